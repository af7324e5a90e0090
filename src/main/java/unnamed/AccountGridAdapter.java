/*
 * Fills the account page's menu grid from CouponSwitches.getCouponItems and turns each cell tap
 * into a call to the listener with that item's title id. Items are added once in the constructor,
 * so the grid starts with loading already switched off.
 */
package unnamed;

import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.account.model.AccountGridMo;
import com.rd.sushidai.utils.CouponSwitches;

public class AccountGridAdapter extends PullListViewModel<AccountGridMo> {

    private ItemChildClickListener listener;

    @Override
    protected void bindItem(ItemBinding binding, int position, AccountGridMo item) {
        // Cells at even positions get true as the extra binding and odd ones get false; for
        // example, position 3 gives false.
        binding.setLayout(24, R.layout.grid_account_item)
                .bindExtra(22, position % 2 == 0)
                .setOnItemClickListener(new ItemBinding.ItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // The title id is a string resource id, and MyAccountFragment's listener
                        // passes it on to AccountViewModel.onMenuItemClick.
                        listener.onItemChildClick(v, items.get(position).getTitleId());
                    }
                });
    }

    public AccountGridAdapter(AccountBottomBinding boundBottom, ItemChildClickListener listener) {
        this.listener = listener;
        pageIndex = 9;

        items.addAll(CouponSwitches.getCouponItems(boundBottom.getRoot().getContext()));
        emptyState.setLoading(false);
    }
}
