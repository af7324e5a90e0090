/*
 * Binds the bond-detail screen layout to a BondDetailViewModel held as "presenter", keeping the
 * views in step with it. Changes arrive through setPresenter, the presenter's ptrHandler and
 * bondDetail observable fields, and the included app-bar binding. Each change sets bits in
 * dirtyFlags and asks for a rebind. executeBindings later reads and clears those bits and updates
 * only the views the bits cover. The bond's status decides whether the transfer button and
 * calculator icon look active and get click handlers.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.product.model.BondMo;
import com.rd.sushidai.utils.CommonUtils;
import com.rd.sushidai.utils.StringUtils;
import com.rd.sushidai.view.CountProgress;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ProductBondDetailActBinding extends ViewDataBinding {
    /**
     * Sized 21, the same view count passed to mapBindings; the static block fills in the one
     * include this layout has.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(21);
    /**
     * Maps the ids of views that carry no binding expressions to their binding slots (19 and 20),
     * so mapBindings can still find them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout detailTopLayout;
    public final CountProgress countProgress;
    private final LinearLayout rootLayout;
    public final PtrClassicFrameLayout refreshLayout;
    public final AppBarLayoutBinding appbarLayout;
    /**
     * Bit map: 0x1 ptrHandler changed, 0x2 bondDetail changed, 0x4 app-bar include changed, 0x8
     * presenter replaced, 0x10 full invalidate. Bits 0x20 to 0x4000 are branch bits set only on
     * the local copy inside executeBindings. The field starts at -1 (all bits), and the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long dirtyFlags = -1L;
    private final TextView addTimeText;
    private final TextView minBondMoneyText;
    private final TextView firstActionView;
    private final LinearLayout actionLayout;
    private final TextView tenderTimesText;
    private final TextView secondActionView;
    private final ImageView calculatorIcon;
    private final TextView transferButton;
    private final TextView borrowAprText;
    private final LinearLayout rowLayoutOne;
    private final LinearLayout rowLayoutTwo;
    private final TextView amountText;
    private final TextView remainDaysText;
    private final TextView aprText;
    private final TextView repayTypeText;
    private final TextView remainAmountText;

    private BondDetailViewModel presenter;
    /**
     * The four listener objects are created lazily, once per binding, and later passes only swap
     * their presenter.
     */
    private ActionClickListener actionListener;
    private TransferClickListener transferListener;
    private ConfirmClickListener confirmListener;
    private CalculatorClickListener calculatorListener;

    public ProductBondDetailActBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, matching localFieldId 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Each view lands at a fixed index, and the casts below rely on the layout putting the
        // expected view type there; a mismatch throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.countProgress = (CountProgress) bindings[20];
        this.detailTopLayout = (LinearLayout) bindings[19];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to locate the view, leaving the tag free.
        this.rootLayout.setTag(null);
        this.addTimeText = (TextView) bindings[10];
        this.addTimeText.setTag(null);
        this.minBondMoneyText = (TextView) bindings[11];
        this.minBondMoneyText.setTag(null);
        this.firstActionView = (TextView) bindings[12];
        this.firstActionView.setTag(null);
        this.actionLayout = (LinearLayout) bindings[13];
        this.actionLayout.setTag(null);
        this.tenderTimesText = (TextView) bindings[14];
        this.tenderTimesText.setTag(null);
        this.secondActionView = (TextView) bindings[15];
        this.secondActionView.setTag(null);
        this.calculatorIcon = (ImageView) bindings[16];
        this.calculatorIcon.setTag(null);
        this.transferButton = (TextView) bindings[17];
        this.transferButton.setTag(null);
        this.borrowAprText = (TextView) bindings[2];
        this.borrowAprText.setTag(null);
        this.rowLayoutOne = (LinearLayout) bindings[3];
        this.rowLayoutOne.setTag(null);
        this.rowLayoutTwo = (LinearLayout) bindings[4];
        this.rowLayoutTwo.setTag(null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        this.remainDaysText = (TextView) bindings[6];
        this.remainDaysText.setTag(null);
        this.aprText = (TextView) bindings[7];
        this.aprText.setTag(null);
        this.repayTypeText = (TextView) bindings[8];
        this.repayTypeText.setTag(null);
        this.remainAmountText = (TextView) bindings[9];
        this.remainAmountText.setTag(null);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.appbarLayout = (AppBarLayoutBinding) bindings[18];
        setRootTag(root);
        // Schedules the first full binding pass, which is also the pass that runs the row
        // animations.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a full pass covers every view, so any other pending bits
            // are redundant.
            this.dirtyFlags = 0x10L;
        }
        // The include is invalidated too so its views also refresh on a full pass.
        appbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work counts either in this binding or in the included app-bar binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 43 is the only id accepted, the same id setPresenter reports through
            // notifyPropertyChanged; any other id returns false.
            case 43:
                setPresenter((BondDetailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(BondDetailViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x8 makes the next pass rebuild listeners, re-register both observables, recompute
            // all bond text and reset the refresh handler.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public BondDetailViewModel getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for ptrHandler, 1
        // for bondDetail; 2 is the app-bar binding. Returning true tells the library a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((ObservableField<RefreshHandler>) object, fieldId);
            case 1:
                return onChangeBondData((ObservableField<BondMo>) object, fieldId);
            case 2:
                return onChangeAppbarState((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingState(ObservableField<RefreshHandler> ObservableBoolean, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other property id is ignored and returns
        // false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeBondData(ObservableField<BondMo> bondData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeAppbarState(AppBarLayoutBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy-and-clear under the lock: a change arriving while this pass runs sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BondDetailViewModel presenter = this.presenter;
        RefreshHandler refreshHandler = null;
        boolean transferable = false;
        String remainDaysValue = null;
        ActionClickListener actionClickListener = null;
        String tenderTimesValue = null;
        String minBondMoneyValue = null;
        String repayTypeValue = null;
        String addTimeValue = null;
        Spannable borrowAprValue = null;
        String transferTextValue = null;
        String amountValue = null;
        Drawable transferBackground = null;
        String aprValue = null;
        int calculatorIconColor = 0;
        String remainAmountValue = null;
        ConfirmClickListener confirmClickListener = null;
        // 0x1b is every bit except the app-bar bit, so an app-bar-only change skips straight to
        // flushing the include.
        if ((dirtyFlags & 0x1bL) != 0L) {
            // With a null presenter both listeners stay null, which clears the click handlers set
            // further down.
            if ((dirtyFlags & 0x18L) != 0L && presenter != null) {
                if (actionListener == null) {
                    actionListener = new ActionClickListener();
                }
                actionClickListener = actionListener.setPresenter(presenter);
                if (confirmListener == null) {
                    confirmListener = new ConfirmClickListener();
                }
                confirmClickListener = confirmListener.setPresenter(presenter);
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<RefreshHandler> refreshState = presenter != null ? presenter.ptrHandler : null;
                // Moves the observation to the current field, or drops it when the presenter or
                // field is null, so later changes return through onFieldChange slot 0.
                updateRegistration(0, refreshState);
                if (refreshState != null) {
                    refreshHandler = refreshState.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<BondMo> bondData = presenter != null ? presenter.bondDetail : null;
                updateRegistration(1, bondData);
                // With a null bond, the string inputs stay null, remainDays is 0 and shows as "0",
                // and minBondMoney 0.0 is still formatted.
                BondMo bond = bondData != null ? bondData.get() : null;
                String apr = null;
                String borrowRepayType = null;
                int remainDays = 0;
                String addTime = null;
                String status = null;
                double minBondMoney = 0.0;
                String amount = null;
                String tenderTimes = null;
                String borrowApr = null;
                String remainAmount = null;
                if (bond != null) {
                    apr = bond.getApr();
                    borrowRepayType = bond.getBorrowRepayType();
                    remainDays = bond.getRemainDays();
                    addTime = bond.getAddTime();
                    status = bond.getStatus();
                    minBondMoney = bond.getMinBondMoney();
                    amount = bond.getAmount();
                    tenderTimes = bond.getTenderTimes();
                    borrowApr = bond.getBorrowApr();
                    remainAmount = bond.getRemainAmount();
                }
                String formattedApr = StringUtils.formatNumber((Object) apr);
                repayTypeValue = StringUtils.formatRepayType((Object) borrowRepayType);
                remainDaysValue = String.valueOf(remainDays);
                addTimeValue = StringUtils.formatTime((Object) addTime);
                int statusCode = CommonUtils.getStatusCode(status);
                String formattedMinBondMoney = StringUtils.formatNumber(Double.valueOf(minBondMoney));
                amountValue = StringUtils.formatNumber((Object) amount);
                String formattedTenderTimes = StringUtils.formatCount((Object) tenderTimes);
                borrowAprValue = StringUtils.formatApr(borrowApr, "");
                String formattedRemainAmount = StringUtils.formatNumber((Object) remainAmount);
                // Resource format strings wrap the formatted numbers, for example the apr_percent
                // string around the formatted rate.
                aprValue = getRoot().getResources().getString(R.string.apr_percent, formattedApr);
                // a status code of 0 shows the bond as transferable
                transferable = statusCode == 0;
                minBondMoneyValue = getRoot().getResources().getString(R.string.yuan, formattedMinBondMoney);
                tenderTimesValue = getRoot().getResources().getString(R.string.product_invest_count, formattedTenderTimes);
                remainAmountValue = getRoot().getResources().getString(R.string.yuan, formattedRemainAmount);
                if ((dirtyFlags & 0x1aL) != 0L) {
                    if (transferable) {
                        // Records the branch on the local copy. Only 0x100 and 0x4000 are read
                        // later, gating the transfer and calculator listeners. Example: status
                        // code 0 sets 0x100 and 0x4000, and both listeners get built; any other
                        // code sets 0x20 to 0x2000 instead, and neither is built.
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L;
                    }
                }
                // A transferable bond gets transfer_can text, an app_color_principal tint and the
                // rectangle_btn background. Otherwise it gets transfer_finish, a text_grey tint
                // and a plain darkgrey colour drawable.
                transferTextValue = transferable ? getRoot().getResources().getString(R.string.transfer_can)
                        : getRoot().getResources().getString(R.string.transfer_finish);
                calculatorIconColor = transferable ? DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_principal)
                        : DynamicUtil.getColorFromResource(getRoot(), R.color.text_grey);
                transferBackground = transferable ? getDrawableFromResource(getRoot(), R.drawable.rectangle_btn)
                        : CommonUtils.createColorDrawable(DynamicUtil.getColorFromResource(getRoot(), R.color.darkgrey));
            }
        }
        TransferClickListener transferClickListener = null;
        // The transfer listener exists only in a pass that found the bond transferable and had a
        // presenter.
        if ((dirtyFlags & 0x100L) != 0L && presenter != null) {
            if (transferListener == null) {
                transferListener = new TransferClickListener();
            }
            transferClickListener = transferListener.setPresenter(presenter);
        }
        CalculatorClickListener calculatorClickListener = null;
        if ((dirtyFlags & 0x4000L) != 0L && presenter != null) {
            if (calculatorListener == null) {
                calculatorListener = new CalculatorClickListener();
            }
            calculatorClickListener = calculatorListener.setPresenter(presenter);
        }
        // Listeners survive only when the bond block ran and found the bond transferable.
        // Otherwise they are cleared, so an inactive button and icon get no click handler.
        if ((dirtyFlags & 0x1aL) != 0L) {
            if (!transferable) {
                transferClickListener = null;
            }
            if (!transferable) {
                calculatorClickListener = null;
            }
        } else {
            calculatorClickListener = null;
            transferClickListener = null;
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.addTimeText, addTimeValue);
            TextViewBindingAdapter.setText(this.minBondMoneyText, minBondMoneyValue);
            TextViewBindingAdapter.setText(this.tenderTimesText, tenderTimesValue);
            this.calculatorIcon.setOnClickListener(calculatorClickListener);
            // The calculator drawable is tinted with the colour chosen above, so its look follows
            // the transferable state.
            ViewBindingAdapter.setTintedDrawable(this.calculatorIcon, getDrawableFromResource(getRoot(), R.drawable.ic_calculator), calculatorIconColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.transferButton, transferBackground);
            this.transferButton.setOnClickListener(transferClickListener);
            TextViewBindingAdapter.setText(this.transferButton, transferTextValue);
            TextViewBindingAdapter.setText(this.borrowAprText, borrowAprValue);
            TextViewBindingAdapter.setText(this.amountText, amountValue);
            TextViewBindingAdapter.setText(this.remainDaysText, remainDaysValue);
            TextViewBindingAdapter.setText(this.aprText, aprValue);
            TextViewBindingAdapter.setText(this.repayTypeText, repayTypeValue);
            TextViewBindingAdapter.setText(this.remainAmountText, remainAmountValue);
        }
        // Both action text views share the confirm listener (openProductInfo), while actionLayout
        // opens the invest list.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.firstActionView.setOnClickListener(confirmClickListener);
            this.actionLayout.setOnClickListener(actionClickListener);
            this.secondActionView.setOnClickListener(confirmClickListener);
        }
        // Only a full invalidate, such as the one from the constructor, runs animateLayout with
        // the argument 200 on both rows; data updates do not.
        if ((dirtyFlags & 0x10L) != 0L) {
            ViewBindingAdapter.animateLayout(this.rowLayoutOne, 200);
            ViewBindingAdapter.animateLayout(this.rowLayoutTwo, 200);
        }
        // The refresh handler is reapplied when ptrHandler changes or the presenter is replaced,
        // and it may be null.
        if ((dirtyFlags & 0x19L) != 0L) {
            ViewBindingAdapter.setRefreshHandler(this.refreshLayout, refreshHandler);
        }
        // The include's own pending bindings are flushed at the end of every pass, whatever bits
        // were set.
        appbarLayout.executePendingBindings();
    }

    public static ProductBondDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductBondDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate handles attaching to the parent and returns the binding for this
        // layout.
        return (ProductBondDetailActBinding) DataBindingUtil.inflate(inflater, R.layout.product_bond_detail_act, root, attachToRoot, bindingComponent);
    }

    public static ProductBondDetailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProductBondDetailActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.product_bond_detail_act, null, false), bindingComponent);
    }

    public static ProductBondDetailActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductBondDetailActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with a null
        // tag, throws instead of being bound.
        if (!"layout/product_bond_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductBondDetailActBinding(bindingComponent, view);
    }

    static {
        // Registers the appbar_layout include at binding slot 18, nested under the root view at
        // index 0.
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{18}, new int[]{R.layout.appbar_layout});

        sViewsWithIds.put(R.id.financing_detail_top_layout, 19);
        sViewsWithIds.put(R.id.financing_CountProgress, 20);
    }
    /**
     * Each of the four listener classes forwards its click to one presenter method.
     */
    public static class ActionClickListener implements android.view.View.OnClickListener{
        private BondDetailViewModel presenter;
        public ActionClickListener setPresenter(BondDetailViewModel presenter){
            this.presenter = presenter;
            // Returning null for a null presenter lets the caller pass the result straight to
            // setOnClickListener, clearing the handler.
            return presenter == null?null:this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Opens the invest list from the clicked action layout.
            this.presenter.openInvestList(arg0);
        }
    }
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private BondDetailViewModel presenter;
        public ConfirmClickListener setPresenter(BondDetailViewModel presenter){
            this.presenter = presenter;
            return presenter == null?null:this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Used by both action text views to open the product info.
            this.presenter.openProductInfo(arg0);
        }
    }
    public static class TransferClickListener implements android.view.View.OnClickListener{
        private BondDetailViewModel presenter;
        public TransferClickListener setPresenter(BondDetailViewModel presenter){
            this.presenter = presenter;
            return presenter == null?null:this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Set only while the bond is transferable, so a tap starts the tender flow.
            this.presenter.onTenderClick(arg0);
        }
    }
    public static class CalculatorClickListener implements android.view.View.OnClickListener{
        private BondDetailViewModel presenter;
        public CalculatorClickListener setPresenter(BondDetailViewModel presenter){
            this.presenter = presenter;
            return presenter == null?null:this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Set only while the bond is transferable, so a tap opens the bond info dialog.
            this.presenter.showBondInfoDialog(arg0);
        }
    }
}
