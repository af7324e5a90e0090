/*
 * Backs the automatic-investment home screen through two observables: whether auto-invest is on
 * and the usable balance. The constructor loads only the balance, so `enabled` stays false until
 * loadAutoStatus is called. The switch either turns auto-invest off through the payment controller
 * and then re-reads the status, or, when it is off, needs a balance of at least 300 before it
 * opens the setup screen.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.activity.AutoDetaiAct;
import com.rd.sushidai.module.account.activity.AutoInvestLogAct;
import com.rd.sushidai.module.account.activity.AutoSetupAct;
import com.rd.sushidai.module.account.model.AccountMo;
import com.rd.sushidai.module.account.model.AutoTenderDetailMo;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.network.entity.HttpResult;
import com.rd.sushidai.payment.PayCallBack;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.StringUtils;
import com.rd.sushidai.utils.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class AutoInvestHome {

  /**
   * Starts false and is set only from the server's settings in loadAutoStatus.
   */
  public ObservableField<Boolean> enabled = new ObservableField<>(false);
  public ObservableField<String> useMoney = new ObservableField<>();

  public AutoInvestHome() {
    loadUseMoney();
  }

  public void loadAutoStatus() {
    Call<AutoTenderDetailMo> call = ApiClient.create(AccountService.class).autoTenderDetail();
    CallHelper.track(call);
    call.enqueue(new ApiCallback<AutoTenderDetailMo>() {
      @Override
      public void onSuccess(Call<AutoTenderDetailMo> call, Response<AutoTenderDetailMo> response) {
        enabled.set(response.body().isEnable());
      }
    });
  }

  public void loadUseMoney() {
    ApiClient.create(AccountService.class).basic().enqueue(new ApiCallback<AccountMo>() {
      @Override
      public void onSuccess(Call<AccountMo> call, Response<AccountMo> response) {
        useMoney.set(response.body().getUseMoney());
      }
    });
  }

  /**
   * Re-reads the status from the server after success instead of assuming the requested value took
   * effect.
   */
  public void setAutoStatus(boolean enabled) {
    Call<HttpResult> call = ApiClient.create(AccountService.class).autoStatus(enabled);
    CallHelper.track(call);
    call.enqueue(new ApiCallback<HttpResult>() {
      @Override
      public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
        loadAutoStatus();
      }
    });
  }

  public void onInvestLogClick(View view) {
    ActivityUtils.startActivity(AutoInvestLogAct.class);
  }

  public void onAutoDetailClick(View view) {
    ActivityUtils.startActivity(AutoDetaiAct.class);
  }

  public void onAutoSwitchClick(View view) {
    if (enabled.get()) {
      HashMap<String, Object> map = new HashMap<>();
      map.put("enable", false);
      // Operation 9 with enable=false turns auto-invest off.
      RDPayment.getInstance().getPayController().doPayment(null, 9, map, new PayCallBack() {

        @Override
        public void callBack(boolean b) {
          // The status is re-read whether the payment succeeded or not, so the switch always shows
          // what the server reports.
          loadAutoStatus();
        }
      });
    } else {
      // For example, a balance of 250 is below 300 and only shows a toast. Turning on always opens
      // setup with isFirst set to true.
      if (StringUtils.toDouble(useMoney.get()) < 300) {
        ToastUtils.show(R.string.auto_invest_toast16);
      } else {
        Intent intent = new Intent();
        intent.putExtra("isFirst", true);
        ActivityUtils.startActivity(AutoSetupAct.class, intent);
      }
    }
  }
}
