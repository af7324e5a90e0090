/*
 * Shows a list backed by TransferedListViewModel, which loads sold bonds lazily while its empty
 * state still shows loading. refreshAdapter lets the owner force a refresh from outside.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.LazyFragment;
import com.rd.sushidai.utils.ResultCallback;

public class CallbackListFragment extends LazyFragment {

    private CommonRecyclerViewBinding binding;
    private TransferedListViewModel adapter;
    private ResultCallback<Boolean> callback;

    @Override
    public
    @android.support.annotation.Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);
        adapter = new TransferedListViewModel();
        binding.setListViewModel(adapter);
        binding.invalidateAll();
        binding.executePendingBindings();
        // Called after adapter is assigned, because loadData dereferences adapter.
        markViewCreated();
        return binding.getRoot();
    }

    /**
     * Returns this so the call can be chained where the fragment is created.
     */
    public CallbackListFragment setCallback(ResultCallback<Boolean> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    protected void loadData() {
        if (adapter.emptyState.isLoading()) {
            adapter.loadSoldBonds(adapter.getRefreshLayout());
        }
    }

    public void refreshAdapter() {
        // Both checks make this call do nothing before onCreateView has built the adapter, or
        // before the list has a refresh layout.
        if (adapter != null) {
            if (adapter.getRefreshLayout() != null) {
                adapter.getRefreshLayout().autoRefresh();
            }
        }
    }
}
