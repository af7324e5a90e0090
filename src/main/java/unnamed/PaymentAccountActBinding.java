/*
 * Binds the payment account screen to a RealNamePayVm: the view model supplies the submit click
 * target, the input-field list and callback handed to the three edit fields, and an observable
 * Boolean that enables the submit button. An included app bar layout has its own
 * AppBarLayoutBinding, which this class invalidates, polls and executes along with itself. Change
 * sources set dFlags bits (1 the observable value, 2 the app bar, 4 a new view model, 8 a full
 * refresh) and executeBindings consumes them. Instances come from the static inflate or bind
 * methods, which end in the constructor.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.passguard.PassGuardEdit;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.InputBindingUtils;

import java.util.LinkedList;

public class PaymentAccountActBinding extends ViewDataBinding {

    /**
     * Six binding slots; the root in slot 0 holds one include, appbar_layout, whose binding goes
     * into slot 5.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{5}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = null;
    }

    // variables
    private ClickHandler clickHandler;
    public final EditText accountEdit;
    // views
    public final PassGuardEdit passwordEdit;
    public final EditText confirmEdit;
    public final AppBarLayoutBinding appBar;
    private final LinearLayout rootLayout;
    private final Button submitButton;
    private RealNamePayVm viewModel;
    // runtime
    private long dFlags;

    public PaymentAccountActBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: id 0 for the view model's observableText and id 1 for the
        // included app bar binding.
        super(bindingComponent, root, 2);
        dFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        submitButton = (Button) bindings[4];
        submitButton.setTag(null);
        accountEdit = (EditText) bindings[2];
        accountEdit.setTag(null);
        passwordEdit = (PassGuardEdit) bindings[3];
        passwordEdit.setTag(null);
        confirmEdit = (EditText) bindings[1];
        confirmEdit.setTag(null);
        // Slot 5 holds the include's binding object rather than a View, so no tag is cleared for
        // it.
        appBar = (AppBarLayoutBinding) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static PaymentAccountActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentAccountActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.account_payment_account_act, root, attachToRoot, bindingComponent);
    }

    public static PaymentAccountActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentAccountActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_payment_account_act, null, false), bindingComponent);
    }

    public static PaymentAccountActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentAccountActBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_payment_account_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaymentAccountActBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dFlags = 8L;
        }
        // Invalidates the include as well, so a full refresh also rebinds the app bar.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending here even when this binding's own
        // bits are all clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 43 is accepted; other ids return false. The view model itself is not
            // observed, only its observableText, and that registration happens in executeBindings.
            case 43:
                setViewModel((RealNamePayVm) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(RealNamePayVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dFlags |= 4;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public RealNamePayVm getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is registered in executeBindings with viewModel.observableText; local
                // id 1 is the app bar binding.
                return onChangeViewModelEnabled((ObservableField<Boolean>) observable, fieldId);
            case 1:
                return onChangeAppBar((AppBarLayoutBinding) observable, fieldId);
        }
        return false;
    }

    /**
     * Field 0 is the ObservableField's own change notification; bit 1 makes the next pass re-read
     * the value and update only the button's enabled state.
     */
    private boolean onChangeViewModelEnabled(ObservableField<Boolean> viewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        dFlags |= 1;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeAppBar(AppBarLayoutBinding appBar, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        // No mask in executeBindings contains bit 2; the app bar is refreshed by
                        // the executePendingBindings call that ends every pass.
                        dFlags |= 2;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dFlags;
        synchronized (this) {
            dFlags = this.dFlags;
            this.dFlags = 0;
        }
        ObservableField<Boolean> viewModelEnabled = null;
        LinkedList<EditText> viewModelInputEditTexts = null;
        InputBindingUtils.TextChangeListener viewModelVisibilityCallback = null;
        ClickHandler viewModelOnSubmitClick = null;
        Boolean viewModelEnabledGet = null;
        RealNamePayVm viewModel = this.viewModel;
        // Mask 13 is bits 1, 4 and 8; mask 12 is bits 4 and 8. Example: observableText changing
        // alone gives dFlags 1, so 1 & 13 re-reads the value while 1 & 12 is zero and the click
        // listener and input fields are left as they are.
        if ((dFlags & 13L) != 0) {
            if (viewModel != null) {
                viewModelEnabled = viewModel.observableText;
            }
            // Re-registers local field 0 on every pass through this block, so a newly set view
            // model's observableText becomes the observed field.
            updateRegistration(0, viewModelEnabled);
            if (viewModelEnabled != null) {
                viewModelEnabledGet = viewModelEnabled.get();
            }
            if ((dFlags & 12L) != 0 && viewModel != null) {
                viewModelVisibilityCallback = viewModel.visibilityCallback;
                // One ClickHandler is created lazily and reused across rebinds. When viewModel is
                // null this branch is skipped and the listener, callback and list stay null, so
                // the button's click listener is cleared below.
                viewModelOnSubmitClick = (clickHandler == null ? (clickHandler = new ClickHandler()) : clickHandler).setViewModel(viewModel);
                viewModelInputEditTexts = viewModel.inputFields;
            }
        }
        if ((dFlags & 12L) != 0) {
            this.submitButton.setOnClickListener(viewModelOnSubmitClick);
            // All three edit fields receive the same callback and the same list.
            ViewBindingAdapter.setInputFields(this.accountEdit, viewModelVisibilityCallback, viewModelInputEditTexts);
            ViewBindingAdapter.setInputFields(this.passwordEdit, viewModelVisibilityCallback, viewModelInputEditTexts);
            ViewBindingAdapter.setInputFields(this.confirmEdit, viewModelVisibilityCallback, viewModelInputEditTexts);
        }
        if ((dFlags & 13L) != 0) {
            // A null viewModelEnabledGet leaves the button disabled.
            this.submitButton.setEnabled(viewModelEnabledGet != null && viewModelEnabledGet);
        }
        // Runs on every pass regardless of dFlags, so the include is always flushed after this
        // binding's own views.
        appBar.executePendingBindings();
    }

    /**
     * Click target given to the submit button; it forwards each click to the view model it was
     * last given.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private RealNamePayVm viewModel;

        public ClickHandler setViewModel(RealNamePayVm value) {
            this.viewModel = value;
            // Returning null for a null model lets the result go straight to setOnClickListener to
            // clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Expects a non-null model; the binding installs this handler only after giving it
            // one.
            this.viewModel.onSubmitClick(view);
        }
    }
}
