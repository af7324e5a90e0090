/*
 * Shows one completed-transfer row from a TransferedMo: the name, the amount formatted through a
 * string resource, and the add time passed through StringUtils.toText. setItem and setVariable(39)
 * store the item, set bit 0x1 and schedule a rebind, and invalidateAll() sets 0x4.
 * executeBindings() recomputes and writes all three texts when either bit is in the flags it
 * takes. Instances come from the inflate and bind helpers, which check the root tag.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.rd.sushidai.module.account.model.TransferedMo;
import com.rd.sushidai.utils.StringUtils;

public class AccountTransferedItemBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nameText;
    private final android.widget.TextView amountText;
    private final android.widget.TextView timeText;
    /**
     * Can be null. The name and amount texts then receive null, while the time and the formatted
     * amount are still computed.
     */
    private TransferedMo item;
    /**
     * Bit 0x1 marks a new item and 0x4 marks invalidate-all. The field starts at -1 until the
     * constructor's invalidateAll() replaces it with 0x4.
     */
    private long dirtyFlags = -1;
    
    
    public AccountTransferedItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots, for the root row at index 0 and the three texts at indexes 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the mask 0x5 tested in executeBindings(), so the next pass rewrites
            // every text.
            dirtyFlags = 0x4L;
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
        // Id 39 goes to setItem through a cast to TransferedMo, and unknown ids return false.
        boolean variableSet = true;
        switch (variableId) {
            case 39 :
                setItem((TransferedMo) variable);
                break;
            case 40 :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(TransferingListViewModel viewModel) {
    }
    
    public TransferingListViewModel getViewModel() {
        return null;
    }
    
    public void setItem(TransferedMo item) {
        // Stored before the flag is set and the rebind requested, so the scheduled pass sees this
        // item.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    
    public TransferedMo getItem() {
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
        final TransferedMo item = this.item;
        java.lang.String itemAmount = null;
        java.lang.String currentTransactionViewModelItemName = null;
        java.lang.String coreUtilsStringUtilsToTextItemAddTimeJavaLangObjectNull = null;
        java.lang.String javaLangStringRStringTransferRecordMoneyItemAmount = null;
        // Bit 0x1 or 0x4 triggers recomputation. With a null item, name and amount stay null, but
        // toText and the format call still run with null arguments.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String itemAddTime = null;
            if ((item) != (null)) {
                currentTransactionViewModelItemName = item.getName();
                itemAddTime = item.getAddTime();
                itemAmount = item.getAmount();
            }
            coreUtilsStringUtilsToTextItemAddTimeJavaLangObjectNull = StringUtils.toText((Object) itemAddTime);
            // getString fills the transfer_record_money pattern with the amount, so any prefix or
            // unit shown around the amount comes from that resource.
            javaLangStringRStringTransferRecordMoneyItemAmount = getRoot().getResources().getString(com.rd.sushidai.R.string.transfer_record_money, itemAmount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, currentTransactionViewModelItemName);
            // setColoredText receives the text_black color, resolved through the root view,
            // together with the formatted amount string.
            ViewBindingAdapter.setColoredText(this.amountText, android.databinding.DynamicUtil.getColorFromResource(getRoot(), com.rd.sushidai.R.color.text_black), javaLangStringRStringTransferRecordMoneyItemAmount);
            TextViewBindingAdapter.setText(this.timeText, coreUtilsStringUtilsToTextItemAddTimeJavaLangObjectNull);
        }
    }
    
    public static AccountTransferedItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static AccountTransferedItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * The cast assumes DataBindingUtil maps account_transfered_list_item to this class.
     */
    public static AccountTransferedItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountTransferedItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rd.sushidai.R.layout.account_transfered_list_item, root, attachToRoot, bindingComponent);
    }
    
    public static AccountTransferedItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then calls bind(), so the tag check still applies.
        return bind(inflater.inflate(com.rd.sushidai.R.layout.account_transfered_list_item, null, false), bindingComponent);
    }
    
    public static AccountTransferedItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static AccountTransferedItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag throws RuntimeException, including when the
        // tag is null.
        if (!"layout/account_transfered_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountTransferedItemBinding(bindingComponent, view);
    }
}
