/*
 * Binds the home_invest_one layout to a FinancingViewModel, showing one financing product's name,
 * sold count, minimum purchase, term and time unit. Its single observable slot watches
 * viewModel.financing. setViewModel, invalidateAll and a change to that field each set a bit in
 * dirtyFlags. executeBindings snapshots the bits and, since its one mask 0x7 covers all three,
 * recomputes and writes every bound view on each pass.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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

public class HomeInvestOneBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6–9 hold views found by id that executeBindings never writes; they keep their tags and
     * are only held as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_product_tv_per, 6);
        sViewsWithIds.put(R.id.home_ll_content, 7);
        sViewsWithIds.put(R.id.home_product_btn_buy, 8);
        sViewsWithIds.put(R.id.home_product_tv_guarantee, 9);
    }
    // views
    public final LinearLayout contentLayout;
    public final Button buyButton;
    public final TextView guaranteeText;
    public final TextView nameText;
    public final TextView perText;
    private final LinearLayout rootLayout;
    private final TextView soldText;
    private final TextView perAmountText;
    private final TextView termText;
    private final TextView unitText;
    // variables
    private FinancingViewModel viewModel;
    // dirty flags
    private long dirtyFlags = -1L;

    public HomeInvestOneBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, number 0, which updateRegistration uses for viewModel.financing.
        super(bindingComponent, root, 1);
        // Returns 10 views: slots 0–5 located through binding tags, 6–9 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[7];
        this.buyButton = (Button) bindings[8];
        this.guaranteeText = (TextView) bindings[9];
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.perText = (TextView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.soldText = (TextView) bindings[2];
        this.soldText.setTag(null);
        this.perAmountText = (TextView) bindings[3];
        this.perAmountText.setTag(null);
        this.termText = (TextView) bindings[4];
        this.termText.setTag(null);
        this.unitText = (TextView) bindings[5];
        this.unitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so this bit alone reruns the whole pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 30 is accepted; any other id returns false.
        switch (variableId) {
        case 30:
            setViewModel((FinancingViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setViewModel(FinancingViewModel ViewModel) {
        // Sets 0x2 and requests a rebind. The pass then re-registers slot 0 on the new model's
        // financing field in place of the old one.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public FinancingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelObservable((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value notification from ObservableField.set(); it sets 0x1 and
     * returns true so the base class schedules a rebind.
     */
    private boolean onChangeViewModelObservable(ObservableField<FinancingMo> ViewModelObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so changes during the pass set new bits and cause
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelName = null;
        FinancingViewModel viewModel = this.viewModel;
        double viewModelMinAmount = 0.0;
        ObservableField<FinancingMo> viewModelFinancing = null;
        FinancingMo viewModelFinancingRateInt0Get = null;
        String viewModelFinancingRateInt0SoldStringValueViewModelFinancingTender = null;
        String viewModelFinancingRateInt0 = null;
        String viewModelFinancingInvestmentTermString = null;
        boolean viewModelFinancingTimeTypeInt0 = false;
        String viewModelMinAmountMoneyText = null;
        String viewModelFinancingRateInt0SoldStringValue = null;
        String viewModelMinAmountDoubleW = null;
        String viewModelTimeTypeIntUnit = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // With a null view model or an empty financing field, every read keeps its default
            // (null strings, 0.0 minimum amount) before the format strings below are built.
            if (viewModel != null) {
                // read viewModel.financing
                viewModelFinancing = viewModel.financing;
            }
            updateRegistration(0, viewModelFinancing);


            if (viewModelFinancing != null) {
                // read viewModel.financing.get()
                viewModelFinancingRateInt0Get = viewModelFinancing.get();
            }


            if (viewModelFinancingRateInt0Get != null) {
                // read viewModel.financing.get().getName()
                viewModelName = viewModelFinancingRateInt0Get.getName();
                // read viewModel.financing.get().getMinAmount()
                viewModelMinAmount = viewModelFinancingRateInt0Get.getMinAmount();
                // read viewModel.financing.get().getTenderTimes()
                viewModelFinancingRateInt0SoldStringValueViewModelFinancingTender = viewModelFinancingRateInt0Get.getTenderTimes();
                // read viewModel.financing.get().getTimeType()
                viewModelFinancingRateInt0 = viewModelFinancingRateInt0Get.getTimeType();
                // read viewModel.financing.get().getTimeLimit()
                viewModelFinancingInvestmentTermString = viewModelFinancingRateInt0Get.getTimeLimit();
            }


                // The minimum amount enters the purchase string as the double itself, with no
                // StringUtils formatting. The tender count goes into the sold string and the time
                // limit into the term string, each as a getString format argument.
                viewModelMinAmountMoneyText = getRoot().getResources().getString(R.string.home_invest_purchase, viewModelMinAmount);
                viewModelFinancingRateInt0SoldStringValue = getRoot().getResources().getString(R.string.home_invest_sold, viewModelFinancingRateInt0SoldStringValueViewModelFinancingTender);
                viewModelMinAmountDoubleW = getRoot().getResources().getString(R.string.home_invest_term, viewModelFinancingInvestmentTermString);


                // read viewModel.financing.get().getTimeType().equals("1")
                if (viewModelFinancingRateInt0 != null) {
                    viewModelFinancingTimeTypeInt0 = viewModelFinancingRateInt0.equals("1");
                }

            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelFinancingTimeTypeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Example: time type "1" shows R.string.day in unitText; "2", null or any other
                // value shows R.string.month.
                viewModelTimeTypeIntUnit = ((viewModelFinancingTimeTypeInt0) ? (getRoot().getResources().getString(R.string.day)) : (getRoot().getResources().getString(R.string.month)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                TextViewBindingAdapter.setText(this.nameText, viewModelName);
                // The sold count is orange, and purchase and term are black; colors are resolved
                // from the root view's resources on every pass.
                ViewBindingAdapter.setColoredText(this.soldText, Integer.valueOf(DynamicUtil.getColorFromResource(getRoot(), R.color.orange)), viewModelFinancingRateInt0SoldStringValue);
                ViewBindingAdapter.setColoredText(this.perAmountText, Integer.valueOf(DynamicUtil.getColorFromResource(getRoot(), R.color.black)), viewModelMinAmountMoneyText);
                ViewBindingAdapter.setColoredText(this.termText, Integer.valueOf(DynamicUtil.getColorFromResource(getRoot(), R.color.black)), viewModelMinAmountDoubleW);
                TextViewBindingAdapter.setText(this.unitText, viewModelTimeTypeIntUnit);
        }
    }
    public static HomeInvestOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeInvestOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeInvestOneBinding)DataBindingUtil.inflate(inflater, R.layout.home_invest_one, root, attachToRoot, bindingComponent);
    }
    public static HomeInvestOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeInvestOneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.home_invest_one, null, false), bindingComponent);
    }
    public static HomeInvestOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeInvestOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any view whose tag is not "layout/home_invest_one_0",
        // that is, one not inflated from this layout.
        if (!"layout/home_invest_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeInvestOneBinding(bindingComponent, view);
    }
}
