/*
 * Connects the more_message_act layout to its one variable, the refresh handler. The constructor
 * maps eight view slots into fields, including the included app bar, and schedules a full bind.
 * Setters and app bar changes OR bits into dirtyFlags and request a rebind. executeBindings takes
 * the bits and passes the handler to the refresh layout only when the handler or a full rebind is
 * pending. It then always runs the app bar's own pending bindings. The bind factories accept only
 * a root tagged for this layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.view.PageLoadingView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binding for the more_message_act layout: the message list in a pull-to-refresh layout, the
 * selection bar under it, an empty view and the included app bar. The only variable is the
 * refresh handler. Dirty bits: 0x1 app bar, 0x2 refresh handler, 0x4 full rebind.
 */
public class MoreMessageActBinder extends ViewDataBinding {

    /**
     * Eight slots in total; only the root holds an included layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the slots of views found by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is the included app bar. Slots 3 to 7 are views found by id only; they get no
        // bound values and the activity drives them.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include tagged appbar_layout lives under slot 0, the root, and its binding fills
        // slot 2.
        sIncludes.setIncludes(0,
            new String[] {"appbar_layout"},
            new int[] {2},
            new int[] {R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_empty_view, 3);
        sViewsWithIds.put(R.id.msg_content_layout, 4);
        sViewsWithIds.put(R.id.msg_list_view, 5);
        sViewsWithIds.put(R.id.msg_select_count, 6);
        sViewsWithIds.put(R.id.msg_action_button, 7);
    }
    // views
    public final AppBarLayoutBinding appBar;
    public final PageLoadingView emptyView;
    public final LinearLayout contentLayout;
    public final ListView listView;
    public final TextView selectCountText;
    public final Button actionButton;
    public final PtrClassicFrameLayout refreshLayout;
    private final LinearLayout rootLayout;
    // variables
    private RefreshHandler refreshHandler;
    // dirty flags
    private long dirtyFlags = -1L;

    public MoreMessageActBinder(DataBindingComponent bindingComponent, View root) {
        // One observable slot: 0 is the included app bar.
        super(bindingComponent, root, 1);
        // Fills an eight-element array: slot 0 is the root, slot 1 the refresh layout, slot 2 the
        // app bar binding, and slots 3 to 7 follow the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding; setRootTag then tags the
        // root for this binding.
        this.rootLayout.setTag(null);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.appBar = (AppBarLayoutBinding) bindings[2];
        this.emptyView = (PageLoadingView) bindings[3];
        this.contentLayout = (LinearLayout) bindings[4];
        this.listView = (ListView) bindings[5];
        this.selectCountText = (TextView) bindings[6];
        this.actionButton = (Button) bindings[7];
        setRootTag(root);
        // Schedules the first full bind, so the handler is applied even if it is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since a full rebind covers every other bit. 0x4 falls
            // inside the 0x6 mask, so the handler is reapplied.
            dirtyFlags = 0x4L;
        }
        // The app bar is a separate binding, so it has to be invalidated on its own.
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
        // Pending if this binding has dirty bits or the included app bar has its own.
        return appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // Id 25 is the refresh handler variable. Any other id returns false, so the caller knows
        // it was not taken.
        case 25:
            setRefreshHandler((RefreshHandler) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setRefreshHandler(RefreshHandler RefreshHandler) {
        this.refreshHandler = RefreshHandler;
        synchronized (this) {
            // Marks only the handler bit; the app bar bit is left as it was.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        // The handler reaches the refresh layout only on the next binding pass, not here.
        super.requestRebind();
    }
    public RefreshHandler getRefreshHandler() {
        return refreshHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Slot 0 is the only observed object, the included app bar, matching the single slot
        // passed to the constructor.
        case 0 :
            return onChangeAppBar((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarLayoutBinding AppBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole app bar binding as changed. Any other field returns
            // false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means bits set by a setter during this pass wait
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RefreshHandler refreshHandler = this.refreshHandler;

        // 0x6 = handler changed or full rebind; an app bar change alone (0x1) leaves the handler.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setRefreshHandler(this.refreshLayout, refreshHandler);
        }
        // Runs whether or not this binding had bits of its own, so the app bar always catches up
        // here.
        appBar.executePendingBindings();
    }

    public static MoreMessageActBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MoreMessageActBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MoreMessageActBinder) DataBindingUtil.inflate(inflater, R.layout.more_message_act, root, attachToRoot, bindingComponent);
    }
    public static MoreMessageActBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MoreMessageActBinder inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.more_message_act, null, false), bindingComponent);
    }
    public static MoreMessageActBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MoreMessageActBinder bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is layout/more_message_act_0 is accepted; any other tag throws.
        if (!"layout/more_message_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreMessageActBinder(bindingComponent, view);
    }
}
