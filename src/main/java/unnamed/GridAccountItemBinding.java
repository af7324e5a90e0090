/*
 * Binds a single TextView, which is also the root, to an AccountGridMo and a selected flag. The
 * account supplies a title resource id and a drawable, and the flag picks between two theme
 * colours. Neither variable is observed, so setAccount or setSelected has to be called again for a
 * change to show. Each setter sets a dirty bit and requests a rebind, and executeBindings() then
 * writes the title and the coloured compound drawable.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.AccountGridMo;
import com.rd.sushidai.utils.StringUtils;

public class GridAccountItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private AccountGridMo mAccount;
    private boolean mSelected;
    private final TextView mTitle;
    // one bit per binding that still has to be evaluated
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GridAccountItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, which is why onFieldChange() always returns false.
        super(bindingComponent, root, 0);
        // One slot only: the root view itself is the title TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, GridAccountItemBinding.sIncludes, GridAccountItemBinding.sViewsWithIds);
        this.mTitle = (TextView) bindings[0];
        this.mTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 belongs to both masks 0x5 and 0x7, so invalidation refreshes both the title
            // and the drawable.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 24 sets the account and 22 the selection; a null passed for 22 cannot be unboxed
            // to boolean and throws NullPointerException.
            case 24:
                this.setAccount((AccountGridMo) variable);
                break;
            case 22:
                this.setSelected((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAccount(AccountGridMo Account) {
        this.mAccount = Account;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    public AccountGridMo getAccount() {
        return this.mAccount;
    }

    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    public boolean isSelected() {
        return this.mSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String accountTitleId = null;
        int n = 0;
        AccountGridMo account = this.mAccount;
        Drawable accountDrawbleId = null;
        // Read once into a local for this pass; it shadows the field of the same name.
        final boolean mSelected = this.mSelected;
        int n2 = 0;
        if ((dirtyFlags & 0x7L) != 0L) {
            if ((dirtyFlags & 0x7L) != 0L) {
                if (mSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The drawable is re-read on a selection-only change too, because setCompoundDrawables
            // below needs both the drawable and the colour.
            if (account != null) {
                accountDrawbleId = account.getDrawbleId();
            }
            // Selected items use R.color.app_color_principal and others
            // R.color.app_color_secondary, both resolved against the root view.
            if (mSelected) {
                n2 = android.databinding.DynamicUtil.getColorFromResource(this.getRoot(), R.color.app_color_principal);
            } else {
                n2 = android.databinding.DynamicUtil.getColorFromResource(this.getRoot(), R.color.app_color_secondary);
            }
            // Mask 0x5 is the account bit plus the invalidate bit. Example: setSelected(true)
            // alone gives dirtyFlags 0x2, and 0x2 & 0x5 is 0, so the title is left as is while 0x2
            // & 0x7 redraws the drawable.
            if ((dirtyFlags & 0x5L) != 0L) {
                if (account != null) {
                    // With no account the id stays 0, and 0 is what StringUtils.getString
                    // receives.
                    n = account.getTitleId();
                }
                accountTitleId = StringUtils.getString(n);
            }
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.mTitle, accountTitleId);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // The account drawable is passed second among the four drawable arguments, and the
            // chosen colour n2 is passed last.
            ViewBindingAdapter.setCompoundDrawables(this.mTitle, (Drawable) null, accountDrawbleId, (Drawable) null, (Drawable) null, n2);
        }
    }

    public static GridAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GridAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (GridAccountItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.grid_account_item, root, attachToRoot, bindingComponent);
    }

    public static GridAccountItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GridAccountItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached; the caller places the root view.
        final View root = inflater.inflate(R.layout.grid_account_item, null, false);
        final GridAccountItemBinding binding = bind(root, bindingComponent);
        return binding;
    }

    public static GridAccountItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GridAccountItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries this layout's tag, so a view from
        // another layout never reaches the constructor.
        if (!"layout/grid_account_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridAccountItemBinding(bindingComponent, view);
    }
}
