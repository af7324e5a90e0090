/*
 * Drives an assets screen. The constructor wires a vertical RecyclerView to an adapter built from
 * an empty pie-arc list, a zeroed total text and an empty item list. loadAccount fetches the
 * account summary, stores it in accountMo and calls refreshAssets, which refills those same lists,
 * updates the adapter's header and notifies it. The recharge and withdraw handlers read accountMo,
 * so they expect loadAccount to have succeeded first. Each opens its screen only when the pay
 * controller's toPayment check returns true.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.activity.RechargeAct;
import com.rd.sushidai.module.account.activity.WithdrawAct;
import com.rd.sushidai.module.account.model.AccountMo;
import com.rd.sushidai.module.account.model.AssetsItemMo;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.payment.ToPaymentCheck;
import com.rd.sushidai.payment.ToPaymentMo;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.StringUtils;
import com.rd.sushidai.view.entity.PieArc;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AssetsPresenter {

    private AccountMyAssetsActBinding binding;
    private Context context;
    private List<PieArc> pieArcs;
    private AssetsListAdapter adapter;
    private List<AssetsItemMo> assetsItems;
    private String totalMoneyText;

    public AccountMo accountMo;

    private List<AssetsItemMo> summaryItems;
    private List<AssetsItemMo> detailItems;

    public AssetsPresenter(AccountMyAssetsActBinding binding) {
        this.binding = binding;
        initView();
    }

    public void onRechargeClick(View view) {
        ToPaymentMo params = new ToPaymentMo();
        params.setRealNameStatus(accountMo.isRealNameStatus());
        params.setAuthorize(accountMo.isAuthorize());
        params.setAuthorizeType(accountMo.getAuthorizeType());

        if (RDPayment.getInstance()
                .getPayController()
                .toPayment(3, params, new ToPaymentCheck(null), true)) {
            ActivityUtils.startActivity(RechargeAct.class);
        }
    }

    public void onWithdrawClick(View view) {
        ToPaymentMo params = new ToPaymentMo();
        params.setRealNameStatus(accountMo.isRealNameStatus());
        params.setAuthorize(accountMo.isAuthorize());
        params.setAuthorizeType(accountMo.getAuthorizeType());
        // Withdraw also passes the bank card count and the pay-password flag, which the recharge
        // check does not send.
        params.setBankCardCount(accountMo.getBankCardCount());
        params.setHasSetPayPwd(accountMo.isHasSetPayPwd());

        if (RDPayment.getInstance()
                .getPayController()
                .toPayment(4, params, new ToPaymentCheck(null), true)) {
            ActivityUtils.startActivity(WithdrawAct.class);
        }
    }

    public void loadAccount() {
        Call<AccountMo> call = ApiClient.create(AccountService.class).basic();
        CallHelper.register(call);
        call.enqueue(new ApiCallback<AccountMo>() {
            @Override
            public void onSuccess(Call<AccountMo> call, Response<AccountMo> response) {
                // Only this success path updates accountMo, so it stays null until the first
                // successful response and keeps its old value after a failure.
                accountMo = response.body();
                refreshAssets();
            }
        });
    }

    private void initView() {
        context = binding.getRoot().getContext();
        pieArcs = new ArrayList<>();
        assetsItems = new ArrayList<>();

        // The total starts as a formatted zero so the header has text before any account data
        // arrives.
        totalMoneyText = StringUtils.formatMoney((Object) "0");
        // The adapter gets the lists and the initial text here; refreshAssets later mutates these
        // same list objects and sets the header text separately.
        adapter = new AssetsListAdapter(pieArcs, totalMoneyText, assetsItems);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    private void refreshAssets() {
        // Each arc is its amount's share of the total as a percentage, e.g. 250 usable of 1000
        // total gives 25. A zero total adds no arcs.
        float totalMoney = Float.valueOf(accountMo.getTotalMoney());
        pieArcs.clear();
        if (totalMoney != 0) {
            pieArcs.add(new PieArc(context.getResources().getColor(R.color.app_color_principal),
                    Float.valueOf(accountMo.getUseMoney()) / totalMoney * 100));
            pieArcs.add(new PieArc(context.getResources().getColor(R.color.assets_green),
                    Float.valueOf(accountMo.getNoUseMoney()) / totalMoney * 100));
            pieArcs.add(new PieArc(context.getResources().getColor(R.color.app_color_secondary),
                    Float.valueOf(accountMo.getToCollectMoney()) / totalMoney * 100));
        }
        // Reassigning this field does not change the string the adapter received in initView,
        // which is why the new text is pushed through setHeaderTitle below.
        totalMoneyText = StringUtils.formatMoney((Object) accountMo.getTotalMoney());

        // The first row is added as type 0 with no colour or values. The next three are type 1
        // rows whose colours and amounts match the three arcs above, in the same order.
        assetsItems.clear();
        assetsItems.add(new AssetsItemMo(0, 0, null, null, null));
        assetsItems.add(new AssetsItemMo(1, context.getResources()
                .getColor(R.color.app_color_principal), context.getString(R.string.assets_kyye),
                accountMo.getUseMoney(), null));
        assetsItems.add(new AssetsItemMo(1, context.getResources()
                .getColor(R.color.assets_green), context.getString(R.string.assets_djje),
                accountMo.getNoUseMoney(), null));
        assetsItems.add(new AssetsItemMo(1,
                context.getResources().getColor(R.color.app_color_secondary),
                context.getString(R.string.assets_dsjr), accountMo.getToCollectMoney(), null));

        // Reads the adapter back from the RecyclerView and calls notifyDataSetChanged so the
        // cleared and refilled lists are redrawn.
        AssetsListAdapter adapter = (AssetsListAdapter) binding.recyclerView.getAdapter();
        adapter.setHeaderTitle(totalMoneyText);
        adapter.notifyDataSetChanged();
    }
}
