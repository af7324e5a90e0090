/*
 * Runs the second registration step. The phone and SMS code verified earlier are given to the
 * constructor, and the password, with an optional inviter, is read here. Submit builds a
 * RegisterDTO with the Base64 password and device id and posts it. A successful response is
 * treated as a login through AccountHelper.enterMainAfterLogin. The password watcher and the
 * visibility toggle only affect the password field and the submit button.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.rd.sushidai.R;
import com.rd.sushidai.module.more.activity.RDWebViewAct;
import com.rd.sushidai.module.user.model.OauthTokenMo;
import com.rd.sushidai.module.user.model.dto.RegisterDTO;
import com.rd.sushidai.network.api.UserService;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.DeviceUtils;
import com.rd.sushidai.utils.EmailUtils;
import com.rd.sushidai.utils.InputBindingUtils;
import com.rd.sushidai.utils.ToastUtils;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Binding model implementing the register second part screen.
 */
public class RegisterDetailModel {

    private UserRegisterSecondActBinding binding;
    private ViewFocusAnimator inputHelper;

    private String phone;
    private String code;
    /**
     * Filled only when submit passes validation, right before the DTO is built.
     */
    private String deviceId;

    private boolean passwordVisible = false;

    public RegisterDetailModel(String phone, String code, UserRegisterSecondActBinding binding) {
        this.phone = phone;
        this.code = code;

        this.binding = binding;

        inputHelper = new ViewFocusAnimator(binding.registerCenter, binding.appLogo);
        inputHelper.prepareHideAnimations();
    }

    public void onFocusChange(View view, boolean hasFocus) {
        inputHelper.showIfFocused(view, hasFocus);
    }

    public boolean onTouch(View target, MotionEvent event) {
        return inputHelper.hideWithKeyboard(target);
    }

    // submit button
    public void onSubmitClick(View target) {
        String password = binding.secondInput.getText().toString().trim();

        // This is the only check before the request; an empty password goes straight to
        // isPassword.
        if (!EmailUtils.isPassword(password)) {
            ToastUtils.show(target.getContext().getString(R.string.register_pwd_err));
            return;
        }
        deviceId = DeviceUtils.getDeviceId(target.getContext());
        // Encoding then new String gives the same text as encodeToString with DEFAULT, including
        // the trailing newline, so it matches what the login screen sends.
        RegisterDTO dto = new RegisterDTO(phone,
                new String(Base64.encode(password.getBytes(), Base64.DEFAULT)),
                code,
                deviceId,
                "YOUR_APP_KEY");

        String inviter = binding.firstInput.getText().toString().trim();
        // A blank inviter field leaves the DTO's inviter unset instead of sending an empty string.
        if (!TextUtils.isEmpty(inviter)) {
            dto.setInviter(inviter);
        }

        requestRegister(dto);
    }

    public void onAgreementClick(View target) {
        Intent intent = new Intent();
        intent.putExtra("title", binding.getRoot().getContext().getString(R.string.register_agree_two));
        intent.putExtra("url", ServerUrls.legalUrl);
        ActivityUtils.startActivity(RDWebViewAct.class, intent);

    }

    public InputBindingUtils.TextChangeListener inputWatcher = new InputBindingUtils.TextChangeListener() {

        @Override
        public void onTextChanged(String text) {
            // Unlike the other screens, this ignores inputFields and enables submit only from
            // isPassword on the changed text.
            submitEnabled.set(EmailUtils.isPassword(text));
            submitEnabled.notifyChange();
        }
    };
    public LinkedList<EditText> inputFields = new LinkedList<>();

    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);


    private void requestRegister(RegisterDTO dto) {
        Call<OauthTokenMo> call = ApiClient.create(UserService.class).doRegister(dto);
        CallHelper.attachLoading(call);
        call.enqueue(new ApiCallback<OauthTokenMo>() {
            @Override
            public void onSuccess(Call<OauthTokenMo> call, Response<OauthTokenMo> response) {
                ToastUtils.show(ActivityUtils.currentActivity().getString(R.string.register_success));
                // The returned token is saved as the session and MainAct is started, so
                // registering logs the user in straight away.
                AccountHelper.enterMainAfterLogin(response.body());
                ActivityUtils.currentActivity().finish();
            }
        });
    }

    public void onTogglePasswordVisibility(View target) {
        // true means the password is currently visible, so this branch hides it; headerImage acts
        // as the eye icon.
        if (passwordVisible) {
            binding.headerImage.setImageDrawable(binding.getRoot().getResources().getDrawable(R.drawable.signup_bxs_pressed));
            binding.secondInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            binding.secondInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.headerImage.setImageDrawable(binding.getRoot().getResources().getDrawable(R.drawable.signup_bxs_normal));
        }
        passwordVisible = !passwordVisible;
    }
}
