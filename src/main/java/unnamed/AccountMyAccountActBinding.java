package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.view.pullToZoom.PullToZoomScrollViewEx;

/**
 * Binding for the account screen. It exposes only the scroll view and binds no data.
 */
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
        if (!"layout/account_my_account_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountMyAccountActBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    ;

    public AccountMyAccountActBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields and one slot, the root scroll view.
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.scrollView = (PullToZoomScrollViewEx) bindings[0];
        this.scrollView.setTag(null);
        a(root);
        e();
    }

    private long mDirtyFlags = -1;

    @Override
    public void e() {
        synchronized (this) {
            // 0x2 is the only bit ever set. d() just clears it, so has-pending turns false after
            // one pass.
            mDirtyFlags = 0x2L;
        }
        i();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 1 is accepted but discarded. setViewModel and getViewModel store
            // nothing, and getViewModel always returns null.
            case 1: {
                return true;
            }
        }
        return false;
    }

    public void setViewModel(AccountViewModel viewModel) {
    }

    public AccountViewModel getViewModel() {
        return null;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
