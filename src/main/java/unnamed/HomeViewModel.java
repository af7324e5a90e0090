/*
 * Holds the home tab's state and loads it. The refresh handler set in the constructor sends each
 * pull-to-refresh to loadData. loadData issues two independent requests: one for the banner and
 * platform statistics, stored in homeData, and one for the latest products, split into
 * recommendProduct and indexProducts. The responses may arrive in either order, and both callbacks
 * get the same refresh frame. The click handlers read recommendProduct or switch tabs through the
 * hosting MainAct.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;

import com.rd.sushidai.MainAct;
import com.rd.sushidai.MyApplication;
import com.rd.sushidai.module.homepage.model.HomeModel;
import com.rd.sushidai.module.product.activity.FinancingDetailAct;
import com.rd.sushidai.module.product.model.FinancingMo;
import com.rd.sushidai.module.user.activity.LoginAct;
import com.rd.sushidai.network.api.CommonService;
import com.rd.sushidai.utils.ActivityUtils;

import java.util.List;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 首页：平台统计（轮播图接口）、推荐标的和最新标的列表，下拉刷新时重新加载
 */
public class HomeViewModel {
    /**
     * 下拉刷新处理
     */
    public final ObservableField<RefreshHandler> refreshHandler = new ObservableField<>();
    /**
     * 产品列表滚动到的位置
     */
    public int bannerIndex = 0;
    /**
     * 推荐标的之后的最新标的
     */
    public final ObservableList<FinancingMo> indexProducts = new ObservableArrayList<>();
    /**
     * 产品列表的列表项
     */
    public final ProductAdapter<FinancingMo> productAdapter = new ProductAdapter<>();
    /**
     * 推荐标的（最新标的的第一个）
     */
    public final ObservableField<FinancingMo> recommendProduct = new ObservableField<>();
    /**
     * 轮播图及平台统计
     */
    public final ObservableField<HomeModel> homeData = new ObservableField<>();

    public HomeViewModel() {
        refreshHandler.set(new RefreshHandler() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // Every refresh repeats both requests from scratch; no paging state is kept.
                loadData(frame);
            }

            @Override
            public void onReset() {
                // 首页不分页
            }

            @Override
            public void onLoadMore(PtrClassicFrameLayout frame) {
                // 没有更多页，直接结束加载
                frame.refreshComplete();
            }
        });
    }

    /**
     * 加载平台统计和最新标的
     */
    public void loadData(PtrFrameLayout frame) {
        // A new service proxy is created on every load.
        CommonService service = ApiClient.create(CommonService.class);
        service.getBanner().enqueue(new ApiCallback<HomeModel>(frame) {
            @Override
            public void onSuccess(Call<HomeModel> call, Response<HomeModel> response) {
                // A null body is stored as well and clears homeData; HomeFragment then skips the
                // banner update.
                homeData.set(response.body());
            }
        });
        service.getIndexProduct().enqueue(new ApiCallback<List<FinancingMo>>(frame) {
            @Override
            public void onSuccess(Call<List<FinancingMo>> call, Response<List<FinancingMo>> response) {
                List<FinancingMo> products = response.body();
                if (products == null) {
                    // A null body leaves the previous recommendation and list untouched.
                    return;
                }
                // 第一个标的作为推荐标的显示在卡片上，其余进入列表
                recommendProduct.set(products.isEmpty() ? null : products.get(0));
                // The list is cleared before adding, so repeated refreshes do not stack entries.
                // For example, with 3 products the first becomes recommendProduct and the other 2
                // fill indexProducts; an empty list gives null and an empty list.
                indexProducts.clear();
                // With exactly one product the list stays empty.
                if (products.size() > 1) {
                    indexProducts.addAll(products.subList(1, products.size()));
                }
            }
        });
    }

    /**
     * 购买推荐标的：需要登录的标的在未登录时先登录
     */
    public void onProductClick(View view) {
        FinancingMo product = recommendProduct.get();
        // Clicks before any product has loaded do nothing.
        if (product == null) {
            return;
        }
        // Only products that require login send a logged-out user to the login page. Everyone else
        // goes straight to the detail page.
        if (product.isLogonRequired() && !MyApplication.getInstance().isLoggedIn()) {
            ActivityUtils.startActivity(LoginAct.class);
        } else {
            Intent intent = new Intent();
            // The detail page receives the product's uuid and name as extras.
            intent.putExtra("uuid", product.getUuid());
            intent.putExtra("name", product.getName());
            ActivityUtils.startActivity(FinancingDetailAct.class, intent);
        }
    }

    /**
     * 更多产品：切换到产品列表标签页
     */
    public void onMoreClick(View view) {
        ((MainAct) view.getContext()).showListTab();
    }

    /**
     * 投资按钮区：同样切换到产品列表标签页
     */
    public void onCloseClick(View view) {
        // Behaves like onMoreClick, so the clicked view's context must also be a MainAct or the
        // cast fails.
        onMoreClick(view);
    }
}
