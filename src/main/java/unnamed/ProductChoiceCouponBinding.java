/*
 * Binds a coupon-selection screen: a RecyclerView of CouponMo items, two amount texts, a confirm
 * button and an included app bar binding. A CouponSelectViewModel passed to setViewModel, or to
 * setVariable with id 43, supplies an observable item list, an item binder, a page index and two
 * ObservableDouble amounts. onFieldChange turns changes in the observed list and amounts into
 * separate dirty bits, so executeBindings recomputes only the views that depend on what changed
 * and re-registers observers on the current objects. The layout manager is set only on a full
 * invalidation, and every pass ends by flushing the app bar's own pending bindings.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableDouble;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.CouponMo;

public class ProductChoiceCouponBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = new IncludedLayouts(6);
    private static final SparseIntArray viewsWithIds;

    static {
        // Declares one include at view index 5 that uses the appbar_layout layout; mapBindings
        // returns it in that slot as an AppBarLayoutBinding.
        includes.setIncludes(0,
                new String[]{"appbar_layout"}, new int[]{5},
                new int[]{R.layout.appbar_layout});
        viewsWithIds = null;
    }

    public final AppBarLayoutBinding appBar;
    private final LinearLayout rootLayout;
    private final RecyclerView recyclerView;
    private final TextView optionalView;
    private final TextView selectedView;
    private final Button button;
    private CouponSelectViewModel viewModel;
    /**
     * Reused click listener, created on the first pass that sees a non-null view model.
     */
    private CouponClickHandler clickHandler;
    /**
     * Dirty bits: 0x1 the item list changed, 0x2 the selected amount changed, 0x4 the total amount
     * changed, 0x8 the app bar changed, 0x10 the view model was replaced, 0x20 a full
     * invalidation.
     */
    private long dirtyFlags = -1;

    public ProductChoiceCouponBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves four observation slots, matching localFieldId 0 to 3 dispatched in
        // onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.optionalView = (TextView) bindings[2];
        this.optionalView.setTag(null);
        this.selectedView = (TextView) bindings[3];
        this.selectedView.setTag(null);
        this.button = (Button) bindings[4];
        this.button.setTag(null);
        this.appBar = (AppBarLayoutBinding) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x20, which is part of every mask checked in executeBindings, so all views
            // are rewritten; the included app bar is invalidated as well.
            dirtyFlags = 0x20L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included app bar also counts as pending here.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 43 is handled; other ids return false.
            case 43:
                setViewModel((CouponSelectViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(CouponSelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of the 0x30, 0x31, 0x32 and 0x34 masks, so a new view model refreshes
            // every view except the layout manager.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public CouponSelectViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 match the updateRegistration calls in executeBindings (items, selected
        // amount, total coupon amount); slot 3 goes to the app bar handler.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDataState((android.databinding.ObservableList) object, fieldId);
            case 1:
                return onChangeViewModelSelectedAmount((android.databinding.ObservableDouble) object, fieldId);
            case 2:
                return onChangeViewModelOptionalAmount((android.databinding.ObservableDouble) object, fieldId);
            case 3:
                return onChangeAppBar((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDataState(android.databinding.ObservableList ViewModelDataState, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the list dirty; any other id returns false, so no rebind is
            // requested for it.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSelectedAmount(android.databinding.ObservableDouble ViewModelSelectedAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelOptionalAmount(android.databinding.ObservableDouble ViewModelOptionalAmount, int fieldId) {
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

    private boolean onChangeAppBar(AppBarLayoutBinding AppBar, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponSelectViewModel viewModel = this.viewModel;
        android.databinding.ObservableDouble viewModelSelectedAmount = null;
        int viewModelDataStateShowListViewOption = 0;
        android.databinding.ObservableList viewModelDataState = null;
        CouponClickHandler viewModelConfirmAndCloseOnClick = null;
        ObservableItemList<CouponMo> viewModelDataStateBinding = null;
        android.databinding.ObservableDouble viewModelOptionalAmount = null;
        java.lang.String coupon_selected = null;
        java.lang.String coupon_optionalViewModelOptionalAmountToString = null;

        // Mask 0x37 covers every bit except 0x8, so a change reported only by the app bar skips
        // all view-model reads here.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null view model the listener stays null and the scroll position stays
                    // 0, so the button ends up with no click listener.
                    if (viewModel != null) {
                        // the click handler is created once and reused
                        viewModelConfirmAndCloseOnClick = ((clickHandler == null) ? (clickHandler = new CouponClickHandler()) : clickHandler).setViewModel(viewModel);
                        // read viewModel.pageIndex
                        viewModelDataStateShowListViewOption = viewModel.pageIndex;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelDataState = viewModel.items;
                        // read viewModel.itemBinder
                        viewModelDataStateBinding = viewModel.itemBinder;
                    }
                    // Re-registers slot 0 on the current list; with no view model null is passed,
                    // which drops the earlier observer.
                    updateRegistration(0, viewModelDataState);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedAmount
                        viewModelSelectedAmount = viewModel.selectedAmount;
                    }
                    // Observes the current selected amount in slot 1, so its later changes arrive
                    // as bit 0x2. R.string.coupon_selected is then formatted with String.valueOf
                    // of the double: 12.5 gives "12.5", and a missing observable gives "0.0".
                    updateRegistration(1, viewModelSelectedAmount);


                    // read String.valueOf(viewModel.selectedAmount)
                    java.lang.String viewModelSelectedAmountToString = String.valueOf(viewModelSelectedAmount != null ? viewModelSelectedAmount.get() : 0.0);
                    // read @string/coupon_selected
                    coupon_selected = getRoot().getResources().getString(R.string.coupon_selected, viewModelSelectedAmountToString);

            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.totalCouponAmount
                        viewModelOptionalAmount = viewModel.totalCouponAmount;
                    }
                    // Same pattern for the total: slot 2 raises bit 0x4, and
                    // R.string.coupon_optional gets the amount as text, "0.0" when there is no
                    // observable.
                    updateRegistration(2, viewModelOptionalAmount);


                    // read String.valueOf(viewModel.totalCouponAmount)
                    java.lang.String viewModelOptionalAmountToString = String.valueOf(viewModelOptionalAmount != null ? viewModelOptionalAmount.get() : 0.0);

                    // read @string/coupon_optional
                    coupon_optionalViewModelOptionalAmountToString = getRoot().getResources().getString(R.string.coupon_optional, viewModelOptionalAmountToString);
            }
        }
        // The scroll position and the listener depend only on the view-model reference, not on the
        // observed values.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapter.setScrollPosition(this.recyclerView, viewModelDataStateShowListViewOption);
            this.button.setOnClickListener(viewModelConfirmAndCloseOnClick);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidation, so a new view model keeps the layout manager
            // already set.
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagerFactory.create());
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter receives the item binder converted by toItemView and the observable
            // list, with null passed for both the factory and the item ids.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView,
                    RecyclerViewBindingAdapter.toItemView(viewModelDataStateBinding),
                    viewModelDataState,
                    (BindingRecyclerAdapter.Factory) null,
                    (BindingRecyclerAdapter.ItemIds) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.optionalView, coupon_optionalViewModelOptionalAmountToString);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.selectedView, coupon_selected);
        }
        // The included app bar is flushed on every pass, even when none of this binding's bits
        // were set.
        this.appBar.executePendingBindings();
    }

    public static ProductChoiceCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductChoiceCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag.
        return DataBindingUtil.inflate(inflater, R.layout.product_choice_coupon, root, attachToRoot, bindingComponent);
    }

    public static ProductChoiceCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProductChoiceCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the root tag is verified.
        return bind(inflater.inflate(R.layout.product_choice_coupon, null, false), bindingComponent);
    }

    public static ProductChoiceCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductChoiceCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, including null, raises a RuntimeException naming
        // the tag found.
        if (!"layout/product_choice_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductChoiceCouponBinding(bindingComponent, view);
    }

    public static class CouponClickHandler implements android.view.View.OnClickListener {
        private CouponSelectViewModel viewModel;

        public CouponClickHandler setViewModel(CouponSelectViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null view model, so the caller ends up setting no click listener
            // at all.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onConfirmClick of the view model last passed to setViewModel.
            this.viewModel.onConfirmClick(view);
        }
    }
}
