/*
 * Builds the account page as a pull-to-zoom scroll view with a header, a bottom section holding
 * the menu grid, and a wave view as the zoom view. All of these are bound to one shared
 * AccountViewModel. Grid cell taps are routed to the view model's onMenuItemClick, and pulling
 * down reloads the account. The account is also reloaded on every onResume and after activity
 * results that the payment controller's resultCheck or isPayRequest accepts.
 */
package unnamed;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PermissionFragment;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.view.pullToZoom.PullToZoomScrollViewEx;
import com.rd.sushidai.view.pullToZoom.WaveView;

public class MyAccountFragment extends PermissionFragment {

    private AccountMyAccountActBinding binding;

    private AccountViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.account_my_account_act, container, false);
        // Header and bottom are inflated without a parent because the scroll view adopts their
        // roots further down.
        AccountHeadBinding boundHead = DataBindingUtil.inflate(inflater, R.layout.account_head, null, false);
        AccountBottomBinding boundBottom = DataBindingUtil.inflate(inflater, R.layout.account_bottom, null, false);

        WaveView view = (WaveView) LayoutInflater.from(getActivity()).inflate(R.layout.account_wave,
                null);
        view.setIsOpen(false);

        viewModel = new AccountViewModel(this);
        binding.setViewModel(viewModel);
        boundHead.setHandler(viewModel);
        // The grid forwards each cell's title id to the same view model that the header and bottom
        // use.
        boundBottom.setGridViewModel(new AccountGridAdapter(boundBottom, new ItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int id) {
                viewModel.onMenuItemClick(view, id);
            }
        }));

        boundBottom.invalidateAll();
        boundBottom.setViewModel(viewModel);

        binding.scrollView.setHeaderView(boundHead.getRoot());
        binding.scrollView.setContentView(boundBottom.getRoot());
        binding.scrollView.setZoomView(view);
        binding.scrollView.setPullDownToRefresh(new PullToZoomScrollViewEx.OnPullDownListener() {
            @Override
            public void onRefresh() {
                viewModel.loadAccount();
            }
        });

        setupHeaderLayout();

        return binding.getRoot();
    }

    public void refresh() {
        if (viewModel != null) {
            viewModel.loadAccount();
        }
    }


    private void setupHeaderLayout() {
        DisplayMetrics lDisplayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(lDisplayMetrics);

        int width = lDisplayMetrics.widthPixels;
        // The header keeps a 1.6:1 ratio to the screen width; for example, 1080 px wide gives 675
        // px high.
        int height = (int) (width / 1.6f);

        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(width, height);
        binding.scrollView.setHeaderLayoutParams(headerParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either check can trigger a reload, so a result accepted by both loads the account twice.
        if (RDPayment.getInstance().getPayController().resultCheck(2, requestCode, resultCode, data, null)) {
            refreshIfNeeded(true);
        }
        refreshIfNeeded(isPayRequest(requestCode, resultCode));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the fragment, including the first show, even though the view
        // model's constructor has already started one load.
        refreshIfNeeded(true);
    }

    /**
     * 当需要刷新时加载账户信息
     */
    private void refreshIfNeeded(boolean need) {
        if (need) {
            viewModel.loadAccount();
        }
    }

    /**
     * 获取打开页面标识
     */
    private boolean isPayRequest(int requestCode, int resultCode) {
        // True only when the result code equals the request code and that code is 5, 16, 21, 22,
        // 24, 25, 34 or 37. For example, request 21 with result 21 gives true, while request 21
        // with result 22 gives false.
        return (requestCode == 5 && resultCode == 5) || (requestCode == 16 && resultCode == 16)
                || (requestCode == 34 && resultCode == 34) || (requestCode == 37
                && resultCode == 37) || (requestCode == 21 && resultCode == 21)
                || (requestCode == 22 && resultCode == 22) || (requestCode == 24
                && resultCode == 24) || (requestCode == 25 && resultCode == 25);
    }

}
