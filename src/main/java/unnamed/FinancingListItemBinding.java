/*
 * Binds one list row to a FinancingMo. setFinancing() sets bit 0x1 and invalidateAll() sets 0x2;
 * executeBindings() takes and clears the mask and, when either bit is present, reads the model,
 * formats rate, minimum amount, term and progress, and writes them to the row's views. Within a
 * pass, extra bits record whether the product is sold out and whether its term is counted in days,
 * and the day or month term text is chosen from them.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.product.model.FinancingMo;
import com.rd.sushidai.utils.StringUtils;
import com.rd.sushidai.view.RoundProgressBar;

public class FinancingListItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views with ids but no bindings take slots 7 to 10; the constructor leaves their tags
     * untouched.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.rd.sushidai.R.id.product_financing_layout, 7);
        sViewsWithIds.put(com.rd.sushidai.R.id.divider_layout, 8);
        sViewsWithIds.put(com.rd.sushidai.R.id.financing_rate_key, 9);
        sViewsWithIds.put(com.rd.sushidai.R.id.divider_view, 10);
    }
    // views
    public final View divider;
    public final View divider2;
    public final TextView financingTitle;
    public final TextView jsonMinAmount;
    public final TextView jsonRate;
    public final TextView financingRateKey;
    public final LinearLayout productFinancingLayout;
    private final RelativeLayout mboundView0;
    private final TextView newbieProduct;
    private final TextView newbieLabel;
    private final RoundProgressBar progressBar;
    // variables
    private FinancingMo mFinancing;
    // Dirty flag
    private   long mDirtyFlags = -1;

    /**
     * mapBindings fills 11 slots; the bound views in slots 0 to 6 have their tags cleared, and the
     * constructor ends with invalidateAll() so the first pass sets every view.
     */
    public FinancingListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are no observable fields, so only setFinancing triggers a rebind and onFieldChange(int,
        // Object, int) always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[8];
        this.divider2 = (View) bindings[10];
        this.financingTitle = (TextView) bindings[4];
        this.financingTitle.setTag(null);
        this.jsonMinAmount = (TextView) bindings[5];
        this.jsonMinAmount.setTag(null);
        this.jsonRate = (TextView) bindings[3];
        this.jsonRate.setTag(null);
        this.financingRateKey = (TextView) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newbieProduct = (TextView) bindings[1];
        this.newbieProduct.setTag(null);
        this.newbieLabel = (TextView) bindings[2];
        this.newbieLabel.setTag(null);
        this.progressBar = (RoundProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.productFinancingLayout = (LinearLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; it lies in the 0x3 mask, so every bound view is set on
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since there is no include to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 19, the row's FinancingMo, is handled; other ids return false.
        switch(variableId) {
            case 19 :
                setFinancing(((FinancingMo) variable));
                return true;
        }
        return false;
    }

    /**
     * Sets 0x1 and requests a rebind; a null model is accepted, and the pass then works from
     * default values.
     */
    public void setFinancing(FinancingMo financing) {
        this.mFinancing = financing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public FinancingMo getFinancing() {
        return mFinancing;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setFinancing() arriving during a pass
        // triggers a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable imgType = null;
        String timeLimit = null;
        boolean isDay = false;
        String monthTimeText = null;
        FinancingMo financing = this.mFinancing;
        boolean newbieOnly = false;
        String name = null;
        String progressText = null;
        Spannable rateText = null;
        Spannable minAmountText = null;
        int rateColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            String apr = null;
            String progress = null;
            boolean soldOut = false;
            String aprAdd = null;
            double minAmount = 0.0;
            // With a null model, soldOut, isDay and newbieOnly stay false and minAmount stays 0.0,
            // so the row gets the red rate colour, passes false to setVisible and uses the month
            // term text.
            if (financing != null) {
                imgType = financing.getImgType();
                soldOut = financing.isSoldOut();
                apr = financing.getApr();
                isDay = financing.isDay();
                minAmount = financing.getMinAmount();
                newbieOnly = financing.isNewbieOnly();
                name = financing.getName();
                progress = financing.getProgress();
                aprAdd = financing.getAprAdd();
            }
            // Exactly one of 0x20 (sold out) and 0x10 (not sold out) is added.
            if((dirtyFlags & 0x3L) != 0) {
                if(soldOut) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Exactly one of 0x8 (term in days) and 0x4 (otherwise) is added; these bits decide
            // which term string is built below.
            if((dirtyFlags & 0x3L) != 0) {
                if(isDay) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Sold-out rows show the rate in the grey background colour, all others in red.
            rateColor = soldOut ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.grey_bg) : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.red);
            // The minimum amount goes through formatNumber, is placed into the product_start_money
            // string and is then coloured with the black text colour.
            String minAmountValue = StringUtils.formatNumber(Double.valueOf(minAmount));
            progressText = StringUtils.formatMoney((Object) progress);
            rateText = StringUtils.getFinancingListRateString(apr, aprAdd);
            minAmountText = StringUtils.colorText(getRoot().getResources().getString(R.string.product_start_money, minAmountValue),
                    android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_black));
        }
        String dayTimeText = null;
        // 0xc can only be set by the block above, so the term limit is read in that same pass and
        // only one of the day and month strings is formatted; a day-based product with term "30"
        // fills product_lave_time with "30" and leaves monthTimeText null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (financing != null) {
                timeLimit = financing.getTimeLimit();
            }
            if ((dirtyFlags & 0x8L) != 0) {
                dayTimeText = getRoot().getResources().getString(R.string.product_lave_time, timeLimit);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                monthTimeText = getRoot().getResources().getString(R.string.product_lave_time_month, timeLimit);
            }
        }
        // The choice mirrors the bit added above, so the string picked is always the one that was
        // built; outside a model change or full rebind timeText stays null and is not used.
        Spannable timeText = (dirtyFlags & 0x3L) != 0
                ? StringUtils.colorText(!isDay ? monthTimeText : dayTimeText, android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_black)) : null;
        // Six bound views are rewritten together; the progress string goes through formatMoney and
        // is handed to RoundProgressBar.bindProgress.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.financingTitle, timeText);
            TextViewBindingAdapter.setText(this.jsonMinAmount, minAmountText);
            TextViewBindingAdapter.setText(this.jsonRate, rateText);
            this.jsonRate.setTextColor(rateColor);
            TextViewBindingAdapter.setDrawableRight(this.newbieProduct, imgType);
            TextViewBindingAdapter.setText(this.newbieProduct, name);
            ViewBindingAdapter.setVisible(this.newbieLabel, newbieOnly);
            RoundProgressBar.bindProgress(this.progressBar, progressText);
        }
    }

    /**
     * Inflates into the given parent using the default binding component from DataBindingUtil.
     */
    public static FinancingListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FinancingListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FinancingListItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.product_financing_list_item, root, attachToRoot, bindingComponent);
    }

    public static FinancingListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent the layout is inflated detached and passed through bind(View,
     * DataBindingComponent) for the tag check.
     */
    public static FinancingListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_financing_list_item, null, false), bindingComponent);
    }

    public static FinancingListItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FinancingListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag; any other view, including one with a
        // null tag, throws a RuntimeException naming the tag found.
        if (!"layout/product_financing_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FinancingListItemBinding(bindingComponent, view);
    }
}
