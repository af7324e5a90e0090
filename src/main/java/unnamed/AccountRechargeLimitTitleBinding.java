/*
 * Binds the recharge limit title layout, whose only bound view is its root LinearLayout, and reads
 * no data from any model. Its flags are set by invalidateAll and cleared by executeBindings, but
 * no view is ever updated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rd.sushidai.R;

public class AccountRechargeLimitTitleBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts to map.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS = null;

    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public AccountRechargeLimitTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots are passed up, because nothing is observed.
        super(bindingComponent, root, 0);
        // One binding slot, holding the root LinearLayout at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a pending pass, so hasPendingBindings returns true until executeBindings
            // clears it.
            dirtyFlags = 0x2;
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
        switch (variableId) {
            // Id 24 returns true although nothing is stored, and every other id returns false.
            case 24: {
                return true;
            }
        }
        return false;
    }

    /**
     * The view model argument is discarded, so getViewModel always returns null.
     */
    public void setViewModel(RechargeViewModel viewModel) {
    }

    public RechargeViewModel getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work in a pass is zeroing the flags under the lock.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static AccountRechargeLimitTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountRechargeLimitTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the title layout and builds this binding, attaching to root
        // only when attachToRoot is true.
        return (AccountRechargeLimitTitleBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_recharge_limit_title, root, attachToRoot, bindingComponent);
    }

    public static AccountRechargeLimitTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountRechargeLimitTitleBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_recharge_limit_title, null, false), bindingComponent);
    }

    public static AccountRechargeLimitTitleBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountRechargeLimitTitleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's exact marker tag causes a RuntimeException.
        if (!"layout/account_recharge_limit_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountRechargeLimitTitleBinding(bindingComponent, view);
    }
}
