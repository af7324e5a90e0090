/*
 * Binds the lock-modify screen, whose layout includes an app bar bound by its own
 * AppBarLayoutBinding. No variable reaches the views: invalidateAll sets bit 0x4, and
 * executeBindings paints the root gradient on that bit and then runs the included binding's
 * pending work in the same pass. invalidateAll and hasPendingBindings also pass through to the app
 * bar binding, so a change pending there counts as pending here. The pattern view, the hint text
 * and two layouts are exposed for the caller.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.StringUtils;
import com.rd.sushidai.view.lock.LockPatternView;

public class LockModifyActBinding extends ViewDataBinding {
    
    /**
     * Six slots, matching the count given to mapBindings; slot 0 is the root and slot 1 the
     * included app bar.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The app bar include sits under root slot 0 and is bound as its own AppBarLayoutBinding
        // in slot 1.
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 2 to 5.
        sViewsWithIds.put(R.id.lock_modify_small, 2);
        sViewsWithIds.put(R.id.lock_modify_hint, 3);
        sViewsWithIds.put(R.id.lock_setup_small, 4);
        sViewsWithIds.put(R.id.lock_pattern, 5);
    }
    // views
    public final AppBarLayoutBinding appBar;
    public final LinearLayout rootLayout;
    public final LockPatternView lockPattern;
    public final TextView hintText;
    public final LinearLayout containerLayout;
    public final LinearLayout setupLayout;
    // pending rebind flags, -1 until the first invalidateAll
    private long mDirtyFlags = -1L;

    /**
     * The super argument 1 reserves one observed slot, which onFieldChange treats as the app bar
     * binding.
     */
    public LockModifyActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText = (TextView) bindings[3];
        this.containerLayout = (LinearLayout) bindings[2];
        this.lockPattern = (LockPatternView) bindings[5];
        this.setupLayout = (LinearLayout) bindings[4];
        // Slot 1 comes back from mapBindings as an already built binding for the include, not as a
        // View, which is why it is cast to AppBarLayoutBinding.
        this.appBar = (AppBarLayoutBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings checks before touching a view.
                mDirtyFlags = 0x4L;
        }
        // Cascades so the included app bar is rewritten in the next pass as well.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending here, so executing this binding also
        // flushes it.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 27 is reported as handled although nothing is stored, and setViewModel and
            // getViewModel keep no state; any other id returns false.
            case 27 :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ModifyLockViewModel viewModel) {
    }
    public ModifyLockViewModel getViewModel() {
        return null;
    }

    //region Binding related
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAppBarChanged(AppBarLayoutBinding AppBar, int fieldId) {
        switch (fieldId) {
            // A whole-object change from slot 0 sets bit 0x1 and returns true; other field ids
            // return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes made during the pass set
            // new bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, StringUtils.toGradient(getDrawableFromResource(getRoot(), R.drawable.shape_gradient_lock)));
        }
        // Runs on every pass, whatever the bits, so the app bar applies its own pending changes
        // whenever this binding executes.
        appBar.executePendingBindings();
    }
    //endregion

    //region Static block
    public static LockModifyActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static LockModifyActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping lock_modify_act to this class.
        return (LockModifyActBinding)DataBindingUtil.inflate(inflater, R.layout.lock_modify_act, parent, attachToParent, bindingComponent);
    }
    public static LockModifyActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LockModifyActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lock_modify_act, null, false), bindingComponent);
    }
    public static LockModifyActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LockModifyActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/lock_modify_act_0"; any other tag throws.
        if (!"layout/lock_modify_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LockModifyActBinding(bindingComponent, view);
    }


}
