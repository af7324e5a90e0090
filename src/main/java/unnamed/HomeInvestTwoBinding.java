/*
 * Binds one financing product card: it fills the name, rate, sold count, minimum purchase, term
 * and unit text views from the FinancingMo held in the view model's observable field. A change can
 * come from invalidateAll, from setFinancing or from the observed field. Each one only sets a bit
 * in mDirtyFlags and requests a rebind, and executeBindings later reads and clears those bits and
 * writes every view. The observed field is registered inside executeBindings, so after
 * setFinancing the new model's field is watched only once the next pass has run. Static inflate
 * and bind overloads build instances from the home_invest_two layout.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.product.model.FinancingMo;

public class HomeInvestTwoBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id into slots 7 to 9 of the bindings array,
     * after slots 0 to 6 used by the tagged root and text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_ll_content, 7);
        sViewsWithIds.put(R.id.home_product_btn_buy, 8);
        sViewsWithIds.put(R.id.home_product_tv_guarantee, 9);
    }
    // views
    public final LinearLayout content;
    public final Button buyButton;
    public final TextView guaranteeText;
    public final TextView nameText;
    public final TextView aprText;
    private final LinearLayout rootLayout;
    private final TextView soldText;
    private final TextView purchaseText;
    private final TextView termText;
    private final TextView unitText;
    // variables
    private FinancingViewModel financing;
    // pending rebind flags, -1 until the first invalidateAll
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns an array of 10 slots, filled from tags for 0 to 6 and from the id table
     * for 7 to 9. The super argument 1 reserves one observed slot, which executeBindings fills
     * with the ObservableField.
     */
    public HomeInvestTwoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.content = (LinearLayout) bindings[7];
        this.buyButton = (Button) bindings[8];
        this.guaranteeText = (TextView) bindings[9];
        this.nameText = (TextView) bindings[1];
        // Binding tags are cleared after lookup on each tagged view, but not on the id-found views
        // in slots 7 to 9.
        this.nameText.setTag(null);
        this.aprText = (TextView) bindings[2];
        this.aprText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.soldText = (TextView) bindings[3];
        this.soldText.setTag(null);
        this.purchaseText = (TextView) bindings[4];
        this.purchaseText.setTag(null);
        this.termText = (TextView) bindings[5];
        this.termText.setTag(null);
        this.unitText = (TextView) bindings[6];
        this.unitText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial -1 flags with 0x4 and schedules the first pass, so every view is
        // written once even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full rebind bit; setFinancing sets 0x2 and the observed field sets
                // 0x1, and executeBindings tests all three through the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        
            // 30 is the variable id for the financing model; any other id returns false so the
            // caller knows this binding did not take it.
            case 30 :
                setFinancing((FinancingViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFinancing(FinancingViewModel Financing) {
        // The reference is stored without registering anything; the field inside it is registered
        // on the next executeBindings pass.
        this.financing = Financing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of this binding are told that property 30 changed, then a pass is scheduled
        // for bit 0x2.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public FinancingViewModel getFinancing() {
        return this.financing;
    }

    //region Binding related
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the ObservableField registered in executeBindings, which
                // is what makes this cast hold.
                return onFinancingChanged((ObservableField<FinancingMo>) object, fieldId);
        }
        return false;
    }
    private boolean onFinancingChanged(ObservableField<FinancingMo> Financing, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change an ObservableField reports from set, and it
            // marks bit 0x1; any other id returns false and schedules nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change made while views are being
        // written sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String financingMoApr = null;
        String financingMoTimeLimit = null;
        String financingMoTimeType = null;
        ObservableField<FinancingMo> financing = null;
        FinancingMo financingMo = null;
        String financingMoTenderTimes = null;
        String financingMoName = null;
        boolean timeTypeEquals1 = false;
        String termAndFinancingMoTimeLimit = null;
        String soldiAndFinancingMoTenderTimes = null;
        FinancingViewModel temp = this.financing;
        String timeAndTimeTypetimeTypeEquals1TrueInt1 = null;
        String purchaseAnd0Double = null;

        // Any of the three bits leads to a full recompute; no single view is picked out by bit.
        if ((dirtyFlags & 0x7L) != 0) {


                if(temp != null) {
                    financing = temp.financing;
                }
            // Registers the current field in observed slot 0 in place of the previous one; with a
            // null view model or field, null is registered and nothing is observed.
            updateRegistration(0, financing);


                if (financing != null) {
                    financingMo = financing.get();
                }
                // With no product the minimum amount stays 0, so the purchase text is still
                // formatted with 0 while name and rate become null.
                double f = 0;
                if (financingMo != null) {
                    financingMoApr = financingMo.getApr();
                    financingMoName = financingMo.getName();
                    f = financingMo.getMinAmount();
                    financingMoTenderTimes = financingMo.getTenderTimes();
                    financingMoTimeType = financingMo.getTimeType();
                    financingMoTimeLimit = financingMo.getTimeLimit();
                }
                // Each of the three strings comes from a format resource with one argument, and a
                // missing product value is passed through as null.
                purchaseAnd0Double = getRoot().getResources().getString(R.string.home_invest_purchase, f);
                soldiAndFinancingMoTenderTimes = getRoot().getResources().getString(R.string.home_invest_sold, financingMoTenderTimes);
                termAndFinancingMoTimeLimit = getRoot().getResources().getString(R.string.home_invest_term, financingMoTimeLimit);

                // Calling equals on the literal accepts a null time type. For example "1" selects
                // the day string, while "2", null or any other value selects the month string.
                timeTypeEquals1 = "1".equals(financingMoTimeType);
                if((dirtyFlags & 0x7L) != 0) {
                    if(timeTypeEquals1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

            timeAndTimeTypetimeTypeEquals1TrueInt1 = timeTypeEquals1 ? getRoot().getResources().getString(R.string.day) : getRoot().getResources().getString(R.string.month);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, financingMoName);
            TextViewBindingAdapter.setText(this.aprText, financingMoApr);
            // The sold, purchase and term texts go through setColoredText with a colour read from
            // resources: orange for the sold count, black for the other two.
            ViewBindingAdapter.setColoredText(this.soldText, android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.orange), soldiAndFinancingMoTenderTimes);
            ViewBindingAdapter.setColoredText(this.purchaseText, android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.black), purchaseAnd0Double);
            ViewBindingAdapter.setColoredText(this.termText, android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.black), termAndFinancingMoTimeLimit);
            TextViewBindingAdapter.setText(this.unitText, timeAndTimeTypetimeTypeEquals1TrueInt1);
        }
    }
    //endregion

    //region Static block
    public static HomeInvestTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static HomeInvestTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for the inflated layout, and the cast relies on
        // home_invest_two mapping to this class.
        return (HomeInvestTwoBinding)DataBindingUtil.inflate(inflater, R.layout.home_invest_two, parent, attachToParent, bindingComponent);
    }
    public static HomeInvestTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeInvestTwoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes straight to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.home_invest_two, null, false), bindingComponent);
    }
    public static HomeInvestTwoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeInvestTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal "layout/home_invest_two_0"; any other tag, null included,
        // throws before a binding is built.
        if (!"layout/home_invest_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeInvestTwoBinding(bindingComponent, view);
    }


}
