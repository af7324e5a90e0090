/*
 * Wraps the inflated feedback screen: the constructor pulls the root LinearLayout, two EditText
 * fields and an included app bar binding out of the view tree once and keeps them as fields. A
 * dirty-flag word records what needs rebinding, and each binding pass hands the pending work on to
 * the included app bar. Instances come from the static inflate or bind methods, and bind checks
 * the root view's tag before constructing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.rd.sushidai.R;

public class MoreFeedbackActBinding extends android.databinding.ViewDataBinding {
    
    /**
     * Describes the single include: the root at index 0 contains an app bar layout whose binding
     * lands at index 1 of the mapped view array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout"},
            new int[] {1},
            new int[] {R.layout.appbar_layout});
        // Views found by resource id rather than by binding tag; each value is the view's index in
        // the mapped array, so the casts in the constructor must use 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedback_et_content, 2);
        sViewsWithIds.put(R.id.feedback_et_phone, 3);
    }
    // views
    public final EditText feedbackEtContent;
    public final EditText feedbackEtPhone;
    // variables
    
    private long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    
    public MoreFeedbackActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observer slot in the base class; it is local field id 0, which
        // onFieldChange routes to the app bar.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns 4 entries, indexed as declared in sIncludes and
        // sViewsWithIds.
        final Object[] b = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.feedbackEtContent = (EditText) b[2];
        this.feedbackEtPhone = (EditText) b[3];
        this.rootLayout = (LinearLayout) b[0];
        // Clearing the tag removes the binding marker from the root layout once it has been
        // mapped.
        this.rootLayout.setTag(null);
        this.appbarLayout = (AppBarLayoutBinding) b[1];
        setRootTag(root);
        // Schedules the first full binding pass, so a new binding starts with pending work.
        invalidateAll();
    }
    public final AppBarLayoutBinding appbarLayout;

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means everything must be rebound, while a change reported by the app bar
            // sets only 0x1.
            mDirtyFlags = 0x4L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        appbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending here, because executeBindings
        // flushes it too.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            // Only id 43 returns true; any other id returns false, so the caller can tell the
            // variable does not belong to this layout.
            case 43 :
                return true;
        }
        return false;
    }
    
    public void setViewModel(ViewClickAction viewModel) {
    }
    public ViewClickAction getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(AppBarLayoutBinding appbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports a change to the whole observed object; it marks bit 0x1 and
            // returns true so the base class schedules a rebind.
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
            // Flags are read and cleared under the lock, so a change arriving during the pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        appbarLayout.executePendingBindings();
    }

    public static MoreFeedbackActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MoreFeedbackActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        // Lets the data binding utility inflate the layout and choose the binding class from it,
        // attaching to parent only when asked.
        return (MoreFeedbackActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.more_feedback_act, parent, attachToParent, bindingComponent);
    }

    public static MoreFeedbackActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MoreFeedbackActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.more_feedback_act, null, false), bindingComponent);
    }

    public static MoreFeedbackActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MoreFeedbackActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies which layout was inflated; any other view, including one with a
        // null tag, is rejected with a RuntimeException.
        if (!"layout/more_feedback_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreFeedbackActBinding(bindingComponent, view);
    }

}
