/*
 * Binds the product detail screen's views to a FinancingDetailViewModel and keeps them in step
 * with it. Setting the view model, or a change in either of its two observable fields (the refresh
 * handler and the product detail), sets bits in a shared dirty mask and requests a rebind.
 * executeBindings() then takes and clears that mask and refreshes only the views whose bits are
 * set. Click handling goes through four small listener classes, each created once per binding and
 * pointed at the current view model. The included app bar binding is invalidated, checked for
 * pending work and executed along with this one.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.product.model.FinancingMo;
import com.rd.sushidai.utils.NumberUtils;
import com.rd.sushidai.utils.StringUtils;
import com.rd.sushidai.view.CountProgress;
import com.rd.sushidai.view.NoDoubleClickButton;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FinancingDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the one included layout: the app bar at binding slot 18 inside the root at slot 0,
     * within the 20 slots that mapBindings fills.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(20);
    /**
     * Views that have an id but no binding expression; the progress view gets slot 19, which is
     * why the constructor fetches it without clearing a tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[]{"appbar_layout"},
            new int[]{18},
            new int[]{com.rd.sushidai.R.layout.appbar_layout});
        sViewsWithIds.put(com.rd.sushidai.R.id.financing_CountProgress, 19);
    }
    // views
    public final CountProgress financingProgress;
    /**
     * Private views fed by binding expressions; the number in each name is its slot in the
     * bindings array filled by the constructor.
     */
    private final LinearLayout mboundView0;
    public final TextView amountText;
    private final NoDoubleClickButton mboundView17;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final LinearLayout mboundView14;
    private final TextView mboundView15;
    private final ImageView mboundView16;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    public final PtrClassicFrameLayout refreshLayout;
    /**
     * Binding of the included app bar layout; its pending work is run at the end of every
     * executeBindings() pass.
     */
    public final AppBarLayoutBinding appbar;
    // variables
    private FinancingDetailViewModel mViewModel;
    // listeners
    private FinancingDetailBinding.LayoutClickListener mAndroidViewViewOnClickListener;
    /**
     * Like the field above, each listener holder is created on first need and reused on later
     * passes, with only its view model reference replaced.
     */
    private FinancingDetailBinding.ButtonClickListener mAndroidViewViewOnClickListener1;
    private FinancingDetailBinding.TextClickListener mAndroidViewViewOnClickListener2;
    private FinancingDetailBinding.CalculatorClickListener mAndroidViewViewOnClickListener3;
    // Dirty flag
    private   long mDirtyFlags = -1;

    /**
     * The 3 passed to the superclass is the number of observed objects, matching local ids 0 to 2
     * handled in onFieldChange(int, Object, int). mapBindings walks the inflated tree once and
     * fills 20 slots by index, and each bound view found has its tag cleared.
     */
    public FinancingDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.financingProgress = (CountProgress) bindings[19];
        this.amountText = (TextView) bindings[6];
        this.amountText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (NoDoubleClickButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.appbar = (AppBarLayoutBinding) bindings[18];
        // Stores this binding on the root view, so that the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Starts with a full rebind, so every view is set on the first pass even before a view
        // model is given; with no view model the click listeners come out null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "rebind everything" bit. Every branch in executeBindings() tests a mask that
                // contains it, so the first pass sets all views.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit set, or if the included app bar
        // has pending bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 43, the view model, is accepted; any other id returns false so the
        // caller can tell it was not handled.
        switch(variableId) {
            case 43 :
                setViewModel(((FinancingDetailViewModel) variable));
                return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8, which lies in every later mask except the bare 0x10 check, so all data views,
     * listeners and the refresh handler are rebound on the next pass, but the layout animation
     * step is not rerun.
     */
    public void setViewModel(FinancingDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public FinancingDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for a known local id together with field id 0, which leads to a
        // rebind; any other combination leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                // The local field ids here must match the ids registered with updateRegistration(0, ...) and updateRegistration(1,
                // ...) in executeBindings().
                return onChangeViewModelRefreshListener((android.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelFinancingDetail((android.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeAppbar((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A change to the observed refresh listener field sets 0x1, which reaches only the 0x1b and
     * 0x19 checks: the handler is read again and passed to the refresh layout.
     */
    private boolean onChangeViewModelRefreshListener(android.databinding.ObservableField<RefreshHandler> viewModelRefreshListener, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * A change to the product detail field sets 0x2, which reaches the 0x1a checks: every text,
     * the calculator icon and the invest button state are rebuilt, while the click listeners on
     * slots 13, 14 and 17 are left as they are.
     */
    private boolean onChangeViewModelFinancingDetail(android.databinding.ObservableField<FinancingMo> viewModelFinancingDetail, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeAppbar(AppBarLayoutBinding appbar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // The app bar change is recorded as 0x4, but no mask in executeBindings() includes 0x4.
                        // A flag set only by this path updates no view here.
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // set records new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a single pass works on one view model even if setViewModel
        // runs meanwhile.
        FinancingDetailViewModel viewModel = mViewModel;
        String limit = null;
        String timeLimit = null;
        String status = null;
        String timeType = null;
        RefreshHandler refreshHandler = null;
        String progressValue = null;
        String timeToStart = null;
        Spannable rateText = null;
        boolean fullScale = false;
        FinancingMo financingDetail = null;
        int calculatorColor = 0;
        FinancingDetailBinding.LayoutClickListener layoutClickListener = null;
        String remainAmountText = null;
        String amountValue = null;
        String minAmountText = null;
        FinancingDetailBinding.TextClickListener textClickListener = null;
        String tenderTimeText = null;
        FinancingDetailBinding.ButtonClickListener buttonClickListener = null;
        String investCountText = null;
        String repayTypeText = null;

        // 0x1b covers every source bit except the app bar's 0x4; when none of them is set, no view
        // changes below and only the app bar's bindings are executed.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Listeners are rebuilt only when the view model was set or all bits are dirty; with a
            // null view model they stay null, which later clears the click handlers.
            if (((dirtyFlags & 0x18L) != 0) && viewModel != null) {
                // The holder is created on first use and afterwards only repointed, so the same
                // listener object stays attached across passes.
                layoutClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new FinancingDetailBinding.LayoutClickListener()) : mAndroidViewViewOnClickListener).setValue(viewModel));
                buttonClickListener = (((mAndroidViewViewOnClickListener1 == null) ? (mAndroidViewViewOnClickListener1 = new FinancingDetailBinding.ButtonClickListener()) : mAndroidViewViewOnClickListener1).setValue(viewModel));
                textClickListener = (((mAndroidViewViewOnClickListener2 == null) ? (mAndroidViewViewOnClickListener2 = new FinancingDetailBinding.TextClickListener()) : mAndroidViewViewOnClickListener2).setValue(viewModel));
            }

            if ((dirtyFlags & 0x19L) != 0) {
                android.databinding.ObservableField<RefreshHandler> viewModelRefreshListener = null;
                if (viewModel != null) {
                    viewModelRefreshListener = viewModel.refreshListener;
                }
                // updateRegistration swaps the observed field for local id 0: later changes to the
                // new field are routed to onChangeViewModelRefreshListener, and passing null stops
                // observing the previous field.
                updateRegistration(0, viewModelRefreshListener);
                if (viewModelRefreshListener != null) {
                    refreshHandler = viewModelRefreshListener.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                android.databinding.ObservableField<FinancingMo> viewModelFinancingDetail = null;
                if (viewModel != null) {
                    viewModelFinancingDetail = viewModel.financingDetail;
                }
                // Registration uses local id 1, which onFieldChange(int, Object, int) routes to
                // onChangeViewModelFinancingDetail.
                updateRegistration(1, viewModelFinancingDetail);
                if (viewModelFinancingDetail != null) {
                    financingDetail = viewModelFinancingDetail.get();
                }
                // These inputs start as null or 0.0, and the formatters below are called with them
                // even when no detail is present.
                String apr = null;
                String repayType = null;
                String remainAmount = null;
                String aprAdd = null;
                String progress = null;
                String stratTenderTime = null;
                String amount = null;
                String tenderTimes = null;
                double minAmount = 0.0;
                if (financingDetail != null) {
                    apr = financingDetail.getApr();
                    limit = financingDetail.getLimit();
                    repayType = financingDetail.getRepayType();
                    remainAmount = financingDetail.getRemainAmount();
                    timeLimit = financingDetail.getTimeLimit();
                    status = financingDetail.getStatus();
                    aprAdd = financingDetail.getAprAdd();
                    progress = financingDetail.getProgress();
                    timeType = financingDetail.getTimeType();
                    stratTenderTime = financingDetail.getStratTenderTime();
                    amount = financingDetail.getAmount();
                    tenderTimes = financingDetail.getTenderTimes();
                    minAmount = financingDetail.getMinAmount();
                    // progressValue keeps the raw progress string for the invest button's state,
                    // while progress feeds the full-scale test below.
                    progressValue = financingDetail.getProgress();
                    timeToStart = financingDetail.getTimeToStart();
                }
                repayTypeText = StringUtils.formatRepayType((Object) repayType);
                String remainAmountValue = StringUtils.formatMoney((Object) remainAmount);
                rateText = StringUtils.getDetailRateString(apr, aprAdd);
                double progressNumber = NumberUtils.toDouble(progress);
                tenderTimeText = StringUtils.formatTenderTime((Object) stratTenderTime);
                amountValue = StringUtils.formatMoney((Object) amount);
                String tenderTimesValue = StringUtils.formatNumber((Object) tenderTimes);
                minAmountText = StringUtils.formatMoney(Double.valueOf(minAmount));
                // Both resource strings are filled through Resources.getString with a format
                // argument, so the resource text decides where the formatted value appears.
                remainAmountText = getRoot().getResources().getString(R.string.yuan, remainAmountValue);
                // Full scale means the parsed progress equals exactly 100.0; a progress that
                // parses to 99.5 gives false and keeps the calculator active.
                fullScale = progressNumber == 100.0;
                investCountText = getRoot().getResources().getString(R.string.product_invest_count, tenderTimesValue);
                // The branch taken is recorded as extra bits; 0x80, added only when the product is
                // not at full scale, is what allows the calculator listener below.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(fullScale) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // The calculator icon is tinted with the grey text colour at full scale and with
                // the app's principal colour otherwise.
                calculatorColor = fullScale ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_grey)
                        : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_principal);
            }
        }
        // the calculator is only clickable while the product is not fully invested (bit 0x80)
        FinancingDetailBinding.CalculatorClickListener calculatorClickListener = null;
        if ((dirtyFlags & 0x80L) != 0 && viewModel != null) {
            calculatorClickListener = (((mAndroidViewViewOnClickListener3 == null) ? (mAndroidViewViewOnClickListener3 = new FinancingDetailBinding.CalculatorClickListener()) : mAndroidViewViewOnClickListener3).setValue(viewModel));
        }
        // Passing null to setOnClickListener removes any handler left from an earlier pass once
        // the product reaches full scale.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (fullScale) {
                calculatorClickListener = null;
            }
        } else {
            calculatorClickListener = null;
        }

        // All data-driven views are rewritten together whenever the view model or the detail
        // changed; the invest button state receives the raw status, start time, progress and the
        // whole detail object.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amountValue);
            TextViewBindingAdapter.setText(this.mboundView10, tenderTimeText);
            TextViewBindingAdapter.setText(this.mboundView11, limit);
            TextViewBindingAdapter.setText(this.mboundView12, remainAmountText);
            TextViewBindingAdapter.setText(this.mboundView15, investCountText);
            this.mboundView16.setOnClickListener(calculatorClickListener);
            // The calculator drawable is fetched from resources on each such pass and tinted with
            // calculatorColor.
            ViewBindingAdapter.setTintedDrawable(this.mboundView16, getDrawableFromResource(getRoot(), R.drawable.ic_calculator), calculatorColor);
            ViewBindingAdapter.setInvestState(this.mboundView17, status, timeToStart, progressValue, financingDetail);
            TextViewBindingAdapter.setText(this.mboundView2, rateText);
            TextViewBindingAdapter.setText(this.mboundView4, timeType);
            TextViewBindingAdapter.setText(this.mboundView7, minAmountText);
            TextViewBindingAdapter.setText(this.mboundView8, timeLimit);
            TextViewBindingAdapter.setText(this.mboundView9, repayTypeText);
        }
        // Click handlers are reassigned only when the view model was set or on a full rebind; with
        // a null view model they become null and the views stop responding to clicks.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView13.setOnClickListener(textClickListener);
            this.mboundView14.setOnClickListener(layoutClickListener);
            this.mboundView17.setOnClickListener(buttonClickListener);
        }
        // The two layouts are passed to animateLayout with 200 only on a full rebind, such as the
        // first pass after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapter.animateLayout(this.mboundView3, 200);
            ViewBindingAdapter.animateLayout(this.mboundView5, 200);
        }
        // The refresh layout receives the handler read from the view model's field, or null when
        // the view model or the field is absent.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setRefreshHandler(this.refreshLayout, refreshHandler);
        }
        // Runs the included app bar's pending bindings in the same pass; the include's own dirty
        // flags decide what it updates.
        appbar.executePendingBindings();
    }

    /**
     * Inflates into the given parent using the default binding component from DataBindingUtil.
     */
    public static FinancingDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FinancingDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding for the product_financing_detail_act layout,
        // which is returned cast to this type.
        return (FinancingDetailBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.product_financing_detail_act, root, attachToRoot, bindingComponent);
    }

    public static FinancingDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FinancingDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached, then passed through bind(View,
        // DataBindingComponent), which performs the tag check.
        return bind(inflater.inflate(R.layout.product_financing_detail_act, null, false), bindingComponent);
    }

    public static FinancingDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FinancingDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's marker; any other view, including one with
        // a null tag, throws a RuntimeException that names the tag found.
        if (!"layout/product_financing_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FinancingDetailBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class CalculatorClickListener implements android.view.View.OnClickListener{
        private FinancingDetailViewModel value;
        /**
         * Returns this holder, or null for a null view model, so the result can go straight into
         * setOnClickListener; the three classes below follow the same pattern.
         */
        public CalculatorClickListener setValue(FinancingDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on setValue having been given a non-null view model, since the binding only
            // attaches a holder that setValue returned.
            this.value.showInterestDialog(view);
        }
    }
    public static class TextClickListener implements android.view.View.OnClickListener{
        private FinancingDetailViewModel value;
        public TextClickListener setValue(FinancingDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to the text view in slot 13 whenever the view model is set.
            this.value.openProductInfo(view);
        }
    }
    public static class ButtonClickListener implements android.view.View.OnClickListener{
        private FinancingDetailViewModel value;
        public ButtonClickListener setValue(FinancingDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to the invest button in slot 17, the same view whose state is set through
            // setInvestState.
            this.value.invest(view);
        }
    }
    public static class LayoutClickListener implements android.view.View.OnClickListener{
        private FinancingDetailViewModel value;
        public LayoutClickListener setValue(FinancingDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to the layout in slot 14.
            this.value.openInvestList(view);
        }
    }
}
