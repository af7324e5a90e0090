/*
 * Lists investment records for one product, paged like the product list: refresh and load-more
 * both fetch the next page, and reset rewinds to page 1. The isInvestRecord flag picks the
 * endpoint: the product record list, or the bond record list, which also needs the bond id.
 */
package unnamed;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.product.model.InvestRecordMo;
import com.rd.sushidai.network.api.ProductService;
import com.rd.sushidai.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Invest record list
 */
public class InvestRecordListViewModel extends PullListViewModel<InvestRecordMo> {
    private String productId;
    private String bondId;
    private boolean isInvestRecord;

    public InvestRecordListViewModel(String productId,String bondId,boolean isInvestRecord,String[] dataKeys) {
        this.productId = productId;
        this.bondId=bondId;
        this.isInvestRecord = isInvestRecord;
        // dataKeys is stored on the base class exactly as given.
        this.dataKeys = dataKeys;
        // The loading indicator starts hidden.
        loadingVisible.set(false);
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
    protected void bindItem(ItemBinding itemBinding, int position, InvestRecordMo item) {
        itemBinding.setLayout(24, R.layout.product_invest_record_list_item);
    }

    private int pageNo = 0;

    public void loadPage(final PtrFrameLayout ptr) {
        // The next page is asked for, so the first request is page 1; pageNo follows once it arrives.
        final int page = pageNo + 1;
        Call<ListMo<InvestRecordMo>> call;
        if (isInvestRecord) {
            call = ApiClient.create(ProductService.class).investRecordList(productId, page);
        } else {
            // The bond endpoint takes both the product id and the bond id; the other branch
            // ignores bondId.
            call = ApiClient.create(ProductService.class).bondRecordList(productId,bondId, page);
        }
        call.enqueue(new ApiCallback<ListMo<InvestRecordMo>>(ptr) {
            @Override
            public void onSuccess(Call<ListMo<InvestRecordMo>> call, Response<ListMo<InvestRecordMo>> response) {
                // Stored as soon as any reply arrives, even one without a list, so the following
                // load asks for the next page.
                pageNo = page;
                if (response.body().getList() != null) {
                    if (emptyState.isLoading()) {
                        emptyState.setLoading(false);
                    }
                    // The first page replaces existing rows and later pages append; no empty
                    // prompt is set here, and isOver runs even when the list is empty.
                    if (pageNo == 1) {
                        items.clear();
                    }
                    items.addAll(response.body().getList());
                    response.body().isOver(ptr);
                }
            }
        });
    }
}
