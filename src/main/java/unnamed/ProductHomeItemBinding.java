/*
 * Binds one financing product item view to a FinancingMo. The constructor locates the layout's
 * child views, and setFinancing stores the model, marks it dirty and asks for a rebind.
 * executeBindings later takes the pending dirty bits under the lock and clears them. It then
 * derives the display values (apr text and color, start amount, remaining time, click listener,
 * buy state, name with its type drawable, newbie tag) from the model and writes them into the
 * views. The dirty bits are the shared state, guarded by synchronizing on the binding, and the
 * static inflate and bind factories create the binding.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.product.model.FinancingMo;
import com.rd.sushidai.utils.StringUtils;

/**
 * product_home_item.xml生成的databinding对象
 **/
public class ProductHomeItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids of children that have no binding expressions to slots 7 to 10 of the array
     * that mapBindings returns, so they can be exposed as fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_financing_layout, 7);
        sViewsWithIds.put(R.id.divider_layout, 8);
        sViewsWithIds.put(R.id.financing_rate_key, 9);
        sViewsWithIds.put(R.id.divider_view, 10);
    }

    public final View dividerLayout;

    public final View dividerView;

    public final TextView timeLeftText;

    public final TextView startMoneyText;

    public final TextView aprText;

    public final TextView financingRateKeyText;

    public final Button buyButton;

    // 跟布局
    private final RelativeLayout rootLayout;

    // 产品标题
    private final TextView nameText;

    // 新手标识
    private final TextView newbieTagText;

    public final LinearLayout productFinancingLayout;
    private FinancingMo financing;
    /**
     * Pending-change bits: 0x1 means the model was replaced and 0x2 means everything must be
     * rebound, while 0x4 and 0x8 are set inside executeBindings to pick the month or day wording.
     * The field starts at -1, so every bit reads as set until invalidateAll in the constructor
     * overwrites it.
     */
    private long dirtyFlags = -1L;

    public ProductHomeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: 0 to 6 hold the views that carry binding expressions, and 7 to 10 hold the
        // id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.dividerLayout = (View) bindings[8];
        this.dividerView = (View) bindings[10];
        this.timeLeftText = (TextView) bindings[4];
        // Clears the tag the binding used to locate this view; the other setTag(null) calls below
        // do the same for their views.
        this.timeLeftText.setTag(null);
        this.startMoneyText = (TextView) bindings[5];
        this.startMoneyText.setTag(null);
        this.aprText = (TextView) bindings[3];
        this.aprText.setTag(null);
        this.financingRateKeyText = (TextView) bindings[9];
        this.buyButton = (Button) bindings[6];
        this.buyButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.newbieTagText = (TextView) bindings[2];
        this.newbieTagText.setTag(null);
        this.productFinancingLayout = (LinearLayout) bindings[7];
        setRootTag(root);
        // Forces a first full bind, so the views are filled even if setFinancing is never called;
        // with a null model they get the defaults computed in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than OR-ing them in. The single bit 0x2 is enough, because
            // each mask tested in executeBindings either includes it or is set during the pass it
            // starts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 19 is accepted. Any other id returns false, and a value of another
            // type throws ClassCastException on the cast.
            case 19:
                setFinancing((FinancingMo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFinancing(FinancingMo Financing) {
        // The model field is written outside the lock; only the dirty bits are guarded.
        this.financing = Financing;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 19 that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public FinancingMo getFinancing() {
        return financing;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable ProductHomeItemtypeImg = null;
        java.lang.String aprString = null;
        boolean soldOut = false;
        android.text.Spannable StringUtilsssetSpannableText0FinancingAprToApr = null;
        Spannable StringUtilsbuilderStartMoneyColorText = null;
        android.text.Spannable StringUtilsbuilderTimeLeftColorText = null;
        boolean newbieOnly = false;
        java.lang.String statusString = null;
        double minAmount = 0;
        boolean isDay = false;
        java.lang.String aprAddString = null;
        java.lang.String nameString = null;
        java.lang.String timeString = null; // 剩余时间
        java.lang.String minAmountToString = null; // 起投金额
        View.OnClickListener financingOnClickToBuyPauseCallBack = null;
        // 剩余天数文本
        java.lang.String btimeLeftText = null;
        // 剩余月份文本
        java.lang.String btimeLeftMonthText = null;
        com.rd.sushidai.module.product.model.FinancingMo financing = this.financing;
        int financingSoldOutBlackToRed = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the locals keep their defaults: soldOut and isDay are false,
            // minAmount is 0, and the strings and listener are null. The item still renders, with
            // a red apr, the month wording and a formatted zero start amount.
            if (financing != null) {
                // dirty -----> 产品标记
                ProductHomeItemtypeImg = financing.getImgType();
                // dirty -----> soldout
                soldOut = financing.isSoldOut();
                // dirty -----> apr
                aprString = financing.getApr();
                // dirty -----> 状态
                statusString = financing.getStatus();
                // dirty -----> 按天或按月
                isDay = financing.isDay();
                // dirty -----> 起投金额
                minAmount = financing.getMinAmount();
                // dirty -----> 点击事件
                financingOnClickToBuyPauseCallBack = financing.onClick();
                // dirty -----> 新手标记
                newbieOnly = financing.isNewbieOnly();
                // dirty -----> 名称
                nameString = financing.getName();
                // dirty -----> aprAdd
                aprAddString = financing.getAprAdd();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (soldOut) {
                    // dirty -----> soldout
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Chooses which remaining-time string the block under mask 0xc builds: 0x8 for
                // days, 0x4 for months. Because this runs whenever 0x3 is set, a model change
                // always reaches the 0xc block in the same pass.
                if (isDay) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // dirty -----> soldout
            financingSoldOutBlackToRed = ((soldOut)) ? (DynamicUtil.getColorFromResource(getRoot(), R.color.grey_bg)) : (DynamicUtil.getColorFromResource(getRoot(), R.color.red));
            // dirty -----> apr
            StringUtilsssetSpannableText0FinancingAprToApr = StringUtils.buildAprText(aprString, aprAddString);
            // dirty -----> 起投金额
            minAmountToString = StringUtils.formatAmount(minAmount);
            // dirty -----> 起投金额
            StringUtilsbuilderStartMoneyColorText = StringUtils.buildColorText(getRoot().getResources().getString(R.string.product_start_money, minAmountToString), DynamicUtil.getColorFromResource(getRoot(), R.color.text_black));
        }
        // dirty -----> 剩余时间
        if ((dirtyFlags & 0xcL) != 0) {
            if (financing != null) {
                // dirty -----> 剩余时间
                timeString = financing.getTimeLimit();
            }
            // Only one of the two strings is built and the other stays null. The ternary at the
            // time-left step tests the same isDay value, so it always picks the string that was
            // built.
            if ((dirtyFlags & 0x8L) != 0) {
                // dirty -----> 剩余天数文本
                btimeLeftText = getRoot().getResources().getString(R.string.product_lave_time, timeString);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // dirty -----> 剩余月份文本
                btimeLeftMonthText = getRoot().getResources().getString(R.string.product_lave_time_month, timeString);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // dirty -----> 剩余时间
            StringUtilsbuilderTimeLeftColorText = StringUtils.buildColorText(((isDay) ? (btimeLeftText) : (btimeLeftMonthText)), DynamicUtil.getColorFromResource(getRoot(), R.color.text_black));
        }

        // 剩余时间
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is written under one mask, so a single model change refreshes all of
            // them, including setting a null listener on the button when there is no model.
            TextViewBindingAdapter.setText(this.timeLeftText, StringUtilsbuilderTimeLeftColorText);
            // 起投金额
            TextViewBindingAdapter.setText(this.startMoneyText, StringUtilsbuilderStartMoneyColorText);
            // apr
            TextViewBindingAdapter.setText(this.aprText, StringUtilsssetSpannableText0FinancingAprToApr);
            this.aprText.setTextColor(financingSoldOutBlackToRed);
            // button
            this.buyButton.setOnClickListener(financingOnClickToBuyPauseCallBack);
            // The button's appearance follows the model's status string through setInvestState,
            // applied after the click listener on each pass.
            ViewBindingAdapter.setInvestState(this.buyButton, statusString);
            // 产品标记
            TextViewBindingAdapter.setDrawableRight(this.nameText, ProductHomeItemtypeImg);
            // 产品名称
            TextViewBindingAdapter.setText(this.nameText, nameString);
            // 新手标记
            ViewBindingAdapter.setVisible(this.newbieTagText, newbieOnly);
        }
    }

    public static ProductHomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The four-argument form inflates through
        // DataBindingUtil, which returns this binding type for the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductHomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent detector) {
        return (ProductHomeItemBinding) DataBindingUtil.inflate(inflater, R.layout.product_home_item, root, attachToRoot, detector);
    }

    public static ProductHomeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProductHomeItemBinding inflate(LayoutInflater inflater, DataBindingComponent detector) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.product_home_item, null, false), detector);
    }

    public static ProductHomeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductHomeItemBinding bind(View view, DataBindingComponent detector) {
        // Rejects any view whose tag differs from the one this layout's root carries, throwing a
        // RuntimeException with the tag found instead of building a binding over the wrong views.
        if (!"layout/product_home_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductHomeItemBinding(detector, view);
    }

}
