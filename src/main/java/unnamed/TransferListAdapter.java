/*
 * Shows a paged list of bonds that can be transferred and opens the transfer screen for a tapped
 * one. The handler set in the constructor sends refresh and load-more to loadTransfers and sets
 * page back to 0 on reset. loadTransfers asks for the page after page and, on success, stores it.
 * It replaces items on page 1 and appends on later pages.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.account.activity.DoTransferAct;
import com.rd.sushidai.module.account.model.TransferMo;
import com.rd.sushidai.network.api.LogService;
import com.rd.sushidai.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class TransferListAdapter extends PullListViewModel<TransferMo> {

    private Fragment fragment;
    /**
     * Last page received; 0 until the first page arrives after a reset.
     */
    private int page = 0;

    public TransferListAdapter(Fragment fragment) {
        super();
        this.fragment = fragment;
        itemTypes.set(new RefreshHandler() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout frame) {
                loadTransfers(frame);
            }

            @Override
            public void onReset() {
                page = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout ptrFrameLayout) {
                loadTransfers(ptrFrameLayout);
            }
        });
    }

    @Override
    protected void bindItem(ItemBinding binding, int i, TransferMo model) {
        binding.setLayout(39, R.layout.account_can_transfer_list_item).setOnItemClickListener(new ItemBinding.ItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The tapped row's TransferMo goes to the transfer screen, which is started
                // through the fragment with request code 6 so the result returns to that fragment.
                Intent intent = new Intent(fragment.getActivity(), DoTransferAct.class);
                intent.putExtra("transfermo", items.get(i));
                fragment.startActivityForResult(intent, 6);
            }
        });
    }

    public void loadTransfers(final PtrFrameLayout frame) {
        // The next page is stored only once the request succeeds, so a failed call is asked for
        // again on the next load.
        final int nextPage = page + 1;
        ApiClient.create(LogService.class).saleableBondList(nextPage)
                .enqueue(new ApiCallback<ListMo<TransferMo>>(frame) {
                    @Override
                    public void onSuccess(Call<ListMo<TransferMo>> call, Response<ListMo<TransferMo>> response) {
                        // Set even when the list is null, so such a reply still moves paging
                        // forward.
                        page = nextPage;
                        if (response.body().getList() != null) {
                            if (emptyState.isLoading()) {
                                emptyState.setLoading(false);
                            }
                            // Example: after a reset page is 0, so the request asks for 1, and the
                            // reply sets page to 1 and clears old rows. The next load asks for 2
                            // and appends.
                            if (page == 1) {
                                items.clear();
                            }
                            items.addAll(response.body().getList());
                            // The empty prompt depends on the whole list, so it shows only when no
                            // page has produced rows.
                            if (items.size() <= 0) {
                                emptyState.setPrompt(R.string.empty_record);
                            } else {
                                response.body().isOver(frame);
                            }
                        }
                    }
                });
    }
}
