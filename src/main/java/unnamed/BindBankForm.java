/*
 * Backs the bank-card binding form. It loads the bank list, a session id and a prefilled phone
 * number, then fills one request object from the card number, its confirmation, the chosen bank
 * and the SMS order number. Each relevant change calls refreshSubmitState, which enables submit
 * only when every field rule holds. Submitting checks that the two card numbers match. A failed
 * submit loads the bank info again, which replaces the session id and phone.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.BindBnakMo;
import com.rd.sushidai.module.account.model.CodeMo;
import com.rd.sushidai.module.account.model.InitialAddBankMo;
import com.rd.sushidai.module.account.model.OpeningBankMo;
import com.rd.sushidai.module.more.activity.RDWebViewAct;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.network.api.BankService;
import com.rd.sushidai.network.entity.HttpResult;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.InputBindingUtils;
import com.rd.sushidai.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class BindBankForm {

  private Context                        context;
  private InputMethodManager             inputMethodManager;
  public  OptionPicker                   secondaryPicker;
  public  OptionPicker                   bankPicker;
  private AccountBankCardBindActBinding  view;
  /**
   * Collects every field sent to addBank. The card numbers are stored already passed through
   * InputBindingUtils.format.
   */
  private BindBnakMo                     bindRequest;

  public final ObservableField<InitialAddBankMo> bankInfo      = new ObservableField<>();
  public final ObservableField<Boolean>          submitEnabled = new ObservableField<>(false);
  public final ObservableField<Boolean>          phoneValid    = new ObservableField<>(false);
  /**
   * Starts true and then follows the protocol checkbox.
   */
  private      boolean                           agreed        = true;
  public final ObservableField<String>           phone         = new ObservableField<>("");
  public final ObservableField<String>           smsCode       = new ObservableField<>("");

  public BindBankForm(AccountBankCardBindActBinding view) {
    this.view = view;
    this.context = view.getRoot().getContext();
    this.inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    bindRequest = new BindBnakMo();
    loadBankInfo();
    InputBindingUtils.bind(view.cardNumberEdit, new InputBindingUtils.TextChangeListener() {
      @Override
      public void onTextChanged(String s) {
        onBankNoChanged(s);
      }
    });
    InputBindingUtils.bind(view.cardNumberConfirmEdit, new InputBindingUtils.TextChangeListener() {
      @Override
      public void onTextChanged(String newValue) {
        onConfirmAccountChanged(newValue);
      }
    });
    view.phoneEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Validity is read from the phone observable, not from the edited text s. For example, 11
        // characters is valid and 10 is not.
        phoneValid.set(phone.get() != null && phone.get().length() == 11);
        phoneValid.notifyChange();
        refreshSubmitState();
      }
    });
    // The name is not one of the submit conditions, but editing it still recomputes the button
    // state.
    view.nameEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        refreshSubmitState();
      }
    });
    view.protocolCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        agreed = isChecked;
        refreshSubmitState();
      }
    });
    SpannableString spannableString = new SpannableString("我已阅读并且同意《浙江民泰商业银行股份有限公司网络交易资金账户服务三方协议》");
    // Colours the text from the first "《" to the end of the string.
    spannableString.setSpan(new ForegroundColorSpan(view.getRoot().getContext().getResources().getColor(R.color.app_color_principal)), "我已阅读并且同意《浙江民泰商业银行股份有限公司网络交易资金账户服务三方协议》".indexOf("《"), "我已阅读并且同意《浙江民泰商业银行股份有限公司网络交易资金账户服务三方协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    view.firstActionText.setText(spannableString);
    initBankPicker();
  }

  public void onBankPickerClick(View view) {
    bankPicker.show();
    // Hides the soft keyboard so it does not cover the picker.
    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  private void initBankPicker() {
    bankPicker = new OptionPicker<>(context);
    bankPicker.setTitle(context.getString(R.string.dialog_bindbank));
    bankPicker.setOnOptionSelectedListener(new OptionPicker.OnOptionSelectedListener() {
      @Override
      public void onOptionSelected(int index1, int index2, int index3) {
        // index1 points into the same getMtBankList that loadBankInfo gave the picker. The chosen
        // bank's id is what isBankSelected checks.
        view.secondActionText.setText(((OpeningBankMo) bankInfo.get().getMtBankList().get(index1)).getPickerViewText());
        bindRequest.setDictBankId(((OpeningBankMo) bankInfo.get().getMtBankList().get(index1)).getId());
        refreshSubmitState();
      }
    });
  }

  public void onBankNoChanged(String account) {
    String value = InputBindingUtils.format(account);
    bindRequest.setBankNo(value);
    refreshSubmitState();
  }

  public void onConfirmAccountChanged(String account) {
    String value = InputBindingUtils.format(account);
    bindRequest.setComfirmAccount(value);
    refreshSubmitState();
  }

  public void onSubmitClick(View view) {
    submitBindBank();
  }

  public boolean isBankSelected() {
    return !TextUtils.isEmpty(bindRequest.getDictBankId());
  }

  /**
   * Every condition must hold at once: both card numbers set, a bank chosen, an 11-character
   * phone, a 6-character SMS code and the agreement checked. For example, a 5-digit code keeps
   * submit disabled.
   */
  public void refreshSubmitState() {
    if (!TextUtils.isEmpty(bindRequest.getBankNo()) && !TextUtils.isEmpty(bindRequest.getComfirmAccount()) && isBankSelected() && phone.get() != null && phone.get().length() == 11 && smsCode.get() != null && smsCode.get().length() == 6 && agreed) {
      submitEnabled.set(true);
    } else {
      submitEnabled.set(false);
    }
    submitEnabled.notifyChange();
  }

  /**
   * The countdown starts and the order number is stored only after the server accepts the request.
   * The order number goes into the bind request.
   */
  public void onSendCodeClick(final View v) {
    Call<CodeMo> call = ApiClient.create(AccountService.class).getCode(phone.get());
    CallHelper.track(call);
    call.enqueue(new ApiCallback<CodeMo>() {
      @Override
      public void onSuccess(Call<CodeMo> call, Response<CodeMo> response) {
        view.sendCodeButton.startCountdown();
        bindRequest.setBindOrderNo(response.body().getBindOrderNo());
        ToastUtils.show("验证码已发送");
      }
    });
  }

  private void loadBankInfo(){
    Call<InitialAddBankMo> call = ApiClient.create(BankService.class).toAddBank();
    CallHelper.track(call);
    call.enqueue(new ApiErrorCallback<InitialAddBankMo>() {
      @Override
      public void onSuccess(Call<InitialAddBankMo> call, Response<InitialAddBankMo> response) {
        // The session id goes into the bind request. The server's phone number replaces whatever
        // is in the phone field.
        bindRequest.setSession_id(response.body().getSessionId());
        phone.set(response.body().getMtBankPhone());
        bankInfo.set(response.body());

        bankPicker.setData(bankInfo.get().getMtBankList());
        bankPicker.setCyclic(false);
      }
    });
  }

  private void submitBindBank() {
    // Compares the formatted card numbers, so both were passed through the same format before the
    // comparison.
    if (!bindRequest.getBankNo().equals(bindRequest.getComfirmAccount())) {
      ToastUtils.show("两次银行账号输入不一致，请确认");
      return;
    }
    // The SMS code and phone are copied into the request only at submit time. The edits to them
    // are not stored as they happen.
    bindRequest.setBindPhoneCode(smsCode.get());
    bindRequest.setBankPhone(phone.get());
    Call<HttpResult> call = ApiClient.create(BankService.class).addBank(bindRequest);
    CallHelper.track(call);
    call.enqueue(new ApiCallback<HttpResult>() {
      @Override
      public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
        ToastUtils.show(ActivityUtils.currentActivity().getString(R.string.submit_success));
        ActivityUtils.currentActivity().finish();
      }

      @Override
      public void onFailure(Call<HttpResult> call, Throwable t) {
        // Reloads the bank info before the default failure handling, which gives a new session id
        // and resets the phone.
        loadBankInfo();
        super.onFailure(call, t);
      }
    });
  }

  public void onAgreementClick(View view) {
    Intent intent = new Intent();
    intent.putExtra("title", "三方存管协议V2.0(客户)----民泰银行");
    // Opens the three-party agreement in the in-app web view, using the agreement URL from
    // ServerUrls.
    intent.putExtra("url", ServerUrls.agreementUrl);
    ActivityUtils.startActivity(RDWebViewAct.class, intent);
  }
}
