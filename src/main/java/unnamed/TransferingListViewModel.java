/*
 * Loads bonds that are still being sold, page by page, like the sold list. Refresh and load-more
 * call loadSellingBonds with page pageIndex7 + 1, and reset zeros pageIndex7. Each loaded
 * TransferingMo gets the listener passed to the constructor through setUpDataListener. A tap
 * starts TransferDetailAct for a result through the fragment, with transferType 1 and request code
 * 7.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.account.activity.TransferDetailAct;
import com.rd.sushidai.module.account.model.TransferingMo;
import com.rd.sushidai.network.api.LogService;
import com.rd.sushidai.network.entity.ListMo;
import com.rd.sushidai.utils.ResultCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class TransferingListViewModel extends PullListViewModel<TransferingMo> {
    private int pageIndex7 = 0;
    /**
     * Used to build the intent and start it with startActivityForResult, so the result comes back
     * to this fragment's onActivityResult.
     */
    private Fragment fragment;
    /**
     * The constructor's pullUpListener is attached to each loaded item.
     */
    private ResultCallback<Boolean> updateListener;

    @Override
    protected void bindItem(ItemBinding itemBinding, int position, TransferingMo item) {
        itemBinding.setLayout(39, R.layout.account_transfering_list_item).setOnItemClickListener(new ItemBinding.ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                TransferingMo transferingMo = items.get(position);
                Intent intent = new Intent(fragment.getActivity(), TransferDetailAct.class);
                intent.putExtra("transferType", 1);
                intent.putExtra("transfermo", transferingMo);
                fragment.startActivityForResult(intent, 7);

            }
        });
    }

    public TransferingListViewModel(Fragment fragment, ResultCallback<Boolean> pullUpListener) {
        this.fragment = fragment;
        this.updateListener = pullUpListener;

        itemTypes.set(new RefreshHandler() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout frameLayout) {
                loadSellingBonds(frameLayout);
            }

            @Override
            public void onReset() {
                pageIndex7 = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout frameLayout) {
                loadSellingBonds(frameLayout);
            }
        });
    }

    public void loadSellingBonds(final PtrFrameLayout frameLayout) {
        // pageIndex7 advances only on success, so a failed load asks for the same page again.
        final int page = pageIndex7 + 1;
        ApiClient.create(LogService.class)
            .sellingBondList(page).enqueue(new ApiCallback<ListMo<TransferingMo>>(frameLayout) {
            @Override
            public void onSuccess(Call<ListMo<TransferingMo>> call, Response<ListMo<TransferingMo>> response) {
                pageIndex7 = page;
                if (response.body().getList() != null) {
                    if (emptyState.isLoading()) {
                        emptyState.setLoading(false);
                    }
                    // Page 1 clears the list so a refresh replaces it instead of appending.
                    if (pageIndex7 == 1) {
                        items.clear();
                    }
                    for (TransferingMo mo : response.body().getList()) {
                        // The listener is attached before the item is added, so every item in the
                        // list carries it.
                        mo.setUpDataListener(updateListener);
                        items.add(mo);
                    }
                    // An empty list after loading shows the empty_record prompt instead of calling
                    // isOver.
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
