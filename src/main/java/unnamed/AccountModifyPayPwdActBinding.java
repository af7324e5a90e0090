/*
 * Binds the pay-password change layout to a ModifyPayPwdViewModel in both directions. Observables
 * registered in executeBindings() report through onFieldChange() into per-field dirty bits.
 * setViewModel() and invalidateAll() set the broader bits and call requestRebind(). That schedules
 * executeBindings(), which takes and clears the bits under the lock and refreshes only the views
 * those bits cover. Text typed into the three PassGuardEdit fields flows back through
 * InverseBindingListener callbacks into the view model's observables, which raise their dirty bits
 * again. The included app-bar binding is invalidated, checked for pending work and flushed along
 * with this one.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.InputBindingUtils;
import com.rd.sushidai.view.NoDoubleClickButton;

import java.util.LinkedList;

/**
 * Binding for the pay-password change screen. Dirty bits: 0x1 oldPwd, 0x2 confirmPwd, 0x4 enabled,
 * 0x8 app bar, 0x10 newPwd, 0x20 view model replaced, 0x40 full rebind.
 */
public class AccountModifyPayPwdActBinding extends android.databinding.ViewDataBinding {

    /**
     * Describes the single include: the root (slot 0) hosts appbar_layout, whose binding lands in
     * slot 6 of the seven-slot bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings() collects only the tagged views and the include.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Null until setViewModel() runs. The inverse callbacks read this field when they fire, so
     * replacing the model redirects typed text without reinstalling watchers.
     */
    private ModifyPayPwdViewModel viewModel;
    /**
     * Created lazily on the first pass that has a view model, then reused; later passes only swap
     * the model it forwards to.
     */
    private AccountModifyPayPwdActBinding.ViewModelClickListenerB mClickListenerB;
    /**
     * Same lazy creation and reuse for the submit handler.
     */
    private AccountModifyPayPwdActBinding.ViewModelClickListenerA mClickListenerA;
    /**
     * Copies the pay-password field's text into viewModel.newPassword. It does nothing while no view
     * model is set, or while that observable is null.
     */
    private InverseBindingListener mNewPwdCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newPwdTemp = TextViewBindingAdapter.getTextString(newPwdEdit);
            ModifyPayPwdViewModel viewModel1 = viewModel;
            if (viewModel1 != null) {
                ObservableField<String> newPwd = viewModel1.newPassword;
                if (newPwd != null) {
                    newPwd.set(newPwdTemp);
                }
            }
        }
    };
    /**
     * Writes the confirm field's text into viewModel.confirmPassword. While that observable is
     * registered, the set raises local field 1 and so bit 0x2, and the next pass pushes the same
     * text back through setText.
     */
    private InverseBindingListener mConfirmPwdCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String confirmPwdTemp = TextViewBindingAdapter.getTextString(confirmPwdEdit);
            ModifyPayPwdViewModel viewModel2 = viewModel;
            if (viewModel2 != null) {
                ObservableField<String> confirmPwd = viewModel2.confirmPassword;
                if (confirmPwd != null) {
                    confirmPwd.set(confirmPwdTemp);
                }
            }
        }
    };
    /**
     * Writes the old-password field's text into viewModel.oldPassword, which is observed as local
     * field 0 and so raises bit 0x1.
     */
    private InverseBindingListener mOldPwdCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String oldPwdTemp = TextViewBindingAdapter.getTextString(oldPwdEdit);
            ModifyPayPwdViewModel viewModel3 = viewModel;
            if (viewModel3 != null) {
                ObservableField<String> oldPwd = viewModel3.oldPassword;
                if (oldPwd != null) {
                    oldPwd.set(oldPwdTemp);
                }
            }
        }
    };
    // views
    private final LinearLayout mRootLayout;
    /**
     * Private views are reached only through their slots in the bindings array (4 and 5) and are
     * driven solely by executeBindings().
     */
    private final NoDoubleClickButton mSubmitButton;
    private final TextView mForgotText;
    /**
     * Public so callers can reach the password widgets directly. Each gets a two-way text binding
     * and the input-field setup from executeBindings().
     */
    public final PassGuardEdit newPwdEdit;
    public final PassGuardEdit confirmPwdEdit;
    public final PassGuardEdit oldPwdEdit;
    /**
     * Binding of the included app bar. It is invalidated in invalidateAll() and flushed at the end
     * of every executeBindings().
     */
    public final AppBarLayoutBinding mAppBar;

    /**
     * Forwards clicks on the submit button to viewModel.onSubmit(view).
     */
    public static class ViewModelClickListenerA implements View.OnClickListener {
        private ModifyPayPwdViewModel viewModel;

        public ViewModelClickListenerA setViewModel(ModifyPayPwdViewModel value) {
            this.viewModel = value;
            // Returning null for a null model lets the caller install no listener rather than one
            // bound to no model.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings() installs this instance only after a non-null model was passed to
            // setViewModel().
            this.viewModel.onSubmit(arg0);
        }
    }

    /**
     * Forwards clicks on mForgotText to viewModel.onResetPayPwd(view).
     */
    public static class ViewModelClickListenerB implements View.OnClickListener {
        private ModifyPayPwdViewModel viewModel;

        public ViewModelClickListenerB setViewModel(ModifyPayPwdViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onResetPayPwd(arg0);
        }
    }

    /**
     * Delegates with the default DataBindingComponent.
     */
    public static AccountModifyPayPwdActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountModifyPayPwdActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
                                                        DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding through the mapper for this
        // layout id, hence the cast.
        return (AccountModifyPayPwdActBinding) DataBindingUtil.inflate(inflater, R.layout.account_modfiypaypwd_act, root,
                attachToRoot, bindingComponent);
    }

    public static AccountModifyPayPwdActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountModifyPayPwdActBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind(), which checks the root's tag.
        return bind(inflater.inflate(R.layout.account_modfiypaypwd_act, null, false), bindingComponent);
    }

    public static AccountModifyPayPwdActBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountModifyPayPwdActBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root's tag is cleared in the constructor (it is bindings[0]), so a view inflated
        // from another layout, or a root bound a second time, fails this check and throws.
        if (!"layout/account_modfiypaypwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountModifyPayPwdActBinding(bindingComponent, view);
    }

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"appbar_layout"},
                new int[]{6},
                new int[]{R.layout.appbar_layout});
        sViewsWithIds = null;
    }

    ;

    public AccountModifyPayPwdActBinding(DataBindingComponent bindingComponent, View root) {
        // Five locally observed fields, numbered 0 to 4 as dispatched in onFieldChange(int, Object, int).
        super(bindingComponent, root, 5);
        // mapBindings() walks the view tree and fills the seven slots by each view's binding tag.
        // The casts below must match that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clearing the tag after mapping marks the view as bound and frees its tag.
        this.mRootLayout.setTag(null);
        this.mSubmitButton = (NoDoubleClickButton) bindings[4];
        this.mSubmitButton.setTag(null);
        this.mForgotText = (TextView) bindings[5];
        this.mForgotText.setTag(null);
        this.newPwdEdit = (PassGuardEdit) bindings[2];
        this.newPwdEdit.setTag(null);
        this.confirmPwdEdit = (PassGuardEdit) bindings[3];
        this.confirmPwdEdit.setTag(null);
        this.oldPwdEdit = (PassGuardEdit) bindings[1];
        this.oldPwdEdit.setTag(null);
        this.mAppBar = (AppBarLayoutBinding) bindings[6];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Field initializers have already run, so this replaces the -1 start value of mDirtyFlags
        // with 0x40 and queues the first full pass.
        invalidateAll();
    }

    /**
     * Pending-work bitmask, read and written only inside synchronized(this). The bits are listed
     * in the class comment.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. Every section of executeBindings() tests 0x40, so the next pass
            // refreshes everything and installs the text watchers.
            mDirtyFlags = 0x40L;
        }
        // Invalidates the include too, so its views refresh in the same pass.
        this.mAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or the included app bar still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 44 is applied. Any other id returns false, so the caller knows
            // nothing was set.
            case 44: {
                setViewModel((ModifyPayPwdViewModel) variable);
                return true;
            }
        }
        return false;
    }

    public void setViewModel(ModifyPayPwdViewModel viewModel) {
        // The field is assigned outside the lock. The bit set below makes the next pass pick the
        // new model up.
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks the view model as replaced. executeBindings() then re-reads all its observables and
            // re-registers listeners.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding that variable 44 changed, before the rebind is
        // queued.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public ModifyPayPwdViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is registered with oldPwd and field 4 with newPwd. Each handler sets the
        // bit that re-reads the field it is registered with.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOldPwd((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelConfirmPwd((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
            case 3:
                // The app bar's bit 0x8 keeps hasPendingBindings() true. executeBindings() flushes
                // the app bar on every pass whatever bits are set.
                return onChangeAppBar((AppBarLayoutBinding) object, fieldId);
            case 4:
                return onChangeViewModelNewPwd((ObservableField<String>) object, fieldId);
        }
        // Unknown field ids report no change.
        return false;
    }

    private boolean onChangeViewModelOldPwd(ObservableField<String> ViewModelOldPwd, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-object change that ObservableField.set() reports, marks
            // the field dirty. Returning true lets the base class request a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelConfirmPwd(ObservableField<String> ViewModelConfirmPwd, int fieldId) {
        switch (fieldId) {
            // Same scheme for confirmPassword with bit 0x2.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            // Same scheme for submitEnabled with bit 0x4.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelNewPwd(ObservableField<String> ViewModelNewPwd, int fieldId) {
        switch (fieldId) {
            // Same scheme for newPassword with bit 0x10.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so changes that arrive during this pass stay
        // queued for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals stay null unless their section runs. A skipped section also skips the matching
        // view write below, so untouched fields are never overwritten with null.
        String viewModelNewPwdGet = null;
        java.lang.Boolean viewModelEnabledGet = null;
        String viewModelConfirmPwdGet = null;
        java.lang.String viewModelOldPwdGet = null;
        ObservableField<String> viewModelOldPwd = null;
        ViewModelClickListenerB viewModelViewModelOnResetPayPwdAndroidViewViewOnClickListener = null;
        LinkedList<EditText> viewModelInputs = null;
        ObservableField<String> viewModelNewPwd = null;
        ViewModelClickListenerA viewModelViewModelOnSubmitAndroidViewViewOnClickListener = null;
        InputBindingUtils.TextChangeListener viewModelTextWatcher = null;
        ObservableField<String> viewModelConfirmPwd = null;
        ObservableField<java.lang.Boolean> viewModelEnabled = null;
        ModifyPayPwdViewModel viewModel = this.viewModel;

        // 0x77 covers every bit except the app bar's 0x8. If none is set there is nothing to read
        // from the view model.
        if ((dirtyFlags & 0x77L) != 0) {


            // 0x61 is full rebind, view model replaced, or an oldPwd change.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oldPassword
                    viewModelOldPwd = viewModel.oldPassword;
                }
                // Points local field 0 at the current oldPassword observable, replacing the
                // earlier registration. With no view model, null is passed and nothing stays
                // observed.
                updateRegistration(0, viewModelOldPwd);


                if (viewModelOldPwd != null) {
                    // read viewModel.oldPassword.get()
                    viewModelOldPwdGet = viewModelOldPwd.get();
                }
            }
            // The text watcher, the inputs list and both click handlers change only with a new
            // model or a full rebind (0x60). Per-field bits leave them alone.
            if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.textWatcher
                    viewModelTextWatcher = viewModel.textWatcher;
                    // read viewModel.inputFields
                    viewModelInputs = viewModel.inputFields;
                }


                // With no view model both click locals stay null, so the views' listeners are
                // cleared below.
                if (viewModel != null) {
                    // read viewModel::onResetPayPwd
                    viewModelViewModelOnResetPayPwdAndroidViewViewOnClickListener = (mClickListenerB == null ? (mClickListenerB = new ViewModelClickListenerB()) : mClickListenerB).setViewModel(viewModel);
                    // read viewModel::onSubmit
                    viewModelViewModelOnSubmitAndroidViewViewOnClickListener = (mClickListenerA == null ? (mClickListenerA = new ViewModelClickListenerA()) : mClickListenerA).setViewModel(viewModel);
                }
            }
            // 0x62 means full rebind, new model, or a confirmPassword change (bit 0x2, field 1).
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPwd = viewModel.confirmPassword;
                }
                updateRegistration(1, viewModelConfirmPwd);


                if (viewModelConfirmPwd != null) {
                    // read viewModel.confirmPassword.get()
                    viewModelConfirmPwdGet = viewModelConfirmPwd.get();
                }
            }
            // 0x64 means full rebind, new model, or a submitEnabled change (bit 0x4, field 2).
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelEnabled = viewModel.submitEnabled;
                }
                updateRegistration(2, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.submitEnabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
            // 0x70 is full rebind, view model replaced, or a newPwd change (field 4, bit 0x10).
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPwd = viewModel.newPassword;
                }
                updateRegistration(4, viewModelNewPwd);


                if (viewModelNewPwd != null) {
                    // read viewModel.newPassword.get()
                    viewModelNewPwdGet = viewModelNewPwd.get();
                }
            }
        }
        // Example: typing into oldPwdEdit sets bit 0x1. Then 0x1 & 0x64 is 0, so the button state
        // is left alone and only the 0x61 read and the oldPwdEdit setText run.
        if ((dirtyFlags & 0x64L) != 0) {

            // A null enabled value or a missing view model with bits 0x64 set disables the button.
            this.mSubmitButton.setEnabled(viewModelEnabledGet != null && viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null listener clears any earlier one, which is what happens after
            // setViewModel(null).
            this.mSubmitButton.setOnClickListener(viewModelViewModelOnSubmitAndroidViewViewOnClickListener);
            this.mForgotText.setOnClickListener(viewModelViewModelOnResetPayPwdAndroidViewViewOnClickListener);
            // Each password field gets the view model's shared text watcher and inputs list. With
            // no view model both arguments are null.
            ViewBindingAdapter.setInputFields(this.newPwdEdit, viewModelTextWatcher, viewModelInputs);
            ViewBindingAdapter.setInputFields(this.confirmPwdEdit, viewModelTextWatcher, viewModelInputs);
            ViewBindingAdapter.setInputFields(this.oldPwdEdit, viewModelTextWatcher, viewModelInputs);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.newPwdEdit, viewModelNewPwdGet);
        }
        // Watchers are attached only on a full rebind from invalidateAll(). A new view model needs
        // no reattachment because the callbacks read the viewModel field when they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.newPwdEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mNewPwdCallback);
            TextViewBindingAdapter.setTextWatcher(this.confirmPwdEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mConfirmPwdCallback);
            TextViewBindingAdapter.setTextWatcher(this.oldPwdEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mOldPwdCallback);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.confirmPwdEdit, viewModelConfirmPwdGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.oldPwdEdit, viewModelOldPwdGet);
        }
        // Flushes the included app bar at the end of every pass, even when only its own bits or
        // none of this binding's bits were set.
        this.mAppBar.executePendingBindings();
    }
}
