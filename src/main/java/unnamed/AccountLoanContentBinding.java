/*
 * Binds a loan view model to a title text, a clickable repayment view and a recycler list of
 * borrows. Three dirty bits drive executeBindings: 0x1 when the observed loan field reports a
 * change, 0x2 when setViewModel replaces the model, and 0x4 for invalidateAll. Each pass registers
 * the model's loan field as local field 0, so later sets of that field come back through
 * onFieldChange. The pass then rebuilds the title from the loan's formatted repayment and passes
 * the loan's borrow list to the recycler. The click listener is refreshed only for a new model or
 * a full rebind, and the layout manager is installed only on a full rebind.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.LoanMo;
import com.rd.sushidai.utils.StringUtils;

import java.util.List;

public class AccountLoanContentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.TextView titleView;
    private final android.widget.TextView repaymentView;
    private final android.support.v7.widget.RecyclerView borrowList;
    private LoanViewModel viewModel;
    private LoanClickListener clickListener;
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public AccountLoanContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument, 1, reserves one observed-field slot, used by updateRegistration(0,
        // ...) for the loan field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.repaymentView = (android.widget.TextView) bindings[2];
        this.repaymentView.setTag(null);
        this.borrowList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.borrowList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x4 is the full-rebind bit because 0x1 and 0x2 are taken by the loan field and
            // the view model.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 43 is the only variable accepted; a value that is not a LoanViewModel throws
            // ClassCastException.
            case 43:
                setViewModel((LoanViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(LoanViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // A new view model also re-registers the loans observable during executeBindings().
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public LoanViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loan field registered in executeBindings, so the object is
                // always that ObservableField.
                return onChangeLoan((android.databinding.ObservableField<com.rd.sushidai.module.account.model.LoanMo>) object, branch);
        }
        return false;
    }
    private boolean onChangeLoan(android.databinding.ObservableField<LoanMo> LoanMo, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change that ObservableField.set reports. It marks
            // 0x1, and returning true makes the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The locked copy-and-clear keeps a loan change that arrives mid-pass for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String loanRepaymentText = null;
        LoanViewModel viewModel = this.viewModel;
        List viewModelLoansLoanBorrowList = null;
        java.lang.String viewModelLoansLoanRepayment = null;
        java.lang.String viewModelLoansLoanRepaymentFormatted = null;
        LoanClickListener viewModelClickListener = null;
        ItemBinding itemBinding = null;
        com.rd.sushidai.module.account.model.LoanMo viewModelLoansValue = null;
        android.databinding.ObservableField<com.rd.sushidai.module.account.model.LoanMo> viewModelLoans = null;

        if (((dirtyFlags & 0x7L) != 0)) {

            // The listener depends only on the model, so a loan-only change (0x1 alone) leaves the
            // current handler in place.
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                // read clickListener, creating it on first use
                viewModelClickListener = (clickListener == null) ? (clickListener = new LoanClickListener()) : clickListener;
                // read clickListener.withViewModel(viewModel)
                viewModelClickListener = viewModelClickListener.withViewModel(viewModel);
            }

            if (viewModel != null) {
                // read viewModel.itemBinding
                itemBinding = viewModel.itemBinding;
                // read viewModel.loan
                viewModelLoans = viewModel.loan;
            }
            // Also runs with null, which drops the registration of a previous model's field so its
            // changes no longer reach this binding.
            updateRegistration(0, viewModelLoans);


            if (viewModelLoans != null) {
                // read viewModel.loan.get()
                viewModelLoansValue = viewModelLoans.get();
            }


            // A null model, null field or null loan value leaves both the borrow list and the
            // repayment null.
            if (viewModelLoansValue != null) {
                // read viewModel.loan.get().borrowList
                viewModelLoansLoanBorrowList = viewModelLoansValue.getBorrowList();
                // read viewModel.loan.get().repayment
                viewModelLoansLoanRepayment = viewModelLoansValue.getRepayment();
            }
            // read StringUtils.formatAmount(viewModel.loan.get().repayment)
            viewModelLoansLoanRepaymentFormatted = StringUtils.formatAmount((Object) viewModelLoansLoanRepayment);
            // read @string/loan_repayment
            loanRepaymentText = getRoot().getResources().getString(R.string.loan_repayment, viewModelLoansLoanRepaymentFormatted);
        }
        // Title and list are refreshed on any of the three bits; a null model still formats a null
        // repayment into the string resource and gives the adapter a null item binding and list.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, loanRepaymentText);
            RecyclerViewBindingAdapter.setAdapter(this.borrowList, RecyclerViewBindingAdapter.toItemView(itemBinding), viewModelLoansLoanBorrowList, (BindingRecyclerAdapter.Factory) null, (BindingRecyclerAdapter.ItemIds) null);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A null model leaves viewModelClickListener null, clearing the repayment view's click
            // handler.
            this.repaymentView.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, so loan updates reuse the existing layout manager.
            RecyclerViewBindingAdapter.setLayoutManager(this.borrowList, LayoutManagerFactory.create());
        }
    }


    public static AccountLoanContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountLoanContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountLoanContentBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_loan_content, root, attachToRoot, bindingComponent);
    }

    public static AccountLoanContentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountLoanContentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_loan_content, null, false), bindingComponent);
    }

    public static AccountLoanContentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountLoanContentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/account_loan_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountLoanContentBinding(bindingComponent, view);
    }

    /**
     * One instance is kept per binding and repointed at each new model; taps go to the current
     * model's onClick.
     */
    public static class LoanClickListener implements android.view.View.OnClickListener {
        private LoanViewModel viewModel;

        public LoanClickListener withViewModel(LoanViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model lets the binding clear the click handler instead of
            // installing one.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onClick(arg0);
        }
    }
}
