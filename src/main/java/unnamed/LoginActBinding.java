/*
 * Binds the login screen's views to a RegisterFirstModel. The structure matches the other binding
 * in this package: inflate and bind factories create the instance, setViewModel and field-change
 * callbacks set bits in mDirtyFlags, and executeBindings takes and clears those bits to update
 * only what they cover. One observable, the model's nextEnabled field, controls whether
 * loginButton is enabled. Five cached listener classes forward clicks, touch and focus events to
 * the current model, and the included app bar binding is refreshed in the same pass.
 */
package unnamed;

import com.rd.sushidai.utils.InputBindingUtils;
import android.view.View;

import com.rd.sushidai.R;

public class LoginActBinding extends android.databinding.ViewDataBinding  {

    /**
     * Ten binding slots. Slot 1 (accountLayout) hosts the included appbar_layout, whose binding
     * goes to slot 7. The id-only appLogo and loginCenter take slots 8 and 9.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"appbar_layout"},
            new int[] {7},
            new int[] {R.layout.appbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_logo, 8);
        sViewsWithIds.put(R.id.login_center, 9);
    }
    // views
    public final android.widget.ImageView appLogo;
    public final com.rd.sushidai.view.NoDoubleClickButton loginButton;
    public final android.widget.LinearLayout loginCenter;
    public final android.widget.EditText accountInput;
    public final android.widget.LinearLayout accountLayout;
    public final android.widget.EditText passwordInput;
    /**
     * Private views are reached only through the listeners set in executeBindings.
     */
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView registerText;
    private final android.widget.TextView forgotText;
    public final AppBarLayoutBinding appbar;
    // variables
    private RegisterFirstModel viewModel;
    /**
     * Listener instances are created lazily on the first pass with a non-null model and then
     * reused on later passes.
     */
    private LoginClickListener loginClickListener;
    private FocusChangeListener focusListener;
    private ForgotClickListener forgotClickListener;
    private TouchListener touchListener;
    private RegisterClickListener registerClickListener;

    /**
     * Bit layout: 0x1 nextEnabled changed, 0x2 app bar changed, 0x4 model replaced, 0x8 full
     * refresh. It starts with every bit set, and the constructor's invalidateAll reduces it to
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * Attached to loginButton; a click calls the model's onNextClick.
     */
    public static class LoginClickListener implements View.OnClickListener{
        private RegisterFirstModel value;
        public LoginClickListener setValue(RegisterFirstModel viewModel) {
            this.value = viewModel;
            // A null model yields a null listener, which detaches the handler from the view. The
            // other listener classes here share this rule.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0);
        }
    }
    /**
     * Attached to rootLayout. Whether the touch is consumed depends on the model's onTouch result.
     */
    public static class TouchListener implements android.view.View.OnTouchListener {
        private RegisterFirstModel value;
        public TouchListener setValue(RegisterFirstModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            return this.value.onTouch(arg0, arg1);
        }
    }
    public static class FocusChangeListener implements android.view.View.OnFocusChangeListener {
        private RegisterFirstModel value;
        public FocusChangeListener setValue(RegisterFirstModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onFocusChange(arg0, arg1);
        }
    }
    /**
     * Attached to forgotText; a click calls onForgetClick. RegisterClickListener below is attached
     * to registerText and calls onRegisterClick.
     */
    public static class ForgotClickListener implements android.view.View.OnClickListener{
        private RegisterFirstModel value;
        public ForgotClickListener setValue(RegisterFirstModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForgetClick(arg0);
        }
    }
    public static class RegisterClickListener implements android.view.View.OnClickListener{
        private RegisterFirstModel value;
        public RegisterClickListener setValue(RegisterFirstModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegisterClick(arg0);
        }
    }

    public LoginActBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two observer slots: slot 0 for nextEnabled and slot 1 for the app bar, matching
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Fills a 10-element array from the layout; each field below is cast from its fixed slot,
        // and views found by binding tag have that tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appLogo = (android.widget.ImageView) bindings[8];
        this.loginButton = (com.rd.sushidai.view.NoDoubleClickButton) bindings[4];
        this.loginButton.setTag(null);
        this.loginCenter = (android.widget.LinearLayout) bindings[9];
        this.accountInput = (android.widget.EditText) bindings[3];
        this.accountInput.setTag(null);
        this.accountLayout = (android.widget.LinearLayout) bindings[1];
        this.accountLayout.setTag(null);
        this.passwordInput = (android.widget.EditText) bindings[2];
        this.passwordInput.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.registerText = (android.widget.TextView) bindings[5];
        this.registerText.setTag(null);
        this.forgotText = (android.widget.TextView) bindings[6];
        this.forgotText.setTag(null);
        this.appbar = (AppBarLayoutBinding) bindings[7];
        setRootTag(root);
        // Queues the first full pass so listeners and the login button state are applied at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full refresh uses bit 0x8, which both executeBindings masks include, and the nested
            // app bar is invalidated as well.
            mDirtyFlags = 0x8L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while the included app bar has work of its own.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 43 is accepted, as the model. Other ids return false.
        boolean variableSet = true;
            switch(variableId) {
                case 43 :
                    setViewModel((RegisterFirstModel) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setViewModel(RegisterFirstModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new model, or null, refreshes the button state and
            // every listener on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public RegisterFirstModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeAppbar((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and returns true. Other ids are ignored and request no rebind.
     */
    private boolean onChangeViewModelLoginEnabled(android.databinding.ObservableField<Boolean> loginEnabled, int fieldId) {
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
    /**
     * Bit 0x2 is tested by neither mask, so this only leads to a pass that ends with the app bar's
     * own pending bindings.
     */
    private boolean onChangeAppbar(AppBarLayoutBinding appbar, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a change during this pass set new bits and schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<Boolean> viewModelLoginEnabled = null;
        Boolean viewModelLoginEnabledGet = null;
        RegisterFirstModel viewModel = getViewModel();
        java.util.LinkedList<android.widget.EditText> viewModelEditTexts = null;
        InputBindingUtils.TextChangeListener viewModelInputConfig = null;
        android.view.View.OnClickListener forgotClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean = null;
        android.view.View.OnClickListener loginClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean = null;
        android.view.View.OnFocusChangeListener focusListenerOnViewModelAndroidViewViewOnFocusChangeBooleanBoolean = null;
        android.view.View.OnClickListener registerClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean = null;
        android.view.View.OnTouchListener touchListenerOnViewModelAndroidViewViewOnTouchViewMotionEventBooleanBoolean = null;
        // 0xd covers nextEnabled changes, model replacement and full refresh. The field read sits
        // directly under this mask, while listener reads are nested under the narrower 0xc.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.nextEnabled
                    viewModelLoginEnabled = viewModel.nextEnabled;
                }
                // Moves observer slot 0 to the current model's nextEnabled, or drops it when the
                // model or field is null.
                updateRegistration(0, viewModelLoginEnabled);


                if (viewModelLoginEnabled != null) {
                    // read viewModel.nextEnabled.get()
                    viewModelLoginEnabledGet = viewModelLoginEnabled.get();
                }
            // Listeners, inputWatcher and inputFields depend only on which model is set, so
            // nextEnabled changes alone do not re-read them.
            if ((dirtyFlags & 0xcL) != 0) {
                    if(viewModel != null) {
                        // read viewModel::onForgetClick
                        forgotClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean = (((forgotClickListener == null) ? (forgotClickListener = new ForgotClickListener()) : forgotClickListener).setValue(viewModel));
                        // read viewModel::onNextClick
                        loginClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean = (((loginClickListener == null) ? (loginClickListener = new LoginClickListener()) : loginClickListener).setValue(viewModel));
                        // read viewModel::onFocusChange
                        focusListenerOnViewModelAndroidViewViewOnFocusChangeBooleanBoolean = (((focusListener == null) ? (focusListener = new FocusChangeListener()) : focusListener).setValue(viewModel));
                        // read viewModel::onRegisterClick
                        registerClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean = (((registerClickListener == null) ? (registerClickListener = new RegisterClickListener()) : registerClickListener).setValue(viewModel));
                        // read viewModel::onTouch
                        touchListenerOnViewModelAndroidViewViewOnTouchViewMotionEventBooleanBoolean = (((touchListener == null) ? (touchListener = new TouchListener()) : touchListener).setValue(viewModel));
                        // read viewModel.inputWatcher
                        viewModelInputConfig = viewModel.inputWatcher;
                        // read viewModel.inputFields
                        viewModelEditTexts = viewModel.inputFields;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model, a null field or a null value all leave loginButton disabled, because
            // null is treated as false.
            this.loginButton.setEnabled(viewModelLoginEnabledGet != null && viewModelLoginEnabledGet);
        }
        // With a null model every listener local is null, so this block detaches all handlers.
        if ((dirtyFlags & 0xcL) != 0) {

            this.loginButton.setOnClickListener(loginClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean);
            this.accountInput.setOnFocusChangeListener(focusListenerOnViewModelAndroidViewViewOnFocusChangeBooleanBoolean);
            // Both inputs receive the same inputWatcher and the same inputFields list from the
            // model.
            ViewBindingAdapter.setInputFields(this.accountInput, viewModelInputConfig, viewModelEditTexts);
            this.passwordInput.setOnFocusChangeListener(focusListenerOnViewModelAndroidViewViewOnFocusChangeBooleanBoolean);
            ViewBindingAdapter.setInputFields(this.passwordInput, viewModelInputConfig, viewModelEditTexts);
            this.rootLayout.setOnTouchListener(touchListenerOnViewModelAndroidViewViewOnTouchViewMotionEventBooleanBoolean);
            this.registerText.setOnClickListener(registerClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean);
            this.forgotText.setOnClickListener(forgotClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean);
        }
        // The included app bar runs its pending bindings at the end of every pass.
        appbar.executePendingBindings();
    }

    public static LoginActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LoginActBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.user_login_act, root, attachToRoot, bindingComponent);
    }
    public static LoginActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then passes the root through bind for the tag check.
     */
    public static LoginActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_login_act, null, false), bindingComponent);
    }
    public static LoginActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry exactly this layout tag. A view from any other layout fails with a
     * RuntimeException showing its actual tag.
     */
    public static LoginActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/user_login_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginActBinding(bindingComponent, view);
    }
}
