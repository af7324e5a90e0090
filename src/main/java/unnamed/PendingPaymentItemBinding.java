/*
 * Binds one pending-payment row to a PendingPaymentMo, showing its name, formatted total capital,
 * a period title built from a string resource, and a formatted repayment date. setPendingPayment
 * and invalidateAll set bits in dFlags (1 for a new model, 2 for a full refresh), and
 * executeBindings snapshots and clears them, then recomputes and writes all four texts when either
 * bit is set. No observable is registered, so changes made inside the model reach the views only
 * when setPendingPayment is called again or the binding is invalidated.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.PendingPaymentMo;
import com.rd.sushidai.utils.StringUtils;

public class PendingPaymentItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final TextView name;
    private final RelativeLayout rootLayout;
    private final TextView totalCapital;
    private final TextView period;
    private final TextView repaymentTime;
    // variables
    private PendingPaymentMo pendingPayment;
    // runtime
    private long dFlags;

    public PendingPaymentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields: the model is never registered, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        dFlags = -1L;
        // Five slots, all from tagged views: 0 is the root and 1 to 4 are the text views; each tag
        // is cleared after the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        name = (TextView) bindings[1];
        name.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        totalCapital = (TextView) bindings[2];
        totalCapital.setTag(null);
        period = (TextView) bindings[3];
        period.setTag(null);
        repaymentTime = (TextView) bindings[4];
        repaymentTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static PendingPaymentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PendingPaymentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.account_pending_payment_item, root, attachToRoot, bindingComponent);
    }

    public static PendingPaymentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PendingPaymentItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_pending_payment_item, null, false), bindingComponent);
    }

    public static PendingPaymentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PendingPaymentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_pending_payment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PendingPaymentItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone marks a full refresh; it replaces the constructor's -1 start value
            // before the first pass.
            dFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 24 is the only variable this layout takes; other ids return false.
            case 24:
                setPendingPayment((PendingPaymentMo) variable);
                return true;
        }
        return false;
    }

    public void setPendingPayment(PendingPaymentMo pendingPayment) {
        this.pendingPayment = pendingPayment;
        synchronized (this) {
            dFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public PendingPaymentMo getPendingPayment() {
        return this.pendingPayment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            // Always false, since no observable is ever registered under a local field id.
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dFlags;
        // Snapshot and clear under the lock, so a setter call during this pass sets bits for the
        // next pass.
        synchronized (this) {
            dFlags = this.dFlags;
            this.dFlags = 0;
        }
        java.lang.String stringTotalCapital = null;
        java.lang.String repaymentDate = null;
        long pendingPaymentRepaymentTime = 0;
        double pendingPaymentTotalCapital = 0.0d;
        java.lang.String pendingTitle = null;
        java.lang.String pendingPaymentPeriod = null;
        java.lang.String pendingPaymentName = null;
        java.lang.String pendingPaymentAllPeriod = null;
        PendingPaymentMo pendingPayment = this.pendingPayment;
        // Mask 3 covers both bits, so a new model and a full refresh do the same work: every text
        // is recomputed.
        if ((dFlags & 3L) != 0) {
            // With a null model the defaults remain: null name and periods, total capital 0.0 and
            // repayment time 0, and these still pass through the formatters and the string
            // resource.
            if (pendingPayment != null) {
                pendingPaymentAllPeriod = pendingPayment.getAllPeriod();
                pendingPaymentPeriod = pendingPayment.getPeriod();
                pendingPaymentTotalCapital = pendingPayment.getTotalCapital();
                pendingPaymentName = pendingPayment.getName();
                pendingPaymentRepaymentTime = pendingPayment.getRepaymentTime();
            }
            // The period and all-period strings fill the format arguments of
            // R.string.payment_record_period in that order, through Resources.getString with
            // format args.
            pendingTitle = getRoot().getResources().getString(R.string.payment_record_period, pendingPaymentPeriod, pendingPaymentAllPeriod);
            stringTotalCapital = StringUtils.formatMoney(pendingPaymentTotalCapital);
            repaymentDate = StringUtils.formatDate(pendingPaymentRepaymentTime);
        }
        // Same mask as the computation above, so a pass that formats values always writes them.
        if ((dFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.name, pendingPaymentName);
            TextViewBindingAdapter.setText(this.totalCapital, stringTotalCapital);
            TextViewBindingAdapter.setText(this.period, pendingTitle);
            TextViewBindingAdapter.setText(this.repaymentTime, repaymentDate);
        }
    }
}
