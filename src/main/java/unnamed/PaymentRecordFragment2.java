/*
 * Shows a pending-payment list backed by PendingPaymentListPresenter, which is built with the
 * payment record tip strings and 0. Its first page loads lazily through loadData while the empty
 * state still shows loading.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.LazyFragment;

public class PaymentRecordFragment2 extends LazyFragment {

    private CommonRecyclerViewBinding binding;

    private PendingPaymentListPresenter adapter;

    public PaymentRecordFragment2() {

    }

    @Override
    public
    @android.support.annotation.Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);
        adapter = new PendingPaymentListPresenter(
                getResources().getStringArray(R.array.paymentRecordActTips), 0);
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
