/*
 * Binds a home screen layout to a HomeViewModel: the constructor locates nineteen views, and each
 * rebind reads the view model's observable fields and pushes formatted text, click listeners, a
 * RecyclerView adapter and a refresh handler into those views. Changes are tracked as bits in
 * dirtyFlags. setViewModel and invalidateAll set coarse bits, while the four observable fields,
 * registered through updateRegistration in executeBindings, report back through onFieldChange and
 * set one bit each. executeBindings snapshots and clears the bits, then recomputes only the groups
 * whose masks overlap them. Three listener classes forward clicks to view-model methods.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.text.Spannable;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.banner.banner.ConvenientBanner;
import com.rd.sushidai.R;
import com.rd.sushidai.module.homepage.model.HomeModel;
import com.rd.sushidai.module.product.model.FinancingMo;
import com.rd.sushidai.utils.StringUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 15–18 for views that executeBindings never writes to, so
     * mapBindings places them after the tagged views in slots 0–14.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.convenient_banner, 15);
        sViewsWithIds.put(R.id.divider_view, 16);
        sViewsWithIds.put(R.id.home_ll_content, 17);
        sViewsWithIds.put(R.id.home_product_tv_guarantee, 18);
    }
    // views
    public final ConvenientBanner banner;
    public final View divider;
    public final LinearLayout contentLayout;
    public final Button buyButton;
    public final TextView guaranteeText;
    public final TextView nameText;
    public final TextView aprText;
    public final PtrClassicFrameLayout refreshLayout;
    private final TextView finishMoneyText;
    private final TextView unitText;
    private final TextView leftText;
    private final LinearLayout investLayout;
    private final LinearLayout investButtonLayout;
    private final LinearLayout detailLayout;
    private final TextView finishInterestText;
    private final RecyclerView recyclerView;
    private final TextView amountText;
    private final TextView totalText;
    private final TextView termText;
    // variables
    private HomeViewModel viewModel;
    // listeners
    private ItemClickListener itemClickListener;
    private ActionClickListener actionClickListener;
    private ButtonClickListener buttonClickListener;
    // dirty flags
    private long dirtyFlags = -1L;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots; slots 0–3 are the localFieldId values shared by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Returns 19 views: slots 0–14 found through their binding tags in the layout, and 15–18
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.banner = (ConvenientBanner) bindings[15];
        this.divider = (View) bindings[16];
        this.contentLayout = (LinearLayout) bindings[17];
        this.buyButton = (Button) bindings[12];
        // Clears the tag that mapBindings used to find this view; the same step follows every view
        // that executeBindings writes to.
        this.buyButton.setTag(null);
        this.guaranteeText = (TextView) bindings[18];
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.aprText = (TextView) bindings[6];
        this.aprText.setTag(null);
        this.finishMoneyText = (TextView) bindings[1];
        this.finishMoneyText.setTag(null);
        this.unitText = (TextView) bindings[10];
        this.unitText.setTag(null);
        this.leftText = (TextView) bindings[11];
        this.leftText.setTag(null);
        this.investLayout = (LinearLayout) bindings[13];
        this.investLayout.setTag(null);
        this.investButtonLayout = (LinearLayout) bindings[14];
        this.investButtonLayout.setTag(null);
        this.detailLayout = (LinearLayout) bindings[2];
        this.detailLayout.setTag(null);
        this.finishInterestText = (TextView) bindings[3];
        this.finishInterestText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.amountText = (TextView) bindings[7];
        this.amountText.setTag(null);
        this.totalText = (TextView) bindings[8];
        this.totalText.setTag(null);
        this.termText = (TextView) bindings[9];
        this.termText.setTag(null);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[0];
        this.refreshLayout.setTag(null);
        // Associates this binding with the root view, then invalidateAll schedules the first full
        // pass, so all views are filled before any setter is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 alone is enough because every group mask in
            // executeBindings includes it, e.g. 0x40 & 0x51 = 0x40 selects the refresh-handler
            // group, and it is the only bit that installs the layout manager.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // or observed field sets a bit.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 43 routes to setViewModel; ids not listed return false, telling the caller this
        // layout does not declare that variable.
        switch (variableId) {
        case 25:
            break;
        case 43:
            setViewModel((HomeViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setPresenter(RefreshHandler Presenter) {
    }
    public RefreshHandler getPresenter() {
        return null;
    }

    public void setViewModel(HomeViewModel ViewModel) {
        // Sets 0x10, which every read mask in executeBindings includes. A new view model therefore
        // re-reads and re-registers all four observable fields. With null, the reads fall back to
        // null, 0 and false before formatting.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's own property 43 before scheduling the rebind.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public HomeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 refreshHandler, 1
        // indexProducts, 2 recommendProduct, 3 homeData. A true return tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
        case 0 :
            return onChangeBannerObservable((ObservableField) object, fieldId);
        case 1 :
            return onChangeInvestObservable((android.databinding.ObservableList) object, fieldId);
        case 2 :
            return onChangeMoneyObservable((ObservableField) object, fieldId);
        case 3 :
            return onChangeHomeModelObservable((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerObservable(ObservableField<RefreshHandler> BannerObservable, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value notification an ObservableField sends from set(); any
            // other id returns false and schedules nothing.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInvestObservable(android.databinding.ObservableList<FinancingMo> InvestObservable, int fieldId) {
        switch (fieldId) {
            // List changes also arrive with field id 0 and set 0x2, which reruns only the
            // product-list read and the adapter step.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Any set() on recommendProduct sets 0x4, which reruns the product text, the buy-button
     * listener and the colored-text steps.
     */
    private boolean onChangeMoneyObservable(ObservableField<FinancingMo> MoneyObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A homeData change sets 0x8, which reruns only the finish money and interest reads and their
     * two text views.
     */
    private boolean onChangeHomeModelObservable(ObservableField<HomeModel> HomeModelObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        ObservableField<RefreshHandler> viewModelRefreshHandler = null;
        RefreshHandler viewModelRefreshHandlerGet = null;
        ItemClickListener viewModelMoreClickCom5RdSushidaiUtilsBindingItemClickListener = null;
        ActionClickListener viewModelCloseClickCom5RdSushidaiUtilsBindingActionClickListener = null;
        int viewModelBannerIndex = 0;
        android.databinding.ObservableList viewModelInvest = null;
        ProductAdapter<FinancingMo> viewModelInvestGetViewModelAdapter = null;
        ObservableField<FinancingMo> viewModelMoney = null;
        FinancingMo viewModelMoneyGet = null;
        double viewModelMoneyGetMinAmountDouble = 0;
        boolean viewModelMoneyFinancingDay = false;
        String viewModelMoneyFinancingUuid = null;
        String viewModelMoneyFinancingAmount = null;
        String viewModelMoneyFinancingName = null;
        String viewModelMoneyFinancingApr = null;
        String viewModelMoneyRemainAmountGet = null;
        String viewModelMoneyGetTimeLimite = null;
        Drawable viewModelAprStringDrawableMoneyGetAprGetImgTypeInt = null;
        String viewModelMoneyGetMinAmount = null;
        String viewModelTimeTypeMoneyGetTimeType = null;
        boolean viewModelGuarantee = false;
        String viewModelMoneyFinancingAmountString = null;
        Spannable viewModelAprStringValue = null;
        String viewModelMoneyFinancingAmountStringVM = null;
        String viewModelTermSpannedStringValueMoneyGetTimeLimite = null;
        String purchaseSpannedString = null;
        String viewModelTotalSpannedString = null;
        String viewModelLeftStringValueMoneyGetRemainAmountString = null;
        ObservableField<HomeModel> viewModelHomeModel = null;
        HomeModel viewModelHomeDataGet = null;
        String viewModelHomeDataGetBorrowFinishMoney = null;
        String viewModelHomeDataGetBorrowFinishInterest = null;
        String viewModelFinishStringValue = null;
        String viewModelInterestSpannedStringValue = null;
        ButtonClickListener viewModelProductClickCom5RdSushidaiUtilsBindingItemClickListener = null;
        ButtonClickListener viewModelProductClick = null;

        // 0x5f is the union of the five read masks below (0x51, 0x50, 0x52, 0x54, 0x58), so this
        // block is skipped only when none of them is dirty.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshHandler
                        viewModelRefreshHandler = viewModel.refreshHandler;
                    }
                    // Registers slot 0 on the refreshHandler field, or drops the observation when
                    // the field is null. A later set() on it then reaches onFieldChange as slot 0
                    // and sets 0x1.
                    updateRegistration(0, viewModelRefreshHandler);


                    if (viewModelRefreshHandler != null) {
                        // read viewModel.refreshHandler.get()
                        viewModelRefreshHandlerGet = viewModelRefreshHandler.get();
                    }
            }
            // Click listeners and bannerIndex are reread only for a new view model or a full
            // invalidation (mask 0x50), because they are not observable. With a null view model
            // the listener variables stay null, and the handlers below are cleared.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onMoreClick
                        viewModelMoreClickCom5RdSushidaiUtilsBindingItemClickListener = (((itemClickListener == null) ? (itemClickListener = new ItemClickListener()) : itemClickListener).setViewModel(viewModel));
                        // read viewModel::onCloseClick
                        viewModelCloseClickCom5RdSushidaiUtilsBindingActionClickListener = (((actionClickListener == null) ? (actionClickListener = new ActionClickListener()) : actionClickListener).setViewModel(viewModel));
                        // read viewModel.bannerIndex
                        viewModelBannerIndex = viewModel.bannerIndex;
                    }

            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indexProducts
                        viewModelInvest = viewModel.indexProducts;
                        // read viewModel.productAdapter
                        viewModelInvestGetViewModelAdapter = viewModel.productAdapter;
                    }
                    // Slot 1 observes the list object itself, so adding or removing items sets 0x2
                    // without a new view model.
                    updateRegistration(1, viewModelInvest);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recommendProduct
                        viewModelMoney = viewModel.recommendProduct;
                    }
                    updateRegistration(2, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.recommendProduct.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }


                    // With no recommended product every read keeps its default: null strings, a
                    // minimum amount of 0 and false for isDay, so the unit falls back to the
                    // month2 string.
                    if (viewModelMoneyGet != null) {
                        // read viewModel.recommendProduct.get().getMinAmount()
                        viewModelMoneyGetMinAmountDouble = viewModelMoneyGet.getMinAmount();
                        // read viewModel.recommendProduct.get().isDay()
                        viewModelMoneyFinancingDay = viewModelMoneyGet.isDay();
                        // read viewModel.recommendProduct.get().getUuid()
                        viewModelMoneyFinancingUuid = viewModelMoneyGet.getUuid();
                        // read viewModel.recommendProduct.get().getAmount()
                        viewModelMoneyFinancingAmount = viewModelMoneyGet.getAmount();
                        // read viewModel.recommendProduct.get().getName()
                        viewModelMoneyFinancingName = viewModelMoneyGet.getName();
                        // read viewModel.recommendProduct.get().getApr()
                        viewModelMoneyFinancingApr = viewModelMoneyGet.getApr();
                        // read viewModel.recommendProduct.get().getRemainAmount()
                        viewModelMoneyRemainAmountGet = viewModelMoneyGet.getRemainAmount();
                        // read viewModel.recommendProduct.get().getTimeLimit()
                        viewModelMoneyGetTimeLimite = viewModelMoneyGet.getTimeLimit();
                        // read viewModel.recommendProduct.get().getImgType()
                        viewModelAprStringDrawableMoneyGetAprGetImgTypeInt = viewModelMoneyGet.getImgType();
                    }
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewModelMoneyFinancingDay) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read StringUtils.formatNumber(viewModel.recommendProduct.get().getMinAmount())
                    viewModelMoneyGetMinAmount = StringUtils.formatNumber(viewModelMoneyGetMinAmountDouble);


                    // Example: isDay() true puts the R.string.day text in unitText, false puts
                    // R.string.month2.
                    if(viewModelMoneyFinancingDay) {
                        viewModelTimeTypeMoneyGetTimeType = getRoot().getResources().getString(R.string.day);
                    }
                    else {
                        viewModelTimeTypeMoneyGetTimeType = getRoot().getResources().getString(R.string.month2);
                    }


                    // read (viewModel.recommendProduct.get().getUuid() == null)
                    viewModelGuarantee = viewModelMoneyFinancingUuid == null;


                    // read StringUtils.formatAmount(viewModel.recommendProduct.get().getAmount(), 0)
                    viewModelMoneyFinancingAmountString = StringUtils.formatAmount(viewModelMoneyFinancingAmount, 0);
                    // read StringUtils.formatApr(viewModel.recommendProduct.get().getApr())
                    viewModelAprStringValue = StringUtils.formatApr(viewModelMoneyFinancingApr);


                    // read StringUtils.formatAmount(viewModel.recommendProduct.get().getRemainAmount(), 1)
                    viewModelMoneyFinancingAmountStringVM = StringUtils.formatAmount(viewModelMoneyRemainAmountGet, 1);
                    // read StringUtils.formatTimeLimit(viewModel.recommendProduct.get().getTimeLimit())
                    viewModelTermSpannedStringValueMoneyGetTimeLimite = StringUtils.formatTimeLimit(viewModelMoneyGetTimeLimite);

                // The 0x200 bit, set when the uuid is present, is what lets the step after this
                // block create the ButtonClickListener. These bits live on the local copy and end
                // with this pass.
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewModelGuarantee) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // Each formatted value is inserted into a format string resource. The term
                    // value, first formatted by StringUtils.formatTimeLimit, is wrapped again and
                    // overwrites its own variable.
                    purchaseSpannedString = getRoot().getResources().getString(R.string.home_invest_purchase, viewModelMoneyGetMinAmount);
                    viewModelTotalSpannedString = getRoot().getResources().getString(R.string.home_invest_total, viewModelMoneyFinancingAmountString);
                    viewModelLeftStringValueMoneyGetRemainAmountString = getRoot().getResources().getString(R.string.home_invest_left, viewModelMoneyFinancingAmountStringVM);
                    viewModelTermSpannedStringValueMoneyGetTimeLimite = getRoot().getResources().getString(R.string.home_invest_term, viewModelTermSpannedStringValueMoneyGetTimeLimite);
            }
            // Reads homeData's finish money and interest and formats both with
            // StringUtils.formatMoney; with no HomeModel, formatMoney receives null.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeData
                        viewModelHomeModel = viewModel.homeData;
                    }
                    updateRegistration(3, viewModelHomeModel);


                    if (viewModelHomeModel != null) {
                        // read viewModel.homeData.get()
                        viewModelHomeDataGet = viewModelHomeModel.get();
                    }


                    if (viewModelHomeDataGet != null) {
                        // read viewModel.homeData.get().getBorrowFinishMoney()
                        viewModelHomeDataGetBorrowFinishMoney = viewModelHomeDataGet.getBorrowFinishMoney();
                        // read viewModel.homeData.get().getBorrowFinishInterest()
                        viewModelHomeDataGetBorrowFinishInterest = viewModelHomeDataGet.getBorrowFinishInterest();
                    }


                    // read StringUtils.formatMoney(viewModel.homeData.get().getBorrowFinishMoney())
                    viewModelFinishStringValue = StringUtils.formatMoney(viewModelHomeDataGetBorrowFinishMoney);
                    // read StringUtils.formatMoney(viewModel.homeData.get().getBorrowFinishInterest())
                    viewModelInterestSpannedStringValue = StringUtils.formatMoney(viewModelHomeDataGetBorrowFinishInterest);
            }
        }
        // Runs only in a pass that re-read the recommended product and found a non-null uuid;
        // otherwise the product click variable stays null.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onProductClick
                    viewModelProductClickCom5RdSushidaiUtilsBindingItemClickListener = (((buttonClickListener == null) ? (buttonClickListener = new ButtonClickListener()) : buttonClickListener).setViewModel(viewModel));
                }

        }
        // Example: a non-null uuid makes guarantee false and sets 0x200, so the
        // ButtonClickListener is bound; a null uuid yields null, and buyButton loses any earlier
        // listener on this pass.
        if ((dirtyFlags & 0x54L) != 0) {

                // read (viewModel.recommendProduct.get().getUuid() == null) ? null : viewModel::onProductClick
                viewModelProductClick = ((viewModelGuarantee) ? (null) : (viewModelProductClickCom5RdSushidaiUtilsBindingItemClickListener));
        }
        if ((dirtyFlags & 0x54L) != 0) {

                this.buyButton.setOnClickListener(viewModelProductClick);
                TextViewBindingAdapter.setDrawableRight(this.nameText, viewModelAprStringDrawableMoneyGetAprGetImgTypeInt);
                TextViewBindingAdapter.setText(this.nameText, viewModelMoneyFinancingName);
                TextViewBindingAdapter.setText(this.aprText, viewModelAprStringValue);
                TextViewBindingAdapter.setText(this.unitText, viewModelTimeTypeMoneyGetTimeType);
                TextViewBindingAdapter.setText(this.leftText, viewModelLeftStringValueMoneyGetRemainAmountString);
                // Each colored line gets a color resolved from the root view's resources plus its
                // formatted string: black for purchase and term, orange for total.
                ViewBindingAdapter.setColoredText(this.amountText, Integer.valueOf(DynamicUtil.getColorFromResource(getRoot(), R.color.black)), purchaseSpannedString);
                ViewBindingAdapter.setColoredText(this.totalText, Integer.valueOf(DynamicUtil.getColorFromResource(getRoot(), R.color.orange)), viewModelTotalSpannedString);
                ViewBindingAdapter.setColoredText(this.termText, Integer.valueOf(DynamicUtil.getColorFromResource(getRoot(), R.color.black)), viewModelTermSpannedStringValueMoneyGetTimeLimite);
        }
        if ((dirtyFlags & 0x58L) != 0) {

                TextViewBindingAdapter.setText(this.finishMoneyText, viewModelFinishStringValue);
                TextViewBindingAdapter.setText(this.finishInterestText, viewModelInterestSpannedStringValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // investLayout and detailLayout share one ItemClickListener, so both call
                // onMoreClick; investButtonLayout calls onCloseClick.
                this.investLayout.setOnClickListener(viewModelMoreClickCom5RdSushidaiUtilsBindingItemClickListener);
                this.investButtonLayout.setOnClickListener(viewModelCloseClickCom5RdSushidaiUtilsBindingActionClickListener);
                this.detailLayout.setOnClickListener(viewModelMoreClickCom5RdSushidaiUtilsBindingItemClickListener);
                // bannerIndex is a plain field, so a changed index reaches the RecyclerView only
                // through setViewModel or invalidateAll.
                ViewBindingAdapter.setScrollPosition(this.recyclerView, viewModelBannerIndex);
        }
        // Only invalidateAll sets 0x40, so the layout manager is created in the constructor's
        // first pass and on later full invalidations, not on view-model changes.
        if ((dirtyFlags & 0x40L) != 0) {

                RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagerFactory.create());
        }
        if ((dirtyFlags & 0x52L) != 0) {

                // Passes the view model's productAdapter and the observed product list together.
                // Either a list change (0x2) or a new view model reruns this call.
                RecyclerViewBindingAdapter.setAdapter(this.recyclerView, RecyclerViewBindingAdapter.toItemView(viewModelInvestGetViewModelAdapter), viewModelInvest, (BindingRecyclerAdapter.Factory) null, (BindingRecyclerAdapter.ItemIds) null);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                // refreshLayout receives the current value held by refreshHandler; a set() on that
                // field sets 0x1 and reruns only this step and its read.
                ViewBindingAdapter.setRefreshHandler(this.refreshLayout, viewModelRefreshHandlerGet);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements View.OnClickListener {
        private HomeViewModel value;
        /**
         * Returns itself only for a non-null view model, so a null model yields a null listener.
         * One instance per binding is reused and retargeted on each pass.
         */
        public ItemClickListener setViewModel(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is always non-null when this runs from a view, because setViewModel returns
            // null instead of this listener for a null model.
            this.value.onMoreClick(arg0);
        }
    }
    public static class ActionClickListener implements View.OnClickListener {
        private HomeViewModel value;
        /**
         * Same contract as ItemClickListener.setViewModel, targeting onCloseClick.
         */
        public ActionClickListener setViewModel(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
        }
    }
    public static class ButtonClickListener implements View.OnClickListener {
        private HomeViewModel value;
        /**
         * Same contract as ItemClickListener.setViewModel, targeting onProductClick.
         */
        public ButtonClickListener setViewModel(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProductClick(arg0);
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default one. The ViewGroup forms inflate
     * through DataBindingUtil; the parentless forms inflate directly and pass the root to bind.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeBinding)DataBindingUtil.inflate(inflater, R.layout.home_frag, root, attachToRoot, bindingComponent);
    }
    public static HomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.home_frag, null, false), bindingComponent);
    }
    public static HomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag "layout/home_frag_0" marks a view inflated from home_frag; any other view
        // throws before a binding is created.
        if (!"layout/home_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeBinding(bindingComponent, view);
    }
}
