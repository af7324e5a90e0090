/*
 * Fills one list row from a CreditorMo: its name, a remaining-days text, a discount-rate text and
 * a borrow-APR text coloured by sold-out state, plus a RoundProgressBar. No observables are
 * registered, so the only triggers for a rebind are setCreditor (bit 0x1) and invalidateAll (bit
 * 0x2). executeBindings clears the bits and recomputes every bound view whenever either bit is
 * set. The static inflate and bind helpers produce instances, and bind checks the root view's tag
 * first.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.product.model.CreditorMo;
import com.rd.sushidai.utils.StringUtils;
import com.rd.sushidai.view.RoundProgressBar;

public class ProductCreditorListItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have no binding expressions; they are found by resource id and stored
        // at indices 6 to 9 so they can be exposed as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_creditor_layout, 6);
        sViewsWithIds.put(R.id.divider_layout, 7);
        sViewsWithIds.put(R.id.creditor_rate_key, 8);
        sViewsWithIds.put(R.id.divider_view, 9);
    }
    public final TextView remainDaysText;
    public final TextView discountRateText;
    public final TextView borrowAprText;
    public final TextView rateKeyText;
    public final android.view.View dividerLayout;
    public final android.view.View dividerView;
    public final LinearLayout creditorLayout;
    private final RelativeLayout rootLayout;
    private final TextView nameText;
    private final RoundProgressBar progressBar;
    private CreditorMo mCreditor;
    // bits of pending binding work; 0x2 requests a full rebind
    private long mDirtyFlags = -1L;

    public ProductCreditorListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Indices 0 to 5 hold the views with expressions, whose tags are cleared below. Indices 6
        // to 9 come from the id lookups and keep their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.remainDaysText = (TextView) bindings[3];
        this.remainDaysText.setTag(null);
        this.discountRateText = (TextView) bindings[4];
        this.discountRateText.setTag(null);
        this.borrowAprText = (TextView) bindings[2];
        this.borrowAprText.setTag(null);
        this.rateKeyText = (TextView) bindings[8];
        // These views, together with rateKeyText and creditorLayout, are never written by
        // executeBindings.
        this.dividerLayout = (android.view.View) bindings[7];
        this.dividerView = (android.view.View) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.progressBar = (RoundProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.creditorLayout = (LinearLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, and the 0x3 mask in executeBindings() includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        switch(variableId) {
            // Only variable id 19 is handled; it sets the creditor. Any other id returns false.
            case 19 :
                setCreditor((CreditorMo) object);
                return true;
        }
        return false;
    }

    public void setCreditor(CreditorMo creditor) {
        this.mCreditor = creditor;
        synchronized (this) {
            // 0x1 marks a new creditor. Together with 0x2 it forms the 0x3 mask tested in executeBindings().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public CreditorMo getCreditor() {
        return mCreditor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor declares zero local observables and nothing is
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, as in the other bindings, so a setCreditor during
        // this pass schedules another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int creditorRemainDays = 0;
        Spannable remanDaysAndroidStringProductTimeLimitCreditorRemainDays = null;
        java.lang.String remanDaysAndroidStringProductTimeLimitCreditorRemainDaysMAndroidStringProductTimeLimit = null;
        int boolean1DiscountRateTextAndroidColorRedAndroidColorGrey_bg = 0;
        boolean creditorIsSoldOut = false;
        Spannable aprAndroidStringProductDiscountRateMRateTextAndroidColorTextBlack = null;
        java.lang.String aprNullToEmptyCreditorApr = null;
        java.lang.String creditorProgress = null;
        CreditorMo creditor = mCreditor;
        Spannable borrowAprNullEmpty = null;
        java.lang.String androidStringProductTimeLimitCreditorRemainDays = null;
        java.lang.String creditorName = null;
        java.lang.String discountRate = null;
        java.lang.String creditorBorrowApr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null creditor the defaults are used: not sold out (so red), 0 remaining
                // days, and null name, APR, progress and borrow APR.
                if (creditor != null) {
                    creditorIsSoldOut = creditor.isSoldOut();
                    discountRate = creditor.getApr();
                    creditorName = creditor.getName();
                    creditorProgress = creditor.getProgress();
                    creditorBorrowApr = creditor.getBorrowApr();
                    creditorRemainDays = creditor.getRemainDays();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                        if (creditorIsSoldOut) {
                                dirtyFlags |= 0x8L;
                        } else {
                                dirtyFlags |= 0x4L;
                        }
                }

                // sold out items are shown in grey, others in red
                boolean1DiscountRateTextAndroidColorRedAndroidColorGrey_bg = creditorIsSoldOut ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.grey_bg) : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.red);

                aprNullToEmptyCreditorApr = StringUtils.nullToEmpty((Object) discountRate);

                creditorProgress = StringUtils.nullToEmpty((Object) creditorProgress);

                borrowAprNullEmpty = StringUtils.toSpannable(creditorBorrowApr, "");

                androidStringProductTimeLimitCreditorRemainDays = getRoot().getResources().getString(R.string.product_time_limit, creditorRemainDays);
                // The percent sign is appended after StringUtils.nullToEmpty: an APR of "8.5"
                // becomes "8.5%", which is then formatted into product_discount_rate.
                remanDaysAndroidStringProductTimeLimitCreditorRemainDaysMAndroidStringProductTimeLimit = aprNullToEmptyCreditorApr + "%";
                // remainDays is passed as an int argument to product_time_limit, and the result is
                // coloured text_black; for example, 30 days gives that string with 30 in it.
                remanDaysAndroidStringProductTimeLimitCreditorRemainDays = StringUtils.toColoredSpannable(androidStringProductTimeLimitCreditorRemainDays, android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_black));
                aprAndroidStringProductDiscountRateMRateTextAndroidColorTextBlack = StringUtils.toColoredSpannable(getRoot().getResources().getString(R.string.product_discount_rate, remanDaysAndroidStringProductTimeLimitCreditorRemainDaysMAndroidStringProductTimeLimit),
                        android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_black));


        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.remainDaysText, remanDaysAndroidStringProductTimeLimitCreditorRemainDays);
            TextViewBindingAdapter.setText(this.discountRateText, aprAndroidStringProductDiscountRateMRateTextAndroidColorTextBlack);
            TextViewBindingAdapter.setText(this.borrowAprText, borrowAprNullEmpty);
            // Set after the text, so the sold-out colour applies to whatever Spannable was just
            // written.
            this.borrowAprText.setTextColor(boolean1DiscountRateTextAndroidColorRedAndroidColorGrey_bg);
            TextViewBindingAdapter.setText(this.nameText, creditorName);
            // Gets the progress string after StringUtils.nullToEmpty, never the raw getter value.
            RoundProgressBar.bindProgress(this.progressBar, creditorProgress);
        }
    }

    public static ProductCreditorListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductCreditorListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Attaches through DataBindingUtil when a parent is given; the parentless overloads
        // inflate directly and go through bind.
        return (ProductCreditorListItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.product_creditor_list_item, root, attachToRoot, bindingComponent);
    }
    public static ProductCreditorListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductCreditorListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_creditor_list_item, null, false), bindingComponent);
    }
    public static ProductCreditorListItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductCreditorListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout, throwing a RuntimeException that includes
        // the tag it found.
        if (!"layout/product_creditor_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductCreditorListItemBinding(bindingComponent, view);
    }
}
