/*
 * Binds an experience-selection screen: a RecyclerView of ExperienceMo items, an optional-amount
 * text, a selected-amount text, a confirm button and an included app bar binding. An
 * ExperienceViewModel passed to setViewModel, or to setVariable with id 43, supplies an observable
 * list, an item binder, a page index, an ObservableDouble selected amount and a plain
 * optional-amount string. onFieldChange turns changes in the observed amount and list into
 * separate dirty bits, and executeBindings refreshes only the views that depend on the set bits.
 * The layout manager is set only on a full invalidation, and each pass ends by flushing the app
 * bar.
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
import com.rd.sushidai.module.account.model.ExperienceMo;

public class ProductChoiceExpBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = new IncludedLayouts(6);
    private static final SparseIntArray viewsWithIds;

    static {
        // Declares one include at view index 5 using the appbar_layout layout, returned by
        // mapBindings as an AppBarLayoutBinding.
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
    private ExperienceViewModel viewModel;
    /**
     * Reused click listener, created the first time a non-null view model is bound.
     */
    private ExperienceClickHandler clickHandler;
    /**
     * Dirty bits: 0x1 the selected amount changed, 0x2 the item list changed, 0x4 the app bar
     * changed, 0x8 the view model was replaced, 0x10 a full invalidation.
     */
    private long dirtyFlags = -1;

    public ProductChoiceExpBinding(DataBindingComponent bindingComponent, View root) {
        // Three observation slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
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
            // 0x10 belongs to every mask in executeBindings, so all views are rewritten; the app
            // bar is invalidated too.
            dirtyFlags = 0x10L;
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
        // A pending change in the included app bar also counts.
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
                setViewModel((ExperienceViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ExperienceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 belongs to the 0x19, 0x18 and 0x1a masks, so a new view model refreshes every
            // view except the layout manager.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public ExperienceViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order differs from the coupon screen: 0 is the selected amount, 1 the item list and
        // 2 the app bar, matching the updateRegistration calls below.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedAmount((android.databinding.ObservableDouble) object, fieldId);
            case 1:
                return onChangeViewModelDataState((android.databinding.ObservableList) object, fieldId);
            case 2:
                return onChangeAppBar((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedAmount(android.databinding.ObservableDouble ViewModelSelectedAmount, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the bit; other ids return false and request no rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDataState(android.databinding.ObservableList ViewModelDataState, int fieldId) {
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

    private boolean onChangeAppBar(AppBarLayoutBinding AppBar, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExperienceViewModel viewModel = this.viewModel;
        android.databinding.ObservableDouble viewModelSelectedAmount = null;
        double viewModelSelectedAmountGet = 0;
        java.lang.String viewModelOptionalAmount = null;
        android.databinding.ObservableList viewModelDataState = null;
        int viewModelDataStateShowListViewOption = 0;
        ExperienceClickHandler viewModelConfirmAndCloseOnClick = null;
        ObservableItemList<ExperienceMo> viewModelDataStateBinding = null;
        java.lang.String exp_selected = null;
        java.lang.String exp_optionalViewModelOptionalAmountToString = null;

        // Mask 0x1b leaves out 0x4, so a change reported only by the app bar skips every
        // view-model read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedAmount
                        viewModelSelectedAmount = viewModel.selectedAmount;
                    }
                    // Slot 0 observes the current selected amount, so its later changes come back
                    // as bit 0x1. R.string.exp_selected receives the double itself as its format
                    // argument, or 0.0 when there is no observable.
                    updateRegistration(0, viewModelSelectedAmount);


                    // read viewModel.selectedAmount.get()
                    viewModelSelectedAmountGet = viewModelSelectedAmount != null ? viewModelSelectedAmount.get() : 0.0;
                    // read @string/exp_selected
                    exp_selected = getRoot().getResources().getString(R.string.exp_selected, viewModelSelectedAmountGet);
            }
            // optionalAmount is a plain String field with no observer, so its text refreshes only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // the click handler is created once and reused
                        viewModelConfirmAndCloseOnClick = ((clickHandler == null) ? (clickHandler = new ExperienceClickHandler()) : clickHandler).setViewModel(viewModel);
                        // read viewModel.pageIndex
                        viewModelDataStateShowListViewOption = viewModel.pageIndex;
                        // read viewModel.optionalAmount
                        viewModelOptionalAmount = viewModel.optionalAmount;
                    }


                    // read String.valueOf(viewModel.optionalAmount)
                    java.lang.String viewModelOptionalAmountToString = String.valueOf(viewModelOptionalAmount);

                    // read @string/exp_optional
                    exp_optionalViewModelOptionalAmountToString = getRoot().getResources().getString(R.string.exp_optional, viewModelOptionalAmountToString);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelDataState = viewModel.items;
                        // read viewModel.itemBinder
                        viewModelDataStateBinding = viewModel.itemBinder;
                    }
                    // Re-registers slot 1 on the current list; null drops the earlier observer
                    // when there is no view model.
                    updateRegistration(1, viewModelDataState);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Together with the next two lines, these views depend only on the view-model
            // reference. With a null view model the button gets a null listener and the scroll
            // position is 0.
            ViewBindingAdapter.setScrollPosition(this.recyclerView, viewModelDataStateShowListViewOption);
            TextViewBindingAdapter.setText(this.optionalView, exp_optionalViewModelOptionalAmountToString);
            this.button.setOnClickListener(viewModelConfirmAndCloseOnClick);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Reached only through invalidateAll's 0x10 bit.
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagerFactory.create());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter gets the converted item binder and the observable list, with null passed
            // for the factory and the item ids.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView,
                    RecyclerViewBindingAdapter.toItemView(viewModelDataStateBinding),
                    viewModelDataState,
                    (BindingRecyclerAdapter.Factory) null,
                    (BindingRecyclerAdapter.ItemIds) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.selectedView, exp_selected);
        }
        // Flushes the included app bar on every pass, whichever bits were set.
        this.appBar.executePendingBindings();
    }

    public static ProductChoiceExpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductChoiceExpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag.
        return DataBindingUtil.inflate(inflater, R.layout.product_choice_exp, root, attachToRoot, bindingComponent);
    }

    public static ProductChoiceExpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProductChoiceExpBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.product_choice_exp, null, false), bindingComponent);
    }

    public static ProductChoiceExpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductChoiceExpBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, including null, raises a RuntimeException showing
        // the tag found.
        if (!"layout/product_choice_exp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductChoiceExpBinding(bindingComponent, view);
    }

    public static class ExperienceClickHandler implements android.view.View.OnClickListener {
        private ExperienceViewModel viewModel;

        public ExperienceClickHandler setViewModel(ExperienceViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null view model, so the button is then left with no listener.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Calls onConfirmClick on the view model last passed to setViewModel.
            this.viewModel.onConfirmClick(view);
        }
    }
}
