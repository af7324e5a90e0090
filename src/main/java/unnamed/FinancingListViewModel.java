/*
 * Backs the paged product list. A refresh handler set in the constructor loads the next page on
 * both pull-down and load-more, and reset rewinds the counter so the next load starts at page 1
 * and replaces the rows. Tapping a row sends the user to login when that product requires it and
 * nobody is logged in; otherwise it opens the detail screen with the product's uuid and name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.rd.sushidai.MyApplication;
import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.product.activity.FinancingDetailAct;
import com.rd.sushidai.module.product.model.FinancingMo;
import com.rd.sushidai.module.user.activity.LoginAct;
import com.rd.sushidai.network.api.ProductService;
import com.rd.sushidai.network.entity.ListMo;
import com.rd.sushidai.utils.ActivityUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Financing list
 */
public class FinancingListViewModel extends PullListViewModel<FinancingMo> {
    public FinancingListViewModel() {
        pageIndex = -1;
        // Refresh and load-more both call loadPage, so a pull-down restarts from page 1 only if
        // onReset has set pageNo back to 0.
        itemTypes.set(new RefreshHandler() {

            @Override
            public void onLoadMore(final PtrClassicFrameLayout ptr) {
                loadPage(ptr);
            }

            @Override
            public void onReset() {
                pageNo = 0;
            }

            @Override
            public void onRefresh(final PtrFrameLayout ptr) {
                loadPage(ptr);
            }
        });
    }

    @Override
    protected void bindItem(ItemBinding itemBinding, int position, FinancingMo item) {
        itemBinding.setLayout(19, R.layout.product_financing_list_item)
                .setOnItemClickListener(new ItemBinding.ItemClickListener() {
                    @Override
                    public void onItemClick(View v, int index) {
                        // The row is read from items by the clicked index, not from the item
                        // argument of bindItem.
                        if(items.get(index).isLogonRequired()&&!MyApplication.getInstance().isLoggedIn()){
                            ActivityUtils.startActivity(LoginAct.class);
                        }else {
                            Intent intent = new Intent();
                            intent.putExtra("uuid", items.get(index).getUuid());
                            intent.putExtra("name", items.get(index).getName());
                            ActivityUtils.startActivity(FinancingDetailAct.class, intent);
                        }
                    }
                });
    }

    private int pageNo = 0;

    public void loadPage(final PtrFrameLayout ptr) {
        // The next page is asked for, so page 1 is the first page asked for; the counter only
        // advances once the request succeeds.
        final int page = pageNo + 1;
        ApiClient.create(ProductService.class).investList(page).enqueue(new ApiCallback<ListMo<FinancingMo>>(ptr) {
            @Override
            public void onSuccess(Call<ListMo<FinancingMo>> call, Response<ListMo<FinancingMo>> response) {
                // The counter advances even when the reply carries no list. Example: pageNo 0
                // requests page 1, and when that reply arrives pageNo becomes 1, so the next load
                // asks for page 2.
                pageNo = page;
                if (response.body().getList() != null) {
                    if (emptyState.isLoading()) {
                        emptyState.setLoading(false);
                    }
                    // Page 1 replaces the current rows and later pages append. Example: after a
                    // reset, page 1 arrives and items is cleared before the new rows are added.
                    if (pageNo == 1) {
                        items.clear();
                    }
                    items.addAll(response.body().getList());
                    // An empty list after adding shows the empty-product prompt; otherwise the
                    // reply is handed the pull frame through isOver.
                    if (items.size() <= 0) {
                        emptyState.setPrompt(R.string.empty_product);
                    } else {
                        response.body().isOver(ptr);
                    }
                }
            }
        });
    }
}
