/*
 * Binds the set-pay-password layout to a SetPayPwdViewModel. The submit button is enabled from the
 * view model's observable passwordValid flag, and its clicks go to the view model. The view
 * model's passwordWatcher is handed to ViewBindingAdapter.setInputFields together with the first
 * password field. setViewModel, invalidateAll and changes to passwordValid or the app bar each OR
 * a bit into dirtyFlags and request a rebind. executeBindings snapshots those bits, updates the
 * affected views, and runs the included app bar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.InputBindingUtils;

import java.util.LinkedList;

public class AccountSetPayPwdBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        // Five binding slots; the included app bar goes to slot 3.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {3}, new int[] {R.layout.appbar_layout});
        viewIdMap = new SparseIntArray();
        // The second password field is found by id into slot 4, so its tag is left untouched.
        viewIdMap.put(R.id.setpaypwd_ed_pwdagain, 4);
    }

    private final LinearLayout rootLayout;
        public final EditText pwdEdit;
        public final EditText pwdAgainEdit;
        public final AppBarLayoutBinding appBarLayout;

    private SetPayPwdViewModel viewModel;
    private SetPayPwdClickListener submitClickListener;

        private final com.rd.sushidai.view.NoDoubleClickButton submitButton;

    /**
     * Pending-update bits: 0x1 passwordValid field, 0x2 app bar, 0x4 view model replaced, 0x8 full
     * invalidation. The constructor's invalidateAll sets 0x8.
     */
    private long dirtyFlags = -1L;

    public AccountSetPayPwdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 is passwordValid and 1 is the app bar.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIdMap);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (com.rd.sushidai.view.NoDoubleClickButton) bindings[2];
        this.submitButton.setTag(null);
        this.pwdEdit = (EditText) bindings[1];
        this.pwdEdit.setTag(null);
        this.pwdAgainEdit = (EditText) bindings[4];
        this.appBarLayout = (AppBarLayoutBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough, because 0x8 is in both masks executeBindings tests.
                dirtyFlags = 8;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 44 is accepted; any other id returns false.
            case 44 :
                    setViewModel((SetPayPwdViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SetPayPwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 refreshes the enabled state, the click listener and the password watcher.
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public SetPayPwdViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePasswordValid((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeAppBar((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordValid(android.databinding.ObservableField<Boolean> passwordValid, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarLayoutBinding AppBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x2 is in no mask in executeBindings, so it only makes
                    // hasPendingBindings report work.
                    dirtyFlags |= 0x2;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        InputBindingUtils.TextChangeListener viewModelPasswordWatcher = null;
        Boolean passwordValidGet = null;
        SetPayPwdClickListener ViewModelOnSubmitClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<Boolean> passwordValid = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a change during the pass is kept for the next
            // one.
            this.dirtyFlags = 0;
        }
        SetPayPwdViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xdL) != 0) {
            // The listener and watcher are reset only on a new view model or invalidation; a
            // passwordValid change alone keeps them. With a null view model both stay null, so the
            // button loses its listener and setInputFields gets a null watcher.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // the listener is cached and rebound to the current view model
                if (submitClickListener == null) {
                    submitClickListener = new SetPayPwdClickListener();
                }
                ViewModelOnSubmitClickAndroidViewViewOnClickListener = submitClickListener.setValue(viewModel);
                viewModelPasswordWatcher = viewModel.passwordWatcher;
            }
            if (viewModel != null) {
                passwordValid = viewModel.passwordValid;
            }
            // Points slot 0 at the current passwordValid field, so its next change sets 0x1. With
            // null, the slot stops observing.
            updateRegistration(0, passwordValid);
            // A null field or a null value both give a null Boolean.
            passwordValidGet = passwordValid != null ? passwordValid.get() : null;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The button is enabled only when the value is Boolean true; null counts as false.
            // Example: the field holds null, so setEnabled(false); the field is set to true, 0x1
            // triggers a pass, so setEnabled(true).
            this.submitButton.setEnabled(passwordValidGet != null && passwordValidGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.submitButton.setOnClickListener(ViewModelOnSubmitClickAndroidViewViewOnClickListener);
            // Passes the watcher for the first password field, with a null list argument.
            ViewBindingAdapter.setInputFields(pwdEdit, viewModelPasswordWatcher, (LinkedList) null);
        }
        // Runs the included app bar binding's pending updates in the same pass.
        appBarLayout.executePendingBindings();
    }

    public static AccountSetPayPwdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountSetPayPwdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountSetPayPwdBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_setpaypwd_act, root, attachToRoot, bindingComponent);
    }
    public static AccountSetPayPwdBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountSetPayPwdBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_setpaypwd_act, null, false), bindingComponent);
    }
    public static AccountSetPayPwdBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountSetPayPwdBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different root tag throws, because the slots would not match the view tree.
        if (!"layout/account_setpaypwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountSetPayPwdBinding(bindingComponent, view);
    }
    /* Listener Stubs */
    public static class SetPayPwdClickListener implements android.view.View.OnClickListener{
        private SetPayPwdViewModel value;
        public SetPayPwdClickListener setValue(SetPayPwdViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the view model's submit handler.
            this.value.onSubmitClick(view);
        }
    }
}
