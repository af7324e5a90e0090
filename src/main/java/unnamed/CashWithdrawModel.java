/*
 * Drives the withdraw screen. On creation it loads the balance and bound cards and separately
 * fetches a random key for the password field. Text callbacks keep submitEnabled in step with the
 * amount and the encrypted password. The first loaded card, or the one picked later, is copied
 * into toCash, and submit sends session, amount, card and encrypted password through the payment
 * controller, then reloads the data whatever the outcome. Submit does nothing until both a card
 * and the random key are present.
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
import com.rd.sushidai.module.account.model.ToCashMo;
import com.rd.sushidai.network.api.PayService;
import com.rd.sushidai.network.entity.RandomMo;
import com.rd.sushidai.payment.PayCallBack;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 提现: 选银行卡, 输入金额和支付密码, 经支付控制器(类型 4)提交。
 */
public class CashWithdrawModel {
    public final ObservableBoolean submitEnabled = new ObservableBoolean(false);// 提交按钮使能状态
    /** 提现初始化数据: 可用余额和已绑定的银行卡 */
    public final ObservableField<RechargeMo> recharge = new ObservableField<>();
    /** 本次提现: 所选银行卡和金额 */
    public final ObservableField<ToCashMo> toCash = new ObservableField<>();
    /**
     * The screen's layout binding; its password field supplies both the typed length and the AES
     * ciphertext.
     */
    private AccountWithdrawActBinding binding;
    /**
     * Picker entries are the bound cards in list order, so pos1 indexes getBankCardList directly.
     */
    private OptionPicker bankCardPicker;
    private String amount;//提现金额
    /**
     * Server key used both to set up the password field and as a payment parameter; null until
     * getPassGuardRandom succeeds.
     */
    private RandomMo randomMo;

    public CashWithdrawModel(final AccountWithdrawActBinding binding) {
        this.binding = binding;
        bankCardPicker = new OptionPicker(binding.getRoot().getContext());
        bankCardPicker.setOnOptionSelectedListener(new OptionPicker.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int pos1, int pos2, int pos3) {
                selectBankCard(recharge.get().getBankCardList().get(pos1));
            }
        });
        loadCashInfo();

        ApiClient.create(PayService.class)
            .getPassGuardRandom()
            .enqueue(new ApiCallback<RandomMo>() {
                @Override
                public void onSuccess(Call<RandomMo> call, Response<RandomMo> response) {
                    randomMo = response.body();
                    // The password field gets the key here, before it can produce ciphertext for
                    // submit.
                    ToastUtils.setMcryptKey(binding.passGuardEdit, response.body().getMcrypt_key());
                }
            });
    }

    public void onPwdChanged(Editable editable) {
        // A password change rechecks with the amount stored by the last onMoneyChanged.
        refreshSubmitState();
    }

    public void onMoneyChanged(Editable editable) {
        // Empty input clears the stored amount so refreshSubmitState and submit both see no value.
        if (editable == null || TextUtils.isEmpty(editable.toString())) {
            amount = null;
            submitEnabled.set(false);
        } else {
            amount = editable.toString();
            refreshSubmitState();
        }
    }

    private void refreshSubmitState() {
        // no amount entered yet
        if (TextUtils.isEmpty(amount)) {
            submitEnabled.set(false);
            return;
        }
        try {
            // Enabled only for a positive number plus non-empty ciphertext: "0" stays disabled,
            // "abc" throws NumberFormatException and stays disabled, "100" with a typed password
            // enables it.
            submitEnabled.set(Double.valueOf(amount) > 0 && !"".equals(binding.passGuardEdit.getAESCiphertext()));
        } catch (NumberFormatException e) {
            submitEnabled.set(false);
        }
    }

    public void onSubmitClick(View view) {
        String password = binding.passGuardEdit.getText().toString();
        // Fewer than 8 typed characters shows the password prompt instead of submitting.
        if (password.length() < 8) {
            ToastUtils.show(view.getContext().getString(R.string.payment_account_input_password));
        } else {
            submitCash();
        }
    }

    public void onSelectBankClick(View view) {
        // Clicks before the withdraw data arrives are ignored.
        if (recharge.get() == null) {
            return;
        }
        if (recharge.get().getBankCardList() == null || recharge.get().getBankCardList().size() <= 0) {
            ToastUtils.show("请先绑定银行卡");
        } else {
            bankCardPicker.show();
        }
    }

    public void loadCashInfo() {
        ApiClient.create(PayService.class)
            .toCash()
            .enqueue(new ApiErrorCallback<RechargeMo>() {
                @Override
                public void onSuccess(Call<RechargeMo> call, Response<RechargeMo> response) {
                    recharge.set(response.body());
                    // With no bound card the user is offered the binding page and toCash stays
                    // empty, so submit asks for a card.
                    if (response.body().getBankCardList() == null || response.body().getBankCardList().size() == 0) {
                        AccountHelper.showDialogRes(R.string.account_bank_no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityUtils.startActivity(BankCardBindAct.class);
                                dialog.dismiss();
                            }
                        });
                    } else {
                        bankCardPicker.setData(response.body().getBankCardList());
                        bankCardPicker.setCancelable(false);
                        // Preselect the first card so submit works without opening the picker.
                        selectBankCard(response.body().getBankCardList().get(0));
                    }
                }
            });
    }

    private void selectBankCard(BankCardMo bankCardMo) {
        // A new ToCashMo each time, because ObservableField only notifies when the stored
        // reference changes; the session id comes from the latest loaded data.
        ToCashMo cash = new ToCashMo();
        cash.setSessionId(recharge.get().getSessionId());
        cash.setBank_no(bankCardMo.getCardNumber());
        cash.setBankName(bankCardMo.getBankName());
        cash.setBankId(bankCardMo.getBankId());
        cash.setLogoPicUrl(bankCardMo.getLogoPicUrl());
        toCash.set(cash);
    }

    private void submitCash() {
        ToCashMo cash = toCash.get();
        if (cash == null) {
            ToastUtils.show("请先绑定银行卡");
            return;
        }
        // Returns without a message until the random key has loaded.
        if (randomMo == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", cash.getSessionId());
        params.put("money", amount);
        params.put("type", cash.getType());
        params.put("mcrypt_key", randomMo.getMcrypt_key());
        params.put("payPwd", binding.passGuardEdit.getAESCiphertext());
        params.put("bankId", cash.getBankId());

        RDPayment.getInstance()
            .getPayController()
            .doPayment(null, 4, params, new PayCallBack() {
                @Override
                public void callBack(boolean success) {
                    // Reload balance and cards whether the payment succeeded or not.
                    loadCashInfo();
                }
            });
    }
}
