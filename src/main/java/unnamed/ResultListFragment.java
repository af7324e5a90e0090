/*
 * Lists transfers in a lazily loaded fragment: a TransferListAdapter, given this fragment, backs
 * the shared recycler layout, loadData starts its first fetch, and a result returned to this
 * fragment can be passed on to the callback set through setResultCallback.
 */
package unnamed;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.LazyFragment;
import com.rd.sushidai.utils.ResultCallback;

public class ResultListFragment extends LazyFragment {

    private CommonRecyclerViewBinding binding;
    private TransferListAdapter adapter;
    private ResultCallback<Boolean> resultCallback;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);
        adapter = new TransferListAdapter(this);
        binding.setListViewModel(adapter);
        binding.executePendingBindings();
        markViewCreated();
        return binding.getRoot();
    }

    public ResultListFragment setResultCallback(ResultCallback<Boolean> resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }

    @Override
    protected void loadData() {
        if (adapter.emptyState.isLoading()) {
            adapter.loadTransfers(adapter.getRefreshLayout());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 6 answered with result code 6 is reported, as 0 with true; the
        // callback must have been set before then.
        if (requestCode == 6 && resultCode == 6) {
            resultCallback.onResult(0, true);
        }
    }

    public void refreshList() {
        // Does nothing before onCreateView has created the adapter or while the adapter has no
        // refresh layout.
        if (adapter != null && adapter.getRefreshLayout() != null) {
            adapter.getRefreshLayout().autoRefresh();
        }
    }
}
