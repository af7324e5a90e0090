/*
 * Generated data binding for the loan header: it observes a loan field on the view model and shows
 * the current and old amounts, each passed through StringUtils.formatAmountText, in two text
 * views. Setting the model, the field firing and invalidateAll each set a bit in dirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, re-registers the
 * observer on the current field and rewrites both texts whenever any bit was set. It has no
 * included layouts.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.LoanMo;
import com.rd.sushidai.utils.StringUtils;

public class AccountLoanHeadBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so all three views are found through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    private final TextView nowAmountText;
    private final TextView oldAmountText;
    private LoanViewModel loanModel;
    /**
     * Bits: 0x1 loan field fired, 0x2 model replaced, 0x4 full invalidate. The -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;
    public AccountLoanHeadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local slot, slot 0, which holds the loan field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nowAmountText = (TextView) bindings[1];
        this.nowAmountText.setTag(null);
        this.oldAmountText = (TextView) bindings[2];
        this.oldAmountText.setTag(null);
        setRootTag(root);
        // Queues the first full bind; the amounts are not shown until executeBindings runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than or-ing discards earlier bits; this is harmless because
                // 0x4 alone already passes the 0x7 mask.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 43; a value that is not a LoanViewModel fails the
        // cast.
        boolean variableSet = true;
            switch(variableId) {
                // binding variable id of the view model
                case 43 :
                    setLoanModel((LoanViewModel) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }
    public void setLoanModel(LoanViewModel loanModel) {
        this.loanModel = loanModel;
        synchronized(this) {
            // Marks the model changed; the old loan field's observer is replaced in executeBindings() when it
            // re-registers.
            dirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable 43 changed; the views themselves wait for
        // the rebind.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public LoanViewModel getLoanModel() {
        return loanModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLoan(((android.databinding.ObservableField<LoanMo>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLoan(android.databinding.ObservableField<LoanMo> loan, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change the ObservableField sends from set(); any other
            // id leaves the flags unchanged.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a change during the bind sets new bits for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String nowAmountJavaLangStringLoanModelLoanGetNowAmount = null;
        java.lang.String oldAmountJavaLangStringLoanModelLoanGetOldAmount = null;
        LoanViewModel loanModel = this.loanModel;
        android.databinding.ObservableField<com.rd.sushidai.module.account.model.LoanMo> loanModelLoan1 = null;
        java.lang.String nowAmountTextNowAmountJavaLangStringLoanModelLoanGetNowAmount = null;
        com.rd.sushidai.module.account.model.LoanMo loanModelLoanGet = null;
        java.lang.String oldAmountTextOldAmountJavaLangStringLoanModelLoanGetOldAmount = null;
        // 0x7 covers every bit this class sets, so any change recomputes both amounts; for
        // example, a loan field change gives 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {
                        if (loanModel != null) {
                            // read loanModel.loan
                            loanModelLoan1 = loanModel.loan;
                        }
                    // Moves slot 0's observer to the model's current loan field, or removes it
                    // when there is none, so a field belonging to a previous model no longer
                    // triggers rebinds.
                    updateRegistration(0, loanModelLoan1);
                        if (loanModelLoan1 != null) {
                            // read loanModel.loan.get()
                            loanModelLoanGet = loanModelLoan1.get();
                        }

                        // A missing loan leaves both raw amounts null.
                        if (loanModelLoanGet != null) {
                            // read loanModel.loan.get().nowAmount
                            nowAmountJavaLangStringLoanModelLoanGetNowAmount = loanModelLoanGet.getNowAmount();
                            // read loanModel.loan.get().oldAmount
                            oldAmountJavaLangStringLoanModelLoanGetOldAmount = loanModelLoanGet.getOldAmount();
                        }

                        // formatAmountText still runs when the raw amount is null and receives
                        // null, so whatever it returns for null becomes the text.
                        nowAmountTextNowAmountJavaLangStringLoanModelLoanGetNowAmount = StringUtils.formatAmountText((Object) nowAmountJavaLangStringLoanModelLoanGetNowAmount);
                        oldAmountTextOldAmountJavaLangStringLoanModelLoanGetOldAmount = StringUtils.formatAmountText((Object) oldAmountJavaLangStringLoanModelLoanGetOldAmount);
        }
        // Same mask as above, so the text views are written in exactly the passes that recomputed
        // their strings.
        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.nowAmountText, nowAmountTextNowAmountJavaLangStringLoanModelLoanGetNowAmount);
                TextViewBindingAdapter.setText(this.oldAmountText, oldAmountTextOldAmountJavaLangStringLoanModelLoanGetOldAmount);
        }
    }
	public static AccountLoanHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	public static AccountLoanHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves and builds the binding registered for account_loan_head.
        return (AccountLoanHeadBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_loan_head, root, attachToRoot, bindingComponent);
    }
	public static AccountLoanHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	public static AccountLoanHeadBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then binds the fresh root directly.
        return bind(inflater.inflate(R.layout.account_loan_head, null, false), bindingComponent);
    }
	public static AccountLoanHeadBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	public static AccountLoanHeadBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout; a null or wrong tag throws
        // RuntimeException with the tag in the message.
        if (!"layout/account_loan_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountLoanHeadBinding(bindingComponent, view);
    }
}
