/*
 * Fills an eight-view row from a string array. Elements 0 to 3 go into four text views. Element 4
 * is tested with StringUtils.isPhone to choose the icon drawable and to decide which of two
 * divider views is passed true to setVisible. setData and invalidateAll mark the binding dirty
 * under the instance lock, and executeBindings takes and clears those flags, reads the array once
 * and then applies all views together. The static factories inflate this row's layout or wrap an
 * existing view whose tag names it.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.StringUtils;

public class AccountInvestmentReceivedItem3Binding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Read by index 0 to 4; any index the array lacks reads as null through getFromArray.
     */
    private String[] data;
    /**
     * titleView, statusView and subtitleView are public so callers can reach them; the other views
     * stay private to the binding.
     */
    public final android.widget.TextView titleView;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView statusView;
    public final android.widget.TextView subtitleView;
    private final View phoneDivider;
    private final View emailDivider;
    private final android.widget.TextView amountView;
    private final android.widget.ImageView iconView;
    private long dirtyFlags = -1;

    public AccountInvestmentReceivedItem3Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight views are mapped, and binding indices do not follow field order: titleView is
        // index 5, statusView index 1, and amountView index 7. Each cast below must match the
        // layout's tag numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (android.widget.TextView) bindings[1];
        this.statusView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[6];
        this.subtitleView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[7];
        this.amountView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.phoneDivider = (android.view.View) bindings[3];
        this.phoneDivider.setTag(null);
        this.emailDivider = (android.view.View) bindings[4];
        this.emailDivider.setTag(null);
        setRootTag(root);
        // The first pass, flagged 0x2, sets every text, the icon and both dividers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending setData bit, because a full rebind covers it.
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
            // Id 24 is the only variable accepted; a non-String[] value throws ClassCastException.
            case 24:
                setData((String[]) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(String[] Data) {
        this.data = Data;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Listeners are told of the new array before the rebind is scheduled.
        super.requestRebind();
    }

    public String[] getData() {
        return this.data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        // No observable fields are registered, so field changes never arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setData call during this pass
            // is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String[] data = this.data;
        java.lang.String dataArrayAt3 = null;
        java.lang.String dataArrayAt1 = null;
        java.lang.String dataArrayAt2 = null;
        java.lang.String dataArrayAt4 = null;
        java.lang.String dataArrayAt0 = null;
        boolean booleanIsPhoneDataArrayAt4 = false;
        boolean notIsPhoneDataArrayAt4 = false;
        android.graphics.drawable.Drawable iconDrawable = null;

        // All derived values, including the isPhone test and the drawable, are computed only when
        // setData or invalidateAll flagged a change.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.at
                dataArrayAt3 = getFromArray(data, 3);
                dataArrayAt1 = getFromArray(data, 1);
                dataArrayAt2 = getFromArray(data, 2);
                // read data.at
                dataArrayAt4 = getFromArray(data, 4);
                // read data.at
                dataArrayAt0 = getFromArray(data, 0);
            }
            // read StringUtils.isPhone(data[4])
            booleanIsPhoneDataArrayAt4 = StringUtils.isPhone(dataArrayAt4);
            // Bit 0x8 records that element 4 passed isPhone and bit 0x4 that it did not; they are
            // set only on the local copy.
            if ((dirtyFlags & 0x3L) != 0) {
                if (booleanIsPhoneDataArrayAt4) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read StringUtils.isPhone(data[4]) ? @drawable/icon_dianh : @drawable/icon_dianx
            iconDrawable = booleanIsPhoneDataArrayAt4 ? getDrawableFromResource(getRoot(), R.drawable.icon_dianh) : getDrawableFromResource(getRoot(), R.drawable.icon_dianx);
            // Held as its own value so the two dividers always get opposite arguments.
            notIsPhoneDataArrayAt4 = !booleanIsPhoneDataArrayAt4;
        }

        // Example: {"Paid", "Loan A", "100.00", "note", p} puts "Paid" in statusView, "Loan A" in
        // titleView, "note" in subtitleView and "100.00" in amountView. If p passes isPhone,
        // iconView gets icon_dianh and phoneDivider true; otherwise it gets icon_dianx and
        // emailDivider true.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, dataArrayAt1);
            TextViewBindingAdapter.setText(this.subtitleView, dataArrayAt3);
            TextViewBindingAdapter.setText(this.statusView, dataArrayAt0);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            ViewBindingAdapter.setVisible(this.phoneDivider, booleanIsPhoneDataArrayAt4);
            ViewBindingAdapter.setVisible(this.emailDivider, notIsPhoneDataArrayAt4);
            TextViewBindingAdapter.setText(this.amountView, dataArrayAt2);
        }
    }

    public static AccountInvestmentReceivedItem3Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountInvestmentReceivedItem3Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountInvestmentReceivedItem3Binding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_investment_received_item3, root, attachToRoot, bindingComponent);
    }

    public static AccountInvestmentReceivedItem3Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountInvestmentReceivedItem3Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_investment_received_item3, null, false), bindingComponent);
    }

    public static AccountInvestmentReceivedItem3Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountInvestmentReceivedItem3Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view is accepted only if its tag equals this layout's tag string; otherwise
        // RuntimeException names the tag found.
        if (!"layout/account_investment_received_item3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountInvestmentReceivedItem3Binding(bindingComponent, view);
    }
}
