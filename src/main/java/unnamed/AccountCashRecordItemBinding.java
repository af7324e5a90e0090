/*
 * Binds one account_cash_record_item row to a CashRecordMo and forwards taps on the row to that
 * record. setCashRecord() stores the record and sets bit 0x1. executeBindings() then reads the
 * name, status, status text, amount and start time, formats the time and amount, and picks the
 * status colour. It writes the results into four text views and attaches a click listener to the
 * root layout. No observable fields are registered, so changes inside the record show only after
 * it is set again or everything is invalidated.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.CashRecordMo;

public class AccountCashRecordItemBinding extends android.databinding.ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private CashRecordMo cashRecord;

    /**
     * Bit 0x1 means the record was set and 0x2 means a full rebind. Bits 0x4 and 0x8 are only set
     * on the local copy inside executeBindings() to record which color was chosen.
     */
    private long dirtyFlags = -1L;

    public final TextView nameText;
    private final RelativeLayout root;
    private final TextView amountText;
    private final TextView statusText;
    private final TextView timeText;
    /**
     * Created for the first non-null record and reused afterwards, with bindCashRecord()
     * retargeting it on each pass.
     */
    private CashRecordClickListener listener;

    public AccountCashRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All five views are found by binding tags because sViewsWithIds is null, and index 0 is
        // the root RelativeLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        // Here root is the constructor's View parameter, which shadows the field of the same name.
        setRootTag(root);
        invalidateAll();
    }

    public static AccountCashRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountCashRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AccountCashRecordItemBinding) DataBindingUtil.inflate(inflater, R.layout.account_cash_record_item, root, attachToRoot, bindingComponent);
    }

    public static AccountCashRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountCashRecordItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_cash_record_item, null, false), bindingComponent);
    }

    public static AccountCashRecordItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountCashRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; any other view throws before the
        // constructor casts its children.
        if (!"layout/account_cash_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountCashRecordItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits outright, so the constructor's initial -1 becomes 0x2.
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
        // Id 24 matches the id that setCashRecord() passes to notifyPropertyChanged(); any other
        // id returns false.
        if (24 == variableId) {
            setCashRecord((CashRecordMo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCashRecord(CashRecordMo CashRecord) {
        this.cashRecord = CashRecord;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public CashRecordMo getCashRecord() {
        return this.cashRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking the bits and clearing them under the lock keeps a record set during binding
            // flagged for the next pass.
            this.dirtyFlags = 0;
        }
        CashRecordMo cashRecord = this.cashRecord;
        String cashRecordItemViewModelGetCashRecordAmount = null;
        String localPropName = null;
        String localPropStatusStr = null;
        String cashRecordItemViewModelGetCashRecordStartTime = null;
        CashRecordClickListener cashRecordClickListener = null;
        int statusTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            int localPropStatus;
            String localPropAmount;
            String localPropTime;

            // A null record leaves the click listener local null, so the row's listener is cleared
            // below rather than left pointing at an earlier record.
            if (cashRecord != null) {
                localPropStatus = cashRecord.getStatus();
                localPropName = cashRecord.getName();
                localPropStatusStr = cashRecord.getStatusStr();
                if (listener == null) {
                    listener = new CashRecordClickListener();
                }
                cashRecordClickListener = listener.bindCashRecord(cashRecord);
                localPropTime = cashRecord.getStartTime();
                localPropAmount = cashRecord.getAmount();
            } else {
                localPropAmount = null;
                localPropTime = null;
                localPropStatus = 0;
            }

            // Only a status of exactly 1 counts, and a null record yields 0 and so gives false.
            boolean localPropStatusTextColor = localPropStatus == 1;

            // Formatting runs even for a null record, in which case null is handed to formatTime()
            // and formatMoney().
            cashRecordItemViewModelGetCashRecordStartTime = com.rd.sushidai.utils.StringUtils.formatTime((Object) localPropTime);
            cashRecordItemViewModelGetCashRecordAmount = com.rd.sushidai.utils.StringUtils.formatMoney((Object) localPropAmount);

            if ((dirtyFlags & 0x3L) != 0) {
                if (localPropStatusTextColor) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // status 1 is shown in red, any other status in grey
            statusTextColor = localPropStatusTextColor ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_red) : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_grey);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, localPropName);
            // Taps anywhere on the row go to the record's onItemClick().
            this.root.setOnClickListener(cashRecordClickListener);
            TextViewBindingAdapter.setText(this.statusText, localPropStatusStr);
            // Example: status 1 gives text_red here, while status 2 or a null record gives
            // text_grey.
            this.statusText.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.amountText, cashRecordItemViewModelGetCashRecordAmount);
            TextViewBindingAdapter.setText(this.timeText, cashRecordItemViewModelGetCashRecordStartTime);
        }
    }

    public static class CashRecordClickListener implements android.view.View.OnClickListener {
        private CashRecordMo cashRecord;

        public CashRecordClickListener bindCashRecord(CashRecordMo cashRecord) {
            this.cashRecord = cashRecord;
            // Returns null for a null record, so onClick() is only reached with a record set.
            return cashRecord == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.cashRecord.onItemClick(arg0);
        }
    }
}
