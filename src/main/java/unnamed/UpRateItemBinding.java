/*
 * Binds one list row to an UpRateMo model and a separate checked flag, writing expire time, icon,
 * name, formatted rate and checkbox state into the row's views. Setters and the model's change
 * callbacks only set dFlags bits and request a rebind; executeBindings snapshots and clears them
 * and updates only the views tied to the bits that were set. Bit 1 marks a new or wholly changed
 * model, bit 2 the checked flag, bit 4 the model's field 21, and bit 8 a full refresh from
 * invalidateAll. Instances come from the static inflate or bind methods, which end in the
 * constructor.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.UpRateMo;
import com.rd.sushidai.utils.StringUtils;

public class UpRateItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids of views with no binding expression, read into slots 6 and 7; their tags are left as
     * they are.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupons_condition, 6);
        sViewsWithIds.put(R.id.coupons_type, 7);
    }

    public final TextView couponsCondition;
    // views
    public final TextView expireTime;
    public final ImageView icon;
    public final TextView upApr;
    private final LinearLayout rootLayout;
    // variables
    private UpRateMo upRate;
    /**
     * Drives only the checkbox visibility; the checked state shown comes from the model's isCheck.
     */
    private boolean checked;

    public final ImageView couponsType;
    private final TextView amount;
    private final CheckBox checkBox;
    // runtime
    private long dFlags;

    public UpRateItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, which setUpRate fills with the model.
        super(bindingComponent, root, 1);
        dFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        couponsCondition = (TextView) bindings[6];
        expireTime = (TextView) bindings[3];
        expireTime.setTag(null);
        icon = (ImageView) bindings[4];
        icon.setTag(null);
        upApr = (TextView) bindings[2];
        upApr.setTag(null);
        couponsType = (ImageView) bindings[7];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        amount = (TextView) bindings[1];
        amount.setTag(null);
        checkBox = (CheckBox) bindings[5];
        checkBox.setTag(null);
        setRootTag(root);
        // Leaves dFlags at 8 so the first pass writes every view.
        invalidateAll();
    }

    public static UpRateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UpRateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.account_my_uprate_item, root, attachToRoot, bindingComponent);
    }

    public static UpRateItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UpRateItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_my_uprate_item, null, false), bindingComponent);
    }

    public static UpRateItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UpRateItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws before any view lookup when the root view was not inflated from the uprate item
        // layout.
        if (!"layout/account_my_uprate_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpRateItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, since bit 8 is in every mask executeBindings tests (13, 9 and
            // 10).
            dFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 24:
                setUpRate((UpRateMo) variable);
                return true;
            // A null passed for id 23 throws when unboxed to boolean.
            case 23:
                setChecked((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setUpRate(UpRateMo upRate) {
        // Registering before storing sends later notifications from this model to onChangeUpRate;
        // a new model takes over the same local id 0.
        updateRegistration(0, upRate);
        this.upRate = upRate;
        synchronized (this) {
            dFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public UpRateMo getUpRate() {
        return this.upRate;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public boolean isChecked() {
        return this.checked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUpRate((UpRateMo) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 sets bit 1 and refreshes all model-driven views; field 21 sets bit 4, which
     * refreshes only the checkbox's checked state. Any other field returns false and no rebind
     * follows.
     */
    private boolean onChangeUpRate(UpRateMo upRate, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        dFlags |= 1;
                    }
                    return true;
                }
            case 21:
                {
                    synchronized (this) {
                        dFlags |= 4;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dFlags;
        synchronized (this) {
            dFlags = this.dFlags;
            this.dFlags = 0;
        }
        Spannable stringUpApr = null;
        Drawable upRateIcon = null;
        java.lang.String upRateExpireTime = null;
        java.lang.String upApr = null;
        boolean upRateIsCheck = false;
        java.lang.String expTime = null;
        boolean expEnabled = false;
        java.lang.String expName = null;
        boolean expEnabledCheckBoxChecked = false;
        UpRateMo upRate = this.upRate;
        final boolean checked = this.checked;
        // Example: the model reports field 21 and dFlags becomes 4; 4 & 13 is nonzero but 4 & 9 is
        // zero, so only getIsCheck is read, and the texts, icon and amount stay as last written.
        if ((dFlags & 13L) != 0) {
            if ((dFlags & 9L) != 0) {
                // A null model skips the getters; formatExpireTime and formatRate then receive
                // null and enabled stays false.
                if (upRate != null) {
                    expTime = upRate.getExpireTime();
                    upApr = upRate.getUpApr();
                    expName = upRate.getName();
                    upRateIcon = upRate.getDrawable();
                    expEnabled = upRate.enabled() == true;
                }
                upRateExpireTime = StringUtils.formatExpireTime(expTime);
                // The icon's visibility flag is true only for a disabled item.
                expEnabledCheckBoxChecked = !expEnabled;
                stringUpApr = StringUtils.formatRate(upApr);
            }
            if (upRate != null) {
                upRateIsCheck = upRate.getIsCheck();
            }
        }
        if ((dFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(this.expireTime, upRateExpireTime);
            ImageViewBindingAdapter.setImageDrawable(this.icon, upRateIcon);
            ViewBindingAdapter.setVisible((View) this.icon, expEnabledCheckBoxChecked);
            // The upApr view receives the model's name, and the amount view receives the Spannable
            // from formatRate.
            TextViewBindingAdapter.setText(this.upApr, expName);
            // A disabled item also disables the amount view.
            this.amount.setEnabled(expEnabled);
            TextViewBindingAdapter.setText(this.amount, stringUpApr);
        }
        if ((dFlags & 13L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, upRateIsCheck);
        }
        // Mask 10 is bits 2 and 8: setChecked alone (dFlags 2) reaches only this visibility
        // update.
        if ((dFlags & 10L) != 0) {
            ViewBindingAdapter.setVisible(this.checkBox, checked);
        }
    }
}
