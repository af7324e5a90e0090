/*
 * Backs a real-name verification form with name, ID card and password fields. The constructor
 * masks the ID card field and requests a random cipher key. Once the key arrives it is kept in
 * randomInfo and set on the password field, which later supplies the encrypted password.
 * onSubmitClick checks the inputs in a fixed order, showing a toast and stopping at the first
 * failure. submitPayment then sends the values through the pay controller's doPayment with type 1.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.LoginingMo;
import com.rd.sushidai.network.api.PayService;
import com.rd.sushidai.network.entity.RandomMo;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.utils.DeviceUtils;
import com.rd.sushidai.utils.EmailUtils;
import com.rd.sushidai.utils.HidePasswordTransformation;
import com.rd.sushidai.utils.InputBindingUtils;
import com.rd.sushidai.utils.ToastUtils;

import java.util.HashMap;
import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

public class RealNamePayVm {
    private LoginingMo loginInfo;
    private PaymentAccountActBinding binding;

    public LinkedList<EditText> inputFields = new LinkedList<>();
    /**
     * On every text change it recomputes whether all EditTexts in inputFields are filled and
     * stores the result in observableText; notifyChange then raises the change to bound views as
     * well.
     */
    public InputBindingUtils.TextChangeListener visibilityCallback
            = new InputBindingUtils.TextChangeListener() {
        @Override
        public void onTextChanged(String observableField) {
            observableText.set(EmailUtils.isAllFilled(inputFields));
            observableText.notifyChange();
        }
    };
    public ObservableField<Boolean> observableText
            = new ObservableField<Boolean>(false);

    private RandomMo randomInfo;

    public RealNamePayVm(PaymentAccountActBinding binding) {
        binding.accountEdit.setTransformationMethod(new HidePasswordTransformation());
        this.binding = binding;

        ApiClient.create(PayService.class).getPassGuardRandom().enqueue(new ApiCallback<RandomMo>() {
            @Override
            public void onSuccess(Call<RandomMo> call, Response<RandomMo> response) {
                randomInfo = response.body();
                ToastUtils.setCipherKey(binding.passwordEdit, response.body().getMcrypt_key());
            }
        });
    }

    public void onSubmitClick(View v) {
        String realName = binding.confirmEdit.getText().toString().trim();
        if (realName.isEmpty()) {
            ToastUtils.show(binding.getRoot().getContext()
                    .getString(R.string.payment_account_input_realname));
            return;
        }

        if (!EmailUtils.isValidRealName(realName)) {
            ToastUtils.show(binding.getRoot()
                    .getContext()
                    .getString(R.string.payment_account_input_realname_err));
            return;
        }

        String idCard = binding.accountEdit.getText().toString().trim();
        if (idCard.isEmpty()) {
            ToastUtils.show(binding.getRoot().getContext()
                    .getString(R.string.payment_account_input_id_card));
            return;
        }

        if (!EmailUtils.isValidIdCard(idCard)) {
            ToastUtils.show(
                    binding.getRoot().getContext().getString(R.string.payment_account_input_id_card_err));
            return;
        }

        // The password is trimmed only for this length check, so a 7-character entry is rejected.
        // The value actually submitted is the ciphertext read from the field.
        String password = binding.passwordEdit.getText().toString().trim();
        if (password.length() < 8) {
            ToastUtils.show(binding.getRoot()
                    .getContext()
                    .getString(R.string.payment_account_input_password));
            return;
        }

        String cipherText = binding.passwordEdit.getAESCiphertext();
        // The device token is read from the clicked view's context and sent as the ackToken entry.
        submitPayment(realName, idCard, DeviceUtils.getDeviceToken(v.getContext()), cipherText);
    }

    private void submitPayment(String realName, String idCard, String ackToken, String pwd) {
        // Submission is dropped without feedback when the random key has not arrived yet or its
        // request failed, since mcrypt_key comes from randomInfo.
        if (randomInfo == null) {
            return;
        }
        // The map keys are the field names sent with this payment type; the encrypted password
        // goes under confirmNewPayPwd.
        HashMap<String, Object> params = new HashMap<>();
        params.put("realname", realName);
        params.put("card_id", idCard);
        params.put("ackToken", ackToken);
        params.put("mcrypt_key", randomInfo.getMcrypt_key());
        params.put("confirmNewPayPwd", pwd);
        params.put("ackAppkey", "YOUR_ACK_APP_KEY");

        RDPayment.getInstance()
                .getPayController()
                .doPayment(null, 1, params, null);
    }
}
