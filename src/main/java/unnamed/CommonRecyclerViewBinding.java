/*
 * Drives the common_recycler_view screen from a PullListViewModel: a refreshable RecyclerView, a
 * loading view, an empty-text area and an included app bar. The model's observable fields are
 * registered in slots 0 to 3 during executeBindings, and onFieldChange turns their change events
 * into bits in mDirtyFlags. setListViewModel and invalidateAll set broader bits that make every
 * part be re-read. Each pass takes those bits, reads only the model parts a set bit covers, and
 * writes only the views those bits affect. It then flushes the nested AppBarLayoutBinding so its
 * showBack change lands in the same pass.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ObservableBoolean;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.view.entity.EmptyState;

public class CommonRecyclerViewBinding  extends android.databinding.ViewDataBinding  {

    /**
     * Sized for the eight bindings. The static block below places the included appbar_layout
     * binding at index 7, under the root at index 0.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // The include yields an AppBarLayoutBinding object rather than a View, which is why
        // bindings[7] is cast to that type.
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {7}, new int[] {R.layout.appbar_layout});
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.rd.sushidai.view.PageLoadingView loadingView;
    private final android.widget.LinearLayout emptyLayout;
    private final android.widget.TextView emptyText;
    private final android.widget.TextView moreText;
    private final in.srain.cube.views.ptr.PtrClassicFrameLayout refreshLayout;
    private final android.support.v7.widget.RecyclerView recyclerView;
    public final AppBarLayoutBinding appBarLayout;
    // variables
    private PullListViewModel listViewModel;

    public CommonRecyclerViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 gives the number of observable slots, which matches the cases handled in
        // onFieldChange(localFieldId, …).
        super(bindingComponent, root, 5);
        // Indices 1 to 6 are the tagged views read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (com.rd.sushidai.view.PageLoadingView) bindings[1];
        this.loadingView.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[3];
        this.emptyText.setTag(null);
        this.moreText = (android.widget.TextView) bindings[4];
        this.moreText.setTag(null);
        this.refreshLayout = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[5];
        this.refreshLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        // The included binding keeps its own views and flags; this binding only forwards values
        // and invalidations to it.
        this.appBarLayout = (AppBarLayoutBinding) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x80. Every model-reading mask in executeBindings
                // contains 0x80, so the next pass re-reads all model parts.
                mDirtyFlags = 0x80L;
        }
        // The nested binding is invalidated too, so that it rebuilds its own view state.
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
        // A pending change in the included app bar also counts as pending for this binding.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 43 is the variable id of listViewModel; other ids return false.
            case 43 :
                setListViewModel((com.rd.sushidai.common.ui.PullListViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration(slot, observable) registrations in executeBindings(). Slot 0 holds
        // refreshHandler, even though the helper is named for items.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((android.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEmptyState((com.rd.sushidai.view.entity.EmptyState) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((android.databinding.ObservableList) object, fieldId);
            case 4 :
                return onChangeAppBarLayout((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class that this change needs a rebind. Any other fieldId on
     * the ObservableField is ignored and returns false.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableField<RefreshHandler> ViewModelItems, int fieldId) {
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
    private boolean onChangeViewModelLoading(android.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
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
     * EmptyState reports two kinds of change. fieldId 0 sets 0x4, which reloads the whole state
     * into the loading view. fieldId 26 sets only 0x40, which re-reads isLoading and updates
     * visibility without calling setEmptyState again.
     */
    private boolean onChangeEmptyState(com.rd.sushidai.view.entity.EmptyState EmptyState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 26 : {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableList ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppBarLayout(AppBarLayoutBinding AppBarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }


    /**
     * Bit 0x20 is part of each mask that reads the model. A new view model therefore re-reads all
     * of its parts and moves the slot registrations to its fields.
     */
    public void setListViewModel(PullListViewModel ListViewModel) {
        this.listViewModel = ListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public PullListViewModel getListViewModel() {
        return listViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared in one locked step. A change event arriving during
            // the pass sets a fresh bit and is handled by the next pass.
            mDirtyFlags = 0;
        }
        PullListViewModel listViewModel = this.listViewModel;
        boolean emptyTextsLessThanOne = false;
        boolean emptyTextsLessThanTwo = false;
        String[] listViewModelEmptyTexts = null;
        android.databinding.ObservableField listViewModelRefreshHandler = null;
        boolean listViewModelShowBackGet = false;
        boolean emptyTextsNotNull = false;
        RefreshHandler listViewModelRefreshHandlerGet = null;
        int listViewModelRecyclerStyle = 0;
        boolean emptyTextsMoreThanOne = false;
        ObservableItemList listViewModelItemBinder;
        boolean emptyStateIsLoading;
        EmptyState listViewModelEmptyState;
        android.databinding.ObservableList listViewModelItems;

        // 0xef is every source bit except 0x10, the app bar change. When only that bit is set,
        // nothing is read from the model.
        if ((dirtyFlags & 0xefL) != 0) {
            // 0xa0 means a new view model or invalidate-all. Only then are dataKeys and pageIndex
            // read, because they are not registered for change events.
            if ((dirtyFlags & 0xa0L) != 0) {
                if (listViewModel != null) {
                    listViewModelEmptyTexts = listViewModel.dataKeys;
                    listViewModelRecyclerStyle = listViewModel.pageIndex;
                }
                int emptyTextsLength;
                // A null array counts as length 0. Example: two entries give notNull true,
                // lessThanOne and lessThanTwo false, and moreThanOne true. One entry flips only
                // lessThanTwo to true. Null makes every flag false except the two less-than tests.
                if (listViewModelEmptyTexts != null) {
                    emptyTextsLength = listViewModelEmptyTexts.length;
                } else {
                    emptyTextsLength = 0;
                }
                emptyTextsNotNull = listViewModelEmptyTexts != null;
                emptyTextsLessThanOne = emptyTextsLength < 1;
                emptyTextsLessThanTwo = emptyTextsLength < 2;
                emptyTextsMoreThanOne = emptyTextsLength > 1;
                if ((dirtyFlags & 0xa0L) != 0) {
                    // The chosen branch is recorded in bits 0x100 to 0x800. Those bits decide
                    // below whether each array element is fetched.
                    if (emptyTextsLessThanOne) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (emptyTextsLessThanTwo) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            // Slot 0 is re-pointed to the model's itemTypes field. Passing null when the model is
            // null drops the previous registration.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (listViewModel != null) {
                    listViewModelRefreshHandler = listViewModel.itemTypes;
                }
                updateRegistration(0, listViewModelRefreshHandler);
                if (listViewModelRefreshHandler != null) {
                    // The field's value is cast to RefreshHandler and later handed to
                    // refreshLayout.
                    listViewModelRefreshHandlerGet = (RefreshHandler) listViewModelRefreshHandler.get();
                }
            }
            // The loadingVisible boolean, held in slot 1, becomes the app bar's showBack value at
            // the end of the pass.
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableBoolean listViewModelShowBack;
                if (listViewModel != null) {
                    listViewModelShowBack = listViewModel.loadingVisible;
                } else {
                    listViewModelShowBack = null;
                }
                updateRegistration(1, listViewModelShowBack);
                if (listViewModelShowBack != null) {
                    listViewModelShowBackGet = listViewModelShowBack.get();
                }
            }
            // 0xe4 also includes 0x40, so a change to isLoading alone still reaches this read.
            // Without a model the state is null and loading counts as false.
            if ((dirtyFlags & 0xe4L) != 0) {
                if (listViewModel != null) {
                    listViewModelEmptyState = listViewModel.emptyState;
                } else {
                    listViewModelEmptyState = null;
                }
                updateRegistration(2, listViewModelEmptyState);
                if (listViewModelEmptyState != null) {
                    emptyStateIsLoading = listViewModelEmptyState.isLoading();
                } else {
                    emptyStateIsLoading = false;
                }
            } else {
                listViewModelEmptyState = null;
                emptyStateIsLoading = false;
            }
            // items (slot 3) and itemBinder are read together because the adapter at the end needs
            // both. Only the list is registered, so a new itemBinder is picked up only with a new
            // model or on invalidate-all.
            if ((dirtyFlags & 0xa8L) != 0) {
                if (listViewModel != null) {
                    listViewModelItems = listViewModel.items;
                    listViewModelItemBinder = listViewModel.itemBinder;
                } else {
                    listViewModelItemBinder = null;
                    listViewModelItems = null;
                }
                updateRegistration(3, listViewModelItems);
            } else {
                listViewModelItems = null;
                listViewModelItemBinder = null;
            }
        } else {
            emptyStateIsLoading = false;
            listViewModelItems = null;
            listViewModelItemBinder = null;
            listViewModelEmptyState = null;
        }
        // Elements are fetched only when the length test chose them. Index 0 therefore needs at
        // least one entry, and index 1 at least two.
        String secondEmptyText = (dirtyFlags & 0x400L) != 0 && listViewModelEmptyTexts != null ? getFromArray(listViewModelEmptyTexts, 1) : null;
        String firstEmptyText = (dirtyFlags & 0x100L) != 0 && listViewModelEmptyTexts != null ? getFromArray(listViewModelEmptyTexts, 0) : null;
        String moreTextValue;
        String emptyTextValue;
        if ((dirtyFlags & 0xa0L) != 0) {
            // A short array falls back to R.string.empty. With one entry, the empty text is
            // element 0 and the more text is R.string.empty.
            emptyTextValue = emptyTextsLessThanOne ? getRoot().getResources().getString(R.string.empty) : firstEmptyText;
            moreTextValue = emptyTextsLessThanTwo ? getRoot().getResources().getString(R.string.empty) : secondEmptyText;
        } else {
            moreTextValue = null;
            emptyTextValue = null;
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // setEmptyState runs on a new model, on invalidate-all or on a whole EmptyState change
            // (0x4), but not on the loading-only bit 0x40.
            this.loadingView.setEmptyState(listViewModelEmptyState);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            ViewBindingAdapter.setVisible(this.loadingView, emptyStateIsLoading);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The empty area shows whenever dataKeys is non-null, even when it has no entries, and
            // moreText shows only with two or more entries. pageIndex is passed as the
            // RecyclerView's scroll position.
            ViewBindingAdapter.setVisible(this.emptyLayout, emptyTextsNotNull);
            TextViewBindingAdapter.setText(this.emptyText, emptyTextValue);
            TextViewBindingAdapter.setText(this.moreText, moreTextValue);
            ViewBindingAdapter.setVisible(this.moreText, emptyTextsMoreThanOne);
            ViewBindingAdapter.setScrollPosition(this.recyclerView, listViewModelRecyclerStyle);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Updated on a new model, on invalidate-all, or when the itemTypes field itself
            // changes.
            ViewBindingAdapter.setRefreshHandler(this.refreshLayout, listViewModelRefreshHandlerGet);
        }
        // The layout manager is created only on invalidate-all, which the constructor triggers, so
        // a new view model keeps the existing one.
        if ((dirtyFlags & 0x80L) != 0) {
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagerFactory.create());
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // The adapter is rebuilt from itemBinder and the items list, with no custom factory or
            // item ids, whenever the list, the model or everything changes.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, RecyclerViewBindingAdapter.toItemView(listViewModelItemBinder), listViewModelItems, (BindingRecyclerAdapter.Factory) null, (BindingRecyclerAdapter.ItemIds) null);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // Following AppBarLayoutBinding, loadingVisible true hides the app bar and false shows
            // it.
            this.appBarLayout.setShowBack(listViewModelShowBackGet);
        }
        // Runs on every pass, outside any mask. The showBack value just set above, and any pending
        // change of the app bar itself, are applied now rather than in a separate pass.
        this.appBarLayout.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listViewModel.itemTypes
        flag 1 (0x2L): listViewModel.loadingVisible
        flag 2 (0x4L): listViewModel.emptyState
        flag 3 (0x8L): listViewModel.items
        flag 4 (0x10L): appBarLayout
        flag 5 (0x20L): listViewModel
        flag 6 (0x40L): listViewModel.emptyState.loading
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): emptyTexts.length < 1 is false
        flag 9 (0x200L): emptyTexts.length < 1 is true
        flag 10 (0x400L): emptyTexts.length < 2 is false
        flag 11 (0x800L): emptyTexts.length < 2 is true
    flag mapping end*/

    public static CommonRecyclerViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonRecyclerViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CommonRecyclerViewBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.rd.sushidai.R.layout.common_recycler_view, root, attachToRoot, bindingComponent);
    }
    public static CommonRecyclerViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonRecyclerViewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent so that the tag check in bind applies.
        return bind(inflater.inflate(com.rd.sushidai.R.layout.common_recycler_view, null, false), bindingComponent);
    }
    public static CommonRecyclerViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonRecyclerViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries the common_recycler_view tag.
        if (!"layout/common_recycler_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonRecyclerViewBinding(bindingComponent, view);
    }
}
