/*
 * Turns one investment record or one bond purchase record into label/value rows for a detail
 * screen. Each add method builds a fresh list and appends it to the shared items, so calling both,
 * or one twice, stacks the rows. The first row is type 1; it carries the record name and opens the
 * matching product detail screen when tapped. The rest are type 0 and pair a label from a string
 * array with a formatted field. The record's status picks which array and which fields are used.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseListItemMo;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.account.model.CashRecordDetailMo;
import com.rd.sushidai.module.account.model.InvestRecordDetailMo;
import com.rd.sushidai.module.product.activity.BondDetailAct;
import com.rd.sushidai.module.product.activity.FinancingDetailAct;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordDetailAdapter extends PullListViewModel<BaseListItemMo> {

    /**
     * Taken from the host binding's root view and used only to read the label arrays.
     */
    private Context context;

    @Override
    protected void bindItem(ItemBinding binding, int i, BaseListItemMo model) {
        // Every row, header or not, is bound through variable 24 to the same generic layout; the
        // type inside each BaseListItemMo is what tells rows apart.
        binding.setItemType(24).setLayout(R.layout.common_recycler_item);
    }

    public RecordDetailAdapter(CommonRecyclerViewBinding host) {
        context = host.getRoot().getContext();
    }

    public void addInvestDetail(final InvestRecordDetailMo detailMo) {
        // Appends without clearing, so rows added earlier stay in place.
        items.addAll(buildInvestItems(detailMo));
    }

    private List<BaseListItemMo> buildInvestItems(final InvestRecordDetailMo detailMo) {
        // This local list shadows the items field; nothing reaches the shown list until the caller
        // adds it.
        List<BaseListItemMo> items = new ArrayList<>();
        // The listener captures detailMo, so a tap sends this record's uuid and name.
        items.add(new BaseListItemMo(1, detailMo.getName(), "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("uuid", detailMo.getUuid());
                intent.putExtra("name", detailMo.getName());
                ActivityUtils.startActivity(FinancingDetailAct.class, intent);
            }
        }));
        // Status 1 gives the header plus ten rows read from res[0] to res[9], so that array needs
        // at least ten entries. Any other status gives the header plus seven rows from res[0] to
        // res[6].
        if (detailMo.getStatus() == 1) {
            String[] res = context.getResources().getStringArray(R.array.investmentDetailSuccessItemDesc);
            items.add(new BaseListItemMo(0, res[0], detailMo.getStatusStr()));
            items.add(new BaseListItemMo(0, res[1], StringUtils.formatAmount(detailMo.getMoney())));
            items.add(new BaseListItemMo(0, res[2], StringUtils.formatAmount(detailMo.getDiscount())));
            items.add(new BaseListItemMo(0, res[3], StringUtils.formatPercent(detailMo.getApr()).toString()));
            items.add(new BaseListItemMo(0, res[4], StringUtils.formatAmount(detailMo.getProfitYet())));
            items.add(new BaseListItemMo(0, res[5], StringUtils.formatAmount(detailMo.getCollectProfit())));
            items.add(new BaseListItemMo(0, res[6], StringUtils.formatRepaymentType(detailMo.getRepaymentType())));
            items.add(new BaseListItemMo(0, res[7], StringUtils.formatDate(detailMo.getStarTime())));
            items.add(new BaseListItemMo(0, res[8], StringUtils.formatDateTime(detailMo.getInterestTime())));
            // Reads the first collection; a status 1 record with no collections shows an empty value.
            items.add(new BaseListItemMo(0, res[9], detailMo.getCollections().isEmpty() ? ""
                    : StringUtils.formatDateTime(detailMo.getCollections().get(0).getAddTime())));
        } else {
            String[] res = context.getResources().getStringArray(R.array.investmentDetailItemDesc);
            items.add(new BaseListItemMo(0, res[0], detailMo.getStatusStr()));
            items.add(new BaseListItemMo(0, res[1], StringUtils.formatAmount(detailMo.getMoney())));
            items.add(new BaseListItemMo(0, res[2], StringUtils.formatAmount(detailMo.getDiscount())));
            items.add(new BaseListItemMo(0, res[3], StringUtils.formatPercent(detailMo.getApr()).toString()));
            // Unlike the status 1 branch, this one shows total profit in place of earned and
            // pending profit, and it shows no interest or collection time.
            items.add(new BaseListItemMo(0, res[4], StringUtils.formatAmount(detailMo.getTotalProfit())));
            items.add(new BaseListItemMo(0, res[5], StringUtils.formatRepaymentType(detailMo.getRepaymentType())));
            items.add(new BaseListItemMo(0, res[6], StringUtils.formatDate(detailMo.getStarTime())));
        }
        return items;
    }

    public void addCashDetail(final CashRecordDetailMo detailMo) {
        items.addAll(buildCashItems(detailMo));
    }

    private List<BaseListItemMo> buildCashItems(final CashRecordDetailMo detailMo) {
        List<BaseListItemMo> items = new ArrayList<>();
        // Same header row as for investments, but a tap opens the bond detail screen instead.
        items.add(new BaseListItemMo(1, detailMo.getName(), "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("uuid", detailMo.getUuid());
                intent.putExtra("name", detailMo.getName());
                ActivityUtils.startActivity(BondDetailAct.class, intent);
            }
        }));
        // Here status 0, not 1, picks the longer set: the header plus eight rows from res[0] to
        // res[7]. Otherwise there are six rows, from res[0] to res[5].
        if (detailMo.getStatus() == 0) {
            String[] res = context.getResources().getStringArray(R.array.investmentBondDetailSuccessItemDesc);
            items.add(new BaseListItemMo(0, res[0], detailMo.getStatusStr()));
            items.add(new BaseListItemMo(0, res[1], StringUtils.formatAmount(detailMo.getBondMoney())));
            items.add(new BaseListItemMo(0, res[2], StringUtils.formatAmount(detailMo.getOffPrice())));
            items.add(new BaseListItemMo(0, res[3], StringUtils.formatPercent(detailMo.getBorrowApr()).toString()));
            // Earned and to-collect amounts appear only in this branch; the other fields are
            // shared with the shorter set.
            items.add(new BaseListItemMo(0, res[4], StringUtils.formatAmount(detailMo.getEarnedMoney())));
            items.add(new BaseListItemMo(0, res[5], StringUtils.formatAmount(detailMo.getToCollectMoney())));
            // Repayment type is shown as the record's own string, whereas the investment rows
            // format a code.
            items.add(new BaseListItemMo(0, res[6], detailMo.getRepayTypeStr()));
            items.add(new BaseListItemMo(0, res[7], StringUtils.formatDateTime(detailMo.getAddTime())));
        } else {
            String[] res = context.getResources().getStringArray(R.array.investmentBondDetailItemDesc);
            items.add(new BaseListItemMo(0, res[0], detailMo.getStatusStr()));
            items.add(new BaseListItemMo(0, res[1], StringUtils.formatAmount(detailMo.getBondMoney())));
            items.add(new BaseListItemMo(0, res[2], StringUtils.formatAmount(detailMo.getOffPrice())));
            items.add(new BaseListItemMo(0, res[3], StringUtils.formatPercent(detailMo.getBorrowApr()).toString()));
            items.add(new BaseListItemMo(0, res[4], detailMo.getRepayTypeStr()));
            items.add(new BaseListItemMo(0, res[5], StringUtils.formatDateTime(detailMo.getAddTime())));
        }
        return items;
    }
}
