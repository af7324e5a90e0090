/*
 * Drives a recharge screen: it loads the recharge info and bound cards from PayService.toRecharge,
 * mirrors the chosen card into the observable card fields, enables submit from the typed amount
 * and the encrypted password, and sends the payment through RDPayment's pay controller. The
 * constructor starts two independent async requests: one for the recharge info and one for the
 * RandomMo key. That key's mcrypt_key is given to the password input and later sent with the
 * payment. Submit does nothing until the key response has arrived. After any payment callback the
 * info is reloaded, which selects the first card again when the list is non-empty.
 */
package unnamed;

import android.content.DialogInterface;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.activity.BankCardBindAct;
import com.rd.sushidai.module.account.model.BankCardMo;
import com.rd.sushidai.module.account.model.RechargeMo;
import com.rd.sushidai.network.api.PayService;
import com.rd.sushidai.network.entity.RandomMo;
import com.rd.sushidai.payment.PayCallBack;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.DeviceUtils2;
import com.rd.sushidai.utils.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class RechargeViewModel {
    /**
     * Written only by onAmountChanged and refreshSubmitState; it is true only when the amount
     * parses to a number above zero and the password ciphertext is non-empty.
     */
    public final ObservableBoolean canSubmit = new ObservableBoolean(false);// 提交按钮使能状态
    public final ObservableField<RechargeMo> rechargeInfo = new ObservableField<>();
    public final ObservableField<BankCardMo> bankCard = new ObservableField<>();
    public final ObservableField<String> amountHint = new ObservableField<>();

    /**
     * bankId, bankName, cardNumber and logoUrl are filled together by selectBankCard; bankId is
     * what submitRecharge sends as the "bankId" parameter.
     */
    public ObservableField<String> bankId = new ObservableField<>("");
    public ObservableField<String> bankName = new ObservableField<>("");
    public ObservableField<String> cardNumber = new ObservableField<>("");
    public ObservableField<String> logoUrl = new ObservableField<>("");
    /**
     * Re-read from the password input on every submit-state refresh and again just before
     * submitting, so it follows the latest typing.
     */
    public ObservableField<String> encryptedPwd = new ObservableField<>("");//加密过后的密码
    private AccountRechargeActBinding binding = null;
    private OptionPicker bankCardPicker = null;
    /**
     * Raw text of the amount field, or null when the field is empty; it is sent unchanged as
     * "money", so "100.50" goes out as "100.50".
     */
    private String amount;//充值金额
    /**
     * Null until getPassGuardRandom succeeds; submitRecharge returns early while it is null.
     */
    private RandomMo randomMo;

    public RechargeViewModel(AccountRechargeActBinding binding) {
        String uid = DeviceUtils2.getDeviceId();
        amountHint.set(uid);
        this.binding = binding;
        bankCardPicker = new OptionPicker(binding.getRoot().getContext());
        // pos1 indexes the same card list that loadRechargeInfo passes to setData, so the picker
        // position maps directly to a BankCardMo; pos2 and pos3 are ignored.
        bankCardPicker.setOnOptionSelectedListener(new OptionPicker.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int pos1, int pos2, int pos3) {
                selectBankCard(rechargeInfo.get().getBankCardList().get(pos1));
            }
        });
        loadRechargeInfo();

        ApiClient.create(PayService.class)
            .getPassGuardRandom()
            .enqueue(new ApiCallback<RandomMo>() {
                @Override
                public void onSuccess(Call<RandomMo> call, Response<RandomMo> response) {
                    randomMo = response.body();
                    // The key goes both into randomMo for the payment parameters and into the
                    // password input through ToastUtils.setMcryptKey.
                    ToastUtils.setMcryptKey(binding.passwordInput, response.body().getMcrypt_key());
                }
            });
    }

    public void onPasswordChanged(Editable editable) {
        // Password edits run the same check as amount edits, because enabling submit needs both
        // values.
        refreshSubmitState();
    }

    public void onAmountChanged(Editable editable) {
        // An empty field clears amount and disables submit without parsing; a non-empty one is
        // stored first and then checked.
        if (editable == null || TextUtils.isEmpty(editable.toString())) {
            amount = null;
            canSubmit.set(false);
        } else {
            amount = editable.toString();
            refreshSubmitState();
        }
    }

    private void refreshSubmitState() {
        // no amount entered yet
        if (TextUtils.isEmpty(amount)) {
            canSubmit.set(false);
            return;
        }
        Double db;
        // Double.valueOf turns "100.5" into 100.5, while "abc" throws and disables submit. "0" and
        // "-5" parse but fail the db > 0 test below.
        try {
            db = Double.valueOf(amount);
        } catch (NumberFormatException e) {
            canSubmit.set(false);
            return;
        }
        // The ciphertext is read before the test so canSubmit reflects the current password; an
        // empty ciphertext keeps submit off.
        encryptedPwd.set(binding.passwordInput.getAESCiphertext());
        if (db > 0 && !"".equals(encryptedPwd.get())) {
            canSubmit.set(true);
        } else {
            canSubmit.set(false);
        }
    }

    public void onSubmitClick(View view) {
        String password = binding.passwordInput.getText().toString();
        // Length is measured on the plain text: 7 characters only shows the toast, while 8 or more
        // goes on to submitRecharge.
        if (password.length() < 8) {
            ToastUtils.show(binding.getRoot().getContext().getString(R.string.payment_account_input_password));
        } else {
            submitRecharge();
        }
    }

    /**
     * Called from the constructor and after every payment callback. With no cards it shows a
     * dialog leading to BankCardBindAct but still stores the body, so onSelectCardClick can tell
     * loaded-but-empty from not loaded.
     */
    public void loadRechargeInfo() {
        ApiClient.create(PayService.class)
            .toRecharge()
            .enqueue(new ApiErrorCallback<RechargeMo>() {
                @Override
                public void onSuccess(Call<RechargeMo> call, Response<RechargeMo> response) {
                    if (response.body().getBankCardList() == null || response.body().getBankCardList().size() == 0) {
                        AccountHelper.showDialogRes(R.string.account_bank_no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityUtils.startActivity(BankCardBindAct.class);
                                dialog.dismiss();
                            }
                        });
                        rechargeInfo.set(response.body());
                    } else {
                        rechargeInfo.set(response.body());
                        bankCardPicker.setData(rechargeInfo.get().getBankCardList());
                        // The picker is made non-cancelable each time a non-empty card list is
                        // loaded.
                        bankCardPicker.setCancelable(false);
                        // The first card is selected automatically, so bankId is filled before any
                        // submit once cards exist.
                        selectBankCard(rechargeInfo.get().getBankCardList().get(0));
                    }
                }
            });
    }

    private void submitRecharge() {
        if (randomMo == null) {
            return;
        }
        // The ciphertext is refreshed again here rather than relying on the last refresh, so the
        // sent payPwd matches the input at click time.
        encryptedPwd.set(binding.passwordInput.getAESCiphertext());
        HashMap<String, String> params = new HashMap<>();
        // session_id comes from the last loaded RechargeMo. type is fixed at "4", and mcrypt_key
        // is the same key given to the password input.
        params.put("session_id", rechargeInfo.get().getSessionId());
        params.put("money", amount);
        params.put("type", "4");
        params.put("mcrypt_key", randomMo.getMcrypt_key());
        params.put("payPwd", encryptedPwd.get());
        params.put("bankId", bankId.get());

        RDPayment.getInstance()
            .getPayController()
            .doPayment(null, 3, params, new PayCallBack() {
                @Override
                public void callBack(boolean success) {
                    // The callback ignores the success flag and always reloads the recharge info.
                    loadRechargeInfo();
                }
            });
    }

    /**
     * Copies the card's number, bank name, bank id and logo URL into the bound fields and keeps
     * the card object in bankCard.
     */
    public void selectBankCard(BankCardMo bankCardMo) {
        bankCard.set(bankCardMo);
        cardNumber.set(bankCardMo.getCardNumber());
        bankName.set(bankCardMo.getBankName());
        bankId.set(bankCardMo.getBankId());
        logoUrl.set(bankCardMo.getLogoPicUrl());
    }

    public void onSelectCardClick(View view) {
        // Clicks are ignored until loadRechargeInfo has stored a result; an empty list then shows
        // a toast instead of the picker.
        if (rechargeInfo.get() == null) {
            return;
        }
        if (rechargeInfo.get().getBankCardList() == null || rechargeInfo.get().getBankCardList().size() <= 0) {
            ToastUtils.show("请先绑定银行卡");
        } else {
            bankCardPicker.show();
        }

    }


}
