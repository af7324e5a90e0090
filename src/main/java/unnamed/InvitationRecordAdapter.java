package unnamed;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.account.model.InvitationRecordMo;
import com.rd.sushidai.module.more.model.InviteMo;
import com.rd.sushidai.network.api.ExtraService;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Paged list of invitees. Each arriving page advances pageIndex4 and the server response fills the rows.
 */
public class InvitationRecordAdapter extends PullListViewModel<InvitationRecordMo> {
    private int pageIndex4=0;

    public InvitationRecordAdapter(String[] dataKey) {
        super();
        this.dataKeys = dataKey;
        // The loading indicator starts hidden for this list.
        loadingVisible.set(false);
        itemTypes.set(new RefreshHandler()
        {
            @Override
            public void onLoadMore(PtrClassicFrameLayout ptrLayout)
            {
                // Only load-more records the layout; loadInvites passes getRefreshLayout() to its
                // callback, which before that is the layout the handler is attached to.
                setRefreshLayout(ptrLayout);
                loadInvites();
            }

            @Override
            public void onReset()
            {
                pageIndex4 = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout ptrLayout)
            {
                loadInvites();
            }
        });
    }

    @Override
    protected void bindItem(ItemBinding itemBinding, int i, InvitationRecordMo item) {
        // Only the layout is set here. No item variable is bound in this method.
        itemBinding.setLayout(24, R.layout.more_invitation_record_item);
    }

    private void loadInvites() {

        // The next page is asked for; the counter follows once it arrives. After a reset this asks
        // for page 1, and page 1 clears the old rows.
        final int page = pageIndex4 + 1;
        Call<InviteMo> call = ApiClient.create(ExtraService.class).userInvite(page);

        call.enqueue(new ApiCallback<InviteMo>(getRefreshLayout()) {
            @Override
            public void onSuccess(Call<InviteMo> call, Response<InviteMo> response) {
                pageIndex4 = page;
                if (response.body().getInviteesList() != null) {
                    if (emptyState.isLoading()) {
                        emptyState.setLoading(false);
                    }
                    if (pageIndex4 == 1) {
                        items.clear();
                    }
                    items.addAll(response.body().getInviteesList());
                    // The empty prompt depends on the total row count across all loaded pages.
                    if(items.size()<=0){
                        emptyState.setPrompt(R.string.empty_record);
                    }
                    // Unlike RecordListAdapter, isOver is called even when the list is empty.
                    response.body().isOver(getRefreshLayout());
                }
            }
        });
    }

}
