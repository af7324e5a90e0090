/*
 * Binds the login-password change layout to a ModifyLoginPwdViewModel. Observed view-model fields
 * set bits in mDirtyFlags, and executeBindings() takes and clears them, then refreshes the
 * matching views. Two InverseBindingListener callbacks copy typed text from the two EditText
 * fields back into the view model. The bits are: 0x1 for newPassword (local field 0), 0x2 for
 * submitEnabled (field 1), 0x4 for the app bar (field 2), 0x8 for oldPassword (field 3), 0x10 when
 * the view model is replaced and 0x20 for a full rebind. The included app-bar binding is
 * invalidated, checked and flushed with this one.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.InputBindingUtils;

import java.util.LinkedList;

/**
 * Setters only mark bits and call requestRebind(). All view writes happen in executeBindings().
 */
public class AccountModifyPwdActBinding extends android.databinding.ViewDataBinding {

    /**
     * One include: the root (slot 0) hosts appbar_layout in slot 4 of a five-slot array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The inverse callbacks read this field when they fire, so a replaced model receives later
     * typing without reinstalling watchers.
     */
    private ModifyLoginPwdViewModel viewModel;
    /**
     * Lazily created on the first pass with a model, then reused with its model swapped.
     */
    private AccountModifyPwdActBinding.ViewModelClickListener mClickListener;
    /**
     * Writes the old-password field's text into viewModel.oldPassword.
     */
    private InverseBindingListener mOldPwdCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is passed on exactly as getTextString() returns it.
            String textTrim = TextViewBindingAdapter.getTextString(oldPwdEdit);
            ModifyLoginPwdViewModel viewModel1 = viewModel;
            if (viewModel1 != null) {
                ObservableField<String> oldPwd = viewModel1.oldPassword;
                if (oldPwd != null) {
                    // Setting the observable raises local field 3 and so bit 0x8, and the next
                    // pass writes the same text back into oldPwdEdit.
                    oldPwd.set(textTrim);
                }
            }
        }
    };
    /**
     * Same for newPwdEdit into viewModel.newPassword, which is observed as local field 0 and so
     * raises bit 0x1.
     */
    private InverseBindingListener mNewPwdCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textTrim = TextViewBindingAdapter.getTextString(newPwdEdit);
            ModifyLoginPwdViewModel viewModel2 = viewModel;
            if (viewModel2 != null) {
                ObservableField<String> newPwd = viewModel2.newPassword;
                if (newPwd != null) {
                    newPwd.set(textTrim);
                }
            }
        }
    };
    // views
    private final LinearLayout mRootLayout;
    private final Button mSubmitButton;
    /**
     * Public so callers can reach the two password inputs. Each gets a two-way text binding and
     * the input-field setup.
     */
    public final EditText oldPwdEdit;
    public final EditText newPwdEdit;
    public final AppBarLayoutBinding mAppBar;

    /**
     * Routes submit-button clicks to viewModel.onSubmit(view). setViewModel() returns null for a
     * null model, so no listener is installed then.
     */
    public static class ViewModelClickListener implements View.OnClickListener {
        private ModifyLoginPwdViewModel viewModel;

        public ViewModelClickListener setViewModel(ModifyLoginPwdViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSubmit(arg0);
        }
    }

    public static AccountModifyPwdActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountModifyPwdActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
                                                     DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding through the mapper for this layout id, hence the
        // cast.
        return (AccountModifyPwdActBinding) DataBindingUtil.inflate(inflater, R.layout.account_modfiypwd_act, root,
                attachToRoot, bindingComponent);
    }

    public static AccountModifyPwdActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountModifyPwdActBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and wrapped by bind().
        return bind(inflater.inflate(R.layout.account_modfiypwd_act, null, false), bindingComponent);
    }

    public static AccountModifyPwdActBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountModifyPwdActBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted. The constructor clears that tag,
        // so binding the same root twice throws.
        if (!"layout/account_modfiypwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountModifyPwdActBinding(bindingComponent, view);
    }

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"appbar_layout"},
                new int[]{4},
                new int[]{R.layout.appbar_layout});
        sViewsWithIds = null;
    }

    ;

    public AccountModifyPwdActBinding(DataBindingComponent bindingComponent, View root) {
        // Four locally observed fields, ids 0 to 3, dispatched in onFieldChange().
        super(bindingComponent, root, 4);
        // Slots 0 to 3 are this layout's own views and slot 4 is the included app bar, matching
        // the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clearing each tag after mapping marks the view as bound.
        this.mRootLayout.setTag(null);
        this.mSubmitButton = (Button) bindings[3];
        this.mSubmitButton.setTag(null);
        this.oldPwdEdit = (EditText) bindings[2];
        this.oldPwdEdit.setTag(null);
        this.newPwdEdit = (EditText) bindings[1];
        this.newPwdEdit.setTag(null);
        this.mAppBar = (AppBarLayoutBinding) bindings[4];
        setRootTag(root);
        // Replaces the -1 start value of mDirtyFlags with the full-rebind bit and queues the first
        // pass.
        invalidateAll();
    }

    /**
     * Pending-work bits, guarded by synchronized(this).
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind bit only. Every section of executeBindings() includes 0x20.
            mDirtyFlags = 0x20L;
        }
        // The include is invalidated too, so it refreshes in the same pass.
        this.mAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has bits set or the included app bar has work.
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
            // Only variable id 44 is applied. Other ids return false.
            case 44: {
                setViewModel((ModifyLoginPwdViewModel) variable);
                return true;
            }
        }
        return false;
    }

    public void setViewModel(ModifyLoginPwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in every section mask. The next pass re-reads every observable,
            // re-registers the field listeners and replaces the click handler, watcher and inputs
            // list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public ModifyLoginPwdViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings() registers field 0 with newPassword and field 3 with oldPassword.
        // Whatever a handler is called, it sets the bit whose section re-reads the observable
        // registered under its id.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOldPwd((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeAppBar((AppBarLayoutBinding) object, fieldId);
            case 3:
                return onChangeViewModelNewPwd((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOldPwd(ObservableField<String> ViewModelOldPwd, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-object change that ObservableField.set() reports, sets bit
            // 0x1. Returning true lets the base class request a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            // Same scheme for submitEnabled with bit 0x2.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
                    // Bit 0x4 keeps hasPendingBindings() true. The app bar itself is flushed on
                    // every pass.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelNewPwd(ObservableField<String> ViewModelNewPwd, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bit 0x8 drives the 0x38 section, which reads oldPassword, the observable
                // registered under field 3.
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so changes arriving mid-pass stay queued for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewModelClickListener viewModelViewModelOnSubmitAndroidViewViewOnClickListener = null;
        String viewModelOldPwdGet = null;
        ObservableField<String> viewModelOldPwd = null;
        String viewModelNewPwdGet = null;
        java.lang.Boolean viewModelEnabledGet = null;
        InputBindingUtils.TextChangeListener viewModelTextWatcher = null;
        LinkedList<EditText> viewModelInputs = null;
        ObservableField<String> viewModelNewPwd = null;
        ObservableField<java.lang.Boolean> viewModelEnabled = null;
        ModifyLoginPwdViewModel viewModel = this.viewModel;

        // 0x3b covers every bit except the app bar's 0x4.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x31 means full rebind, new model, or a change on field 0 (newPassword).
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPwd = viewModel.newPassword;
                }
                // Moves local field 0's listener to the current newPassword observable, or to null
                // when there is no view model.
                updateRegistration(0, viewModelNewPwd);


                if (viewModelNewPwd != null) {
                    // read viewModel.newPassword.get()
                    viewModelNewPwdGet = viewModelNewPwd.get();
                }
            }
            // The watcher, the inputs list and the click handler change only with a new model or a
            // full rebind.
            if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.textWatcher
                    viewModelTextWatcher = viewModel.textWatcher;
                    // read viewModel.inputFields
                    viewModelInputs = viewModel.inputFields;
                }


                if (viewModel != null) {
                    // read viewModel::onSubmit
                    viewModelViewModelOnSubmitAndroidViewViewOnClickListener = (mClickListener == null ? (mClickListener = new ViewModelClickListener()) : mClickListener).setViewModel(viewModel);
                }
            }
            // 0x32 means full rebind, new model, or a submitEnabled change.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelEnabled = viewModel.submitEnabled;
                }
                updateRegistration(1, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.submitEnabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
            // 0x38 means full rebind, new model, or an oldPassword change (bit 0x8 from field 3).
            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.oldPassword
                    viewModelOldPwd = viewModel.oldPassword;
                }
                updateRegistration(3, viewModelOldPwd);


                if (viewModelOldPwd != null) {
                    // read viewModel.oldPassword.get()
                    viewModelOldPwdGet = viewModelOldPwd.get();
                }
            }
        }
        // Example: a submitEnabled change gives dirtyFlags 0x2. Since 0x2 & 0x32 is non-zero the
        // button is updated, while 0x2 & 0x31, 0x30 and 0x38 are all 0, so the text fields stay
        // untouched.
        if ((dirtyFlags & 0x32L) != 0) {

            // A null enabled value leaves the button disabled.
            this.mSubmitButton.setEnabled(viewModelEnabledGet != null && viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null local clears the listener, which happens when the model is null.
            this.mSubmitButton.setOnClickListener(viewModelViewModelOnSubmitAndroidViewViewOnClickListener);
            ViewBindingAdapter.setInputFields(this.oldPwdEdit, viewModelTextWatcher, viewModelInputs);
            ViewBindingAdapter.setInputFields(this.newPwdEdit, viewModelTextWatcher, viewModelInputs);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.oldPwdEdit, viewModelOldPwdGet);
        }
        // Watchers are attached only on a full rebind. They look up viewModel when they fire, so a
        // new model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.oldPwdEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mOldPwdCallback);
            TextViewBindingAdapter.setTextWatcher(this.newPwdEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mNewPwdCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.newPwdEdit, viewModelNewPwdGet);
        }
        // The included app bar is flushed on every pass.
        this.mAppBar.executePendingBindings();
    }
}
