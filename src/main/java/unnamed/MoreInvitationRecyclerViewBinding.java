/*
 * Binds a list screen to a PullListViewModel, keeping a loading view, a header, a footer text, a
 * pull-to-refresh frame, a RecyclerView and an included app bar binding in step with the model.
 * Setters and observable change callbacks only OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, reads only the model fields
 * whose bits are set, and pushes the values to the views. The static inflate and bind methods
 * build an instance from the more_invitation_recycler_view layout.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.view.PageLoadingView;
import com.rd.sushidai.view.entity.EmptyState;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MoreInvitationRecyclerViewBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayoutBinding appBarLayout;
    private final LinearLayout containerLayout;
    private final TextView footerText;
    private final LinearLayout listHeaderLayout;
    private final PageLoadingView loadingView;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the value to 128.
     */
    private long mDirtyFlags = -1;
    private final PtrClassicFrameLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final TextView subtitleText;
    private final TextView titleText;
    private PullListViewModel viewModel;

    static {
        sIncludes = new IncludedLayouts(9);
        // The view at binding index 0 includes appbar_layout, and its binding is placed at index 8
        // of the nine-slot array.
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{8}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = null;
    }

    public MoreInvitationRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of local observables this binding tracks, ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // Finds the nine views by their layout tags in one pass over the hierarchy; the indexes
        // used below follow that mapping.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.containerLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view, once the reference is kept.
        this.containerLayout.setTag(null);
        this.loadingView = (PageLoadingView) bindings[1];
        this.loadingView.setTag(null);
        this.listHeaderLayout = (LinearLayout) bindings[2];
        this.listHeaderLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.footerText = (TextView) bindings[5];
        this.footerText.setTag(null);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[6];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        // Slot 8 holds the included app bar binding, not a view, so no tag is cleared for it.
        this.appBarLayout = (AppBarLayoutBinding) bindings[8];
        setRootTag(root);
        // Schedules the first full bind, so every view gets its value once a model is set or
        // bindings are executed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 128 forces every binding expression to be evaluated again.
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        this.appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this binding or the included app bar binding still has
        // dirty bits.
        return (this.appBarLayout.hasPendingBindings());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 43 is the generated id of the view model variable.
        switch (variableId) {
            case 43:
                setViewModel((PullListViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(PullListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 marks the model as replaced; every model-derived mask in executeBindings
            // includes it, so each field is read again.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public PullListViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 match the updateRegistration ids used in executeBindings, plus the app
        // bar at 4; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeRefreshHandler((ObservableField) object, fieldId);
            case 1:
                return onChangeRefreshing((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeEmptyState((EmptyState) object, fieldId);
            case 3:
                return onChangeListItems((ObservableList) object, fieldId);
            case 4:
                return onChangeAppBarLayout((AppBarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRefreshHandler(ObservableField<RefreshHandler> refreshHandler, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observable changed; only that case marks the binding
            // dirty.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeRefreshing(ObservableBoolean refreshing, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeEmptyState(EmptyState emptyState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            // Property id 26 gets its own bit, 64, which only re-reads isLoading and updates the
            // loading view's visibility without passing the empty state to the view again.
            case 26:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeListItems(ObservableList listItems, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeAppBarLayout(AppBarLayoutBinding appBarLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        boolean isLoading = false;
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits and triggers another pass, not a lost update.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RefreshHandler listRefreshHandler = null;
        int listPageIndex = 0;
        boolean refreshing = false;
        String emptyString1 = null;
        boolean hasKeys = false;
        int dataKeyCount = 0;
        String keyString0 = null;
        boolean noKeys = false;
        boolean fewerThanTwoKeys = false;
        String keyString1 = null;
        boolean moreThanOneKey = false;
        ObservableList listItems = null;
        String emptyString0 = null;
        ObservableItemList listItemLayouts = null;
        String[] keys = null;
        EmptyState emptyState = null;
        ObservableField<RefreshHandler> observableRefreshHandler = null;
        ObservableBoolean observableBoolean = null;
        PullListViewModel viewModel = this.viewModel;
        // 239 covers bits 1, 2, 4, 8, 32, 64 and 128, every flag that needs a model read; bit 16
        // is not part of it.
        if ((239 & dirtyFlags) != 0) {
            if ((160 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    keys = viewModel.dataKeys;
                    listPageIndex = viewModel.pageIndex;
                }
                // Zero keys, null or empty, gives a count of 0; hasKeys is still true for an empty
                // array, so the header stays visible with the empty text.
                if (keys != null) {
                    dataKeyCount = keys.length;
                }
                if (keys != null) {
                    hasKeys = true;
                }
                if (dataKeyCount < 1) {
                    noKeys = true;
                }
                if (dataKeyCount < 2) {
                    fewerThanTwoKeys = true;
                }
                if (dataKeyCount > 1) {
                    moreThanOneKey = true;
                }
                // Bit 256 is set when there is a first key to read and bit 1024 when there is a
                // second one, so the array reads below stay within range.
                if ((160 & dirtyFlags) != 0) {
                    if (noKeys) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if ((160 & dirtyFlags) != 0) {
                    if (fewerThanTwoKeys) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
            }
            if ((161 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    observableRefreshHandler = viewModel.itemTypes;
                }
                // Moves the listener at slot 0 to the current observable, so a field left behind
                // by an earlier model stops reaching onFieldChange.
                updateRegistration(0, observableRefreshHandler);
                if (observableRefreshHandler != null) {
                    listRefreshHandler = observableRefreshHandler.get();
                }
            }
            // 162 is bits 128, 32 and 2: a full rebind, a new model, or a change to
            // loadingVisible.
            if ((162 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    observableBoolean = viewModel.loadingVisible;
                }
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    refreshing = observableBoolean.get();
                }
            }
            // 228 adds bit 64 to bits 128, 32 and 4, so a change to property 26 also re-reads
            // isLoading here.
            if ((228 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    emptyState = viewModel.emptyState;
                }
                updateRegistration(2, emptyState);
                if (emptyState != null) {
                    isLoading = emptyState.isLoading();
                }
            }
            // Items and their item binder are read together because setAdapter below needs both of
            // them.
            if ((168 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    listItems = viewModel.items;
                    listItemLayouts = viewModel.itemBinder;
                }
                updateRegistration(3, listItems);
            }
        }
        // Reached only with two or more keys, so index 1 exists; with keys {"A","B","C"} this
        // gives "B".
        if ((1024 & dirtyFlags) != 0) {
            if (keys != null) {
                keyString0 = getFromArray(keys, 1);
            }
        }
        if ((256 & dirtyFlags) != 0) {
            if (keys != null) {
                keyString1 = getFromArray(keys, 0);
            }
        }
        // Worked cases: keys {"A","B"} gives title "A" and footer "B"; keys {"A"} gives title "A"
        // and the empty string resource for the footer; null keys give the empty string resource
        // for both.
        if ((160 & dirtyFlags) != 0) {
            if (noKeys) {
                emptyString1 = getRoot().getResources().getString(R.string.empty);
            } else {
                emptyString1 = keyString1;
            }
            if (fewerThanTwoKeys) {
                emptyString0 = getRoot().getResources().getString(R.string.empty);
            } else {
                emptyString0 = keyString0;
            }
        }
        // The empty state object goes to the loading view only when it or the model changes, not
        // on the property 26 change alone.
        if ((164 & dirtyFlags) != 0) {
            this.loadingView.setEmptyState(emptyState);
        }
        if ((228 & dirtyFlags) != 0) {
            ViewBindingAdapter.setVisible(this.loadingView, isLoading);
        }
        if ((160 & dirtyFlags) != 0) {
            // Title and subtitle both show the first key; the footer is shown only when there are
            // more than one key.
            ViewBindingAdapter.setVisible(this.listHeaderLayout, hasKeys);
            TextViewBindingAdapter.setText(this.titleText, emptyString1);
            TextViewBindingAdapter.setText(this.subtitleText, emptyString1);
            TextViewBindingAdapter.setText(this.footerText, emptyString0);
            ViewBindingAdapter.setVisible(this.footerText, moreThanOneKey);
            // The page index goes to the RecyclerView as its scroll position on each model change.
            ViewBindingAdapter.setScrollPosition(this.recyclerView, listPageIndex);
        }
        if ((161 & dirtyFlags) != 0) {
            ViewBindingAdapter.setRefreshHandler(this.refreshLayout, listRefreshHandler);
        }
        // Bit 128 is set only by invalidateAll and the initial -1, so a layout manager is created
        // on a full rebind, not when the model is swapped.
        if ((128 & dirtyFlags) != 0) {
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagerFactory.create());
        }
        // The adapter is rebuilt when the item list observable or the model changes.
        if ((168 & dirtyFlags) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, RecyclerViewBindingAdapter.toItemView(listItemLayouts), listItems, null, null);
        }
        if ((162 & dirtyFlags) != 0) {
            // The included app bar gets the loadingVisible value through setShowBack.
            this.appBarLayout.setShowBack(refreshing);
        }
        // Runs on every pass so the included binding flushes its own pending changes with this
        // one.
        this.appBarLayout.executePendingBindings();
    }

    public static MoreInvitationRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, inflation goes through DataBindingUtil, which creates the binding for the
     * layout and may attach it to root.
     */
    public static MoreInvitationRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MoreInvitationRecyclerViewBinding) DataBindingUtil.inflate(inflater, R.layout.more_invitation_recycler_view, root, attachToRoot, bindingComponent);
    }

    public static MoreInvitationRecyclerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, the layout is inflated with no parent and then checked and wrapped by
     * bind.
     */
    public static MoreInvitationRecyclerViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.more_invitation_recycler_view, null, false), bindingComponent);
    }

    public static MoreInvitationRecyclerViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MoreInvitationRecyclerViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout; a view from any other layout or without a
        // tag causes a RuntimeException.
        if ("layout/more_invitation_recycler_view_0".equals(view.getTag())) {
            return new MoreInvitationRecyclerViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
