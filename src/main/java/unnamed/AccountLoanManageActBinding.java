/*
 * Generated data binding for the loan management screen: it ties a page loading view to the view
 * model's empty state, includes an app bar and exposes the pull-to-zoom scroll view. It observes
 * the state object in slot 0 and tells a whole-object change apart from a change of only its
 * loading property. A whole-object change, a model change or a full invalidate hands the state to
 * the loading view. All of these also recompute its visibility; a loading change alone updates
 * only the visibility.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rd.sushidai.R;
import com.rd.sushidai.view.PageLoadingView;
import com.rd.sushidai.view.entity.EmptyState;
import com.rd.sushidai.view.pullToZoom.PullToZoomScrollViewEx;

public class AccountLoanManageActBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: slot 0 is the root, which includes appbar_layout into slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout"},
            new int[] {2},
            new int[] {R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The scroll view has no binding tag, so mapBindings finds it by its id and stores it in
        // slot 3.
        sViewsWithIds.put(R.id.loan_detail, 3);
    }
    public final PullToZoomScrollViewEx scrollView;
    private final LinearLayout rootLayout;
    private final PageLoadingView loadingView;
    public final AppBarLayoutBinding appbarLayout;
    private LoanViewModel loanModel;
    /**
     * Bits: 0x1 state fired, 0x2 app bar fired, 0x4 model replaced, 0x8 loading property changed,
     * 0x10 full invalidate.
     */
    private long dirtyFlags = -1;
    public AccountLoanManageActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Found by id rather than by tag, so its tag is not cleared like the others.
        this.scrollView = (PullToZoomScrollViewEx) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (PageLoadingView) bindings[1];
        this.loadingView.setTag(null);
        this.appbarLayout = (AppBarLayoutBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks used by executeBindings, so this forces the state and the
                // visibility to be set again.
                dirtyFlags = 0x10L;
        }
        appbarLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included app bar is dirty.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 43 is handled; any other id returns false.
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
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public LoanViewModel getLoanModel() {
        return loanModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the EmptyState registered in executeBindings, and slot 1 the
                // included app bar.
                return onChangeState(((EmptyState) object), fieldId);
            case 1 :
                return onChangeAppbar(((AppBarLayoutBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeState(EmptyState state, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change, as opposed to the single-property id handled
            // below.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // the loading property of the state changed
            case 26: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppbar(AppBarLayoutBinding appbarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 is outside both masks, so this only marks work pending; the bar
                        // updates through its own executePendingBindings.
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock keeps changes that arrive
            // during the bind for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean stateBoolean = false;
        EmptyState loanModelState = null;
        LoanViewModel loanModel = this.loanModel;
        // 0x1d = 0x1 | 0x4 | 0x8 | 0x10, so the state is read again for anything but an app bar
        // change.
        if ((dirtyFlags & 0x1dL) != 0) {
                        if (loanModel != null) {
                            // read loanModel.emptyState
                            loanModelState = loanModel.emptyState;
                        }
                    // Re-registering moves slot 0's observer to the current model's state, or
                    // removes it when the model or state is null.
                    updateRegistration(0, loanModelState);
                        // With no state, stateBoolean stays false.
                        if (loanModelState != null) {
                            // read loanModel.emptyState.loading
                            stateBoolean = loanModelState.isLoading();
                        }
        }
        // 0x15 leaves out the 0x8 loading bit. For example, a loading change gives 0x8 & 0x15 = 0,
        // so setEmptyState is skipped, while 0x8 & 0x1d = 0x8 still updates the visibility below.
        if ((dirtyFlags & 0x15L) != 0) {
                this.loadingView.setEmptyState(loanModelState);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
                ViewBindingAdapter.setVisible(this.loadingView, stateBoolean);
        }
        // Always flushes the included app bar's own bindings, whatever bits were set.
        appbarLayout.executePendingBindings();
    }
	public static AccountLoanManageActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	public static AccountLoanManageActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding registered for account_loan_manage_act.
        return (AccountLoanManageActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_loan_manage_act, root, attachToRoot, bindingComponent);
    }
	public static AccountLoanManageActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	public static AccountLoanManageActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent and binds the new root directly.
        return bind(inflater.inflate(R.layout.account_loan_manage_act, null, false), bindingComponent);
    }
	public static AccountLoanManageActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	public static AccountLoanManageActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different root tag throws RuntimeException instead of mapping the wrong
        // layout's views.
        if (!"layout/account_loan_manage_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountLoanManageActBinding(bindingComponent, view);
    }
}
