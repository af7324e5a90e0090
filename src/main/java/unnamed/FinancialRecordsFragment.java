/*
 * Shows one type of financial record as a lazily loaded list: the type travels in the fragment
 * arguments, onCreateView picks a tips array by it and binds a RechargeRecordList to the shared
 * recycler layout, and loadData starts the first fetch only while that list is still in its
 * loading state.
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

public class FinancialRecordsFragment extends LazyFragment {

    private CommonRecyclerViewBinding binding;
    private RechargeRecordList adapter;
    private int recordType;

    public Fragment withRecordType(int recordType) {
        // Kept in the arguments, so a fragment the system re-creates gets it back.
        Bundle args = new Bundle();
        args.putInt("recordType", recordType);
        setArguments(args);
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);
        // Requires withRecordType to have run first, since the type is read back only from the
        // arguments.
        recordType = getArguments().getInt("recordType");
        // Type 0 takes the first tips array; any other value, such as 1, takes the second.
        String[] tips = recordType == 0 ?
                getResources().getStringArray(R.array.financialRecordsActTips1) :
                getResources().getStringArray(R.array.financialRecordsActTips2);
        adapter = new RechargeRecordList(recordType, tips);
        binding.setListViewModel(adapter);
        binding.executePendingBindings();
        markViewCreated();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        if (adapter.emptyState.isLoading()) {
            adapter.loadRecords(adapter.getRefreshLayout());
        }
    }
}
