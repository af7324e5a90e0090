/*
 * Shows score logs in pages on top of PullListViewModel. Refresh and load-more both call
 * loadScoreLogs, which requests page pageIndex5 + 1, and reset sets pageIndex5 to 0 so the next
 * load is page 1. Page 1 replaces the items and later pages append. The latest response is kept in
 * scoreLogList, whose pageCount bindItem uses to hide the trailing line of the final row.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.account.model.ScoreLogListMo;
import com.rd.sushidai.module.account.model.ScoreLogMo;
import com.rd.sushidai.network.api.LogService;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class ScoreLogListViewModel extends PullListViewModel<ScoreLogMo> {
    /**
     * Last page loaded successfully; 0 means none yet.
     */
    private int pageIndex5 = 0;
    public ObservableField<ScoreLogListMo> scoreLogList = new ObservableField<>();

    @Override
    protected void bindItem(ItemBinding binding, int position, ScoreLogMo item) {
        // Row 0 hides its first line. The last row hides its second line only once the last page
        // is loaded, so with pageCount 3, pageIndex5 3 and position items.size() - 1 the second
        // line is hidden. Every other row shows both lines.
        if (position == 0) {
            item.setFirstLineVisible(View.INVISIBLE);
            item.setSecondLineVisible(View.VISIBLE);
        } else {
            if (pageIndex5 == scoreLogList.get().getScoreLogList().getPageCount() && position == items.size() - 1) {
                item.setFirstLineVisible(View.VISIBLE);
                item.setSecondLineVisible(View.INVISIBLE);
            } else {
                item.setFirstLineVisible(View.VISIBLE);
                item.setSecondLineVisible(View.VISIBLE);
            }
        }

        binding.setLayout(29, R.layout.account_score_log_item)
            .bindExtra(29, item);
    }

    {
        // Sets the inherited pageIndex to -1; paging here runs on pageIndex5 instead.
        pageIndex = -1;
    }

    public ScoreLogListViewModel() {
        itemTypes.set(new RefreshHandler() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout frame) {
                loadScoreLogs(frame);
            }

            @Override
            public void onReset() {
                pageIndex5 = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadScoreLogs(frame);
            }
        });
    }

    public void loadScoreLogs(PtrFrameLayout frameLayout) {
        // The page is fixed before the call and pageIndex5 advances only on success, so a failed
        // load of page 3 retries page 3.
        final int page = pageIndex5 + 1;
        ApiClient.create(LogService.class)
            .scoreLogList(page).enqueue(new ApiCallback<ScoreLogListMo>(frameLayout) {
            @Override
            public void onSuccess(Call<ScoreLogListMo> call, Response<ScoreLogListMo> response) {
                pageIndex5 = page;
                // scoreLogList and pageIndex5 are updated even when the list inside the response
                // is null; only the items and loading flag are skipped then.
                scoreLogList.set(response.body());
                if (response.body().getScoreLogList().getList() != null) {
                    if (emptyState.isLoading()) {
                        emptyState.setLoading(false);
                    }
                    if (pageIndex5 == 1) {
                        items.clear();
                    }
                    items.addAll(response.body().getScoreLogList().getList());
                    response.body().getScoreLogList().isOver(frameLayout);
                }
            }
        });
    }
}
