/*
 * Binds a group row of the assets list to an AssetsItemMo; the row has a color strip, a title, a
 * money text and an indicator image. setAssetsItem sets bit 0x1 and invalidateAll sets 0x2. When
 * either bit is set, executeBindings reads color, money and title from the item and pushes them to
 * the views in one pass. The indicator image is found by resource id and exposed publicly, but it
 * receives no bindings here.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.Converters;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.AssetsItemMo;

public class AccountMyAssetsListGroupBinding extends ViewDataBinding {

	private static final IncludedLayouts includes = null;
	/**
	 * Maps the indicator's resource id to binding slot 4, so mapBindings finds that view by id
	 * rather than by a binding tag.
	 */
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
		viewsWithIds.put(R.id.image_indicator, 4);
	}
	public final ImageView indicatorView;
	private final LinearLayout rootLayout;
	private final View colorView;
	private final TextView moneyView;
	private final TextView titleView;
	// value: null
	private AssetsItemMo assetsItem;
	private long dirtyFlags = -1L;

	public AccountMyAssetsListGroupBinding(DataBindingComponent bindingComponent, View root) {
		// Zero observable local fields; onFieldChange ignores all notifications.
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
		// Not tag-cleared like the other views, because slot 4 was located by id.
		this.indicatorView = (ImageView) bindings[4];
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.colorView = (View) bindings[1];
		this.colorView.setTag(null);
		this.moneyView = (TextView) bindings[3];
		this.moneyView.setTag(null);
		this.titleView = (TextView) bindings[2];
		this.titleView.setTag(null);
		setRootTag(root);
		// rebind dirty flags
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs; either bit on its own satisfies the 0x3 mask in
			// executeBindings.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 24 is accepted and other ids return false; a value that is not an
		// AssetsItemMo fails the cast.
		switch (variableId) {
		case 24:
			setAssetsItem((AssetsItemMo) variable);
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	/**
	 * Changes inside the item are not observed, so only a new setAssetsItem or invalidateAll
	 * refreshes the row.
	 */
	public void setAssetsItem(AssetsItemMo assetsItem) {
		this.assetsItem = assetsItem;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	public AssetsItemMo getAssetsItem() {
		return assetsItem;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// These defaults stay in force for a null item: color 0 and null texts, which also hides
		// the strip.
		int assetsItemColor = 0;
		java.lang.String MoneyName = null;
		java.lang.String titleName = null;
		boolean colorViewBoolean = false;
		AssetsItemMo assetsItem = this.assetsItem;

		if ((dirtyFlags & 0x3L) != 0) {

			if (assetsItem != null) {
				// read assetsItem.getColor()
				assetsItemColor = assetsItem.getColor();
				// read assetsItem.getMoney()
				MoneyName = assetsItem.getMoney();
				// read assetsItem.getTitle()
				titleName = assetsItem.getTitle();
			}
			// the color strip is shown only when a color is set
			colorViewBoolean = assetsItemColor != 0;
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// If getColor() returns 0, the strip gets a ColorDrawable of color 0 and a false
			// visibility flag. Any nonzero color both paints the strip and marks it visible.
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.colorView, Converters.convertColorToDrawable(assetsItemColor));
			ViewBindingAdapter.setVisible(this.colorView, colorViewBoolean);
			TextViewBindingAdapter.setText(this.titleView, titleName);
			TextViewBindingAdapter.setText(this.moneyView, MoneyName);
		}
	}

	public static AccountMyAssetsListGroupBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static AccountMyAssetsListGroupBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (AccountMyAssetsListGroupBinding) DataBindingUtil.inflate(inflater, R.layout.account_my_assets_list_group, root,
				attachToRoot, bindingComponent);
	}

	public static AccountMyAssetsListGroupBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static AccountMyAssetsListGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates without a parent and validates the result through bind.
		return bind(inflater.inflate(R.layout.account_my_assets_list_group, null, false), bindingComponent);
	}

	public static AccountMyAssetsListGroupBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static AccountMyAssetsListGroupBinding bind(View view, DataBindingComponent bindingComponent) {
		// A root with any other tag, or with no tag, throws RuntimeException.
		if (!"layout/account_my_assets_list_group_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new AccountMyAssetsListGroupBinding(bindingComponent, view);
	}
}
