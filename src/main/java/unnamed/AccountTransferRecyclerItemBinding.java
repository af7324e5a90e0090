/*
 * Binds one list row to a BaseListItemMo. The constructor maps nine views out of the inflated
 * root, and executeBindings() copies the item's content, description, click listener and line
 * flags into them. setItem and setVariable store the item, set a dirty bit and schedule a rebind.
 * When the framework later calls executeBindings(), it takes and clears the bits under the
 * object's lock and updates the views when bit 0x1 or 0x2 is set. Instances come from the static
 * inflate and bind helpers, and bind rejects a view whose tag does not match this layout.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.rd.sushidai.common.ui.BaseListItemMo;

/**
 * Holds the nine row views, captured once at construction, plus the current item and the dirty
 * bits that executeBindings() reads.
 */
public class AccountTransferRecyclerItemBinding extends android.databinding.ViewDataBinding {
    
    /**
     * Both statics are null, so mapBindings fills the array without any included layout or extra
     * views looked up by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View upSpaceLine;
    private final android.view.View upDriveLine;
    private final android.view.View upNoDriveLine;
    private final android.widget.TextView descView;
    private final android.widget.TextView descLabel;
    private final android.widget.TextView contentText;
    private final android.view.View downDriveLine;
    private final android.view.View downSpaceLine;
    /**
     * Can be null. executeBindings() then writes null texts and a null listener, and passes false
     * for every visibility flag.
     */
    private BaseListItemMo item;
    /**
     * Starts at -1 so every bit is set before the first rebind. invalidateAll() then narrows it to the
     * invalidate-all bit 0x2, and setItem adds 0x1.
     */
    private long dirtyFlags = -1;
    
    
    public AccountTransferRecyclerItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 9 slots because the views are read from indexes 0 to 8 below, and the count
        // must cover the highest index.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared right after the view is captured, so the lookup tag does not
        // stay on the live view.
        this.rootLayout.setTag(null);
        this.upSpaceLine = (android.view.View) bindings[1];
        this.upSpaceLine.setTag(null);
        this.upDriveLine = (android.view.View) bindings[2];
        this.upDriveLine.setTag(null);
        this.upNoDriveLine = (android.view.View) bindings[3];
        this.upNoDriveLine.setTag(null);
        this.descView = (android.widget.TextView) bindings[4];
        this.descView.setTag(null);
        this.descLabel = (android.widget.TextView) bindings[5];
        this.descLabel.setTag(null);
        this.contentText = (android.widget.TextView) bindings[6];
        this.contentText.setTag(null);
        this.downDriveLine = (android.view.View) bindings[7];
        this.downDriveLine.setTag(null);
        this.downSpaceLine = (android.view.View) bindings[8];
        this.downSpaceLine.setTag(null);
        // setRootTag(root) runs before invalidateAll() so the root is registered before the first full rebind is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. executeBindings() tests the mask 0x3, so both this bit and the item
            // bit 0x1 trigger a full rebind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1 and the 0x2 set by the
        // constructor's invalidateAll().
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 24 is handled; any other id returns false and leaves the binding unchanged. A
        // value of the wrong type under id 24 fails at the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 24 :
                setItem((BaseListItemMo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    
    public void setItem(BaseListItemMo item) {
        // The item is stored before bit 0x1 is set, so the rebind that follows reads the new
        // value. Null is accepted.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of id 24 before scheduling the rebind. The views update later in executeBindings(),
        // not inside this call.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    
    public BaseListItemMo getItem() {
        return this.item;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so no field change can reach this method and
        // it never asks for a rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setItem arriving during the
        // view updates sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BaseListItemMo item = this.item;
        java.lang.String itemContentJavaLangStringNull = null;
        java.lang.String itemDesc = null;
        boolean typeItemDesc = false;
        boolean driveTypeDownDriveType = false;
        boolean itemDownSpace = false;
        boolean itemUpSpace = false;
        boolean driveTypeUpDriveType = false;
        boolean driveTypeEqualUpDriveType = false;
        android.view.View.OnClickListener itemListener = null;
        // Bit 0x1 (item set) or bit 0x2 (invalidateAll) recomputes every value; the initial -1
        // also passes this test.
        if ((dirtyFlags & 0x3L) != 0) {
            int itemDownDriveType = 0;
            int itemType = 0;
            int itemUpDriveType = 0;
            if ((item) != (null)) {
                itemContentJavaLangStringNull = item.getContent();
                itemDesc = item.getDesc();
                itemDownDriveType = item.getDownDriveType();
                itemType = item.getType();
                itemUpDriveType = item.getUpDriveType();
                itemDownSpace = item.isDownSpace();
                itemUpSpace = item.isUpSpace();
                itemListener = item.getListener();
            }
            // Drive types become flags by equality with 1 or 0. For example, up drive type 1 gives
            // driveTypeUpDriveType true and driveTypeEqualUpDriveType false, type 0 gives the
            // reverse, and a value such as 2 leaves both false.
            driveTypeDownDriveType = (itemDownDriveType) == (1);
            typeItemDesc = (itemType) == (1);
            driveTypeUpDriveType = (itemUpDriveType) == (1);
            driveTypeEqualUpDriveType = (itemUpDriveType) == (0);
        }
        // Uses the same mask as the block above, so the views are written only when the values
        // were just recomputed and never with the default nulls and falses.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setVisible(this.upSpaceLine, itemUpSpace);
            ViewBindingAdapter.setVisible(this.upDriveLine, driveTypeUpDriveType);
            ViewBindingAdapter.setVisible(this.upNoDriveLine, driveTypeEqualUpDriveType);
            // descView gets the item's listener, its description text and the type-1 flag.
            // descLabel shows the same text with no listener, and its visibility is not touched
            // here.
            this.descView.setOnClickListener(itemListener);
            TextViewBindingAdapter.setText(this.descView, itemDesc);
            ViewBindingAdapter.setVisible(this.descView, typeItemDesc);
            TextViewBindingAdapter.setText(this.descLabel, itemDesc);
            TextViewBindingAdapter.setText(this.contentText, itemContentJavaLangStringNull);
            ViewBindingAdapter.setVisible(this.downDriveLine, driveTypeDownDriveType);
            ViewBindingAdapter.setVisible(this.downSpaceLine, itemDownSpace);
        }
    }
    
    /**
     * Uses the default DataBindingComponent. The cast in the next overload assumes DataBindingUtil
     * returns this class for the row layout.
     */
    public static AccountTransferRecyclerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static AccountTransferRecyclerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountTransferRecyclerItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rd.sushidai.R.layout.account_transfer_recycler_view_item, root, attachToRoot, bindingComponent);
    }
    
    public static AccountTransferRecyclerItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static AccountTransferRecyclerItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind(), so the root-tag check applies to
        // this path too.
        return bind(inflater.inflate(com.rd.sushidai.R.layout.account_transfer_recycler_view_item, null, false), bindingComponent);
    }
    
    public static AccountTransferRecyclerItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static AccountTransferRecyclerItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string. A view from another layout, or a
        // view with no tag, throws RuntimeException with the actual tag in the message.
        if (!"layout/account_transfer_recycler_view_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountTransferRecyclerItemBinding(bindingComponent, view);
    }
}
