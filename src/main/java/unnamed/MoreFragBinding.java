/*
 * Binds a menu screen of clickable rows to a MoreViewModel. Setting the view model wires one
 * cached click listener per row to a matching view-model method. Its observable version text is
 * registered so that later changes refresh one TextView. Icons and tint colours are applied only
 * on a full invalidation, and every pass ends by flushing the included app bar binding. The dirty
 * bits are 0x1 for the observed text, 0x2 for the app bar, 0x4 for the view model and 0x8 for a
 * full invalidation. executeBindings masks these bits so that each group of views is touched only
 * when one of its inputs changed.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;

public class MoreFragBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 15 bound views: the root at index 0, the rows at 1 to 13, and the included app
        // bar binding at index 14.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout"},
            new int[] {14},
            new int[] {R.layout.appbar_layout});
        // No views are looked up by resource id; every mapped view carries a binding tag.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout appbarContainer;
    // variables
    private OpenMessageCenterListener openMessageCenterListener;
    private MoreViewModel viewModel;
    private OpenCompanyProfileListener openCompanyProfileListener;
    private CallHotlineListener callHotlineListener;
    private OpenHelpListener openHelpListener;
    private OpenTeamStyleListener openTeamStyleListener;
    private CheckUpdateListener checkUpdateListener;
    private OpenAboutUsListener openAboutUsListener;
    private OpenIndustryNewsListener openIndustryNewsListener;
    private OpenFeedbackListener openFeedbackListener;
    private OpenCompanyHonorsListener openCompanyHonorsListener;
    private final TextView messageItem;
    private final TextView serviceItem;
    private final LinearLayout feedbackItem;
    private final TextView versionItem;
    private final TextView versionText;
    private final TextView hyzxItem;
    private final TextView gsjjItem;
    private final TextView gszjItem;
    private final TextView tdfcItem;
    private final TextView opinionItem;
    private final TextView helpItem;
    private final TextView lixiItem;
    private final LinearLayout sectionLayout;

    private long mDirtyFlags = -1L;
    
    public MoreFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observer slots: slot 0 for the view model's observable text and slot
        // 1 for the app bar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // The casts below depend on these indexes; for example, the version text view is entry 13
        // and the app bar is entry 14.
        final Object[] b = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.appbarContainer = (LinearLayout) b[0];
        this.appbarContainer.setTag(null);
        this.messageItem = (TextView) b[1];
        this.messageItem.setTag(null);
        this.serviceItem = (TextView) b[10];
        this.serviceItem.setTag(null);
        this.feedbackItem = (LinearLayout) b[11];
        this.feedbackItem.setTag(null);
        this.versionItem = (TextView) b[12];
        this.versionItem.setTag(null);
        this.versionText = (TextView) b[13];
        this.versionText.setTag(null);
        this.hyzxItem = (TextView) b[2];
        this.hyzxItem.setTag(null);
        this.gsjjItem = (TextView) b[3];
        this.gsjjItem.setTag(null);
        this.gszjItem = (TextView) b[4];
        this.gszjItem.setTag(null);
        this.tdfcItem = (TextView) b[5];
        this.tdfcItem.setTag(null);
        this.opinionItem = (TextView) b[6];
        this.opinionItem.setTag(null);
        this.helpItem = (TextView) b[7];
        this.helpItem.setTag(null);
        this.lixiItem = (TextView) b[8];
        this.lixiItem.setTag(null);
        this.sectionLayout = (LinearLayout) b[9];
        this.sectionLayout.setTag(null);
        this.appbarLayout = (AppBarLayoutBinding) b[14];
        setRootTag(root);
        // Starts with flag 0x8, so the first pass binds text, listeners and drawables together.
        invalidateAll();
    }
    public final AppBarLayoutBinding appbarLayout;

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 overlaps both the 0xd and the 0xc masks as well as the drawable check, so a full
            // invalidation refreshes every group.
            mDirtyFlags = 0x8L;
        }
        appbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            case 43 :
                // Only id 43 is accepted, and the value must be a MoreViewModel or the cast throws
                // ClassCastException.
                setViewModel((MoreViewModel) variable);
                return true;
        }
        return false;
    }
    
    public void setViewModel(MoreViewModel viewModel) {
        // The field is written before the flag is set, so the pass scheduled below reads the new
        // model.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 alone rebinds text and listeners but not drawables: 0x4 & 0xd and 0x4 & 0xc
            // are nonzero, while 0x4 & 0x8 is zero.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding know that variable 43 changed.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public MoreViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whatever ObservableField was registered from the view model during
                // the last pass.
                return onChangeViewModelTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAppbar((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // A change to the observed text sets 0x1. Because 0x1 & 0xd is nonzero and 0x1 & 0xc
            // is zero, only the version text is refreshed and the listeners are left alone.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppbar(AppBarLayoutBinding appbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // The app bar change bit 0x2 is outside every mask tested in executeBindings,
                    // so it leads only to the app bar flush at the end.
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
            // The flags are snapshotted and cleared atomically, so updates made during this pass
            // land in a fresh word and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> viewModelTitle = null;
        OpenMessageCenterListener viewModelOpenMessageCenterAndroidViewViewOnClickListener = null;
        // The field is read once into a local, so this pass uses one consistent model even if
        // setViewModel runs meanwhile.
        MoreViewModel viewModel = this.viewModel;
        OpenCompanyProfileListener viewModelOpenCompanyProfileAndroidViewViewOnClickListener = null;
        CallHotlineListener viewModelCallHotlineAndroidViewViewOnClickListener = null;
        OpenHelpListener viewModelOpenHelpAndroidViewViewOnClickListener = null;
        OpenTeamStyleListener viewModelOpenTeamStyleAndroidViewViewOnClickListener = null;
        CheckUpdateListener viewModelCheckUpdateAndroidViewViewOnClickListener = null;
        java.lang.String viewModelVersionTextValue = null;
        OpenCompanyHonorsListener viewModelOpenCompanyHonorsAndroidViewViewOnClickListener = null;
        OpenAboutUsListener viewModelOpenAboutUsAndroidViewViewOnClickListener = null;
        OpenIndustryNewsListener viewModelOpenIndustryNewsAndroidViewViewOnClickListener = null;
        OpenFeedbackListener viewModelOpenFeedbackAndroidViewViewOnClickListener = null;

        // Entered when the view model was set, its text changed, or everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.versionText
                    viewModelTitle = viewModel.versionText;
                }


                // Registers the current field in slot 0, so its later changes reach
                // onChangeViewModelTitle. With a null model, null is passed and no field is
                // observed.
                updateRegistration(0, viewModelTitle);

                // If there is no model or no field, the value stays null and the text view below
                // is given null.
                if (viewModelTitle != null) {
                    // read viewModel.versionText.get()
                    viewModelVersionTextValue = viewModelTitle.get();
                }


                // Listeners depend only on the model object, so a change of text alone (0x1) skips
                // this block.
                if ((dirtyFlags & 0xcL) != 0) {
                        // With a null model, every listener local stays null and the rows below
                        // lose their click handlers.
                        if (viewModel != null) {
                            // read viewModel::openMessageCenter
                            viewModelOpenMessageCenterAndroidViewViewOnClickListener = (((openMessageCenterListener == null) ? (openMessageCenterListener = new OpenMessageCenterListener()) : openMessageCenterListener).setViewModel(viewModel));
                            // read viewModel::openCompanyProfile
                            viewModelOpenCompanyProfileAndroidViewViewOnClickListener = (((openCompanyProfileListener == null) ? (openCompanyProfileListener = new OpenCompanyProfileListener()) : openCompanyProfileListener).setViewModel(viewModel));
                            // read viewModel::callHotline
                            viewModelCallHotlineAndroidViewViewOnClickListener = (((callHotlineListener == null) ? (callHotlineListener = new CallHotlineListener()) : callHotlineListener).setViewModel(viewModel));
                            // read viewModel::openHelp
                            viewModelOpenHelpAndroidViewViewOnClickListener = (((openHelpListener == null) ? (openHelpListener = new OpenHelpListener()) : openHelpListener).setViewModel(viewModel));
                            // read viewModel::openTeamStyle
                            viewModelOpenTeamStyleAndroidViewViewOnClickListener = (((openTeamStyleListener == null) ? (openTeamStyleListener = new OpenTeamStyleListener()) : openTeamStyleListener).setViewModel(viewModel));
                            // read viewModel::checkUpdate
                            viewModelCheckUpdateAndroidViewViewOnClickListener = (((checkUpdateListener == null) ? (checkUpdateListener = new CheckUpdateListener()) : checkUpdateListener).setViewModel(viewModel));
                            // read viewModel::openAboutUs
                            viewModelOpenAboutUsAndroidViewViewOnClickListener = (((openAboutUsListener == null) ? (openAboutUsListener = new OpenAboutUsListener()) : openAboutUsListener).setViewModel(viewModel));
                            // read viewModel::openIndustryNews
                            viewModelOpenIndustryNewsAndroidViewViewOnClickListener = (((openIndustryNewsListener == null) ? (openIndustryNewsListener = new OpenIndustryNewsListener()) : openIndustryNewsListener).setViewModel(viewModel));
                            // read viewModel::openFeedback
                            viewModelOpenFeedbackAndroidViewViewOnClickListener = (((openFeedbackListener == null) ? (openFeedbackListener = new OpenFeedbackListener()) : openFeedbackListener).setViewModel(viewModel));
                            // read viewModel::openCompanyHonors
                            viewModelOpenCompanyHonorsAndroidViewViewOnClickListener = (((openCompanyHonorsListener == null) ? (openCompanyHonorsListener = new OpenCompanyHonorsListener()) : openCompanyHonorsListener).setViewModel(viewModel));
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Uses the same 0xd mask as the read above, so the text is written only in passes
                // that recomputed it.
                TextViewBindingAdapter.setText(this.versionText, viewModelVersionTextValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Each row gets the listener computed above, or null when there is no model.
                this.messageItem.setOnClickListener(viewModelOpenMessageCenterAndroidViewViewOnClickListener);
                this.feedbackItem.setOnClickListener(viewModelCheckUpdateAndroidViewViewOnClickListener);
                this.hyzxItem.setOnClickListener(viewModelOpenIndustryNewsAndroidViewViewOnClickListener);
                this.gsjjItem.setOnClickListener(viewModelOpenCompanyProfileAndroidViewViewOnClickListener);
                this.gszjItem.setOnClickListener(viewModelOpenCompanyHonorsAndroidViewViewOnClickListener);
                this.tdfcItem.setOnClickListener(viewModelOpenTeamStyleAndroidViewViewOnClickListener);
                this.opinionItem.setOnClickListener(viewModelOpenFeedbackAndroidViewViewOnClickListener);
                this.helpItem.setOnClickListener(viewModelOpenHelpAndroidViewViewOnClickListener);
                this.lixiItem.setOnClickListener(viewModelOpenAboutUsAndroidViewViewOnClickListener);
                this.sectionLayout.setOnClickListener(viewModelCallHotlineAndroidViewViewOnClickListener);
        }
        // Drawables and colours come only from resources, so they are applied only on a full
        // invalidation (0x8), not on model or text changes.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setCompoundDrawables(this.messageItem, getDrawableFromResource(getRoot(), R.drawable.more_msg), (android.graphics.drawable.Drawable)null, getDrawableFromResource(getRoot(), R.drawable.ic_arrow_right), (android.graphics.drawable.Drawable)null, android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_principal));
            ViewBindingAdapter.setCompoundDrawables(this.serviceItem, getDrawableFromResource(getRoot(), R.drawable.more_service), (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_secondary));
            ViewBindingAdapter.setCompoundDrawables(this.versionItem, getDrawableFromResource(getRoot(), R.drawable.more_version), (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, 0);
            ViewBindingAdapter.setCompoundDrawables(this.hyzxItem, getDrawableFromResource(getRoot(), R.drawable.more_hyzx), (android.graphics.drawable.Drawable)null, getDrawableFromResource(getRoot(), R.drawable.ic_arrow_right), (android.graphics.drawable.Drawable)null, android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_secondary));
            ViewBindingAdapter.setCompoundDrawables(this.gsjjItem, getDrawableFromResource(getRoot(), R.drawable.more_gsjj), (android.graphics.drawable.Drawable)null, getDrawableFromResource(getRoot(), R.drawable.ic_arrow_right), (android.graphics.drawable.Drawable)null, android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_principal));
            ViewBindingAdapter.setCompoundDrawables(this.gszjItem, getDrawableFromResource(getRoot(), R.drawable.more_gszj), (android.graphics.drawable.Drawable)null, getDrawableFromResource(getRoot(), R.drawable.ic_arrow_right), (android.graphics.drawable.Drawable)null, android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_secondary));
            ViewBindingAdapter.setCompoundDrawables(this.tdfcItem, getDrawableFromResource(getRoot(), R.drawable.more_tdfc), (android.graphics.drawable.Drawable)null, getDrawableFromResource(getRoot(), R.drawable.ic_arrow_right), (android.graphics.drawable.Drawable)null, android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_principal));
            ViewBindingAdapter.setCompoundDrawables(this.opinionItem, getDrawableFromResource(getRoot(), R.drawable.more_opinion), (android.graphics.drawable.Drawable)null, getDrawableFromResource(getRoot(), R.drawable.ic_arrow_right), (android.graphics.drawable.Drawable)null, 0);
            ViewBindingAdapter.setCompoundDrawables(this.helpItem, getDrawableFromResource(getRoot(), R.drawable.more_help), (android.graphics.drawable.Drawable)null, getDrawableFromResource(getRoot(), R.drawable.ic_arrow_right), (android.graphics.drawable.Drawable)null, android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_secondary));
            ViewBindingAdapter.setCompoundDrawables(this.lixiItem, getDrawableFromResource(getRoot(), R.drawable.lixi), (android.graphics.drawable.Drawable)null, getDrawableFromResource(getRoot(), R.drawable.ic_arrow_right), (android.graphics.drawable.Drawable)null, 0);
        }
        // Runs last on every pass, whatever the flags, so the included app bar's own pending
        // changes are applied in the same pass.
        appbarLayout.executePendingBindings();
    }

    public static MoreFragBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MoreFragBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        // Lets the data binding utility inflate more_frag and pick the binding class, attaching to
        // parent only when asked.
        return (MoreFragBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.more_frag, parent, attachToParent, bindingComponent);
    }

    public static MoreFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MoreFragBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.more_frag, null, false), bindingComponent);
    }

    public static MoreFragBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MoreFragBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag; otherwise, or when the tag is null, a
        // RuntimeException names the tag found.
        if (!"layout/more_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreFragBinding(bindingComponent, view);
    }

    // CallBacks
    public static class OpenMessageCenterListener implements android.view.View.OnClickListener{
        /**
         * Each listener class holds the model whose method it forwards the click to.
         */
        private MoreViewModel value;
        public OpenMessageCenterListener setViewModel(MoreViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller passes null to setOnClickListener
            // instead of a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the model, which is whatever was set last.
            this.value.openMessageCenter(view);
        }
    }
    public static class OpenCompanyProfileListener implements android.view.View.OnClickListener{
        private MoreViewModel value;
        public OpenCompanyProfileListener setViewModel(MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openCompanyProfile(view);
        }
    }
    public static class CallHotlineListener implements android.view.View.OnClickListener{
        private MoreViewModel value;
        public CallHotlineListener setViewModel(MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.callHotline(view);
        }
    }
    public static class OpenHelpListener implements android.view.View.OnClickListener{
        private MoreViewModel value;
        public OpenHelpListener setViewModel(MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openHelp(view);
        }
    }
    public static class OpenTeamStyleListener implements android.view.View.OnClickListener{
        private MoreViewModel value;
        public OpenTeamStyleListener setViewModel(MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openTeamStyle(view);
        }
    }
    public static class CheckUpdateListener implements android.view.View.OnClickListener{
        private MoreViewModel value;
        public CheckUpdateListener setViewModel(MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.checkUpdate(view);
        }
    }
    public static class OpenAboutUsListener implements android.view.View.OnClickListener{
        private MoreViewModel value;
        public OpenAboutUsListener setViewModel(MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openAboutUs(view);
        }
    }
    public static class OpenIndustryNewsListener implements android.view.View.OnClickListener{
        private MoreViewModel value;
        public OpenIndustryNewsListener setViewModel(MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openIndustryNews(view);
        }
    }
    public static class OpenFeedbackListener implements android.view.View.OnClickListener{
        private MoreViewModel value;
        public OpenFeedbackListener setViewModel(MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openFeedback(view);
        }
    }
    public static class OpenCompanyHonorsListener implements android.view.View.OnClickListener{
        private MoreViewModel value;
        public OpenCompanyHonorsListener setViewModel(MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openCompanyHonors(view);
        }
    }
}
