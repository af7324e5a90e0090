/*
 * Binds a coupon list row to a CouponMo and a checked flag, which together drive the texts, icon,
 * checkbox and exchange view. Four dirty bits track changes: 0x1 a new coupon or its fieldId 0
 * notification, 0x2 the checked flag, 0x4 the coupon's fieldId 21 notification, and 0x8
 * invalidateAll. setCoupon registers the coupon as observable local field 0, so its notifications
 * arrive through onFieldChange and set bits too. executeBindings reads from the coupon only for
 * the bits that need it and updates each group of views under its own mask, so a narrow change
 * touches only the dependent views.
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
import com.rd.sushidai.module.account.model.CouponMo;
import com.rd.sushidai.utils.StringUtils;

public class AccountMyCouponItemBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Slots 7 and 8 are found by resource id; they are exposed publicly but get no values from
     * this binding.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.coupons_condition, 7);
        viewsWithIds.put(R.id.coupons_type, 8);
    }
    public final TextView conditionView;
    public final TextView expireTimeView;
    public final ImageView iconView;
    public final TextView nameView;
    public final ImageView typeView;
    private final LinearLayout rootLayout;
    private final TextView amountView;
    private final TextView exchangeView;
    private final CheckBox checkBox;
    /**
     * Primitive, so it reads false until setChecked is called.
     */
    private boolean checked;
    // value: null
    private CouponMo coupon;
    /**
     * Created on first use in executeBindings and reused afterwards; only its coupon reference is
     * replaced.
     */
    private CouponClickListener clickListener;
    private long dirtyFlags = -1L;

    public AccountMyCouponItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field: the coupon registered in setCoupon.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9,
            includes, viewsWithIds);
        this.conditionView = (TextView) bindings[7];
        this.expireTimeView = (TextView) bindings[3];
        this.expireTimeView.setTag(null);
        this.iconView = (ImageView) bindings[5];
        this.iconView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.typeView = (ImageView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountView = (TextView) bindings[1];
        this.amountView.setTag(null);
        this.exchangeView = (TextView) bindings[4];
        this.exchangeView.setTag(null);
        this.checkBox = (CheckBox) bindings[6];
        this.checkBox.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings (0x9, 0xb, 0xd, 0xa), so a full
            // invalidation refreshes every view.
            dirtyFlags = 0x8L;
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
            case 24:
                setCoupon((CouponMo) variable);
                break;
            case 23:
                // The value is unboxed, so a null Boolean for id 23 throws NullPointerException. A
                // CouponMo for id 24 goes to setCoupon, and any other id returns false.
                setChecked((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCoupon(CouponMo coupon) {
        // Registering before storing moves observation from the previous coupon to this one; a
        // null coupon leaves nothing observed.
        updateRegistration(0, coupon);
        this.coupon = coupon;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public CouponMo getCoupon() {
        return coupon;
    }

    /**
     * Bit 0x2 drives both the exchange view's visibility, through isExchang(checked), and the
     * checkbox's visibility.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCouponChanged((CouponMo) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 sets bit 0x1, a full coupon refresh. fieldId 21 sets only 0x4, which refreshes
     * just the checkbox state. Any other id returns false.
     */
    private boolean onCouponChanged(CouponMo coupon, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 21:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps bits set during this pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String couponExpireTime = null;
        CouponMo coupon = this.coupon;
        boolean checked = this.checked;
        java.lang.String couponName = null;
        Drawable coupongetDrawable = null;
        boolean couponEnabled = false;
        android.view.View.OnClickListener clickListenerSetCouponCouponExchangeViewOnClickAndroidViewViewOnClickListener = null;
        java.lang.String couponAmount = null;
        boolean couponEnableExpireTimeViewGoneBoolean;
        Spannable StringUtilsrm1;
        java.lang.String StringUtilsrm;
        boolean isCheckCoupon;

        // Any bit set at all. When none is set, the final else gives every local its empty value,
        // and every block below is then skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0x9 means the coupon was replaced or everything was invalidated.
            if ((dirtyFlags & 0x9L) != 0) {

                if (coupon != null) {
                    // read coupon.getExpireTime()
                    couponExpireTime = coupon.getExpireTime();
                    // read coupon.getName()
                    couponName = coupon.getName();
                    // read coupon.getDrawable()
                    coupongetDrawable = coupon.getDrawable();
                    // read coupon.enabled()
                    couponEnabled = coupon.enabled();
                    // Created once and rebound to the current coupon each time; setCoupon returns
                    // the listener itself for a non-null coupon.
                    CouponClickListener clickListenerSetCoupon = clickListener;
                    if (clickListenerSetCoupon == null) {
                        clickListenerSetCoupon = new CouponClickListener();
                        this.clickListener = clickListenerSetCoupon;
                    }
                    clickListenerSetCouponCouponExchangeViewOnClickAndroidViewViewOnClickListener = clickListenerSetCoupon.setCoupon(coupon);
                    // read coupon.getAmount()
                    couponAmount = coupon.getAmount();
                }
                // These conversions also run with null inputs when the coupon is null, since the
                // locals keep their defaults.
                StringUtilsrm = StringUtils.toDisplayString((Object) couponExpireTime);
                // read !coupon.enabled()
                couponEnableExpireTimeViewGoneBoolean = !couponEnabled;
                StringUtilsrm1 = StringUtils.toSpannable(couponAmount);
            } else {
                couponEnableExpireTimeViewGoneBoolean = false;
                couponName = null;
                StringUtilsrm1 = null;
                StringUtilsrm = null;
                coupongetDrawable = null;
            }
            // 0xd covers a new coupon, its fieldId 21 change, or a full invalidation; a null
            // coupon gives an unchecked box.
            if ((dirtyFlags & 0xdL) != 0 && coupon != null) {
                // read coupon.getIsCheck()
                isCheckCoupon = coupon.getIsCheck();
            } else {
                isCheckCoupon = false;
            }
        } else {
            StringUtilsrm1 = null;
            couponName = null;
            StringUtilsrm = null;
            coupongetDrawable = null;
            couponEnabled = false;
            clickListenerSetCouponCouponExchangeViewOnClickAndroidViewViewOnClickListener = null;
            isCheckCoupon = false;
            couponEnableExpireTimeViewGoneBoolean = false;
        }
        // read coupon.isExchang(checked)
        boolean isExchangCouponChecked = (dirtyFlags & 0xbL) != 0 && coupon != null ? coupon.isExchang(checked) : false;

        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.expireTimeView, StringUtilsrm);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, coupongetDrawable);
            // The icon is shown when the coupon is not enabled. With a null coupon, couponEnabled
            // stays false, so the icon is shown and the amount view disabled.
            ViewBindingAdapter.setVisible((View) this.iconView, couponEnableExpireTimeViewGoneBoolean);
            TextViewBindingAdapter.setText(this.nameView, couponName);
            this.amountView.setEnabled(couponEnabled);
            TextViewBindingAdapter.setText(this.amountView, StringUtilsrm1);
            // A null coupon leaves the listener local null, which clears the exchange view's click
            // listener.
            this.exchangeView.setOnClickListener(clickListenerSetCouponCouponExchangeViewOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapter.setVisible(this.exchangeView, isExchangCouponChecked);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies the coupon's own check state, separate from the row-level checked flag.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isCheckCoupon);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The checked flag decides whether the checkbox is shown at all, independent of its
            // check state.
            ViewBindingAdapter.setVisible(this.checkBox, checked);
        }
    }

    public static AccountMyCouponItemBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountMyCouponItemBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return (AccountMyCouponItemBinding) DataBindingUtil.inflate(inflater, R.layout.account_my_coupon_item, root,
            attachToRoot, bindingComponent);
    }

    public static AccountMyCouponItemBinding inflate(
        LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountMyCouponItemBinding inflate(
        LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the result through bind.
        return bind(inflater.inflate(R.layout.account_my_coupon_item, null, false),
            bindingComponent);
    }

    public static AccountMyCouponItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountMyCouponItemBinding bind(View view,
                                                  DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's, null included, throws RuntimeException.
        if (!"layout/account_my_coupon_item_0".equals(view.getTag())) {
            throw new RuntimeException(
                "view tag isn't correct on view:" + view.getTag());
        }
        return new AccountMyCouponItemBinding(bindingComponent, view);
    }
    /**
     * Holds the current coupon and forwards exchange view clicks, with the clicked view, to its
     * exchangClick.
     */
    public static class CouponClickListener implements View.OnClickListener{
        private CouponMo coupon;

        public CouponClickListener setCoupon(CouponMo value) {
            this.coupon = value;
            // Returning null for a null coupon lets executeBindings install no listener at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.coupon.exchangClick(arg0);
        }
    }
}
