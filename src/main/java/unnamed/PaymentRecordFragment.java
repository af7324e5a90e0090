/*
 * Shows pending payments as a lazily loaded list, binding a PendingPaymentListPresenter built with
 * the payment tips array to the shared recycler layout and fetching its first page from loadData.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.LazyFragment;

public class PaymentRecordFragment extends LazyFragment {

    private CommonRecyclerViewBinding binding;
    private PendingPaymentListPresenter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);
        adapter = new PendingPaymentListPresenter(getResources().getStringArray(R.array.paymentRecordActTips), 1);
        binding.setListViewModel(adapter);
        binding.executePendingBindings();
        markViewCreated();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // Fetches only while the presenter's empty state still reports loading; otherwise the call
        // does nothing.
        if (adapter.emptyState.isLoading()) {
            adapter.loadPage(adapter.getRefreshLayout());
        }
    }
}
