/*
 * Binds the lock setup step screen, whose layout includes an app bar bound by its own
 * AppBarLayoutBinding. No variable feeds any view: invalidateAll sets bit 0x4, and executeBindings
 * paints the root gradient on that bit, then flushes the app bar binding in the same pass.
 * invalidateAll and hasPendingBindings also consult the app bar binding, so both bindings rebind
 * and report together. The pattern view, hint text, retry text and setup layout are exposed for
 * the caller.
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

public class LockStepActBinding extends ViewDataBinding {
    
    /**
     * Six slots, matching mapBindings; slot 0 is the root and slot 1 the included app bar.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The app bar include lies under root slot 0 and is bound as AppBarLayoutBinding in slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 2 to 5.
        sViewsWithIds.put(R.id.lock_setup_small, 2);
        sViewsWithIds.put(R.id.lock_setup_hint, 3);
        sViewsWithIds.put(R.id.lock_pattern, 4);
        sViewsWithIds.put(R.id.lock_setup_again, 5);
    }
    // views
    public final AppBarLayoutBinding appBar;
    public final LinearLayout rootLayout;
    public final LockPatternView lockPattern;
    public final TextView setupAgainButton;
    public final TextView setupHintText;
    public final LinearLayout setupLayout;
    // pending rebind flags, -1 until the first invalidateAll
    private long mDirtyFlags = -1L;

    /**
     * One observed slot is reserved; onFieldChange treats it as the app bar binding.
     */
    public LockStepActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lockPattern = (LockPatternView) bindings[4];
        this.setupAgainButton = (TextView) bindings[5];
        this.setupHintText = (TextView) bindings[3];
        this.setupLayout = (LinearLayout) bindings[2];
        // The include arrives in slot 1 as a finished binding object, hence the cast to
        // AppBarLayoutBinding rather than a View type.
        this.appBar = (AppBarLayoutBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 leads executeBindings to touch a view.
                mDirtyFlags = 0x4L;
        }
        // The included app bar is invalidated too, so the next pass rewrites it as well.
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
        // A change pending in the app bar makes this binding report pending work too.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 27 returns true although nothing is stored, and the view model accessors keep no
            // state; other ids return false.
            case 27 :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(LockStepViewModel viewModel) {
    }
    public LockStepViewModel getViewModel() {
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
            // Field id 0 from slot 0 sets bit 0x1 and returns true; any other id returns false.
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
            // Read and cleared under the lock, so changes arriving mid-pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, StringUtils.toGradient(getDrawableFromResource(getRoot(), R.drawable.shape_gradient_lock)));
        }
        // Called on every pass, so the app bar's pending changes are applied together with this
        // binding.
        appBar.executePendingBindings();
    }
    //endregion

    //region Static block
    public static LockStepActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static LockStepActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping lock_step_act to this class.
        return (LockStepActBinding)DataBindingUtil.inflate(inflater, R.layout.lock_step_act, parent, attachToParent, bindingComponent);
    }
    public static LockStepActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LockStepActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lock_step_act, null, false), bindingComponent);
    }
    public static LockStepActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LockStepActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/lock_step_act_0"; any other tag throws.
        if (!"layout/lock_step_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LockStepActBinding(bindingComponent, view);
    }


}
