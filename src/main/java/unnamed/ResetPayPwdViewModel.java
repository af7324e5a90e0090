/*
 * Resets the trade password through an SMS code. It loads security info to fill phone and caches
 * the PersonInfoMo in ObjectCache, fetches the random key for both password inputs, and requests a
 * code whose bindOrderNo is kept in verifyCode. onConfirmClick checks the inputs in a fixed order
 * before requestResetPayPwd sends the typed code together with that stored bindOrderNo, so a code
 * must be requested before confirming. A static helper also builds a six-character InputFilter
 * pair.
 */
package unnamed;

import android.databinding.ObservableField;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Base64;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.CodeMo;
import com.rd.sushidai.module.account.model.PersonInfoMo;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.network.api.PayService;
import com.rd.sushidai.network.entity.HttpResult;
import com.rd.sushidai.network.entity.RandomMo;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.EmailUtils;
import com.rd.sushidai.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class ResetPayPwdViewModel {
    public ObservableField<String> phone = new ObservableField<>();
    /**
     * Holds the bindOrderNo from the code response; it stays "" until a code has been requested,
     * and onConfirmClick reads "" as no code requested.
     */
    public ObservableField<String> verifyCode = new ObservableField<>("");
    private AccountResetPayPwdBinding binding;
    /**
     * Null until getPassGuardRandom succeeds; requestResetPayPwd shows a "still loading" toast and
     * stops while it is null.
     */
    private RandomMo randomMo;

    public ResetPayPwdViewModel(AccountResetPayPwdBinding binding) {
        this.binding = binding;
        loadPersonInfo();//获取个人信息并赋值手机号

        ApiClient.create(PayService.class)
            .getPassGuardRandom()
            .enqueue(new ApiCallback<RandomMo>() {
                @Override
                public void onSuccess(Call<RandomMo> call, Response<RandomMo> response) {
                    randomMo = response.body();
                    // Both password inputs get the same mcrypt_key, and the same key is later sent
                    // with the reset request.
                    ToastUtils.setMcryptKey(binding.pwdEdit, response.body().getMcrypt_key());
                    ToastUtils.setMcryptKey(binding.pwdAgainEdit, response.body().getMcrypt_key());

                }
            });
    }

    public void onConfirmClick(View view) {
        String code = binding.codeEdit.getText().toString().trim();
        String pwd1 = binding.pwdEdit.getText().toString().trim();
        String pwd2 = binding.pwdAgainEdit.getText().toString().trim();

        // Checks run in order and only the first failure is shown: code "12345" gives the
        // code-format message, and code "123456" with password "abc" gives the 8-character
        // message.
        if (verifyCode.get().equals("")) {
            ToastUtils.show("请先获取验证码");
        } else if (code.equals("")) {//验证码为空
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_code1));
        } else if (code.length() < 6) {//验证码格式错误
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_code2));
        } else if (pwd1.equals("")) {//密码为空
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_pwd));
        } else if (pwd1.length() < 8) {
            ToastUtils.show(binding.getRoot().getContext().getString(R.string.payment_account_input_password));
        } else if (pwd2.equals("")) {//确认密码为空
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_pwdagain));
        } else if (pwd2.length() < 8) {
            ToastUtils.show(binding.getRoot().getContext().getString(R.string.payment_account_input_password));
        } else {
            // Once the plain-text checks pass, the two passwords are compared by their
            // getAESCiphertext values, not by the trimmed text.
            String pwd = binding.pwdEdit.getAESCiphertext();
            String pwdAgain = binding.pwdAgainEdit.getAESCiphertext();
            if (pwd.equals(pwdAgain) == false) {
                ToastUtils.show("两次密码输入不一致");
            } else {
                // The ciphertext bytes, in the platform's default charset, are Base64 encoded with
                // Base64.DEFAULT, which wraps long output and ends it with a newline.
                String base64Pwd = Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT);
                requestResetPayPwd(base64Pwd, code);
            }
        }
    }

    public void onGetCodeClick(View view) {
        requestVerifyCode();
    }


    /**
     * 请求重置交易密码
     */
    private void requestResetPayPwd(final String newPayPwd, String verifyCode) {
        if (randomMo == null) {
            ToastUtils.show("数据加载中，请稍后重试");
            return;
        }
        // The arguments are the encoded new password, the typed code, the stored bindOrderNo and
        // the current mcrypt_key.
        ApiClient.create(AccountService.class)
            .resetPayPwd(newPayPwd, verifyCode, this.verifyCode.get(), randomMo.getMcrypt_key())
            .enqueue(new ApiCallback<HttpResult>() {
                @Override
                public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                    // Only resCode 1 closes the top activity and shows the server message; any
                    // other code is not handled here.
                    if (response.body().getResCode() == 1) {
                        ActivityUtils.finishTopActivity();
                        ToastUtils.show(response.body().getResMsg());
                    }

                }
            });
    }

    private void loadPersonInfo() {
        ApiClient.create(AccountService.class)
            .securityInfo()
            .enqueue(new ApiCallback<PersonInfoMo>() {
                @Override
                public void onSuccess(Call<PersonInfoMo> call, Response<PersonInfoMo> response) {
                    ObjectCache.getInstance().put(PersonInfoMo.class, response.body());
                    phone.set(response.body().getPhone());
                }
            });
    }

    private void requestVerifyCode() {
        Call<CodeMo> ca = ApiClient.create(AccountService.class).resetPayPwdGetCode();
        CallHelper.register(ca);
        ca.enqueue(new ApiCallback<CodeMo>() {
            @Override
            public void onSuccess(Call<CodeMo> call, Response<CodeMo> response) {
                // The countdown and the stored bindOrderNo are set only when the code request
                // succeeds.
                binding.getCodeButton.startCountdown();
                verifyCode.set(response.body().getBindOrderNo());
                ToastUtils.show(ActivityUtils.getTopActivity().getString(R.string.register_code_send));
            }
        });
    }
    /**
     * The first filter checks each inserted text against EmailUtils: isShortInputValid while the
     * field holds under 5 characters and isLongInputValid from 5 on. Returning "" rejects the
     * insertion and null accepts it. LengthFilter(6) then caps the total at six, so with 4
     * characters present the fifth is checked by the short rule and the sixth by the long rule.
     * The length used is the whole current text, ignoring any range being replaced.
     */
    public static InputFilter[] createInputFilters() {
        InputFilter[] filters = new InputFilter[] {
            new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    String text = dest.toString();
                    if ((text.length() < 5) && !EmailUtils.isShortInputValid(source)) {
                        return "";
                    }
                    if ((text.length() >= 5) && !EmailUtils.isLongInputValid(source)) {
                        return "";
                    }
                    return null;
                }
            }, new InputFilter.LengthFilter(6)
        };
        return filters;
    }

}
