/*
 * Binds one BaseListItemMo to the common_recycler_item row. Its desc text goes to both titleText
 * and descText, and its content goes to contentText. Its listener and type decide whether
 * titleText is clickable and visible. setItem stores the item and marks bit 0x1, and
 * executeBindings reads the item's getters once per pass and writes every view together. No
 * observables are registered, so changes inside an item show only after setItem is called again or
 * the binding is invalidated.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.rd.sushidai.common.ui.BaseListItemMo;

public class CommonRecyclerItemBinding  extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView descText;
    private final android.widget.TextView contentText;
    // variables
    private BaseListItemMo item;

    public CommonRecyclerItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four views are mapped by tag: the root at index 0, then titleText, descText and
        // contentText at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.descText = (android.widget.TextView) bindings[2];
        this.descText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit 0x2. executeBindings handles it
                // through the same 0x3 mask as an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 24 is the variable id of item; any other id returns false.
            case 24 :
                setItem((com.rd.sushidai.common.ui.BaseListItemMo) variable);
                break;
            default :
                variableSet = false;
                break;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Only marks bit 0x1 and schedules a rebind; the views change on the next executeBindings
     * pass.
     */
    public void setItem(BaseListItemMo Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public BaseListItemMo getItem() {
        return item;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under one lock means a setItem call made during the
            // pass sets its bit again, for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        java.lang.String itemDesc = null;
        int itemType = 0;
        boolean itemTypeNumber1 = false;
        android.view.View.OnClickListener itemListener = null;
        com.rd.sushidai.common.ui.BaseListItemMo item = this.item;


        if((dirtyFlags & 0x3L)!=0) {
            // A null item leaves every value at its default: null texts, a null listener and type
            // 0.
            if(item!= null) {
                // read item.content
                itemContent = item.getContent();
                // read item.desc
                itemDesc = item.getDesc();
                // read item.type
                itemType = item.getType();
                // read item.listener
                itemListener = item.getListener();
            }


                // read item.type == 1
                itemTypeNumber1 = ((itemType) == (1));
        }
        // Example: an item of type 1 shows titleText with its desc and listener attached. Type 0,
        // 2 or a null item hides titleText and clears its click listener by passing null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(itemListener);
            TextViewBindingAdapter.setText(this.titleText, itemDesc);
            ViewBindingAdapter.setVisible(this.titleText, itemTypeNumber1);
            TextViewBindingAdapter.setText(this.descText, itemDesc);
            TextViewBindingAdapter.setText(this.contentText, itemContent);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    public static CommonRecyclerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonRecyclerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CommonRecyclerItemBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.rd.sushidai.R.layout.common_recycler_item, root, attachToRoot, bindingComponent);
    }
    public static CommonRecyclerItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonRecyclerItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the tag through bind.
        return bind(inflater.inflate(com.rd.sushidai.R.layout.common_recycler_item, null, false), bindingComponent);
    }
    public static CommonRecyclerItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonRecyclerItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name common_recycler_item, or a RuntimeException is thrown.
        if (!"layout/common_recycler_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonRecyclerItemBinding(bindingComponent, view);
    }
}
