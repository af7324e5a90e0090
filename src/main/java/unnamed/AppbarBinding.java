/*
 * Binds an app-bar layout in which only the title text is driven by data. The
 * ObservableField<String> given to setTitle is registered as local field 0. Both replacing the
 * field and setting a new value on it mark dirty bit 0x1, and the rebind that follows copies the
 * string into titleText. Eight other views are located by resource id and exposed as public fields
 * for callers to configure; executeBindings never writes to them. dirtyFlags, guarded by the
 * instance lock, is shared by the setter, the change callback and executeBindings.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.sushidai.R;

public class AppbarBinding extends ViewDataBinding 
{
	
	private static final IncludedLayouts sIncludes = null;
	/**
	 * Maps resource ids to slots 2 to 9 of the mapBindings result; slots 0 and 1 hold the root and
	 * the bound title view.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	// bit 0x1: title changed, bit 0x2: full rebind
	private long dirtyFlags;
	public final RelativeLayout bgLayout;
	public final TextView titleText;
	public final ImageView leftIcon;
	public final TextView leftText;
	public final ImageView rightIcon;
	public final TextView rightText;
	public final TextView centerTitle;
	public final FrameLayout leftParent;
	private final LinearLayout rootLayout;
	public final FrameLayout rightParent;
	private ObservableField<String> title;

	static
	{
		sViewsWithIds.put(R.id.appbar_bg, 2);
		sViewsWithIds.put(R.id.left_parent, 3);
		sViewsWithIds.put(R.id.appbar_left, 4);
		sViewsWithIds.put(R.id.appbar_left_text, 5);
		sViewsWithIds.put(R.id.appbar_title, 6);
		sViewsWithIds.put(R.id.right_parent, 7);
		sViewsWithIds.put(R.id.appbar_right, 8);
		sViewsWithIds.put(R.id.appbar_right_text, 9);
	}

	public AppbarBinding(DataBindingComponent bindingComponent, View root) 
	{
		// The 1 reserves the single local field slot that the title observable occupies.
		super(bindingComponent, root, 1);
		dirtyFlags = -1L;
		Object aobj[] = mapBindings(bindingComponent, root, 10,
				sIncludes, sViewsWithIds);
		// The id-mapped views keep their tags; only the root and titleText, which the binding
		// itself uses, have theirs cleared.
		bgLayout = (RelativeLayout) aobj[2];
		titleText = (TextView) aobj[1];
		titleText.setTag(null);
		leftIcon = (ImageView) aobj[4];
		leftText = (TextView) aobj[5];
		rightIcon = (ImageView) aobj[8];
		rightText = (TextView) aobj[9];
		centerTitle = (TextView) aobj[6];
		leftParent = (FrameLayout) aobj[3];
		rootLayout = (LinearLayout) aobj[0];
		rootLayout.setTag(null);
		rightParent = (FrameLayout) aobj[7];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L)
				return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
		// Only the title id is consumed; it is the id setTitle notifies.
		case 11:
			setTitle((ObservableField<String>) variable);
			return true;
		}
		return false;
	}

	public void setTitle(ObservableField<String> title) {
		// Registering first moves the change listener from any earlier field to this one, or
		// removes it for null, so later sets on an old field no longer reach this binding.
		updateRegistration(0, title);
		this.title = title;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}

	public ObservableField<String> getTitle() {
		return title;
	}

	@Override
	protected boolean onFieldChange(int localFieldID, Object i, int fieldId) 
	{
		switch (localFieldID) 
		{
			// Index 0 is the only slot setTitle registers, so the title field is the only
			// observable that arrives here.
			case LOCAL_FIELD_TITLE:
		            return onChangeTitle((ObservableField<String>)i, fieldId);
		}
		return false;
	}

	private static final int LOCAL_FIELD_TITLE = 0;
	private static final int LOCAL_VAR_0 = 0;
	/**
	 * Field id 0 is what ObservableField reports when its value is set. Marking bit 0x1 and
	 * returning true makes the framework schedule a rebind.
	 */
	private boolean onChangeTitle(ObservableField<String> i, int fieldId) 
	{
		switch (fieldId) 
        {
	        case LOCAL_VAR_0:
	            synchronized (this) 
	            {
	            	dirtyFlags |= 1L;
	            	return true;
				}
        }
        return false;
	}

	@Override
	protected void executeBindings() 
	{
		long dirtyFlags;
		synchronized (this) 
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		String title = null;
		ObservableField<String> titleRef = this.title;
		// With a null field the title stays null, and the text view is still written with that
		// null.
		if ((dirtyFlags & 3L) != 0L) 
		{
			if(titleRef != null) 
			{
				title = (String) titleRef.get();
			}
		}
		// Mask 3 covers both a title change (1) and a full rebind (2).
		if ((dirtyFlags & 3L) != 0L)
		{
			TextViewBindingAdapter.setText(titleText, title);
		}
	}

	public static AppbarBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static AppbarBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (AppbarBinding) DataBindingUtil.inflate(inflater, R.layout.appbar, root, attachToRoot,
				bindingComponent);
	}

	public static AppbarBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static AppbarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.appbar, null, false),
				bindingComponent);
	}

	public static AppbarBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static AppbarBinding bind(View view, DataBindingComponent bindingComponent) {
		// A view whose tag is not this layout's data-binding tag is rejected, with the actual tag
		// in the message.
		if (!"layout/appbar_0".equals(view.getTag()))
			throw new RuntimeException(
					(new StringBuilder()).append("view tag isn't correct on view:")
							.append(view.getTag()).toString());
		else
			return new AppbarBinding(bindingComponent, view);
	}
}
