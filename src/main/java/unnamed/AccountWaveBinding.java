/*
 * Wraps a layout whose only bound view is a WaveView at its root, with no variables and no
 * observed fields. The usual dirty-flag protocol still applies: invalidateAll() sets bit 0x1 and
 * requests a rebind, hasPendingBindings() reports the bit, and executeBindings() clears it.
 * Instances come from the inflate helpers or from bind(), which requires the account_wave layout
 * tag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.rd.sushidai.view.pullToZoom.WaveView;

public class AccountWaveBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0 is the root view itself. The field is private, so callers reach the WaveView through
     * getRoot().
     */
    private final WaveView waveView;
    private long dirtyFlags = -1;
    
    
    public AccountWaveBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot is enough, because the root is the only view mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.waveView = (WaveView) bindings[0];
        this.waveView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit. It marks the first pass as pending, although executeBindings() updates
            // no views.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is handled, so every call returns false and nothing is stored.
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock is what makes hasPendingBindings() return
        // false after the first pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    
    public static AccountWaveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static AccountWaveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountWaveBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rd.sushidai.R.layout.account_wave, root, attachToRoot, bindingComponent);
    }
    
    public static AccountWaveBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static AccountWaveBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rd.sushidai.R.layout.account_wave, null, false), bindingComponent);
    }
    
    public static AccountWaveBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static AccountWaveBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException, with the actual tag in the
        // message.
        if (!"layout/account_wave_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountWaveBinding(bindingComponent, view);
    }
}
