/*
 * Runs the first registration step, phone verification. Send-code validates the phone in codeInput
 * and requests an SMS code; on success the button's countdown starts. Next checks the phone and
 * the code in nameInput, then asks the server to verify the code. On success, phone and code are
 * passed as extras to RegisterSecondAct and the current activity is finished. Watchers keep the
 * send and next buttons' observable flags in step with the input.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.rd.sushidai.R;
import com.rd.sushidai.module.user.activity.LoginAct;
import com.rd.sushidai.module.user.activity.RegisterSecondAct;
import com.rd.sushidai.network.api.UserService;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.EmailUtils;
import com.rd.sushidai.utils.InputBindingUtils;
import com.rd.sushidai.utils.ToastUtils;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Binding model implementing the register phone verification screen.
 */
public class RegisterSecondModel {

    private UserRegisterFirstActBinding binding;
    private ViewFocusAnimator inputHelper;

    public RegisterSecondModel(UserRegisterFirstActBinding binding) {
        this.binding = binding;

        inputHelper = new ViewFocusAnimator(binding.registerCenter, binding.appLogo);
        inputHelper.prepareHideAnimations();
    }


    public void onSendCodeClick(View target) {

        // The phone number comes from the view named codeInput, in both click handlers and in
        // phoneWatcher.
        String phone = binding.codeInput.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.show(target.getContext().getString(R.string.register_phone_hint));
            return;
        }

        if (!EmailUtils.isPhone(phone)) {
            ToastUtils.show(target.getContext().getString(R.string.register_phone_err));
            return;
        }

        // Validation failures return early, so a request goes out only for a non-empty,
        // well-formed phone.
        requestRegisterCode(phone);
    }


    // next button
    public void onNextClick(View target) {
        final String phone = binding.codeInput.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.show(target.getContext().getString(R.string.register_phone_hint));
            return;
        }
        if (!EmailUtils.isPhone(phone)) {
            ToastUtils.show(target.getContext().getString(R.string.register_phone_err));
            return;
        }

        // There is no separate empty-code message here; an empty code gets the same format error
        // as a malformed one.
        final String code = binding.nameInput.getText().toString().trim();
        if (!EmailUtils.isVerifyCode(code)) {
            ToastUtils.show(target.getContext().getString(R.string.register_code_err));
            return;
        }

        verifyRegisterCode(phone, code);
    }

    public void onLoginClick(View target) {
        // Login is opened first, then the current registration screen is finished, so it does not
        // stay behind it.
        ActivityUtils.openActivity(LoginAct.class);
        ActivityUtils.currentActivity().finish();
    }

    public InputBindingUtils.TextChangeListener inputWatcher = new InputBindingUtils.TextChangeListener() {
        @Override
        public void onTextChanged(String text) {
            nextEnabled.set(EmailUtils.allFilled(inputFields));
            nextEnabled.notifyChange();
        }
    };
    public LinkedList<EditText> inputFields = new LinkedList<>();

    public ObservableField<Boolean> nextEnabled = new ObservableField<>(false);
    public ObservableField<Boolean> phoneFilled = new ObservableField<>(false);

    public InputBindingUtils.TextChangeListener phoneWatcher = new InputBindingUtils.TextChangeListener() {
        @Override
        public void onTextChanged(String text) {
            // Skipped during the countdown, so typing cannot re-enable send-code before the timer
            // ends.
            if (!binding.sendCodeButton.isCounting()) {
                phoneFilled.set(!TextUtils.isEmpty(binding.codeInput.getText()));
                phoneFilled.notifyChange();
            }

            // Runs on every phone edit, even during the countdown, so next stays in step with all
            // the fields.
            nextEnabled.set(EmailUtils.allFilled(inputFields));
            nextEnabled.notifyChange();
        }
    };

    public void onFocusChange(View view, boolean hasFocus) {
        inputHelper.showIfFocused(view, hasFocus);
    }

    public boolean onTouch(View target, MotionEvent event) {
        return inputHelper.hideWithKeyboard(target);
    }

    private void requestRegisterCode(final String phone) {
        Call<String> call = ApiClient.create(UserService.class).getRegisterCode(phone);
        CallHelper.attachLoading(call);
        call.enqueue(new ApiCallback<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Started only after the server accepts the request, so a failed send leaves the
                // button available.
                binding.sendCodeButton.startCountdown();
                ToastUtils.show(ActivityUtils.currentActivity().getString(R.string.register_code_send));
            }
        });
    }

    private void verifyRegisterCode(final String phone, final String code) {
        Call<String> call = ApiClient.create(UserService.class).checkRegisterCode(phone, code);
        CallHelper.attachLoading(call);
        call.enqueue(new ApiCallback<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Intent intent = new Intent();
                // The keys "phone" and "code" must match what RegisterSecondAct reads to build the
                // next step's model.
                intent.putExtra("phone", phone);
                intent.putExtra("code", code);
                ActivityUtils.startActivity(RegisterSecondAct.class, intent);
                ActivityUtils.currentActivity().finish();
            }
        });
    }
}
