/*
 * Binds one investment record to a row of name, status, money and time texts, and makes the whole
 * row clickable. setRecord stores the record and flags it. executeBindings reads the record's
 * getters once, colours the status text red when its status equals "2" and grey otherwise, and
 * formats the start time and money through StringUtils. It also installs a cached click listener
 * that forwards taps to the record's onItemClick. dirtyFlags is shared between the setter and the
 * rebind pass and is read and cleared under the instance lock.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.InvestmentRecordMo;
import com.rd.sushidai.utils.StringUtils;

public class AccountInvestmentRecordItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * nameView is public; the other views are reached only through the bindings below.
     */
    public final android.widget.TextView nameView;
    private final android.widget.TextView statusView;
    private final android.widget.TextView moneyView;
    private final android.widget.TextView timeView;
    private InvestmentRecordMo record;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Created the first time a non-null record is bound and reused afterwards; each pass only
     * points it at the current record.
     */
    private InvestmentRecordClickListener clickListener;
    private long dirtyFlags = -1;

    public AccountInvestmentRecordItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five tagged views are mapped: the root at index 0, then name, status, money and time at
        // 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (android.widget.TextView) bindings[2];
        this.statusView.setTag(null);
        this.moneyView = (android.widget.TextView) bindings[3];
        this.moneyView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[4];
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Id 24 is the only variable accepted; a value that is not an InvestmentRecordMo
            // throws ClassCastException.
            case 24:
                setRecord((com.rd.sushidai.module.account.model.InvestmentRecordMo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setRecord(InvestmentRecordMo Record) {
        this.record = Record;
        // Set under the lock executeBindings() uses so a change during rebinding is not dropped.
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public InvestmentRecordMo getRecord() {
        return this.record;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        // No observable fields are registered, so changes inside the record are not tracked; a new
        // setRecord call is needed to refresh the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and zeroed as one step, so a setRecord call during this pass
            // triggers another.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.rd.sushidai.module.account.model.InvestmentRecordMo record = this.record;
        java.lang.String recordName = null;
        java.lang.String recordStatusStr = null;
        InvestmentRecordClickListener recordClickListener = null;
        java.lang.String recordStatus = null;
        boolean recordStatusStr2 = false;
        // These zero defaults are still formatted and shown when the record is null.
        long recordStarTime = 0L;
        double recordMoney = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            if (record != null) {
                // read record.status
                recordStatus = record.getStatus();
                // read record.starTime
                recordStarTime = record.getStarTime();
                // read record.name
                recordName = record.getName();
                // read record.statusStr
                recordStatusStr = record.getStatusStr();
                // read record.money
                recordMoney = record.getMoney();


                // The listener is only built when a record exists, so a row that never had a
                // record has no listener object.
                if (this.clickListener == null) {
                    this.clickListener = new InvestmentRecordClickListener();
                }
                recordClickListener = this.clickListener;
                // withRecord returns null only for a null record, which cannot happen inside this
                // branch, so the cached listener is kept.
                recordClickListener = recordClickListener.withRecord(record);
            }

            // read record.status.equals("2")
            recordStatusStr2 = recordStatus != null ? recordStatus.equals("2") : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (recordStatusStr2) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


        }

        int recordStatusColor = 0;
        java.lang.String recordStarTimeFormatted = null;
        java.lang.String recordMoneyFormatted = null;
        // Example: status "2" gives text_red, while "1", any other string, or a null status or
        // record gives text_grey. getColorFromResource returns the colour value itself, which
        // setTextColor takes directly.
        if ((dirtyFlags & 0x3L) != 0) {
            // read record.status.equals("2") ? @color/text_red : @color/text_grey
            recordStatusColor = recordStatusStr2 ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_red) : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_grey);
            // read StringUtils.formatTime(record.starTime)
            recordStarTimeFormatted = StringUtils.formatTime(recordStarTime);
            // read StringUtils.formatMoney(record.money)
            recordMoneyFormatted = StringUtils.formatMoney(recordMoney);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, recordName);
            // A null record leaves recordClickListener null, which removes any earlier click
            // handler from the row.
            this.rootLayout.setOnClickListener(recordClickListener);
            TextViewBindingAdapter.setText(this.statusView, recordStatusStr);
            this.statusView.setTextColor(recordStatusColor);
            TextViewBindingAdapter.setText(this.moneyView, recordMoneyFormatted);
            TextViewBindingAdapter.setText(this.timeView, recordStarTimeFormatted);
        }
    }

    public static AccountInvestmentRecordItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountInvestmentRecordItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountInvestmentRecordItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_investment_record_item, root, attachToRoot, bindingComponent);
    }

    public static AccountInvestmentRecordItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountInvestmentRecordItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_investment_record_item, null, false), bindingComponent);
    }

    public static AccountInvestmentRecordItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountInvestmentRecordItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this layout's tag string exactly; otherwise RuntimeException reports
        // the tag found.
        if (!"layout/account_investment_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountInvestmentRecordItemBinding(bindingComponent, view);
    }

    /**
     * Holds the record whose onItemClick runs on a tap. One instance is shared by the binding and
     * mutated on each rebind, so a tap always goes to the record bound most recently.
     */
    public static class InvestmentRecordClickListener implements android.view.View.OnClickListener {
        private com.rd.sushidai.module.account.model.InvestmentRecordMo record;

        public InvestmentRecordClickListener withRecord(InvestmentRecordMo record) {
            this.record = record;
            return (record == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // record is non-null whenever this listener is installed, because the binding sets
            // only what withRecord returned for a non-null record.
            record.onItemClick(arg0);
        }
    }
}
