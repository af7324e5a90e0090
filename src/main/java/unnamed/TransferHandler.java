/*
 * Runs a bond transfer form. The constructor starts loading transfer settings into toAddBond and
 * watches the amount field, capping it at the holding's remaining money. The two step buttons move
 * the discount rate by 0.1 within the settings' bounds. Confirm validates the form, builds a
 * request and, after a confirmation dialog, submits it. The watcher, setApr and the loader change
 * the object held in toAddBond and then call notifyChange, because changing the held object alone
 * does not notify bound views.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.DoAddBondMo;
import com.rd.sushidai.module.account.model.ToAddBondMo;
import com.rd.sushidai.module.account.model.TransferMo;
import com.rd.sushidai.module.more.activity.RDWebViewAct;
import com.rd.sushidai.network.api.ProductService;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.MathUtils;
import com.rd.sushidai.utils.StringUtils;
import com.rd.sushidai.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class TransferHandler {

    public ObservableField<ToAddBondMo> toAddBond = new ObservableField<ToAddBondMo>();

    public ObservableField<String> remainMoney = new ObservableField<>();
    AccountDoTransferActBinding binding;

    TransferMo transferMo;

    public TransferHandler(AccountDoTransferActBinding binding, TransferMo transferMo) {
        this.binding = binding;
        this.transferMo = transferMo;
        loadToAddBond();

        binding.moneyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double re = StringUtils.parseMoney(s.toString());
                // Remaining money arrives as text and is parsed on each keystroke. Example: with
                // 500 remaining, typing 800 replaces the text with 500 formatted. That setText
                // runs this method again, which finds no excess, and the outer call then stores
                // 500 as well.
                if (re > StringUtils.parseMoney(transferMo.getRemainMoney())) {
                    re = StringUtils.parseMoney(transferMo.getRemainMoney());
                    binding.moneyInput.setText(StringUtils.formatMoney(re));
                    Editable ea = binding.moneyInput.getText();
                    // Moves the cursor to the end of the replaced text.
                    Selection.setSelection(ea, ea.length());
                }
                // Skipped if the settings request has not returned yet, since toAddBond is still
                // empty.
                if (toAddBond.get() == null) {
                    return;
                }
                toAddBond.get().setMoney(re);
                toAddBond.notifyChange();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void onImageTwoClick(View view) {
        String apr = binding.discountApr.getText().toString();
        double dapr = StringUtils.parseMoney(apr.isEmpty() ? "0" : apr);
        // Rates in the settings are fractions and the field shows percent, hence the ×100; an
        // empty field counts as 0. With a maximum of 0.12, a value of 11.9 steps up by 0.1 to 12,
        // while 12 or more is kept and only re-formatted.
        if (dapr >= toAddBond.get().getMaxBondApr() * 100) {
            setApr(dapr);
            return;
        }
        setApr(MathUtils.add(dapr, 0.1));
    }

    public void onImageOneClick(View view) {
        String apr = binding.discountApr.getText().toString();
        double dapr = StringUtils.parseMoney(apr.isEmpty() ? "0" : apr);
        // Mirror of the increase: at or below the minimum the value is kept, otherwise 0.1 is
        // taken off.
        if (dapr <= toAddBond.get().getMinBondApr() * 100) {
            setApr(dapr);
            return;
        }
        setApr(MathUtils.subtract(dapr, 0.1));
    }

    private void setApr(double dapr) {
        // The percent value itself, not a fraction, is stored as the bond rate and is later sent
        // in the request.
        String apr1 = StringUtils.formatMoney(dapr);
        binding.discountApr.setText(apr1);
        toAddBond.get().setBondApr(dapr);
        toAddBond.notifyChange();
    }

    private void loadToAddBond() {
        Call<ToAddBondMo> call = ApiClient.create(ProductService.class).toAddBond();
        CallHelper.track(call);
        call.enqueue(new ApiErrorCallback<ToAddBondMo>() {
            @Override
            public void onSuccess(Call<ToAddBondMo> call, Response<ToAddBondMo> response) {
                ToAddBondMo addBondMo = response.body();
                // toAddBond is set before the amount text is written, so the watcher fired by
                // setText already finds the new settings and stores the amount in them.
                toAddBond.set(addBondMo);
                binding.nameInput.setText(transferMo.getBorrowName());
                remainMoney.set(transferMo.getRemainMoney());
                // The amount field is locked to the full remaining money when isTransferAllBond is
                // true or the minimum sell-all amount is at least the remaining money. For
                // example, a minimum of 1000 against 800 remaining locks the field at 800.
                // Otherwise the field starts empty and editable.
                if (addBondMo.isTransferAllBond() || addBondMo.getMinSoldAllAmount() >= StringUtils.parseMoney(transferMo.getRemainMoney())) {
                    binding.moneyInput.setEnabled(false);
                    binding.moneyInput.setText(StringUtils.formatMoney(transferMo.getRemainMoney()));
                } else {
                    binding.moneyInput.setEnabled(true);
                    binding.moneyInput.setText("");
                }
                // The rate always starts at the minimum, shown in percent.
                setApr(toAddBond.get().getMinBondApr() * 100);
            }
        });
    }

    public void onConfirmClick(View view) {
        // Nothing happens until settings with a session id have loaded.
        if (toAddBond.get() == null || toAddBond.get().getSessionId() == null) {
            return;
        }
        final String name = binding.nameInput.getText().toString();
        if (name.isEmpty()) {
            ToastUtils.showToast(binding.getRoot().getContext().getString(R.string.transfer_name_hint));
            return;
        }
        // This error is shown only when enabled() is false and the minimum sell-all amount does
        // not exceed the remaining money; the message includes that minimum.
        if (!toAddBond.get().enabled() && toAddBond.get().getMinSoldAllAmount() <= StringUtils.parseMoney(transferMo.getRemainMoney())) {
            ToastUtils.showToast(binding.getRoot().getContext().getString(R.string.transfer_money_err, toAddBond.get().getMinSoldAllAmount()));
            return;
        }
        if (toAddBond.get().getMoney() > StringUtils.parseMoney(transferMo.getRemainMoney())) {
            ToastUtils.showToast(binding.getRoot().getContext().getString(R.string.transfer_money_err1));
            return;
        }
        // The request is built from the form as it is at click time, so edits made while the
        // dialog is open are not included.
        final DoAddBondMo request = new DoAddBondMo();
        request.setKfid(transferMo.getKfid());
        request.setBorrow_tender_id(transferMo.getBorrowTenderId());
        request.setBorrow_id(transferMo.getBorrowId());
        request.setType(transferMo.getType());
        // String.valueOf on a double gives text such as "500.0" for 500.
        request.setBond_money(String.valueOf(toAddBond.get().getMoney()));
        request.setBond_name(name);
        request.setBond_apr(String.valueOf(toAddBond.get().getBondApr()));
        request.setSessionId(toAddBond.get().getSessionId());
        // Submission happens only from the dialog's click listener.
        AccountHelper.showDialogRes(R.string.transfer_sumit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                submitBond(request);
            }
        });
    }

    private void submitBond(final DoAddBondMo request) {
        Call<DoAddBondMo> call = ApiClient.create(ProductService.class).doAddBond(request);
        CallHelper.track(call);
        call.enqueue(new ApiCallback<DoAddBondMo>() {
            @Override
            public void onSuccess(Call<DoAddBondMo> call, Response<DoAddBondMo> response) {
                // On success, an activity is started for result on the top activity, with request
                // code 6 and an empty intent.
                ActivityUtils.startActivityForResult(ActivityUtils.getTopActivity(), 6, new Intent());
            }

            @Override
            public void onFailure(Call<DoAddBondMo> call, Throwable t) {
                // A failed submit reloads the settings before the usual failure handling; when
                // that reply arrives, it resets the amount field and the rate.
                loadToAddBond();
                super.onFailure(call, t);
            }
        });
    }

    public void onActionTextClick(View view) {
        // Does nothing until settings with a protocol URL have loaded.
        if (toAddBond.get() == null || toAddBond.get().getProtrcolUrl() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("title", binding.getRoot().getContext().getString(R.string.transfer_tips_two));
        intent.putExtra("url", toAddBond.get().getProtrcolUrl());
        ActivityUtils.startActivity(RDWebViewAct.class, intent);
    }
}
