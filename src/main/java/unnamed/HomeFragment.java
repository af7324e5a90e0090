/*
 * Builds the home tab from HomeBinding and a fresh HomeViewModel. homeData is watched, so every
 * new home payload rebuilds the banner pages. Every resume starts an automatic pull-to-refresh,
 * and the view model's refresh handler turns that into reloading the data. Banner pages are plain
 * ImageViews created here and passed to the binding's banner view.
 */
package unnamed;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PermissionFragment;
import com.rd.sushidai.module.homepage.model.BannerModel;
import com.rd.sushidai.module.more.activity.RDWebViewAct;
import com.rd.sushidai.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页标签页：轮播图、平台统计、推荐标的和最新标的，下拉刷新
 */
public class HomeFragment extends PermissionFragment {

    /**
     * Set in onCreateView; onResume and showBanners both use it, so they depend on the view having
     * been created first.
     */
    private HomeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeBinding.inflate(inflater, container, false);
        final HomeViewModel viewModel = new HomeViewModel();
        binding.setViewModel(viewModel);
        // 首页数据到达时显示其中的轮播图
        viewModel.homeData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Fires on every change of homeData, including when a null body is stored. A
                // missing payload or banner list leaves the current pages in place.
                if (viewModel.homeData.get() == null || viewModel.homeData.get().getBanner_list() == null) {
                    return;
                }
                showBanners(viewModel.homeData.get().getBanner_list());
            }
        });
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

    /**
     * 每张轮播图一页，点击在网页中打开它的地址
     */
    private void showBanners(List<BannerModel> banners) {
        List<ImageView> pages = new ArrayList<>();
        // Pages keep the list order. An empty list passes an empty page list to the banner.
        for (final BannerModel banner : banners) {
            ImageView page = new ImageView(getActivity());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ViewBindingAdapter.loadImage(page, banner.getPicUrl(), null);
            page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The web page opens titled with the app name, with needGoBack set to true and
                    // the banner's address as the url extra.
                    Intent intent = new Intent();
                    intent.putExtra("title", v.getContext().getString(R.string.app_name));
                    intent.putExtra("needGoBack", true);
                    intent.putExtra("url", banner.getUrl());
                    ActivityUtils.startActivity(RDWebViewAct.class, intent);
                }
            });
            pages.add(page);
        }
        // Passes the new pages to the banner on every call, so each refresh rebuilds them.
        binding.banner.setPages(pages);
    }
}
