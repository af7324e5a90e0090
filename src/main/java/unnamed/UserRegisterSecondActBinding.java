/*
 * Binds the second registration screen's layout to a RegisterDetailModel in the same dirty-flag
 * way: the constructor maps the views, and setting the model or a change in its submitEnabled
 * field marks bits in mDirtyFlags. executeBindings then reapplies only the marked steps. Each pass
 * can wire focus and click listeners to the model, attach the model's input watcher to the second
 * input, enable the submit button from submitEnabled, and then run the included app bar binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.InputBindingUtils;
import com.rd.sushidai.view.NoDoubleClickButton;

import java.util.LinkedList;

public class UserRegisterSecondActBinding extends ViewDataBinding {

    /**
     * Slot 1, the input container, holds the included app bar, whose binding takes slot 7 of 10.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(1, new String[] {"appbar_layout"}, new int[] {7}, new int[] { R.layout.appbar_layout});
    }
    /**
     * The app logo and register center are found by id, in slots 8 and 9, and keep their tags.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_logo, 8);
        viewsWithIds.put(R.id.register_center, 9);
    }
    // views
    private final LinearLayout bottomContainer;
    private final NoDoubleClickButton submitButton;
    private final RelativeLayout rootLayout;
    public final ImageView headerImage;
    public final LinearLayout inputContainer;
    public final EditText firstInput;
    public final EditText secondInput;
    public final LinearLayout registerCenter;
    public final ImageView appLogo;
    public final AppBarLayoutBinding appbarBinding;
    // variables
    private RegisterDetailModel viewModel;
    // listeners
    private SecondFocusChangeListener focusListener;
    private SecondSubmitClickListener submitListener;
    private SecondAgreeClickListener agreeListener;
    private SecondPickClickListener pickListener;
    /**
     * Bits: 0x1 submitEnabled changed, 0x2 app bar changed, 0x4 model replaced, 0x8 everything
     * invalid; all bits start set until the constructor narrows them to 0x8.
     */
    private long mDirtyFlags = -1L;

    public UserRegisterSecondActBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: 0 for submitEnabled and 1 for the app bar binding.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds);
        this.appLogo = (ImageView) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[5];
        this.submitButton.setTag(null);
        this.bottomContainer = (LinearLayout) bindings[6];
        this.bottomContainer.setTag(null);
        this.registerCenter = (LinearLayout) bindings[9];
        this.headerImage = (ImageView) bindings[3];
        this.headerImage.setTag(null);
        // Slot order differs from field order: the first input comes from slot 4 and the second
        // from slot 2.
        this.firstInput = (EditText) bindings[4];
        this.firstInput.setTag(null);
        this.secondInput = (EditText) bindings[2];
        this.secondInput.setTag(null);
        this.inputContainer = (LinearLayout) bindings[1];
        this.inputContainer.setTag(null);
        this.appbarBinding = (AppBarLayoutBinding) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both masks, 0xd and 0xc, so the next pass redoes every step.
                mDirtyFlags = 0x8L;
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
        // An app bar with pending work makes this binding pending too.
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only variable id 43, the model, is accepted; any other id returns false.
            case 43 :
                setViewModel((RegisterDetailModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(RegisterDetailModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 reruns both the listener step and the submitEnabled step with the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public RegisterDetailModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 0x1 and field 1 sets bit 0x2, each only for field id 0; returning
        // true reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCanSubmit((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeAppbar((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCanSubmit(ObservableField<Boolean> CanSubmit, int fieldId) {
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
    private boolean onChangeAppbar(AppBarLayoutBinding Appbar, int fieldId) {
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
            // Copying and clearing under the lock leaves any change that arrives during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterDetailModel viewModel = this.viewModel;
        SecondPickClickListener viewModelPickClickAndroidViewViewOnClickListener = null;
        LinkedList<EditText> viewModelBindInputs = null;
        SecondSubmitClickListener viewModelSubmitClickAndroidViewViewOnClickListener = null;
        InputBindingUtils.TextChangeListener viewModelTextChange = null;
        SecondAgreeClickListener viewModelAgreeClickAndroidViewViewOnClickListener = null;
        SecondFocusChangeListener viewModelFocusChangeAndroidViewViewOnFocusChangeListener = null;
        ObservableField<Boolean> canSubmit = null;
        Boolean canSubmitGet = null;

        // If only submitEnabled changed, the flags are 0x1: 0xd matches but 0xc does not, so the
        // registration and the button's enabled state are refreshed while the listeners stay as
        // they are.
        if ((dirtyFlags & 0xdL) != 0) {
                // Listeners are created once and only retargeted; with no model all listener
                // locals stay null, so the views below lose their listeners.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                            viewModelTextChange = viewModel.inputWatcher;
                            if (focusListener == null) {
                                focusListener = new SecondFocusChangeListener();
                            }
                            viewModelFocusChangeAndroidViewViewOnFocusChangeListener = focusListener.withViewModel(viewModel);
                            if (submitListener == null) {
                                submitListener = new SecondSubmitClickListener();
                            }
                            viewModelSubmitClickAndroidViewViewOnClickListener = submitListener.withViewModel(viewModel);
                            if (agreeListener == null) {
                                agreeListener = new SecondAgreeClickListener();
                            }
                            viewModelAgreeClickAndroidViewViewOnClickListener = agreeListener.withViewModel(viewModel);
                            viewModelBindInputs = viewModel.inputFields;
                            if (pickListener == null) {
                                pickListener = new SecondPickClickListener();
                            }
                            viewModelPickClickAndroidViewViewOnClickListener = pickListener.withViewModel(viewModel);
                }
                    if (viewModel != null) {
                        canSubmit = viewModel.submitEnabled;
                    }
                    // Registering on every pass keeps local field 0 on the current model's
                    // submitEnabled, or on null when there is no model.
                    updateRegistration(0, canSubmit);
                    if (canSubmit != null) {
                        canSubmitGet = canSubmit.get();
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null canSubmitGet, from a missing model or an unset value, leaves the button
            // disabled.
            this.submitButton.setEnabled(Boolean.TRUE.equals(canSubmitGet));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Clicks route as follows: the submit button to onSubmitClick, the bottom container to
            // onAgreementClick and the header image to onTogglePasswordVisibility.
            this.submitButton.setOnClickListener(viewModelAgreeClickAndroidViewViewOnClickListener);
            this.bottomContainer.setOnClickListener(viewModelPickClickAndroidViewViewOnClickListener);
            this.headerImage.setOnClickListener(viewModelSubmitClickAndroidViewViewOnClickListener);
            // Both inputs share one focus listener.
            this.firstInput.setOnFocusChangeListener(viewModelFocusChangeAndroidViewViewOnFocusChangeListener);
            this.secondInput.setOnFocusChangeListener(viewModelFocusChangeAndroidViewViewOnFocusChangeListener);
            // Only the second input gets the model's inputWatcher and inputFields list; the first
            // input has focus handling alone.
            ViewBindingAdapter.setInputFields(this.secondInput, viewModelTextChange, viewModelBindInputs);
        }
        // Runs on every pass, after this binding's own views.
        appbarBinding.executePendingBindings();
    }
    public static UserRegisterSecondActBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterSecondActBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserRegisterSecondActBinding)DataBindingUtil.inflate(inflater, R.layout.user_register_second_act, root, attachToRoot, bindingComponent);
    }
    public static UserRegisterSecondActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterSecondActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root and binds it through bind.
        return bind(inflater.inflate(R.layout.user_register_second_act, null, false), bindingComponent);
    }
    public static UserRegisterSecondActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterSecondActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag throws a RuntimeException naming the tag
        // found.
        if (!"layout/user_register_second_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserRegisterSecondActBinding(bindingComponent, view);
    }

    public static class SecondFocusChangeListener implements View.OnFocusChangeListener{
        private RegisterDetailModel value;

        /**
         * A null model returns null, so the bound view's listener is cleared; a non-null one
         * retargets and returns this shared instance. The three listeners below behave the same
         * way.
         */
        public SecondFocusChangeListener withViewModel(RegisterDetailModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus){
            value.onFocusChange(view, hasFocus);
        }

    }

    public static class SecondSubmitClickListener implements View.OnClickListener{
        private RegisterDetailModel value;

        public SecondSubmitClickListener withViewModel(RegisterDetailModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view){
            value.onTogglePasswordVisibility(view);
        }

    }

    public static class SecondAgreeClickListener implements View.OnClickListener{
        private RegisterDetailModel value;

        public SecondAgreeClickListener withViewModel(RegisterDetailModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view){
            value.onSubmitClick(view);
        }

    }

    public static class SecondPickClickListener implements View.OnClickListener{
        private RegisterDetailModel value;

        public SecondPickClickListener withViewModel(RegisterDetailModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view){
            value.onAgreementClick(view);
        }

    }

}
