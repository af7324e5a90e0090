/*
 * Binds the header of the assets list to a single String; the header's only bound view is a pie
 * chart. setAssets sets bit 0x1 and invalidateAll sets 0x2. On the next executeBindings, either
 * bit makes the binding pass the current string, possibly null, to the pie chart's setAssets. The
 * string is not observed, so only a new setAssets call or invalidateAll refreshes the chart.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rd.sushidai.R;
import com.rd.sushidai.view.AssetsPie;

public class AccountMyAssetsListHeaderBinding extends ViewDataBinding {

	private static final IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds = null;
	private final LinearLayout rootLayout;
	// value: null
	private String assets;
	private long dirtyFlags = -1L;
	/**
	 * Public so callers can reach the chart directly; like the root, it is tag-cleared after
	 * mapping.
	 */
	public final AssetsPie pieChart;

	public AccountMyAssetsListHeaderBinding(DataBindingComponent bindingComponent, View root) {
		// No observable local fields, consistent with the onFieldChange below that always returns
		// false.
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
		this.pieChart = (AssetsPie) bindings[1];
		this.pieChart.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// rebind dirty flags
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigned rather than OR-ed, since 0x2 alone satisfies the 0x3 mask.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
		// Only variable id 38 is accepted and other ids return false; a non-String value fails the
		// cast.
		case 38:
			setAssets((String) variable);
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	public void setAssets(String assets) {
		this.assets = assets;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(38);
		super.requestRebind();
	}

	public String getAssets() {
		return assets;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are read and cleared together under the lock, so a setAssets call during this
		// pass schedules another pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String assets = this.assets;

		if ((dirtyFlags & 0x3L) != 0) {

			// Called even with a null string, for example on the first pass after construction
			// when no value has been set.
			this.pieChart.setAssets(assets);
		}
	}

	public static AccountMyAssetsListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static AccountMyAssetsListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (AccountMyAssetsListHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.account_my_assets_list_header, root,
				attachToRoot, bindingComponent);
	}

	public static AccountMyAssetsListHeaderBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static AccountMyAssetsListHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates without a parent and goes through bind's tag check.
		return bind(inflater.inflate(R.layout.account_my_assets_list_header, null, false), bindingComponent);
	}

	public static AccountMyAssetsListHeaderBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static AccountMyAssetsListHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
		// Throws RuntimeException when the root's tag is not this layout's.
		if (!"layout/account_my_assets_list_header_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new AccountMyAssetsListHeaderBinding(bindingComponent, view);
	}
}
