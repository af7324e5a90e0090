/*
 * Shows an AutoLogList as a lazily loaded list on the shared recycler layout, requesting its first
 * page from loadData.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.LazyFragment;

public class SimpleListFragment extends LazyFragment {
    private CommonRecyclerViewBinding binding;
    private AutoLogList adapter;
    private int position;

    /**
     * Stores the position only in a field and returns this fragment for chaining.
     */
    public Fragment withPosition(int position) {
        this.position = position;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);
        adapter = new AutoLogList();
        binding.setListViewModel(adapter);
        binding.executePendingBindings();
        markViewCreated();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        if (adapter.emptyState.isLoading()) {
            // The initial fetch goes through the list's load-more path, and only while its empty
            // state still reports loading.
            adapter.onLoadMore(adapter.getRefreshLayout());
        }
    }
}
