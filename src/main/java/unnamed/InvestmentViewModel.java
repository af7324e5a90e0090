/*
 * Runs the invest screen for one product. It keeps the typed amount in tenderMoney, clamps it to
 * the remaining amount, recomputes interest and payAmount, and tracks the red envelope, rate-up
 * and experience vouchers returned by the picker screens. invest checks the amount against the
 * minimum, the maximum, the step and the user's balance, then opens a password dialog. Confirming
 * the dialog encodes the password and hands every field to the payment controller through
 * submitPayment. The random key fetched in the constructor is needed both to set up the password
 * field and in the request, and a failed payment reloads the investment data.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.text.Editable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.activity.RechargeAct;
import com.rd.sushidai.module.product.activity.ChoiceCouponAct;
import com.rd.sushidai.module.product.activity.ChoiceExpAct;
import com.rd.sushidai.module.product.activity.ChoiceUpAct;
import com.rd.sushidai.module.product.model.FinancingMo;
import com.rd.sushidai.module.product.model.InvestmentMo;
import com.rd.sushidai.module.user.model.OauthTokenMo;
import com.rd.sushidai.network.api.PayService;
import com.rd.sushidai.network.api.ProductService;
import com.rd.sushidai.network.entity.RandomMo;
import com.rd.sushidai.payment.PayCallBack;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.CouponSwitches;
import com.rd.sushidai.utils.DeviceUtils;
import com.rd.sushidai.utils.DialogUtils;
import com.rd.sushidai.utils.StringUtils;
import com.rd.sushidai.utils.ToastUtils;
import com.rd.sushidai.view.dialog.DialogBuilder;

import java.util.HashMap;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Investment
 */
public class InvestmentViewModel {
    /**
     * Server data for this investment: remaining, minimum and maximum amounts, usable balance,
     * voucher lists and session id; replaced after a failed payment.
     */
    public final ObservableField<InvestmentMo> investment = new ObservableField<>();
    /**
     * Cash actually paid: tenderMoney minus the chosen red envelope amount.
     */
    public final ObservableField<String> payAmount = new ObservableField<>();
    /**
     * Typed amount as text, "0" when empty; several checks compare against the exact text "0".
     */
    public final ObservableField<String> tenderMoney = new ObservableField<>("0");
    public final ObservableField<String> interest = new ObservableField<>();
    /**
     * Each voucher kind keeps its selected ids as a string sent as-is, with the selected amount
     * alongside as text, "0" when nothing is chosen.
     */
    private String redEnvelopeIds = "";
    public final ObservableField<String> redEnvelopeAmount = new ObservableField<>("0");
    private String upRateId = "";
    public final ObservableField<String> upRateAmount = new ObservableField<>("0");
    private String experienceIds = "";
    public final ObservableField<String> experienceAmount = new ObservableField<>("0");
    /**
     * Set only by the dialog confirm handler, already encrypted and Base64-encoded, just before
     * submitPayment reads it.
     */
    private String payPassword;
    /**
     * Set only for directional products; otherwise it stays null and goes into the request as
     * null.
     */
    private String directionalPwd;
    /**
     * Created by the first invest call that passes validation, then reused with refreshed amounts.
     */
    private Dialog payDialog;
    /**
     * Null until the random-key call below returns; the pay dialog does not open before then.
     */
    private String mcryptKey;
    private DialogPwdBinding payDialogBinding;

    private String uuid;
    private FinancingMo financing;
    private ProductInvestmentBinding inputBinding;

    public InvestmentViewModel(String uuid, FinancingMo financing, InvestmentMo investment, ProductInvestmentBinding inputBinding) {
        this.uuid = uuid;
        this.financing = financing;
        this.inputBinding = inputBinding;
        this.investment.set(investment);
        ApiClient.create(PayService.class).getPassGuardRandom().enqueue(new ApiCallback<RandomMo>() {

            @Override
            public void onSuccess(Call<RandomMo> call, Response<RandomMo> response) {
                mcryptKey = response.body().getMcrypt_key();
            }
        });
    }

    /**
     * Called when amount changed
     */
    public void onAmountChanged(Editable s) {
        // Any change of amount drops all voucher selections, because the coupon and experience
        // pickers were given the old amount.
        redEnvelopeIds = "";
        upRateId = "";
        experienceIds = "";
        redEnvelopeAmount.set("0");
        upRateAmount.set("0");
        experienceAmount.set("0");
        String inputAmount;
        // An empty field counts as "0", so Double.valueOf below never sees an empty string.
        if (s.toString() == null || s.toString().equals("")) {
            inputAmount = "0";
        } else {
            inputAmount = s.toString();
        }
        // input such as "05": rewrite it without the leading zero
        boolean starts_with_0 = Pattern.compile("^0[0-9]").matcher(inputAmount).find();
        // This branch only rewrites the field; tenderMoney, interest and payAmount are not updated
        // here.
        if (starts_with_0) {
            String inputStr = StringUtils.formatAmount(inputAmount) + "";
            inputBinding.rateEdit.setText(inputStr);
            inputBinding.rateEdit.setSelection(inputStr.length());
        } else {
            // Example: remaining 1000 and input "1500" rewrite the field to "1000" and set
            // tenderMoney to the remaining amount; input "800" is kept as typed.
            if (Double.valueOf(inputAmount) > investment.get().getRemainAmount()) {
                String inputStr = String.valueOf(new Double(investment.get().getRemainAmount()).intValue());
                inputBinding.rateEdit.setText(inputStr);
                inputBinding.rateEdit.setSelection(inputStr.length());
                tenderMoney.set(investment.get().getRemainAmount() + "");
            } else {
                tenderMoney.set(inputAmount);
            }
            // Interest uses the annual rate, term, amount, repay type and day flag; the repay type
            // must parse as an integer.
            interest.set(H5UrlBuilder.calculateInterest(financing.getApr(), financing.getTimeLimit(), tenderMoney.get(), Integer.valueOf(financing.getRepayType()), Boolean.valueOf(financing.isDay())) + "");
            payAmount.set(tenderMoney.get() + "");
        }
    }

    public void openCoupon(final View view) {
        // Coupons and rate-ups need an amount first; experience vouchers can be picked with a zero
        // amount, which invest accepts when only experience is used.
        if (tenderMoney.get().equals("0")) {
            ToastUtils.showToast(view.getContext().getString(R.string.investment_input_hint));
        } else {
            Intent intent = new Intent();
            intent.putExtra("isShow", true);
            intent.putExtra("couponList", investment.get().getAvailableRedEnvelopes());
            intent.putExtra("tenderRedEnvelopeRate", investment.get().getTenderRedEnvelopeRate());
            intent.putExtra("tenderMoney", tenderMoney.get());
            intent.putExtra("redstring", redEnvelopeIds);
            // Request codes 800, 801 and 802 mark the coupon, rate-up and experience pickers in
            // onActivityResult.
            ActivityUtils.startActivityForResult(ChoiceCouponAct.class, intent,
                    800);
        }
    }

    public void openUpRate(View view) {
        if (tenderMoney.get().equals("0")) {
            ToastUtils.showToast(view.getContext().getString(R.string.investment_input_hint));
        } else {
            Intent intent = new Intent();
            intent.putExtra("isShow", true);
            intent.putExtra("upList", investment.get().getAvailableUpRates());
            intent.putExtra("upID", upRateId);
            ActivityUtils.startActivityForResult(ChoiceUpAct.class, intent, 801);
        }
    }

    public void openExperience(View view) {
        Intent intent = new Intent();
        intent.putExtra("isShow", true);
        intent.putExtra("expList", investment.get().getAvailableExperiences());
        intent.putExtra("expString", experienceIds);
        intent.putExtra("tenderMoney", tenderMoney.get());
        // The experience picker also gets the largest experience amount that can be used.
        intent.putExtra("maxExp", investment.get().getCanUseMaxExperienceAmount());
        ActivityUtils.startActivityForResult(ChoiceExpAct.class, intent, 802);
    }

    public void invest(final View view) {
        double inputValue = Double.valueOf(tenderMoney.get());
        Context context = view.getContext();
        String msg;
        // An experience-only investment, with no cash but some experience, is checked only against
        // the minimum; the step, maximum and balance checks below are skipped.
        if (tenderMoney.get().equals("0") && !experienceAmount.get().equals("0")) {
            if (Double.valueOf(experienceAmount.get()) < investment.get().getMinAmount()) {
                ToastUtils.showToast(view.getContext(), String.format(context.getString(R.string.investment_less_minamount), StringUtils.formatMoney(Double.valueOf(investment.get().getMinAmount()))));
                return;
            }
        } else {
            // When the minimum is below what remains, the amount must be a multiple of the minimum
            // (only while CouponSwitches is enabled), at least the minimum, and at most the
            // maximum, where a maximum of 0 means no cap. Example: minimum 100 and input 250 give
            // 250 % 100 = 50, so the step message shows.
            if (investment.get().getMinAmount() < investment.get().getRemainAmount()) {
                if (inputValue % investment.get().getMinAmount() != 0 && CouponSwitches.isEnabled()) {
                    ToastUtils.showToast(view.getContext(), context.getString(R.string.investment_limit));
                    return;
                }
                if (inputValue < investment.get().getMinAmount()) {
                    ToastUtils.showToast(view.getContext(), String.format(context.getString(R.string.investment_less_minamount), StringUtils.formatMoney(Double.valueOf(investment.get().getMinAmount()))));
                    return;
                }
                if (inputValue > investment.get().getMaxAmount() && investment.get().getMaxAmount() != 0) {
                    ToastUtils.showToast(view.getContext(), String.format(context.getString(R.string.investment_pass_maxamount), StringUtils.formatMoney(Double.valueOf(investment.get().getMaxAmount()))));
                    return;
                }
            } else {
                // Otherwise the minimum cannot be met in parts, so cash plus experience must cover
                // the whole remaining amount. Example: remaining 80, input 50, experience 0: 50 <
                // 80 shows the buy-all message.
                if (Double.valueOf(experienceAmount.get()) + inputValue < investment.get().getRemainAmount()) {
                    ToastUtils.showToast(view.getContext(), context.getString(R.string.investment_buyall));
                    return;
                }
            }
            // The red envelope is deducted before comparing with the balance. Example: input 1000,
            // envelope 50, balance 900: 950 > 900, so the recharge dialog opens and invest stops.
            if ((inputValue - Double.valueOf(redEnvelopeAmount.get())) > investment.get().getUseMoney()) {
                new DialogBuilder(context)
                        .setMessage(context.getString(R.string.investment_torecharge))
                        .setNegativeButton(context.getString(R.string.cancel), null)
                        .setPositiveButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityUtils.startActivity(RechargeAct.class);
                                dialog.dismiss();
                            }
                        })
                        .create().show();
                return;
            }
        }
        // For directional products the password is read from investAmountEdit, trimmed and
        // Base64-encoded; a blank result is rejected.
        if (investment.get().isDirectional()) {
            directionalPwd = inputBinding.investAmountEdit.getText().toString()
                    .trim();
            directionalPwd = Base64.encodeToString(directionalPwd.getBytes(),
                    Base64.DEFAULT);
            msg = view.getContext().getString(R.string.investment_dirpwd);
            if (directionalPwd.equals("")) {
                ToastUtils.showToast(view.getContext(), msg);
                return;
            }
        }

        // Without the random key the password field cannot be set up, so invest returns silently
        // until the constructor's request has succeeded.
        if (mcryptKey == null) {
            return;
        }
        // The dialog and its model are built once; later calls only push the current amounts into
        // the existing model.
        if (payDialog == null) {
            payDialogBinding = (DialogPwdBinding) DataBindingUtil.inflate((LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                    R.layout.dialog_pwd, null, false);
            payDialogBinding.setPayModel(new PasswordDialogViewModel(redEnvelopeAmount.get(), experienceAmount.get(), upRateAmount.get(), tenderMoney.get()));
            payDialogBinding.mGridInfo.setVisibility(View.VISIBLE);

            ToastUtils.setPassGuardKey(payDialogBinding.mPwdEdit, mcryptKey);
            payDialog = DialogUtils.showDialog(view.getContext(), payDialogBinding.getRoot(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payPassword = payDialogBinding.mPwdEdit.getText().toString();
                    // The plain text is checked for being empty or shorter than 8 characters
                    // before the encrypted form is read from the field.
                    if (payPassword.equals("")) {
                        ToastUtils.showToast(view.getContext(), view.getContext().getString(R.string.investment_paypwd));
                    } else if (payPassword.length() < 8) {
                        ToastUtils.showToast(inputBinding.getRoot().getContext().getString(R.string.payment_account_input_password));
                    } else {
                        // The ciphertext from the password field is Base64-encoded once more
                        // before sending.
                        payPassword = payDialogBinding.mPwdEdit.getAESCiphertext();
                        payPassword = Base64.encodeToString(payPassword.getBytes(), Base64.DEFAULT);
                        // submitPayment reads the payPassword set just above, and runs before the
                        // dialog is dismissed.
                        submitPayment(view);
                        payDialog.dismiss();
                    }
                }
            });
        } else {
            payDialogBinding.getPayModel().update(redEnvelopeAmount.get(), experienceAmount.get(), upRateAmount.get(), tenderMoney.get());
        }
        payDialog.show();

    }


    private void submitPayment(final View view) {
        // The user id comes from the cached token object, which must be present; the session id
        // comes from the current investment data.
        HashMap params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("id", ObjectCache.getInstance().get(OauthTokenMo.class).getUserId());
        params.put("money", tenderMoney.get());
        params.put("paypwd", payPassword);
        params.put("pwd", directionalPwd);
        params.put("red_ids", redEnvelopeIds);
        params.put("experience_ids", experienceIds);
        params.put("up_rate_id", upRateId);
        params.put("mcrypt_key", mcryptKey);
        params.put("session_id", investment.get().getSessionId());
        params.put("ackToken", DeviceUtils.getDeviceId(view.getContext()));
        params.put("ackAppkey", "YOUR_ACK_APPKEY");
        // Only failure is handled here: the investment data is reloaded so the next attempt uses
        // fresh server values.
        RDPayment.getInstance().getPayController().doPayment(null, 5, params, new PayCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                if (!isSuccess) {
                    refreshInvestment(uuid);
                }
            }
        });
    }

    public void refreshInvestment(String uuid) {
        // Errors go to ApiErrorCallback; on success the whole investment value is replaced.
        ApiClient.create(ProductService.class).investInitialize(uuid).enqueue(new ApiErrorCallback<InvestmentMo>() {

            @Override
            public void onSuccess(Call<InvestmentMo> call,
                                  Response<InvestmentMo> response) {
                investment.set(response.body());
            }
        });
    }

    /**
     * Returns true only when one of the three known request codes comes back with RESULT_OK; in
     * every other case nothing changes.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean isSuccess = false;
        if (requestCode == 800
                && resultCode == Activity.RESULT_OK) {
            Double redSelectAmount = data
                    .getDoubleExtra("redSelectamount", 0.00);
            redEnvelopeIds = data
                    .getStringExtra("redstring");

            double money = 0.00;
            // Example: tenderMoney "1000" and an envelope of 50.0 give a payAmount of "950.0".
            money = Double.valueOf(tenderMoney.get()) - redSelectAmount;
            payAmount.set(money + "");
            redEnvelopeAmount.set(redSelectAmount + "");
            isSuccess = true;

        } else if (requestCode == 802
                && resultCode == Activity.RESULT_OK) {
            experienceIds = data.getStringExtra("expString");
            experienceAmount.set(data.getStringExtra("expAmpunt"));
            // Interest is recomputed on cash plus experience. Example: 1000 cash and 200
            // experience give interest on 1200.0.
            double interestwithexp = Double.valueOf(experienceAmount.get())
                    + Double.valueOf(tenderMoney.get());
            interest.set(H5UrlBuilder.calculateInterest(financing.getApr(), financing.getTimeLimit(), interestwithexp + "", Integer.valueOf(financing.getRepayType()), Boolean.valueOf(financing.isDay())) + "");
            isSuccess = true;

        } else if (requestCode == 801
                && resultCode == Activity.RESULT_OK) {
            upRateId = data.getStringExtra("upID");
            upRateAmount.set(data.getStringExtra("upRate"));
            // The rate-up is added to the annual rate while the amount stays tenderMoney. Example:
            // rate "8" and rate-up "1" give an apr text of "9.0".
            String apr = Double.valueOf(financing.getApr())
                    + Double.valueOf(upRateAmount.get()) + "";
            interest.set(H5UrlBuilder.calculateInterest(apr, financing.getTimeLimit(), tenderMoney.get(), Integer.valueOf(financing.getRepayType()), Boolean.valueOf(financing.isDay())) + "");
            isSuccess = true;
        }
        return isSuccess;
    }

    public boolean checkMinAmount() {
        // When the minimum exceeds what remains, the amount is fixed to the remaining amount, the
        // field is locked and interest is computed on that amount; returns false in that case and
        // true otherwise.
        if (investment.get().getMinAmount() > investment.get().getRemainAmount()) {
            inputBinding.rateEdit.setEnabled(false);
            inputBinding.rateEdit.setText(investment.get().getRemainAmount() + "");
            tenderMoney.set(investment.get().getRemainAmount() + "");
            payAmount.set(investment.get().getRemainAmount() + "");
            // Here the day flag comes from whether the time type equals "1".
            interest.set(H5UrlBuilder.calculateInterest(financing.getApr(), financing.getTimeLimit(), investment.get().getRemainAmount() + "", Integer.valueOf(financing.getRepayType()), Boolean.valueOf(financing.getTimeType().equals("1"))) + "");
            return false;
        }
        return true;
    }
}
