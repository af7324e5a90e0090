/*
 * Backs a change-pay-password form with old, new and confirm fields. The constructor requests a
 * random key and gives its mcrypt key to all three edit widgets. onSubmit checks the bound
 * strings, then sends the widgets' AES ciphertexts with that key. A successful result finishes all
 * activities; onResetPayPwd instead leaves for the reset screen.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.activity.ResetPayPwdAct;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.network.api.PayService;
import com.rd.sushidai.network.entity.HttpResult;
import com.rd.sushidai.network.entity.RandomMo;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.EmailUtils;
import com.rd.sushidai.utils.InputBindingUtils;
import com.rd.sushidai.utils.ToastUtils;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 修改支付密码
 */
public class ModifyPayPwdViewModel {
    public ObservableField<String> oldPassword = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();
    public ObservableField<String> confirmPassword = new ObservableField<>();

    public InputBindingUtils.TextChangeListener textWatcher = new InputBindingUtils.TextChangeListener() {
        @Override
        public void onTextChanged(String text) {

            // Only checks that the fields are non-empty; the length and match rules wait for
            // onSubmit.
            submitEnabled.set(EmailUtils.isAllFilled(inputFields));
            submitEnabled.notifyChange();
        }
    };
    public LinkedList<EditText> inputFields = new LinkedList<>();
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);

    private AccountModifyPayPwdActBinding binding;
    /**
     * Null until the random key request succeeds; modifyPayPwd2 needs it.
     */
    private RandomMo randomKey;

    public ModifyPayPwdViewModel(final AccountModifyPayPwdActBinding binding) {
        this.binding = binding;
        binding.oldPwdEdit.setFilters(H5UrlBuilder.inputFilters());
        binding.newPwdEdit.setFilters(H5UrlBuilder.inputFilters());
        binding.confirmPwdEdit.setFilters(H5UrlBuilder.inputFilters());

        // The mcrypt key is handed to all three edit widgets so their getAESCiphertext output
        // depends on it.
        ApiClient.create(PayService.class).getPassGuardRandom().enqueue(new ApiCallback<RandomMo>() {
            @Override
            public void onSuccess(Call<RandomMo> call, Response<RandomMo> response) {
                randomKey = response.body();
                ToastUtils.setMcryptKey(binding.newPwdEdit, response.body().getMcrypt_key());
                ToastUtils.setMcryptKey(binding.confirmPwdEdit, response.body().getMcrypt_key());
                ToastUtils.setMcryptKey(binding.oldPwdEdit, response.body().getMcrypt_key());
            }
        });

    }

    public void onSubmit(View view) {
        // The checks stop at the first failure: empty fields, then lengths under 8 ("abc1234"
        // fails at 7, "abc12345" passes at 8), then new against confirm.
        if (oldPassword.get() == null || oldPassword.get().equals("")) {
            ToastUtils.showToast(view.getContext().getString(R.string.pwd_modify_notnull_old));
        } else if (newPassword.get() == null || newPassword.get().equals("")) {
            ToastUtils.showToast(view.getContext().getString(R.string.pwd_modify_notnull_new));
        } else if (confirmPassword.get() == null || confirmPassword.get().equals("")) {
            ToastUtils.showToast(view.getContext().getString(R.string.pwd_modify_notnull_newagain));
        } else if (oldPassword.get().length() < 8) {
            ToastUtils.showToast(view.getContext().getString(R.string.pwd_modify_error_new));
        } else if (newPassword.get().length() < 8) {
            ToastUtils.showToast(view.getContext().getString(R.string.pwd_modify_error_new));
        } else if (!newPassword.get().equals(confirmPassword.get())) {
            ToastUtils.showToast(view.getContext().getString(R.string.pwd_modifypaynpww_notequals));
        } else {
            // The checks above read the bound plain strings, but the request carries the
            // ciphertext that the edit widgets produce.
            modifyPayPwd2(binding.oldPwdEdit.getAESCiphertext(), binding.newPwdEdit.getAESCiphertext());
        }
    }

    private void modifyPayPwd2(String oldPwd, String newPwd) {
        // If the key has not arrived yet, submit does nothing and shows no message.
        if (randomKey == null) {
            return;
        }
        // The same mcrypt key given to the widgets is sent with both ciphertexts.
        Call<HttpResult> call = ApiClient.create(AccountService.class).modifyPayPwd(oldPwd, newPwd, randomKey.getMcrypt_key());
        CallHelper.track(call);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                if (response.body().getResCode() == 1) {
                    ActivityUtils.finishAll();
                    ToastUtils.showToast(response.body().getResMsg());
                }
            }
        });
    }

    public void onResetPayPwd(View view) {
        // All open activities are finished first, then the reset screen is started.
        ActivityUtils.finishAll();
        ActivityUtils.startActivity(ResetPayPwdAct.class);

    }
}
