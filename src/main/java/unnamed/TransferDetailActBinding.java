/*
 * Binds the transfer detail screen to a PullListViewModel. The RecyclerView gets its layout
 * manager once, and its adapter is rebuilt from items and itemBinder whenever the list or view
 * model changes. It scrolls to pageIndex when the view model is set. The included app bar's
 * setShowBack gets loadingVisible. loadingVisible and items are observed as local fields 0 and 1,
 * with the app bar as 2. Their changes set dirty bits that executeBindings tests against masks,
 * and 0x8 marks a new view model while 0x10 marks a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.view.NoDoubleClickButton;

public class TransferDetailActBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The app bar include fills slot 2 inside root slot 0, and the view with id transfer_stop
        // fills slot 3. The array therefore has four slots.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{2}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transfer_stop, 3);
    }

    private final android.widget.LinearLayout rootLayout;
    private final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Exposed to callers with no binding expression. Its listener has to be set by the code that
     * holds this binding.
     */
    public final NoDoubleClickButton stopButton;

    public final AppBarLayoutBinding appBarLayout;
    // viewmodel
    private PullListViewModel viewModel;
   
    
    public static TransferDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TransferDetailActBinding inflate(LayoutInflater inflater, 
        ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (TransferDetailActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.transfer_detail_act, 
            root, attachToRoot, bindingComponent);
    }
    public static TransferDetailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TransferDetailActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.transfer_detail_act, null, false), bindingComponent);
    }
    public static TransferDetailActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TransferDetailActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/transfer_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TransferDetailActBinding(bindingComponent, view);
    }
    public TransferDetailActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observed local fields, matching the switch in onFieldChange: 0 loadingVisible, 1
        // items, 2 the app bar.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.appBarLayout = (AppBarLayoutBinding) bindings[2];
        // Reached through the id entry in sViewsWithIds. Unlike the tagged views, its tag is left
        // as it is.
        this.stopButton = (com.rd.sushidai.view.NoDoubleClickButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll(){
        synchronized(this) {
                // Assigns only the full-rebind bit. Every mask in executeBindings includes 0x10,
                // so each branch runs, including the one-time layout manager setup.
                mDirtyFlags = 0x10L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 43 is handled. Other ids return false.
        switch(variableId) {
            case 43 :
                setViewModel((com.rd.sushidai.common.ui.PullListViewModel) variable);
                return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which matches every mask except the bare 0x10. The layout manager is therefore not
     * replaced when only the view model changes.
     */
    public void setViewModel(PullListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public PullListViewModel getViewModel() {
        return viewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onBooleanFieldChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onObservableChanged((android.databinding.ObservableList) object, fieldId);
            case 2 :
                return onAppBarChanged((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the loading bit 0x1. Other field ids are ignored.
     */
    private boolean onBooleanFieldChanged(android.databinding.ObservableBoolean viewModelLoadingVisible, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Any whole-list notification with fieldId 0 marks 0x2, which causes the adapter to be set
     * again.
     */
    private boolean onObservableChanged(android.databinding.ObservableList viewModelItems, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the masks below. The app bar refreshes through executePendingBindings
     * at the end of each pass.
     */
    private boolean onAppBarChanged(AppBarLayoutBinding AppBar, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so changes that arrive during the pass
        // set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rd.sushidai.common.ui.PullListViewModel viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelLoadingVisible = null;
        android.databinding.ObservableList viewModelItems = null;
        ObservableItemList viewModelItemBinder = null;
        boolean viewModelLoadingVisibleGet = false;
        int viewModelPageIndex = 0;

        // Example: the items list changes, so dirty is 0x2. It matches 0x1b and 0x1a but not 0x19
        // or 0x18. Only items and itemBinder are re-read and the adapter reset; the scroll
        // position and the app bar are left alone.
        if ((dirtyFlags & 0x1bL) != 0) {

                if((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadingVisible
                            viewModelLoadingVisible = viewModel.loadingVisible;
                        }
                        // Points local field 0 at the current loadingVisible, or at null when
                        // there is no view model.
                        updateRegistration(0, viewModelLoadingVisible);


                        if (viewModelLoadingVisible != null) {
                            // read viewModel.loadingVisible.get()
                            viewModelLoadingVisibleGet = viewModelLoadingVisible.get();
                        }
                }
                // items and itemBinder are read together because setAdapter takes both. Only items
                // is registered for change events.
                if((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                            // read viewModel.itemBinder
                            viewModelItemBinder = viewModel.itemBinder;
                        }
                        updateRegistration(1, viewModelItems);
                }
                // pageIndex is a plain field and is not observed. A later change reaches the
                // RecyclerView only after setViewModel or invalidateAll.
                if((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pageIndex
                            viewModelPageIndex = viewModel.pageIndex;
                        }
                }
        }
        // Scroll position is applied only with a new view model or a full rebind. With no view
        // model it gets 0.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapter.setScrollPosition(this.recyclerView, viewModelPageIndex);
        }
        // The layout manager is created once per full rebind, so view-model swaps keep the
        // existing one.
        if ((dirtyFlags & 0x10L) != 0) {

            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagerFactory.create());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Null is passed for the factory and item ids. With no view model, items and
            // itemBinder are both null here.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, RecyclerViewBindingAdapter.toItemView(viewModelItemBinder), viewModelItems, (BindingRecyclerAdapter.Factory) null, (BindingRecyclerAdapter.ItemIds) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the loadingVisible value, which is false when the field or view model is
            // null, to the app bar.
            this.appBarLayout.setShowBack(viewModelLoadingVisibleGet);
        }
        // Called on every pass regardless of dirty bits, so the included binding's own pending
        // work is flushed here.
        appBarLayout.executePendingBindings();
    }
}
