/*
 * Binds the transfer screen's views to a TransferHandler. The handler's remainMoney and toAddBond
 * observables fill the text views, and four click listeners pass taps on to the handler. Calls to
 * setHandler, changes in those observables and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, recomputes only the values
 * whose bits are set, and writes them to the views. The included app bar binding is invalidated,
 * checked for pending work and executed together with this binding.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.ToAddBondMo;
import com.rd.sushidai.utils.StringUtils;

public class AccountDoTransferActBinding extends android.databinding.ViewDataBinding {

    /**
     * Describes the single include: slot 0, the root, contains appbar_layout, whose binding is
     * stored in slot 9. It is filled in the static block before any instance is built.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to binding slots 10 to 13 for views that the layout names by id rather than by
     * binding tag.
     */
    private static final SparseIntArray SPARSE_INT_ARRAY;
    public final TextView discountApr;
    public final EditText feeInput;
    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final ImageView imageOne;
    private final ImageView imageTwo;
    private final Button confirmButton;
    private final TextView actionText;
    private final TextView ruleTipsText;
    public final EditText realIncomeInput;
    /**
     * Binding of the included app bar. invalidateAll, hasPendingBindings and executeBindings each
     * pass the call on to it as well.
     */
    public final AppBarLayoutBinding appBar;
    public final EditText moneyInput;
    public final EditText nameInput;
    /**
     * Read once per executeBindings through getHandler. A null handler leaves every derived value
     * at its default and clears the four click listeners.
     */
    private TransferHandler handler;
    public final EditText discountInput;
    /**
     * Each listener object is created the first time a non-null handler is bound. After that the
     * same object is reused, and only its handler is replaced.
     */
    private AccountDoTransferActBinding.TransferClickListenerA clickListenerA;
    private AccountDoTransferActBinding.TransferClickListenerC clickListenerC;
    private AccountDoTransferActBinding.TransferClickListenerB clickListenerB;
    private AccountDoTransferActBinding.TransferClickListenerD clickListenerD;
    /**
     * Bits: 0x1 remainMoney changed, 0x2 toAddBond changed, 0x4 app bar changed, 0x8 handler set,
     * 0x10 full invalidation. The -1 start value is overwritten by invalidateAll, which the
     * constructor calls.
     */
    private long mDirtyFlags = -1L;
    // 初始化：引用组件
    public AccountDoTransferActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed local fields, which matches cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Collects 14 views into slots using their binding tags, the id map and the include. The
        // casts below depend on this slot order.
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 14, INCLUDES, SPARSE_INT_ARRAY);
        this.discountApr               = (TextView) bindings[12];
        this.feeInput                  = (EditText) bindings[5];
        // Only views found by binding tag have that tag cleared once they are captured. Slots 9 to
        // 13 come from the include or the id map and are left alone.
        this.feeInput.setTag(null);
        this.rootLayout                = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText                  = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.imageOne                  = (ImageView) bindings[2];
        this.imageOne.setTag(null);
        this.imageTwo                  = (ImageView) bindings[3];
        this.imageTwo.setTag(null);
        this.confirmButton             = (Button) bindings[6];
        this.confirmButton.setTag(null);
        this.actionText                = (TextView) bindings[7];
        this.actionText.setTag(null);
        this.ruleTipsText              = (TextView) bindings[8];
        this.ruleTipsText.setTag(null);
        this.realIncomeInput           = (EditText) bindings[13];
        this.appBar                    = (AppBarLayoutBinding) bindings[9];
        this.moneyInput                = (EditText) bindings[11];
        this.nameInput                 = (EditText) bindings[10];
        this.discountInput             = (EditText) bindings[4];
        this.discountInput.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        this.invalidateAll();
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, final java.lang.Object object, final int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for remainMoney, 1 for
        // toAddBond, 2 for the app bar. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeUserName((android.databinding.ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeTransferInfo((android.databinding.ObservableField<ToAddBondMo>) object, fieldId);
            }
            case 2: {
                return onChangeAppBar((AppBarLayoutBinding) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable value, sets bit 0x1. Any other field id is
     * ignored and returns false.
     */
    private boolean onChangeUserName(android.databinding.ObservableField<String> vUserName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTransferInfo(android.databinding.ObservableField<ToAddBondMo> vTransferInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4, which no mask in executeBindings tests. The nonzero flag still makes
     * hasPendingBindings report true until the next pass clears it.
     */
    private boolean onChangeAppBar(AppBarLayoutBinding appBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
            }
        }
        return false;
    }
    //绑定界面与控制类
    public void setHandler(TransferHandler Handler) {
        // Stores the handler and sets bit 0x8, so the listeners and both observables are read
        // again. It then notifies observers of id 43, the same id setVariable accepts, and
        // schedules a rebind.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public TransferHandler getHandler() {
        return handler;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. A change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNameBondMo = null;
        com.rd.sushidai.module.account.model.ToAddBondMo transferInfoBondMo = null;
        java.lang.String userNameUserNameGet = null;
        android.databinding.ObservableField<java.lang.String> vUserName = null;
        double transferInfoDiscount = 0;
        double transferInfoFee = 0;
        java.lang.String transferInfoFeeType = null;
        android.databinding.ObservableField<com.rd.sushidai.module.account.model.ToAddBondMo> vTransferInfo = null;
        java.lang.String transferInfoDiscountDouble = null;
        java.lang.String transferInfoFeeDouble = null;
        java.lang.String androidStringTransferRuleTipsTransferInfoFeeType = null;
        TransferHandler Handler = getHandler();
        TransferClickListenerA handlerOnImageTwoClick = null;
        TransferClickListenerB handlerOnActionTextClick = null;
        TransferClickListenerD handlerOnImageOneClick = null;
        TransferClickListenerC handlerOnConfirmClick = null;
        // 0x1b is the union of the three masks below. When only 0x4 is set, the whole computation
        // is skipped and only the app bar is executed.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Listeners are rebuilt only when the handler changed or on full invalidation (0x18 =
            // 0x8 | 0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                if (Handler != null) {
                    handlerOnImageTwoClick = (((clickListenerA == null) ? (clickListenerA = new TransferClickListenerA()) : clickListenerA).setHandler(Handler));
                    handlerOnActionTextClick = (((clickListenerB == null) ? (clickListenerB = new TransferClickListenerB()) : clickListenerB).setHandler(Handler));
                    handlerOnConfirmClick = (((clickListenerC == null) ? (clickListenerC = new TransferClickListenerC()) : clickListenerC).setHandler(Handler));
                    handlerOnImageOneClick = (((clickListenerD == null) ? (clickListenerD = new TransferClickListenerD()) : clickListenerD).setHandler(Handler));
                }
            }
            // 0x19 = remainMoney | handler | full. Example: a remainMoney change sets 0x1, so this
            // block runs and the 0x1a block does not, and only nameText is updated.
            if ((dirtyFlags & 0x19L) != 0) {
                if (Handler != null) {
                    // read handler.remainMoney
                    vUserName = Handler.remainMoney;
                }
                // Observes the current observable in slot 0, so its later changes reach
                // onChangeUserName. Passing null drops any earlier observation.
                updateRegistration(0, vUserName);


                if (vUserName != null) {
                    // read handler.remainMoney.get()
                    userNameUserNameGet = vUserName.get();
                }
                // read StringUtils.toText(handler.remainMoney.get())
                userNameBondMo = StringUtils.toText((Object) userNameUserNameGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (Handler != null) {
                    // read handler.toAddBond
                    vTransferInfo = Handler.toAddBond;
                }
                // Observes the current toAddBond in slot 1, so that replacing the handler moves
                // the observation to the new handler's field.
                updateRegistration(1, vTransferInfo);


                if (vTransferInfo != null) {
                    // read handler.toAddBond.get()
                    transferInfoBondMo = vTransferInfo.get();
                }


                // With no ToAddBondMo, discount and fee stay 0 and feeType stays null. These
                // defaults are still formatted and shown.
                if (transferInfoBondMo != null) {
                    // read handler.toAddBond.get().discount()
                    transferInfoDiscount = transferInfoBondMo.discount();
                    // read handler.toAddBond.get().fee()
                    transferInfoFee = transferInfoBondMo.fee();
                    // read handler.toAddBond.get().feeType()
                    transferInfoFeeType = transferInfoBondMo.feeType();
                }
                // read StringUtils.toText(handler.toAddBond.get().discount())
                transferInfoDiscountDouble = StringUtils.toText((Object) (transferInfoDiscount));
                // read StringUtils.toText(handler.toAddBond.get().fee())
                transferInfoFeeDouble = StringUtils.toText((Object) (transferInfoFee));


                // read getRoot().getResources().getString(R.string.transfer_rule_tips, handler.toAddBond.get().feeType())
                androidStringTransferRuleTipsTransferInfoFeeType = getRoot().getResources().getString(R.string.transfer_rule_tips, transferInfoFeeType);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // Views are written only after every value has been computed. Each group is guarded by
            // the same mask that computed its values.
            TextViewBindingAdapter.setText(this.feeInput, transferInfoFeeDouble);
            TextViewBindingAdapter.setText(this.ruleTipsText, androidStringTransferRuleTipsTransferInfoFeeType);
            TextViewBindingAdapter.setText(this.discountInput, transferInfoDiscountDouble);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, userNameBondMo);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null handler these listeners are null, which detaches all four click
            // handlers.
            this.imageOne.setOnClickListener(handlerOnImageOneClick);
            this.imageTwo.setOnClickListener(handlerOnImageTwoClick);
            this.confirmButton.setOnClickListener(handlerOnConfirmClick);
            this.actionText.setOnClickListener(handlerOnActionTextClick);
        }
        // Runs the included app bar's pending bindings in the same pass, whichever bits were set.
        this.appBar.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class TransferClickListenerA implements android.view.View.OnClickListener{
        private TransferHandler handler;
        /**
         * Returns null for a null handler, so no listener is attached. Otherwise it returns this
         * same reused instance.
         */
        public TransferClickListenerA setHandler(TransferHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tap to whichever handler the last setHandler stored.
            this.handler.onImageTwoClick(arg0);
        }
    }
    /**
     * Same pattern as the first listener, but it forwards taps to onConfirmClick.
     */
    public static class TransferClickListenerC implements android.view.View.OnClickListener{
        private TransferHandler handler;
        public TransferClickListenerC setHandler(TransferHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onConfirmClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding taps to onActionTextClick.
     */
    public static class TransferClickListenerB implements android.view.View.OnClickListener{
        private TransferHandler handler;
        public TransferClickListenerB setHandler(TransferHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onActionTextClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding taps to onImageOneClick.
     */
    public static class TransferClickListenerD implements android.view.View.OnClickListener{
        private TransferHandler handler;
        public TransferClickListenerD setHandler(TransferHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onImageOneClick(arg0);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 43 is this binding's variable, and any other id returns false. A value of
        // another type makes the cast throw ClassCastException.
        switch(variableId) {
            case 43 : {
                setHandler((TransferHandler) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 0x10 rather than ORing it in. Every mask in executeBindings includes
            // that bit, so every value is recomputed.
            mDirtyFlags = 0x10L;
        }
        // The included app bar is also invalidated, so both bindings rebind fully.
        appBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any own bit is set or while the app bar has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public static AccountDoTransferActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The other inflate overloads follow the same
        // delegation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountDoTransferActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountDoTransferActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_do_transfer_act, root, attachToRoot, bindingComponent);
    }

    public static AccountDoTransferActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountDoTransferActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the view directly, so bind's tag check applies.
        return bind(inflater.inflate(R.layout.account_do_transfer_act, null, false), bindingComponent);
    }

    public static AccountDoTransferActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    static {
        // Sized 14 to match the slot count passed to mapBindings.
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(0,
                new String[] {"appbar_layout"},
                new int[] {9},
                new int[] {R.layout.appbar_layout});
        SPARSE_INT_ARRAY = new SparseIntArray();
        SPARSE_INT_ARRAY.put(R.id.transfer_name, 10);
        SPARSE_INT_ARRAY.put(R.id.transfer_money, 11);
        SPARSE_INT_ARRAY.put(R.id.discount_apr, 12);
        SPARSE_INT_ARRAY.put(R.id.real_income, 13);
    }
    public static AccountDoTransferActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, throws
        // RuntimeException.
        if (!"layout/account_do_transfer_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountDoTransferActBinding(bindingComponent, view);
    }
}
