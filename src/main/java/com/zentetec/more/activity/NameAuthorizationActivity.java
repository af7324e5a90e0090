/*
 * Collects bank card details to verify an account holder's identity in one of two modes: quick
 * mode, which needs the card, a reserved mobile number and an SMS code, and remittance mode, which
 * hides the mobile and SMS rows. initViews reads the AccountInfo extra, binds the views and starts
 * a background bank-list request. handleResponse dispatches on a request code in args[1]: 1 for
 * bank lists, 4 for the SMS send and 5 for the submission, the same numbers the RequestThread
 * calls are built with. The flags sendCodeStatus and submitStatus block duplicate requests while
 * one is pending. The outcome goes back to the caller through finishWithResult or
 * finishWithIntent.
 */
package com.zentetec.more.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zentetec.more.basil.ApiEndpoints;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.basil.RequestThread;
import com.zentetec.more.bean.AccountInfo;
import com.zentetec.more.bean.Bank;
import com.zentetec.more.bean.Province;
import com.zentetec.more.view.TimeButton;
import com.zentetec.more.view.TimeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BankListAdapter;
import unnamed.CityListAdapter;
import unnamed.Resources;
import unnamed.ResponseParser;
import unnamed.StringValidator;

public class NameAuthorizationActivity extends BaseActivity implements
		View.OnClickListener, TimeListener {
	private LinearLayout waitLayout;
	private ImageView waitImage;
	private TextView waitText;
	private AnimationDrawable waitAnimation;
	private AccountInfo accountInfo;
	private Button submitButton;
	private LinearLayout branchLayout;
	private Button remitButton;
	/**
	 * Views returned by bindTitleBar; entries 0 and 2 are given ids 1 and 2 in initViews, so
	 * onClick treats them as back and submit.
	 */
	private View[] titleViews;
	private TimeButton sendCodeButton;
	/**
	 * 1 lets a code request start; 0 means a request or the 60-second countdown is running. Failed
	 * validation, a non-321 reply or onTimeEnd set it back to 1.
	 */
	private int sendCodeStatus = 1;
	/**
	 * 1 lets a submission start; 0 while one is pending. Failed validation or the request-code-5
	 * reply set it back to 1.
	 */
	private int submitStatus = 1;
	private TextView companyNameText;
	private TextView platformNameText;
	private TextView platformAccountText;
	private TextView mddAccountText;
	private EditText amountEdit;
	private TextView explainText;
	private TextView remitExplainText;
	private TextView realNameText;
	private TextView idCardText;
	private EditText cardNoEdit;
	private EditText mobileEdit;
	private EditText smsCodeEdit;
	private EditText branchNameEdit;
	private Spinner bankTypeSpinner;
	private Spinner bankSpinner;
	private Spinner provinceSpinner;
	private Spinner citySpinner;
	/**
	 * Quick-mode banks (act 1, Bundle type 1); the bank spinner position indexes into this list or
	 * remitBankList, depending on authMode.
	 */
	private List<Bank> bankList;
	private List<Bank> remitBankList;
	private BankListAdapter bankAdapter;
	private CityListAdapter provinceAdapter;
	private CityListAdapter cityAdapter;
	Province selectedProvince;
	/** 省份列表，省份选择器的数据 */
	List<Province> provinces;
	/** 所选城市 */
	private Province selectedCity;

	// 1-快捷认证 2-汇款认证
	private int authMode = 1;

	@Override
	public int onTimeStart(View v) {
		return 0;
	}

	/**
	 * Runs when the countdown started in handleResponse finishes: restores the button label and
	 * allows a new SMS request.
	 */
	@Override
	public int onTimeEnd(View v) {
		sendCodeButton.setText("发送验证码");
		sendCodeStatus = 1;
		return 0;
	}

	@Override
	public int onTimeTick(int times, View v) {
		return 0;
	}

	/**
	 * Reports the same result as the title-bar back view (id 1): result 700, code 99, and a
	 * message saying the user stopped partway.
	 */
	@Override
	public void handleBack() {
		this.finishWithResult(
				700,
				99,
				"实名认证接口访问失败，用户中途停止操作",
				null);
	}

	/**
	 * Acts only when args[0] is 321. args[2] is the response body and, for bank lists, args[3] is
	 * the Bundle set on the thread. Code 1 is checked by its own if, before the 4/5 chain.
	 */
	public void handleResponse(Object... args) {
		if (321 == Integer.parseInt(args[0].toString())) {
			int requestCode = Integer.parseInt(args[1].toString());

			if (requestCode == 1) {
				// The Bundle "type" (1 or 2) decides whether the parsed list is stored as bankList
				// or remitBankList.
				android.os.Bundle bd = (android.os.Bundle) args[3];
				int bankType = bd.getInt("type");

				handleBankListResult(bankType, args[2].toString());
			}

			if (requestCode == 4) {
				Map<String, Object> resultMap = ResponseParser.parseSmsResult(args[2].toString());
				String message = "";

				// A blank server message is replaced by a fixed "sent" notice, so the toast always
				// has text.
				String msg = resultMap.get("message").toString();
				if (StringValidator.isBlank(msg))
					message = "已发送，发件人:京东/网银在线";
				else
					message = resultMap.get("message").toString();

				// Status 321 means the code was sent. The button then counts down from 60 and
				// sendCodeStatus stays 0 until onTimeEnd. Any other status re-enables sending at
				// once so the user can retry.
				if (Integer.parseInt(resultMap.get("status").toString()) == 321)
					sendCodeButton.startCountdown(60);
				else {
					sendCodeStatus = 1;
					sendCodeButton.setText("发送验证码");
				}

				Toast.makeText(this, message, 2000).show();
			} else if (requestCode == 5) {
				// The overlay is hidden and submission re-enabled before the status is read, so
				// every outcome that leaves the page open allows a resubmit.
				waitAnimation.stop();
				waitLayout.setVisibility(View.GONE);
				submitStatus = 1;

				Map<String, Object> resultMap = ResponseParser.parseLoanAccountInfo(args[2].toString());
				int status = Integer.parseInt(resultMap.get("status").toString());
				resultMap.get("message");

				// 88 is success: the activity finishes with result 100 and an intent carrying code
				// 88.
				if (88 == status) {
					Intent intent = new Intent();
					intent.putExtra("code", 88);
					intent.putExtra("message", "认证成功");
					this.finishWithIntent(100, intent);
				} else if (22 == status
						|| 26 == status
						|| 29 == status
						|| 31 == status
						|| 32 == status
						|| 33 == status
						|| 34 == status) {
					// these statuses leave the page open
				}
				else{
					
					// Any status other than 88 or those listed above closes the page with result
					// 700, code 102 and a system-error message.
					this.finishWithResult(
							700,
							102,
							"认证失败，系统异常",
							null);
				}
			}
		}
	}

	/**
	 * 城市选择器选中的城市
	 */
	void selectCity(Province city) {
		selectedCity = city;
	}

	@Override
	public void onDataReceived(int type, int requestId, String msg, Bundle extra,Object... args) {
		
	}

	protected void initViews() {
		accountInfo = (AccountInfo) this.getIntent().getSerializableExtra(
				"user");
		// With no "user" extra the method returns before binding any view or listener. The map
		// built here is discarded.
		if (accountInfo == null) {
			Map<String, Object> resultMap = new HashMap<String, Object>();
			resultMap.put("message", "系统异常,请重试");
			return;
		}
		waitLayout = (LinearLayout) findViewById(Resources.Id.wait_layout);
		waitImage = (ImageView) findViewById(Resources.Id.wait_image);
		waitText = (TextView) findViewById(Resources.Id.wait_text);
		companyNameText = (TextView) findViewById(Resources.Id.company_name);
		platformNameText = (TextView) findViewById(Resources.Id.platform_name);
		platformAccountText = (TextView) findViewById(Resources.Id.platform_account);
		mddAccountText = (TextView) findViewById(Resources.Id.mdd_account);
		explainText = (TextView) findViewById(Resources.Id.explain_text);
		bankSpinner = (Spinner) findViewById(Resources.Id.bank_spinner);
		bankTypeSpinner = (Spinner) findViewById(Resources.Id.bank_type_spinner);
		View cityLayout = findViewById(Resources.Id.city_layout);
		branchLayout = (LinearLayout) findViewById(Resources.Id.branchbankname);
		remitButton = (Button) findViewById(Resources.Id.bind_remit_btn);
		// The amount, name, card and mobile rows share child ids (name, name_text), so each lookup
		// goes through its row container to reach the right child.
		amountEdit = (EditText) findViewById(Resources.Id.amount)
				.findViewById(Resources.Id.name_text);
		TextView amountName = (TextView) findViewById(Resources.Id.amount)
				.findViewById(Resources.Id.name);
		amountName.setText("汇款金额:");
		TextView typeLabelView = (TextView) findViewById(Resources.Id.bank_type);
		typeLabelView.setText("卡  类  型:");

		TextView bankLabelView = (TextView) findViewById(Resources.Id.bank);
		bankLabelView.setText("开  户  行:");

		remitExplainText = (TextView) findViewById(Resources.Id.remit_explain);
		provinceSpinner = (Spinner) findViewById(Resources.Id.province_spinner);
		citySpinner = (Spinner) findViewById(Resources.Id.city_spinner);
		View bankNameWarn = findViewById(Resources.Id.bank_text);
		// Both city adapters start with null data.
		provinceAdapter = new CityListAdapter(this, null);
		provinceSpinner.setAdapter(provinceAdapter);
		cityAdapter = new CityListAdapter(this, null);
		citySpinner.setAdapter(cityAdapter);

		// The animation starts now because the bank-list request below runs while the overlay is
		// visible; handleBankListResult stops it.
		waitImage.setBackgroundResource(Resources.Drawable2.anim_wait);
		waitAnimation = (AnimationDrawable) waitImage.getBackground();

		waitAnimation.start();

		titleViews = bindTitleBar(findViewById(Resources.Id.three_title), "乾多多认证",
				null);

		// bankList is still null here, so the adapter starts empty until handleBankListResult sets
		// its items.
		if (bankAdapter == null) {
			bankAdapter = new BankListAdapter(bankList, this);
			bankSpinner.setAdapter(bankAdapter);
		}

		// act 1 asks for the quick-mode bank list. Bundle type 1 tells handleBankListResult to
		// store it in bankList; switchMode uses act 2 and type 2.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("phone", "1");
		params.put("cardtype", "0");
		params.put("act", "1");
		RequestThread thread = new RequestThread(
				ApiEndpoints.getBaseUrl() + ApiEndpoints.getBankListPath(), params, 1);
		Bundle data = new Bundle();
		data.putInt("type", 1);
		thread.setData(data);
		thread.start();

		realNameText = (TextView) findViewById(Resources.Id.username)
				.findViewById(Resources.Id.name_text);
		idCardText = (TextView) findViewById(Resources.Id.idcard)
				.findViewById(Resources.Id.name_text);
		TextView realNameLabel = (TextView) findViewById(Resources.Id.username)
				.findViewById(Resources.Id.name);
		realNameLabel.setText("开  户  名:");
		TextView idCardLabel = (TextView) findViewById(Resources.Id.idcard)
				.findViewById(Resources.Id.name);
		idCardLabel.setText("证  件  号:");
		cardNoEdit = (EditText) findViewById(Resources.Id.cardno)
				.findViewById(Resources.Id.name_text);
		mobileEdit = (EditText) findViewById(Resources.Id.mobile)
				.findViewById(Resources.Id.name_text);
		smsCodeEdit = (EditText) findViewById(Resources.Id.message)
				.findViewById(Resources.Id.code_text);
		branchNameEdit = (EditText) branchLayout
				.findViewById(Resources.Id.name_text);
		sendCodeButton = (TimeButton) findViewById(Resources.Id.message)
				.findViewById(Resources.Id.send_code);
		submitButton = (Button) findViewById(Resources.Id.recharge_submit);

		cardNoEdit.setHint("请输入银行银行卡号");
		mobileEdit.setHint("请输入手机号码");
		smsCodeEdit.setHint("请输入短信验证码");
		branchNameEdit.setHint("请输入支行名称");
		amountEdit.setHint("请输入汇款金额");
		TextView cardNoLabelView = (TextView) findViewById(Resources.Id.cardno)
				.findViewById(Resources.Id.name);
		cardNoLabelView.setText("银行账号:");
		TextView mobileLabelView = (TextView) findViewById(Resources.Id.mobile)
				.findViewById(Resources.Id.name);
		mobileLabelView.setText("预留号码:");
		TextView branchLabelView = (TextView) branchLayout
				.findViewById(Resources.Id.name);
		branchLabelView.setText("支行名称:");

		companyNameText.setText(accountInfo.getCompanyName());
		platformNameText.setText(accountInfo.getPlatformName());
		platformAccountText.setText(accountInfo.getPlatformAccount());
		mddAccountText.setText(accountInfo.getMddAccount());
		explainText.setText("你正在进行乾多多身份认证，请输入"
				+ accountInfo.getRealname() + "的银行卡信息");

		// Loan type 1 hides the mode-choice buttons. The same loan type makes submitAuthorization
		// send TxtCardType.
		if (accountInfo.getLoanType() == 1)
			findViewById(Resources.Id.choose_btn_layout).setVisibility(
					View.GONE);

		realNameText.setText(accountInfo.getRealname());
		idCardText.setText(accountInfo.getIdcard());
		ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(
				this,
				android.R.layout.simple_spinner_item,
				buildCardTypes());
		bankTypeSpinner.setAdapter(typeAdapter);

		// These ids (1, 2, 3, 4, 6) replace the layout ids and are the cases onClick switches on.
		titleViews[0].setId(1);
		titleViews[2].setId(2);

		sendCodeButton.setId(3);
		submitButton.setId(4);
		remitButton.setId(6);

		titleViews[0].setOnClickListener(this);
		titleViews[2].setOnClickListener(this);
		sendCodeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		remitButton.setOnClickListener(this);

		sendCodeButton.setOnTimeListener(this);
		provinceSpinner.setOnItemSelectedListener(new NameAuthProvinceListener(
				this));
		citySpinner.setOnItemSelectedListener(new NameAuthCityListener(this));
	}

	/**
	 * Card type 0 gives only a debit entry; any other value gives debit then credit.
	 * submitAuthorization rebuilds this list to turn the spinner position back into a label, so
	 * the order must match the spinner adapter.
	 */
	protected List<String> buildCardTypes() {
		List<String> cardTypes = new ArrayList<String>();

		if (accountInfo.getCardType() == 0)
			cardTypes.add("借记卡");
		else {
			cardTypes.add("借记卡");
			cardTypes.add("信用卡");
		}

		return cardTypes;
	}

	/**
	 * A parse result of null still overwrites the stored list for types 1 and 2, but the adapter
	 * keeps its previous items. A type other than 1 or 2 is shown but not stored.
	 */
	protected void handleBankListResult(int type, String result) {
		waitAnimation.stop();
		waitLayout.setVisibility(View.GONE);

		List<Bank> bankList = ResponseParser.parseBankList(result);

		if (type == 1)
			this.bankList = bankList;
		else if (type == 2)
			this.remitBankList = bankList;

		if (bankList != null) {
			bankAdapter.setItems(bankList);
			bankAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Only the remit button changes state; any other button leaves the page as it is. A cached,
	 * non-empty remittance list is shown directly. Otherwise the overlay is shown and the list is
	 * requested with act 2.
	 */
	protected void switchMode(Button selected) {
		if (selected.equals(remitButton)) {
			authMode = 2;
			selected.setBackgroundResource(Resources.Drawable2.bind_remit_on);
			((Button) findViewById(Resources.Id.bind_quick_btn)).setBackgroundResource(Resources.Drawable2.bind_quick);
			remitExplainText.setVisibility(View.VISIBLE);
			findViewById(Resources.Id.mobile).setVisibility(View.GONE);
			findViewById(Resources.Id.message).setVisibility(View.GONE);

			if ((remitBankList != null) && (remitBankList.size() > 0)) {
				bankAdapter.setItems(remitBankList);
				bankAdapter.notifyDataSetChanged();
			} else {
				waitAnimation.start();
				waitText.setText("正在获取银行列表,请稍等!");
				waitLayout.setVisibility(View.VISIBLE);

				Map<String, Object> params = new HashMap<String, Object>();
				params.put("phone", "1");
				params.put("cardtype", "0");
				params.put("act", "2");

				RequestThread thread = new RequestThread(ApiEndpoints.getBaseUrl() + ApiEndpoints.getBankListPath(), params, 1);
				Bundle data = new Bundle();
				data.putInt("type", 2);
				thread.setData(data);
				thread.start();
			}
		}
	}

	protected void submitAuthorization() {
		// Setting the flag to 0 before validation blocks a second tap; each early exit below sets
		// it back to 1.
		if (submitStatus == 0)
			return;
		else
			submitStatus = 0;

		Map<String, Object> params = new HashMap<String, Object>();
		String cardNo = cardNoEdit.getText().toString();

		if (StringValidator.isDigitSequence(cardNo) == false) {
			submitStatus = 1;
			Toast.makeText(NameAuthorizationActivity.this, "请输入正确的银行卡号",
					2000).show();
		} else {
			String mobile = mobileEdit.getText().toString();
			String smsCode = smsCodeEdit.getText().toString();

			params.put("phone", "1");
			params.put("tempid", accountInfo.getMid());

			// For loan type 1, TxtCardType is "0" when the selected entry is the debit label and
			// "1" otherwise.
			if (accountInfo.getLoanType() == 1) {
				if ("借记卡".equals(buildCardTypes().get(
						bankTypeSpinner.getSelectedItemPosition())))
					params.put("TxtCardType", "0");
				else
					params.put("TxtCardType", "1");
			}

			// Fails when the list for the current mode has not loaded yet or nothing is selected.
			// This prevents an index of -1 or a null list.
			List<Bank> modeBankList = authMode == 2 ? remitBankList : bankList;
			if (modeBankList == null || bankSpinner.getSelectedItemPosition() < 0) {
				submitStatus = 1;
				Toast.makeText(NameAuthorizationActivity.this, "请选择开户行",
						2000).show();
				return;
			}
			// The spinner position is used as an index into the current mode's bank list, so the
			// adapter items and that list must stay in the same order.
			params.put("TxtBankCode", String.valueOf(modeBankList.get(
					bankSpinner.getSelectedItemPosition()).getId()));
			params.put("TxtCardNo", cardNo);

			// Mobile and SMS code are checked only in quick mode. In remittance mode their
			// possibly blank values are still sent.
			if (authMode != 2) {
				if (StringValidator.isMobile(mobile) == false) {
					submitStatus = 1;
					Toast.makeText(NameAuthorizationActivity.this, "请输入正确的手机号码",
							2000).show();
					return;
				}

				if (StringValidator.isBlank(smsCode)) {
					submitStatus = 1;
					Toast.makeText(NameAuthorizationActivity.this, "请输入短信验证码",
							2000).show();
					return;
				}
			}

			params.put("Mobile", mobile);
			params.put("paycode", smsCode);
			waitText.setText("正在认证，请稍等");
			waitLayout.setVisibility(View.VISIBLE);
			waitAnimation.start();

			// Request code 5 routes the reply to handleResponse, which hides the overlay and
			// resets submitStatus.
			RequestThread thread = new RequestThread(ApiEndpoints.getBaseUrl() + ApiEndpoints.getAuthPath(), params,
					5);
			thread.start();


		}
	}

	@Override
	public void onClick(View v) {
		// Ids come from initViews: 1 back, 2 and 4 submit, 3 send SMS code, 6 switch to remittance
		// mode.
		switch (v.getId()) {
		case 1: {
			this.finishWithResult(
					700,
					99,
					"实名认证接口访问失败，用户中途停止操作",
					null);
			break;
		}
		case 2: {
			submitAuthorization();
			break;
		}
		case 3: {
			if (sendCodeStatus == 0)
				break;
			else
				sendCodeStatus = 0;
			

			Map<String, Object> params = new HashMap<String, Object>();
			String cardNo = cardNoEdit.getText().toString();

			if (!StringValidator.isDigitSequence(cardNo)) {
				sendCodeStatus = 1;
				Toast.makeText(NameAuthorizationActivity.this, "请输入正确的银行卡号",
						2000).show();
				break;
			}

			String mobile = mobileEdit.getText().toString();

			if (!StringValidator.isMobile(mobile)) {
				sendCodeStatus = 1;
				Toast.makeText(NameAuthorizationActivity.this, "请输入正确的手机号码",
						2000).show();
				return;
			}

	
				// The SMS request always uses the quick-mode list, whatever authMode is.
				if (bankList == null || bankSpinner.getSelectedItemPosition() < 0) {
					sendCodeStatus = 1;
					Toast.makeText(NameAuthorizationActivity.this, "请选择开户行",
							2000).show();
					break;
				}
				sendCodeButton.setText("正在发送...");
				// The SMS request sends the bank's getCode() value, while submission sends getId()
				// as TxtBankCode.
				params.put("bank", bankList.get(
						bankSpinner.getSelectedItemPosition()).getCode());
				params.put("cardNumber", cardNo);
				params.put("realName", accountInfo.getRealname());
				params.put("paperKind", "I");
				// A blank account amount is sent as "0.01".
				params.put(
						"amount",
						StringValidator.isBlank(accountInfo.getAmount()) ? "0.01"
								: accountInfo.getAmount());
				params.put("paperNO", accountInfo.getIdcard());
				params.put("phoneNO", mobile);

				RequestThread thread = new RequestThread(ApiEndpoints.getBaseUrl() + ApiEndpoints.getSendCodePath(),
						params, 4);
				thread.start();
			
			break;
		}
		case 6: {
			switchMode(remitButton);
			break;
		}
		// With no break, case 4 falls into default, which only breaks, so it behaves like case 2.
		case 4:{
			submitAuthorization();
			}
		default:
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Resources.Layout.activity_threeinone);
		this.statusCode = 100;
		// initViews reads the same extra again, so its own null check decides whether the page
		// gets bound.
		accountInfo = (AccountInfo) this.getIntent().getSerializableExtra(
				"user");
		initViews();
	}
}
