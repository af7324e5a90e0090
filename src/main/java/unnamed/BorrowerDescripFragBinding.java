/*
 * Binds the borrower description fragment layout and exposes its web view. It has no variables and
 * no observed fields, so a bind pass only clears the pending flag.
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

public class BorrowerDescripFragBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the web view's id to index 1, because that view is found by its id rather than by a
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout root;
    public final RdWebView descriptionWebView;
    private long dirtyFlags;

    public BorrowerDescripFragBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Two entries: the root at index 0 and the web view at index 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.descriptionWebView = (RdWebView) bindings[1];
        this.root = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the web view was located through its id.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static BorrowerDescripFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BorrowerDescripFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BorrowerDescripFragBinding) DataBindingUtil.inflate(inflater, R.layout.product_borrower_descrip_frag, root, attachToRoot, bindingComponent);
    }

    public static BorrowerDescripFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BorrowerDescripFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_borrower_descrip_frag, null, false), bindingComponent);
    }

    public static BorrowerDescripFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BorrowerDescripFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, including a null tag, throws.
        if ("layout/product_borrower_descrip_frag_0".equals(view.getTag())) {
            return new BorrowerDescripFragBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing else can be dirty here.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass; afterward hasPendingBindings reports
            // false.
            long j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.borrower_descrip_wv, 1);
    }

}
