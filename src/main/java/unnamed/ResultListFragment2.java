/*
 * Shows a list backed by TransferingListViewModel, which loads selling bonds lazily while its
 * empty state still shows loading. The owner's callback is handed to the view model and also fires
 * when a result with request and result code 7 reaches this fragment. refreshAdapter lets the
 * owner force a refresh from outside.
 */
package unnamed;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.LazyFragment;
import com.rd.sushidai.utils.ResultCallback;

public class ResultListFragment2 extends LazyFragment {

    private CommonRecyclerViewBinding binding;

    private TransferingListViewModel adapter;

    private ResultCallback<Boolean> callback;

    @Override
    public @android.support.annotation.Nullable View
    onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);
        // callback is read here, so setCallback must run before the view is created, or the view
        // model receives null.
        adapter = new TransferingListViewModel(this, callback);
        binding.setListViewModel(adapter);
        binding.invalidateAll();
        binding.executePendingBindings();
        markViewCreated();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        if (adapter.emptyState.isLoading()) {
            adapter.loadSellingBonds(adapter.getRefreshLayout());
        }
    }

    public ResultListFragment2 setCallback(ResultCallback<Boolean> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7 && resultCode == 7) {
            // Reports 0 and true to the owner when both codes are 7, which requires setCallback to
            // have been called.
            callback.onResult(0, true);
        }
    }

    public void refreshAdapter() {
        if (adapter != null) {
            if (adapter.getRefreshLayout() != null) {
                // These guards make the call do nothing before onCreateView, or before the list
                // has a refresh layout.
                adapter.getRefreshLayout().autoRefresh();
            }
        }
    }
}
