/*
 * Binds the account_pwd_manage_act layout to a SecuritySettingsHandler presenter, so that three
 * views get click listeners, each forwarding to one presenter method. setPresenter and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, rebuilds the listeners when bit 1 or bit 2 is set, and always runs
 * the included appbar binding afterwards. The static inflate and bind methods create the binding,
 * and bind checks the root's layout tag first.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;

public class PwdManageBinding extends android.databinding.ViewDataBinding {

    /**
     * Five slots: the root at index 0 includes appbar_layout, and that included binding is stored
     * in slot 4.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new android.databinding.ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES.setIncludes(0,
                new String[]{"appbar_layout"},
                new int[]{4},
                new int[]{R.layout.appbar_layout});
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout topPanel;
    private final TextView loginPwdText;
    private final TextView payPwdText;
    private final LinearLayout pwdRow;
    public final AppBarLayoutBinding appbar;
    // variables
    private SecuritySettingsHandler presenter;
    /**
     * Created on the first pass that has a non-null presenter and reused after that, with only the
     * held presenter swapped.
     */
    private LoginPwdClickListener loginPwdListener;
    private PayPwdClickListener payPwdListener;
    private GesturePasswordClickListener gesturePasswordListener;
    // bit 0: appbar, bit 1: presenter, bit 2: everything
    private long mDirtyFlags = -1L;

    public PwdManageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the single observed field, appbar, matching the one case in onFieldChange(int, Object,
        // int).
        super(bindingComponent, root, 1);
        // Each cast must match the view type at that index in the layout, or a ClassCastException
        // is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds);
        this.topPanel = (LinearLayout) bindings[0];
        this.topPanel.setTag(null);
        this.loginPwdText = (TextView) bindings[1];
        this.loginPwdText.setTag(null);
        this.payPwdText = (TextView) bindings[2];
        this.payPwdText.setTag(null);
        this.pwdRow = (LinearLayout) bindings[3];
        this.pwdRow.setTag(null);
        this.appbar = (AppBarLayoutBinding) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is bit 2, which lies in the 0x6 mask, so the next pass rebuilds all three
            // listeners. It also replaces the initial -1L.
            mDirtyFlags = 4;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including appbar bit 0x1, which executeBindings never
            // tests. Otherwise the included binding decides.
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
                setPresenter((SecuritySettingsHandler) variable);
                break;
            default:
                // Any other id returns false, which tells the caller that this layout has no such
                // variable.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(SecuritySettingsHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 1 is also in mask 0x6, so a new presenter rebuilds the listeners on the next
            // pass.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public SecuritySettingsHandler getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the appbar binding, is observed here. This layout reads no observable data
        // field.
        switch (localFieldId) {
            case 0 :
                return onAppbarChanged((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAppbarChanged(AppBarLayoutBinding appbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 is outside the 0x6 mask, so an appbar change only leads to
                    // appbar.executePendingBindings at the end of the pass.
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.view.View.OnClickListener presenterOnGesturePasswordClickAndroidViewViewOnClickListener = null;
        SecuritySettingsHandler presenter = null;
        android.view.View.OnClickListener presenterOnLoginPwdClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnPayPwdClickAndroidViewViewOnClickListener = null;

        // Copying and clearing the flags under the lock keeps a change made during this pass
        // pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        presenter = this.presenter;

        // 0x6 covers bit 1 (presenter) and bit 2. The inner test uses the same mask, so once the
        // outer test passes it always holds as well.
        if ((0x6L & dirtyFlags) != 0) {

            if ((0x6L & dirtyFlags) != 0) {
                    // With a null presenter the three locals stay null, and the setOnClickListener
                    // calls below then clear the listeners on those views.
                    if (presenter != null) {
                        // read presenter::onGesturePasswordClick
                        presenterOnGesturePasswordClickAndroidViewViewOnClickListener = (((gesturePasswordListener == null) ? (gesturePasswordListener = new GesturePasswordClickListener()) : gesturePasswordListener).setPresenter(presenter));
                        // read presenter::onLoginPwdClick
                        presenterOnLoginPwdClickAndroidViewViewOnClickListener = (((loginPwdListener == null) ? (loginPwdListener = new LoginPwdClickListener()) : loginPwdListener).setPresenter(presenter));
                        // read presenter::onPayPwdClick
                        presenterOnPayPwdClickAndroidViewViewOnClickListener = (((payPwdListener == null) ? (payPwdListener = new PayPwdClickListener()) : payPwdListener).setPresenter(presenter));
                    }
            }

        }
        // Wiring as coded: loginPwdText calls onLoginPwdClick, payPwdText calls onPayPwdClick, and
        // pwdRow calls onGesturePasswordClick.
        if ((0x6L & dirtyFlags) != 0) {
            this.loginPwdText.setOnClickListener(presenterOnLoginPwdClickAndroidViewViewOnClickListener);
            this.payPwdText.setOnClickListener(presenterOnPayPwdClickAndroidViewViewOnClickListener);
            this.pwdRow.setOnClickListener(presenterOnGesturePasswordClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass whatever the flags, so the included appbar layout is brought up to
        // date along with this one.
        appbar.executePendingBindings();
    }

    public static PwdManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PwdManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates account_pwd_manage_act into root and returns the binding it
        // built, cast to this class.
        return (PwdManageBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_pwd_manage_act, root, attachToRoot, bindingComponent);
    }

    public static PwdManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PwdManageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.account_pwd_manage_act, null, false), bindingComponent);
    }

    public static PwdManageBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PwdManageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view carrying this exact layout tag is accepted. Any other tag, or a null
        // one, throws before a binding is built.
        if (!"layout/account_pwd_manage_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PwdManageBinding(bindingComponent, view);
    }

    /**
     * Each listener forwards onClick to one presenter method. setPresenter returns null for a null
     * presenter and the listener itself otherwise, so executeBindings yields no listener when
     * there is no presenter.
     */
    public static class PayPwdClickListener implements android.view.View.OnClickListener {
        private SecuritySettingsHandler presenter;
        public PayPwdClickListener setPresenter(SecuritySettingsHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onPayPwdClick(arg0);
        }
    }

    public static class LoginPwdClickListener implements android.view.View.OnClickListener {
        private SecuritySettingsHandler presenter;
        public LoginPwdClickListener setPresenter(SecuritySettingsHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onLoginPwdClick(arg0);
        }
    }

    public static class GesturePasswordClickListener implements android.view.View.OnClickListener {
        private SecuritySettingsHandler presenter;
        public GesturePasswordClickListener setPresenter(SecuritySettingsHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onGesturePasswordClick(arg0);
        }
    }
}
