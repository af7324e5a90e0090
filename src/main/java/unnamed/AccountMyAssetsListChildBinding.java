/*
 * Binds one child row of the assets list, a title and a money text, to an AssetsItemMo. Setting
 * the item sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes both bits under the lock
 * and, when either is set, copies the item's title and money into the two text views. Only
 * replacing the item triggers a rebind, because the item is never registered for field changes and
 * onFieldChange always returns false.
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
import com.rd.sushidai.module.account.model.AssetsItemMo;

public class AccountMyAssetsListChildBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView moneyView;
    private final TextView titleView;
    // value: null
    private AssetsItemMo assetsItem;
    /**
     * Starts all-ones; the constructor's invalidateAll narrows it to 0x2 before any binding runs.
     */
    private long dirtyFlags = -1L;

    public AccountMyAssetsListChildBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, consistent with onFieldChange ignoring every notification.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3,
            includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moneyView = (TextView) bindings[2];
        this.moneyView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending 0x1 bit; that is harmless because the 0x3 mask in
            // executeBindings treats both bits the same.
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
        // Only variable id 24 is accepted and any other id returns false; a value of another type
        // fails the cast with ClassCastException.
        switch (variableId) {
            case 24:
                setAssetsItem((AssetsItemMo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The item is stored without observing its properties, so later changes inside the same object
     * appear only after another setAssetsItem or invalidateAll.
     */
    public void setAssetsItem(AssetsItemMo assetsItem) {
        this.assetsItem = assetsItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public AssetsItemMo getAssetsItem() {
        return assetsItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so setter calls made during this pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String MoneyName = null;
        java.lang.String titleName = null;
        AssetsItemMo assetsItem = this.assetsItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves both strings null, so both text views receive null text. For
            // example, setAssetsItem(null) gives flags 0x1, the 0x3 test passes, and both views
            // are set to null.
            if (assetsItem != null) {
                // read assetsItem.getMoney()
                MoneyName = assetsItem.getMoney();
                // read assetsItem.getTitle()
                titleName = assetsItem.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.moneyView, MoneyName);
            TextViewBindingAdapter.setText(this.titleView, titleName);
        }
    }

    public static AccountMyAssetsListChildBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountMyAssetsListChildBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        // Inflating with a parent goes through DataBindingUtil, which creates this binding class
        // for the layout.
        return (AccountMyAssetsListChildBinding) DataBindingUtil.inflate(inflater, R.layout.account_my_assets_list_child, root,
            attachToRoot, bindingComponent);
    }

    public static AccountMyAssetsListChildBinding inflate(
        LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountMyAssetsListChildBinding inflate(
        LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent routes through bind, so the tag check below still applies.
        return bind(inflater.inflate(R.layout.account_my_assets_list_child, null, false),
            bindingComponent);
    }

    public static AccountMyAssetsListChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountMyAssetsListChildBinding bind(View view,
                                                       DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's, null included, throws RuntimeException.
        if (!"layout/account_my_assets_list_child_0".equals(view.getTag())) {
            throw new RuntimeException(
                "view tag isn't correct on view:" + view.getTag());
        }
        return new AccountMyAssetsListChildBinding(bindingComponent, view);
    }
}
