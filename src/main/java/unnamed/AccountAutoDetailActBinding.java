/*
 * Binds an AutoTenderViewModel to a layout that holds an included app bar, four text views and a
 * TimeButton. Bits in mDirtyFlags record what changed: 0x1 the app bar include, 0x2 the tender
 * observable, 0x4 the view model, and 0x8 a full invalidate. executeBindings reads the model's
 * tender object and pushes its four strings into the text views. It also wires the button to the
 * model's openSetup through one reused ClickHandler. The static inflate and bind factories build
 * the binding only after bind confirms the root view's tag.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.AutoTenderDetailMo;
import com.rd.sushidai.view.TimeButton;

public class AccountAutoDetailActBinding extends ViewDataBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the seven bound slots; slot 0, the root, includes the app bar layout, which
        // lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"appbar_layout"},
            new int[] {6},
            new int[] {R.layout.appbar_layout});
        // Null means no views are tracked by id beyond the bound slots above.
        sViewsWithIds = null;
    }
    // views
    public final AppBarLayoutBinding appbarLayout;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TimeButton mboundView5;
    // variables
    private AutoTenderViewModel mViewModel;
    private ClickHandler mViewModelOpenSetupAndroidViewViewOnClickListener;

    public AccountAutoDetailActBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable local field ids: 0 for the app bar include and 1 for the
        // tender observable, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appbarLayout = (AppBarLayoutBinding) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding markers left by inflation.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TimeButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces the value with
     * 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside both the 0xe and 0xc masks, so the next pass refreshes the text and
            // the click listener.
            mDirtyFlags = 0x8L;
        }
        // Forwards the invalidate so the included app bar also rebinds on the next pass.
        appbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AutoTenderDetailMo modelTender = null;
        ObservableField<AutoTenderDetailMo> modelTenderObservable = null;
        java.lang.String modelTenderAprStr = null;
        java.lang.String modelTenderStyleStr = null;
        java.lang.String modelTenderTimeStr = null;
        java.lang.String modelTenderTenderStyleStr = null;
        ClickHandler modelOpenSetupAndroidViewViewOnClickListener = null;
        AutoTenderViewModel viewModel = mViewModel;

        // 0xe covers tender change, model change or full invalidate. For example, if only the
        // tender observable fired, the flags are 0x2, so the text updates but the 0xc listener
        // block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {

                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read model::openSetup
                    modelOpenSetupAndroidViewViewOnClickListener = (((mViewModelOpenSetupAndroidViewViewOnClickListener == null) ? (mViewModelOpenSetupAndroidViewViewOnClickListener = new ClickHandler()) : mViewModelOpenSetupAndroidViewViewOnClickListener).setValue(viewModel));
                }

                if (viewModel != null) {
                    // read model.tender
                    modelTenderObservable = viewModel.tender;
                }
                // Registers whatever observable is current under local id 1, so its changes reach
                // onFieldChange case 1.
                updateRegistration(1, modelTenderObservable);

                if (modelTenderObservable != null) {
                    modelTender = modelTenderObservable.get();
                }

                // With no model or no tender, all four strings stay null and the text views are
                // set to null below.
                if (modelTender != null) {
                    // read model.tender.styleStr
                    modelTenderStyleStr = modelTender.getStyleStr();
                    // read model.tender.aprStr
                    modelTenderAprStr = modelTender.getAprStr();
                    // read model.tender.timeStr
                    modelTenderTimeStr = modelTender.getTimeStr();
                    // read model.tender.tenderStyleStr
                    modelTenderTenderStyleStr = modelTender.getTenderStyleStr();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelTenderTenderStyleStr);
            TextViewBindingAdapter.setText(this.mboundView2, modelTenderTimeStr);
            TextViewBindingAdapter.setText(this.mboundView3, modelTenderAprStr);
            TextViewBindingAdapter.setText(this.mboundView4, modelTenderStyleStr);
        }
        // The listener is only reset when the model changes or on a full invalidate, not on tender
        // updates.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView5.setOnClickListener(modelOpenSetupAndroidViewViewOnClickListener);
        }
        // Runs the include's own pending bindings on every pass, whichever bits were set.
        appbarLayout.executePendingBindings();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included app bar counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 43 is the same id that setViewModel passes to notifyPropertyChanged; any other id is
            // rejected with false.
            case 43 :
                setViewModel((AutoTenderViewModel) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AutoTenderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model bit so both the text block and the listener block run on the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public AutoTenderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarLayout((AppBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeModelTenderObservable((ObservableField<AutoTenderDetailMo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarLayout(AppBarLayoutBinding AppbarLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; any other field id returns false without
            // changes.
            case 0: {
                synchronized(this) {
                        // 0x1 lies outside the 0xe and 0xc masks, so it only flags pending work;
                        // the include is refreshed by the unconditional call at the end of
                        // executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelTenderObservable(ObservableField<AutoTenderDetailMo> ModelTenderObservable, int fieldId) {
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


    public static AccountAutoDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AccountAutoDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AccountAutoDetailActBinding)DataBindingUtil.inflate(inflater, R.layout.account_auto_detail_act, root, attachToRoot, bindingComponent);
    }
    public static AccountAutoDetailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AccountAutoDetailActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.account_auto_detail_act, null, false), bindingComponent);
    }
    public static AccountAutoDetailActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccountAutoDetailActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects any view not inflated from this layout, throwing instead of
        // binding the wrong view.
        if (!"layout/account_auto_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountAutoDetailActBinding(bindingComponent, view);
    }
    public static class ClickHandler implements View.OnClickListener{
        private AutoTenderViewModel value;
        public ClickHandler setValue(AutoTenderViewModel value) {
            this.value = value;
            // Returning null for a null model leaves the button with no listener, not a handler
            // that would call a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                this.value.openSetup(arg0);
        }
    }
	
}
