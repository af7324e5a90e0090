/*
 * Binds a single boolean, showBack, to the visibility of the appBar view in the appbar_layout
 * layout. The app bar is shown when showBack is false and hidden when it is true. Setters and
 * invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the object lock and writes the value to the view. Every static inflate
 * and bind method ends in the constructor, which maps the views and marks everything dirty so the
 * first pass writes the initial visibility.
 */
package unnamed;

import android.view.View;

public class AppBarLayoutBinding  extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.rd.sushidai.view.AppBar appBar;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private boolean showBack;

    public AppBarLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 2 covers the two views read back below: index 0 is the root LinearLayout and
        // index 1 is the appBar.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.appBar = (com.rd.sushidai.view.AppBar) bindings[1];
        this.appBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending showBack bit is replaced by the
                // invalidate-all bit 0x2. executeBindings treats both bits alike through its 0x3
                // mask.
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
            // 17 is the variable id of showBack. Any other id returns false, so the caller learns
            // this layout has no such variable.
            case 17 :
                setShowBack((boolean) variable);
                break;
            default :
                variableSet = false;
                break;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the constructor passes 0 slots to super, so there
        // is nothing to react to.
        return false;
    }



    /**
     * Sets bit 0x1 and requests a rebind; the view is updated on the next pass of executeBindings(), not inside
     * this call.
     */
    public void setShowBack(boolean ShowBack) {
        this.showBack = ShowBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public boolean getShowBack() {
        return showBack;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean appBarVisible = false;
        boolean notShowBack = false;
        boolean ShowBack = this.showBack;


        // Example: after setShowBack(true) the flags hold 0x1, the 0x3 test passes, notShowBack
        // becomes false and the appBar is hidden. With no dirty bit the view is left untouched.
        notShowBack = (dirtyFlags & 0x3L) != 0
                                 ? !ShowBack
                                 : false;
        appBarVisible = (dirtyFlags & 0x3L) != 0 ? notShowBack : false;
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setVisible(this.appBar, appBarVisible);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showBack
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    public static AppBarLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppBarLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AppBarLayoutBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.rd.sushidai.R.layout.appbar_layout, root, attachToRoot, bindingComponent);
    }
    public static AppBarLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppBarLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.rd.sushidai.R.layout.appbar_layout, null, false), bindingComponent);
    }
    public static AppBarLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppBarLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted; a view inflated from another
        // layout throws here.
        if (!"layout/appbar_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppBarLayoutBinding(bindingComponent, view);
    }
}
