/*
 * Shows a paged list of either investment records (recordType 0) or bought bond records (any other
 * value), loaded one page at a time. The handler registered in the constructor routes
 * pull-to-refresh and load-more to loadPage and clears the page counter on reset. The two loaders
 * read that counter to pick the page to fetch. Both loaders share pageIndex3, items and
 * emptyState, and differ only in the request they send and the record type they receive.
 */
package unnamed;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.account.model.CashRecordMo;
import com.rd.sushidai.module.account.model.InvestmentRecordMo;
import com.rd.sushidai.network.api.LogService;
import com.rd.sushidai.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 投资记录
 */
public class RecordListAdapter extends PullListViewModel<Object> {
    private int recordType;
    /**
     * Number of the last page that arrived; 0 means none has arrived since the last reset.
     */
    private int pageIndex3 = 0;

    public RecordListAdapter(int recordType, String[] dataKey) {
        super();
        // dataKeys is kept as given and is not read by the code here.
        this.dataKeys = dataKey;
        this.recordType = recordType;
        // Refresh and load-more both call loadPage; which page is fetched depends on whether
        // onReset has cleared the counter first.
        itemTypes.set(new RefreshHandler()
        {
            @Override
            public void onLoadMore(PtrClassicFrameLayout ptrLayout)
            {
                loadPage(ptrLayout);
            }

            @Override
            public void onReset()
            {
                pageIndex3 = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout ptrLayout)
            {
                loadPage(ptrLayout);
            }
        });
    }

    @Override
    protected void bindItem(ItemBinding itemBinding, int i, Object item) {
        // Both record kinds bind through variable 24 and differ only in the row layout.
        if (recordType == 0) {
            itemBinding.setLayout(24, R.layout.account_investment_record_item).bindExtra(24, item);
        } else {
            itemBinding.setLayout(24, R.layout.account_cash_record_item).bindExtra(24, item);

        }
    }


    /**
     * 加载更多
     */
    public void loadPage(PtrFrameLayout refreshLayout) {
        // The next page is sent with the request, but the counter only moves to it when that page
        // arrives. The first call after a reset asks for page 1, and a failed page is asked again.
        if (recordType == 0) {
            loadInvestmentRecords(refreshLayout);
        } else {
            loadBoughtBondRecords(refreshLayout);
        }
    }

    /**
     * 加载投资记录(recordType == 0)
     */
    public void loadInvestmentRecords(final PtrFrameLayout refreshLayout) {
        final int page = pageIndex3 + 1;
        Call<ListMo<InvestmentRecordMo>> call = ApiClient.create(LogService.class).investRecordList(page);
        call.enqueue(new ApiCallback<ListMo<InvestmentRecordMo>>(refreshLayout) {
            @Override
            public void onSuccess(Call<ListMo<InvestmentRecordMo>> call, Response<ListMo<InvestmentRecordMo>> response) {
                // Stored before the null check, so a page with a null list still counts as loaded
                // and the next call moves on to the following page.
                pageIndex3 = page;
                if(response.body().getList()!=null){
                    if (emptyState.isLoading()) {
                        emptyState.setLoading(false);
                    }
                    // Page 1 replaces the list, so a refresh after a reset drops old rows. With
                    // pageIndex3 at 0, the request asks for page 1, and the reply sets the counter
                    // to 1 and clears items. The next load asks for page 2 and appends.
                    if (pageIndex3 == 1) {
                        items.clear();
                    }
                    items.addAll(response.body().getList());
                    // Checked on the whole list, not the page, so once earlier pages have rows an
                    // empty later page does not show the prompt. isOver is given the layout only
                    // when there is something to show.
                    if(items.size()<=0){
                        emptyState.setPrompt(R.string.empty_invest);
                    }else{
                        response.body().isOver(refreshLayout);
                    }
                }

            }
        });
    }

    /**
     * 加载债权记录(recordType != 0)
     */
    public void loadBoughtBondRecords(final PtrFrameLayout refreshLayout) {
        final int page = pageIndex3 + 1;
        Call<ListMo<CashRecordMo>> call = ApiClient.create(LogService.class).boughtBondList(page);
        call.enqueue(new ApiCallback<ListMo<CashRecordMo>>(refreshLayout) {
            @Override
            public void onSuccess(Call<ListMo<CashRecordMo>> call, Response<ListMo<CashRecordMo>> response) {
                // Same paging rules as the investment loader, with the bond request and record
                // type.
                pageIndex3 = page;
                if(response.body().getList()!=null){
                    if (emptyState.isLoading()) {
                        emptyState.setLoading(false);
                    }
                    if (pageIndex3 == 1) {
                        items.clear();
                    }
                    items.addAll(response.body().getList());
                    if(items.size()<=0){
                        emptyState.setPrompt(R.string.empty_invest);
                    }else{
                        response.body().isOver(refreshLayout);
                    }
                }

            }
        });
    }
}
