/*
 * Drives the bond tender screen. onAmountChanged clamps the typed amount to what is still waiting
 * and recomputes the interest fields. onInvestClick checks the amount against the minimum, the
 * bond's remaining amount and the usable balance before it asks for the pay password. The
 * constructor starts fetching the key for the password keyboard, and the password dialog opens
 * only once that key is present. The encoded password, amount, key and tender session id then go
 * to the payment controller, and a failed payment reloads the tender data. checkAmount locks the
 * field to the full waiting amount when partial purchase is not allowed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.text.Editable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.activity.RechargeAct;
import com.rd.sushidai.module.product.model.BondMo;
import com.rd.sushidai.module.product.model.BondTenderMo;
import com.rd.sushidai.network.api.PayService;
import com.rd.sushidai.network.api.ProductService;
import com.rd.sushidai.network.entity.RandomMo;
import com.rd.sushidai.payment.PayCallBack;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.DialogUtils;
import com.rd.sushidai.utils.StringUtils;
import com.rd.sushidai.utils.ToastUtils;
import com.rd.sushidai.view.dialog.DialogBuilder;

import java.util.HashMap;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class BondTenderViewModel {
    /**
     * Tender setup from the server; loadBondTender replaces it, so the limits read by the other
     * methods can change after a failed payment.
     */
    public final ObservableField<BondTenderMo> bondTender = new ObservableField<>();
    private String bondId;
    private BondTenderActBinding binding;
    public BondMo bond;
    private String borrowId;
    public final ObservableField<String> interestAmount = new ObservableField<>();
    /**
     * Starts at "0", so onInvestClick can parse it before any input.
     */
    public final ObservableField<String> investAmount = new ObservableField<>("0");
    /**
     * Null until the server key arrives; the password dialog does not open before then.
     */
    private String passGuardKey;
    private Dialog passwordDialog;
    private DialogPwdBinding passwordBinding;
    /**
     * Holds the raw text while it is checked, then the Base64 form of the encrypted text that is
     * sent.
     */
    private String payPassword;
    public final ObservableField<String> receivedAmount = new ObservableField<>();
    public final ObservableField<String> totalInterest = new ObservableField<>();
    private String uuid;

    public BondTenderViewModel(String bondId, String uuid, String borrowId, BondMo bond, BondTenderMo dto, BondTenderActBinding binding) {
        this.bondId = bondId;
        this.uuid = uuid;
        this.borrowId = borrowId;
        this.bond = bond;
        this.binding = binding;
        this.bondTender.set(dto);
        // The key request is sent as soon as the model is built; until it succeeds, the invest
        // button does not open the password dialog.
        ApiClient.create(PayService.class).getPassGuardRandom().enqueue(new ApiCallback<RandomMo>() {
            @Override
            public void onSuccess(Call<RandomMo> call, Response<RandomMo> response) {
                BondTenderViewModel.this.passGuardKey = response.body().getMcrypt_key();
                if (BondTenderViewModel.this.passwordBinding != null) {
                    ToastUtils.bindKeyboard(BondTenderViewModel.this.passwordBinding.mPwdEdit, BondTenderViewModel.this.passGuardKey);
                }
            }
        });
    }

    public void onAmountChanged(Editable s) {
        String string;
        // Empty text and a lone "." count as 0, so they never reach Double.valueOf.
        if (s.toString() == null || s.toString().equals("") || s.toString().equals(".")) {
            string = "0";
        } else {
            string = s.toString();
        }
        // A leading zero is normalized away before the amount is used
        if (Pattern.compile("^0[0-9]").matcher(string).find()) {
            // This pass only rewrites the field and returns, leaving investAmount and the interest
            // fields unchanged; for example, "05" matches and the field is replaced by the
            // parseAmount result, with the cursor moved to its end.
            String amount = "" + StringUtils.parseAmount(string);
            this.binding.amountEdit.setText(amount);
            this.binding.amountEdit.setSelection(amount.length());
            return;
        }
        // Input above the waiting amount is clamped: the field shows only the integer part, so
        // 1500.75 appears as "1500", while investAmount keeps the full 1500.75.
        if (Double.valueOf(string).doubleValue() > this.bondTender.get().getAccountWait()) {
            String amount = String.valueOf(new Double(this.bondTender.get().getAccountWait()).intValue());
            this.binding.amountEdit.setText(amount);
            this.binding.amountEdit.setSelection(amount.length());
            this.investAmount.set(String.valueOf(this.bondTender.get().getAccountWait()));
        } else {
            this.investAmount.set(string);
        }
        // Both branches end here, so the interest fields follow the stored amount rather than the
        // raw text.
        updateInterest(this.investAmount.get());
    }

    /**
     * The payment must come from the dialog path, because payPassword has to hold the encoded
     * value at this point; the payment type is the same 6 that the detail screen checked.
     */
    private void submitPayment() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("uuid", this.uuid);
        paramMap.put("id", this.bondId);
        paramMap.put("money", this.investAmount.get());
        paramMap.put("paypwd", this.payPassword);
        paramMap.put("mcrypt_key", this.passGuardKey);
        paramMap.put("session_id", this.bondTender.get().getSessionId());
        RDPayment.getInstance().getPayController().doPayment(null, 6, paramMap, new PayCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                // Only a failed payment reloads the tender data so that the shown limits are
                // refreshed; success leaves this model unchanged.
                if (!isSuccess) {
                    BondTenderViewModel.this.loadBondTender(BondTenderViewModel.this.bondId);
                }
            }
        });
    }

    public void onInvestClick(View view) {
        final Context context = view.getContext();
        double investMoney = Double.valueOf(this.investAmount.get()).doubleValue();
        // The minimum is enforced unless it is at least the waiting amount, in which case any
        // amount passes. For example, a minimum of 100 with 500 waiting rejects 50, but a minimum
        // of 100 with 80 waiting accepts it.
        if (investMoney >= this.bondTender.get().getMinBondMoney() || this.bondTender.get().getMinBondMoney() >= this.bondTender.get().getAccountWait()) {
            final DialogPwdBinding dialogBinding;
            // The checks run in order: an amount above the bond's remaining amount shows a toast,
            // an amount above the usable balance offers a recharge dialog, and otherwise the
            // password dialog opens if the key has arrived. Without the key the click does
            // nothing.
            if (investMoney > Double.valueOf(this.bond.getRemainAmount()).doubleValue()) {
                ToastUtils.showToast(view.getContext(), String.format(context.getString(R.string.investment_pass_maxamount), new Object[]{this.bond.getRemainAmount()}));
            } else if (investMoney > this.bondTender.get().getUseMoney()) {
                new DialogBuilder(context).setMessage(context.getString(R.string.investment_torecharge)).setNegativeButton(context.getString(R.string.cancel), null).setPositiveButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityUtils.launch(RechargeAct.class);
                        dialog.dismiss();
                    }
                }).create().show();
            } else if (this.passGuardKey != null) {
                // The dialog and its binding are built once and reused, and the keyboard is bound
                // with the key known at that time.
                if (this.passwordDialog == null) {
                    dialogBinding = (DialogPwdBinding) DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.dialog_pwd, null, false);
                    dialogBinding.mGridInfo.setVisibility(View.GONE);
                    ToastUtils.bindKeyboard(dialogBinding.mPwdEdit, this.passGuardKey);
                    this.passwordBinding = dialogBinding;
                    this.passwordDialog = DialogUtils.createDialog(view.getContext(), dialogBinding.getRoot(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The plain text is read only to check that it is not empty and has at
                            // least 8 characters.
                            BondTenderViewModel.this.payPassword = dialogBinding.mPwdEdit.getText().toString();
                            if (BondTenderViewModel.this.payPassword.equals("")) {
                                ToastUtils.showToast(view.getContext(), view.getContext().getString(R.string.investment_paypwd));
                            } else if (BondTenderViewModel.this.payPassword.length() < 8) {
                                ToastUtils.toast(BondTenderViewModel.this.binding.getRoot().getContext().getString(R.string.payment_account_input_password));
                            } else {
                                // After the checks, the value is replaced by the field's AES
                                // ciphertext and then Base64-encoded with the default flags before
                                // submitPayment reads it; the dialog closes only on this path.
                                BondTenderViewModel.this.payPassword = dialogBinding.mPwdEdit.getAESCiphertext();
                                BondTenderViewModel.this.payPassword = Base64.encodeToString(BondTenderViewModel.this.payPassword.getBytes(), 0);
                                BondTenderViewModel.this.submitPayment();
                                BondTenderViewModel.this.passwordDialog.dismiss();
                            }
                        }
                    });
                }
                this.passwordDialog.show();
            }
        } else {
            // The minimum appears as a plain double string, for example "100.0".
            ToastUtils.showToast(view.getContext(), String.format(context.getString(R.string.investment_less_minamount), new Object[]{"" + this.bondTender.get().getMinBondMoney()}));
        }
    }

    /**
     * Reloads the tender setup of the bond with this id.
     */
    public void loadBondTender(String id) {
        // Success replaces bondTender, which the amount checks read on the next click; errors go
        // to ApiErrorCallback.
        ApiClient.create(ProductService.class).bondInitialize(id).enqueue(new ApiErrorCallback<BondTenderMo>() {
            @Override
            public void onSuccess(Call<BondTenderMo> call, Response<BondTenderMo> response) {
                BondTenderViewModel.this.bondTender.set(response.body());
            }
        });
    }

    public boolean checkAmount() {
        // Free input stays enabled only when the minimum does not exceed the waiting amount and
        // the repay type is not "1". Otherwise the field is disabled and filled with the whole
        // waiting amount, for example "800.0", and false is returned.
        if (this.bondTender.get().getMinBondMoney() <= this.bondTender.get().getAccountWait() && !this.bond.getBorrowRepayType().equals("1")) {
            return true;
        }
        String amount = String.valueOf(this.bondTender.get().getAccountWait());
        this.binding.amountEdit.setEnabled(false);
        this.binding.amountEdit.setText(amount);
        this.investAmount.set(amount);
        updateInterest(amount);
        return false;
    }

    /**
     * totalInterest is the bond's whole interest scaled by amount over bond amount, interestAmount
     * is the amount times bondApr percent, and receivedAmount is the amount minus that. For
     * example, 1000 with allInterest 120 over 12000 gives 10.0; bondApr 2 gives 20.0 and 980.0.
     * Because the division is in double, a zero bond amount yields Infinity or NaN instead of an
     * exception.
     */
    private void updateInterest(String amount) {
        double interestWait = this.bondTender.get().getAllInterest();
        double earnings = (Double.valueOf(amount).doubleValue() * interestWait) / this.bondTender.get().getAmount();
        this.totalInterest.set(String.valueOf(earnings));
        interestWait = (Double.valueOf(amount).doubleValue() * this.bondTender.get().getBondApr()) / 100.0d;
        this.interestAmount.set(String.valueOf(interestWait));
        this.receivedAmount.set("" + (Double.valueOf(amount).doubleValue() - interestWait));
    }
}
