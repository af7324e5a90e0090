/*
 * Fills one bank card list row from a BankCardMo with Android data binding. setBankCard stores the
 * card and sets dirty bit 0x2. executeBindings() then reads the logo URL, bank name, hidden card
 * number and bank id from the card and passes them to the image loader, the text views and
 * BankCardAdapter.bindBankId on the root layout. The card is never registered as an observable, so
 * changes made inside the same card object only show after setBankCard or invalidateAll runs
 * again.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

public class AccountBankCardListItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Only bank_type is located by id, in slot 4, and it is never written
        // by executeBindings().
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rd.sushidai.R.id.bank_type, 4);
    }
    // views
    public final android.widget.ImageView bankLogoImage;
    public final android.widget.TextView bankNameText;
    public final android.widget.TextView bankTypeText;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView hiddenCardNumberText;
    // variables
    private com.rd.sushidai.module.account.model.BankCardMo bankCard;

    // runtime
    private long mDirtyFlags = -1L;

    public AccountBankCardListItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable slots, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // The 5 bound objects are the root (0), logo (1), bank name (2) and card number text (3),
        // plus bank_type (4), which is found by id and so gets no setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bankLogoImage = (android.widget.ImageView) bindings[1];
        this.bankLogoImage.setTag(null);
        this.bankNameText = (android.widget.TextView) bindings[2];
        this.bankNameText.setTag(null);
        this.bankTypeText = (android.widget.TextView) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hiddenCardNumberText = (android.widget.TextView) bindings[3];
        this.hiddenCardNumberText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L (every bit dirty) with 0x4, the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty flags
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This id matches the one setBankCard notifies. A wrong-typed object fails the cast with
        // ClassCastException, and any unknown id returns false.
        if (19 == variableId) {
            setBankCard((com.rd.sushidai.module.account.model.BankCardMo) variable);
        }
        else if (43 == variableId) {
            // the view model variable is accepted but not bound
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BankCardAdapter viewModel) {
    }
    public BankCardAdapter getViewModel() {
        return null;
    }

    public void setBankCard(com.rd.sushidai.module.account.model.BankCardMo bankCard) {
        this.bankCard = bankCard;
        synchronized (this) {
            // executeBindings() tests mask 0x6, so either this bit or a full rebind (0x4) rewrites
            // all four bound views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public com.rd.sushidai.module.account.model.BankCardMo getBankCard() {
        return bankCard;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a card set during this pass marks the
        // binding dirty again instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankCardLogoPicUrl = null;
        java.lang.String bankCardHiddenCardNumber = null;
        java.lang.String bankCardBankId = null;
        com.rd.sushidai.module.account.model.BankCardMo bankCard = this.bankCard;
        java.lang.String bankCardBankName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null card all four values stay null, and they are still passed to every
                // setter below. A reused row therefore does not keep the previous card's values.
                if (bankCard != null) {
                    // read bankCard.getLogoPicUrl()
                    bankCardLogoPicUrl = bankCard.getLogoPicUrl();
                    // read bankCard.getBankName()
                    bankCardBankName = bankCard.getBankName();
                    // read bankCard.getHiddenCardNumber()
                    bankCardHiddenCardNumber = bankCard.getHiddenCardNumber();
                    // read bankCard.getBankId()
                    bankCardBankId = bankCard.getBankId();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // loadImage gets a null placeholder drawable, and bindBankId gets the root layout
            // along with the bank id. What each does with a null input is decided inside those
            // adapters.
            ViewBindingAdapter.loadImage(this.bankLogoImage, bankCardLogoPicUrl, (android.graphics.drawable.Drawable)null);
            TextViewBindingAdapter.setText(this.bankNameText, bankCardBankName);
            BankCardAdapter.bindBankId(this.rootLayout, bankCardBankId);
            TextViewBindingAdapter.setText(this.hiddenCardNumberText, bankCardHiddenCardNumber);
        }
    }


	  
    public static AccountBankCardListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountBankCardListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountBankCardListItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rd.sushidai.R.layout.account_bank_card_list_item, root, attachToRoot, bindingComponent);
    }
    public static AccountBankCardListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountBankCardListItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly; bind() checks the layout tag on the new
        // root.
        return bind(inflater.inflate(com.rd.sushidai.R.layout.account_bank_card_list_item, null, false), bindingComponent);
    }
    public static AccountBankCardListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountBankCardListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged by data binding for this layout is accepted; any other tag, or none,
        // throws RuntimeException.
        if (!"layout/account_bank_card_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountBankCardListItemBinding(bindingComponent, view);
    }
     
}
