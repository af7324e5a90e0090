/*
 * Shows one tab of financial records as a recycler list backed by RechargeRecordList, which is
 * built with the tab position. The first page loads lazily through loadData while the empty state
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

public class FinancialRecordsFragment2 extends LazyFragment {

    private CommonRecyclerViewBinding binding;

    private RechargeRecordList adapter;

    private int position;

    public FinancialRecordsFragment2() {
        // Required empty public constructor
    }

    /**
     * Position is held only in this field, not in the arguments. It must therefore be set on the
     * instance before onCreateView reads it; an instance made through the empty constructor alone
     * keeps 0.
     */
    public Fragment setPosition(int position) {
        this.position = position;
        return this;
    }

    @Override
    public
    @android.support.annotation.Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);

        String[] res;
        if (position == 0) {
            res = getResources().getStringArray(R.array.financialRecordsActTips1);
        } else {
            res = getResources().getStringArray(R.array.financialRecordsActTips2);
        }
        adapter = new RechargeRecordList(position, null);

        binding.setListViewModel(adapter);
        binding.invalidateAll();
        // Called after adapter is assigned, because loadData dereferences adapter.
        markViewCreated();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        if (adapter.emptyState.isLoading()) {
            // The page counter starts at 0, so the first load asks for the first page.
            adapter.loadRecords(adapter.getRefreshLayout());
        }
    }
}
