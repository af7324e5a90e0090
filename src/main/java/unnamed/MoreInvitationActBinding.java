/*
 * Binds the invitation screen: it maps the root layout, a share button, a code image and an
 * included app bar, and wires the button to an InviteSharePresenter's share method. The dirty bits
 * are 0x1 for an app bar change, 0x2 for a new presenter and 0x4 for a full invalidation.
 * executeBindings rebinds the button's listener only when the presenter was set or everything was
 * invalidated, then flushes the app bar binding. Instances come from the static inflate or bind
 * methods, which check the root tag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rd.sushidai.R;
import com.rd.sushidai.view.NoDoubleClickButton;

public class MoreInvitationActBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 4 mapped views: the root at 0, the button at 1, the included app bar at 2, and
        // the code image at 3, found by its id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout"},
            new int[] {2},
            new int[] {R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_iv, 3);
    }
    // views
    public final ImageView codeImage;
    private final LinearLayout rootLayout;
    private final NoDoubleClickButton inviteButton;
    // variables
    private InviteSharePresenter viewModel;
    /**
     * The listener is created once, the first time a presenter is bound, and is then re-pointed at
     * each new presenter.
     */
    private ShareClickListener shareClickListener;

    private long mDirtyFlags = -1L;
    
    public MoreInvitationActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observer slot, local field id 0, is used for the included app bar.
        super(bindingComponent, root, 1);
        final Object[] b = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.codeImage = (ImageView) b[3];
        this.rootLayout = (LinearLayout) b[0];
        this.rootLayout.setTag(null);
        this.inviteButton = (NoDoubleClickButton) b[1];
        this.inviteButton.setTag(null);
        this.appbarLayout = (AppBarLayoutBinding) b[2];
        setRootTag(root);
        // Starts with flag 0x4, so the first pass binds the button listener and the app bar.
        invalidateAll();
    }
    public final AppBarLayoutBinding appbarLayout;

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
                // Id 43 is the only accepted variable, and the cast throws ClassCastException if
                // the value is not an InviteSharePresenter.
                setViewModel((InviteSharePresenter) variable);
                return true;
        }
        return false;
    }
    
    public void setViewModel(InviteSharePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass rebinds the button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public InviteSharePresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(AppBarLayoutBinding appbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x1 is outside the 0x6 mask, so an app bar change alone leaves the button
                    // listener as it was.
                    mDirtyFlags |= 0x1L;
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
            // The snapshot and clear happen under the lock, so changes made during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteSharePresenter viewModel = this.viewModel;
        ShareClickListener viewModelShareAndroidViewViewOnClickListener = null;

        // 0x6 combines the presenter bit 0x2 and the full-invalidation bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null presenter the listener stays null, and the button below loses its
                // click handler.
                if (viewModel != null) {
                    // read viewModel::share
                    viewModelShareAndroidViewViewOnClickListener = (((shareClickListener == null) ? (shareClickListener = new ShareClickListener()) : shareClickListener).setViewModel(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.inviteButton.setOnClickListener(viewModelShareAndroidViewViewOnClickListener);
        }
        // Runs on every pass, so the app bar's pending changes are applied together with this
        // layout's.
        appbarLayout.executePendingBindings();
    }

    public static MoreInvitationActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MoreInvitationActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        // Lets the data binding utility inflate the layout and choose the binding class, attaching
        // to parent only when asked.
        return (MoreInvitationActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.more_invitation_act, parent, attachToParent, bindingComponent);
    }

    public static MoreInvitationActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MoreInvitationActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.more_invitation_act, null, false), bindingComponent);
    }

    public static MoreInvitationActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MoreInvitationActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this exact tag, including a null tag, is rejected with a
        // RuntimeException.
        if (!"layout/more_invitation_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreInvitationActBinding(bindingComponent, view);
    }

    // CallBacks
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private InviteSharePresenter value;
        public ShareClickListener setViewModel(InviteSharePresenter value) {
            this.value = value;
            // A null presenter yields a null listener, so the button is left without a click
            // handler rather than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onShareClick(view);
        }
    }
}
