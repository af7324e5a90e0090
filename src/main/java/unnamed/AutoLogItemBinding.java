/*
 * Fills one row of the auto_log_item layout from an AutoLogMo: the borrow name, a success or
 * failure status with a matching text color, a formatted amount and a formatted time. setAutoLog
 * stores the model, marks bit 0x1 and requests a rebind. executeBindings then reads every field at
 * once and writes all four text views. The model is read only after setAutoLog or invalidateAll,
 * because nothing is registered for change events, so a change inside the model shows only once it
 * is set again.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.AutoLogMo;

public class AutoLogItemBinding  extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nameText;
    private final android.widget.TextView statusText;
    private final android.widget.TextView amountText;
    private final android.widget.TextView timeText;
    // variables
    private AutoLogMo autoLog;

    public AutoLogItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five views are mapped by tag, in the order read below: the root at index 0, then the
        // name, status, amount and time texts at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit 0x2, overwriting any pending bit rather than adding
                // to it. Both bits fall under the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 24 is the variable id of autoLog; other ids fall to the default and return false.
            case 24 :
                setAutoLog((AutoLogMo) variable);
                break;
            default :
                variableSet = false;
                break;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * The view is not touched here. The new model is shown on the next executeBindings pass, which
     * requestRebind schedules.
     */
    public void setAutoLog(AutoLogMo AutoLog) {
        this.autoLog = AutoLog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public AutoLogMo getAutoLog() {
        return autoLog;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside one lock lets a setAutoLog call made during the
            // pass leave its own bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean autoLogStatusNumber1 = false;
        int autoLogStatus = 0;
        long autoLogAddtime = 0;
        int autoLogTenderMoney = 0;
        String tenderMoneyText = null;
        String addtimeText = null;
        String statusString = null;
        java.lang.String autoLogBorrowName = null;
        int statusColor = 0;
        AutoLogMo autoLog = this.autoLog;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the defaults in place: status 0, amount 0, time 0 and a null
                // name. The row then shows the failure text and grey color, plus whatever the two
                // formatters return for 0.
                if(autoLog != null) {
                    // read autoLog.status
                    autoLogStatus = autoLog.getStatus();
                    // read autoLog.tenderMoney
                    autoLogTenderMoney = autoLog.getTenderMoney();
                    // read autoLog.addtime
                    autoLogAddtime = autoLog.getAddtime();
                    // read autoLog.borrowName
                    autoLogBorrowName = autoLog.getBorrowName();
                }


                // read autoLog.status == 1
                autoLogStatusNumber1 = ((autoLogStatus) == (1));
            tenderMoneyText = com.rd.sushidai.utils.StringUtils.formatMoney(autoLogTenderMoney);
            addtimeText = com.rd.sushidai.utils.StringUtils.formatTime(autoLogAddtime);
            if (autoLogStatusNumber1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }


            // read autoLog.status == 1 ? @string/auto_status_success : @string/auto_status_fail
            statusString = ((autoLogStatusNumber1) ? (getRoot().getResources().getString(R.string.auto_status_success)) : (getRoot().getResources().getString(R.string.auto_status_fail)));
            // read autoLog.status == 1 ? @color/app_color_secondary : @color/text_grey
            statusColor = ((autoLogStatusNumber1) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_secondary)) : (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_grey)));
        }
        // Every view is written on each pass that has a dirty bit. For example, status 1 ends as
        // the auto_status_success text in app_color_secondary, while status 0, 2 or any other
        // number gives auto_status_fail in text_grey.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, autoLogBorrowName);
            TextViewBindingAdapter.setText(this.statusText, statusString);
            this.statusText.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.amountText, tenderMoneyText);
            TextViewBindingAdapter.setText(this.timeText, addtimeText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): autoLog
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    public static AutoLogItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AutoLogItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AutoLogItemBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.rd.sushidai.R.layout.auto_log_item, root, attachToRoot, bindingComponent);
    }
    public static AutoLogItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AutoLogItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent so that bind can check the root tag before the binding is
        // built.
        return bind(inflater.inflate(com.rd.sushidai.R.layout.auto_log_item, null, false), bindingComponent);
    }
    public static AutoLogItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AutoLogItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from auto_log_item, throwing with the tag it found.
        if (!"layout/auto_log_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AutoLogItemBinding(bindingComponent, view);
    }
}
