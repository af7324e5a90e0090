/*
 * Wraps the common_rdwebview layout and exposes its RdWebView as webView, for callers to drive
 * directly. The layout has no variables or observables, so nothing is ever bound into it. Its
 * binding cycle reduces to one invalidate-all bit, which executeBindings clears;
 * hasPendingBindings is therefore true only until the first pass.
 */
package unnamed;

import android.view.View;

import com.rd.sushidai.R;

public class CommonRdWebViewBinding  extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The web view is found through its view id and stored at binding index 1, next to the
        // root at index 0.
        sViewsWithIds.put(R.id.rd_webview, 1);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final com.rd.sushidai.view.RdWebView webView;

    public CommonRdWebViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This view is looked up by id through sViewsWithIds, so its tag is not cleared the way
        // the root's is.
        this.webView = (com.rd.sushidai.view.RdWebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in this binding, the invalidate-all bit.
                mDirtyFlags = 0x1L;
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
        // No variable belongs to this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only clears the flags, since there is no bound value to write. Clearing them lets
            // hasPendingBindings return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    public static CommonRdWebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonRdWebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CommonRdWebViewBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.rd.sushidai.R.layout.common_rdwebview, root, attachToRoot, bindingComponent);
    }
    public static CommonRdWebViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonRdWebViewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then passed through bind for the tag check.
        return bind(inflater.inflate(com.rd.sushidai.R.layout.common_rdwebview, null, false), bindingComponent);
    }
    public static CommonRdWebViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonRdWebViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root view carries the common_rdwebview tag.
        if (!"layout/common_rdwebview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonRdWebViewBinding(bindingComponent, view);
    }
}
