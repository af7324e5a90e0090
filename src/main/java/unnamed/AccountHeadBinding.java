/*
 * Binds the account header to an AccountViewModel. The model's account observable supplies the
 * avatar, name, unread badge and the three amount texts, and two click listeners pass avatar and
 * row taps on to the handler. An account change, setHandler and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, reads the account
 * once, and writes every account-derived view. The layout has no includes and no id-only views, so
 * every slot is found by binding tag.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.AccountMo;
import com.rd.sushidai.utils.StringUtils;
import com.rd.sushidai.view.RoundImageView;

public class AccountHeadBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_INT_ARRAY;
    private final LinearLayout rootLayout;
    private final RoundImageView avatarImage;
    private final TextView nameText;
    private final RelativeLayout clickableRow;
    private final ImageView unreadBadge;
    private final TextView totalMoneyText;
    private final TextView todayEarnText;
    private final TextView earnAmountText;
    /**
     * Read once per executeBindings. When it is null the account is treated as absent and the
     * click listeners are detached.
     */
    private AccountViewModel handler;
    private AccountHeadBinding.HeadClickListenerA clickListenerA;
    private AccountHeadBinding.HeadClickListenerB clickListenerB;
    /**
     * Bits: 0x1 account changed, 0x2 handler set, 0x4 full invalidation. The -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // 初始化：引用组件
    public AccountHeadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Only one observed local field, the account, which is handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Eight slots, all captured by binding tag, so each one has its tag cleared below.
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 8, INCLUDES, SPARSE_INT_ARRAY);
        this.rootLayout                = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage               = (RoundImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText                  = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.clickableRow              = (RelativeLayout) bindings[3];
        this.clickableRow.setTag(null);
        this.unreadBadge               = (ImageView) bindings[4];
        this.unreadBadge.setTag(null);
        this.totalMoneyText            = (TextView) bindings[5];
        this.totalMoneyText.setTag(null);
        this.todayEarnText             = (TextView) bindings[6];
        this.todayEarnText.setTag(null);
        this.earnAmountText            = (TextView) bindings[7];
        this.earnAmountText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, final java.lang.Object object, final int fieldId) {
        // Slot 0 is the only registration, the handler's account observable.
        switch (localFieldId) {
            case 0: {
                return onChangeAccount((android.databinding.ObservableField<AccountMo>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeAccount(android.databinding.ObservableField<AccountMo> vAccount, int fieldId) {
        // Only fieldId 0, a change of the whole AccountMo, sets bit 0x1. Other ids return false.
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
    //绑定界面与控制类
    public void setHandler(AccountViewModel Handler) {
        // Stores the handler, sets bit 0x2, notifies observers of id 1 (the id setVariable
        // accepts) and schedules a rebind.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public AccountViewModel getHandler() {
        return handler;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so a change during binding schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountGetHideUserName = null;
        android.databinding.ObservableField<AccountMo> vAccount = null;
        java.lang.String accountGetTodayEarnAmountTextGet = null;
        AccountMo accountGet = null;
        java.lang.String accountGetTodayEarnAmount = null;
        java.lang.String accountGetTotalMoney = null;
        java.lang.String accountGetTotalMoneyTextGet = null;
        java.lang.String accountGetEarnAmountTextGet = null;
        boolean accountGetUnreadMessageCountGt0 = false;
        java.lang.String accountGetAvatarUrl = null;
        java.lang.String accountGetEarnAmount = null;
        int accountGetUnreadMessageCount = 0;
        AccountViewModel Handler = getHandler();
        HeadClickListenerA handlerOnAvatarClick = null;
        HeadClickListenerB handlerOnRowClick = null;
        // 0x7 covers all three bits. Unlike the listeners, the account block below has no narrower
        // mask, so it reruns on any change, including a handler change alone.
        if ((dirtyFlags & 0x7L) != 0) {
            // Listeners are rebuilt only when the handler changed or on full invalidation (0x6 =
            // 0x2 | 0x4). Example: an account change sets only 0x1, so the listeners are left as
            // they were.
            if ((dirtyFlags & 0x6L) != 0) {
                if (Handler != null) {
                    handlerOnAvatarClick = (((clickListenerA == null) ? (clickListenerA = new HeadClickListenerA()) : clickListenerA).setHandler(Handler));
                    handlerOnRowClick = (((clickListenerB == null) ? (clickListenerB = new HeadClickListenerB()) : clickListenerB).setHandler(Handler));
                }
            }
            // The account observable is read from the handler. With no handler it stays null and
            // every value below keeps its default.
            if (Handler != null) {
                // read handler.account
                vAccount = Handler.account;
            }
            // Observes the current account in slot 0. A null value drops any earlier observation.
            updateRegistration(0, vAccount);


            if (vAccount != null) {
                // read handler.account.get()
                accountGet = vAccount.get();
            }


            // With no AccountMo, the strings stay null and the unread count stays 0. These
            // defaults still reach the views.
            if (accountGet != null) {
                // read handler.account.get().hideUserName
                accountGetHideUserName = accountGet.getHideUserName();
                // read handler.account.get().todayEarnAmount
                accountGetTodayEarnAmount = accountGet.getTodayEarnAmount();
                // read handler.account.get().unreadMessageCount
                accountGetUnreadMessageCount = accountGet.getUnreadMessageCount();
                // read handler.account.get().totalMoney
                accountGetTotalMoney = accountGet.getTotalMoney();
                // read handler.account.get().avatarUrl
                accountGetAvatarUrl = accountGet.getAvatarUrl();
                // read handler.account.get().earnAmount
                accountGetEarnAmount = accountGet.getEarnAmount();
            }


            // read StringUtils.toText(handler.account.get().todayEarnAmount)
            accountGetTodayEarnAmountTextGet = StringUtils.toText((Object) accountGetTodayEarnAmount);
            // read handler.account.get().unreadMessageCount > 0
            accountGetUnreadMessageCountGt0 = (accountGetUnreadMessageCount) > (0);
            // read StringUtils.toText(handler.account.get().totalMoney)
            accountGetTotalMoneyTextGet = StringUtils.toText((Object) accountGetTotalMoney);
            // read StringUtils.toText(handler.account.get().earnAmount)
            accountGetEarnAmountTextGet = StringUtils.toText((Object) accountGetEarnAmount);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null handler both listeners are null, so the taps are detached.
            this.avatarImage.setOnClickListener(handlerOnAvatarClick);
            this.clickableRow.setOnClickListener(handlerOnRowClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the avatar URL together with a drawable resource loaded through the root
            // view, even when the URL is null.
            ViewBindingAdapter.loadImage(this.avatarImage, accountGetAvatarUrl, getDrawableFromResource(getRoot(), R.drawable.morentouxiang));
            TextViewBindingAdapter.setText(this.nameText, accountGetHideUserName);
            // The badge's visibility follows unreadMessageCount > 0. A missing account gives 0, so
            // false is passed.
            ViewBindingAdapter.setVisible((View) this.unreadBadge, accountGetUnreadMessageCountGt0);
            // The three amounts go through StringUtils.toText before setTextValue, unlike the
            // name, which is set directly.
            ViewBindingAdapter.setTextValue(this.totalMoneyText, (Object) accountGetTotalMoneyTextGet);
            ViewBindingAdapter.setTextValue(this.todayEarnText, (Object) accountGetTodayEarnAmountTextGet);
            ViewBindingAdapter.setTextValue(this.earnAmountText, (Object) accountGetEarnAmountTextGet);
        }
    }
    // Listener Stub Implementations
    public static class HeadClickListenerA implements android.view.View.OnClickListener{
        private AccountViewModel handler;
        /**
         * Returns null for a null handler so that no listener is attached. Otherwise it returns
         * this instance, which is reused across rebinds.
         */
        public HeadClickListenerA setHandler(AccountViewModel value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tap to the handler stored by the last setHandler.
            this.handler.onAvatarClick(arg0);
        }
    }
    public static class HeadClickListenerB implements android.view.View.OnClickListener{
        private AccountViewModel handler;
        /**
         * Same pattern, but it forwards taps to onRowClick.
         */
        public HeadClickListenerB setHandler(AccountViewModel value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onRowClick(arg0);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is this binding's variable, and other ids return false. A wrong value type
        // makes the cast throw.
        switch(variableId) {
            case 1 : {
                setHandler((AccountViewModel) variable);
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full bit 0x4, which every mask in executeBindings includes. There is no
            // included binding to invalidate here.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending only while an own bit is set, since this layout has no includes to check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public static AccountHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates account_head and returns its binding, which is cast to this
        // class.
        return (AccountHeadBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_head, root, attachToRoot, bindingComponent);
    }

    public static AccountHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountHeadBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind's tag check runs on the new root.
        return bind(inflater.inflate(R.layout.account_head, null, false), bindingComponent);
    }

    public static AccountHeadBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    static {
        // Both are null because this layout has no includes and no views found only by id.
        INCLUDES = null;
        SPARSE_INT_ARRAY = null;
    }
    public static AccountHeadBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root's tag is exactly this layout's tag. A null tag
        // also fails.
        if (!"layout/account_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountHeadBinding(bindingComponent, view);
    }
}
