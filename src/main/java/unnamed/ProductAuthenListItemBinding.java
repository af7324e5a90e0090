/*
 * Binds an AuthenticationMo to a list row of three TextViews: title, authentication status and
 * formatted date. The model is not observed, so views change only when setAuthentication or
 * invalidateAll sets a bit in dirtyFlags and a rebind runs. Bit 1 marks a new model and bit 2 a
 * full invalidation. executeBindings snapshots and clears them under the lock and, if either is
 * set, reads all three fields and writes all three views together. The raw status string is never
 * shown; it is mapped to one of two string resources.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.product.model.AuthenticationMo;
import com.rd.sushidai.utils.StringUtils;

public class ProductAuthenListItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView dateText;
    private final TextView statusText;
    private final TextView titleText;
    private AuthenticationMo authentication;
    /**
     * Starts with every bit set, so the row counts as pending until its first bind.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ProductAuthenListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        statusText = (TextView) bindings[2];
        statusText.setTag(null);
        dateText = (TextView) bindings[3];
        dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 falls inside mask 0x3, so invalidation rebinds all three views.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 4 is the id for the authentication variable; any other id is refused.
            case 4:
                setAuthentication((AuthenticationMo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setAuthentication(AuthenticationMo authentication) {
        // Only the reference is stored. Later changes inside the same object are not seen until
        // this setter or invalidateAll runs again.
        this.authentication = authentication;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public AuthenticationMo getAuthentication() {
        return authentication;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock the setter uses, so a set during binding leaves a bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AuthenticationMo authentication = this.authentication;
        String authenticationDate = null;
        String authenticationTitle = null;
        String authenticationStatus = null;
        String formattedDate = null;

        // A null model yields null title, status and date, so the title view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
                // read authentication.date
                authenticationDate = authentication != null ? authentication.getDate() : null;

                // read authentication.status
                authenticationStatus = authentication != null ? authentication.getStatus() : null;

                // read authentication.title
                authenticationTitle = authentication != null ? authentication.getTitle() : null;

                // The date reaches formatDate as an Object, and is null when there is no model.
                formattedDate = StringUtils.formatDate((Object) authenticationDate);
                // status "0" means not yet authenticated
                boolean notAuthenticated = authenticationStatus != null ? authenticationStatus.equals("0") : false;

                if ((dirtyFlags & 0x3L) != 0) {

                        if (notAuthenticated) {
                                dirtyFlags |= 0x8L;
                        } else {
                                dirtyFlags |= 0x4L;
                        }
                }

                // Only the exact string "0" selects product_no_authen. "1", any other value, a
                // null status or a null model all give product_had_authen.
                authenticationStatus = notAuthenticated
                        ? getRoot().getResources().getString(R.string.product_no_authen)
                        : getRoot().getResources().getString(R.string.product_had_authen);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, authenticationTitle);
                TextViewBindingAdapter.setText(this.statusText, authenticationStatus);
                // The row is always written as a whole, so a new model leaves no text from the
                // previous one.
                TextViewBindingAdapter.setText(this.dateText, formattedDate);
        }
    }

    public static ProductAuthenListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductAuthenListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which builds the binding from the
        // layout.
        return (ProductAuthenListItemBinding) DataBindingUtil.inflate(inflater, R.layout.product_authen_list_item, root, attachToRoot, bindingComponent);
    }

    public static ProductAuthenListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProductAuthenListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and passed to bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.product_authen_list_item, null, false), bindingComponent);
    }

    public static ProductAuthenListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductAuthenListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name product_authen_list_item, such as a
        // recycled view from another layout.
        if (!"layout/product_authen_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductAuthenListItemBinding(bindingComponent, view);
    }
}
