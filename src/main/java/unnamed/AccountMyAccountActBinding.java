/*
 * Wraps the my-account screen's root view, a PullToZoomScrollViewEx, and binds no data. No field
 * is observed, the view-model setter and getter hold no state, and executeBindings() only clears
 * the dirty bit. The usual inflate() and bind() entry points check the layout tag and build the
 * binding around the root.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.view.pullToZoom.PullToZoomScrollViewEx;

public class AccountMyAccountActBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final PullToZoomScrollViewEx scrollView;

    public static AccountMyAccountActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountMyAccountActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
                                                     DataBindingComponent bindingComponent) {
        return (AccountMyAccountActBinding) DataBindingUtil.inflate(inflater, R.layout.account_my_account_act, root,
                attachToRoot, bindingComponent);
    }

    public static AccountMyAccountActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountMyAccountActBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_my_account_act, null, false), bindingComponent);
    }

    public static AccountMyAccountActBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountMyAccountActBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects views without this layout's tag. The constructor clears the tag, so binding the
        // same root twice throws.
        if (!"layout/account_my_account_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountMyAccountActBinding(bindingComponent, view);
    }

    static {
        // No includes and no extra views with ids, so mapBindings() fills only slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    ;

    public AccountMyAccountActBinding(DataBindingComponent bindingComponent, View root) {
        // No local fields are observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.scrollView = (PullToZoomScrollViewEx) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set. executeBindings() just clears it, so has-pending turns false after
            // one pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 1 is accepted but discarded, and true is returned as if it were applied.
            // Any other id returns false.
            case 1: {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores its argument. getViewModel() returns null regardless.
     */
    public void setViewModel(AccountViewModel viewModel) {
    }

    public AccountViewModel getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is written to views. The pass only resets the flags, so hasPendingBindings()
        // turns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
