/*
 * Binds the password-recovery screen's views to a ForgetPwdModel. The constructor pulls views out
 * of the inflated layout, and the static inflate and bind factories are how callers get an
 * instance. setViewModel and field-change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, then updates only the listeners, input
 * watchers and button enabled states whose bits were set. Six small listener classes are cached
 * and reused across passes; each forwards a view event to one method of the current model. The
 * included app bar binding is invalidated and executed along with this one.
 */
package unnamed;

import com.rd.sushidai.utils.InputBindingUtils;
import android.view.View;

import com.rd.sushidai.R;

public class FindPwdFirstActBinding extends android.databinding.ViewDataBinding  {

    /**
     * Static layout maps shared by every instance: sIncludes says which binding slot hosts an
     * included layout, and sViewsWithIds gives slots to views that have an id but no binding
     * expression.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, indexes 0 to 12, which matches the array size passed to mapBindings in
        // the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // The view at slot 1 (accountLayout) contains the included appbar_layout, whose own
        // binding object is stored at slot 9 and later cast to AppBarLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"appbar_layout"},
            new int[] {9},
            new int[] {R.layout.appbar_layout});
        // Id-only views take slots 10 to 12, after the slots of views that carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_logo, 10);
        sViewsWithIds.put(R.id.findpwd_first, 11);
        sViewsWithIds.put(R.id.findpwd_second, 12);
    }
    // views
    public final android.widget.ImageView appLogo;
    public final android.widget.LinearLayout accountLayout;
    public final android.widget.EditText accountInput;
    public final android.widget.ImageView clearIcon;
    public final android.widget.LinearLayout findpwdFirstLayout;
    public final android.widget.EditText phoneInput;
    public final android.widget.EditText codeInput;
    public final android.widget.LinearLayout findpwdSecondLayout;
    public final com.rd.sushidai.view.TimeButton sendCodeButton;
    /**
     * Private views are reached only through executeBindings, which sets their listeners and
     * enabled states.
     */
    private final android.widget.RelativeLayout rootLayout;
    private final com.rd.sushidai.view.NoDoubleClickButton submitButton;
    private final com.rd.sushidai.view.NoDoubleClickButton confirmButton;
    public final AppBarLayoutBinding appbar;
    // variables
    private ForgetPwdModel viewModel;
    /**
     * Listener instances are created lazily on the first pass with a non-null model and then
     * reused, so rebinding does not allocate new listeners each time.
     */
    private CodeClickListener codeClickListener;
    private NextClickListener nextClickListener;
    private SubmitClickListener submitClickListener;
    private TouchListener touchListener;
    private FocusChangeListener focusListener;
    private BackClickListener backClickListener;

    /**
     * Bit layout: 0x1 phoneFilled changed, 0x2 submitEnabled changed, 0x4 pwdValid changed, 0x8
     * app bar changed, 0x10 model replaced, 0x20 full refresh. It starts with every bit set, and
     * the constructor's invalidateAll then replaces it with 0x20 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * Routes a click on sendCodeButton to the model's onSendCodeClick.
     */
    public static class CodeClickListener implements View.OnClickListener{
        private ForgetPwdModel value;
        public CodeClickListener setValue(ForgetPwdModel viewModel) {
            this.value = viewModel;
            // Returning null for a null model lets executeBindings hand null to
            // setOnClickListener, which detaches the listener instead of leaving one that would
            // dereference a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendCodeClick(arg0);
        }
    }
    /**
     * Attached to clearIcon, not to a next button; a click calls the model's
     * onTogglePasswordVisibility.
     */
    public static class NextClickListener implements View.OnClickListener{
        private ForgetPwdModel value;
        public NextClickListener setValue(ForgetPwdModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTogglePasswordVisibility(arg0);
        }
    }
    /**
     * Attached to confirmButton; a click calls onSubmitClick.
     */
    public static class SubmitClickListener implements View.OnClickListener{
        private ForgetPwdModel value;
        public SubmitClickListener setValue(ForgetPwdModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }
    /**
     * Attached to rootLayout. Its boolean result comes from the model's onTouch and tells the view
     * system whether the touch was consumed.
     */
    public static class TouchListener implements android.view.View.OnTouchListener {
        private ForgetPwdModel value;
        public TouchListener setValue(ForgetPwdModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            return this.value.onTouch(arg0, arg1);
        }
    }
    public static class FocusChangeListener implements android.view.View.OnFocusChangeListener {
        private ForgetPwdModel value;
        public FocusChangeListener setValue(ForgetPwdModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onFocusChange(arg0, arg1);
        }
    }
    /**
     * Attached to submitButton; a click calls the model's onNextClick.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private ForgetPwdModel value;
        public BackClickListener setValue(ForgetPwdModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0);
        }
    }

    public FindPwdFirstActBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 4 reserves observer slots 0 to 3, which are the localFieldId values handled in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the layout once and fills a 13-element array indexed as described by sIncludes and
        // sViewsWithIds. Each field below is then cast from its fixed slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.appLogo = (android.widget.ImageView) bindings[10];
        this.accountLayout = (android.widget.LinearLayout) bindings[1];
        // Views found through a binding tag have that tag cleared once captured. Id-only views
        // such as appLogo and the two recovery layouts are left untouched.
        this.accountLayout.setTag(null);
        this.accountInput = (android.widget.EditText) bindings[3];
        this.accountInput.setTag(null);
        this.clearIcon = (android.widget.ImageView) bindings[7];
        this.clearIcon.setTag(null);
        this.findpwdFirstLayout = (android.widget.LinearLayout) bindings[11];
        this.phoneInput = (android.widget.EditText) bindings[2];
        this.phoneInput.setTag(null);
        this.codeInput = (android.widget.EditText) bindings[6];
        this.codeInput.setTag(null);
        this.findpwdSecondLayout = (android.widget.LinearLayout) bindings[12];
        this.sendCodeButton = (com.rd.sushidai.view.TimeButton) bindings[4];
        this.sendCodeButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (com.rd.sushidai.view.NoDoubleClickButton) bindings[5];
        this.submitButton.setTag(null);
        this.confirmButton = (com.rd.sushidai.view.NoDoubleClickButton) bindings[8];
        this.confirmButton.setTag(null);
        this.appbar = (AppBarLayoutBinding) bindings[9];
        // Marks the root so later bind lookups on this view can find this binding object.
        setRootTag(root);
        // Schedules the first full pass so every listener and enabled state is applied before the
        // screen is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case 43 :
                    setViewModel((ForgetPwdModel) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    /**
     * Setting a new model, or null, marks bit 0x10. Because 0x10 lies in every executeBindings
     * mask, the next pass re-reads all model fields and re-registers the observed fields against
     * the new model.
     */
    public void setViewModel(ForgetPwdModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property 43 (the model) changed, then schedules
        // the rebind.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public ForgetPwdModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendCodeEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNextEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeAppbar((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the dirty bit and returns true. Any other id returns false, so no
     * rebind is requested for it. The three sibling handlers below follow the same rule with their
     * own bits.
     */
    private boolean onChangeViewModelSendCodeEnabled(android.databinding.ObservableField<Boolean> sendCodeEnabled, int fieldId) {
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
    private boolean onChangeViewModelNextEnabled(android.databinding.ObservableField<Boolean> nextEnabled, int fieldId) {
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
    private boolean onChangeViewModelSubmitEnabled(android.databinding.ObservableField<Boolean> submitEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x8, which no mask in executeBindings tests. The resulting pass only ends by
     * running the app bar's own pending bindings.
     */
    private boolean onChangeAppbar(AppBarLayoutBinding appbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<Boolean> viewModelSendCodeEnabled = null;
        Boolean viewModelSendCodeEnabledGet = null;
        ForgetPwdModel viewModel = getViewModel();
        InputBindingUtils.TextChangeListener viewModelAccountInputConfig = null;
        android.databinding.ObservableField<Boolean> viewModelNextEnabled = null;
        Boolean viewModelNextEnabledGet = null;
        android.databinding.ObservableField<Boolean> viewModelSubmitEnabled = null;
        Boolean viewModelSubmitEnabledGet = null;
        InputBindingUtils.TextChangeListener viewModelPhoneInputConfig = null;
        InputBindingUtils.TextChangeListener viewModelCodeInputConfig = null;
        java.util.LinkedList<android.widget.EditText> viewModelEditTexts = null;
        android.view.View.OnFocusChangeListener focusListenerOnViewModelAndroidViewViewOnFocusChangeBooleanBoolean = null;
        android.view.View.OnClickListener nextClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean = null;
        android.view.View.OnClickListener codeClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean = null;
        android.view.View.OnTouchListener touchListenerOnViewModelAndroidViewViewOnTouchViewMotionEventBooleanBoolean = null;
        android.view.View.OnClickListener backClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean = null;
        android.view.View.OnClickListener submitClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean = null;

        // 0x37 is the union of all bits that require reading the model; the app bar bit 0x8 is
        // left out.
        if ((dirtyFlags & 0x37L) != 0) {
            // Listeners, input watchers and the EditText list depend only on which model is set,
            // so they are re-read only when the model is replaced (0x10) or on a full refresh
            // (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                    // With a null model every listener local stays null, so the apply step below
                    // detaches all listeners from the views.
                    if(viewModel != null) {
                        // read viewModel::onFocusChange
                        focusListenerOnViewModelAndroidViewViewOnFocusChangeBooleanBoolean = (((focusListener == null) ? (focusListener = new FocusChangeListener()) : focusListener).setValue(viewModel));
                        // read viewModel::onTogglePasswordVisibility
                        nextClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean = (((nextClickListener == null) ? (nextClickListener = new NextClickListener()) : nextClickListener).setValue(viewModel));
                        // read viewModel::onSendCodeClick
                        codeClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean = (((codeClickListener == null) ? (codeClickListener = new CodeClickListener()) : codeClickListener).setValue(viewModel));
                        // read viewModel::onTouch
                        touchListenerOnViewModelAndroidViewViewOnTouchViewMotionEventBooleanBoolean = (((touchListener == null) ? (touchListener = new TouchListener()) : touchListener).setValue(viewModel));
                        // read viewModel::onNextClick
                        backClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean = (((backClickListener == null) ? (backClickListener = new BackClickListener()) : backClickListener).setValue(viewModel));
                        // read viewModel::onSubmitClick
                        submitClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean = (((submitClickListener == null) ? (submitClickListener = new SubmitClickListener()) : submitClickListener).setValue(viewModel));
                        // read viewModel.inputFields
                        viewModelEditTexts = viewModel.inputFields;
                        // read viewModel.inputWatcher
                        viewModelAccountInputConfig = viewModel.inputWatcher;
                        // read viewModel.phoneWatcher
                        viewModelPhoneInputConfig = viewModel.phoneWatcher;
                        // read viewModel.pwdWatcher
                        viewModelCodeInputConfig = viewModel.pwdWatcher;
                    }
            }
            // Bit 0x1, plus model replacement or full refresh, refreshes the value that drives
            // sendCodeButton.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneFilled
                    viewModelSendCodeEnabled = viewModel.phoneFilled;
                }
                // Points observer slot 0 at the current model's phoneFilled field. A null field
                // drops the registration, and a new model's field replaces the old one, so later
                // set calls on it reach onFieldChange as slot 0.
                updateRegistration(0, viewModelSendCodeEnabled);

                if (viewModelSendCodeEnabled != null) {
                    // read viewModel.phoneFilled.get()
                    viewModelSendCodeEnabledGet = viewModelSendCodeEnabled.get();
                }
            }
            // Same pattern for slot 1: the model's submitEnabled field, which controls
            // submitButton.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelNextEnabled = viewModel.submitEnabled;
                }
                updateRegistration(1, viewModelNextEnabled);

                if (viewModelNextEnabled != null) {
                    // read viewModel.submitEnabled.get()
                    viewModelNextEnabledGet = viewModelNextEnabled.get();
                }
            }
            // Same pattern for slot 2: the model's pwdValid field, which controls confirmButton.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pwdValid
                    viewModelSubmitEnabled = viewModel.pwdValid;
                }
                updateRegistration(2, viewModelSubmitEnabled);

                if (viewModelSubmitEnabled != null) {
                    // read viewModel.pwdValid.get()
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The one focus listener is shared by all three inputs; the model's onFocusChange
            // receives the view, so it can tell which input changed.
            this.accountInput.setOnFocusChangeListener(focusListenerOnViewModelAndroidViewViewOnFocusChangeBooleanBoolean);
            // accountInput and phoneInput each get their own watcher from the model, together with
            // the model's shared inputFields list.
            ViewBindingAdapter.setInputFields(this.accountInput, viewModelAccountInputConfig, viewModelEditTexts);
            this.clearIcon.setOnClickListener(nextClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean);
            this.phoneInput.setOnFocusChangeListener(focusListenerOnViewModelAndroidViewViewOnFocusChangeBooleanBoolean);
            ViewBindingAdapter.setInputFields(this.phoneInput, viewModelPhoneInputConfig, viewModelEditTexts);
            this.codeInput.setOnFocusChangeListener(focusListenerOnViewModelAndroidViewViewOnFocusChangeBooleanBoolean);
            // codeInput gets the pwdWatcher but an explicit null list instead of the model's
            // inputFields.
            ViewBindingAdapter.setInputFields(this.codeInput, viewModelCodeInputConfig, (java.util.LinkedList<android.widget.EditText>)null);
            this.sendCodeButton.setOnClickListener(codeClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean);
            this.rootLayout.setOnTouchListener(touchListenerOnViewModelAndroidViewViewOnTouchViewMotionEventBooleanBoolean);
            // submitButton invokes the model's onNextClick, and confirmButton below invokes
            // onSubmitClick.
            this.submitButton.setOnClickListener(backClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean);
            this.confirmButton.setOnClickListener(submitClickListenerOnViewModelAndroidViewViewOnClickViewViewBooleanBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Each enabled state is applied only when its own bit, the model bit or the
            // full-refresh bit is set. Other buttons keep their last state.
            this.sendCodeButton.setEnabled(viewModelSendCodeEnabledGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.submitButton.setEnabled(viewModelNextEnabledGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.confirmButton.setEnabled(viewModelSubmitEnabledGet);
        }
        // Runs after this binding's own updates so the included app bar is refreshed in the same
        // pass.
        appbar.executePendingBindings();
    }

    /**
     * Three-argument form uses the default DataBindingComponent.
     */
    public static FindPwdFirstActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates user_findpwd_first_act through DataBindingUtil, which creates the binding instance,
     * and casts the result to this class.
     */
    public static FindPwdFirstActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FindPwdFirstActBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.user_findpwd_first_act, root, attachToRoot, bindingComponent);
    }
    public static FindPwdFirstActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then checks the root tag and wraps the view through bind.
     */
    public static FindPwdFirstActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_findpwd_first_act, null, false), bindingComponent);
    }
    public static FindPwdFirstActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view after checking its tag.
     */
    public static FindPwdFirstActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A view from any other layout, or an
        // untagged view, fails here with its actual tag in the message instead of producing a
        // binding with wrong slot casts.
        if (!"layout/user_findpwd_first_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindPwdFirstActBinding(bindingComponent, view);
    }
}
