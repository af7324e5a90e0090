/*
 * Sets a trade password for the first time. Both password inputs get the filters from
 * H5UrlBuilder.createInputFilters, and passwordWatcher keeps passwordValid in step with
 * EmailUtils.isValidPassword. onSubmitClick checks both inputs, then Base64 encodes the plain
 * password for setPayPwd. When resCode is 1 it starts an intent carrying isSetPayPwd true from the
 * top activity and shows the server message.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableField;
import android.util.Base64;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.network.entity.HttpResult;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.EmailUtils;
import com.rd.sushidai.utils.InputBindingUtils;
import com.rd.sushidai.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class SetPayPwdViewModel {

    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<Boolean> passwordValid = new ObservableField<>(false);
    public InputBindingUtils.TextChangeListener passwordWatcher = new InputBindingUtils.TextChangeListener() {
        @Override
        public void onTextChanged(String text) {
            // Recomputed on every text change and then notified again explicitly, so bound views
            // see each re-check.
            passwordValid.set(EmailUtils.isValidPassword(text));
            passwordValid.notifyChange();
        }
    };

    private AccountSetPayPwdBinding binding;

    public SetPayPwdViewModel(AccountSetPayPwdBinding binding) {
        this.binding = binding;
        binding.pwdEdit.setFilters(H5UrlBuilder.createInputFilters());
        binding.pwdAgainEdit.setFilters(H5UrlBuilder.createInputFilters());
    }

    public void onSubmitClick(View view) {
        String pwd = binding.pwdEdit.getText().toString().trim();
        String pwdAgain = binding.pwdAgainEdit.getText().toString().trim();
            // Only the first failing check shows a message. Unlike the reset screen, the match
            // check compares the trimmed plain text.
            if (pwd.equals("")) {//密码为空
                ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_pwd));
            } else if (!EmailUtils.isValidPassword(pwd)) {
                ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_check_pwd));
            } else if (pwdAgain.equals("")) {//确认密码为空
                ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_pwdagain));
            } else if (!pwd.equals(pwdAgain)) {//再次确认密码不一致提示
                ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_notequal));
            } else {
                // The plain password's bytes, in the platform's default charset, are encoded with
                // Base64.DEFAULT before sending.
                final String base64Pwd = Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT);
                requestSetPayPwd(base64Pwd);
            }
    }



    /**
     * 请求设置交易密码
     */
    private void requestSetPayPwd(final String newPayPwd) {
        ApiClient.create(AccountService.class)
            .setPayPwd(newPayPwd)
            .enqueue(new ApiCallback<HttpResult>() {
                @Override
                public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                    // Only resCode 1 triggers the intent and the message; other results are not
                    // handled here.
                    if (response.body().getResCode() == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("isSetPayPwd", true);
                        ActivityUtils.startActivity(ActivityUtils.getTopActivity(), intent);
                        ToastUtils.show(response.body().getResMsg());
                    }
                }
            });
    }

}
