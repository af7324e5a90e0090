/*
 * Binds the web view screen's layout, which has no variables of its own: the constructor maps the
 * root, the web view and the included app bar. Each binding pass only clears its flags and runs
 * the app bar binding, and the static inflate and bind methods build instances from the layout.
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

import com.rd.sushidai.R;
import com.rd.sushidai.view.RdWebView;

public class WebViewActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Three slots: the root at slot 0 holds the included app bar, whose binding takes slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] {"appbar_layout"}, new int[] {1}, new int[] { R.layout.appbar_layout});
    }
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The web view is found by its id and takes slot 2, so the constructor leaves its tag as
        // it is.
        viewsWithIds.put(R.id.rd_webview, 2);
    }
    /**
     * Bits: 0x1 app bar changed, 0x2 everything invalid; all bits start set until invalidateAll
     * sets 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    public final RdWebView webView;
    public final AppBarLayoutBinding appbarBinding;

    public WebViewActBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the app bar binding, handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView = (RdWebView) bindings[2];
        this.appbarBinding = (AppBarLayoutBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit is set or if the app bar has pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // An app bar change with field id 0 sets 0x1 and reports that a rebind is needed;
                // other ids are ignored.
                return onChangeAppbar((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(AppBarLayoutBinding Appbar, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are only cleared; nothing here depends on them, and the app bar binding
            // runs on every pass.
            mDirtyFlags = 0;
        }
        appbarBinding.executePendingBindings();
    }
    public static WebViewActBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WebViewActBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WebViewActBinding)DataBindingUtil.inflate(inflater, R.layout.webview_act, root, attachToRoot, bindingComponent);
    }
    public static WebViewActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WebViewActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root and binds it through bind.
        return bind(inflater.inflate(R.layout.webview_act, null, false), bindingComponent);
    }
    public static WebViewActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WebViewActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag throws a RuntimeException naming the tag
        // found.
        if (!"layout/webview_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebViewActBinding(bindingComponent, view);
    }
}
