/*
 * Security-settings actions. payPwdStatus holds the pay-password state, with 1 meaning one is set,
 * and loadSecurityInfo fetches the person info in the background and caches it. The pay-password
 * click does nothing until that info arrives. It then sends users without real-name status 1 to
 * verification, opens the modify screen when a password exists, or starts the set-password screen
 * for a result that onPayPwdResult reads back.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.rd.sushidai.module.account.activity.ModfiyLoginPwdAct;
import com.rd.sushidai.module.account.activity.ModfiyPayPwdAct;
import com.rd.sushidai.module.account.activity.PaymentAccountAct;
import com.rd.sushidai.module.account.activity.SetPayPwdAct;
import com.rd.sushidai.module.account.model.PersonInfoMo;
import com.rd.sushidai.module.gesturelock.activity.LockModifyPwdAct;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class SecuritySettingsHandler {
    public ObservableField<Integer> payPwdStatus = new ObservableField<>();
    private PersonInfoMo personInfo = null;

    public SecuritySettingsHandler(int status) {
        // Setting the status before the request keeps payPwdStatus non-null, which the unboxing
        // comparison in onPayPwdClick needs.
        payPwdStatus.set(status);
        loadSecurityInfo();
    }

    private void loadSecurityInfo() {
        Call<PersonInfoMo> call = ApiClient.create(AccountService.class).securityInfo();
        CallHelper.register(call);
        call.enqueue(new ApiCallback<PersonInfoMo>() {
            @Override
            public void onSuccess(Call<PersonInfoMo> call, Response<PersonInfoMo> response) {
                personInfo = response.body();
                ObjectCache.getInstance().put(PersonInfoMo.class, response.body());
            }
        });
    }

    public void onLoginPwdClick(View v) {
        ActivityUtils.startActivity(ModfiyLoginPwdAct.class);
    }

    public void onPayPwdClick(View v) {
        if (personInfo != null) {
            if (personInfo.getRealnameStatus() != 1) {
                ToastUtils.show("请先实名认证");
                ActivityUtils.startActivity(PaymentAccountAct.class);
                return;
            }

            if (payPwdStatus.get() == 1) {
                ActivityUtils.startActivity(ModfiyPayPwdAct.class);
            } else {
                // onPayPwdResult acts only on request code 32, so the host must pass this launch's
                // activity result to it.
                ActivityUtils.startActivityForResult(ActivityUtils.getCurrentActivity(),
                        SetPayPwdAct.class, 32);
            }
        }
    }

    public void onGesturePasswordClick(View v) {
        ActivityUtils.startActivity(LockModifyPwdAct.class);
    }

    public void onPayPwdResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 32 || resultCode != Activity.RESULT_OK) {
            return;
        }

        // A missing extra counts as false, so an OK result without it resets the status to 0.
        if (data.getBooleanExtra("isSetPayPwd", false)) {
            payPwdStatus.set(1);
        } else {
            payPwdStatus.set(0);
        }

    }
}
