/*
 * Paged list of fund-flow records from LogService.logList, where every row uses one layout. The
 * constructor installs a RefreshHandler: pull-down resets currentPage to 0 and then loads, while
 * pull-up loads the next page. Each load requests page currentPage + 1. On success, page 1
 * replaces items and later pages are appended, an empty result shows the transaction prompt, and
 * otherwise the frame is passed to isOver.
 */
package unnamed;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.account.model.RechargeRecordMo;
import com.rd.sushidai.network.api.LogService;
import com.rd.sushidai.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 资金流水分页列表(account/logList), 行为 account_weater_money_item
 */
public class WeaterMoneyList extends PullListViewModel<RechargeRecordMo> {

    /**
     * Last page loaded; 0 makes the next request ask for page 1.
     */
    private int currentPage = 0;

    public WeaterMoneyList() {
        // 整页列表: 显示标题栏
        loadingVisible.set(false);
        itemTypes.set(new RefreshHandler() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout frame) {
                loadLogs(frame);
            }

            @Override
            public void onReset() {
                // 下次加载取第 1 页并替换列表
                currentPage = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadLogs(frame);
            }
        });
    }

    @Override
    protected void bindItem(ItemBinding binding, int position, RechargeRecordMo item) {
        // Only the row layout is set here; no extra value is bound.
        binding.setLayout(24, R.layout.account_weater_money_item);
    }

    public void loadLogs(final PtrFrameLayout frame) {
        // For example, right after a reset, currentPage is 0, so page 1 is requested.
        final int page = currentPage + 1;
        ApiClient.create(LogService.class).logList(page)
                .enqueue(new ApiCallback<ListMo<RechargeRecordMo>>(frame) {
                    @Override
                    public void onSuccess(Call<ListMo<RechargeRecordMo>> call, Response<ListMo<RechargeRecordMo>> response) {
                        if (response.body().getList() != null) {
                            // The page advances only inside the null check, so a response with no
                            // list leaves the same page to be requested on the next load.
                            currentPage = page;
                            if (emptyState.isLoading()) {
                                emptyState.setLoading(false);
                            }
                            // 第 1 页替换列表, 之后的页追加
                            if (currentPage == 1) {
                                items.clear();
                            }
                            items.addAll(response.body().getList());
                            // The size check covers the whole accumulated list, so the empty
                            // prompt appears only when nothing has loaded.
                            if (items.size() <= 0) {
                                emptyState.setPrompt(R.string.empty_transaction);
                            } else {
                                // When rows exist, the frame is passed to the response's isOver.
                                response.body().isOver(frame);
                            }
                        }
                    }
                });
    }
}
