/*
 * Binds an EmptyState model to a loading layout made of a clickable LinearLayout, a ProgressBar,
 * an ImageView and a prompt TextView. Setting the model, or any observed property change, ORs a
 * bit into dirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose mask intersects them. Bit 1 means the model was
 * replaced, 2 that property 18 changed, 4 that property 33 changed and 8 that everything was
 * invalidated. The masks 0x9, 0xb and 0xd select the click listener, the image pair and the
 * prompt. Without an image the progress bar gets the visible flag; without a prompt the
 * page_loading string is shown.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.view.entity.EmptyState;

public class PageLoadingLayoutBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ProgressBar progressBar;
    private final TextView promptText;
    private EmptyState emptyState;
    // dirty flag
    private long dirtyFlags = -1L;
    private final LinearLayout loadingLayout;
    private final ImageView loadingImage;
    /**
     * Created on the first bind with a non-null model and reused afterwards; only its model
     * reference is swapped.
     */
    private ClickListenerImpl clickListener;

    public PageLoadingLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, local field 0, filled by updateRegistration in setEmptyState.
        super(bindingComponent, root, 1);
        // Four tagged views at indices 0 to 3; each tag is cleared after lookup.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        loadingLayout = (LinearLayout) bindings[0];
        loadingLayout.setTag(null);
        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);
        loadingImage = (ImageView) bindings[2];
        loadingImage.setTag(null);
        promptText = (TextView) bindings[3];
        promptText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 is part of all three masks, so every view group is rebound.
                dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any id other than 36 is reported as not handled.
            case 36:
                setEmptyState((EmptyState) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setEmptyState(EmptyState emptyState) {
        // Observes the new model as local field 0, replacing any earlier registration, so its
        // property changes arrive in onFieldChange.
        updateRegistration(0, emptyState);
        this.emptyState = emptyState;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public EmptyState getEmptyState() {
        return emptyState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyStateChanged((EmptyState) object, fieldId);
        }
        return false;
    }

    private boolean onEmptyStateChanged(EmptyState emptyState, int fieldId) {
        switch (fieldId) {
            // Field 0 means the whole model changed, so it reuses bit 1, which every mask
            // contains.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 1;
                }
                return true;
            }
            // Bit 2 appears only in mask 0xb, so property 18 refreshes just the progress bar and
            // image.
            case 18: {
                synchronized(this) {
                        dirtyFlags |= 2;
                }
                return true;
            }
            // Bit 4 appears only in mask 0xd, so property 33 refreshes just the prompt text.
            case 33: {
                synchronized(this) {
                        dirtyFlags |= 4;
                }
                return true;
            }
        }
        // Other property ids cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the same lock as the setters. A change arriving mid-bind
            // therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String emptyStatePrompt = null;
        boolean emptyStatePromptNull = false;
        boolean emptyStateImageNotNull = false;
        EmptyState emptyState = this.emptyState;
        Drawable emptyStateImage = null;
        ClickListenerImpl emptyStateOnClickListener = null;
        boolean emptyStateImageNull = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // A null model leaves the listener null, and the layout's click handler is then
            // cleared.
            if ((dirtyFlags & 0x9L) != 0 && emptyState != null) {
                // read emptyState.onClick(view)
                emptyStateOnClickListener = ((clickListener == null) ? (clickListener = new ClickListenerImpl()) : clickListener).setEmptyState(emptyState);
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (emptyState != null) {
                    // read emptyState.prompt
                    emptyStatePrompt = emptyState.getPrompt();
                }
                // True both for a null model and for a model whose prompt is null.
                emptyStatePromptNull = emptyStatePrompt == null;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (emptyStatePromptNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }

            if ((dirtyFlags & 0xbL) != 0) {
                if (emptyState != null) {
                    // read emptyState.image
                    emptyStateImage = emptyState.getImage();
                }
                // The two flags are always opposite, so exactly one of progress bar and image is
                // passed true.
                emptyStateImageNull = emptyStateImage == null;
                emptyStateImageNotNull = emptyStateImage != null;
            }
        }

        // without a prompt the default loading text is shown
        if ((dirtyFlags & 0xdL) != 0) {
            // A model with prompt "Retry" shows "Retry"; a null model or a null prompt shows
            // page_loading instead.
            if (emptyStatePromptNull) {
                emptyStatePrompt = getRoot().getResources().getString(R.string.page_loading);
            }
        } else {
            emptyStatePrompt = null;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.loadingLayout.setOnClickListener(emptyStateOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs for bits 1, 2 or 8; the drawable is set to null when there is no image.
            ViewBindingAdapter.setVisible(this.progressBar, emptyStateImageNull);
            ImageViewBindingAdapter.setImageDrawable(this.loadingImage, emptyStateImage);
            ViewBindingAdapter.setVisible((View) this.loadingImage, emptyStateImageNotNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.promptText, emptyStatePrompt);
        }
    }

    public static class ClickListenerImpl implements View.OnClickListener {
        private EmptyState emptyState;

        public ClickListenerImpl setEmptyState(EmptyState emptyState) {
            this.emptyState = emptyState;
            // Returning null for a null model lets the caller install no listener at all. onClick
            // assumes a model was set.
            return (emptyState == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.emptyState.onClick(view);
        }
    }

    public static PageLoadingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With a parent, inflation goes through DataBindingUtil, which builds the binding from the
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PageLoadingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PageLoadingLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.page_loading_layout, root, attachToRoot, bindingComponent);
    }

    public static PageLoadingLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PageLoadingLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and passed to bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.page_loading_layout, null, false), bindingComponent);
    }

    public static PageLoadingLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PageLoadingLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name page_loading_layout, such as a view
        // inflated from another layout.
        if (!"layout/page_loading_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PageLoadingLayoutBinding(bindingComponent, view);
    }
}
