/*
 * Inflates the product_borrower_detail_act layout into a fragment and binds a new
 * BorrowerDetailViewModel2 to it. loadData is empty, so this fragment loads nothing itself beyond
 * that binding.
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

public class ProductBorrowerDetailFragment extends LazyFragment {

    private BorrowerDetailActBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.product_borrower_detail_act, container, false);

        BorrowerDetailViewModel2 viewModel = new BorrowerDetailViewModel2();
        binding.setViewModel(viewModel);
        // markViewCreated runs only after the view model is set on the binding.
        markViewCreated();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {

    }
}
