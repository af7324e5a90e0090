/*
 * Runs the login screen. Next reads the phone from passwordInput and the password from
 * accountInput. It checks them, Base64-encodes the password and calls doLogin. On success the
 * returned token goes to AccountHelper.enterMainAfterLogin, which saves the session and opens
 * MainAct. Other handlers open the forgot-password and registration screens, and the watcher
 * enables the next button.
 */
package unnamed;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.rd.sushidai.R;
import com.rd.sushidai.module.user.activity.ForgetAct;
import com.rd.sushidai.module.user.activity.RegisterFirstAct;
import com.rd.sushidai.module.user.model.OauthTokenMo;
import com.rd.sushidai.network.api.UserService;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.EmailUtils;
import com.rd.sushidai.utils.InputBindingUtils;
import com.rd.sushidai.utils.ToastUtils;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Binding model implementing the login screen.
 */
public class RegisterFirstModel {


    private LoginActBinding binding;
    private ViewFocusAnimator inputHelper;

    public RegisterFirstModel(LoginActBinding binding) {
        this.binding = binding;

        inputHelper = new ViewFocusAnimator(binding.loginCenter, binding.appLogo);
        inputHelper.prepareHideAnimations();

    }

    // login button
    public void onNextClick(View target) {

        // The phone value comes from the view named passwordInput. Only emptiness is checked here,
        // and there is no isPhone format check.
        String phone = binding.passwordInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(binding.getRoot().getContext().getString(R.string.register_phone_notnull));
            return;
        }

        String password = binding.accountInput.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils
                    .show(binding.getRoot().getContext().getString(R.string.register_pwd_notnull));
            return;
        }

        // Runs after the empty check, so an empty password gets the not-null message, not the
        // format error.
        if (!EmailUtils.isPassword(password)) {
            ToastUtils.show(binding.getRoot().getContext().getString(R.string.register_pwd_err));
            return;
        }

        // Encoded the same way as at registration, trailing newline included, so the server
        // receives the same form.
        doLogin2(phone, new String(Base64.encode(password.getBytes(), Base64.DEFAULT)));
    }

    /**
     * Public and sends the password as given, so callers must pass it already Base64-encoded.
     */
    public void doLogin2(String phone, String password) {

        Call<OauthTokenMo> call = ApiClient.create(UserService.class).doLogin(
                phone, password);

        CallHelper.attachLoading(call);

        call.enqueue(new ApiCallback<OauthTokenMo>() {
            @Override
            public void onSuccess(Call<OauthTokenMo> call, Response<OauthTokenMo> response) {
                // enterMainAfterLogin also finishes the activity current at that moment, which
                // closes the login screen.
                AccountHelper.enterMainAfterLogin(response.body());
            }
        });
    }

    public void onForgetClick(View target) {
        ActivityUtils.openActivity(ForgetAct.class);
    }

    // register link
    public void onRegisterClick(View target) {
        // Opens registration and then finishes the activity ActivityUtils reports as current.
        ActivityUtils.openActivity(RegisterFirstAct.class);
        ActivityUtils.currentActivity().finish();
    }

    public InputBindingUtils.TextChangeListener inputWatcher =
            new InputBindingUtils.TextChangeListener() {
                @Override
                public void onTextChanged(String text) {
                    // nextEnabled is true only when every field in inputFields, which is public
                    // and starts empty, is filled.
                    nextEnabled.set(EmailUtils.allFilled(inputFields));
                    nextEnabled.notifyChange();
                }
            };
    public LinkedList<EditText> inputFields = new LinkedList<>();

    public ObservableField<Boolean> nextEnabled = new ObservableField<>(false);

    public void onFocusChange(View view, boolean hasFocus) {
        inputHelper.showIfFocused(view, hasFocus);
    }

    public boolean onTouch(View target, MotionEvent event) {
        return inputHelper.hideWithKeyboard(target);
    }
}
