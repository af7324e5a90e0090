/*
 * Binds one BorrowerInfoMo to a list item that holds an avatar image view and a description text.
 * setBorrowerInfo, or setVariable with id 8, stores the model, sets a dirty bit under the instance
 * lock and requests a rebind. executeBindings then takes and clears the bits, reads the image URL
 * and the description, and hands them to the image loader and the text view. The static inflate
 * and bind methods create instances from the product_borrower_info_list_item layout, and the
 * constructor invalidates everything, so the first pass writes both views.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.product.model.BorrowerInfoMo;
import com.rd.sushidai.view.SmartImageView;

public class ProductBorrowerInfoListItemBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout rootLayout;
    private final SmartImageView avatarImage;
    private final TextView descriptionView;
    private BorrowerInfoMo borrowerInfo;
    /**
     * Pending-change bits guarded by synchronized(this): 0x1 is set by setBorrowerInfo and 0x2 by
     * invalidateAll. Either one makes executeBindings rewrite both views.
     */
    private long dirtyFlags = -1;

    public ProductBorrowerInfoListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three views are mapped: index 0 is the root layout, 1 is the image view and 2 is the
        // description text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (SmartImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone is enough to pass the 0x3 checks in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 8 is accepted; any other id returns false and leaves the binding unchanged.
            case 8:
                setBorrowerInfo((BorrowerInfoMo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBorrowerInfo(BorrowerInfoMo BorrowerInfo) {
        this.borrowerInfo = BorrowerInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 8, then schedules the pass that reads the new model.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public BorrowerInfoMo getBorrowerInfo() {
        return borrowerInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so changes made during the pass set new
        // bits and cause another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String borrowerInfoDescription = null;
        java.lang.String borrowerInfoImageURL = null;
        BorrowerInfoMo borrowerInfo = this.borrowerInfo;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model both values stay null. The image loader then receives a null URL
            // and the description is set from null.
            if (borrowerInfo != null) {
                // read borrowerInfo.imageURL
                borrowerInfoImageURL = borrowerInfo.getImageURL();
                // read borrowerInfo.description
                borrowerInfoDescription = borrowerInfo.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the URL to ViewBindingAdapter.loadImage, with null as its Drawable argument.
            ViewBindingAdapter.loadImage(this.avatarImage, borrowerInfoImageURL, (Drawable) null);
            TextViewBindingAdapter.setText(this.descriptionView, borrowerInfoDescription);
        }
    }

    public static ProductBorrowerInfoListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductBorrowerInfoListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.product_borrower_info_list_item, root, attachToRoot, bindingComponent);
    }

    public static ProductBorrowerInfoListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProductBorrowerInfoListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the layout's root tag is verified.
        return bind(inflater.inflate(R.layout.product_borrower_info_list_item, null, false), bindingComponent);
    }

    public static ProductBorrowerInfoListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductBorrowerInfoListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, including null, raises a RuntimeException that
        // shows the tag found.
        if (!"layout/product_borrower_info_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductBorrowerInfoListItemBinding(bindingComponent, view);
    }
}
