/*
 * Binds the first registration screen's layout to a RegisterSecondModel: the constructor finds the
 * views, the model and two of its observable flags are tracked as bits in mDirtyFlags, and
 * executeBindings reapplies only what those bits mark. Setting the model or invalidating schedules
 * a rebind, and a change in the model's nextEnabled or phoneFilled field arrives through
 * onFieldChange, which sets its bit. Each rebind wires touch, focus, click and text listeners to
 * the model, enables the submit and send-code buttons from the two flags, and then runs the
 * included app bar binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.InputBindingUtils;
import com.rd.sushidai.view.NoDoubleClickButton;
import com.rd.sushidai.view.TimeButton;

import java.util.LinkedList;

public class UserRegisterFirstActBinding extends ViewDataBinding {

    /**
     * Marks slot 1, the input container, as holding the included app bar layout, whose binding
     * lands in slot 7 of the 10 mapped slots.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(1, new String[] {"appbar_layout"}, new int[] {7}, new int[] { R.layout.appbar_layout});
    }
    /**
     * Views found by id rather than by binding tag: the app logo goes to slot 8 and the register
     * center to slot 9.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_logo, 8);
        viewsWithIds.put(R.id.register_center, 9);
    }
    // views
    private final NoDoubleClickButton submitButton;
    private final TextView agreementText;
    public final LinearLayout registerCenter;
    private final RelativeLayout rootLayout;
    public final EditText nameInput;
    public final LinearLayout inputContainer;
    public final EditText codeInput;
    public final TimeButton sendCodeButton;
    public final ImageView appLogo;
    public final AppBarLayoutBinding appbarBinding;
    // variables
    private RegisterSecondModel viewModel;
    // listeners
    private TouchListener touchListener;
    private FocusChangeListener focusListener;
    private SubmitClickListener submitListener;
    private AgreeClickListener agreeListener;
    private PickClickListener pickListener;
    /**
     * Bits: 0x1 nextEnabled changed, 0x2 phoneFilled changed, 0x4 app bar changed, 0x8 model
     * replaced, 0x10 everything invalid. All bits start set until the constructor's invalidateAll
     * narrows them to 0x10.
     */
    private long mDirtyFlags = -1L;

    public UserRegisterFirstActBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed local fields, ids 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds);
        this.appLogo = (ImageView) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Views reached through binding tags have their tags cleared here; the two views found by
        // id keep theirs.
        this.rootLayout.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[5];
        this.submitButton.setTag(null);
        this.agreementText = (TextView) bindings[6];
        this.agreementText.setTag(null);
        this.registerCenter = (LinearLayout) bindings[9];
        this.nameInput = (EditText) bindings[3];
        this.nameInput.setTag(null);
        this.inputContainer = (LinearLayout) bindings[1];
        this.inputContainer.setTag(null);
        this.codeInput = (EditText) bindings[2];
        this.codeInput.setTag(null);
        this.sendCodeButton = (TimeButton) bindings[4];
        this.sendCodeButton.setTag(null);
        this.appbarBinding = (AppBarLayoutBinding) bindings[7];
        setRootTag(root);
        // Marks everything dirty so the first pass applies all values, even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings (0x1b, 0x19, 0x18, 0x1a), so
                // the next pass redoes every step.
                mDirtyFlags = 0x10L;
        }
        appbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending for this binding too.
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only variable id 43 is accepted, as the model; any other id returns false.
            case 43 :
                setViewModel((RegisterSecondModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(RegisterSecondModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 makes the listener, nextEnabled and phoneFilled steps rerun with the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public RegisterSecondModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered nextEnabled, 1 the registered phoneFilled and 2 the app
        // bar binding; each sets its own dirty bit, and returning true reports that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCanSubmit((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeCanSend((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeAppbar((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCanSubmit(ObservableField<Boolean> CanSubmit, int fieldId) {
        // Only field id 0 sets the bit; any other id reports no change, and the two handlers below
        // follow the same rule.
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
    private boolean onChangeCanSend(ObservableField<Boolean> CanSend, int fieldId) {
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
    private boolean onChangeAppbar(AppBarLayoutBinding Appbar, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterSecondModel viewModel = this.viewModel;
        ObservableField<Boolean> canSubmit = null;
        Boolean canSubmitGet = null;
        TouchListener viewModelTouchAndroidViewViewOnTouchListener = null;
        InputBindingUtils.TextChangeListener viewModelCodeTextChange = null;
        InputBindingUtils.TextChangeListener viewModelNameTextChange = null;
        FocusChangeListener viewModelFocusChangeAndroidViewViewOnFocusChangeListener = null;
        SubmitClickListener viewModelSubmitClickAndroidViewViewOnClickListener = null;
        AgreeClickListener viewModelAgreeClickAndroidViewViewOnClickListener = null;
        LinkedList<EditText> viewModelBindInputs = null;
        PickClickListener viewModelPickClickAndroidViewViewOnClickListener = null;
        Boolean canSendGet = null;
        ObservableField<Boolean> canSend = null;

        // For example, if only phoneFilled changed, the flags are 0x2: this mask and 0x1a match
        // while 0x19 and 0x18 do not, so only the send-code button's enabled state is refreshed.
        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        canSubmit = viewModel.nextEnabled;
                    }
                    // Registering on every pass, even with null, keeps local field 0 on the
                    // current model's nextEnabled.
                    updateRegistration(0, canSubmit);
                    if (canSubmit != null) {
                        canSubmitGet = canSubmit.get();
                    }
                }
            // Listeners are created once and reused, with withViewModel only retargeting them.
            // With no model every listener local stays null, so the views below get null
            // listeners.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    if (touchListener == null) {
                        touchListener = new TouchListener();
                    }
                    viewModelTouchAndroidViewViewOnTouchListener = touchListener.withViewModel(viewModel);
                    viewModelCodeTextChange = viewModel.phoneWatcher;
                    viewModelNameTextChange = viewModel.inputWatcher;
                    if (focusListener == null) {
                        focusListener = new FocusChangeListener();
                    }
                    viewModelFocusChangeAndroidViewViewOnFocusChangeListener = focusListener.withViewModel(viewModel);
                    if (submitListener == null) {
                        submitListener = new SubmitClickListener();
                    }
                    viewModelSubmitClickAndroidViewViewOnClickListener = submitListener.withViewModel(viewModel);
                    if (agreeListener == null) {
                        agreeListener = new AgreeClickListener();
                    }
                    viewModelAgreeClickAndroidViewViewOnClickListener = agreeListener.withViewModel(viewModel);
                    viewModelBindInputs = viewModel.inputFields;
                    if (pickListener == null) {
                        pickListener = new PickClickListener();
                    }
                    viewModelPickClickAndroidViewViewOnClickListener = pickListener.withViewModel(viewModel);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        canSend = viewModel.phoneFilled;
                    }
                    updateRegistration(1, canSend);
                    if (canSend != null) {
                        canSendGet = canSend.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rootLayout.setOnTouchListener(viewModelTouchAndroidViewViewOnTouchListener);
            // The submit button's click goes to the model's onNextClick, the send-code button's to
            // onSendCodeClick and the agreement text's to onLoginClick.
            this.submitButton.setOnClickListener(viewModelPickClickAndroidViewViewOnClickListener);
            this.agreementText.setOnClickListener(viewModelAgreeClickAndroidViewViewOnClickListener);
            this.nameInput.setOnFocusChangeListener(viewModelFocusChangeAndroidViewViewOnFocusChangeListener);
            // Both inputs share the model's inputFields list but take separate watchers:
            // inputWatcher for the name input and phoneWatcher for the code input.
            ViewBindingAdapter.setInputFields(this.nameInput, viewModelNameTextChange, viewModelBindInputs);
            this.codeInput.setOnFocusChangeListener(viewModelFocusChangeAndroidViewViewOnFocusChangeListener);
            ViewBindingAdapter.setInputFields(this.codeInput, viewModelCodeTextChange, viewModelBindInputs);
            this.sendCodeButton.setOnClickListener(viewModelSubmitClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null model, field or value leaves the button disabled.
            this.submitButton.setEnabled(canSubmitGet != null && canSubmitGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.sendCodeButton.setEnabled(canSendGet != null && canSendGet);
        }
        // Runs on every pass regardless of flags, after this binding's own views.
        appbarBinding.executePendingBindings();
    }
    public static UserRegisterFirstActBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterFirstActBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserRegisterFirstActBinding)DataBindingUtil.inflate(inflater, R.layout.user_register_first_act, root, attachToRoot, bindingComponent);
    }
    public static UserRegisterFirstActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterFirstActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root and binds it through bind.
        return bind(inflater.inflate(R.layout.user_register_first_act, null, false), bindingComponent);
    }
    public static UserRegisterFirstActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterFirstActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag throws a RuntimeException naming the tag
        // found.
        if (!"layout/user_register_first_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserRegisterFirstActBinding(bindingComponent, view);
    }

    /**
     * Forwards the root layout's touches to the held model and returns the model's answer as
     * whether the event was consumed.
     */
    public static class TouchListener implements View.OnTouchListener{
        private RegisterSecondModel value;

        /**
         * A null model returns null, so the view's listener is cleared; otherwise this same
         * instance is retargeted and returned. The other listeners below behave the same way.
         */
        public TouchListener withViewModel(RegisterSecondModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event){
            return value.onTouch(view, event);
        }

    }

    public static class FocusChangeListener implements View.OnFocusChangeListener{
        private RegisterSecondModel value;

        public FocusChangeListener withViewModel(RegisterSecondModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus){
            value.onFocusChange(view, hasFocus);
        }

    }

    public static class SubmitClickListener implements View.OnClickListener{
        private RegisterSecondModel value;

        public SubmitClickListener withViewModel(RegisterSecondModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view){
            value.onSendCodeClick(view);
        }

    }

    public static class AgreeClickListener implements View.OnClickListener{
        private RegisterSecondModel value;

        public AgreeClickListener withViewModel(RegisterSecondModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view){
            value.onLoginClick(view);
        }

    }

    public static class PickClickListener implements View.OnClickListener{
        private RegisterSecondModel value;

        public PickClickListener withViewModel(RegisterSecondModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view){
            value.onNextClick(view);
        }

    }

}
