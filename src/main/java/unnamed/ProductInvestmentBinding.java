/*
 * Binds an investment screen layout to an InvestmentViewModel and keeps its views in step with the
 * model's observable fields: a title, an amount input, coupon rows, a pay text and a submit
 * button. Each observed field reports a change through onFieldChange, which sets one bit in
 * mDirtyFlags; setViewModel and invalidateAll set their own bits and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock. It reads only the model
 * values the bits call for, derives further choice bits from those values, and writes only the
 * affected views. Click and text-change handlers are small reusable holder classes that forward to
 * view model methods, and the included app bar binding is invalidated and executed together with
 * this one.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.CouponMo;
import com.rd.sushidai.module.account.model.ExperienceMo;
import com.rd.sushidai.module.account.model.UpRateMo;
import com.rd.sushidai.module.product.model.InvestmentMo;
import com.rd.sushidai.utils.StringUtils;

import java.util.ArrayList;

public class ProductInvestmentBinding extends android.databinding.ViewDataBinding {

    /**
     * Declares one include inside the root at binding slot 0: the app bar layout, whose binding
     * object lands at index 16 of the 17-slot array built by mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(17);
    /**
     * Null here, so mapBindings finds views only through their binding tags and not through view
     * ids.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{16}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = null;
    }

    /**
     * Binding of the included app bar; its pending state counts in hasPendingBindings, and its
     * bindings run at the end of every executeBindings pass.
     */
    public final AppBarLayoutBinding appbarLayout;
    /**
     * Hidden together with investAmountLabel whenever the investment is not directional.
     */
    public final EditText investAmountEdit;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView upRateCouponText;
    private final TextView investAmountLabel;
    private final TextView payAmountText;
    private final TextView needPayText;
    private final Button submitButton;
    private final TextView aprText;
    private final TextView earningsText;
    private final TextView redCouponText;
    private final TextView redCouponValueText;
    private final TextView experienceText;
    private final TextView experienceValueText;
    private final TextView upRateText;
    /**
     * Receives the AmountTextWatcher, so each finished edit in this field is passed to the view
     * model's onAmountChanged.
     */
    public final EditText rateEdit;
    /**
     * Listener holders are created on first use and kept, so later passes only point them at the
     * current view model instead of allocating new ones.
     */
    private RedCouponClickListener mRedCouponClickListener;
    private ExperienceCouponClickListener mExperienceClickListener;
    private AmountTextWatcher mAmountWatcher;
    private SubmitClickListener mSubmitClickListener;
    private UpRateCouponClickListener mUpRateClickListener;
    /**
     * Set through setViewModel or setVariable; while it is null every listener is null and the
     * views show values derived from null fields.
     */
    private InvestmentViewModel mViewModel;
    /**
     * Guarded by this object's monitor: every read and write of the flags happens inside
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;

    /**
     * The 9 passed to super is the number of observed local fields. They are ids 0-8, each handled
     * in the switch of the three-argument onFieldChange().
     */
    public ProductInvestmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 9);
        // Slot indices follow the layout's binding tags: 0 is the root LinearLayout, 1 to 15 are
        // the texts, edits and button, and 16 is the included app bar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.investAmountEdit = (EditText) bindings[12];
        // Each captured view has its binding tag cleared; only the root keeps an association, set
        // by setRootTag below.
        this.investAmountEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.upRateCouponText = (TextView) bindings[10];
        this.upRateCouponText.setTag(null);
        this.investAmountLabel = (TextView) bindings[11];
        this.investAmountLabel.setTag(null);
        this.payAmountText = (TextView) bindings[13];
        this.payAmountText.setTag(null);
        this.needPayText = (TextView) bindings[14];
        this.needPayText.setTag(null);
        this.submitButton = (Button) bindings[15];
        this.submitButton.setTag(null);
        this.aprText = (TextView) bindings[2];
        this.aprText.setTag(null);
        this.earningsText = (TextView) bindings[4];
        this.earningsText.setTag(null);
        this.redCouponText = (TextView) bindings[5];
        this.redCouponText.setTag(null);
        this.redCouponValueText = (TextView) bindings[6];
        this.redCouponValueText.setTag(null);
        this.experienceText = (TextView) bindings[7];
        this.experienceText.setTag(null);
        this.experienceValueText = (TextView) bindings[8];
        this.experienceValueText.setTag(null);
        this.upRateText = (TextView) bindings[9];
        this.upRateText.setTag(null);
        this.rateEdit = (EditText) bindings[3];
        this.rateEdit.setTag(null);
        this.appbarLayout = (AppBarLayoutBinding) bindings[16];
        // Links the root view to this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // All dirty bits start out set (-1L), and invalidateAll() then leaves only the full-rebind bit. The
        // first pass therefore computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending field bits are replaced by 0x400, and 0x400 is
            // part of every mask executeBindings tests, so no view is skipped.
            this.mDirtyFlags = 0x400L;
        }
        // The included app bar is invalidated too, so a full rebind covers both bindings.
        appbarLayout.invalidateAll();
        // Schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits under the lock first, then the included binding
            // outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 45 is the variable id of the view model; any other id is refused by returning false.
            case 45:
                setViewModel((InvestmentViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(InvestmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings, so a new view model recomputes every
            // view and re-registers each observed field on the new model's fields.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that property 45 changed before the rebind is scheduled.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public InvestmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings, not the handler names:
        // 0 pay amount, 1 red envelope amount, 2 interest, 3 experience amount, 4 up rate amount,
        // 5 the investment field, 6 tender money, 7 the app bar and 8 the InvestmentMo itself. Any
        // id outside 0 to 8 reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNeedPay((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelRate((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelEarnings((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelApr((android.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelMinAmount((android.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelSummary((android.databinding.ObservableField<InvestmentMo>) object, fieldId);
            case 6:
                return onChangeViewModelAmount((android.databinding.ObservableField<String>) object, fieldId);
            case 7:
                return onChangeAppbarLayout((AppBarLayoutBinding) object, fieldId);
            case 8:
                return onChangeInvestment((InvestmentMo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNeedPay(android.databinding.ObservableField<String> ViewModelNeedPay, int fieldId) {
        // Only field id 0 counts as a change; any other field id returns false and leaves the
        // flags as they were.
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        // 0x1 is tested by mask 0x601, which rebuilds only the pay amount text.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeViewModelRate(android.databinding.ObservableField<String> ViewModelRate, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        // Local field 1 holds the red envelope amount, so 0x2 is tested by mask
                        // 0x722, which recomputes the red coupon value text.
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeViewModelEarnings(android.databinding.ObservableField<String> ViewModelEarnings, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        // 0x4 is tested by mask 0x604, which rebuilds only the estimated earnings
                        // text.
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeViewModelApr(android.databinding.ObservableField<String> ViewModelApr, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        // Local field 3 holds the experience amount, and 0x8 sits in masks 0x768,
                        // 0x648 and 0x728, so it affects both the experience value text and the
                        // submit button state.
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeViewModelMinAmount(android.databinding.ObservableField<String> ViewModelMinAmount, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        // Local field 4 holds the up rate amount, so 0x10 drives mask 0x730 and
                        // the up rate coupon text.
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeViewModelSummary(android.databinding.ObservableField<InvestmentMo> ViewModelSummary, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        // 0x20 marks a replaced investment object; it sits in 0x720 and in every
                        // coupon mask, because the selected states and coupon counts come from
                        // that object.
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeViewModelAmount(android.databinding.ObservableField<String> ViewModelAmount, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        // Local field 6 holds the tender money, so 0x40 drives mask 0x648 and the
                        // submit button.
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeAppbarLayout(AppBarLayoutBinding AppbarLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        // 0x80 lies outside 0x77f and every other mask here; app bar changes are
                        // applied by the included binding's own executePendingBindings.
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeInvestment(InvestmentMo Investment, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        // 0x100 falls inside the outer 0x77f test but inside none of the narrower
                        // masks that follow it.
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
        }
        return false;
    }

    // Dirty bits 0x1-0x100 follow the observed fields, 0x200 the view model and 0x400 a full rebind;
    // higher bits select which alternative text or listener is applied.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Defaults for values that a branch may not compute; the int locals hold 0 or 1 as flags.
        Spannable needPaySpannable = null;
        String estimatedEarningsText = null;
        int experienceAmountNonZero = 0;
        int redEnvelopeAmountZero = 0;
        int upRateAmountZero = 0;
        InvestmentViewModel viewModel = this.mViewModel;
        String redEnvelopeAmount = null;
        int experienceAmountZero = 0;
        String upRateAmount = null;
        int directionalVisibility;
        boolean canUseUpCoupen;
        String remainAmountText;
        AmountTextWatcher amountWatcher;
        boolean canUseRedCoupen;
        UpRateCouponClickListener upRateClickListener;
        boolean canUseExpCoupen;
        ExperienceCouponClickListener experienceClickListener;
        String limit;
        RedCouponClickListener redCouponClickListener;
        String useMoneyText;
        String experienceAmount;
        android.databinding.ObservableField<InvestmentMo> investmentField;
        InvestmentMo investment;
        // 0x77f covers every field bit except the app bar's 0x80; when none is set, the else
        // branch gives every derived value its default and each later view write is skipped by its
        // own mask.
        if ((0x77fL & dirtyFlags) != 0L) {
            // Listeners depend only on the view model, so they are rebuilt only on bit 0x200 or
            // 0x400; without a model they stay null, and the views get null listeners.
            if ((0x600L & dirtyFlags) != 0L && viewModel != null) {
                RedCouponClickListener redCouponHolder;
                if (mRedCouponClickListener == null) {
                    redCouponHolder = new RedCouponClickListener();
                    mRedCouponClickListener = redCouponHolder;
                } else {
                    redCouponHolder = mRedCouponClickListener;
                }
                // setViewModel returns the holder itself here, because the model was checked for
                // null above.
                redCouponClickListener = redCouponHolder.setViewModel(viewModel);
                ExperienceCouponClickListener experienceHolder;
                if (this.mExperienceClickListener == null) {
                    experienceHolder = new ExperienceCouponClickListener();
                    this.mExperienceClickListener = experienceHolder;
                } else {
                    experienceHolder = this.mExperienceClickListener;
                }
                experienceClickListener = experienceHolder.setViewModel(viewModel);
                AmountTextWatcher amountHolder;
                if (mAmountWatcher == null) {
                    amountHolder = new AmountTextWatcher();
                    mAmountWatcher = amountHolder;
                } else {
                    amountHolder = mAmountWatcher;
                }
                amountWatcher = amountHolder.setViewModel(viewModel);
                UpRateCouponClickListener upRateHolder;
                if (mUpRateClickListener == null) {
                    upRateHolder = new UpRateCouponClickListener();
                    mUpRateClickListener = upRateHolder;
                } else {
                    upRateHolder = mUpRateClickListener;
                }
                upRateClickListener = upRateHolder.setViewModel(viewModel);
            } else {
                experienceClickListener = null;
                redCouponClickListener = null;
                upRateClickListener = null;
                amountWatcher = null;
            }
            if ((0x601L & dirtyFlags) != 0L) {
                android.databinding.ObservableField<String> needPayField;
                if (viewModel != null) {
                    needPayField = viewModel.payAmount;
                } else {
                    needPayField = null;
                }
                // Registration 0 moves the observer from any earlier pay amount field to this one,
                // or drops it when the field is null.
                updateRegistration(0, needPayField);
                // The formatted amount is put into investment_need_pay, and StringUtils.formatText
                // combines that text with the secondary app color to produce the Spannable shown
                // in needPayText.
                String needPay = StringUtils.formatAmount(needPayField != null ? (Object) needPayField.get() : (Object) null);
                needPaySpannable = StringUtils.formatText(getRoot().getResources().getString(R.string.investment_need_pay, needPay),
                        android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_secondary));
            }
            if ((0x722L & dirtyFlags) != 0L) {
                android.databinding.ObservableField<String> redEnvelopeAmountField;
                if (viewModel != null) {
                    redEnvelopeAmountField = viewModel.redEnvelopeAmount;
                } else {
                    redEnvelopeAmountField = null;
                }
                updateRegistration(1, redEnvelopeAmountField);
                if (redEnvelopeAmountField != null) {
                    redEnvelopeAmount = redEnvelopeAmountField.get();
                } else {
                    redEnvelopeAmount = null;
                }
                // Example: an amount of "0" sets redEnvelopeAmountZero, so bit 0x4000 later shows
                // the number of available red envelopes; "50" sets 0x2000, and the string "50"
                // itself is shown.
                if (Double.valueOf(redEnvelopeAmount).doubleValue() == 0.0) {
                    redEnvelopeAmountZero = 1;
                } else {
                    redEnvelopeAmountZero = 0;
                }
                if ((0x722L & dirtyFlags) != 0L) {
                    if (redEnvelopeAmountZero != 0) {
                        // Choice bits such as 0x4000 and 0x2000 are set only in the local copy;
                        // they steer the later lookups and value strings and are never stored back
                        // into mDirtyFlags.
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                redEnvelopeAmount = null;
            }
            if ((0x604L & dirtyFlags) != 0L) {
                android.databinding.ObservableField<String> earningsField;
                if (viewModel != null) {
                    earningsField = viewModel.interest;
                } else {
                    earningsField = null;
                }
                updateRegistration(2, earningsField);
                // The interest is formatted as an amount and put into
                // investment_estimated_earnings for earningsText.
                String earnings = StringUtils.formatAmount(earningsField != null ? (Object) earningsField.get() : (Object) null);
                estimatedEarningsText = getRoot().getResources().getString(R.string.investment_estimated_earnings, earnings);
            }
            if ((0x768L & dirtyFlags) != 0L) {
                android.databinding.ObservableField<String> experienceAmountField;
                if (viewModel != null) {
                    experienceAmountField = viewModel.experienceAmount;
                } else {
                    experienceAmountField = null;
                }
                updateRegistration(3, experienceAmountField);
                if (experienceAmountField != null) {
                    experienceAmount = experienceAmountField.get();
                } else {
                    experienceAmount = null;
                }
                // Parsed once and reused by both checks below, which use different masks: 0x648
                // for the submit state and 0x728 for the value text.
                Double experienceValue = Double.valueOf(experienceAmount);
                if ((0x648L & dirtyFlags) != 0L) {
                    if (experienceValue.doubleValue() != 0.0) {
                        experienceAmountNonZero = 1;
                    } else {
                        experienceAmountNonZero = 0;
                    }
                    if ((0x648L & dirtyFlags) != 0L) {
                        // A nonzero experience amount later enables submit on its own; zero sets
                        // 0x800000, which leaves the decision to the tender money field.
                        if (experienceAmountNonZero != 0) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                }
                if ((0x728L & dirtyFlags) != 0L) {
                    if (experienceValue.doubleValue() == 0.0) {
                        experienceAmountZero = 1;
                    } else {
                        experienceAmountZero = 0;
                    }
                    if ((0x728L & dirtyFlags) != 0L) {
                        // Zero sets 0x1000, so the count of available experiences is shown; a
                        // nonzero amount shows the amount string itself.
                        if (experienceAmountZero != 0) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                }
            } else {
                experienceAmountZero = 0;
                experienceAmount = null;
            }
            if ((0x730L & dirtyFlags) != 0L) {
                android.databinding.ObservableField<String> upRateAmountField;
                if (viewModel != null) {
                    upRateAmountField = viewModel.upRateAmount;
                } else {
                    upRateAmountField = null;
                }
                updateRegistration(4, upRateAmountField);
                if (upRateAmountField != null) {
                    upRateAmount = upRateAmountField.get();
                } else {
                    upRateAmount = null;
                }
                // Example: "0" sets 0x400000, and the count of available up rates is shown; "1.5"
                // sets 0x200000, and 1.5 is shown through apr_percent.
                if (Double.valueOf(upRateAmount).doubleValue() == 0.0) {
                    upRateAmountZero = 1;
                } else {
                    upRateAmountZero = 0;
                }
                if ((0x730L & dirtyFlags) != 0L) {
                    if (upRateAmountZero != 0) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((0x720L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    investmentField = viewModel.investment;
                } else {
                    investmentField = null;
                }
                // Registration 5 observes the field holding the InvestmentMo and registration 8
                // observes the InvestmentMo itself, so this binding is notified both when the
                // object is replaced and when it changes.
                updateRegistration(5, investmentField);
                if (investmentField != null) {
                    investment = investmentField.get();
                } else {
                    investment = null;
                }
                updateRegistration(8, investment);
                boolean directional;
                double useMoney;
                double remainAmount;
                // Without an investment, every flag falls back to false and both amounts to 0.0,
                // so the coupon rows are unselected and the amounts are formatted as zero.
                if (investment != null) {
                    canUseExpCoupen = investment.getCanUseExpCoupen();
                    useMoney = investment.getUseMoney();
                    canUseRedCoupen = investment.getCanUseRedCoupen();
                    directional = investment.isDirectional();
                    canUseUpCoupen = investment.getCanUseUpCoupen();
                    remainAmount = investment.getRemainAmount();
                    limit = investment.getLimit();
                } else {
                    limit = null;
                    canUseUpCoupen = false;
                    directional = false;
                    canUseRedCoupen = false;
                    useMoney = 0.0;
                    canUseExpCoupen = false;
                    remainAmount = 0.0;
                }
                if ((0x720L & dirtyFlags) != 0L) {
                    if (directional) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                useMoneyText = StringUtils.formatAmount(Double.valueOf(useMoney));
                // 0 and 8 are View.VISIBLE and View.GONE: the amount input and its label are shown
                // only for directional investments.
                directionalVisibility = directional ? 0 : 8;
                // The remaining amount is formatted as money and wrapped in the yuan string, and
                // the result becomes the title text.
                String remainAmountFormatted = StringUtils.formatMoney(Double.valueOf(remainAmount));
                remainAmountText = getRoot().getResources().getString(R.string.yuan, remainAmountFormatted);
            } else {
                investment = null;
                investmentField = null;
                limit = null;
                useMoneyText = null;
                directionalVisibility = 0;
                canUseUpCoupen = false;
                canUseRedCoupen = false;
                remainAmountText = null;
                canUseExpCoupen = false;
            }
        } else {
            investment = null;
            experienceAmount = null;
            redCouponClickListener = null;
            limit = null;
            experienceAmountNonZero = 0;
            directionalVisibility = 0;
            estimatedEarningsText = null;
            canUseUpCoupen = false;
            canUseExpCoupen = false;
            remainAmountText = null;
            amountWatcher = null;
            upRateClickListener = null;
            investmentField = null;
            experienceAmountZero = 0;
            useMoneyText = null;
            upRateAmountZero = 0;
            canUseRedCoupen = false;
            needPaySpannable = null;
            redEnvelopeAmountZero = 0;
            experienceClickListener = null;
        }
        // Computed only when the up rate is nonzero (0x200000); upRateAmount has already been read
        // under 0x730, and every path that sets 0x200000 passes through that block.
        String upRateAprText = (0x200000L & dirtyFlags) != 0L ? getRoot().getResources().getString(R.string.apr_percent, upRateAmount) : null;
        String redEnvelopeCountText;
        String upRateCountText;
        String experienceCountText;
        // 0x405000 joins the three count cases. The investment field is read again here because
        // these bits can come from an amount change alone, for example only 0x2, and then the
        // 0x720 block above did not load it.
        if ((0x405000L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                investmentField = viewModel.investment;
            }
            updateRegistration(5, investmentField);
            if (investmentField != null) {
                investment = investmentField.get();
            }
            updateRegistration(8, investment);
            if ((0x4000L & dirtyFlags) != 0L) {
                ArrayList<CouponMo> availableRedEnvelopes;
                if (investment != null) {
                    availableRedEnvelopes = investment.getAvailableRedEnvelopes();
                } else {
                    availableRedEnvelopes = null;
                }
                // A null list counts as 0, so the format string still receives a number.
                int count = availableRedEnvelopes != null ? availableRedEnvelopes.size() : 0;
                redEnvelopeCountText = getRoot().getResources().getString(R.string.investment_xzhb2, count);
            } else {
                redEnvelopeCountText = null;
            }
            if ((0x400000L & dirtyFlags) != 0L) {
                ArrayList<UpRateMo> availableUpRates;
                if (investment != null) {
                    availableUpRates = investment.getAvailableUpRates();
                } else {
                    availableUpRates = null;
                }
                int count = availableUpRates != null ? availableUpRates.size() : 0;
                upRateCountText = getRoot().getResources().getString(R.string.investment_xzup2, count);
            } else {
                upRateCountText = null;
            }
            if ((0x1000L & dirtyFlags) != 0L) {
                ArrayList<ExperienceMo> availableExperiences;
                if (investment != null) {
                    availableExperiences = investment.getAvailableExperiences();
                } else {
                    availableExperiences = null;
                }
                int count = availableExperiences != null ? availableExperiences.size() : 0;
                experienceCountText = getRoot().getResources().getString(R.string.investment_xzexp2, count);
            } else {
                experienceCountText = null;
            }
        } else {
            upRateCountText = null;
            experienceCountText = null;
            redEnvelopeCountText = null;
        }
        int enableSubmit;
        // Reached only when the experience amount is zero; the tender money then decides, so "100"
        // enables submit and "0" leaves it disabled.
        if ((0x800000L & dirtyFlags) != 0L) {
            android.databinding.ObservableField<String> amountField;
            if (viewModel != null) {
                amountField = viewModel.tenderMoney;
            } else {
                amountField = null;
            }
            updateRegistration(6, amountField);
            enableSubmit = Double.valueOf(amountField != null ? amountField.get() : null).doubleValue() != 0.0 ? 1 : 0;
        } else {
            enableSubmit = 0;
        }
        // Each value string is null when its mask is clear, and the matching setText below is
        // skipped in that case as well.
        String experienceValueString = (0x728L & dirtyFlags) != 0L ? experienceAmountZero != 0 ? experienceCountText : experienceAmount : null;
        String redEnvelopeValueString = (0x722L & dirtyFlags) != 0L ? redEnvelopeAmountZero != 0 ? redEnvelopeCountText : redEnvelopeAmount : null;
        String upRateValueString = (0x730L & dirtyFlags) != 0L ? upRateAmountZero != 0 ? upRateCountText : upRateAprText : null;
        boolean submitEnabled;
        if ((0x648L & dirtyFlags) != 0L) {
            // A nonzero experience amount overrides the tender money: an experience of "20" with a
            // tender of "0" still enables submit.
            if (experienceAmountNonZero != 0) {
                enableSubmit = 1;
            }
            submitEnabled = enableSubmit != 0;
            // Enabled sets 0x10000 and 0x40000, disabled sets 0x8000 and 0x20000; of these, only
            // 0x40000 is read below, to decide whether the submit listener is bound.
            dirtyFlags = (0x648L & dirtyFlags) != 0L ? enableSubmit != 0 ? 0x10000L | dirtyFlags | 0x40000L : 0x8000L | dirtyFlags | 0x20000L : dirtyFlags;
        } else {
            enableSubmit = 0;
            submitEnabled = false;
        }
        SubmitClickListener boundSubmitListener;
        // The submit holder is created or reused only when submit is enabled and a view model is
        // present.
        if ((0x40000L & dirtyFlags) != 0L && viewModel != null) {
            SubmitClickListener submitHolder;
            if (mSubmitClickListener == null) {
                submitHolder = new SubmitClickListener();
                mSubmitClickListener = submitHolder;
            } else {
                submitHolder = mSubmitClickListener;
            }
            boundSubmitListener = submitHolder.setViewModel(viewModel);
        } else {
            boundSubmitListener = null;
        }
        // A disabled button gets a null listener, so its clicks never reach invest.
        SubmitClickListener submitClickListener = (0x648L & dirtyFlags) != 0L ? enableSubmit == 0 ? null : boundSubmitListener : null;
        // Every write in this block uses values from the 0x720 branch, so the views are updated
        // together from the same investment object.
        if ((0x720L & dirtyFlags) != 0L) {
            investAmountEdit.setVisibility(directionalVisibility);
            TextViewBindingAdapter.setText(titleText, remainAmountText);
            // The selected state of each coupon row follows the matching can-use flag of the
            // investment.
            upRateCouponText.setSelected(canUseUpCoupen);
            investAmountLabel.setVisibility(directionalVisibility);
            TextViewBindingAdapter.setText(payAmountText, useMoneyText);
            TextViewBindingAdapter.setText(aprText, limit);
            redCouponText.setSelected(canUseRedCoupen);
            redCouponValueText.setSelected(canUseRedCoupen);
            experienceText.setSelected(canUseExpCoupen);
            experienceValueText.setSelected(canUseExpCoupen);
            upRateText.setSelected(canUseUpCoupen);
        }
        if ((0x600L & dirtyFlags) != 0L) {
            upRateCouponText.setOnClickListener(upRateClickListener);
            redCouponText.setOnClickListener(redCouponClickListener);
            redCouponValueText.setOnClickListener(redCouponClickListener);
            experienceText.setOnClickListener(experienceClickListener);
            experienceValueText.setOnClickListener(experienceClickListener);
            upRateText.setOnClickListener(upRateClickListener);
            // Only the after-text-changed callback is set; the before, on-change and inverse slots
            // are passed as null.
            TextViewBindingAdapter.setTextWatcher(rateEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, amountWatcher, (android.databinding.InverseBindingListener) null);
        }
        if ((0x730L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(upRateCouponText, upRateValueString);
        }
        if ((0x601L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(needPayText, needPaySpannable);
        }
        if ((0x648L & dirtyFlags) != 0L) {
            submitButton.setEnabled(submitEnabled);
            submitButton.setOnClickListener(submitClickListener);
        }
        if ((0x604L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(earningsText, estimatedEarningsText);
        }
        if ((0x722L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(redCouponValueText, redEnvelopeValueString);
        }
        if ((0x728L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(experienceValueText, experienceValueString);
        }
        // The app bar's pending bindings run at the end of every pass, including passes where none
        // of this binding's own bits was set.
        appbarLayout.executePendingBindings();
    }

    /**
     * Uses the default binding component; the parent and attach flag are passed through unchanged.
     */
    public static ProductInvestmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProductInvestmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the binding component is applied, then casts the
        // result to this binding type.
        return (ProductInvestmentBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.product_investment_act, root, attachToRoot, bindingComponent);
    }

    public static ProductInvestmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProductInvestmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new view directly.
        return bind(inflater.inflate(R.layout.product_investment_act, null, false), bindingComponent);
    }

    public static ProductInvestmentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProductInvestmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not match this layout's tag, throwing a RuntimeException
        // that names the tag found, so a view from another layout is never bound.
        if (!"layout/product_investment_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductInvestmentBinding(bindingComponent, view);
    }
    /**
     * setViewModel stores the model and returns the holder, or null when the model is null, so its
     * result can go straight to setOnClickListener; clicks are passed to openUpRate.
     */
    public static class UpRateCouponClickListener implements View.OnClickListener{
        private InvestmentViewModel value;
        public UpRateCouponClickListener setViewModel(InvestmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only while installed, and installation requires a non-null model.
            this.value.openUpRate(arg0);
        }
    }
    /**
     * Holder for the amount field's after-text-changed callback, which passes the edited text to
     * onAmountChanged; it returns null from setViewModel for a null model.
     */
    public static class AmountTextWatcher implements TextViewBindingAdapter.AfterTextChanged{
        private InvestmentViewModel value;
        public AmountTextWatcher setViewModel(InvestmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAmountChanged(arg0);
        }
    }
    /**
     * Installed on the submit button only while submit is enabled; each click calls invest on the
     * stored model.
     */
    public static class SubmitClickListener implements View.OnClickListener{
        private InvestmentViewModel value;
        public SubmitClickListener setViewModel(InvestmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.invest(arg0);
        }
    }
    /**
     * Installed on both experience texts; each click calls openExperience on the stored model.
     */
    public static class ExperienceCouponClickListener implements View.OnClickListener{
        private InvestmentViewModel value;
        public ExperienceCouponClickListener setViewModel(InvestmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openExperience(arg0);
        }
    }
    /**
     * Installed on both red coupon texts; each click calls openCoupon on the stored model.
     */
    public static class RedCouponClickListener implements View.OnClickListener{
        private InvestmentViewModel value;
        public RedCouponClickListener setViewModel(InvestmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openCoupon(arg0);
        }
    }
}
