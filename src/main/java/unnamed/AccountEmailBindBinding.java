/*
 * Binds the e-mail binding form to an EmailBindHandler. The handler's submitEnabled and
 * sendCodeEnabled observables control whether the two buttons are enabled. Its text listeners and
 * shared inputs list are attached to the two inputs, and two click listeners pass the send-code
 * and submit taps on to it. Changes are recorded as bits in mDirtyFlags. executeBindings takes and
 * clears those bits, reads the handler's fields only for the bits that are set, and then updates
 * the views. The included app bar binding is invalidated, checked and executed together with this
 * binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.InputBindingUtils;
import com.rd.sushidai.view.NoDoubleClickButton;
import com.rd.sushidai.view.TimeButton;

import java.util.LinkedList;

public class AccountEmailBindBinding extends android.databinding.ViewDataBinding {

    /**
     * One include: the root (slot 0) contains appbar_layout, whose binding is placed in slot 5.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the register_center id to slot 6, the only view found by id rather than by binding tag.
     */
    private static final SparseIntArray SPARSE_INT_ARRAY;
    public final EditText emailInput;
    public final EditText codeInput;
    public final TimeButton sendCodeButton;
    private final AppBarLayoutBinding appBar;
    private final LinearLayout rootLayout;
    private final NoDoubleClickButton submitButton;
    public final LinearLayout registerCenter;
    /**
     * Read once per executeBindings. While it is null, both buttons end up disabled and without
     * click listeners.
     */
    private EmailBindHandler handler;
    private AccountEmailBindBinding.EmailBindClickListenerA clickListenerA;
    private AccountEmailBindBinding.EmailBindClickListenerB clickListenerB;
    /**
     * Bits: 0x1 submitEnabled changed, 0x2 sendCodeEnabled changed, 0x4 handler set, 0x8 full
     * invalidation. invalidateAll in the constructor replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;
    // 初始化：引用组件
    public AccountEmailBindBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects 7 slots. Slot 5 is the include and slot 6 comes from the id map, so neither has
        // its tag cleared.
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_INT_ARRAY);
        this.emailInput                = (EditText) bindings[1];
        this.emailInput.setTag(null);
        this.codeInput                 = (EditText) bindings[2];
        this.codeInput.setTag(null);
        this.sendCodeButton            = (TimeButton) bindings[3];
        this.sendCodeButton.setTag(null);
        this.appBar                    = (AppBarLayoutBinding) bindings[5];
        this.rootLayout                = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton              = (NoDoubleClickButton) bindings[4];
        this.submitButton.setTag(null);
        this.registerCenter            = (LinearLayout) bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, final java.lang.Object object, final int fieldId) {
        // Slot 0 is submitEnabled and slot 1 is sendCodeEnabled, as registered in executeBindings.
        switch (localFieldId) {
            case 0: {
                return onChangeSubmitEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeSendCodeEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeSubmitEnabled(android.databinding.ObservableField<Boolean> vSubmitEnabled, int fieldId) {
        // Only fieldId 0, the observable's whole value, sets bit 0x1. Other ids return false and
        // trigger no rebind.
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
    private boolean onChangeSendCodeEnabled(android.databinding.ObservableField<Boolean> vSendCodeEnabled, int fieldId) {
        // Same rule for sendCodeEnabled, but it sets bit 0x2.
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
    //绑定界面与控制类
    public void setHandler(EmailBindHandler Handler) {
        // Stores the handler, sets bit 0x4 so every handler-derived value is read again, notifies
        // observers of id 43 (the id setVariable accepts) and schedules a rebind.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public EmailBindHandler getHandler() {
        return handler;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so changes made during this pass
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Boolean> vSubmitEnabled = null;
        java.lang.Boolean vSubmitEnabledGet = null;
        java.lang.Boolean vSendCodeEnabledGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vSendCodeEnabled = null;
        EmailBindHandler Handler = getHandler();
        InputBindingUtils.TextChangeListener emailBindHandlerCodeWatcher = null;
        InputBindingUtils.TextChangeListener emailBindHandlerEmailWatcher = null;
        EmailBindClickListenerA handlerOnSendCodeClick = null;
        LinkedList<EditText> emailBindHandlerInputFields = null;
        EmailBindClickListenerB handlerOnSubmitClick = null;
        // 0xf covers every bit. The separate app bar is executed at the end whatever the flags
        // are.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = submitEnabled | handler | full. Example: a submitEnabled change sets 0x1, so
            // this block runs while the 0xc and 0xe blocks do not, and only the submit button is
            // updated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (Handler != null) {
                    // read handler.submitEnabled
                    vSubmitEnabled = Handler.submitEnabled;
                }
                // Observes the current submitEnabled in slot 0. A null value drops any earlier
                // observation, so a replaced handler is no longer followed.
                updateRegistration(0, vSubmitEnabled);


                if (vSubmitEnabled != null) {
                    // read handler.submitEnabled.get()
                    vSubmitEnabledGet = vSubmitEnabled.get();
                }
            }
            // Listeners and the inputs list change only with the handler or on full invalidation
            // (0xc = 0x4 | 0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                if (Handler != null) {
                    // The e-mail input gets the handler's listener that turns send-code on and
                    // off from the e-mail text (codeChangeListener); the code input the other one.
                    emailBindHandlerCodeWatcher = Handler.emailChangeListener;
                    emailBindHandlerEmailWatcher = Handler.codeChangeListener;
                    handlerOnSendCodeClick = (((clickListenerA == null) ? (clickListenerA = new EmailBindClickListenerA()) : clickListenerA).setHandler(Handler));
                    // read handler.inputs
                    emailBindHandlerInputFields = Handler.inputs;
                    handlerOnSubmitClick = (((clickListenerB == null) ? (clickListenerB = new EmailBindClickListenerB()) : clickListenerB).setHandler(Handler));
                }
            }
            // 0xe = sendCodeEnabled | handler | full.
            if ((dirtyFlags & 0xeL) != 0) {
                if (Handler != null) {
                    // read handler.sendCodeEnabled
                    vSendCodeEnabled = Handler.sendCodeEnabled;
                }
                // Observes sendCodeEnabled in slot 1, in the same way as slot 0 above.
                updateRegistration(1, vSendCodeEnabled);


                if (vSendCodeEnabled != null) {
                    // read handler.sendCodeEnabled.get()
                    vSendCodeEnabledGet = vSendCodeEnabled.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Both inputs receive the same inputs list from the handler, together with one text
            // listener each.
            ViewBindingAdapter.setInputFields(this.emailInput, emailBindHandlerEmailWatcher, emailBindHandlerInputFields);
            ViewBindingAdapter.setInputFields(this.codeInput, emailBindHandlerCodeWatcher, emailBindHandlerInputFields);
            // With a null handler both click listeners are null, which detaches them.
            this.sendCodeButton.setOnClickListener(handlerOnSendCodeClick);
            this.submitButton.setOnClickListener(handlerOnSubmitClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setEnabled takes a primitive boolean. The Boolean is null when the handler, the
            // field or its value is missing, and then counts as false.
            this.sendCodeButton.setEnabled(java.lang.Boolean.TRUE.equals(vSendCodeEnabledGet));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Submit treats a null value as false, the same as send-code.
            this.submitButton.setEnabled(java.lang.Boolean.TRUE.equals(vSubmitEnabledGet));
        }
        // Executes the included app bar's pending bindings in the same pass.
        this.appBar.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class EmailBindClickListenerA implements android.view.View.OnClickListener{
        private EmailBindHandler handler;
        /**
         * Returns null for a null handler so that no listener is attached. Otherwise it returns
         * this reused instance, now pointing at the new handler.
         */
        public EmailBindClickListenerA setHandler(EmailBindHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tap to the handler's sendCode.
            this.handler.sendCode(arg0);
        }
    }
    public static class EmailBindClickListenerB implements android.view.View.OnClickListener{
        private EmailBindHandler handler;
        /**
         * Same pattern, but it forwards taps to submit.
         */
        public EmailBindClickListenerB setHandler(EmailBindHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.submit(arg0);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 43 is accepted, and other ids return false. A value that is not an
        // EmailBindHandler makes the cast throw.
        switch(variableId) {
            case 43 : {
                setHandler((EmailBindHandler) variable);
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-invalidation bit 0x8. Every mask in executeBindings contains it, so
            // the next pass recomputes everything.
            mDirtyFlags = 0x8L;
        }
        // The included app bar is invalidated as well, so both bindings rebind fully.
        appBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any own bit is set or the app bar reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public static AccountEmailBindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountEmailBindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding for this layout, and the result is cast to this
        // class.
        return (AccountEmailBindBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_email_bind, root, attachToRoot, bindingComponent);
    }

    public static AccountEmailBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountEmailBindBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so bind's tag check applies.
        return bind(inflater.inflate(R.layout.account_email_bind, null, false), bindingComponent);
    }

    public static AccountEmailBindBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    static {
        // Sized 7 to match the slot count passed to mapBindings.
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0,
                new String[] {"appbar_layout"},
                new int[] {5},
                new int[] {R.layout.appbar_layout});
        SPARSE_INT_ARRAY = new SparseIntArray();
        SPARSE_INT_ARRAY.put(R.id.register_center, 6);
    }
    public static AccountEmailBindBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root's tag is exactly this layout's tag. A missing
        // tag also fails.
        if (!"layout/account_email_bind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountEmailBindBinding(bindingComponent, view);
    }
}
