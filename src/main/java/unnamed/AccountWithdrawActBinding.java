/*
 * Binds a withdrawal screen to a CashWithdrawModel. The screen has a bank row with logo and title,
 * an amount field, a password field, an available-money text, a submit button and an included
 * app-bar binding. Setting the model marks bit 0x10. During the binding pass, three observables
 * read from the model (submitEnabled, toCash and recharge) are registered as local fields 0 to 2,
 * so their later changes set bits 0x1, 0x2 and 0x4 through onFieldChange. executeBindings tests
 * each group's bits so that only the affected views are rewritten. Click and text listeners are
 * cached per binding and re-pointed at the current model, and the included app bar is invalidated,
 * polled and executed together with this binding.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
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
import com.rd.sushidai.module.account.model.RechargeMo;
import com.rd.sushidai.module.account.model.ToCashMo;
import com.rd.sushidai.utils.StringUtils;

public class AccountWithdrawActBinding extends ViewDataBinding 
{

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private CashWithdrawModel viewModel;
    /**
     * These four listener fields are created lazily in executeBindings the first time a non-null
     * model is bound, then reused; only the model they point at changes afterwards.
     */
    private PassGuardTextListener passGuardListener;
    private BankClickListener bankClickListener;
    private WithdrawClickListener withdrawClickListener;
    private EditTextListener editTextListener;
    // bits: 0x1 enable, 0x2 bank card, 0x4 recharge, 0x8 appbar, 0x10 view model, 0x20 full rebind
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final LinearLayout bankLayout;
    private final ImageView bankLogo;
    private final TextView bankTitle;
    private final TextView useMoneyText;
    private final Button withdrawButton;
    public final PassGuardEdit passGuardEdit;
    /**
     * Filled from the include slot described in the static block rather than from a plain view, so
     * no tag is cleared for it.
     */
    public final AppBarLayoutBinding appbar;
    public final EditText amountEdit;

    public AccountWithdrawActBinding(DataBindingComponent bindingComponent, View root)
    {
        // The 4 reserves local field slots 0 to 3, matching the LOCAL_FIELD constants. mapBindings
        // returns nine entries, where entry 8 is the included app-bar binding. invalidateAll then
        // replaces the -1 start value with 0x20.
        super(bindingComponent, root, 4);
        dirtyFlags = -1L;
        Object aobj[] = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout)aobj[0];
        rootLayout.setTag(null);
        bankLayout = (LinearLayout)aobj[1];
        bankLayout.setTag(null);
        bankLogo = (ImageView)aobj[2];
        bankLogo.setTag(null);
        bankTitle = (TextView)aobj[3];
        bankTitle.setTag(null);
        useMoneyText = (TextView)aobj[6];
        useMoneyText.setTag(null);
        withdrawButton = (Button)aobj[7];
        withdrawButton.setTag(null);
        passGuardEdit = (PassGuardEdit)aobj[5];
        passGuardEdit.setTag(null);
        appbar = (AppBarLayoutBinding)aobj[8];
        amountEdit = (EditText)aobj[4];
        amountEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
        	// 0x20 passes every mask tested in executeBindings, including the one used only for
        	// the amount field's visibility.
        	dirtyFlags = 32L;
		}
        // The included binding is invalidated too, since its state is not tracked by these flags.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
        	if (dirtyFlags != 0L)
        		return true;
		}
        // Pending work in the included app bar counts as pending here, because executeBindings
        // ends by running it.
        if (appbar.hasPendingBindings())
        	return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        switch (variableId) 
        {
	        // Only the view-model id is consumed; it matches the id setViewModel notifies.
	        case 43:
	            setViewModel((CashWithdrawModel)variable);
	            return true;
        }
        return false;
    }

    public void setViewModel(CashWithdrawModel viewModel) 
    {
        // Bit 0x10 reaches every compute and apply branch except the full-rebind-only one.
        // Listeners are re-pointed, and all three observables are re-read and re-registered from
        // the new model in the same pass.
        this.viewModel = viewModel;
        synchronized (this) {
        	dirtyFlags |= 16L;
		}
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public CashWithdrawModel getViewModel()
    {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object obj, int fieldId)
    {
        // localFieldID is the index passed to updateRegistration. Each handler turns a change of
        // that observable into its own dirty bit, and returning true makes the framework schedule
        // a rebind.
        switch (localFieldID) 
        {
        case LOCAL_FIELD_RECHARGE:
            return onChangeRecharge((ObservableField<RechargeMo>)obj, fieldId);
        case LOCAL_FIELD_ENABLE:
        	return onChangeObservableBoolean((ObservableBoolean)obj, fieldId);
        case LOCAL_FIELD_TOCASH:
            return onChangeToCash((ObservableField<ToCashMo>)obj, fieldId);
        case LOCAL_FIELD_APPBAR:
            return onChangeAppbar((AppBarLayoutBinding)obj, fieldId);
        }
        return false;
    }

    
	/**
	 * These indices must match the first argument of the updateRegistration calls in
	 * executeBindings: enable 0, toCash 1, recharge 2.
	 */
	private static final int LOCAL_FIELD_RECHARGE = 2;
	private static final int LOCAL_FIELD_ENABLE = 0;
	private static final int LOCAL_FIELD_TOCASH = 1;
	private static final int LOCAL_FIELD_APPBAR = 3;
	/**
	 * Field id 0 is what ObservableBoolean and ObservableField report when their whole value is
	 * set, so only such changes mark the binding dirty.
	 */
	private static final int LOCAL_VAR_0 = 0;
	
    /**
     * Bit 0x1 is tested only by the submit-enabled branches, so a toggle re-reads the flag and
     * updates the button without touching other views.
     */
    private boolean onChangeObservableBoolean(ObservableBoolean i, int fieldId) {
    	switch (fieldId) 
        {
        case LOCAL_VAR_0:
            synchronized (this) 
            {
            	dirtyFlags |= 1L;
            	return true;
			}
        }
        return false;
	}

	/**
	 * With flags 0x2, 0x2 & 0x32 is nonzero while 0x2 & 0x30, 0x2 & 0x31 and 0x2 & 0x34 are zero,
	 * so only the bank logo and title are refreshed.
	 */
	private boolean onChangeToCash(ObservableField<ToCashMo> i, int fieldId)
    {
        switch (fieldId) 
        {
        case LOCAL_VAR_0:
            synchronized (this) 
            {
            	dirtyFlags |= 2L;
            	return true;
			}
        }
        return false;
    }

	/**
	 * Bit 0x4 limits the next pass to recomputing and rewriting the available-money text.
	 */
	private boolean onChangeRecharge(ObservableField<RechargeMo> recharge, int localFieldId)
    {
        switch (localFieldId) 
        {
        	case LOCAL_VAR_0:
        	{
                synchronized (this) 
                {
                	dirtyFlags |= 4L;
                	return true;
				}
        	}
        }
        return false;
    }

	private boolean onChangeAppbar(AppBarLayoutBinding i, int fieldId)
    {
        switch (fieldId) 
        {
            case LOCAL_VAR_0:
            {
                synchronized (this) 
                {
                	dirtyFlags |= 8L;
                	return true;
				}
            }
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this) 
        {
        	// Copying and zeroing under the lock means bits set by change callbacks during the
        	// pass stay for the following pass.
        	dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
		}
        String bankLogoUrl = null;
        String useMoneyText = null;
        PassGuardTextListener passGuardTextListener = null;
        BankClickListener bankClickListener2 = null;
        WithdrawClickListener withdrawClickListener = null;
        boolean enable = false;
        EditTextListener editTextListener = null;
        String bankTitle = null;
        CashWithdrawModel viewModel = this.viewModel;
        // 0x37 is the union of every bit that needs a value derived from the model. The model bit
        // and the full-rebind bit sit in every sub-mask, so either one recomputes everything.
        if ((dirtyFlags & 0x37L) != 0L)
        {
            if ((dirtyFlags & 0x30L) != 0L)
            {
                // With no model every listener stays null, so the bank row, button and both text
                // fields are given null handlers in the apply step.
                if (viewModel == null)
                {
                    bankClickListener2 = null;
                    withdrawClickListener = null;
                    editTextListener = null;
                    passGuardTextListener = null;
                } 
                else 
                {
                	PassGuardTextListener passGuardListener2;
                	// Each listener is created once and stored; setViewModel returns the listener
                	// itself for a non-null model, so an attached listener always holds a model.
                	if (passGuardListener == null) 
                    {
                		passGuardListener2 = new PassGuardTextListener();
                        passGuardListener = passGuardListener2;
                    } 
                    else 
                    {
                    	passGuardListener2 = passGuardListener;
                    }
                	passGuardTextListener = passGuardListener2.setViewModel(viewModel);
                    if (bankClickListener == null) 
                    {
                    	bankClickListener2 = new BankClickListener();
                        bankClickListener = bankClickListener2;
                    } 
                    else 
                    {
                    	bankClickListener2 = bankClickListener;
                    }
                    bankClickListener2 = bankClickListener2.setViewModel(viewModel);
                    
                    if (this.withdrawClickListener == null) 
                    {
                    	withdrawClickListener = new WithdrawClickListener();
                        this.withdrawClickListener = withdrawClickListener;
                    } 
                    else 
                    {
                    	withdrawClickListener = this.withdrawClickListener;
                    }
                    withdrawClickListener = withdrawClickListener.setViewModel(viewModel);
                    if (this.editTextListener == null) 
                    {
                    	editTextListener = new EditTextListener();
                        this.editTextListener = editTextListener;
                    } 
                    else 
                    {
                    	editTextListener = this.editTextListener;
                    }
                    editTextListener = editTextListener.setViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0x31L) != 0L)
            {
                ObservableBoolean mEnable;
                if (viewModel != null) 
                {
                    mEnable = viewModel.submitEnabled;
                } 
                else 
                {
                	mEnable = null;
                }
                // Registration follows the current model on each pass: a new model's observable
                // takes index 0, and null clears that slot.
                updateRegistration(0, mEnable);
                if (mEnable != null) 
                {
                    // With no model or no observable, enable stays false and the button is
                    // disabled below.
                    enable = mEnable.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0L)
            {
                ObservableField<ToCashMo> toCash;
                if (viewModel == null) 
                {
                	toCash = null;
                } 
                else 
                {
                	toCash = viewModel.toCash;
                }
                updateRegistration(1, toCash);
                ToCashMo toCashMo;
                if (toCash != null) 
                {
                	toCashMo = toCash.get();
                } 
                else
                {
                	toCashMo = null;
                }
                String bankName = null;
                // Logo, bank name and number stay null when no ToCashMo is present; the number is
                // still formatted and passed with the name into the title string.
                if (toCashMo != null) 
                {
                    bankLogoUrl = toCashMo.getLogoPicUrl();
                    bankName = toCashMo.getBankName();
                    bankTitle = toCashMo.getBank_no();
                }
                bankTitle = StringUtils.formatBankNo(bankTitle);
                // recharge_bank_title receives two arguments: the bank name first, then the
                // formatted number.
                bankTitle = getRoot().getResources().getString(R.string.recharge_bank_title, bankName, bankTitle);
            }
            if ((dirtyFlags & 0x34L) != 0L)
            {
                ObservableField<RechargeMo> recharge;
                if (viewModel == null) 
                {
                	recharge = null;
                } 
                else 
                {
                	recharge = viewModel.recharge;
                }
                updateRegistration(2, recharge);
                RechargeMo mRecharge;
                if (recharge != null) 
                {
                	mRecharge = recharge.get();
                } 
                else 
                {
                	mRecharge = null;
                }
                Object useMoney;
                if (mRecharge != null) 
                {
                	useMoney = mRecharge.getUseMoney();
                } 
                else 
                {
                	useMoney = null;
                }
                // useMoney is handed to StringUtils as read from the RechargeMo, or null when the
                // model, the observable or its value is missing.
                useMoneyText = StringUtils.formatMoney(useMoney);
            }
        }
        // Each apply block uses the same mask as its compute block, so a view is written only when
        // its values were recomputed above.
        if ((dirtyFlags & 0x30L) != 0L)
        {
            bankLayout.setOnClickListener(bankClickListener2);
            withdrawButton.setOnClickListener(withdrawClickListener);
            // Only the after-text-changed slot is supplied; a null listener from a missing model
            // is passed through as well.
            TextViewBindingAdapter.setTextWatcher(passGuardEdit, null, null, passGuardTextListener, null);
            TextViewBindingAdapter.setTextWatcher(amountEdit, null, null, editTextListener, null);
        }
        if ((dirtyFlags & 0x32L) != 0L)
        {
            // The logo goes through this package's ViewBindingAdapter with a null placeholder
            // drawable.
            ViewBindingAdapter.loadImage(bankLogo, bankLogoUrl, (Drawable) null);
            TextViewBindingAdapter.setText(this.bankTitle, bankTitle);
        }
        if ((dirtyFlags & 0x34L) != 0L)
        {
            TextViewBindingAdapter.setText(this.useMoneyText, useMoneyText);
        }
        if ((dirtyFlags & 0x31L) != 0L)
        {
            withdrawButton.setEnabled(enable);
        }
        // Runs only on a full rebind, since no model value drives this call.
        if ((dirtyFlags & 32L) != 0L)
        {
            ViewBindingAdapter.setVisible(amountEdit, true);
        }
        // Called on every pass so the included app bar's own pending changes are written together
        // with this screen.
        appbar.executePendingBindings();
    }

    public static AccountWithdrawActBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean flag)
    {
        return inflate(inflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
    }

    public static AccountWithdrawActBinding inflate(LayoutInflater inflate, ViewGroup viewGroup, boolean flag, DataBindingComponent jobj)
    {
        return (AccountWithdrawActBinding)DataBindingUtil.inflate(inflate, R.layout.account_withdraw_act, viewGroup, flag, jobj);
    }

    public static AccountWithdrawActBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountWithdrawActBinding inflate(LayoutInflater inflater, DataBindingComponent jobj)
    {
        return bind(inflater.inflate(R.layout.account_withdraw_act, null, false), jobj);
    }

    public static AccountWithdrawActBinding bind(View root)
    {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static AccountWithdrawActBinding bind(View root, DataBindingComponent jobj)
    {
        // A root whose tag is not this layout's data-binding tag is rejected, with the actual tag
        // in the message.
        if(!"layout/account_withdraw_act_0".equals(root.getTag()))
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(root.getTag()).toString());
        else
            return new AccountWithdrawActBinding(jobj, root);
    }

    
    
    static 
    {
    	// Nine binding slots. The include inside the root view (index 0) is inflated from
    	// appbar_layout and stored at slot 8, which the constructor casts to AppBarLayoutBinding.
    	sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {
            "appbar_layout"
        }, new int[] {
            8
        }, new int[] {
            R.layout.appbar_layout
        });
        sViewsWithIds = null;
    }
    
    /**
     * Forwards every amount edit to the model's onMoneyChanged.
     */
    public static class EditTextListener implements TextViewBindingAdapter.AfterTextChanged
    {

    	private CashWithdrawModel viewModel;

        /**
         * Returning null for a null model lets executeBindings attach nothing rather than a
         * listener with no model to call.
         */
        public EditTextListener setViewModel(CashWithdrawModel viewModel)
        {
        	this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
        	viewModel.onMoneyChanged(editable);
        }
    }
    
    /**
     * Forwards submit-button taps to the model's onSubmitClick.
     */
    public static class WithdrawClickListener implements View.OnClickListener
    {
    	
    	private CashWithdrawModel viewModel;

        public WithdrawClickListener setViewModel(CashWithdrawModel viewModel)
        {
        	this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View onclickview)
        {
        	viewModel.onSubmitClick(onclickview);
        }
    }
    
    /**
     * Forwards taps on the bank row to the model's onSelectBankClick.
     */
    public static class BankClickListener implements View.OnClickListener
    {
    	private CashWithdrawModel viewModel;

        public BankClickListener setViewModel(CashWithdrawModel viewModel)
        {
        	this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View onclickview)
        {
        	viewModel.onSelectBankClick(onclickview);
        }
    }
    
    /**
     * Forwards every password-field edit to the model's onPwdChanged.
     */
    public static class PassGuardTextListener implements TextViewBindingAdapter.AfterTextChanged
    {
    	private CashWithdrawModel viewModel;

        public PassGuardTextListener setViewModel(CashWithdrawModel cashwithdrawmodel)
        {
        	viewModel = cashwithdrawmodel;
        	return cashwithdrawmodel == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
        	viewModel.onPwdChanged(editable);
        }
    }
}
