/*
 * Binds one recharge record row, showing the status text, amount and time of a RechargeRecordMo
 * set through setRecord. Setting the record sets bit 0x1, and a full refresh sets 0x2.
 * executeBindings clears both bits and rewrites all three texts whenever either is set. The record
 * is not registered as an observable, so a change inside it shows only after setRecord or
 * invalidateAll is called again.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.RechargeRecordMo;
import com.rd.sushidai.utils.StringUtils;

public class AccountRechargeRecordItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS = null;

    // views
    public final TextView statusText;
    private final RelativeLayout rootLayout;
    private final TextView moneyText;
    private final TextView timeText;
    // variables
    private RechargeRecordMo record;

    private long dirtyFlags = -1;

    public AccountRechargeRecordItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: the record is read when binding but not observed.
        super(bindingComponent, root, 0);
        // Four binding slots: the root at 0, status at 1, money at 2 and time at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moneyText = (TextView) bindings[2];
        this.moneyText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings covers it along
            // with the record bit.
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
            // 24 is the record variable id; other ids return false.
            case 24: {
                setRecord((RechargeRecordMo) variable);
                return true;
            }
        }
        return false;
    }

    public void setRecord(RechargeRecordMo record) {
        this.record = record;
        synchronized (this) {
            // Any record, including null, marks the row dirty so all three texts are rewritten.
            dirtyFlags |= 0x1;
        }
        // Observers of the record property are told before the rebind is queued.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public RechargeRecordMo getRecord() {
        return record;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String timeString = null;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so changes arriving during the pass
            // set fresh bits.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RechargeRecordMo record = this.record;
        // Defaults used when no record is set: a time of 0 and an amount of 0.0 are still
        // formatted, while the status stays null.
        double money = 0.0;
        String moneyString;
        String statusString;
        if ((dirtyFlags & 0x3) != 0) {
            long addTime;
            if (record != null) {
                addTime = record.getAddTime();
                // timeString briefly holds the status text; it is moved into statusString and
                // replaced by the formatted time below.
                timeString = record.getStatusStr();
                money = record.getMoney();
            } else {
                addTime = 0L;
            }
            String formattedTime = StringUtils.formatTime(Long.valueOf(addTime));
            String formattedAmount = StringUtils.formatAmount(Double.valueOf(money));
            // The formatted amount becomes the single format argument of the recharge_symbol
            // string.
            moneyString = getRoot().getResources().getString(R.string.recharge_symbol, formattedAmount);
            statusString = timeString;
            timeString = formattedTime;
        } else {
            statusString = null;
            moneyString = null;
        }
        // All three texts are written together whenever the record or a full refresh is pending.
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusString);
            TextViewBindingAdapter.setText(this.moneyText, moneyString);
            TextViewBindingAdapter.setText(this.timeText, timeString);
        }
    }

    public static AccountRechargeRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountRechargeRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the record row layout and builds this binding, attaching to
        // root only when attachToRoot is true.
        return (AccountRechargeRecordItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_recharge_record_item, root, attachToRoot, bindingComponent);
    }

    public static AccountRechargeRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountRechargeRecordItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the inflated root must carry this layout's
        // tag.
        return bind(inflater.inflate(R.layout.account_recharge_record_item, null, false), bindingComponent);
    }

    public static AccountRechargeRecordItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountRechargeRecordItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's exact marker tag; any other tag throws a
        // RuntimeException.
        if (!"layout/account_recharge_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountRechargeRecordItemBinding(bindingComponent, view);
    }
}
