/*
 * Shows the repayment breakdown of one investment or one cash record as a list of string arrays,
 * where each row's length chooses its layout. The owner pushes data in through showInvestDetail or
 * showCashDetail. Each builds rows from the record and the investmentReceivedItemDesc labels, then
 * appends them to the adapter's items. Nothing is fetched, so loading is switched off up front.
 * Both builders emit a total row, followed by either the full schedule (next pay date, two period
 * counts, a title row and one row per entry) or only the count row.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.LazyFragment;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.account.model.CashRecordDetailMo;
import com.rd.sushidai.module.account.model.InvestRecordDetailCollectionItemMo;
import com.rd.sushidai.module.account.model.InvestRecordDetailMo;
import com.rd.sushidai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class InvestmentReceivedFragment extends LazyFragment {

    private CommonRecyclerViewBinding binding;

    private PullListViewModel<String[]> adapter;

    public InvestmentReceivedFragment() {

    }

    @Override
    public
    @android.support.annotation.Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);

        adapter = new PullListViewModel<String[]>() {
            @Override
            protected void bindItem(ItemBinding binding, int position, String[] items) {
                if (items.length == 2) {
                    binding.setLayout(24, R.layout.account_investment_received_item1);
                } else if (items.length == 1) {
                    binding.setLayout(24, R.layout.account_investment_received_item2);
                } else {
                    binding.setLayout(24, R.layout.account_investment_received_item3);
                }
            }
        };
        adapter.pageIndex = -1;
        // Switched off at creation because rows arrive only through the show methods.
        adapter.emptyState.setLoading(false);
        binding.setListViewModel(adapter);
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        if (adapter.emptyState.isLoading()) {
            adapter.emptyState.setLoading(false);
        }
    }

    /**
     * Needs onCreateView to have run and the fragment to be attached, since it uses adapter and
     * getResources(). Each call appends, so calling it twice repeats the rows.
     */
    public void showInvestDetail(InvestRecordDetailMo record) {
        adapter.items.addAll(
                buildInvestRows(getResources().getStringArray(R.array.investmentReceivedItemDesc),
                        record));
        // Any status other than 1 also sets the empty prompt to the repayment-log message.
        if (record.getStatus() != 1) {
            adapter.emptyState.setPrompt(R.string.empty_repaymentlog);
            return;
        }
    }

    /**
     * desc needs at least four labels. Index 0 labels the total, 1 the next pay date, 2 the
     * collection count and 3 that count minus getNoPayPeriod().
     */
    private List<String[]> buildInvestRows(String[] desc, InvestRecordDetailMo record) {
        List<String[]> items = new ArrayList<>();
        // The total is getTotalProfit plus getMoney as doubles; for example, 12.5 and 1000 give
        // 1012.5 before formatting.
        items.add(new String[]{desc[0], StringUtils.formatAmount(
                StringUtils.toDouble(record.getTotalProfit()) + StringUtils.toDouble(
                        record.getMoney()))});
        if (record.getStatus() == 1) {
            // The next pay date row appears only while getNoPayPeriod() is above 0.
            if (record.getNoPayPeriod() > 0) {
                items.add(new String[]{desc[1], StringUtils.formatDate(record.getNextPayTime())});
            }
            items.add(new String[]{desc[2],
                    StringUtils.formatCount(record.getCollections().size())});
            // For example, 12 collections with getNoPayPeriod() of 4 give 8.
            items.add(new String[]{desc[3], StringUtils.formatCount(
                    record.getCollections().size() - record.getNoPayPeriod())});
            // 单列的标题行
            items.add(new String[]{getString(R.string.ir_hkjl)});
            for (InvestRecordDetailCollectionItemMo c : record.getCollections()) {
                // Each entry row has five cells: date and time on two lines, amount, a period
                // label built from period + 1 (so period 0 shows as 1), status text, and the raw
                // period.
                items.add(new String[]{
                        StringUtils.formatDate((Object) c.getAddTime()) + "\n" + StringUtils.formatTime(
                                (Object) c.getAddTime()),
                        StringUtils.formatAmount((Object) c.getAmount()),
                        getString(R.string.ir_period, c.getPeriod() + 1), c.getStatusStr(),
                        c.getPeriod() + ""});
            }
        } else {
            // Other statuses show only the total and the collection count, with no schedule.
            items.add(new String[]{desc[2],
                    StringUtils.formatCount(record.getCollections().size())});
        }
        return items;
    }

    /**
     * Has the same preconditions and appending behaviour as showInvestDetail. For cash records,
     * however, the prompt is set for any status other than 0.
     */
    public void showCashDetail(CashRecordDetailMo record) {
        adapter.items.addAll(
                buildCashRows(getResources().getStringArray(R.array.investmentReceivedItemDesc),
                        record));
        if (record.getStatus() != 0) {
            adapter.emptyState.setPrompt(R.string.empty_repaymentlog);
            return;
        }
    }

    /**
     * Uses the same four labels as buildInvestRows. It shows the schedule for status 0 and reads
     * getLogList() where the invest version reads getCollections().
     */
    private List<String[]> buildCashRows(String[] desc, CashRecordDetailMo record) {
        List<String[]> items = new ArrayList<>();
        // The total sums bond, earned and to-collect money; for example, 1000 + 30 + 20 gives 1050
        // before formatting.
        items.add(new String[]{desc[0], StringUtils.formatAmount(
                StringUtils.toDouble(record.getBondMoney()) + StringUtils.toDouble(
                        record.getEarnedMoney()) + StringUtils.toDouble(record.getToCollectMoney()))});
        if (record.getStatus() == 0) {
            if (record.getNoPayPeriod() > 0) {
                items.add(new String[]{desc[1], StringUtils.formatDate(record.getNextPayTime())});
            }
            items.add(new String[]{desc[2], StringUtils.formatCount(record.getLogList().size())});
            items.add(new String[]{desc[3], StringUtils.formatCount(
                    record.getLogList().size() - record.getNoPayPeriod())});
            // 单列的标题行
            items.add(new String[]{getString(R.string.ir_hkjl)});
            for (InvestRecordDetailCollectionItemMo c : record.getLogList()) {
                items.add(new String[]{
                        StringUtils.formatDate((Object) c.getAddTime()) + "\n" + StringUtils.formatTime(
                                (Object) c.getAddTime()), StringUtils.formatAmount((Object) c.getAmount()),
                        getString(R.string.ir_period, c.getPeriod() + 1), c.getStatusStr(),
                        c.getPeriod() + ""});
            }
        } else {
            items.add(new String[]{desc[2], StringUtils.formatCount(record.getLogList().size())});
        }
        return items;
    }
}
