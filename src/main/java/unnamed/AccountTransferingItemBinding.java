/*
 * Shows one pending-transfer row from a TransferingMo: the name, the formatted amount, the add
 * time and a cancel view. The cancel view's visibility follows the item's cancel flag, and its
 * clicks go to the item's recallClick. Setting the item sets bit 0x1 and invalidateAll() sets 0x2;
 * executeBindings() clears the flags under the lock and, when either bit is present, reads the
 * item and writes all five outputs. A single RecallClickListener is created on first use and
 * reused on every rebind, pointing at whichever item was bound last.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.rd.sushidai.module.account.model.TransferingMo;
import com.rd.sushidai.utils.StringUtils;

public class AccountTransferingItemBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nameText;
    private final android.widget.TextView cancelView;
    private final android.widget.TextView amountText;
    private final android.widget.TextView timeText;
    private TransferingMo item;
    /**
     * Created lazily in executeBindings() and kept for the life of the binding. Each rebind with a
     * non-null item points it at that item.
     */
    private RecallClickListener clickListener;
    private long dirtyFlags = -1;
    
    
    public AccountTransferingItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, for the root at index 0 and the name, cancel, amount and time views at
        // indexes 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.cancelView = (android.widget.TextView) bindings[2];
        this.cancelView.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 invalidates everything. executeBindings() uses the mask 0x3 together with the item bit 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 39 is handled, through a cast to TransferingMo; other ids return false.
        boolean variableSet = true;
        switch (variableId) {
            case 39 :
                setItem((TransferingMo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    
    public void setItem(TransferingMo item) {
        // Null is accepted. The next pass then clears the cancel view's listener and passes false
        // for its visibility.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    
    public TransferingMo getItem() {
        return this.item;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountTransferingItemBinding.RecallClickListener androidViewViewOnClick = null;
        TransferingMo item = this.item;
        java.lang.String currentTransactionViewModelItemName = null;
        java.lang.String itemAddTime = null;
        boolean itemCancelSellingBondFlag = false;
        java.lang.String itemAmount = null;
        java.lang.String javaLangStringRStringTransferRecordMoneyItemAmount = null;
        java.lang.String coreUtilsStringUtilsToTextItemAddTimeJavaLangObjectNull = null;
        
        // With a null item, the listener stays null, the texts stay null and the cancel flag stays
        // false, but the time and amount formatting below still run.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((item) != (null)) {
                // read item::recallClick
                androidViewViewOnClick = (((clickListener) == (null)) ? (clickListener = new AccountTransferingItemBinding.RecallClickListener()) : (clickListener)).setItem(item);
                // read item.name
                currentTransactionViewModelItemName = item.getName();
                // read item.addTime
                itemAddTime = item.getAddTime();
                // read item.cancelSellingBondFlag
                itemCancelSellingBondFlag = item.isCancelSellingBondFlag();
                // read item.amount
                itemAmount = item.getAmount();
            }
            // Runs outside the null check, so toText is called on every recompute pass, with null
            // when there is no item.
            coreUtilsStringUtilsToTextItemAddTimeJavaLangObjectNull = StringUtils.toText((Object) itemAddTime);
            // read @string/transfer_record_money
            javaLangStringRStringTransferRecordMoneyItemAmount = getRoot().getResources().getString(com.rd.sushidai.R.string.transfer_record_money, itemAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, currentTransactionViewModelItemName);
            // A null listener here removes any handler left by an earlier item, because
            // setOnClickListener(null) clears it.
            this.cancelView.setOnClickListener(androidViewViewOnClick);
            ViewBindingAdapter.setVisible(this.cancelView, itemCancelSellingBondFlag);
            ViewBindingAdapter.setColoredText(this.amountText, android.databinding.DynamicUtil.getColorFromResource(getRoot(), com.rd.sushidai.R.color.text_black), javaLangStringRStringTransferRecordMoneyItemAmount);
            TextViewBindingAdapter.setText(this.timeText, coreUtilsStringUtilsToTextItemAddTimeJavaLangObjectNull);
        }
    }
    
    public static AccountTransferingItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * The cast assumes DataBindingUtil maps account_transfering_list_item to this class.
     */
    public static AccountTransferingItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountTransferingItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rd.sushidai.R.layout.account_transfering_list_item, root, attachToRoot, bindingComponent);
    }
    
    public static AccountTransferingItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static AccountTransferingItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rd.sushidai.R.layout.account_transfering_list_item, null, false), bindingComponent);
    }
    
    public static AccountTransferingItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static AccountTransferingItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must match this layout exactly, or RuntimeException is thrown.
        if (!"layout/account_transfering_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountTransferingItemBinding(bindingComponent, view);
    }
    /**
     * Forwards a cancel-view click to recallClick on the item it holds. setItem returns itself for
     * a non-null item and null otherwise, so its result can be passed straight to
     * setOnClickListener.
     */
    public static class RecallClickListener implements android.view.View.OnClickListener{
        private TransferingMo item;
        public RecallClickListener setItem(TransferingMo item) {
            this.item = item;
            return (item == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.recallClick(arg0); 
        }
    }
}
