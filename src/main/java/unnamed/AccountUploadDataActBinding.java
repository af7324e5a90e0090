/*
 * Binds the upload-data screen to an IdCardUploader view model. Three click targets (the upload
 * button and the left and right images) forward to the view model's upload, back and front
 * handlers, and the upload button's enabled state follows the view model's uploadData. An included
 * appbar layout has its own binding, which is invalidated, polled and executed together with this
 * one. Flags 0x4 (view model set) and 0x10 (invalidate all) rebuild the listeners; those two, plus
 * 0x1 and 0x8 raised by the observed UploadDataMo, refresh the enabled state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.rd.sushidai.module.account.model.UploadDataMo;

public class AccountUploadDataActBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the five binding slots. Index 0, the root, includes appbar_layout,
        // and its binding lands in slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] { "appbar_layout" },
                new int[] { 4 },
                new int[] { com.rd.sushidai.R.layout.appbar_layout });
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.Button uploadButton;

    /**
     * Binding of the included appbar, read from slot 4. Unlike the plain views, its tag is not
     * cleared.
     */
    public final AppBarLayoutBinding appbarLayout;

    public final android.widget.ImageView leftImage;

    public final android.widget.ImageView rightImage;
    /**
     * Listeners are created on the first rebind with a non-null view model and then reused.
     * firstListener calls onBackClick for leftImage, secondListener calls onUploadClick for the
     * button, and thirdListener calls onFrontClick for rightImage.
     */
    private FirstClickListener firstListener;
    private IdCardUploader viewModel;
    private SecondClickListener secondListener;
    private ThirdClickListener thirdListener;
    /**
     * Bits: 0x1 is uploadData field 0, 0x2 is an appbar change, 0x4 is a new viewModel, 0x8 is
     * uploadData field 41, and 0x10 is invalidate-all.
     */
    private long dirtyFlags = -1;
    
    
    public AccountUploadDataActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: 0 is uploadData and 1 is the appbar
        // binding, matching the switch in onFieldChange(int, Object, int).
        super(bindingComponent, root, 2);
        // Slot indexes: root 0, rightImage 1, leftImage 2, uploadButton 3 and appbar binding 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.uploadButton = (android.widget.Button) bindings[3];
        this.uploadButton.setTag(null);
        this.appbarLayout = (AppBarLayoutBinding) bindings[4];
        this.leftImage = (android.widget.ImageView) bindings[2];
        this.leftImage.setTag(null);
        this.rightImage = (android.widget.ImageView) bindings[1];
        this.rightImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies in both masks, 0x1d and 0x14, so the next pass rebuilds the listeners and
            // the enabled state.
            dirtyFlags = 0x10L;
        }
        // The included appbar is invalidated together with this binding, and hasPendingBindings() also counts its
        // pending changes.
        appbarLayout.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first; the appbar is asked only
        // after the lock is released.
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        switch (variableId) {
            case 43 :
                setViewModel((IdCardUploader) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(IdCardUploader viewModel) {
        // Sets only 0x4. The uploadData inside the view model is read and registered on the next
        // executeBindings(). A null view model clears all three listeners and disables the button
        // on that pass.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    
    public IdCardUploader getViewModel() {
        return this.viewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the uploadData registered in executeBindings(), and local field 1 is
        // the appbar binding. A true return asks the framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUploadData((UploadDataMo) object, fieldId);
            case 1 :
                return onChangeAppbar((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadData(UploadDataMo UploadData, int fieldId) {
        // Field id 0 sets 0x1 and field id 41 sets 0x8. Both lie in 0x1d but not in 0x14, so an
        // uploadData change refreshes only the button's enabled state. Other ids return false and
        // trigger no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 41: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppbar(AppBarLayoutBinding Appbar, int fieldId) {
        // Field id 0 sets 0x2, which neither mask in executeBindings() tests. The appbar's own
        // changes are applied by its executePendingBindings() at the end of each pass.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IdCardUploader viewModel = this.viewModel;
        AccountUploadDataActBinding.ThirdClickListener androidViewViewOnClick2 = null;
        boolean uploadDatauploadEnable = false;
        UploadDataMo uploadData = null;
        AccountUploadDataActBinding.FirstClickListener androidViewViewOnClick = null;
        AccountUploadDataActBinding.SecondClickListener androidViewViewOnClick1 = null;

        // 0x1d is 0x10|0x8|0x4|0x1. For example, after setViewModel (0x4) this block and the 0x14
        // block both run. After a field-41 change (0x8) only this block runs, and the listeners
        // keep their earlier values.
        if ((dirtyFlags & 0x1dL) != 0) {

                if ((dirtyFlags & 0x14L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onFrontClick
                            androidViewViewOnClick2 = (((thirdListener) == (null)) ? (thirdListener = new AccountUploadDataActBinding.ThirdClickListener()) : (thirdListener)).setViewModel(viewModel);
                            // read viewModel::onUploadClick
                            androidViewViewOnClick1 = (((secondListener) == (null)) ? (secondListener = new AccountUploadDataActBinding.SecondClickListener()) : (secondListener)).setViewModel(viewModel);
                            // read viewModel::onBackClick
                            androidViewViewOnClick = (((firstListener) == (null)) ? (firstListener = new AccountUploadDataActBinding.FirstClickListener()) : (firstListener)).setViewModel(viewModel);
                        }
                }

                if (viewModel != null) {
                    // read viewModel.uploadData
                    uploadData = viewModel.uploadData;
                }
                // Called even when uploadData is null, so local field 0 always observes whatever
                // object the view model currently holds.
                updateRegistration(0, uploadData);


                if (uploadData != null) {
                    // read viewModel.uploadData.uploadEnable
                    uploadDatauploadEnable = uploadData.isUploadEnable();
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The button is disabled when the view model or its uploadData is null, because the
            // flag keeps its default of false.
            this.uploadButton.setEnabled(uploadDatauploadEnable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.uploadButton.setOnClickListener(androidViewViewOnClick1);
            this.leftImage.setOnClickListener(androidViewViewOnClick);
            this.rightImage.setOnClickListener(androidViewViewOnClick2);
        }
        // Runs last on every pass whatever the flags, so the included appbar applies its pending
        // changes after this binding's views.
        appbarLayout.executePendingBindings();
    }
    
    public static AccountUploadDataActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static AccountUploadDataActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountUploadDataActBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rd.sushidai.R.layout.account_upload_data_act, root, attachToRoot, bindingComponent);
    }
    
    public static AccountUploadDataActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static AccountUploadDataActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rd.sushidai.R.layout.account_upload_data_act, null, false), bindingComponent);
    }
    
    public static AccountUploadDataActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static AccountUploadDataActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/account_upload_data_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountUploadDataActBinding(bindingComponent, view);
    }
    /**
     * setViewModel returns null for a null view model, so the right image's listener is cleared
     * instead of keeping an empty forwarder.
     */
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private IdCardUploader viewModel;
        public ThirdClickListener setViewModel(IdCardUploader viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onFrontClick(arg0); 
        }
    }
    /**
     * Same null rule as above; this listener is attached to the upload button.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private IdCardUploader viewModel;
        public SecondClickListener setViewModel(IdCardUploader viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onUploadClick(arg0); 
        }
    }
    /**
     * Same null rule; this listener is attached to the left image.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private IdCardUploader viewModel;
        public FirstClickListener setViewModel(IdCardUploader viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onBackClick(arg0); 
        }
    }
}
