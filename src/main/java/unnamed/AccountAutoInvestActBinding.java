/*
 * Keeps the auto-invest screen's views in step with an AutoInvestHome view model through Android
 * data binding. Setters and observable-field callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings() later takes and clears those bits under the lock, re-reads just the
 * view-model fields whose bits are set, and writes the matching views. Three nested listener
 * classes hold the current view model, so clicks on the switch icon and the two option texts call
 * back into it. The included app bar has its own binding, which is invalidated, polled and flushed
 * alongside this one.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;

/**
 * Binding for the account_auto_invest_act layout: it copies fields of an AutoInvestHome view model
 * into the views and routes three clicks back to it. Dirty bits: 0x1 enabled, 0x2 useMoney, 0x4
 * app bar, 0x8 view model, 0x10 full rebind. Bits 0x20 and 0x40 are only set on the local copy
 * inside executeBindings().
 */
public class AccountAutoInvestActBinding extends android.databinding.ViewDataBinding {

    /**
     * Click adapter that forwards to AutoInvestHome.onAutoDetailClick; executeBindings() wires it
     * to the second option text. One instance is kept in listenerA and reused across rebinds.
     */
    public static class SecondOptionClickListener implements android.view.View.OnClickListener{
        private AutoInvestHome value;
        /**
         * Returns this when given a view model and null otherwise. With a null view model,
         * executeBindings() therefore passes null to setOnClickListener and clears the handler
         * rather than installing one with no target. The other two adapters follow the same rule.
         */
        public SecondOptionClickListener setValue(AutoInvestHome value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAutoDetailClick(arg0); 
        }
    }
    /**
     * Click adapter that forwards to AutoInvestHome.onAutoSwitchClick. It is wired to the switch
     * icon in executeBindings().
     */
    public static class SwitchClickListener implements android.view.View.OnClickListener{
        private AutoInvestHome value;
        public SwitchClickListener setValue(AutoInvestHome value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAutoSwitchClick(arg0); 
        }
    }
    /**
     * Click adapter that forwards to AutoInvestHome.onInvestLogClick. It is wired to the first
     * option text in executeBindings().
     */
    public static class FirstOptionClickListener implements android.view.View.OnClickListener{
        private AutoInvestHome value;
        public FirstOptionClickListener setValue(AutoInvestHome value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onInvestLogClick(arg0); 
        }
    }
    
    
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view (index 0) includes appbar_layout, whose binding lands at index 5 of the
        // mapBindings array. No views are looked up by id, so sViewsWithIds stays null.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, 
            new java.lang.String[] {"appbar_layout"}, 
            new int[] {5}, 
            new int[] {com.rd.sushidai.R.layout.appbar_layout});
        sViewsWithIds = null;
    }
    // views
    public final AppBarLayoutBinding appBar;
    public final android.widget.ImageView switchIcon;
    private final android.widget.LinearLayout container;
    private final android.widget.TextView titleText;
    private final android.widget.TextView secondOptionText;
    private final android.widget.TextView firstOptionText;
    // variables
    private AutoInvestHome viewModel;
    /**
     * Each listener is created on the first rebind that has a non-null view model and is reused
     * afterwards; only the view model it holds changes.
     */
    private SecondOptionClickListener listenerA;
    private SwitchClickListener listenerB;
    private FirstOptionClickListener listenerC;

    // runtime
    private long mDirtyFlags = -1L;

    public AccountAutoInvestActBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 3 is the number of observable slots. Indexes 0 (enabled), 1 (useMoney) and 2 (app bar)
        // must match the cases in onFieldChange, and slots 0 and 1 must match the
        // updateRegistration calls in executeBindings().
        super(bindingComponent, root, 3);
        // mapBindings returns the 6 bound objects by index: 0 container, 1 title, 2 switch icon, 3
        // second option, 4 first option, 5 the included app bar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.switchIcon = (android.widget.ImageView) bindings[2];
        // setTag(null) clears the tag that mapBindings used to find each view, freeing it for
        // other use. The app bar entry is a binding, not a view, so it gets no such call.
        this.switchIcon.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.secondOptionText = (android.widget.TextView) bindings[3];
        this.secondOptionText.setTag(null);
        this.firstOptionText = (android.widget.TextView) bindings[4];
        this.firstOptionText.setTag(null);
        this.appBar = (AppBarLayoutBinding) bindings[5];
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the initial -1L (every bit dirty) with the full-rebind bit and schedules the
        // first bind; the views are untouched until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment overwrites instead of ORing. 0x10 alone is enough because every mask
        // tested in executeBindings() includes it.
        synchronized (this) {
            // Dirty flags
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too; executeBindings() always flushes it at the end.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is still set or the app bar has pending bindings of its
        // own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this id is handled, and it is the same id that setViewModel notifies. An object of
        // the wrong type fails the cast with ClassCastException; any other id returns false.
        if (43 == variableId) {
            setViewModel((AutoInvestHome) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AutoInvestHome viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks the view-model bit. This re-reads every view-model field, because all three
            // masks in executeBindings() include 0x8.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told about the change before the rebind is scheduled.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public AutoInvestHome getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one dirty bit: slot 0 to 0x1, slot 1 to 0x2, slot 2 to 0x4. Returning
        // true asks the base class for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAppBar((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(android.databinding.ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other id returns false, so no rebind is
        // requested. The other two handlers work the same way.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during the bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AutoInvestHome viewModel = null;
        android.text.Spannable viewModelTitleAndroidColor = null;
        java.lang.String viewModelTitleAsString = null;
        java.lang.String viewModelTitleJavaLangObjectNull = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        SecondOptionClickListener viewModelAutoDetailClickCom = null;
        SwitchClickListener viewModelAutoSwitchClickCom = null;
        FirstOptionClickListener viewModelInvestLogClickCom = null;
        java.lang.Boolean viewModelEnabledGet = null;
        android.graphics.drawable.Drawable viewModelEnabledAndroidGraphicsDrawableDrawable = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;

        viewModel = this.viewModel;
        // 0x1b = 0x10|0x8|0x2|0x1, every bit except the app bar's 0x4. A change to the app bar
        // alone skips all view-model reads and goes straight to the app bar flush.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Example: if only enabled changes, dirtyFlags is 0x1. That passes this 0x19 test and
            // 0x1b, but fails 0x18 and 0x1a, so only the switch image and the second option's
            // enabled state are rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                // read ViewModel.enabled
                if (viewModel != null) {
                    viewModelEnabled = viewModel.enabled;
                }
                // Slot 0 is re-pointed at the current enabled field each time, even when that
                // field is null. This drops the listener from a field that belonged to a previous
                // view model.
                updateRegistration(0, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read ViewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(java.lang.Boolean.TRUE.equals(viewModelEnabledGet)) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // A null field or a null value leaves the drawable null, which clears the switch
                // image. In the same case the second option is disabled, because
                // Boolean.TRUE.equals(null) is false.
                if((viewModelEnabledGet != null)) {
                    if(viewModelEnabledGet) {
                        viewModelEnabledAndroidGraphicsDrawableDrawable = getDrawableFromResource(getRoot(), com.rd.sushidai.R.drawable.switch_on);
                    }
                    else {
                        viewModelEnabledAndroidGraphicsDrawableDrawable = getDrawableFromResource(getRoot(), com.rd.sushidai.R.drawable.switch_off);
                    }
                }
            }
            // The listeners depend only on the view model object, so they are refreshed on the
            // 0x10 or 0x8 bits alone. With a null view model all three stay null and the clicks
            // are cleared.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read (new SecondOptionClickListener()).setValue(viewModel)
                        viewModelAutoDetailClickCom = ((listenerA == null) ? (listenerA = new SecondOptionClickListener()) : listenerA).setValue(viewModel);
                        // read (new SwitchClickListener()).setValue(viewModel)
                        viewModelAutoSwitchClickCom = ((listenerB == null) ? (listenerB = new SwitchClickListener()) : listenerB).setValue(viewModel);
                        // read (new FirstOptionClickListener()).setValue(viewModel)
                        viewModelInvestLogClickCom = ((listenerC == null) ? (listenerC = new FirstOptionClickListener()) : listenerC).setValue(viewModel);
                    }
            }
            // 0x1a covers a full rebind, the view model and useMoney. The useMoney value goes
            // through SpanUtils.format and then SpanUtils.highlight, and the resulting Spannable
            // becomes the title text.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.useMoney
                        viewModelTitle = viewModel.useMoney;
                    }
                    // Slot 1 is re-pointed the same way as slot 0, so only the current view
                    // model's useMoney field triggers bit 0x2.
                    updateRegistration(1, viewModelTitle);
                    if (viewModelTitle != null) {
                        // read ViewModel.useMoney.get()
                        viewModelTitleJavaLangObjectNull = viewModelTitle.get();
                    }


                    viewModelTitleAsString = com.rd.sushidai.utils.SpanUtils.format((java.lang.Object) viewModelTitleJavaLangObjectNull);
                    // color the text with the secondary app color
                    viewModelTitleAndroidColor = com.rd.sushidai.utils.SpanUtils.highlight(viewModelTitleAsString, android.databinding.DynamicUtil.getColorFromResource(getRoot(), com.rd.sushidai.R.color.app_color_secondary));
            }
        }
        // Each write below is guarded by the same mask as the read that produced its value. A
        // local still null because its read was skipped is never pushed into a view.
        if ((dirtyFlags & 0x18L) != 0) {

            this.switchIcon.setOnClickListener(viewModelAutoSwitchClickCom);
            this.secondOptionText.setOnClickListener(viewModelAutoDetailClickCom);
            this.firstOptionText.setOnClickListener(viewModelInvestLogClickCom);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.switchIcon, viewModelEnabledAndroidGraphicsDrawableDrawable);
            this.secondOptionText.setEnabled(java.lang.Boolean.TRUE.equals(viewModelEnabledGet));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleAndroidColor);
        }
        // This runs on every pass. The included app bar's own dirty state decides whether it does
        // any work.
        appBar.executePendingBindings();
    }


	  
    public static AccountAutoInvestActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountAutoInvestActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, which creates the binding that
        // matches this layout id.
        return (AccountAutoInvestActBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rd.sushidai.R.layout.account_auto_invest_act, root, attachToRoot, bindingComponent);
    }
    public static AccountAutoInvestActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountAutoInvestActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly; bind() checks the root's layout
        // tag first.
        return bind(inflater.inflate(com.rd.sushidai.R.layout.account_auto_invest_act, null, false), bindingComponent);
    }
    public static AccountAutoInvestActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountAutoInvestActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag that data binding puts on this layout. Any other tag, or no
        // tag at all, throws RuntimeException.
        if (!"layout/account_auto_invest_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountAutoInvestActBinding(bindingComponent, view);
    }
     
}
