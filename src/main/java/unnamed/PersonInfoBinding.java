/*
 * Binds the account_person_info_act layout to an AccountMenuHandler presenter and to the
 * PersonInfoMo held in that presenter's observable personInfo field. Setting the presenter,
 * replacing the personInfo value or a change in the included appbar binding sets a bit in
 * mDirtyFlags and leads to a rebind. executeBindings then takes and clears those bits under the
 * lock, reads presenter.personInfo.get(), and writes texts, the avatar, a drawable and click
 * listeners into the views whose bits are set. Each click listener is a small cached class that
 * forwards a view click to one presenter method. The static inflate and bind methods create the
 * binding, and bind checks the root view's layout tag first.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.PersonInfoMo;
import com.rd.sushidai.view.RoundImageView;

public class PersonInfoBinding extends android.databinding.ViewDataBinding {

    /**
     * Sized for the 13 slots that mapBindings fills. Slot 0, the root, includes appbar_layout, and
     * that included binding is stored in slot 12, which the constructor reads as appbar.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new android.databinding.ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES.setIncludes(0,
                new String[]{"appbar_layout"},
                new int[]{12},
                new int[]{R.layout.appbar_layout});
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout topPanel;
    private final LinearLayout headerPanel;
    private final TextView realnameHint;
    private final Button logoutButton;
    private final RoundImageView avatarImage;
    private final TextView userNameText;
    private final TextView phoneText;
    private final TextView emailText;
    private final TextView bankCardText;
    private final LinearLayout bankRow;
    private final TextView realnameText;
    private final LinearLayout passwordRow;
    /**
     * Binding of the included appbar_layout. invalidateAll, hasPendingBindings and the end of
     * executeBindings pass work on to it, so it is kept in step with this binding.
     */
    public final AppBarLayoutBinding appbar;
    // variables
    private AccountMenuHandler presenter;
    /**
     * Listener instances are created on the first pass that has a non-null presenter and are
     * reused after that. Later passes only swap the presenter they hold.
     */
    private LogoutClickListener logoutListener;
    private PwdManageClickListener pwdManageListener;
    private EmailClickListener emailListener;
    private PaymentAccountClickListener paymentAccountListener;
    private CardUpClickListener cardUpListener;
    private PopupClickListener popupListener;
    // bit 0: personInfo, bit 1: appbar, bit 2: presenter, bit 3: everything
    private long mDirtyFlags = -1L;

    /**
     * The 2 passed to the parent is the number of observed local fields: personInfo (id 0) and
     * appbar (id 1). It must match the cases in onFieldChange(int, Object, int).
     */
    public PersonInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Returns the 13 views, and the included binding, indexed as INCLUDES describes. Each cast
        // below must match the view type at that index in the layout, or a ClassCastException is
        // thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, INCLUDES, sViewsWithIds);
        this.topPanel = (LinearLayout) bindings[0];
        this.topPanel.setTag(null);
        this.headerPanel = (LinearLayout) bindings[1];
        this.headerPanel.setTag(null);
        this.realnameHint = (TextView) bindings[10];
        this.realnameHint.setTag(null);
        this.logoutButton = (Button) bindings[11];
        this.logoutButton.setTag(null);
        this.avatarImage = (RoundImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.userNameText = (TextView) bindings[3];
        this.userNameText.setTag(null);
        this.phoneText = (TextView) bindings[4];
        this.phoneText.setTag(null);
        this.emailText = (TextView) bindings[5];
        this.emailText.setTag(null);
        this.bankCardText = (TextView) bindings[6];
        this.bankCardText.setTag(null);
        this.bankRow = (LinearLayout) bindings[7];
        this.bankRow.setTag(null);
        this.realnameText = (TextView) bindings[8];
        this.realnameText.setTag(null);
        this.passwordRow = (LinearLayout) bindings[9];
        this.passwordRow.setTag(null);
        this.appbar = (AppBarLayoutBinding) bindings[12];
        // Links the root view to this binding, so the binding can be found from the view later.
        setRootTag(root);
        // All flags start set (-1L), and invalidateAll() sets bit 3, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 alone (value 8) is enough, because every update check in executeBindings() includes bit 3:
            // 0xc and 0xd both contain 8.
            mDirtyFlags = 8;
        }
        // The included binding is invalidated as well, so the pass that requestRebind schedules
        // also redraws the appbar.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including appbar bit 0x2, which executeBindings never
            // tests. Otherwise the answer comes from the included appbar binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 43 is the binding id of the presenter variable
            case 43 :
                setPresenter((AccountMenuHandler) variable);
                break;
            default:
                // Any other id returns false, which tells the caller that this layout has no such
                // variable.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(AccountMenuHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 2 is in both the 0xc and 0xd masks, so a new presenter rebuilds every listener
            // and re-reads personInfo on the next pass.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public AccountMenuHandler getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot. Slot 0 is the personInfo ObservableField registered
        // in executeBindings, and slot 1 is the appbar binding. The 2 passed to the parent covers
        // both. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onPersonInfoChanged((android.databinding.ObservableField<PersonInfoMo>) object, fieldId);
            case 1 :
                return onAppbarChanged((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onPersonInfoChanged(android.databinding.ObservableField<PersonInfoMo> PersonInfo, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the id an ObservableField reports when set() replaces its value,
            // marks bit 0. Returning true lets the base class request a rebind.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAppbarChanged(AppBarLayoutBinding appbar, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 is outside both masks in executeBindings, so an appbar change only leads to
            // appbar.executePendingBindings at the end of the pass.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every local starts as null, 0 or false. A block that runs with no presenter or no
        // PersonInfoMo therefore writes these defaults into the views.
        long dirtyFlags = 0;
        String presenterPersonInfoHidePhone = null;
        int presenterPersonInfoRealnameStatus = 0;
        String realnameHintAndroidStringNumPresenterPersonInfoBankNum = null;
        java.lang.String presenterPersonInfoHideRealname = null;
        String presenterPersonInfoHideUserName = null;
        boolean realnameStatusInt1 = false;
        android.view.View.OnClickListener presenterOnPwdManageClickAndroidViewViewOnClickListener = null;
        AccountMenuHandler presenter = null;
        android.view.View.OnClickListener presenterOnLogoutClickAndroidViewViewOnClickListener = null;
        java.lang.String presenterPersonInfoAvatarUrl = null;
        int presenterPersonInfoBankNum = 0;
        Drawable realnameStatusInt1AndroidDrawableIcArrowRight = null;
        java.lang.String presenterPersonInfoHideEmail = null;
        android.view.View.OnClickListener presenterOnCardUpClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnPaymentAccountClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnAvatarClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnEmailClickAndroidViewViewOnClickListener = null;
        boolean realnameHintPresenterPersonInfoBankNum = false;
        android.databinding.ObservableField<PersonInfoMo> presenterPersonInfo = null;
        PersonInfoMo presenterPersonInfo_ = null;

        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets new bits that stay pending for the next pass, instead of being wiped out by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter field is read once, so the whole pass works with one instance even if
        // setPresenter runs in the meantime.
        presenter = this.presenter;

        // 0xd covers bit 0 (personInfo), bit 2 (presenter) and bit 3. Nothing in this block is
        // recomputed unless one of them is set.
        if ((0xdL & dirtyFlags) != 0) {

            // 0xc leaves out bit 0. A personInfo change on its own therefore keeps the five
            // listeners already installed; only a presenter change or invalidateAll rebuilds them.
            if ((0xcL & dirtyFlags) != 0) {
                    // With a null presenter these five locals stay null, and the later
                    // setOnClickListener calls then clear the click listeners on those views.
                    if (presenter != null) {
                        // read presenter::onLogoutClick
                        presenterOnLogoutClickAndroidViewViewOnClickListener = (((logoutListener == null) ? (logoutListener = new LogoutClickListener()) : logoutListener).setPresenter(presenter));
                        // read presenter::onPaymentAccountClick
                        presenterOnPaymentAccountClickAndroidViewViewOnClickListener = (((paymentAccountListener == null) ? (paymentAccountListener = new PaymentAccountClickListener()) : paymentAccountListener).setPresenter(presenter));
                        // read presenter::onEmailClick
                        presenterOnEmailClickAndroidViewViewOnClickListener = (((emailListener == null) ? (emailListener = new EmailClickListener()) : emailListener).setPresenter(presenter));
                        // read presenter::onCardUpClick
                        presenterOnCardUpClickAndroidViewViewOnClickListener = (((cardUpListener == null) ? (cardUpListener = new CardUpClickListener()) : cardUpListener).setPresenter(presenter));
                        // read presenter::showPopup
                        presenterOnAvatarClickAndroidViewViewOnClickListener = (((popupListener == null) ? (popupListener = new PopupClickListener()) : popupListener).setPresenter(presenter));
                    }
            }

                // The password-management listener and personInfo are read under 0xd rather than
                // 0xc, so they are also refreshed when only personInfo has changed.
                if (presenter != null) {
                    // read presenter::onPwdManageClick
                    presenterOnPwdManageClickAndroidViewViewOnClickListener = (((pwdManageListener == null) ? (pwdManageListener = new PwdManageClickListener()) : pwdManageListener).setPresenter(presenter));
                    // read this.presenter.personInfo
                    presenterPersonInfo = presenter.personInfo;
                }

                // Registers the field just read in observed slot 0, so later set() calls on it
                // reach onPersonInfoChanged. With no presenter, the value passed here is null.
                updateRegistration(0, presenterPersonInfo);

                if (presenterPersonInfo != null) {
                    // read presenter.personInfo.get()
                    presenterPersonInfo_ = presenterPersonInfo.get();
                }


                // Without a PersonInfoMo, bankNum and realnameStatus both stay 0. In that case the
                // hint shows person_info_go_bind and the real-name text shows person_info_go_open.
                if (presenterPersonInfo_ != null) {
                    // read presenter.personInfo.get().hidePhone
                    presenterPersonInfoHidePhone = presenterPersonInfo_.getHidePhone();
                    // read presenter.personInfo.get().realnameStatus
                    presenterPersonInfoRealnameStatus = presenterPersonInfo_.getRealnameStatus();
                    // read presenter.personInfo.get().hideUserName
                    presenterPersonInfoHideUserName = presenterPersonInfo_.getHideUserName();
                    // read presenter.personInfo.get().hideEmail
                    presenterPersonInfoHideEmail = presenterPersonInfo_.getHideEmail();
                    // read presenter.personInfo.get().bankNum
                    presenterPersonInfoBankNum = presenterPersonInfo_.getBankNum();
                    // read presenter.personInfo.get().avatarUrl
                    presenterPersonInfoAvatarUrl = presenterPersonInfo_.getAvatarUrl();
                }


                // read presenter.personInfo.get().bankNum > 0
                realnameHintPresenterPersonInfoBankNum = (presenterPersonInfoBankNum) > (0);
                // read presenter.personInfo.get().realnameStatus == 1
                realnameStatusInt1 = (presenterPersonInfoRealnameStatus) == (1);
            // Records which realnameStatus branch was taken as high bits of the local copy only.
            // The stored mDirtyFlags does not change.
            if((dirtyFlags & 0xdL) != 0) {
                if(realnameStatusInt1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // The same is done for bankNum > 0: bit 0x20 when it holds, 0x10 when it does not.
            if((dirtyFlags & 0xdL) != 0) {
                if(realnameHintPresenterPersonInfoBankNum) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (presenter.personInfo.get().realnameStatus == 1) ? null : R.drawable.ic_arrow_right
                realnameStatusInt1AndroidDrawableIcArrowRight = ((realnameStatusInt1) ? (null) : (getDrawableFromResource(getRoot(), R.drawable.ic_arrow_right)));
        }

        // Wiring as coded: headerPanel calls showPopup, logoutButton calls onLogoutClick,
        // emailText calls onEmailClick, bankCardText calls onPaymentAccountClick, and passwordRow
        // calls onCardUpClick.
        if (((0xcL & dirtyFlags) != 0)) {
            this.headerPanel.setOnClickListener(presenterOnAvatarClickAndroidViewViewOnClickListener);
            this.logoutButton.setOnClickListener(presenterOnLogoutClickAndroidViewViewOnClickListener);
            this.emailText.setOnClickListener(presenterOnEmailClickAndroidViewViewOnClickListener);
            this.bankCardText.setOnClickListener(presenterOnPaymentAccountClickAndroidViewViewOnClickListener);
            this.passwordRow.setOnClickListener(presenterOnCardUpClickAndroidViewViewOnClickListener);
        }
        if (((0xdL & dirtyFlags) != 0)) {
            // Example: bankNum 3 formats R.string.num with 3. A bankNum of 0 or below gives
            // R.string.person_info_go_bind. In both cases the result is shown in realnameHint.
            if (realnameHintPresenterPersonInfoBankNum) {
                    realnameHintAndroidStringNumPresenterPersonInfoBankNum = getRoot().getResources().getString(R.string.num, presenterPersonInfoBankNum);
            }
            else {
                    realnameHintAndroidStringNumPresenterPersonInfoBankNum = getRoot().getResources().getString(R.string.person_info_go_bind);
            }
            // With status 1 the text is the hideRealname value and the right drawable chosen above
            // is null. With any other status, for example 0, the text is person_info_go_open and
            // the drawable is ic_arrow_right.
            if (realnameStatusInt1) {
                    if (presenterPersonInfo_ != null) {
                        // read presenter.personInfo.get().hideRealname
                        presenterPersonInfoHideRealname = presenterPersonInfo_.getHideRealname();
                    }
            }
            else {
                    presenterPersonInfoHideRealname = getRoot().getResources().getString(R.string.person_info_go_open);
            }

            TextViewBindingAdapter.setText(this.realnameHint, realnameHintAndroidStringNumPresenterPersonInfoBankNum);
            // The avatar URL may be null at this point. The morentouxiang drawable is fetched on
            // every pass through this block and passed along with the URL.
            ViewBindingAdapter.loadImage(this.avatarImage, presenterPersonInfoAvatarUrl, getDrawableFromResource(getRoot(), R.drawable.morentouxiang));
            TextViewBindingAdapter.setText(this.userNameText, presenterPersonInfoHideUserName);
            TextViewBindingAdapter.setText(this.phoneText, presenterPersonInfoHidePhone);
            TextViewBindingAdapter.setText(this.emailText, presenterPersonInfoHideEmail);
            // The bank row (the password management row) opens password management for every user.
            android.databinding.adapters.ViewBindingAdapter.setClickListener(this.bankRow, presenterOnPwdManageClickAndroidViewViewOnClickListener, true);
            TextViewBindingAdapter.setDrawableRight(this.realnameText, realnameStatusInt1AndroidDrawableIcArrowRight);
            TextViewBindingAdapter.setText(this.realnameText, presenterPersonInfoHideRealname);
        }
        // Runs on every pass, whatever the flags, so pending changes in the included appbar layout
        // are applied together with this layout's.
        appbar.executePendingBindings();
    }

    public static PersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates account_person_info_act into root and returns the binding it
        // built for that layout, cast to this class.
        return (PersonInfoBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_person_info_act, root, attachToRoot, bindingComponent);
    }

    public static PersonInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PersonInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.account_person_info_act, null, false), bindingComponent);
    }

    public static PersonInfoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PersonInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view carrying this exact layout tag is accepted. Any other tag, or a null
        // one, throws before a binding is built.
        if (!"layout/account_person_info_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonInfoBinding(bindingComponent, view);
    }

    /**
     * Each listener class forwards onClick to one presenter method. setPresenter returns null for
     * a null presenter and the listener itself otherwise, so the expressions in executeBindings
     * yield no listener when there is no presenter.
     */
    public static class EmailClickListener implements android.view.View.OnClickListener {
        private AccountMenuHandler presenter;
        public EmailClickListener setPresenter(AccountMenuHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onEmailClick(arg0);
        }
    }

    /**
     * Forwards to showPopup and is installed on headerPanel.
     */
    public static class PopupClickListener implements android.view.View.OnClickListener {
        private AccountMenuHandler presenter;
        public PopupClickListener setPresenter(AccountMenuHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.showPopup(arg0);
        }
    }

    public static class LogoutClickListener implements android.view.View.OnClickListener {
        private AccountMenuHandler presenter;
        public LogoutClickListener setPresenter(AccountMenuHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onLogoutClick(arg0);
        }
    }

    /**
     * Forwards to onPwdManageClick and is installed on bankRow through the adapter call in
     * executeBindings.
     */
    public static class PwdManageClickListener implements android.view.View.OnClickListener {
        private AccountMenuHandler presenter;
        public PwdManageClickListener setPresenter(AccountMenuHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onPwdManageClick(arg0);
        }
    }

    /**
     * Forwards to onPaymentAccountClick and is installed on bankCardText.
     */
    public static class PaymentAccountClickListener implements android.view.View.OnClickListener {
        private AccountMenuHandler presenter;
        public PaymentAccountClickListener setPresenter(AccountMenuHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onPaymentAccountClick(arg0);
        }
    }

    /**
     * Forwards to onCardUpClick and is installed on passwordRow.
     */
    public static class CardUpClickListener implements android.view.View.OnClickListener {
        private AccountMenuHandler presenter;
        public CardUpClickListener setPresenter(AccountMenuHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onCardUpClick(arg0);
        }
    }
}
