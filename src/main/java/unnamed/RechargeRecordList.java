/*
 * Paged list model for either recharge records (recordType 0) or withdraw records (any other
 * value). The constructor installs a RefreshHandler in itemTypes. Pull-down resets currentPage to
 * 0 and then loads, while pull-up loads the next page. Each load asks LogService for page
 * currentPage + 1. On success, page 1 replaces items and later pages are appended; an empty result
 * shows the matching empty prompt, and otherwise the frame is passed to isOver. bindItem uses the
 * same recordType to choose the row layout.
 */
package unnamed;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.account.model.RechargeRecordMo;
import com.rd.sushidai.module.account.model.WithdrawRecordMo;
import com.rd.sushidai.network.api.LogService;
import com.rd.sushidai.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class RechargeRecordList extends PullListViewModel<Object> {

    /**
     * 0 selects recharge records; every other value selects withdraw records. It is fixed at
     * construction.
     */
    private int recordType;

    /**
     * Last page loaded; 0 means none, so the next load requests page 1.
     */
    private int currentPage = 0;

    public RechargeRecordList(int recordType, String[] keys) {
        super();
        this.recordType = recordType;
        this.dataKeys = keys;
        itemTypes.set(new RefreshHandler() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout frame) {
                loadRecords(frame);
            }

            @Override
            public void onReset() {
                currentPage = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout ptrFrameLayout) {
                loadRecords(ptrFrameLayout);
            }
        });
    }

    @Override
    protected void bindItem(ItemBinding binding, int i, Object model) {
        if (recordType == 0) {
            // Both branches bind the record to variable id 24 and differ only in layout.
            binding.setLayout(24, R.layout.account_recharge_record_item).bindExtra(24, model);
        } else {
            binding.setLayout(24, R.layout.account_withdraw_record_item).bindExtra(24, model);
        }
    }

    /**
     * Refresh and load-more both route through here, so the record type alone chooses the
     * endpoint.
     */
    public void loadRecords(PtrFrameLayout frame){
        if (recordType == 0) {
            loadRechargeRecords(frame);
        } else {
            loadWithdrawRecords(frame);
        }
    }

    public void loadRechargeRecords(final PtrFrameLayout frame) {
        // The counter advances only once a page has arrived, so a failed call is requested again
        // on the next load.
        final int page = currentPage + 1;
        ApiClient.create(LogService.class).rechargeLoglist(page)
                .enqueue(new ApiCallback<ListMo<RechargeRecordMo>>(frame) {
                    @Override
                    public void onSuccess(Call<ListMo<RechargeRecordMo>> call, Response<ListMo<RechargeRecordMo>> response) {
                        currentPage = page;
                        // A null list leaves items and the empty state untouched.
                        if (response.body().getList() != null) {
                            if (emptyState.isLoading()) {
                                emptyState.setLoading(false);
                            }
                            // After a pull-down, onReset sets currentPage to 0, so this response
                            // is page 1 and clears the old rows first; page 3, by contrast, is
                            // appended after pages 1 and 2.
                            if (currentPage == 1) {
                                items.clear();
                            }
                            items.addAll(response.body().getList());
                            // The size check covers the whole accumulated list, so the prompt
                            // appears only when nothing at all has loaded.
                            if (items.size() <= 0) {
                                emptyState.setPrompt(R.string.empty_recharge);
                            } else {
                                response.body().isOver(frame);
                            }
                        }
                    }
                });
    }

    /**
     * Follows the same flow as loadRechargeRecords, but calls cashLogList and uses the withdraw
     * empty prompt.
     */
    public void loadWithdrawRecords(final PtrFrameLayout frame) {
        final int page = currentPage + 1;
        ApiClient.create(LogService.class).cashLogList(page)
                .enqueue(new ApiCallback<ListMo<WithdrawRecordMo>>(frame) {
                    @Override
                    public void onSuccess(Call<ListMo<WithdrawRecordMo>> call, Response<ListMo<WithdrawRecordMo>> response) {
                        currentPage = page;
                        if (response.body().getList() != null) {
                            if (emptyState.isLoading()) {
                                emptyState.setLoading(false);
                            }
                            if (currentPage == 1) {
                                items.clear();
                            }
                            items.addAll(response.body().getList());
                            if (items.size() <= 0) {
                                emptyState.setPrompt(R.string.empty_withdraw);
                            } else {
                                response.body().isOver(frame);
                            }
                        }
                    }
                });
    }

}
