/*
 * Shows a string array in a two-text row. setData stores the array and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings then copies element 0 into the first text view and
 * element 1 into the second. The dirtyFlags field is the only state the setters share with the
 * rebind pass. It is read and cleared under the instance lock, so each pass applies one consistent
 * set of changes. The static inflate and bind factories either inflate the row layout or wrap an
 * existing view, and bind rejects any view whose tag does not name this layout.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.rd.sushidai.R;

public class AccountInvestmentReceivedItem1Binding extends android.databinding.ViewDataBinding {

    /**
     * Both are null: there are no included layouts and no views mapped by id alone, so mapBindings
     * fills only the tagged views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Holds whatever setData last stored; it may be null, and then both texts are set to null.
     */
    private String[] data;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView firstText;
    private final android.widget.TextView secondText;
    private long dirtyFlags = -1;

    public AccountInvestmentReceivedItem1Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three tagged views are mapped: index 0 is the root layout, and indices 1 and 2 are the
        // texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[2];
        this.secondText.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Replaces the initial all-bits value with 0x2 and schedules the first pass, so the texts
        // are written even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind request; setData adds bit 0x1, and executeBindings() redraws when
            // either is set.
            this.dirtyFlags = 0x2L;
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
        // Id 24 is the only variable this layout accepts; any other id returns false so the caller
        // knows nothing was set, and a value that is not a String[] throws ClassCastException.
        switch (variableId) {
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
            // Flag is set under the same lock executeBindings() uses to read and clear it, so a change made
            // during a rebind is kept for the next pass.
            this.dirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding first, then schedules executeBindings to apply the
        // new array.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public String[] getData() {
        return this.data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags as one step; a setData call after this block sets a fresh
        // bit and leads to another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String[] data = this.data;
        java.lang.String dataArrayAt1 = null;
        java.lang.String dataArrayAt0 = null;

        // Mask 0x3 covers both setData and invalidateAll. getFromArray gives null for an index
        // past the end, so {"A"} puts "A" in the first text and null in the second.
        if (((dirtyFlags & 0x3L) != 0) && (data != null)) {
            // read data.at
            dataArrayAt1 = getFromArray(data, 1);
            dataArrayAt0 = getFromArray(data, 0);
        }
        // Runs even when data is null, so a null array writes null into both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, dataArrayAt0);
            TextViewBindingAdapter.setText(this.secondText, dataArrayAt1);
        }
    }

    public static AccountInvestmentReceivedItem1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountInvestmentReceivedItem1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding registered for this layout; the cast relies on that
        // being this class.
        return (AccountInvestmentReceivedItem1Binding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_investment_received_item1, root, attachToRoot, bindingComponent);
    }

    public static AccountInvestmentReceivedItem1Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountInvestmentReceivedItem1Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds at once through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.account_investment_received_item1, null, false), bindingComponent);
    }

    public static AccountInvestmentReceivedItem1Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountInvestmentReceivedItem1Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string exactly; a view with any other tag, or
        // none, throws.
        if (!"layout/account_investment_received_item1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountInvestmentReceivedItem1Binding(bindingComponent, view);
    }
}
