/*
 * Loads sold bonds page by page on top of PullListViewModel. Refresh and load-more call
 * loadSoldBonds with page pageIndex6 + 1, and reset sets pageIndex6 to 0. Tapping a row opens
 * TransferDetailAct with transferType 0 and the tapped TransferedMo.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.account.activity.TransferDetailAct;
import com.rd.sushidai.module.account.model.TransferedMo;
import com.rd.sushidai.network.api.LogService;
import com.rd.sushidai.network.entity.ListMo;
import com.rd.sushidai.utils.ActivityUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class TransferedListViewModel extends PullListViewModel<TransferedMo> {
    /**
     * Last page loaded successfully; 0 means the next load requests page 1.
     */
    private int pageIndex6 = 0;

    @Override
    protected void bindItem(ItemBinding itemBinding, int position, TransferedMo item) {
        itemBinding.setLayout(39, R.layout.account_transfered_list_item).setOnItemClickListener(new ItemBinding.ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The record is looked up in items by the clicked position when the tap happens.
                TransferedMo mo = items.get(position);
                Intent intent = new Intent();
                intent.putExtra("transferType", 0);
                intent.putExtra("transfermo", mo);
                ActivityUtils.startActivity(TransferDetailAct.class, intent);
            }
        });
    }

    {
        // Registered in an instance initializer, so the handler is in place for every instance
        // before any load.
        itemTypes.set(new RefreshHandler() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout frame) {
                loadSoldBonds(frame);
            }

            @Override
            public void onReset() {
                pageIndex6 = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadSoldBonds(frame);
            }
        });
    }

    public void loadSoldBonds(final PtrFrameLayout frameLayout) {
        // The page is fixed before the call and pageIndex6 moves only on success, so a failed load
        // retries the same page.
        final int page = pageIndex6 + 1;
        ApiClient.create(LogService.class)
            .soldBondList(page).enqueue(new ApiCallback<ListMo<TransferedMo>>(frameLayout) {
            @Override
            public void onSuccess(Call<ListMo<TransferedMo>> call, Response<ListMo<TransferedMo>> response) {
                pageIndex6 = page;
                if (response.body().getList() != null) {
                    if (emptyState.isLoading()) {
                        emptyState.setLoading(false);
                    }
                    // Page 1 clears the items, so a refresh replaces the list; later pages append.
                    if (pageIndex6 == 1) {
                        items.clear();
                    }
                    items.addAll(response.body().getList());
                    // If the list is still empty after adding, the empty_record prompt is shown
                    // and isOver is not called.
                    if (items.size() <= 0) {
                        emptyState.setPrompt(R.string.empty_record);
                    } else {
                        response.body().isOver(frameLayout);
                    }

                }
            }
        });
    }
}
