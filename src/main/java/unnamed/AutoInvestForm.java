/*
 * Backs the automatic-investment settings form. The constructor loads the current settings, the
 * usable balance and an encryption key from the server, and these requests finish in no fixed
 * order. Every button and text handler changes the one settings object held in `detail` in place
 * and then calls notifyChange so the bound views redraw. Submitting checks the fields for the
 * chosen tender style and needs the key before it shows a password dialog. The dialog sends the
 * encrypted password and the settings through the payment controller.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.view.LayoutInflater;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.AccountMo;
import com.rd.sushidai.module.account.model.AutoTenderDetailMo;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.network.api.PayService;
import com.rd.sushidai.network.entity.RandomMo;
import com.rd.sushidai.payment.PayCallBack;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.DialogUtils;
import com.rd.sushidai.utils.InputBindingUtils;
import com.rd.sushidai.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class AutoInvestForm {

  private AccountAutoSetupActBinder formView;
  private Dialog passwordDialog;
  private DialogPwdBinding passwordBinding;
  /**
   * Usable account balance as the server returns it; shown only, never checked here.
   */
  public ObservableField<String> moneyText = new ObservableField<>();
  /**
   * The settings object is edited through its setters and not replaced, so each edit must be
   * followed by notifyChange or the binding keeps showing old values.
   */
  public ObservableField<AutoTenderDetailMo> detail = new ObservableField<>();
  /**
   * Chooses the payment operation in submitTender: 8 when true, 16 otherwise.
   */
  public boolean firstSetup = false;
  public OptionPicker timeLimitDownPicker;
  public OptionPicker timeLimitUpPicker;

  /**
   * Holds the typed plain text only long enough for the length checks, then is overwritten with
   * the AES ciphertext that gets sent.
   */
  private String payPassword;

  // Null until the server returns the key; the password dialog does not open before then
  private String mcryptKey;

  /**
   * The pickers are built before any request starts, so their listeners exist before the settings
   * arrive.
   */
  public AutoInvestForm(AccountAutoSetupActBinder formView, boolean isFirst) {
    this.formView = formView;
    this.firstSetup = isFirst;
    initPickers();
    loadDetail();
    loadUseMoney();
    // Sets the key asynchronously. If the password dialog was already built, its secure input is
    // bound again with the new key.
    ApiClient.create(PayService.class).getPassGuardRandom().enqueue(new ApiCallback<RandomMo>() {
      @Override
      public void onSuccess(Call<RandomMo> call, Response<RandomMo> response) {
        // The same key is later sent as mcrypt_key next to the encrypted password.
        mcryptKey = response.body().getMcrypt_key();
        if (passwordBinding != null) {
          ToastUtils.bindSecureInput(passwordBinding.mPwdEdit, mcryptKey);
        }
      }
    });
  }

  public void loadDetail() {
    Call<AutoTenderDetailMo> call = ApiClient.create(AccountService.class).autoTenderDetail();
    CallHelper.track(call);
    call.enqueue(new ApiCallback<AutoTenderDetailMo>() {
      @Override
      public void onSuccess(Call<AutoTenderDetailMo> call, Response<AutoTenderDetailMo> response) {
        detail.set(response.body());
      }
    });
  }

  public void loadUseMoney() {
    ApiClient.create(AccountService.class).basic().enqueue(new ApiCallback<AccountMo>() {
      @Override
      public void onSuccess(Call<AccountMo> call, Response<AccountMo> response) {
        moneyText.set(response.body().getUseMoney());
      }
    });
  }

  /**
   * The lower-limit list has one extra leading entry (month0) before the monthTips items, and the
   * upper-limit list does not. So a picker index maps to the same value in both. Picking the first
   * monthTips item gives index 1 in the lower picker and sets timelimitDown 1. It gives index 0 in
   * the upper picker and sets timelimitUp 0 + 1 = 1.
   */
  private void initPickers() {
    Context context = formView.getRoot().getContext();
    final ArrayList<String> days = new ArrayList<>();
    final ArrayList<String> weeks = new ArrayList<>();
    String[] items = context.getResources().getStringArray(R.array.monthTips);
    days.add(context.getString(R.string.month0));
    for (String item : items) {
      days.add(item);
    }

    for (String item : items) {
      weeks.add(item);
    }

    timeLimitDownPicker = new OptionPicker<>(context);
    timeLimitDownPicker.setData(days);
    timeLimitDownPicker.setCyclic(false);
    timeLimitDownPicker.setOnOptionSelectedListener(new OptionPicker.OnOptionSelectedListener() {
      @Override
      public void onOptionSelected(int index1, int index2, int index3) {
        detail.get().setTimelimitDown(index1);
        detail.notifyChange();
      }
    });

    timeLimitUpPicker = new OptionPicker<>(context);
    timeLimitUpPicker.setData(weeks);
    timeLimitUpPicker.setCyclic(false);
    timeLimitUpPicker.setOnOptionSelectedListener(new OptionPicker.OnOptionSelectedListener() {
      @Override
      public void onOptionSelected(int index1, int index2, int index3) {
        // Adds 1 because the upper list has no leading entry, so index 0 must mean value 1.
        detail.get().setTimelimitUp(index1 + 1);
        detail.notifyChange();
      }
    });
  }

  /**
   * Style 1 clears all three amount fields, and onSubmitClick runs no amount checks for it.
   */
  public void onStyleFixedClick(View v) {
    detail.get().setMoney("");
    detail.get().setMax("");
    detail.get().setMin("");
    selectStyle(1);
  }

  /**
   * 定额投资
   */
  public void onStyleRangeClick(View v) {
    detail.get().setMax("");
    detail.get().setMin("");
    selectStyle(2);
  }

  /**
   * 区间投资
   */
  public void onStyleMoneyClick(View v) {
    detail.get().setMoney("");
    selectStyle(3);
  }

  /**
   * Drops focus from the three amount inputs before switching style. Any style choice also marks
   * the setting as enabled.
   */
  private void selectStyle(int type) {
    formView.moneyInput.clearFocus();
    formView.maxInput.clearFocus();
    formView.minInput.clearFocus();
    detail.get().setTenderStyle(type);
    detail.get().setEnable(true);
    detail.notifyChange();
  }

  /**
   * Resets the range to a lower value of 1 and an upper value of 0. onTimeUpClick turns an upper
   * value of 0 or less into 1.
   */
  public void onTimeLimitResetClick(View v) {
    detail.get().setTimelimitDown(1);
    setTimeLimitUp(0);
  }

  public void onTimeUpClick(View view) {
    if (detail.get().getTimelimitUp() <= 0) {
      setTimeLimitUp(1);
    }
  }

  public void showDownPicker(View view) {
    timeLimitDownPicker.show();
  }

  public void showUpPicker(View view) {
    timeLimitUpPicker.show();
  }

  private void setTimeLimitUp(int value) {
    detail.get().setTimelimitUp(value);
    detail.notifyChange();
  }

  public void onAprResetClick(View view) {
    formView.aprInput.setText("");
    formView.aprInput.clearFocus();
    // Runs after the text is cleared, so "0" is the last value written even if a text listener
    // fires on the cleared field and stores "".
    setAprDown("0");
  }

  public void onAprClearClick(View view) {
    setAprDown("");
  }

  private void setAprDown(String value) {
    detail.get().setAprDown(value);
    detail.notifyChange();
  }

  public void onAprTagOneClick(View view) {
    toggleStyle("1");
  }

  public void onAprTagTwoClick(View view) {
    toggleStyle("2");
  }

  public void onAprTagThreeClick(View view) {
    toggleStyle("3");
  }

  /**
   * Flips one tag in the style set: it is removed if present and added if not. onSubmitClick
   * rejects an empty set.
   */
  private void toggleStyle(String value) {
    if (detail.get().isStyleContains(value)) {
      detail.get().removeStyle(value);
    } else {
      detail.get().addStyle(value);
    }
    detail.notifyChange();
  }

  /**
   * Checks run in order, and the first one that fails shows its toast and returns with nothing
   * sent.
   */
  public void onSubmitClick(View view) {
    final AutoTenderDetailMo detail = this.detail.get();
    if (detail.getTenderStyle() == 2) {
      if (detail.getMoney().isEmpty()) {
        ToastUtils.show(R.string.auto_invest_toast1);
        return;
      }
      // For example, an amount of "50" parses to 50, which is below 100 and shows toast2.
      if (Integer.parseInt(detail.getMoney()) < 100) {
        ToastUtils.show(R.string.auto_invest_toast2);
        return;
      }
    } else if (detail.getTenderStyle() == 3) {
      if (detail.getMin().isEmpty()) {
        ToastUtils.show(R.string.auto_invest_toast4);
        return;
      }

      if (detail.getMax().isEmpty()) {
        ToastUtils.show(R.string.auto_invest_toast5);
        return;
      }
      if (Integer.parseInt(detail.getMin()) < 100) {
        ToastUtils.show(R.string.auto_invest_toast2);
        return;
      }

      // For example, min "500" and max "200" fail here because 200 < 500.
      if (Integer.parseInt(detail.getMax()) < Integer.parseInt(detail.getMin())) {
        ToastUtils.show(R.string.auto_invest_toast3);
        return;
      }
    }

    // The range is compared only when isTime() is false. For example, a lower value of 6 with an
    // upper value of 3 is rejected.
    if (!detail.isTime() && detail.getTimelimitDown() > detail.getTimelimitUp()) {
      ToastUtils.show(R.string.auto_invest_toast8);
      return;
    }

    // When isApr() is false, an empty rate blocks submit. When it is true, the rate is forced to
    // "0" before it is sent.
    if (!detail.isApr()) {
      if (detail.getAprDown().isEmpty() && !detail.getAprDown().equals("0")) {
        ToastUtils.show(R.string.auto_invest_toast9);
        return;
      }
    } else {
      detail.setAprDown("0");
    }

    if (detail.getStyle().trim().isEmpty()) {
      ToastUtils.show(R.string.auto_invest_toast12);
      return;
    }

    // Returns without a message until the constructor's key request has finished.
    if (mcryptKey == null) {
      return;
    }
    // The dialog and its binding are built on the first submit only and reused after that. The
    // constructor callback uses passwordBinding to rebind the key if the key arrives later.
    if (passwordDialog == null) {
      LayoutInflater mInflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      passwordBinding = DataBindingUtil.inflate(mInflater, R.layout.dialog_pwd, null, false);
      passwordBinding.mGridInfo.setVisibility(View.GONE);
      ToastUtils.bindSecureInput(passwordBinding.mPwdEdit, mcryptKey);
      passwordDialog = DialogUtils.showDialog(view.getContext(), passwordBinding.getRoot(), new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          payPassword = passwordBinding.mPwdEdit.getText().toString();
          if (payPassword.equals("")) {
            ToastUtils.show(v.getContext(), v.getContext().getString(R.string.investment_paypwd));
            return;
          }
          // Length is checked on the plain text, so for example "1234567" (7 characters) is
          // rejected.
          if (payPassword.length() < 8) {
            ToastUtils.show(formView.getRoot().getContext().getString(R.string.payment_account_input_password));
            return;
          }
          // Replaces the plain text with the ciphertext from the secure input before anything is
          // sent.
          payPassword = passwordBinding.mPwdEdit.getAESCiphertext();
          submitTender(detail);
          passwordDialog.dismiss();
        }
      });
    }
    passwordDialog.show();
  }

  /**
   * Turns the settings into request parameters and adds the encrypted password and key. A
   * ParamException is only printed, so no payment call is made. The current activity finishes only
   * when the payment callback reports true.
   */
  private void submitTender(AutoTenderDetailMo detail) {

    try {
      HashMap<String, Object> map = RequestParamBuilder.from(detail).build();
      map.put("paypwd", payPassword);
      map.put("mcrypt_key", mcryptKey);
      PayCallBack callBack = new PayCallBack() {
        @Override
        public void callBack(boolean b) {
          if (b) {
            ActivityUtils.finishCurrent();
          }
        }
      };
      if (firstSetup) {
        RDPayment.getInstance().getPayController().doPayment(null, 8, map, callBack);
      } else {
        RDPayment.getInstance().getPayController().doPayment(null, 16, map, callBack);
      }
    } catch (ParamException e) {
      e.printStackTrace();
    }
  }

  /**
   * Each amount listener stores the raw text into the settings and redraws, which keeps validation
   * working on the latest typed values.
   */
  public InputBindingUtils.TextChangeListener moneyListener = new InputBindingUtils.TextChangeListener() {
    @Override
    public void onTextChanged(String newValue) {
      String currentValue = newValue;
      detail.get().setMoney(currentValue);
      detail.notifyChange();
    }
  };

  public InputBindingUtils.TextChangeListener minListener = new InputBindingUtils.TextChangeListener() {
    @Override
    public void onTextChanged(String newValue) {
      String currentValue = newValue;
      detail.get().setMin(currentValue);
      detail.notifyChange();
    }
  };

  public InputBindingUtils.TextChangeListener maxListener = new InputBindingUtils.TextChangeListener() {
    @Override
    public void onTextChanged(String newValue) {
      String currentValue = newValue;
      detail.get().setMax(currentValue);
      detail.notifyChange();
    }
  };

  public InputBindingUtils.TextChangeListener aprListener = new InputBindingUtils.TextChangeListener() {
    @Override
    public void onTextChanged(String newValue) {
      String currentValue = newValue;
      // A typed "0" is stored as "", so entering 0 counts as an empty rate in onSubmitClick.
      if (currentValue.equals("0")) {
        currentValue = "";
      }
      detail.get().setAprDown(currentValue);
      detail.notifyChange();
    }
  };
}
