/*
 * Backs a change-login-password form whose old and new password fields are bound to two observable
 * strings. It checks that both are present and pass isValidPassword, then sends both
 * Base64-encoded to modifyLoginPwd. When the server answers with result code 1, it finishes all
 * activities and shows the server's message.
 */
package unnamed;

import android.databinding.ObservableField;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.rd.sushidai.R;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.network.entity.HttpResult;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.EmailUtils;
import com.rd.sushidai.utils.InputBindingUtils;
import com.rd.sushidai.utils.ToastUtils;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 修改登陆密码
 */
public class ModifyLoginPwdViewModel {
    public ObservableField<String> oldPassword = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();

    public InputBindingUtils.TextChangeListener textWatcher = new InputBindingUtils.TextChangeListener() {
        @Override
        public void onTextChanged(String text) {

            // Submit is enabled only when every registered field has text and the old password,
            // read straight from its widget, passes isValidPassword; notifyChange pushes the value
            // to observers even when set left it unchanged.
            submitEnabled.set(EmailUtils.isAllFilled(inputFields)&& EmailUtils.isValidPassword(binding.oldPwdEdit.getText().toString()));
            submitEnabled.notifyChange();
        }
    };
    /**
     * Starts empty, and nothing in this class adds to it, so the view must register its EditTexts
     * for isAllFilled to check them.
     */
    public LinkedList<EditText> inputFields = new LinkedList<>();
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);

    private AccountModifyPwdActBinding binding;
    public ModifyLoginPwdViewModel(AccountModifyPwdActBinding binding) {
        this.binding = binding;
        binding.newPwdEdit.setFilters(H5UrlBuilder.inputFilters());
        binding.oldPwdEdit.setFilters(H5UrlBuilder.inputFilters());
    }

    public void onSubmit(View view) {
        // The null checks come first, so isValidPassword never receives null.
        if (oldPassword.get() == null) {
            ToastUtils.showToast(view.getContext().getString(R.string.pwd_modifylogin_notnull_old));
        } else if (newPassword.get() == null) {
            ToastUtils.showToast(view.getContext().getString(R.string.pwd_modifylogin_notnull_new));
        } else if (!EmailUtils.isValidPassword(oldPassword.get())) {
            ToastUtils.showToast(view.getContext().getString(R.string.register_pwd_old_err));
        } else if (!EmailUtils.isValidPassword(newPassword.get())) {
            ToastUtils.showToast(view.getContext().getString(R.string.register_pwd_new_err));
        } else {
            // Base64.DEFAULT wraps lines and ends the output with a newline; getBytes uses the
            // platform default charset.
            modifyLoginPwd2(
                    Base64.encodeToString(oldPassword.get().getBytes(), Base64.DEFAULT),
                    Base64.encodeToString(newPassword.get().getBytes(), Base64.DEFAULT));
        }

    }

    private void modifyLoginPwd2(String oldPwd, String newPwd) {
        ApiClient.create(AccountService.class).modifyLoginPwd(oldPwd, newPwd).enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                if (response.body().getResCode() == 1) {

                    ActivityUtils.finishAll();
                    ToastUtils.showToast(response.body().getResMsg());
                }
            }
        });
    }

}
