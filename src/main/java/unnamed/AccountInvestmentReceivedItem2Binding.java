/*
 * Shows the first element of a string array in a single text view. setData stores the array and
 * sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears those flags under
 * the instance lock, then writes element 0, or null, into the text. The inflate and bind factories
 * build the binding from this layout's view, and bind refuses any view whose tag does not match
 * the layout.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.rd.sushidai.R;

public class AccountInvestmentReceivedItem2Binding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private String[] data;
    /**
     * The only mapped view, at binding index 0, which receives element 0 of the array.
     */
    private final android.widget.TextView valueView;
    /**
     * All bits set initially so the first executeBindings() pass always runs.
     */
    private long dirtyFlags = -1;

    public AccountInvestmentReceivedItem2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Exactly one tagged view is mapped, so the layout's bound content is just this text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.valueView = (android.widget.TextView) bindings[0];
        this.valueView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, so the text is written before any
        // data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since a full rebind already covers any pending setData
            // change.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means some change is flagged that executeBindings has not yet applied.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 24 is the only variable accepted; a value that is not a String[] throws
            // ClassCastException, and any other id returns false.
            case 24:
                setData((String[]) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(String[] Data) {
        this.data = Data;
        synchronized (this) {
            // Set under the lock that executeBindings() uses when it takes and clears the flags.
            this.dirtyFlags |= 0x1L;
        }
        // Listeners on the binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public String[] getData() {
        return this.data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        // Nothing observable is registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and reset in one locked step; a setData call after this block flags
        // a new pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String[] data = this.data;
        java.lang.String dataArrayAt0 = null;

        // Example: {"12.00", "x"} shows "12.00". An empty array gives null from getFromArray, so
        // the text is cleared rather than throwing.
        if (((dirtyFlags & 0x3L) != 0) && (data != null)) {
            // read data.at
            dataArrayAt0 = getFromArray(data, 0);
        }
        // Also runs for a null array, writing null into the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, dataArrayAt0);
        }
    }


    public static AccountInvestmentReceivedItem2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountInvestmentReceivedItem2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountInvestmentReceivedItem2Binding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_investment_received_item2, root, attachToRoot, bindingComponent);
    }

    public static AccountInvestmentReceivedItem2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountInvestmentReceivedItem2Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_investment_received_item2, null, false), bindingComponent);
    }

    public static AccountInvestmentReceivedItem2Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountInvestmentReceivedItem2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's exact tag string is accepted; any other tag throws
        // RuntimeException.
        if (!"layout/account_investment_received_item2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountInvestmentReceivedItem2Binding(bindingComponent, view);
    }
}
