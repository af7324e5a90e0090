/*
 * Binds the score log screen to a ScoreLogListViewModel. It drives a title text from the valid
 * score, a page loading view from an EmptyState, a pull-to-refresh frame from a RefreshHandler,
 * and a RecyclerView from an observable list and an item binder. Five slots are observed. Each of
 * their changes, as well as setViewModel and invalidateAll, ORs its own bit into dirtyFlags.
 * executeBindings snapshots the bits, reads only the view model members whose bits are set, and
 * re-registers observation on each. It then applies just the affected views and ends by running
 * the included app bar binding.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.ScoreLogListMo;
import com.rd.sushidai.module.account.model.ScoreLogMo;

public class AccountScoreLogBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        // Six binding slots; the included app bar goes to slot 5.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {5}, new int[] {R.layout.appbar_layout});
        // No view is looked up by id; every slot comes from a tagged view or from the include.
        viewIdMap = null;
    }

    private final LinearLayout rootLayout;
        public final AppBarLayoutBinding appBarLayout;

    private ScoreLogListViewModel viewModel;

    private final com.rd.sushidai.view.PageLoadingView pageLoadingView;

        private final in.srain.cube.views.ptr.PtrClassicFrameLayout refreshLayout;
        private final android.support.v7.widget.RecyclerView recyclerView;
        private final TextView titleText;

    /**
     * Pending-update bits: 0x1 itemTypes field, 0x2 empty state object, 0x4 item list, 0x8 app
     * bar, 0x10 scoreLogList field, 0x20 view model replaced, 0x40 empty state field id 26, 0x80
     * full invalidation.
     */
    private long dirtyFlags = -1L;

    public AccountScoreLogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five observed slots, ids 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIdMap);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageLoadingView = (com.rd.sushidai.view.PageLoadingView) bindings[2];
        this.pageLoadingView.setTag(null);
        this.refreshLayout = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.appBarLayout = (AppBarLayoutBinding) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask executeBindings tests. It is also the only bit that
                // installs the layout manager, so only a full pass rebuilds it.
                dirtyFlags = 128;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 43 is accepted; any other id returns false.
            case 43 :
                    setViewModel((ScoreLogListViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ScoreLogListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every data mask, so a new view model refreshes every view except the
            // layout manager.
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public ScoreLogListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from a handler tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeState((android.databinding.ObservableField<RefreshHandler>) object, fieldId);
            case 1 :
                return onChangeEmptyState((com.rd.sushidai.view.entity.EmptyState) object, fieldId);
            case 2 :
                return onChangeAdapter((android.databinding.ObservableList) object, fieldId);
            case 3 :
                return onChangeAppBar((AppBarLayoutBinding) object, fieldId);
            case 4 :
                return onChangeScoreList((android.databinding.ObservableField<ScoreLogListMo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(android.databinding.ObservableField<RefreshHandler> state, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(com.rd.sushidai.view.entity.EmptyState emptyState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            // Field id 26 sets bit 0x40. That bit is in the visibility mask 0xe2 but not in the
            // 0xa2 mask that re-sends the whole empty state, so this change only updates
            // visibility.
            case 26 :
                synchronized(this) {
                    dirtyFlags |= 0x40;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAdapter(android.databinding.ObservableList Adapter, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarLayoutBinding AppBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // The app bar bit is left out of 0xf7 and of every later mask, so it only
                    // makes hasPendingBindings report work.
                    dirtyFlags |= 0x8;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeScoreList(android.databinding.ObservableField<ScoreLogListMo> scoreList, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x10;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.databinding.ObservableField<RefreshHandler> state = null;
        String scoreValid = null;
        android.databinding.ObservableList Adapter = null;
        boolean pageLoadingViewLoading = false;
        ObservableItemList<ScoreLogMo> AdapterGet = null;
        RefreshHandler stateScoreboardLoadStateHandler = null;
        com.rd.sushidai.view.entity.EmptyState emptyState = null;
        android.databinding.ObservableField<ScoreLogListMo> scoreList = null;
        int spanCount = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so changes that arrive mid-pass are kept for the
            // next pass.
            this.dirtyFlags = 0;
        }
        ScoreLogListViewModel viewModel = this.viewModel;

        // 0xf7 covers every bit except the app bar's 0x8. If only that bit is set, no view model
        // member is read.
        if ((dirtyFlags & 0xf7L) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    state = viewModel.itemTypes;
                }
                // Points slot 0 at the current itemTypes field, so its next change sets 0x1. With
                // no view model this is null and slot 0 stops observing.
                updateRegistration(0, state);
                if (state != null) {
                    stateScoreboardLoadStateHandler = state.get();
                }
            }
            if ((dirtyFlags & 0xe2L) != 0) {
                // Read on an empty state change, a field 26 change, a new view model or
                // invalidation.
                emptyState = viewModel != null ? viewModel.emptyState : null;
                updateRegistration(1, emptyState);
                if (emptyState != null) {
                    // Loading stays false when there is no empty state.
                    pageLoadingViewLoading = emptyState.isLoading();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (viewModel != null) {
                    Adapter = viewModel.items;
                    // items and itemBinder are read together. With no view model both stay null,
                    // and the adapter is then set with nulls.
                    AdapterGet = viewModel.itemBinder;
                }
                updateRegistration(2, Adapter);
            }
            if ((dirtyFlags & 0xa0L) != 0 && viewModel != null) {
                // pageIndex is read only on a new view model or invalidation, never on an observed
                // change. It stays 0 without a view model.
                spanCount = viewModel.pageIndex;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                // scoreValid stays null unless the view model, its scoreLogList field and that
                // field's value are all non-null. Example: setViewModel sets 0x20, which matches
                // 0xb0, so the title is recomputed.
                scoreList = viewModel != null ? viewModel.scoreLogList : null;
                updateRegistration(4, scoreList);

                ScoreLogListMo scoreListGet = null;

                if (scoreList != null) {
                    scoreListGet = scoreList.get();
                }
                if (scoreListGet != null) {
                    scoreValid = scoreListGet.getValidScore();
                }
            }
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(titleText, scoreValid);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // The whole empty state object is re-sent only for 0x2, a new view model or
            // invalidation.
            pageLoadingView.setEmptyState(emptyState);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            // Visibility follows the loading flag, including a field 26 change.
            ViewBindingAdapter.setVisible(pageLoadingView, pageLoadingViewLoading);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ViewBindingAdapter.setRefreshHandler(refreshLayout, stateScoreboardLoadStateHandler);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindingAdapter.setScrollPosition(recyclerView, spanCount);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // A new layout manager is created only on full invalidation, which includes the first
            // pass started by the constructor.
            RecyclerViewBindingAdapter.setLayoutManager(recyclerView, LayoutManagerFactory.create());
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // The adapter is rebuilt from the item binder and the list, with no adapter factory
            // and no item ids.
            RecyclerViewBindingAdapter.setAdapter(recyclerView, RecyclerViewBindingAdapter.toItemView(AdapterGet), Adapter, (BindingRecyclerAdapter.Factory) null, (BindingRecyclerAdapter.ItemIds) null);
        }
        // Runs the included app bar binding's pending updates in the same pass.
        appBarLayout.executePendingBindings();
    }

    public static AccountScoreLogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountScoreLogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountScoreLogBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_score_log_act, root, attachToRoot, bindingComponent);
    }
    public static AccountScoreLogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountScoreLogBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_score_log_act, null, false), bindingComponent);
    }
    public static AccountScoreLogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountScoreLogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different root tag throws, because the slots would not match the view tree.
        if (!"layout/account_score_log_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountScoreLogBinding(bindingComponent, view);
    }
}
