/*
 * Binds the reset-pay-password layout to a ResetPayPwdViewModel. It holds the layout's views and
 * the included app bar binding, shows the view model's phone value through a format string
 * resource, and routes the two button clicks to the view model. setViewModel, invalidateAll and
 * changes to the observed phone field each OR a bit into dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, updates only the views whose bits are set, and
 * runs the included app bar binding's pending work in the same pass.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;

public class AccountResetPayPwdBinding extends android.databinding.ViewDataBinding  {

    /**
     * One included layout sits under the root. Its binding lands in slot 4 of a bindings array
     * that has 9 slots in all.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the four input field ids to slots 5 to 8, so mapBindings finds those views by id rather
     * than by binding tag.
     */
    private static final SparseIntArray viewIdMap;
    static {
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {4}, new int[] {R.layout.appbar_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.resetpaypwd_ed_identify, 5);
        viewIdMap.put(R.id.resetpaypwd_ed_code, 6);
        viewIdMap.put(R.id.resetpaypwd_ed_pwd, 7);
        viewIdMap.put(R.id.resetpaypwd_ed_pwdagain, 8);
    }

    /**
     * Slot 2 of the bindings array; it receives the view model's get-code click listener.
     */
    public final com.rd.sushidai.view.TimeButton getCodeButton;

    private final LinearLayout rootLayout;
        public final android.widget.EditText codeEdit;
        public final android.widget.EditText identifyEdit;
        public final cn.passguard.PassGuardEdit pwdEdit;
        public final cn.passguard.PassGuardEdit pwdAgainEdit;
        public final AppBarLayoutBinding appBarLayout;

    private ResetPayPwdViewModel viewModel;
    private SubmitClickListener submitClickListener;
    private GetCodeClickListener getCodeClickListener;

    private final TextView phoneText;

        private final Button submitButton;

    /**
     * Pending-update bits: 0x1 phone value changed, 0x2 app bar binding changed, 0x4 view model
     * replaced, 0x8 full invalidation. The constructor's invalidateAll call overwrites the initial
     * value with 0x8 before any binding pass runs.
     */
    private long dirtyFlags = -1L;

    public AccountResetPayPwdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local slots: 0 is the phone field and 1 is the app bar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewIdMap);
        this.rootLayout = (LinearLayout) bindings[0];
        // Slots 0 to 3 are tagged views whose tags are cleared after lookup. The input fields in
        // slots 5 to 8 were found by id, so their tags are not touched.
        this.rootLayout.setTag(null);
        this.phoneText = (TextView) bindings[1];
        this.phoneText.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        this.getCodeButton = (com.rd.sushidai.view.TimeButton) bindings[2];
        this.getCodeButton.setTag(null);
        this.codeEdit = (android.widget.EditText) bindings[6];
        this.identifyEdit = (android.widget.EditText) bindings[5];
        this.pwdEdit = (cn.passguard.PassGuardEdit) bindings[7];
        this.pwdAgainEdit = (cn.passguard.PassGuardEdit) bindings[8];
        this.appBarLayout = (AppBarLayoutBinding) bindings[4];
        setRootTag(root);
        // Marks everything dirty and schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. That loses nothing, because 0x8 is in both masks
                // executeBindings tests.
                dirtyFlags = 8;
        }
        // The included app bar is invalidated as well, so its views are rebound on the same next
        // pass.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the app bar binding reports its own
            // pending work.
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
            // Only variable id 44 is accepted. Any other id returns false, so the caller can tell
            // the variable does not belong to this layout.
            case 44 :
                    setViewModel((ResetPayPwdViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ResetPayPwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass recompute both the phone text and the two click
            // listeners.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        // Only schedules executeBindings; the views change there, not here.
        super.requestRebind();
    }

    public ResetPayPwdViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed slot reports a change. Returning true tells the base class that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePhone((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAppBar((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhone(android.databinding.ObservableField<String> phone, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change notification. Any other field id is ignored and
            // returns false.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarLayoutBinding AppBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x2 is in neither mask tested in executeBindings, so it only makes
                    // hasPendingBindings report work. The app bar's own update runs through its
                    // executePendingBindings call.
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String phoneString = null;
        SubmitClickListener ViewModelOnConfirmClickAndroidViewViewOnClickListener = null;
        GetCodeClickListener ViewModelOnGetCodeClickAndroidViewViewOnClickListener = null;
        String phoneVar = null;
        android.databinding.ObservableField<String> phone = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        ResetPayPwdViewModel viewModel = this.viewModel;
        // 0xd is the phone bit, the view model bit and the invalidation bit; the phone text
        // depends on all three.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xc leaves out the phone bit, so a phone change alone keeps the current listeners.
            // With a null view model the listener locals stay null, and both buttons' click
            // listeners are cleared below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // listeners are cached and rebound to the current view model
                if (submitClickListener == null) {
                    submitClickListener = new SubmitClickListener();
                }
                ViewModelOnConfirmClickAndroidViewViewOnClickListener = submitClickListener.setValue(viewModel);
                if (getCodeClickListener == null) {
                    getCodeClickListener = new GetCodeClickListener();
                }
                ViewModelOnGetCodeClickAndroidViewViewOnClickListener = getCodeClickListener.setValue(viewModel);
            }
            if (viewModel != null) {
                phone = viewModel.phone;
            }
            // Points slot 0 at the current phone field and drops any earlier one. A later change
            // to the field comes back through onChangePhone as bit 0x1. With null, slot 0 simply
            // stops observing.
            updateRegistration(0, phone);
            if (phone != null) {
                phoneVar = phone.get();
            }
            // Formatting runs even when the view model or the phone field is null; the null
            // argument is passed as it is. Example: setViewModel with a phone value sets 0x4, and
            // this pass formats that value into the text.
            phoneString = getRoot().getResources().getString(R.string.resetpaypwd_phone, phoneVar);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, phoneString);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.submitButton.setOnClickListener(ViewModelOnConfirmClickAndroidViewViewOnClickListener);
            this.getCodeButton.setOnClickListener(ViewModelOnGetCodeClickAndroidViewViewOnClickListener);
        }
        // Runs the included app bar binding's pending updates in the same pass.
        appBarLayout.executePendingBindings();
    }
    public static AccountResetPayPwdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountResetPayPwdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding from it, honoring root and
        // attachToRoot.
        return (AccountResetPayPwdBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_resetpaypwd_act, root, attachToRoot, bindingComponent);
    }
    public static AccountResetPayPwdBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountResetPayPwdBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root must carry the tag that bind checks.
        return bind(inflater.inflate(R.layout.account_resetpaypwd_act, null, false), bindingComponent);
    }
    public static AccountResetPayPwdBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountResetPayPwdBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different root tag throws, because the slot layout in the constructor would
        // not match the view tree.
        if (!"layout/account_resetpaypwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountResetPayPwdBinding(bindingComponent, view);
    }
    /* Listener Stubs */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that receives clicks. It is replaced on each pass that has bit 0x4 or 0x8
         * and a non-null view model.
         */
        private ResetPayPwdViewModel value;
        public SubmitClickListener setValue(ResetPayPwdViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the view model's confirm handler.
            this.value.onConfirmClick(view);
        }
    }
    public static class GetCodeClickListener implements android.view.View.OnClickListener{
        private ResetPayPwdViewModel value;
        public GetCodeClickListener setValue(ResetPayPwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the view model's get-code handler.
            this.value.onGetCodeClick(view);
        }
    }
}
