/*
 * Paged pull-to-refresh list of the repayment plan for one investment, whose id is sent with every
 * page request. Refresh and load-more both call loadPage. onReset sets page back to 0, so the next
 * request asks for page 1, which replaces the rows instead of appending. Every row is bound to a
 * single layout.
 */
package unnamed;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.account.model.PendingPaymentMo;
import com.rd.sushidai.network.api.LogService;
import com.rd.sushidai.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class PendingPaymentListPresenter extends PullListViewModel<PendingPaymentMo> {
    private int page = 0;
    private int investId = 0;

    @Override
    protected void bindItem(ItemBinding itemBind, int position, PendingPaymentMo item) {
        itemBind.setLayout(24, R.layout.account_pending_payment_item);
    }

    public PendingPaymentListPresenter(String[] logTypes, int id) {
        // The log types are stored in the inherited dataKeys field; no other code in this class
        // reads them.
        dataKeys = logTypes;
        investId = id;

        itemTypes.set(new RefreshHandler() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout frame) {
                loadPage(frame);
            }

            @Override
            public void onReset() {
                page = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadPage(frame);
            }
        });
    }

    public void loadPage(final PtrFrameLayout frame) {
        // page advances only in onSuccess, so after a failure the same page is requested again.
        // For example, from page 3, nextPage stays 4 until a response arrives.
        final int nextPage = page + 1;
        ApiClient.create(LogService.class)
                .investRepayPlan(nextPage, investId)
                .enqueue(new ApiCallback<ListMo<PendingPaymentMo>>(frame) {
                    @Override
                    public void onSuccess(Call<ListMo<PendingPaymentMo>> call,
                                          Response<ListMo<PendingPaymentMo>> response) {
                        page = nextPage;
                        if (response.body().getList() == null) {
                            return;
                        }

                        if (emptyState.isLoading()) {
                            emptyState.setLoading(false);
                        }

                        if (page == 1) {
                            items.clear();
                        }

                        items.addAll(response.body().getList());

                        // When no rows exist at all, the empty prompt is shown; otherwise the
                        // frame is passed to the response's isOver.
                        if (items.size() <= 0) {
                            emptyState.setPrompt(R.string.empty_repayment);
                        } else {
                            response.body().isOver(frame);
                        }
                    }
                });
    }
}
