/*
 * Binds one borrow record to a row of name, status, two formatted amounts and a round progress
 * bar. setBorrow stores the record and sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * takes and clears both under the instance lock before reading the record's getters. The total and
 * collected amounts pass through StringUtils.formatMoney, and the progress string goes to
 * RoundProgressBar.bindProgress. When the record is null, every raw value stays null.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.BorrowMo;
import com.rd.sushidai.utils.StringUtils;
import com.rd.sushidai.view.RoundProgressBar;

public class AccountLoanContentItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.TextView nameView;
    /**
     * Changes inside the record are not observed; only a new setBorrow call or invalidateAll
     * refreshes the row.
     */
    private BorrowMo borrow;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView statusView;
    private final android.widget.TextView allAmountView;
    private final android.widget.TextView collectAmountView;
    private final RoundProgressBar progressView;
    private long dirtyFlags = -1;

    public AccountLoanContentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six tagged views are mapped: the root at index 0, then name, status, total, collected
        // and progress at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (android.widget.TextView) bindings[2];
        this.statusView.setTag(null);
        this.allAmountView = (android.widget.TextView) bindings[3];
        this.allAmountView.setTag(null);
        this.collectAmountView = (android.widget.TextView) bindings[4];
        this.collectAmountView.setTag(null);
        this.progressView = (RoundProgressBar) bindings[5];
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since a full rebind covers a pending setBorrow.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 24 is the only variable accepted; a non-BorrowMo value throws ClassCastException.
            case 24:
                setBorrow((com.rd.sushidai.module.account.model.BorrowMo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBorrow(BorrowMo Borrow) {
        this.borrow = Borrow;
        // Set under the lock executeBindings() uses, so a change during rebinding is kept.
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public BorrowMo getBorrow() {
        return this.borrow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under one lock keeps a setBorrow made during this pass for the
            // next one.
            this.dirtyFlags = 0;
        }
        com.rd.sushidai.module.account.model.BorrowMo borrow = this.borrow;
        java.lang.String borrowProgress = null;
        java.lang.String borrowAllAmount = null;
        java.lang.String borrowName = null;
        java.lang.String borrowStatusStr = null;
        java.lang.String borrowCollectAmountFormatted = null;
        java.lang.String borrowCollectAmount = null;
        java.lang.String borrowAllAmountFormatted = null;

        // Formatting runs even when borrow is null, so formatMoney also receives null amounts.
        if ((dirtyFlags & 0x3L) != 0) {

            if (borrow != null) {
                // read borrow.progress
                borrowProgress = borrow.getProgress();
                // read borrow.allAmount
                borrowAllAmount = borrow.getAllAmount();
                // read borrow.name
                borrowName = borrow.getName();
                // read borrow.statusStr
                borrowStatusStr = borrow.getStatusStr();
                // read borrow.collectAmount
                borrowCollectAmount = borrow.getCollectAmount();
            }
            // read StringUtils.formatMoney(borrow.allAmount)
            borrowAllAmountFormatted = StringUtils.formatMoney((Object) borrowAllAmount);
            // read StringUtils.formatMoney(borrow.collectAmount)
            borrowCollectAmountFormatted = StringUtils.formatMoney((Object) borrowCollectAmount);
        }
        // All five views are written together whenever either bit is set, so a new borrow never
        // leaves stale values from the previous one.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, borrowName);
            TextViewBindingAdapter.setText(this.statusView, borrowStatusStr);
            TextViewBindingAdapter.setText(this.allAmountView, borrowAllAmountFormatted);
            TextViewBindingAdapter.setText(this.collectAmountView, borrowCollectAmountFormatted);
            // The progress is passed as the raw string from the record.
            RoundProgressBar.bindProgress(this.progressView, borrowProgress);
        }
    }

    public static AccountLoanContentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountLoanContentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountLoanContentItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_loan_content_item, root, attachToRoot, bindingComponent);
    }

    public static AccountLoanContentItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountLoanContentItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_loan_content_item, null, false), bindingComponent);
    }

    public static AccountLoanContentItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountLoanContentItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's exact tag string is accepted; any other tag throws
        // RuntimeException.
        if (!"layout/account_loan_content_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountLoanContentItemBinding(bindingComponent, view);
    }
}
