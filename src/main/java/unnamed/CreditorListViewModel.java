/*
 * Loads a paged list of creditor entries from the bond list endpoint. Pull to refresh and load
 * more both call loadCreditors, which asks for the page after currentPage. A row click opens the
 * bond detail screen with that row's id, uuid and name when the user is logged in, and the login
 * screen otherwise.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.rd.sushidai.MyApplication;
import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.product.activity.BondDetailAct;
import com.rd.sushidai.module.product.model.CreditorMo;
import com.rd.sushidai.module.user.activity.LoginAct;
import com.rd.sushidai.network.api.ProductService;
import com.rd.sushidai.network.entity.ListMo;
import com.rd.sushidai.utils.ActivityUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Paged creditor list; currentPage counts pages already loaded, starting from 0.
 */
public class CreditorListViewModel extends PullListViewModel<CreditorMo> {
    private int currentPage = 0;

    @Override
    protected void bindItem(ItemBinding itemBinding, int position, CreditorMo item) {
        itemBinding.setLayout(19, R.layout.product_creditor_list_item);
        itemBinding.setOnItemClickListener(new ItemBinding.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (MyApplication.getInstance().isLoggedIn()) {
                    Intent intent = new Intent();
                    CreditorMo bondMo = CreditorListViewModel.this.items.get(position);
                    intent.putExtra("id", bondMo.getId());
                    intent.putExtra("uuid", bondMo.getUuid());
                    intent.putExtra("name", bondMo.getName());
                    ActivityUtils.startActivity(BondDetailAct.class, intent);
                    return;
                }
                ActivityUtils.launch(LoginAct.class);
            }
        });
    }

    public CreditorListViewModel() {
        this.pageIndex = -1;
        // Refresh and load more share loadCreditors, and only onReset rewinds the counter. A
        // refresh therefore starts from page 1 only when onReset has run before it.
        this.itemTypes.set(new RefreshHandler() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout frame) {
                CreditorListViewModel.this.loadCreditors(frame);
            }

            @Override
            public void onReset() {
                CreditorListViewModel.this.currentPage = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                CreditorListViewModel.this.loadCreditors(frame);
            }
        });
    }

    public void loadCreditors(PtrFrameLayout frame) {
        // The counter goes up once the request succeeds, so the first load asks for page 1.
        final int page = this.currentPage + 1;
        ApiClient.create(ProductService.class).bondList(page).enqueue(new ApiCallback<ListMo<CreditorMo>>(frame) {
            @Override
            public void onSuccess(Call<ListMo<CreditorMo>> call, Response<ListMo<CreditorMo>> response) {
                // Because the counter moves only on success, a failed request asks for the same
                // page next time.
                CreditorListViewModel.this.currentPage = page;
                // A null list leaves the rows and the loading state unchanged, even though the
                // page counter has already moved.
                if (response.body().getList() != null) {
                    if (CreditorListViewModel.this.emptyState.isLoading()) {
                        CreditorListViewModel.this.emptyState.setLoading(false);
                    }
                    // Page 1 replaces the rows, and later pages append; for example, after pages 1
                    // and 2 of ten rows each, items holds 20.
                    if (CreditorListViewModel.this.currentPage == 1) {
                        CreditorListViewModel.this.items.clear();
                    }
                    CreditorListViewModel.this.items.addAll(response.body().getList());
                    // The empty prompt is set only when there are no rows at all, so an empty
                    // later page keeps the earlier rows.
                    if (CreditorListViewModel.this.items.size() <= 0) {
                        CreditorListViewModel.this.emptyState.setPrompt(R.string.empty_product);
                    } else {
                        response.body().isOver(frame);
                    }
                }
            }
        });
    }
}
