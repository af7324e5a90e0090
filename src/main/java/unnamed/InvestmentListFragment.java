/*
 * Shows one tab of a benefit list as a recycler list backed by BenefitListPresenter, which is
 * built from the tab position. Its first page loads lazily through loadData while the empty state
 * still shows loading.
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

public class InvestmentListFragment extends LazyFragment {
	
    private CommonRecyclerViewBinding binding;

    private int position;

    private BenefitListPresenter adapter;

    public Fragment setPosition(int position) {
        // Kept in the arguments, so a fragment the system re-creates gets it back.
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
        return this;
    }

    @Override
    public @android.support.annotation.Nullable View
    onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);
        // Arguments exist only once setPosition has run, so setPosition must be called before the
        // fragment is added.
        position = getArguments().getInt("position");
        adapter = new BenefitListPresenter(position, false);
        binding.setListViewModel(adapter);
        binding.invalidateAll();
        binding.executePendingBindings();
        // Called after adapter is assigned, because loadData dereferences adapter.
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
