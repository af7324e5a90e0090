/*
 * Runs a two-step password reset. Step one takes a phone number and SMS code: send-code requests
 * the code, and next verifies it. Verification stores the server's sessionId and swaps in the
 * second layout. Submit sends the phone, the Base64 new password and that sessionId, then closes
 * the screen. back() steps from the second layout to the first, or closes the screen. Text
 * watchers update observable flags that the binding uses to enable buttons.
 */
package unnamed;

import android.databinding.ObservableField;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.rd.sushidai.R;
import com.rd.sushidai.network.api.UserService;
import com.rd.sushidai.network.entity.HttpResult;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.EmailUtils;
import com.rd.sushidai.utils.InputBindingUtils;
import com.rd.sushidai.utils.ToastUtils;

import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Binding model implementing the forgotten password screen.
 */
public class ForgetPwdModel {

    private boolean passwordVisible = false;
    /**
     * Set only by a successful verify response. If submit runs before that, or the JSON parse
     * fails, null is what gets sent to checkFindPwd.
     */
    private String sessionId;

    private FindPwdFirstActBinding binding;
    private ViewFocusAnimator inputHelper;

    public ForgetPwdModel(FindPwdFirstActBinding binding) {
        this.binding = binding;

        // codeInput is the new-password field of step two, as onSubmitClick reads it.
        binding.codeInput.setFilters(H5UrlBuilder.inputFilters());

        inputHelper = new ViewFocusAnimator(binding.findpwdFirstLayout, binding.appLogo);
        inputHelper.prepareHideAnimations();
    }

    /**
     * Checks run in order, empty and then format, and the first failure shows its toast and stops
     * before any request.
     */
    public void onSendCodeClick(View target) {
        String phone = binding.phoneInput.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.show(target.getContext().getString(R.string.register_phone_hint));
            return;
        }

        if (!EmailUtils.isPhone(phone)) {
            ToastUtils.show(target.getContext().getString(R.string.register_phone_err));
            return;
        }

        requestFindPwdCode(phone);
    }

    // next button
    public void onNextClick(View target) {
        String phone = binding.phoneInput.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.show(target.getContext().getString(R.string.register_phone_hint));
            return;
        }
        if (!EmailUtils.isPhone(phone)) {
            ToastUtils.show(target.getContext().getString(R.string.register_phone_err));
            return;
        }

        // The SMS code comes from accountInput. An empty code gets its own message before the
        // format check.
        String code = binding.accountInput.getText().toString().trim();
        if (code.equals("")) {
            ToastUtils.show(target.getContext().getString(
                            R.string.resetpaypwd_error_code1));
            return;

        }
        if (!EmailUtils.isVerifyCode(code)) {
            ToastUtils.show(target.getContext().getString(R.string.register_code_err));
            return;
        }

        verifyFindPwdCode(phone, code);
    }

    // submit button
    public void onSubmitClick(View target) {
        // Phone is read again from the step-one field, which keeps its text while that layout is
        // hidden.
        String newPwd = binding.codeInput.getText().toString().trim();
        String phone = binding.phoneInput.getText().toString().trim();
        if (newPwd.isEmpty()) {
            ToastUtils.show(target.getContext().getString(R.string.register_pwd_notnull));
            return;
        }
        if (!EmailUtils.isPassword(newPwd)) {
            ToastUtils.show(target.getContext().getString(R.string.register_pwd_err));
            return;
        }

        // Default charset bytes, Base64 with DEFAULT flags, so a newline is appended. Example:
        // "abc123" is sent as "YWJjMTIz\n".
        resetPassword(phone, Base64.encodeToString(newPwd.getBytes(), Base64.DEFAULT));
    }

    // back navigation: returns to the first step or closes the screen
    public void back() {
        // The first layout is GONE only after verification succeeds, so this branch means step two
        // is on screen.
        if (binding.findpwdFirstLayout.getVisibility() == View.GONE) {
            inputHelper.switchTarget(binding.findpwdFirstLayout);
            binding.findpwdFirstLayout.setVisibility(View.VISIBLE);
            binding.findpwdSecondLayout.setVisibility(View.GONE);
            binding.appbar.appBar.setTitle(R.string.findpwd_title);
        } else {
            ActivityUtils.finishCurrentActivity();
        }
    }

    public void onTogglePasswordVisibility(View target) {
        // true means the password is currently shown, so this branch hides it and switches the
        // icon to the pressed drawable.
        if (passwordVisible) {
            // Hidden state pairs TYPE_CLASS_TEXT with the password variation; the visible branch
            // pairs it with the visible password variation.
            binding.codeInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.clearIcon.setImageDrawable(
                    binding.getRoot().getResources().getDrawable(R.drawable.signup_bxs_pressed));
        } else {
            binding.clearIcon.setImageDrawable(
                    binding.getRoot().getResources().getDrawable(R.drawable.signup_bxs_normal));
            binding.codeInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        passwordVisible = !passwordVisible;
    }

    public InputBindingUtils.TextChangeListener inputWatcher = new InputBindingUtils.TextChangeListener() {
        @Override
        public void onTextChanged(String text) {
            // inputFields is public and starts empty, so which fields count toward enabling submit
            // depends on what is added to it.
            submitEnabled.set(EmailUtils.allFilled(inputFields));
            submitEnabled.notifyChange();
        }
    };
    public LinkedList<EditText> inputFields = new LinkedList<>();
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);


    public ObservableField<Boolean> phoneFilled = new ObservableField<>(false);

    public InputBindingUtils.TextChangeListener phoneWatcher = new InputBindingUtils.TextChangeListener() {
        @Override
        public void onTextChanged(String text) {
            // While the send-code countdown runs, phoneFilled is left unchanged, so typing does
            // not change the button state mid-countdown.
            if (!binding.sendCodeButton.isCounting()) {
                phoneFilled.set(!TextUtils.isEmpty(binding.phoneInput.getText()));
                phoneFilled.notifyChange();
            }

            submitEnabled.set(EmailUtils.allFilled(inputFields));
            submitEnabled.notifyChange();
        }
    };
    public ObservableField<Boolean> pwdValid = new ObservableField<>(false);

    public InputBindingUtils.TextChangeListener pwdWatcher = new InputBindingUtils.TextChangeListener() {

        @Override
        public void onTextChanged(String text) {
            // Validates the raw text from the watcher, which is not trimmed, unlike the value
            // onSubmitClick checks.
            pwdValid.set(EmailUtils.isPassword(text));
            pwdValid.notifyChange();
        }
    };

    public void onFocusChange(View view, boolean hasFocus) {
        // Focus changes and touches are passed to ViewFocusAnimator, which was set up with the
        // step-one layout and the logo.
        inputHelper.showIfFocused(view, hasFocus);
    }

    public boolean onTouch(View target, MotionEvent event) {
        return inputHelper.hideWithKeyboard(target);
    }

    private void requestFindPwdCode(final String phone) {
        Call<String> call = ApiClient.create(UserService.class).getFindPwdCode(phone);
        CallHelper.attachLoading(call);
        call.enqueue(new ApiCallback<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Starts the countdown.
                binding.sendCodeButton.startCountdown();
                // The toast uses the activity current when the response arrives.
                ToastUtils.show(ActivityUtils.currentActivity().getString(R.string.register_code_send));
            }
        });
    }

    private void verifyFindPwdCode(final String phone, final String code) {
        Call<HttpResult> call = ApiClient.create(UserService.class).checkFindPwdCode(phone, code);
        CallHelper.attachLoading(call);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call,
                                  Response<HttpResult> response) {
                // The layout switches before the body is parsed, so a parse failure still shows
                // step two, with sessionId unchanged.
                inputHelper.switchTarget(binding.findpwdSecondLayout);
                binding.findpwdFirstLayout.setVisibility(View.GONE);
                binding.findpwdSecondLayout.setVisibility(View.VISIBLE);
                binding.appbar.appBar.setTitle(R.string.findpwd_setpwd);


                try {
                    // sessionId is read from resData.sessionId in the JSON text returned by
                    // getBody(). A missing key throws JSONException and is only printed.
                    JSONObject jsonObject = new JSONObject(response.body().getBody());
                    sessionId = jsonObject.getJSONObject("resData").getString("sessionId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void resetPassword(final String phone, final String password) {
        Call<String> call = ApiClient.create(UserService.class).checkFindPwd(phone, password, sessionId);
        CallHelper.attachLoading(call);
        call.enqueue(new ApiCallback<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The screen closes only on success; the user is not logged in here.
                ActivityUtils.finishCurrentActivity();
            }
        });
    }
}
