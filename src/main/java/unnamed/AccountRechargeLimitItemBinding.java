/*
 * Binds the recharge limit item layout, whose only bound view is its root LinearLayout, and reads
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

public class AccountRechargeLimitItemBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout includes no other layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS = null;

    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public AccountRechargeLimitItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, because nothing is observed.
        super(bindingComponent, root, 0);
        // A single binding slot, holding the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag used. It marks a pending pass, so hasPendingBindings returns
            // true until executeBindings runs.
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
            // Variable id 24 is reported as accepted, though nothing is stored; any other id
            // returns false.
            case 24: {
                return true;
            }
        }
        return false;
    }

    /**
     * The argument is discarded, so getViewModel always returns null.
     */
    public void setViewModel(RechargeViewModel viewModel) {
    }

    public RechargeViewModel getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no field change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flags; there are no values to push into the view.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static AccountRechargeLimitItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountRechargeLimitItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the item layout and builds this binding, attaching to root only
        // when attachToRoot is true.
        return (AccountRechargeLimitItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_recharge_limit_item, root, attachToRoot, bindingComponent);
    }

    public static AccountRechargeLimitItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountRechargeLimitItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_recharge_limit_item, null, false), bindingComponent);
    }

    public static AccountRechargeLimitItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountRechargeLimitItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's exact marker tag; otherwise a RuntimeException is
        // thrown.
        if (!"layout/account_recharge_limit_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountRechargeLimitItemBinding(bindingComponent, view);
    }
}
