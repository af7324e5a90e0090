/*
 * Binds one MsgMo to a message row: the title, the formatted add time and the content go into
 * three text views. The swipe root, delete text and check box are only exposed as fields. Nothing
 * is observed: the constructor passes zero slots and onFieldChange returns false. So edits inside
 * a MsgMo appear only after setItem or invalidateAll schedules a rebind. The read-message row
 * binding extends this class and reuses the same fields and binding steps.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.more.model.MsgMo;
import com.rd.sushidai.utils.StringUtils;
import com.rd.sushidai.view.swipe.ZSwipeItem;

/**
 * Binding for the more_message_item layout, the row of an unread message: a swipe item whose
 * action area holds the delete text and whose surface holds the check box, title, time and
 * content. Dirty bits: 0x1 item, 0x2 full rebind.
 */
public class MoreMessageItemBinder extends ViewDataBinding {

    /**
     * The layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 and 5 are views found by id only; MsgAdapter sets their listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_delete_text, 4);
        sViewsWithIds.put(R.id.msg_check_box, 5);
    }
    // views
    public final ZSwipeItem swipeItem;
    public final TextView deleteText;
    public final CheckBox checkBox;
    private final TextView titleText;
    private final TextView timeText;
    private final TextView contentText;
    // variables
    private MsgMo item;
    // dirty flags
    private long dirtyFlags = -1L;

    public MoreMessageItemBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the swipe root, 1 to 3 the title, time and content text, and 4 and 5 the
        // views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.swipeItem = (ZSwipeItem) bindings[0];
        this.swipeItem.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        this.deleteText = (TextView) bindings[4];
        // The two views found by id keep their tags; only the views marked for binding have them
        // cleared.
        this.checkBox = (CheckBox) bindings[5];
        setRootTag(root);
        // Schedules the first full bind, so the texts are set even before any item is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit, which replaces any pending item bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters use.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // A list whose ItemBinding uses variable id 24 reaches setItem through this case.
        case 24:
            setItem((MsgMo) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setItem(MsgMo Item) {
        this.item = Item;
        synchronized (this) {
            // Marks only the item bit; the rebind runs later.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public MsgMo getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes to the current MsgMo never trigger a rebind by
        // themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MsgMo item = this.item;
        String itemTitle = null;
        String itemContent = null;
        // Defaults used when there is no item: null texts and time 0.
        long itemAddTime = 0L;
        String itemAddTimeFormatted = null;

        // Either bit, item set or full rebind, rereads the item.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the title and content null, but StringUtils.formatTime still runs
            // on 0, so the time view gets whatever that yields for 0.
            if (item != null) {
                // read item.getTitle()
                itemTitle = item.getTitle();
                // read item.getContent()
                itemContent = item.getContent();
                // read item.getAddTime()
                itemAddTime = item.getAddTime();
            }
            // read StringUtils.formatTime(item.getAddTime())
            itemAddTimeFormatted = StringUtils.formatTime(Long.valueOf(itemAddTime));
        }
        // Uses the same mask as the read step, so the three views are always set from one read of
        // the item.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.timeText, itemAddTimeFormatted);
            TextViewBindingAdapter.setText(this.contentText, itemContent);
        }
    }

    public static MoreMessageItemBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MoreMessageItemBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MoreMessageItemBinder) DataBindingUtil.inflate(inflater, R.layout.more_message_item, root, attachToRoot, bindingComponent);
    }
    public static MoreMessageItemBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MoreMessageItemBinder inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.more_message_item, null, false), bindingComponent);
    }
    public static MoreMessageItemBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MoreMessageItemBinder bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/more_message_item_0 is accepted; any other tag throws.
        if (!"layout/more_message_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreMessageItemBinder(bindingComponent, view);
    }
}
