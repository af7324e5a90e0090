/*
 * Shows a refreshable recycler list bound to a CreditorListViewModel, and tells that model's
 * refresh layout to refresh each time the fragment resumes.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.LazyFragment;

/**
 * des：债券列表专场
 */

public class BondListFragment extends LazyFragment {
    private CommonRecyclerViewBinding binding;
    private CreditorListViewModel presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);
        presenter = new CreditorListViewModel();
        binding.setListViewModel(presenter);
        binding.executePendingBindings();
        markViewCreated();

        return binding.getRoot();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        // onResume comes after onCreateView in the fragment lifecycle, so presenter is already set
        // here.
        super.onResume();
        //刷新数据
        presenter.getRefreshLayout().autoRefresh();
    }
}
