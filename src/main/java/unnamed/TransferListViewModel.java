/*
 * Builds a fixed detail list for one transfer record in the constructor, from either a
 * TransferingMo or a TransferedMo, with no network paging and loadingVisible off. Each builder
 * pairs labels taken by index from a string array with formatted values from the model, plus a
 * status label from creditorListTitles. It then adds rows of type 1 whose click listeners open
 * BondDetailAct or InvestListAct with the record's id and uuid. Every row is bound with item type
 * 24 and one layout.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseListItemMo;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.account.model.TransferedMo;
import com.rd.sushidai.module.account.model.TransferingMo;
import com.rd.sushidai.module.product.activity.BondDetailAct;
import com.rd.sushidai.module.product.activity.InvestListAct;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TransferListViewModel extends PullListViewModel<BaseListItemMo> {
    private
    TransferDetailActBinding host;

    @Override
    protected void bindItem(ItemBinding itemBinding, int position, BaseListItemMo item) {
        // Binding ignores the row's data; both row kinds share item type 24 and the same layout.
        itemBinding.setItemType(24)
            .setLayout(R.layout.account_transfer_recycler_view_item);
    }

    /**
     * Java picks between the two constructors by the declared type of mo; each fills items once
     * from its builder.
     */
    public TransferListViewModel(TransferDetailActBinding host, final TransferingMo mo) {
        this.host = host;
        loadingVisible.set(false);
        items.addAll(buildTransferingItems(mo));
    }

    public TransferListViewModel(TransferDetailActBinding host, final TransferedMo mo) {
        this.host = host;
        loadingVisible.set(false);
        items.addAll(buildTransferedItems(mo));
    }

    private List<BaseListItemMo> buildTransferedItems(final TransferedMo mo) {
        List<BaseListItemMo> tempItems = new ArrayList<>();
        Context context = host.getRoot().getContext();
        // keys[12] is read, so transferedBond needs at least 13 entries; indices 2, 8, 9 and 11
        // are not used here.
        String[] keys = host.getRoot().getResources().getStringArray(R.array.transferedBond);
        tempItems.add(new BaseListItemMo(0, keys[0], mo.getName(), 0, 1, true, true));
        tempItems.add(new BaseListItemMo(0, keys[1],
            host.getRoot().getContext().getResources().getStringArray(R.array.creditorListTitles)[2], 0, 0, false, false));
        // Casting to Object makes Java pick the Object overload of StringUtils.format.
        tempItems.add(new BaseListItemMo(0, keys[3], StringUtils.format((Object) mo.getManageFee()), 0, 0, false, false));
        tempItems.add(new BaseListItemMo(0, keys[4], StringUtils.format((Object) mo.getAmount()), 0, 0, false, false));
        tempItems.add(new BaseListItemMo(0, keys[5], StringUtils.format((Object) mo.getTransfer()), 0, 0, false, false));
        // The APR is passed as the format argument of R.string.apr_percent.
        tempItems.add(new BaseListItemMo(0, keys[6], context.getString(R.string.apr_percent, mo.getApr()), 0, 0, false, false));
        tempItems.add(new BaseListItemMo(0, keys[7], StringUtils.formatDate((Object) mo.getAddTime()), 0, 0, false, false));
        // The type 1 rows carry click listeners that read id, uuid and name from the captured mo
        // when tapped.
        tempItems.add(new BaseListItemMo(1, keys[10], "", 0, 0, true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", mo.getId());
                intent.putExtra("uuid", mo.getUuid());
                intent.putExtra("name", mo.getName());
                ActivityUtils.startActivity(BondDetailAct.class, intent);
            }
        }));
        tempItems.add(new BaseListItemMo(1, keys[12], "", 0, 0, false, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", mo.getId());
                intent.putExtra("uuid", mo.getUuid());
                // isInvestRecord is sent as false to InvestListAct.
                intent.putExtra("isInvestRecord", false);
                ActivityUtils.startActivity(InvestListAct.class, intent);
            }
        }));
        return tempItems;
    }

    private List<BaseListItemMo> buildTransferingItems(final TransferingMo mo) {
        List<BaseListItemMo> tempItems = new ArrayList<>();
        Context context = host.getRoot().getContext();
        // keys[8] is read, so cantransferBond needs at least 9 entries; index 6 is not used.
        String[] keys = context.getResources().getStringArray(R.array.cantransferBond);
        tempItems.add(new BaseListItemMo(0, keys[0], mo.getName(), 0, 1, true, true));
        tempItems.add(
            new BaseListItemMo(0, keys[1], host.getRoot().getContext().getResources().getStringArray(R.array.creditorListTitles)[1],
                0, 0, false, false));
        tempItems.add(new BaseListItemMo(0, keys[2], StringUtils.format((Object) mo.getAmount()), 0, 0, false, false));
        tempItems.add(new BaseListItemMo(0, keys[3], StringUtils.format((Object) mo.getTransfer()), 0, 0, false, false));
        tempItems.add(new BaseListItemMo(0, keys[4], context.getString(R.string.apr_percent, mo.getApr()), 0, 0, false, false));
        tempItems.add(new BaseListItemMo(0, keys[5], StringUtils.formatDate((Object) mo.getAddTime()), 0, 0, false, false));
        // The next repayment time is added for a transferring record, which is not read for a
        // transferred one.
        tempItems.add(new BaseListItemMo(0, keys[7], StringUtils.formatDate((Object) mo.getNextRepayTime()), 0, 0, false, false));
        tempItems.add(new BaseListItemMo(1, keys[8], "", 0, 0, true, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", mo.getId());
                intent.putExtra("uuid", mo.getUuid());
                intent.putExtra("name", mo.getName());
                ActivityUtils.startActivity(BondDetailAct.class, intent);
            }
        }));
        // The empty-state loading flag is cleared here in the builder.
        emptyState.setLoading(false);
        return tempItems;
    }


}
