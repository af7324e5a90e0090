package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.common.ui.PermissionFragment;

/**
 * 首页标签页：平台统计、推荐标的和最新标的，下拉刷新
 */
public class HomeFragment extends PermissionFragment {

    private HomeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeBinding.inflate(inflater, container, false);
        binding.setViewModel(new HomeViewModel());
        // 立即绑定，使刷新处理在刷新前已设置到刷新布局上
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新数据
        binding.refreshLayout.autoRefresh();
    }
}
