/*
 * Binds the recharge screen layout to a RechargeViewModel and pushes its observable values into
 * the views: the bank row, the bank and card logos, the title, the bank name line, the balance,
 * the tips text, the amount and password inputs, and the submit button. Each observed value has
 * its own bit in dirtyFlags. Change callbacks set that bit and request a rebind; executeBindings
 * then reads and clears the flags under the lock and refreshes only the views whose bits are set.
 * Setting the view model marks every value dirty and reattaches four listener objects, which
 * forward clicks and text edits back to the view model. The included app bar binding is
 * invalidated, checked and executed together with this one.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ObservableBoolean;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.BankCardMo;
import com.rd.sushidai.module.account.model.RechargeMo;
import com.rd.sushidai.utils.FormatUtils;
import com.rd.sushidai.utils.StringUtils;

public class AccountRechargeActBinding extends android.databinding.ViewDataBinding {

    /**
     * Twelve binding slots in total, with one included layout: the app bar's binding sits in slot
     * 11, inside the root view in slot 0.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(12);

    /**
     * Null because every view used here is reached through a tagged binding slot rather than an
     * id-only lookup.
     */
    private static final SparseIntArray VIEWS = null;

    static {
        // the app bar layout is included at binding index 11
        INCLUDES.setIncludes(0, new String[]{"appbar_layout"}, new int[]{11}, new int[]{R.layout.appbar_layout});
    }

    // views
    public final AppBarLayoutBinding appbar;
    public final EditText amountInput;
    public final PassGuardEdit passwordInput;
    private final LinearLayout rootLayout;
    private final LinearLayout bankLayout;
    private final TextView bankNameText;
    private final TextView moneyText;
    private final TextView titleText;
    private final TextView tipsText;
    private final ImageView bankLogo;
    private final ImageView cardLogo;
    private final Button submitButton;
    // variable
    private RechargeViewModel viewModel;
    // listeners
    private PasswordWatcher passwordWatcher;
    /**
     * These listener objects are created on the first bind that has a non-null view model and are
     * reused afterwards; later binds only swap the view model they point at.
     */
    private BankClickListener bankClickListener;
    private SubmitClickListener submitClickListener;
    private AmountWatcher amountWatcher;

    /**
     * Bits 0x1 to 0x80 belong to the observed fields, 0x100 to the view model variable and 0x200
     * to a full refresh. The starting -1 is replaced by invalidateAll in the constructor, and
     * every read or write happens inside synchronized(this).
     */
    private long dirtyFlags = -1;

    public AccountRechargeActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the number of observable slots, local field ids 0 to 7, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 8);
        // Walks the inflated tree and returns the tagged views by binding index; index 11 holds
        // the app bar's binding rather than a view.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag after capture removes the binding marker the layout placed on the
        // view.
        this.rootLayout.setTag(null);
        this.bankLayout = (LinearLayout) bindings[1];
        this.bankLayout.setTag(null);
        this.tipsText = (TextView) bindings[10];
        this.tipsText.setTag(null);
        this.bankLogo = (ImageView) bindings[2];
        this.bankLogo.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.cardLogo = (ImageView) bindings[4];
        this.cardLogo.setTag(null);
        this.bankNameText = (TextView) bindings[5];
        this.bankNameText.setTag(null);
        this.moneyText = (TextView) bindings[8];
        this.moneyText.setTag(null);
        this.submitButton = (Button) bindings[9];
        this.submitButton.setTag(null);
        this.amountInput = (EditText) bindings[6];
        this.amountInput.setTag(null);
        this.passwordInput = (PassGuardEdit) bindings[7];
        this.passwordInput.setTag(null);
        this.appbar = (AppBarLayoutBinding) bindings[11];
        // Links the root view back to this binding so it can be found from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings, so the next pass recomputes and
            // rewrites every view.
            dirtyFlags = 0x200;
        }
        // The included app bar keeps its own flags, so it has to be invalidated separately.
        this.appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // When this binding has no pending work, the app bar may still have some.
        return this.appbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 43 is the view model variable id; any other id returns false to show it was not handled.
        switch (variableId) {
            case 43: {
                setViewModel((RechargeViewModel) variable);
                return true;
            }
        }
        return false;
    }

    public void setViewModel(RechargeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 is in every view mask, so setting a view model, even null, rebinds all values
            // and listeners and moves the field registrations to the new model.
            dirtyFlags |= 0x100;
        }
        // Observers of this binding hear about the view model change before the rebind is queued.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public RechargeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // each handler sets that slot's own bit. For example, a change to the logo URL field (slot
        // 5) sets 0x20, and only the bank logo is reloaded on the next pass.
        switch (localFieldId) {
            case 0:
                // Slot 0 is registered to the view model's cardNumber field, which feeds the title
                // text together with bankName in slot 4.
                return onTitleSourceChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onSubmitEnabledChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onBankCardChanged((android.databinding.ObservableField<BankCardMo>) object, fieldId);
            case 3:
                return onRechargeChanged((android.databinding.ObservableField<RechargeMo>) object, fieldId);
            case 4:
                return onBankNameChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onBankLogoUrlChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 6:
                // Slot 6 is the app bar binding. Its bit 0x40 is not part of the 0x3bf gate, so it
                // leads only to the app bar's own executePendingBindings call.
                return onAppbarChanged((AppBarLayoutBinding) object, fieldId);
            case 7:
                return onTipsChanged((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleSourceChanged(android.databinding.ObservableField<String> viewModelSource, int fieldId) {
        switch (fieldId) {
            // Field id 0 covers a change of the whole value; any other property id returns false,
            // and no rebind is requested.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSubmitEnabledChanged(ObservableBoolean viewModelSubmitEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onBankCardChanged(android.databinding.ObservableField<BankCardMo> viewModelBankCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onRechargeChanged(android.databinding.ObservableField<RechargeMo> viewModelRecharge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onBankNameChanged(android.databinding.ObservableField<String> viewModelBankName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onBankLogoUrlChanged(android.databinding.ObservableField<String> viewModelBankLogoUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onAppbarChanged(AppBarLayoutBinding AppbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTipsChanged(android.databinding.ObservableField<String> viewModelTips, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RechargeViewModel viewModel = this.viewModel;
        String cardLogoUrl = null;
        PasswordWatcher passwordListener = null;
        BankClickListener bankListener = null;
        SubmitClickListener submitListener = null;
        String titleString = null;
        AmountWatcher amountListener = null;
        boolean submitEnabled;
        String useMoneyString;
        String bankLogoUrl;
        String bankCardTitle;
        String tipsString;
        // 0x3bf is every bit except the app bar's 0x40. When only the app bar changed, every value
        // below stays null and no view of this screen is written.
        if ((dirtyFlags & 0x3bf) != 0) {
            // The title depends on both cardNumber (0x1) and bankName (0x10), so a change to
            // either rebuilds it from both current values.
            if ((dirtyFlags & 0x311) != 0) {
                android.databinding.ObservableField<String> cardNumberField;
                android.databinding.ObservableField<String> bankNameField;
                if (viewModel != null) {
                    cardNumberField = viewModel.cardNumber;
                    bankNameField = viewModel.bankName;
                } else {
                    cardNumberField = null;
                    bankNameField = null;
                }
                // updateRegistration moves the listener for each slot onto the current field, or
                // drops it when the field is null, so a replaced view model stops notifying this
                // binding.
                updateRegistration(0, cardNumberField);
                updateRegistration(4, bankNameField);
                String cardNumber = (cardNumberField != null) ? cardNumberField.get() : null;
                String bankName = (bankNameField != null) ? bankNameField.get() : null;
                // The card number is formatted first, then passed with the bank name as the two
                // format arguments of the recharge_bank_title string.
                String formattedCardNo = StringUtils.formatCardNo(cardNumber);
                titleString = getRoot().getResources().getString(R.string.recharge_bank_title, bankName, formattedCardNo);
            }
            // Listeners are refreshed only when the view model or a full refresh is pending. With
            // a null view model they remain null, which clears the click and text listeners set
            // below.
            if ((dirtyFlags & 0x300) != 0 && viewModel != null) {
                // Each setViewModel points the reused listener at the current model and returns
                // the listener itself.
                passwordListener = ((passwordWatcher == null) ? (passwordWatcher = new PasswordWatcher()) : passwordWatcher).setViewModel(viewModel);
                bankListener = ((bankClickListener == null) ? (bankClickListener = new BankClickListener()) : bankClickListener).setViewModel(viewModel);
                submitListener = ((submitClickListener == null) ? (submitClickListener = new SubmitClickListener()) : submitClickListener).setViewModel(viewModel);
                amountListener = ((amountWatcher == null) ? (amountWatcher = new AmountWatcher()) : amountWatcher).setViewModel(viewModel);
            }
            if ((dirtyFlags & 0x302) != 0) {
                ObservableBoolean viewModelSubmitEnabled;
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.canSubmit;
                } else {
                    viewModelSubmitEnabled = null;
                }
                updateRegistration(1, viewModelSubmitEnabled);
                // A missing view model or field leaves the submit button disabled.
                if (viewModelSubmitEnabled != null) {
                    submitEnabled = viewModelSubmitEnabled.get();
                } else {
                    submitEnabled = false;
                }
            } else {
                submitEnabled = false;
            }
            if ((dirtyFlags & 0x304) != 0) {
                android.databinding.ObservableField<BankCardMo> viewModelBankCard;
                if (viewModel != null) {
                    viewModelBankCard = viewModel.bankCard;
                } else {
                    viewModelBankCard = null;
                }
                updateRegistration(2, viewModelBankCard);
                BankCardMo bankCard;
                if (viewModelBankCard != null) {
                    bankCard = viewModelBankCard.get();
                } else {
                    bankCard = null;
                }
                String cardNumber;
                String bankName;
                // A null card gives a null name, number and logo URL, so the card logo load and
                // the bank name line receive nulls.
                if (bankCard != null) {
                    cardNumber = bankCard.getCardNumber();
                    cardLogoUrl = bankCard.getLogoPicUrl();
                    bankName = bankCard.getBankName();
                } else {
                    bankName = null;
                    cardLogoUrl = null;
                    cardNumber = null;
                }
                String formattedCardNo = StringUtils.formatCardNo(cardNumber);
                bankCardTitle = getRoot().getResources().getString(R.string.recharge_bank_title, bankName, formattedCardNo);
            } else {
                bankCardTitle = null;
            }
            if ((dirtyFlags & 0x308) != 0) {
                android.databinding.ObservableField<RechargeMo> viewModelRecharge;
                if (viewModel != null) {
                    viewModelRecharge = viewModel.rechargeInfo;
                } else {
                    viewModelRecharge = null;
                }
                updateRegistration(3, viewModelRecharge);
                RechargeMo recharge;
                if (viewModelRecharge != null) {
                    recharge = viewModelRecharge.get();
                } else {
                    recharge = null;
                }
                // When recharge info is absent, formatAmount receives null instead of a balance.
                useMoneyString = StringUtils.formatAmount(recharge != null ? (Object) recharge.getUseMoney() : (Object) null);
            } else {
                useMoneyString = null;
            }
            if ((dirtyFlags & 0x320) != 0) {
                android.databinding.ObservableField<String> viewModelBankLogoUrl;
                if (viewModel != null) {
                    viewModelBankLogoUrl = viewModel.logoUrl;
                } else {
                    viewModelBankLogoUrl = null;
                }
                updateRegistration(5, viewModelBankLogoUrl);
                if (viewModelBankLogoUrl != null) {
                    bankLogoUrl = viewModelBankLogoUrl.get();
                } else {
                    bankLogoUrl = null;
                }
            } else {
                bankLogoUrl = null;
            }
            if ((dirtyFlags & 0x380) != 0) {
                android.databinding.ObservableField<String> viewModelTips;
                if (viewModel != null) {
                    viewModelTips = viewModel.amountHint;
                } else {
                    viewModelTips = null;
                }
                updateRegistration(7, viewModelTips);
                // The amount hint is formatted first and then inserted into the recharge_tips
                // string; if there is no field, the formatter gets null.
                String formattedTips = FormatUtils.formatValue(viewModelTips != null ? viewModelTips.get() : null);
                tipsString = getRoot().getResources().getString(R.string.recharge_tips, formattedTips);
            } else {
                tipsString = null;
            }
        } else {
            // Only the app bar bit was set, so all values are cleared and every guarded setter
            // below is skipped.
            submitEnabled = false;
            amountListener = null;
            useMoneyString = null;
            bankLogoUrl = null;
            bankCardTitle = null;
            tipsString = null;
            submitListener = null;
            bankListener = null;
            passwordListener = null;
            cardLogoUrl = null;
            titleString = null;
        }
        // Each setter block uses the same mask as the value it applies, so a view is written only
        // when its value was computed in this pass.
        if ((dirtyFlags & 0x300) != 0) {
            this.bankLayout.setOnClickListener(bankListener);
            this.submitButton.setOnClickListener(submitListener);
            // Only an after-text-changed callback is wired; the before- and on-change hooks and
            // the inverse binding listener are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, amountListener, (android.databinding.InverseBindingListener) null);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, passwordListener, (android.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x380) != 0) {
            TextViewBindingAdapter.setText(this.tipsText, tipsString);
        }
        if ((dirtyFlags & 0x320) != 0) {
            // The bank logo URL comes from the view model's own logoUrl field and is loaded with a
            // null Drawable argument.
            ViewBindingAdapter.loadImage(this.bankLogo, bankLogoUrl, (Drawable) null);
        }
        if ((dirtyFlags & 0x311) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        // The card logo and the bank name line both come from the BankCardMo, so they are written
        // together under its mask.
        if ((dirtyFlags & 0x304) != 0) {
            ViewBindingAdapter.loadImage(this.cardLogo, cardLogoUrl, (Drawable) null);
            TextViewBindingAdapter.setText(this.bankNameText, bankCardTitle);
        }
        if ((dirtyFlags & 0x308) != 0) {
            TextViewBindingAdapter.setText(this.moneyText, useMoneyString);
        }
        if ((dirtyFlags & 0x302) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // Runs last, so the included app bar applies its own pending changes in the same pass.
        this.appbar.executePendingBindings();
    }

    // Listener Stub Implementations
    public static class PasswordWatcher implements TextViewBindingAdapter.AfterTextChanged{
        private RechargeViewModel viewModel;
        /**
         * Returning null for a null view model means no listener is bound at all; the binding
         * never registers one that has no model to call.
         */
        public PasswordWatcher setViewModel(RechargeViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Hands the edited password text to the view model after every change; the watcher is
            // registered only while a view model is set.
            this.viewModel.onPasswordChanged(s);
        }
    }
    public static class BankClickListener implements android.view.View.OnClickListener{
        private RechargeViewModel viewModel;
        public BankClickListener setViewModel(RechargeViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped bank row to the view model's card selection handler.
            this.viewModel.onSelectCardClick(arg0);
        }
    }
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private RechargeViewModel viewModel;
        public SubmitClickListener setViewModel(RechargeViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped submit button to the view model's submit handler.
            this.viewModel.onSubmitClick(arg0);
        }
    }
    public static class AmountWatcher implements TextViewBindingAdapter.AfterTextChanged{
        private RechargeViewModel viewModel;
        public AmountWatcher setViewModel(RechargeViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Hands the edited amount text to the view model after every change.
            this.viewModel.onAmountChanged(s);
        }
    }

    /**
     * Uses the default binding component and delegates to the four-argument form.
     */
    public static AccountRechargeActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountRechargeActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, attaching to root
        // only when attachToRoot is true.
        return (AccountRechargeActBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_recharge_act, root, attachToRoot, bindingComponent);
    }

    public static AccountRechargeActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountRechargeActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the layout root must carry the expected
        // tag.
        return bind(inflater.inflate(R.layout.account_recharge_act, null, false), bindingComponent);
    }

    public static AccountRechargeActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountRechargeActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string exactly; any other tag, including
        // none, throws a RuntimeException.
        if (!"layout/account_recharge_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountRechargeActBinding(bindingComponent, view);
    }
}
