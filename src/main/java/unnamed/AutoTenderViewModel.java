/*
 * Fetches the auto tender detail as soon as it is constructed and publishes it through the
 * observable tender field; openSetup starts the setup screen.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.rd.sushidai.module.account.activity.AutoSetupAct;
import com.rd.sushidai.module.account.model.AutoTenderDetailMo;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.utils.ActivityUtils;

import retrofit2.Call;
import retrofit2.Response;

public class AutoTenderViewModel {

    public ObservableField<AutoTenderDetailMo> tender = new ObservableField<>();

    public AutoTenderViewModel() {
        loadDetail();
    }

    public void loadDetail() {
        Call<AutoTenderDetailMo> call = ApiClient.create(AccountService.class).autoTenderDetail();
        CallHelper.track(call);
        call.enqueue(new ApiCallback<AutoTenderDetailMo>() {
            @Override
            public void onSuccess(Call<AutoTenderDetailMo> call,
                    Response<AutoTenderDetailMo> response) {
                tender.set(response.body());
                // ObservableField.set notifies only when the reference changes, so this explicit
                // call refreshes bindings even when an equal reference is set again.
                tender.notifyChange();
            }
        });
    }

    public void openSetup(View v) {
        ActivityUtils.start(AutoSetupAct.class);
    }
}
