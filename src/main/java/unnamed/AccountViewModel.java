/*
 * Holds the account page's data and click handlers. loadAccount fetches the basic account and
 * reconciles its hidden user name with the cached OauthTokenMo. It then publishes the account
 * through the observable account field and fetches security info into ObjectCache. Handlers that
 * launch through the fragment use request codes 5, 21, 22, 34 and 37, and
 * MyAccountFragment.isPayRequest lists all of these. Recharge, withdraw and auto invest first pass
 * account flags to the payment controller, and they open their screen only when the controller
 * returns true.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.view.View;

import com.rd.sushidai.MyApplication;
import com.rd.sushidai.R;
import com.rd.sushidai.module.account.activity.AutoInvestAct;
import com.rd.sushidai.module.account.activity.CreditorListAct;
import com.rd.sushidai.module.account.activity.FinancialRecordsAct;
import com.rd.sushidai.module.account.activity.InvestmentRecordAct;
import com.rd.sushidai.module.account.activity.InvitationAct;
import com.rd.sushidai.module.account.activity.LoanManageAct;
import com.rd.sushidai.module.account.activity.MyAssetsAct;
import com.rd.sushidai.module.account.activity.MyCouponAct;
import com.rd.sushidai.module.account.activity.PaymentRecordAct;
import com.rd.sushidai.module.account.activity.PersonInfoAct;
import com.rd.sushidai.module.account.activity.RechargeAct;
import com.rd.sushidai.module.account.activity.ScoreLogAct;
import com.rd.sushidai.module.account.activity.WeaterMoneyAct;
import com.rd.sushidai.module.account.activity.WithdrawAct;
import com.rd.sushidai.module.account.model.AccountMo;
import com.rd.sushidai.module.account.model.PersonInfoMo;
import com.rd.sushidai.module.more.activity.MsgManageAct;
import com.rd.sushidai.module.user.activity.LoginAct;
import com.rd.sushidai.module.user.model.OauthTokenMo;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.payment.ToPaymentCheck;
import com.rd.sushidai.payment.ToPaymentMo;
import com.rd.sushidai.utils.ActivityUtils;

import retrofit2.Call;
import retrofit2.Response;

public class AccountViewModel {

    /**
     * Observed by the data-bound layouts. It stays null until the first account load succeeds, and
     * openRecharge and openWithdraw check for that.
     */
    public ObservableField<AccountMo> account = new ObservableField<>();

    /**
     * Launch point for activities whose result must come back to the fragment's onActivityResult;
     * it is also handed to each ToPaymentCheck.
     */
    private Fragment fragment;

    /**
     * Starts the first account load at once, so creating the view model is enough to begin filling
     * the page.
     */
    public AccountViewModel(Fragment f) {
        this.fragment = f;
        loadAccount();
    }

    /**
     * Also called on pull-to-refresh, on onResume and after matching activity results, so loads
     * can repeat. Each successful load replaces account.
     */
    public void loadAccount() {
        Call<AccountMo> call = ApiClient.create(AccountService.class).basic();
        CallHelper.track(call);
        call.enqueue(new ApiCallback<AccountMo>(true) {
            @Override
            public void onSuccess(Call<AccountMo> call,
                    Response<AccountMo> response) {
                AccountMo accountMo = response.body();
                // When the server sends a hidden user name, it is written into the cached token so
                // that later reads get the new value. When the server sends none, the cached value
                // is copied onto the account instead.
                if (accountMo.getHideUserName() != null) {
                    OauthTokenMo oauthTokenMo = ObjectCache.getInstance().get(OauthTokenMo.class);
                    oauthTokenMo.setHideUserName(accountMo.getHideUserName());
                    ObjectCache.getInstance().put(OauthTokenMo.class, oauthTokenMo);
                } else {
                    OauthTokenMo oauthTokenMo = ObjectCache.getInstance().get(OauthTokenMo.class);
                    accountMo.setHideUserName(oauthTokenMo.getHideUserName());
                }
                // Setting the field notifies bound views. Security info is fetched only after this
                // point, so it runs once per successful account load.
                account.set(accountMo);
                loadSecurityInfo();
            }
        });
    }

    /**
     * The response body is stored in ObjectCache under PersonInfoMo.class; this class never reads
     * it back.
     */
    private void loadSecurityInfo() {
        ApiClient.create(AccountService.class).securityInfo()
                .enqueue(new ApiCallback<PersonInfoMo>() {
                    @Override
                    public void onSuccess(Call<PersonInfoMo> call,
                            Response<PersonInfoMo> response) {
                        ObjectCache.getInstance().put(PersonInfoMo.class, response.body());
                    }
                });
    }

    public void openAssets(View v) {
        Intent intent = new Intent(fragment.getActivity(), MyAssetsAct.class);
        intent.putExtra("accountMo", account.get());
        // Request code 37 is one of the codes isPayRequest matches, so a result with the same code
        // reloads the account.
        fragment.startActivityForResult(intent, 37);
    }

    public void openCoupons(View v) {
        ActivityUtils.start(MyCouponAct.class);
    }

    public void openInvestments(View v) {
        ActivityUtils.start(InvestmentRecordAct.class);
    }

    public void openPaymentRecords(View v) {
        ActivityUtils.start(PaymentRecordAct.class);
    }

    public void openCreditors(View v) {
        ActivityUtils.start(CreditorListAct.class);
    }

    public void openLoanManage(View v) {
        // Starts from the tapped view's context instead of the fragment, so no result comes back
        // to onActivityResult.
        v.getContext().startActivity(new Intent(v.getContext(), LoanManageAct.class));
    }

    public void openRecharge(View v) {
        ToPaymentMo toPaymentMo = new ToPaymentMo();
        // These read account.get(), so nothing happens if tapped before the first account load completes.
        if (account.get() == null) {
            return;
        }
        // These flags are copied for the payment controller, and toPayment decides from them
        // whether recharge may open.
        toPaymentMo.setIsCardUp(account.get().getIsCardUp());
        toPaymentMo.setRealNameStatus(account.get().isRealNameStatus());
        toPaymentMo.setAuthorize(account.get().isAuthorize());
        toPaymentMo.setBankCardCount(account.get().getBankCardCount());
        toPaymentMo.setAuthorizeType(account.get().getAuthorizeType());
        // RechargeAct opens only when toPayment returns true; otherwise nothing is started here.
        if (RDPayment.getInstance().getPayController()
                .toPayment(3, toPaymentMo, new ToPaymentCheck(fragment), true)) {
            Intent intent = new Intent(fragment.getActivity(), RechargeAct.class);
            // Request code 21 is matched by MyAccountFragment.isPayRequest when the result code is
            // also 21.
            fragment.startActivityForResult(intent, 21);
        }
    }

    public void openWithdraw(View v) {
        ToPaymentMo toPaymentMo = new ToPaymentMo();
        if (account.get() == null) {
            return;
        }
        toPaymentMo.setIsCardUp(account.get().getIsCardUp());
        toPaymentMo.setRealNameStatus(account.get().isRealNameStatus());
        toPaymentMo.setAuthorize(account.get().isAuthorize());
        toPaymentMo.setAuthorizeType(account.get().getAuthorizeType());
        toPaymentMo.setBankCardCount(account.get().getBankCardCount());
        // Unlike recharge, withdraw also passes whether a payment password has been set.
        toPaymentMo.setHasSetPayPwd(account.get().isHasSetPayPwd());
        if (RDPayment.getInstance().getPayController()
                .toPayment(4, toPaymentMo, new ToPaymentCheck(fragment), true)) {
            Intent intent = new Intent(fragment.getActivity(), WithdrawAct.class);
            // Request code 22 is matched by isPayRequest when the result code is also 22.
            fragment.startActivityForResult(intent, 22);
        }
    }

    public void onRowClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), MsgManageAct.class);
        // Request code 5 pairs with isPayRequest, so a result code of 5 reloads the account.
        fragment.startActivityForResult(intent, 5);
    }

    public void openInvite(View v) {
        // Logged-out users are sent to the login screen instead of the invitation screen.
        if (MyApplication.getInstance().isLoggedIn()) {
            ActivityUtils.start(InvitationAct.class);
        } else {
            ActivityUtils.start(LoginAct.class);
        }
    }

    public void openPaymentMoney(View v) {
        ActivityUtils.start(WeaterMoneyAct.class);
    }

    public void onAvatarClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), PersonInfoAct.class);
        // Request code 34 is matched by isPayRequest when the result code is also 34.
        fragment.startActivityForResult(intent, 34);
    }

    public void openAutoInvest(View v) {
        ToPaymentMo toPaymentMo = new ToPaymentMo();
        toPaymentMo.setRealNameStatus(account.get().isRealNameStatus());
        toPaymentMo.setAuthorize(account.get().isAuthorize());
        toPaymentMo.setAuthorizeType(account.get().getAuthorizeType());
        // AutoInvestAct is started only when toAuto returns true.
        if (RDPayment.getInstance().getPayController()
                .toAuto(toPaymentMo, new ToPaymentCheck(fragment), true)) {
            ActivityUtils.start(AutoInvestAct.class);
        }
    }

    public void openScoreLog(View v) {
        ActivityUtils.start(ScoreLogAct.class);
    }

    public void openFinancialRecords(View v) {
        ActivityUtils.start(FinancialRecordsAct.class);
    }

    /**
     * id is a grid cell's title string resource id, as passed from AccountGridAdapter. Any id not
     * listed here is ignored.
     */
    public void onMenuItemClick(View v, int id) {
        switch (id) {
            case R.string.account_my_red_packet:
                openCoupons(v);
                break;
            case R.string.account_payment_money:
                openPaymentMoney(v);
                break;
            case R.string.more_invite:
                openInvite(v);
                break;
            case R.string.account_to_transfer:
                openCreditors(v);
                break;
            case R.string.account_asset_statistics:
                openAssets(v);
                break;

            case R.string.account_score_log:
                openScoreLog(v);
                break;

            case R.string.account_invest_manage:
                openInvestments(v);
                break;
            case R.string.account_payment_plan:
                openPaymentRecords(v);
                break;
            case R.string.account_to_auto:
                openAutoInvest(v);
                break;
            case R.string.account_log:
                openFinancialRecords(v);
                break;
        }
    }
}
