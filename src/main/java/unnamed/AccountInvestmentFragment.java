/*
 * Shows one tab of investment records as a recycler list bound to a RecordListAdapter, which is
 * built from the tab position and the account investment tip strings. The first page loads lazily
 * through loadData, and only while the list's empty state still shows loading.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.LazyFragment;

public class AccountInvestmentFragment extends LazyFragment {

    private CommonRecyclerViewBinding binding;

    private int position;

    private RecordListAdapter adapter;

    public Fragment setPosition(int position) {
        // Kept in the arguments, so a fragment the system re-creates gets it back.
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
        return this;
    }

    public AccountInvestmentFragment() {

    }

    @Override
    public
    @android.support.annotation.Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);
        // Arguments are filled only by setPosition, so setPosition must run before the fragment is
        // added.
        position = getArguments().getInt("position");
        adapter = new RecordListAdapter(position, getResources().getStringArray(R.array.accountInvestmentRecordTips));
        binding.setListViewModel(adapter);
        binding.invalidateAll();
        binding.executePendingBindings();
        // Called once adapter is assigned, because loadData dereferences adapter.
        markViewCreated();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        if (adapter.emptyState.isLoading()) {
            adapter.loadPage(adapter.getRefreshLayout());
        }
    }
}
