/*
 * Binds one account_can_transfer_list_item row to a TransferMo. setTransfer() stores the model and
 * sets bit 0x1, while invalidateAll() sets 0x2. executeBindings() reads the model's apr, hold
 * days, remaining money and borrow name, formats them and writes them into four text views. No
 * observable fields are registered, so the row updates only when a transfer is set or everything
 * is invalidated.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.TransferMo;

public class AccountCanTransferListItemBinding extends android.databinding.ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    private final TextView amount;
    private final TextView apr;
    private final TextView name;
    private final TextView remainingTime;
    private final LinearLayout mboundView0;
    private TransferMo transferValue;
    /**
     * Bit 0x1 means the transfer was set and 0x2 means a full rebind. The initial -1 marks
     * everything dirty until invalidateAll() narrows it.
     */
    private long dirtyFlags = -1;

    public TransferMo getTransfer() {
        return transferValue;
    }

    public void setTransfer(TransferMo transfer) {
        this.transferValue = transfer;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 39 is the same id that setVariable() accepts for the transfer.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String whiteYuanString = null;
        String timeString = null;
        String amountString = null;
        int localDefaultRemainingTime = 0;
        java.lang.String apr = null;
        Spannable aprNum = null;
        java.lang.String transferAmount = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot is taken and cleared under the lock, so a setTransfer() call made
            // during binding leaves its bit for the next pass.
            this.dirtyFlags = 0;
        }
        com.rd.sushidai.module.account.model.TransferMo transferValue = this.transferValue;

        // 0x3 covers both bits, so either a new transfer or a full rebind recomputes every text.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null transfer the defaults stand: a null apr, null remaining money, a
                // null borrow name and 0 hold days, and the formatting below still runs on them.
                if (transferValue != null) {
                    // read transfer.apr
                    apr = transferValue.getApr();
                    localDefaultRemainingTime = transferValue.getHoldDays();
                    transferAmount = transferValue.getRemainMoney();
                    amountString = transferValue.getBorrowName();

            }
            

            // Example: setTransfer(null) sets 0x1, so formatApr() receives null and the remaining
            // time string is built with 0 days.
            aprNum = com.rd.sushidai.utils.StringUtils.formatApr(apr);
            // Both strings come from format resources filled with the model values, read through
            // the root view's resources.
            timeString = getRoot().getResources().getString(com.rd.sushidai.R.string.remaining_time, localDefaultRemainingTime);
            whiteYuanString = getRoot().getResources().getString(com.rd.sushidai.R.string.can_transfer_money, transferAmount);

        }
        if ((dirtyFlags & 0x3L) != 0) {
            // amount shows the borrow name and apr shows the formatted rate. remainingTime and
            // name show the two formatted resource strings, both in text_black.
            TextViewBindingAdapter.setText(this.amount, amountString);
            TextViewBindingAdapter.setText(this.apr, aprNum);
            ViewBindingAdapter.setColoredText(this.remainingTime, android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_black), timeString);
            ViewBindingAdapter.setColoredText(this.name, android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_black), whiteYuanString);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than ORing them in, so the constructor's initial -1 is
            // cut down to 0x2 here.
            this.dirtyFlags = 0x2L;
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

    public AccountCanTransferListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means this binding observes no fields, so the onFieldChange(int, Object, int) switch has no
        // cases.
        super(bindingComponent, root, 0);
        // Because sViewsWithIds is null, all five views are found by binding tags, with index 0
        // being the root LinearLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.amount = (TextView) bindings[1];
        this.amount.setTag(null);
        this.apr = (TextView) bindings[2];
        this.apr.setTag(null);
        this.name = (TextView) bindings[4];
        this.name.setTag(null);
        this.remainingTime = (TextView) bindings[3];
        this.remainingTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than 39 is rejected with false, and nothing changes.
        if (39 == variableId) {
            setTransfer((com.rd.sushidai.module.account.model.TransferMo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public static AccountCanTransferListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AccountCanTransferListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AccountCanTransferListItemBinding)DataBindingUtil.inflate(inflater, com.rd.sushidai.R.layout.account_can_transfer_list_item, root, attachToRoot, bindingComponent);
    }
    public static AccountCanTransferListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AccountCanTransferListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rd.sushidai.R.layout.account_can_transfer_list_item, null, false), bindingComponent);
    }
    public static AccountCanTransferListItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccountCanTransferListItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws before any cast is
        // made.
        if (!"layout/account_can_transfer_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountCanTransferListItemBinding(bindingComponent, view);
    }
}
