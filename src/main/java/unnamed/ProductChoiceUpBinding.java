/*
 * Connects a screen's layout to an UpRateListViewModel: it holds an app-bar binding from an
 * included layout, a RecyclerView list, two text views and a confirm button. A bit set in
 * mDirtyFlags records pending work, and so do two observables from the model (a selected-name
 * field and an item list) that are registered as local fields 0 and 1. setViewModel, invalidateAll
 * and onFieldChange set bits and ask for a rebind. executeBindings then reads the model, fills
 * only the views whose masks match, and finally runs the app bar's own pending bindings. Instances
 * come from the static inflate and bind helpers, which end in the constructor.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.UpRateMo;

public class ProductChoiceUpBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // Root view 0 holds one included layout, appbar_layout, whose binding lands at index 5 of
        // the bindings array; no views are looked up by id alone.
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {5}, new int[] {R.layout.appbar_layout});
        sViewsWithIds = null;
    }
    /**
     * Binding of the included app bar, created by mapBindings from sIncludes rather than looked up
     * as a plain view.
     */
    public final AppBarLayoutBinding appBar;
    private final LinearLayout rootLayout;
    private final RecyclerView upList;
    private final TextView optionalText;
    private final TextView selectedText;
    private final Button selectButton;
    /**
     * Listener instance reused across passes; executeBindings creates it the first time it sees a
     * non-null model.
     */
    private ClickHandler mCallback;
    private UpRateListViewModel mViewModel;
    // bits of pending binding work; 0x10 requests a full rebind
    private long mDirtyFlags = -1L;

    public ProductChoiceUpBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // Returns six entries: indices 0 to 4 are the tagged views cast below, and index 5 is the
        // included binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.upList = (RecyclerView) bindings[1];
        this.upList.setTag(null);
        this.optionalText = (TextView) bindings[2];
        this.optionalText.setTag(null);
        this.selectedText = (TextView) bindings[3];
        this.selectedText.setTag(null);
        this.selectButton = (Button) bindings[4];
        this.selectButton.setTag(null);
        this.appBar = (AppBarLayoutBinding) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit. Every mask tested in executeBindings() includes it, so the next pass
            // recomputes every view.
            mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately to
        // be redrawn as well.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts too, because executeBindings always ends by
        // running it.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only variable id 43 is accepted, and it is routed to setViewModel; any other id returns
        // false so the caller knows it was not handled.
        switch(variableId) {
            case 43 :
                setViewModel((UpRateListViewModel) object);
                return true;
        }
        return false;
    }

    public void setViewModel(UpRateListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 marks a new view model. Every mask in executeBindings() includes it, so all values derived
            // from the model are read again.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 43 that setVariable accepts.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public UpRateListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Local ids follow the updateRegistration calls: 0 is the selected-name field and 1 is the
        // rate list, while 2 is the app bar. A change whose fieldId is not 0 is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                result = onChangeViewModelSelectedName((android.databinding.ObservableField<String>) object, fieldId);
                break;
            case 1 :
                result = onChangeViewModelRates((android.databinding.ObservableList) object, fieldId);
                break;
            case 2 :
                result = onChangeAppBar((AppBarLayoutBinding) object, fieldId);
                break;
        }
        return result;
    }
    private boolean onChangeViewModelSelectedName(android.databinding.ObservableField<String> viewModelSelectedName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRates(android.databinding.ObservableList viewModelRates, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarLayoutBinding appBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // No mask in executeBindings contains 0x4; app-bar changes reach the
                        // screen through appBar.executePendingBindings at the end of each pass.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the bits under the lock, so any change that arrives while
        // this pass runs sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedCount = 0;
        String optionalViewModelUpRateCount = null;
        ClickHandler callback = null;
        String uptextAndroidStringUpSelectedViewModelSelectedNameGet = null;
        java.lang.String uptextAndroidStringUpSelected = null;
        java.lang.String androidStringUpOptional = null;
        android.databinding.ObservableList viewModelRates = null;
        ObservableItemList<UpRateMo> viewModelRateItems = null;
        android.databinding.ObservableField<java.lang.String> viewModelSelectedName = null;
        UpRateListViewModel viewModel = mViewModel;
        String viewModelUpRateCount = null;

        // 0x1b joins the three sub-masks below. Example: a change to the selected name alone gives
        // 0x1, so only the 0x19 branch runs and only selectedText is reset. A new model gives 0x8,
        // which matches all three branches; a list change gives 0x2 and matches only 0x1a.
        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            viewModelSelectedName = viewModel.checkedState;
                        }
                        // Runs even when the field is null, so a listener on a previous model's
                        // field is swapped out and later set() calls come back through
                        // onFieldChange case 0.
                        updateRegistration(0, viewModelSelectedName);


                        if (viewModelSelectedName != null) {
                            uptextAndroidStringUpSelectedViewModelSelectedNameGet = viewModelSelectedName.get();
                        }

                        // With no model or no field the argument stays null and is formatted into
                        // up_selected as such.
                        uptextAndroidStringUpSelected = getRoot().getResources().getString(R.string.up_selected, uptextAndroidStringUpSelectedViewModelSelectedNameGet);
                }
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            viewModelUpRateCount = viewModel.upRateCount;
                            // the click handler is created once and reused
                            if (mCallback == null) {
                                callback = new ClickHandler();
                                mCallback = callback;
                            }
                            // Points the shared listener at the current model; setValue returns
                            // the listener itself because the model is non-null here.
                            callback = mCallback.setValue(viewModel);
                            viewModelSelectedCount = viewModel.pageIndex;
                        }
                        // String.valueOf turns a null upRateCount into the text "null", which is
                        // then formatted into up_optional.
                        optionalViewModelUpRateCount = String.valueOf(viewModelUpRateCount);
                        androidStringUpOptional = getRoot().getResources().getString(R.string.up_optional, optionalViewModelUpRateCount);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            viewModelRates = viewModel.items;
                            viewModelRateItems = viewModel.itemBinder;
                        }
                        // Registers the list as local field 1, so adds and removes mark 0x2 and
                        // redo only the adapter branch.
                        updateRegistration(1, viewModelRates);

                }
        }
        // With no model these values stay at their defaults: scroll position 0, null text and a
        // null listener.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setScrollPosition(this.upList, viewModelSelectedCount);
            TextViewBindingAdapter.setText(this.optionalText, androidStringUpOptional);
            this.selectButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The layout manager is set only on a full rebind (0x10), so setting a new model keeps
            // the existing one.
            RecyclerViewBindingAdapter.setLayoutManager(this.upList, LayoutManagerFactory.create());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Item layout from itemBinder and items from the model list; the factory and item-id
            // arguments are null.
            RecyclerViewBindingAdapter.setAdapter(this.upList, RecyclerViewBindingAdapter.toItemView(viewModelRateItems), viewModelRates, (BindingRecyclerAdapter.Factory) null, (BindingRecyclerAdapter.ItemIds) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.selectedText, uptextAndroidStringUpSelected);
        }
        // Runs last, after this layout's views are set, and on every pass whatever the bits are.
        appBar.executePendingBindings();
    }

    public static class ClickHandler implements android.view.View.OnClickListener {
        private UpRateListViewModel viewModel;
        public ClickHandler setValue(UpRateListViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model, so the caller removes the click listener instead of
            // installing one with no target.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model that was stored by the most recent setValue.
            this.viewModel.onConfirmClick(arg0);
        }
    }


    public static ProductChoiceUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductChoiceUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The overloads with a parent go through DataBindingUtil; the ones without inflate with no
        // parent and call bind, which checks the root tag.
        return (ProductChoiceUpBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.product_choice_up, root, attachToRoot, bindingComponent);
    }
    public static ProductChoiceUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductChoiceUpBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_choice_up, null, false), bindingComponent);
    }
    public static ProductChoiceUpBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductChoiceUpBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, raises a
        // RuntimeException that shows the tag it found.
        if (!"layout/product_choice_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductChoiceUpBinding(bindingComponent, view);
    }
}
