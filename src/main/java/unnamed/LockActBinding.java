/*
 * Binds the lock screen: clicks on two text views are forwarded to a LockViewModel, and the root
 * gets a gradient background. The setter registers the view model as an observed object, so both
 * setLockHandler and a whole-object change from the model set bit 0x1, while invalidateAll sets
 * 0x2. executeBindings rewires both click listeners on either bit but paints the background only
 * on 0x2. Two nested listener classes hold the view model; each is created once and then handed
 * the current model on later passes. The pattern view, the hint text and two layouts are only
 * looked up and are left for the caller to drive.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.StringUtils;
import com.rd.sushidai.view.lock.LockPatternView;

public class LockActBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id into slots 3 to 6; slots 0 to 2 are the
     * tagged root and the two clickable texts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lock_small, 3);
        sViewsWithIds.put(R.id.lock_hint, 4);
        sViewsWithIds.put(R.id.lock_pattern, 5);
        sViewsWithIds.put(R.id.gesture_bottom, 6);
    }
    // views
    public final LinearLayout bottomLayout;
    public final TextView setupText;
    public final TextView hintText;
    public final LinearLayout smallLayout;
    public final TextView rightText;
    public final LockPatternView lockPattern;
    private final LinearLayout backgroundLayout;
    // variables
    private LockViewModel lockHandler;
    // listeners
    private LockPatternClickListener lockPatternListener;
    /**
     * Both listener fields stay null until the first pass that has a non-null view model.
     */
    private LockHintClickListener lockHintListener;
    // pending rebind flags, -1 until the first invalidateAll
    private long mDirtyFlags = -1L;

    /**
     * The super argument 1 reserves one observed slot, which setLockHandler fills with the view
     * model.
     */
    public LockActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bottomLayout = (LinearLayout) bindings[6];
        this.setupText = (TextView) bindings[1];
        this.setupText.setTag(null);
        this.hintText = (TextView) bindings[4];
        this.lockPattern = (LockPatternView) bindings[5];
        this.smallLayout = (LinearLayout) bindings[3];
        this.rightText = (TextView) bindings[2];
        this.rightText.setTag(null);
        this.backgroundLayout = (LinearLayout) bindings[0];
        this.backgroundLayout.setTag(null);
        setRootTag(root);
        // The first pass always sets the background, and it leaves both texts without click
        // listeners if no view model has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full rebind bit; the setter and model notifications use 0x1, and
                // executeBindings masks with 0x3.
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
        switch (variableId) {
        
            // 43 is the lock handler's variable id; other ids return false.
            case 43 :
                setLockHandler((LockViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLockHandler(LockViewModel LockHandler) {
        // Registration comes before the store and the rebind, so the new model is observed and the
        // previous one dropped; passing null stops observing.
        updateRegistration(0, LockHandler);
        this.lockHandler = LockHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public LockViewModel getLockHandler() {
        return this.lockHandler;
    }

    //region Binding related
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the LockViewModel registered in setLockHandler.
                return onLockHandlerChanged((LockViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onLockHandlerChanged(LockViewModel LockHandler, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change, triggers a rebind; a notification for a
            // single property id returns false and leaves the views as they are.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change made during binding sets
            // new bits and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LockViewModel lockHandler = null;

        if ((dirtyFlags & 0x3L) != 0) {
            lockHandler = this.lockHandler;
        }
        LockPatternClickListener lockHandlerOnVisitorClickLockPatternClickListener = null;
        LockHintClickListener lockHandlerOnForgotClickLockHintClickListener = null;

        // With a null view model this block is skipped and both listeners stay null, so the clicks
        // below are removed instead of pointing at an old handler.
        if ((dirtyFlags & 0x3L) != 0 && lockHandler != null) {
            if(lockPatternListener == null) {
                lockPatternListener = new LockPatternClickListener();
                }
            // setHandler returns the listener itself for a non-null handler, so the same instance
            // is reused with the new model rather than a new object per pass.
            lockHandlerOnVisitorClickLockPatternClickListener = lockPatternListener.setHandler(lockHandler);if(lockHintListener == null) {
                lockHintListener = new LockHintClickListener();
                }
            lockHandlerOnForgotClickLockHintClickListener = lockHintListener.setHandler(lockHandler);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // rightText forwards clicks to onVisitorClick and setupText to onForgotClick.
            this.rightText.setOnClickListener(lockHandlerOnVisitorClickLockPatternClickListener);
            this.setupText.setOnClickListener(lockHandlerOnForgotClickLockHintClickListener);
        }
        // The background is redrawn only on a full rebind, not when the view model is replaced or
        // notifies.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, StringUtils.toGradient(getDrawableFromResource(getRoot(), R.drawable.shape_gradient_lock)));
        }
    }
    //endregion

    //region Interface

    public static class LockPatternClickListener implements View.OnClickListener{
        private LockViewModel handler;
        public LockPatternClickListener setHandler(LockViewModel value) {
            handler = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener and so clear the click.
            return value == null? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls whichever handler was last set; the binding attaches this listener only while
            // that handler is non-null.
            handler.onVisitorClick(arg0);
        }
    }    public static class LockHintClickListener implements View.OnClickListener{
        private LockViewModel handler;
        public LockHintClickListener setHandler(LockViewModel value) {
            handler = value;
            return value == null? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same contract as the other listener, but routed to onForgotClick.
            handler.onForgotClick(arg0);
        }
    }    
    //endregion

    //region Static block
    public static LockActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static LockActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping lock_act to this class.
        return (LockActBinding)DataBindingUtil.inflate(inflater, R.layout.lock_act, parent, attachToParent, bindingComponent);
    }
    public static LockActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LockActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.lock_act, null, false), bindingComponent);
    }
    public static LockActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LockActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/lock_act_0"; anything else throws.
        if (!"layout/lock_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LockActBinding(bindingComponent, view);
    }


}
