/*
 * Shows an investment or cash record's detail in a list driven by RecordDetailAdapter, which
 * receives the binding itself. The owner pushes data in through showInvestDetail or
 * showCashDetail. loadData fetches nothing and only switches the loading state off.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.LazyFragment;
import com.rd.sushidai.module.account.model.CashRecordDetailMo;
import com.rd.sushidai.module.account.model.InvestRecordDetailMo;

public class InvestRecordDetailFragment extends LazyFragment {

    private RecordDetailAdapter adapter;
    private CommonRecyclerViewBinding binding;

    @Override
    public
    @android.support.annotation.Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);
        adapter = new RecordDetailAdapter(binding);
        binding.setListViewModel(adapter);
        markViewCreated();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        if (adapter.emptyState.isLoading()) {
            adapter.emptyState.setLoading(false);
        }
    }

    /**
     * adapter exists only after onCreateView, so the owner must call this and showCashDetail after
     * the view has been created.
     */
    public void showInvestDetail(InvestRecordDetailMo mo) {
        adapter.addInvestDetail(mo);
    }

    public void showCashDetail(CashRecordDetailMo record) {
        adapter.addCashDetail(record);
    }
}
