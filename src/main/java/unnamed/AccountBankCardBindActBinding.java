/*
 * Drives the bank-card binding form from a BindBankForm view model with Android data binding, in
 * both directions. Observable fields set dirty bits through onFieldChange. executeBindings() then
 * reads only the fields whose bits are set, toggles the submit and send-code buttons, fills the
 * text views and wires four click listeners back to the view model. Two inverse listeners copy
 * what the user types in nameEdit and phoneEdit into the view model's smsCode and phone fields;
 * that sets their dirty bits and feeds the next rebind. The included app bar binding is
 * invalidated, polled and flushed alongside this one.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for account_bank_card_bind_act with a BindBankForm view model. Dirty bits: 0x1
 * submitEnabled, 0x2 sendEnabled, 0x4 and 0x8 the two text fields read in executeBindings(), 0x10 bankInfo, 0x20
 * app bar, 0x40 view model, 0x80 full rebind.
 */
public class AccountBankCardBindActBinding extends android.databinding.ViewDataBinding {

    /**
     * Forwards submit clicks to BindBankForm.onSubmitClick. Like the other three adapters,
     * setValue returns null for a null form, so the binding clears the click handler instead of
     * installing one with no target.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private BindBankForm value;
        public SubmitClickListener setValue(BindBankForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0); 
        }
    }
    /**
     * Forwards to onSendCodeClick; executeBindings() installs it on sendCodeButton.
     */
    public static class SendCodeClickListener implements android.view.View.OnClickListener{
        private BindBankForm value;
        public SendCodeClickListener setValue(BindBankForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendCodeClick(arg0); 
        }
    }
    /**
     * Forwards to onAgreementClick; executeBindings() installs it on firstActionText.
     */
    public static class FirstActionClickListener implements android.view.View.OnClickListener{
        private BindBankForm value;
        public FirstActionClickListener setValue(BindBankForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAgreementClick(arg0); 
        }
    }
    /**
     * Forwards to onBankPickerClick; executeBindings() installs it on secondActionText.
     */
    public static class SecondActionClickListener implements android.view.View.OnClickListener{
        private BindBankForm value;
        public SecondActionClickListener setValue(BindBankForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBankPickerClick(arg0); 
        }
    }
    
    
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 12 bound objects. The root (index 0) includes appbar_layout as index 8. Three
        // views with no binding expressions are found by id instead, at indexes 9, 10 and 11.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0, 
            new java.lang.String[] {"appbar_layout"}, 
            new int[] {8}, 
            new int[] {com.rd.sushidai.R.layout.appbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rd.sushidai.R.id.bank_card_num, 9);
        sViewsWithIds.put(com.rd.sushidai.R.id.bank_card_num_comfirm, 10);
        sViewsWithIds.put(com.rd.sushidai.R.id.bank_protocol_cb, 11);
    }
    // views
    public final android.widget.EditText cardNumberConfirmEdit;
    public final AppBarLayoutBinding appBar;
    public final android.widget.CheckBox protocolCheckBox;
    public final android.widget.EditText nameEdit;
    public final android.widget.TextView firstActionText;
    public final android.widget.TextView secondActionText;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView realNameText;
    public final com.rd.sushidai.view.TimeButton sendCodeButton;
    private final com.rd.sushidai.view.NoDoubleClickButton submitButton;
    public final android.widget.EditText cardNumberEdit;
    public final android.widget.EditText phoneEdit;
    // variables
    private BindBankForm viewModel;
    /**
     * These are created on the first rebind that has a non-null form and are reused afterwards.
     * The letters don't follow the class order: listenerB holds the agreement listener and
     * listenerC the bank picker listener.
     */
    private SubmitClickListener listenerA;
    private FirstActionClickListener listenerB;
    private SecondActionClickListener listenerC;
    private SendCodeClickListener listenerD;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener nameEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // This runs on each text change of nameEdit once a full rebind has attached it, and writes
        // the current text into viewModel.smsCode. If the form or its smsCode field is null, the
        // typed text is not stored anywhere. The set() call reaches onFieldChange through slot 2,
        // which sets bit 0x4, so the next rebind writes that text back to nameEdit.
        @Override
        public void onChange() {
            // Inverse of ViewModel.smsCode.get()
            //         is ViewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            // ViewModel.smsCode
            android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel
            BindBankForm viewModel = AccountBankCardBindActBinding.this.viewModel;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsCode = viewModel.smsCode;

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for phoneEdit: its text goes into viewModel.phone, which is watched in slot 3,
     * so each edit marks bit 0x8.
     */
    private android.databinding.InverseBindingListener bankCardMobileandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.phone.get()
            //         is ViewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // ViewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            BindBankForm viewModel = AccountBankCardBindActBinding.this.viewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // runtime
    private long mDirtyFlags = -1L;

    public AccountBankCardBindActBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Six observable slots (0 to 5). Slot indexes must match both the updateRegistration calls
        // in executeBindings() and the cases in onFieldChange.
        super(bindingComponent, root, 6);
        // mapBindings returns the 12 objects by index. Views with binding expressions (indexes 0
        // to 7) are found by tag and have that tag cleared. The id-only views at 9 to 11 and the
        // app bar binding at 8 are assigned without setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cardNumberConfirmEdit = (android.widget.EditText) bindings[10];
        this.appBar = (AppBarLayoutBinding) bindings[8];
        this.protocolCheckBox = (android.widget.CheckBox) bindings[11];
        this.nameEdit = (android.widget.EditText) bindings[4];
        this.nameEdit.setTag(null);
        this.firstActionText = (android.widget.TextView) bindings[6];
        this.firstActionText.setTag(null);
        this.secondActionText = (android.widget.TextView) bindings[2];
        this.secondActionText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.realNameText = (android.widget.TextView) bindings[1];
        this.realNameText.setTag(null);
        this.sendCodeButton = (com.rd.sushidai.view.TimeButton) bindings[5];
        this.sendCodeButton.setTag(null);
        this.submitButton = (com.rd.sushidai.view.NoDoubleClickButton) bindings[7];
        this.submitButton.setTag(null);
        this.cardNumberEdit = (android.widget.EditText) bindings[9];
        this.phoneEdit = (android.widget.EditText) bindings[3];
        this.phoneEdit.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L (every bit dirty) with 0x80 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 alone is enough: every mask in executeBindings() includes it, and it is the only
        // bit that installs the two text watchers.
        synchronized (this) {
            // Dirty flags
            mDirtyFlags = 0x80L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if a local bit is set or the included app bar has pending bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An object of the wrong type for id 43 fails the cast with ClassCastException. Any other
        // id returns false.
        if (43 == variableId) {
            setViewModel((BindBankForm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BindBankForm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every view-model mask (0xdf, 0xc1, 0xc0, 0xc2, 0xc4, 0xc8, 0xd0). A
            // new form therefore re-reads all its fields and re-wires every click listener, but
            // leaves the text watchers in place.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public BindBankForm getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 are the ObservableFields registered in executeBindings(), in the same order. Slot 5 is
        // the app bar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSendEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCardNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardNumberConfirm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBankInfo((android.databinding.ObservableField<com.rd.sushidai.module.account.model.InitialAddBankMo>) object, fieldId);
            case 5 :
                return onChangeAppBar((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0 and ORs in its own bit: slot 0 gives 0x1, slot 1 0x2,
     * slot 2 0x4, slot 3 0x8, slot 4 0x10 and slot 5 0x20. Any other fieldId returns false.
     */
    private boolean onChangeViewModelSubmitEnabled(android.databinding.ObservableField<Boolean> ViewModelSubmitEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSendEnabled(android.databinding.ObservableField<Boolean> ViewModelSendEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(android.databinding.ObservableField<java.lang.String> ViewModelCardNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCardNumberConfirm(android.databinding.ObservableField<java.lang.String> ViewModelCardNumberConfirm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBankInfo(android.databinding.ObservableField<com.rd.sushidai.module.account.model.InitialAddBankMo> ViewModelBankInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarLayoutBinding AppBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change made during this pass,
        // including one from an inverse listener, sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BindBankForm viewModel = null;
        java.lang.String realName = null;
        java.lang.String viewModelBankInfoJavaLangObjectNullRealName = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelSubmitEnabled = null;
        java.lang.String viewModelSmsCodeJavaLangObjectNull = null;
        SubmitClickListener viewModelSubmitClickCom = null;
        FirstActionClickListener viewModelAgreementClickCom = null;
        SecondActionClickListener viewModelBankPickerClickCom = null;
        java.lang.Boolean viewModelSubmitEnabledGet = null;
        android.databinding.ObservableField<com.rd.sushidai.module.account.model.InitialAddBankMo> viewModelBankInfo = null;
        java.lang.String viewModelPhoneJavaLangObjectNull = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelSendEnabled = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        com.rd.sushidai.module.account.model.InitialAddBankMo viewModelBankInfoGet = null;
        SendCodeClickListener viewModelSendCodeClickCom = null;
        android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        java.lang.Boolean viewModelSendEnabledGet = null;

        viewModel = this.viewModel;
        // 0xdf is every bit except the app bar's 0x20, so a change to the app bar alone reads
        // nothing from the form.
        if ((dirtyFlags & 0xdfL) != 0) {
            // Example: after submitEnabled.set(...), dirtyFlags is 0x1. It passes only 0xdf and
            // 0xc1, so the single effect of the pass is submitButton.setEnabled with the new
            // value.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read ViewModel.submitEnabled
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.submitEnabled;
                }
                // Slot 0 is re-pointed at the current field each time, so a previous form's field
                // stops reporting changes. A null field leaves the slot unwatched.
                updateRegistration(0, viewModelSubmitEnabled);


                if (viewModelSubmitEnabled != null) {
                    // read ViewModel.submitEnabled.get()
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            }
            // The four click listeners depend only on the form object, so they are rebuilt on a
            // full rebind (0x80) or a new form (0x40) and on no field bit.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read (new SubmitClickListener()).setValue(viewModel)
                    viewModelSubmitClickCom = ((listenerA == null) ? (listenerA = new SubmitClickListener()) : listenerA).setValue(viewModel);
                    // read (new FirstActionClickListener()).setValue(viewModel)
                    viewModelAgreementClickCom = ((listenerB == null) ? (listenerB = new FirstActionClickListener()) : listenerB).setValue(viewModel);
                    // read (new SecondActionClickListener()).setValue(viewModel)
                    viewModelBankPickerClickCom = ((listenerC == null) ? (listenerC = new SecondActionClickListener()) : listenerC).setValue(viewModel);
                    // read (new SendCodeClickListener()).setValue(viewModel)
                    viewModelSendCodeClickCom = ((listenerD == null) ? (listenerD = new SendCodeClickListener()) : listenerD).setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read ViewModel.phoneValid
                if (viewModel != null) {
                    // The send-code button's enabled state comes from the form's phoneValid field,
                    // which is watched in slot 1 under bit 0x2.
                    viewModelSendEnabled = viewModel.phoneValid;
                }
                updateRegistration(1, viewModelSendEnabled);


                if (viewModelSendEnabled != null) {
                    // read ViewModel.phoneValid.get()
                    viewModelSendEnabledGet = viewModelSendEnabled.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read ViewModel.smsCode
                if (viewModel != null) {
                    // nameEdit shows smsCode, which is watched in slot 2 under bit 0x4.
                    viewModelSmsCode = viewModel.smsCode;
                }
                updateRegistration(2, viewModelSmsCode);


                if (viewModelSmsCode != null) {
                    // read ViewModel.smsCode.get()
                    viewModelSmsCodeJavaLangObjectNull = viewModelSmsCode.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read ViewModel.phone
                if (viewModel != null) {
                    // phoneEdit shows phone, which is watched in slot 3 under bit 0x8.
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(3, viewModelPhone);


                if (viewModelPhone != null) {
                    // read ViewModel.phone.get()
                    viewModelPhoneJavaLangObjectNull = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read ViewModel.bankInfo
                if (viewModel != null) {
                    viewModelBankInfo = viewModel.bankInfo;
                }
                updateRegistration(4, viewModelBankInfo);


                if (viewModelBankInfo != null) {
                    // read ViewModel.bankInfo.get()
                    viewModelBankInfoGet = viewModelBankInfo.get();
                }


                // A null bankInfo value yields a null name, so realNameText is cleared rather than
                // left showing an earlier name.
                if ((viewModelBankInfoGet) != (null)) {
                    // read ViewModel.bankInfo.get().getRealName()
                    realName = viewModelBankInfoGet.getRealName();
                }
                // read (ViewModel.bankInfo.get() != null) ? (ViewModel.bankInfo.get().getRealName()) : (null)
                viewModelBankInfoJavaLangObjectNullRealName = (((viewModelBankInfoGet) != (null)) ? (realName) : (null));
            }
        }
        // Every write below sits under the same mask as the read that produced its value, so
        // locals left null by a skipped read never reach a view.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.firstActionText.setOnClickListener(viewModelAgreementClickCom);
            this.secondActionText.setOnClickListener(viewModelBankPickerClickCom);
            this.sendCodeButton.setOnClickListener(viewModelSendCodeClickCom);
            this.submitButton.setOnClickListener(viewModelSubmitClickCom);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Boolean.TRUE.equals avoids unboxing a null. A null field or a null value both
            // disable the button, and the same holds for sendCodeButton below.
            this.submitButton.setEnabled(java.lang.Boolean.TRUE.equals(viewModelSubmitEnabledGet));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.sendCodeButton.setEnabled(java.lang.Boolean.TRUE.equals(viewModelSendEnabledGet));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches what the view
            // already shows. The value echoed back through the inverse listener therefore does not
            // rewrite the field the user is typing in.
            TextViewBindingAdapter.setText(this.nameEdit, viewModelSmsCodeJavaLangObjectNull);
        }
        // The text watchers are installed only on a full rebind. Their listener objects are fixed
        // fields that read this.viewModel each time they run, so they already follow a newly set
        // form.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bankCardMobileandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.realNameText, viewModelBankInfoJavaLangObjectNullRealName);
        }
        // This runs on every pass; the app bar binding's own dirty bits decide whether it changes
        // anything.
        appBar.executePendingBindings();
    }


	  
    public static AccountBankCardBindActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountBankCardBindActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, which creates the binding for
        // this layout id.
        return (AccountBankCardBindActBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rd.sushidai.R.layout.account_bank_card_bind_act, root, attachToRoot, bindingComponent);
    }
    public static AccountBankCardBindActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountBankCardBindActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly; bind() checks the layout tag.
        return bind(inflater.inflate(com.rd.sushidai.R.layout.account_bank_card_bind_act, null, false), bindingComponent);
    }
    public static AccountBankCardBindActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountBankCardBindActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged by data binding for this layout is accepted; any other tag, or none,
        // throws RuntimeException.
        if (!"layout/account_bank_card_bind_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountBankCardBindActBinding(bindingComponent, view);
    }
     
}
