/*
 * Binds the password-change screen to a ModifyLoginPwdViewModel. The two EditTexts are two-way
 * bound: typing goes into oldPassword and newPassword, and changes to those fields are written
 * back to the inputs. The submit button is routed to the view model's onSubmit, and the included
 * app bar is bound along with it. Setters and observed fields only OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and refreshes just the views
 * whose masks match.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.R;

public class ModifyPwdActBinding extends android.databinding.ViewDataBinding  {
    /**
     * The one included layout, "appbar_layout", sits inside root slot 0 and fills binding slot 4.
     * The size 5 matches the five slots the constructor reads back from mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{4}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = null;
    }

    public final AppBarLayoutBinding appBarLayout;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.EditText firstPwdInput;
    private final android.widget.EditText secondPwdInput;
    private final android.widget.Button submitButton;
    // viewmodel
    private ModifyLoginPwdViewModel viewModel;
   
    /**
     * Inverse half of the first input's two-way binding: the user's text is copied into
     * viewModel.oldPassword. That set fires onFieldChange for local field 0, which marks 0x1, so
     * the next pass writes the same text back to the input. With no view model or no field, the
     * text stays only in the EditText.
     */
    private android.databinding.InverseBindingListener firstPwdListener = new android.databinding.InverseBindingListener(){

        @Override
        public void onChange() {
            
            //         checkNull
            String oldValue = TextViewBindingAdapter.getTextString(firstPwdInput);
            ModifyLoginPwdViewModel vm0 = viewModel;
            if (vm0 != null) {
                android.databinding.ObservableField<String> oldPassword = vm0.oldPassword;
                if (oldPassword != null) {
                    oldPassword.set(oldValue);
                }
            }
        }
    };
    /**
     * Same pattern for the second input: the text goes into viewModel.newPassword, which is local
     * field 2 and dirty bit 0x4.
     */
    private android.databinding.InverseBindingListener secondPwdListener = new android.databinding.InverseBindingListener(){

        @Override
        public void onChange() {
            //         checkNull
            String oldValue = TextViewBindingAdapter.getTextString(secondPwdInput);
            ModifyLoginPwdViewModel vm0 = viewModel;
            if (vm0 != null) {
                android.databinding.ObservableField<String> newPassword = vm0.newPassword;
                if (newPassword != null) {
                    newPassword.set(oldValue);
                }
            }
        }
    };
    // click listener
    private ModifyPwdActBinding.ClickListener clickListener;
    
    /**
     * Attaching variant: DataBindingUtil.inflate does the inflation with the default component.
     */
    public static ModifyPwdActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate creates the binding for R.layout.product_modfiypwd_act with the
     * given component; the result is cast to this class.
     */
    public static ModifyPwdActBinding inflate(LayoutInflater inflater, 
        ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ModifyPwdActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.product_modfiypwd_act, 
            root, attachToRoot, bindingComponent);
    }
    public static ModifyPwdActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then goes through bind so the root tag is
     * checked.
     */
    public static ModifyPwdActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_modfiypwd_act, null, false), bindingComponent);
    }
    public static ModifyPwdActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root inflated from this layout carries the tag "layout/product_modfiypwd_act_0". Any
     * other tag, including null, throws with the actual tag in the message.
     */
    public static ModifyPwdActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/product_modfiypwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyPwdActBinding(bindingComponent, view);
    }
    public ModifyPwdActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observed local fields: 0 oldPassword, 1 the app bar binding, 2 newPassword,
        // matching the switch in onFieldChange(int, Object, int).
        super(bindingComponent, root, 3);
        // Fills five slots: 0 root, 1 and 2 the inputs, 3 the button, 4 the app bar binding. Each
        // view's tag is cleared once it has been found.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstPwdInput = (android.widget.EditText) bindings[1];
        this.firstPwdInput.setTag(null);
        this.secondPwdInput = (android.widget.EditText) bindings[2];
        this.secondPwdInput.setTag(null);
        this.submitButton = (android.widget.Button) bindings[3];
        this.submitButton.setTag(null);
        this.appBarLayout = (AppBarLayoutBinding) bindings[4];
        // Links the root view to this binding.
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit, so every branch of executeBindings
        // runs once.
        invalidateAll();
    }
    /**
     * Bit layout: 0x1 oldPassword, 0x2 app bar, 0x4 newPassword, 0x8 viewModel, 0x10 full rebind.
     * Starts at -1 so every branch runs until the first invalidateAll().
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll(){
        synchronized(this) {
                // Assignment, not OR: invalidating everything sets only the full-rebind bit, which
                // every mask in executeBindings() includes.
                mDirtyFlags = 0x10L;
        }
        // The included app bar is invalidated too, so its own first pass runs with ours.
        appBarLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or the included app bar still has work.
            if (mDirtyFlags != 0) {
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
        // Only variable id 44 belongs to this layout. Any other id returns false so the caller
        // knows the variable was not taken.
        switch(variableId) {
            case 44 :
                setViewModel((ModifyLoginPwdViewModel) variable);
                return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which every view-model mask below includes. Example: dirty 0x8 matches 0x19, 0x18
     * and 0x1c but not 0x10. Both texts and the click listener are refreshed, and the text
     * watchers are not installed again.
     */
    public void setViewModel(ModifyLoginPwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        // Schedules executeBindings(); the 0x8 bit makes every view-model-dependent branch rerun.
        super.requestRebind();
    }
    public ModifyLoginPwdViewModel getViewModel() {
        return viewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id as registered in executeBindings. An unknown id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onAppBarChanged((AppBarLayoutBinding) object, fieldId);
            case 2 :
                return onSecondFieldChanged((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the old-password bit. Any other fieldId returns false.
     */
    private boolean onFirstFieldChanged(android.databinding.ObservableField<String> viewModelOldPassword, int fieldId) {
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
     * Bit 0x2 is in none of the masks in executeBindings. The app bar is refreshed by the
     * executePendingBindings call at the end of every pass.
     */
    private boolean onAppBarChanged(AppBarLayoutBinding AppBar, int fieldId) {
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
    private boolean onSecondFieldChanged(android.databinding.ObservableField<String> viewModelNewPassword, int fieldId) {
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
        // The bits are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelOldPasswordGet = null;
        android.databinding.ObservableField<String> viewModelOldPassword = null;
        String viewModelNewPasswordGet = null;
        ModifyPwdActBinding.ClickListener viewModelButtonClickedCallback = null;
        android.databinding.ObservableField<String> viewModelNewPassword = null;
        ModifyLoginPwdViewModel viewModel = this.viewModel;

        // Example: only oldPassword changed, so dirty is 0x1. 0x1 & 0x19 matches, while 0x18 and
        // 0x1c give 0. Only the first input is re-read and set; the second input and the listener
        // are left alone.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oldPassword
                    viewModelOldPassword = viewModel.oldPassword;
                }
                // Points local field 0 at the current oldPassword, which is null when there is no
                // view model. A swapped view model's field is the one observed from now on.
                updateRegistration(0, viewModelOldPassword);


                if (viewModelOldPassword != null) {
                    // read viewModel.oldPassword.get()
                    viewModelOldPasswordGet = viewModelOldPassword.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // A single ClickListener is created on first need and reused. setValue
                    // repoints it at the current view model.
                    if (clickListener == null) {
                        clickListener = new ModifyPwdActBinding.ClickListener();
                    }
                    // With no view model this line is skipped and the callback stays null, so the
                    // button's listener is cleared below.
                    viewModelButtonClickedCallback = clickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.newPassword;
                }
                updateRegistration(2, viewModelNewPassword);


                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.get()
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.firstPwdInput, viewModelOldPasswordGet);
        }
        // Text watchers are attached only on a full rebind, since their listeners read the view
        // model at change time and never need replacing.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.firstPwdInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstPwdListener);
            TextViewBindingAdapter.setTextWatcher(this.secondPwdInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondPwdListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.secondPwdInput, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Gets either the shared ClickListener or null.
            this.submitButton.setOnClickListener(viewModelButtonClickedCallback);
        }
        // Runs unconditionally so the included layout applies its own pending changes in the same
        // pass.
        appBarLayout.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class ClickListener implements View.OnClickListener{
        private ModifyLoginPwdViewModel viewModel;
        /**
         * Returns null for a null view model, so the caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public ClickListener setValue(ModifyLoginPwdViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg) {
            // Hands the clicked view to viewModel.onSubmit. The view model is set through setValue
            // before this listener is put on the button.
            viewModel.onSubmit(arg);
        }
    }

}
