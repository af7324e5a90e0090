/*
 * Shows the automatic-investment log as a pull-to-refresh list that loads one page at a time.
 * `pageIndex2` holds the last page loaded. Each load asks for the page after it, and page 1
 * replaces the list instead of adding to it. The refresh handler's reset sets the counter back so
 * a refresh starts again at page 1.
 */
package unnamed;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.account.model.AutoLogMo;
import com.rd.sushidai.network.api.LogService;
import com.rd.sushidai.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class AutoLogList extends PullListViewModel<Object> {

  /**
   * Last page loaded successfully, where 0 means none. It changes only on success, so a failed
   * request asks for the same page again.
   */
  private int pageIndex2 = 0;

  public AutoLogList() {
    // Refresh and load-more both ask for the next page. After onReset a refresh loads
    // page 1; without the reset it would fetch the next page.
    itemTypes.set(new RefreshHandler() {
      @Override
      public void onLoadMore(PtrClassicFrameLayout ptrFrameLayout) {
        AutoLogList.this.onLoadMore(ptrFrameLayout);
      }

      @Override
      public void onReset() {
        pageIndex2 = 0;
      }

      @Override
      public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        AutoLogList.this.onLoadMore(ptrFrameLayout);
      }
    });
  }

  @Override
  protected void bindItem(ItemBinding itemBinding, int position, Object item) {
    itemBinding.setLayout(24, R.layout.auto_log_item).bindExtra(24, item);
  }

  public void onLoadMore(PtrFrameLayout frame) {
    loadLogs(frame);
  }

  public void loadLogs(final PtrFrameLayout frame) {
    // For example, with pageIndex2 at 0 this asks for page 1. On success the counter becomes 1 and
    // the old items are cleared before the new ones are added.
    final int page = pageIndex2 + 1;
    ApiClient.create(LogService.class).autoTenderList(page).enqueue(new ApiCallback<ListMo<AutoLogMo>>(frame) {
      @Override
      public void onSuccess(Call<ListMo<AutoLogMo>> call, Response<ListMo<AutoLogMo>> response) {
        pageIndex2 = page;
        // A null list leaves the items and the loading state unchanged, but the counter has
        // already moved forward.
        if (response.body().getList() != null) {
          if (emptyState.isLoading()) emptyState.setLoading(false);
          if (pageIndex2 == 1) {
            items.clear();
          }
          items.addAll(response.body().getList());
          // A list still empty after adding shows the empty prompt. Otherwise the response's
          // isOver is handed the frame.
          if (items.size() <= 0) {
            emptyState.setPrompt(R.string.empty_invest);
          } else {
            response.body().isOver(frame);
          }
        }
      }
    });
  }
}
