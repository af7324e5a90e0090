/*
 * Collects a bank card number, the card's reserved mobile number and an SMS code for a recharge
 * whose amount and account details arrive in the launching Intent. It then posts two requests
 * through RequestDispatcher: request id 1 asks for the SMS code and request id 2 submits the
 * recharge. onCreate must run first, because it reads the extras, binds the views, pre-fills from
 * the first saved card and gives views the small integer ids that onClick switches on. Replies
 * arrive in onDataReceived, which either resets the send-code button or ends the activity through
 * finishWithResult with a status and a message. codeState and actionState stop repeated clicks
 * while a request is pending.
 */
package com.zentetec.more.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zentetec.more.basil.ApiEndpoints;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.basil.InputFormatWatcher;
import com.zentetec.more.bean.AccountInfo;
import com.zentetec.more.bean.Bank;
import com.zentetec.more.bean.Card;
import com.zentetec.more.bean.RechargeData;
import com.zentetec.more.view.CommonDialog;
import com.zentetec.more.view.EnterMessageListener;
import com.zentetec.more.view.MessagePopup;
import com.zentetec.more.view.TimeButton;
import com.zentetec.more.view.TimeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.BankListAdapter;
import unnamed.CardNoFormatter;
import unnamed.RequestDispatcher;
import unnamed.Resources;
import unnamed.ResponseParser;
import unnamed.StringValidator;

public class RechargeActivity extends BaseActivity implements View.OnClickListener,
		EnterMessageListener, TimeListener {
	// 平台账号;
	private TextView platformAccountText;
	// 支付平台账号;
	private TextView mddAccountText;
	// 用户信息layout;
	private LinearLayout userInfoLayout;
	// 用户信息展开;
	private ImageView expandIcon;
	// 布局执行动画;
	private Animation scaleAnim;
	// 对话框;
	private CommonDialog dialog;
	// 发送短信验证码提示;
	private MessagePopup loadingPopup;
	// 充值中;
	private MessagePopup rechargingPopup;

	// 用户数据;
	private AccountInfo accountInfo;
	// 充值数据;
	private RechargeData rechargeData;
	// 银行数据;
	private List bankList;
	// cardlist数据;
	private List cardList;
	// bankspinner adapter;
	private BankListAdapter bankAdapter;

	private TextView amountLabel;
	private TextView usernameLabel;
	private TextView idcardLabel;
	private TextView cardNoLabel;
	private TextView mobileLabel;

	private TextView amountText;
	private TextView usernameText;
	private TextView idcardText;

	private EditText cardNoEdit;
	private EditText mobileEdit;
	private EditText codeEdit;

	private TimeButton sendCodeButton;

	private Spinner bankSpinner;

	private Button submitButton;
	private ImageView cardImage;

	/**
	 * Holds the views returned by bindTitleBar. Index 0 is wired as back (id 1) and index 2 as the
	 * title-bar submit (id 2); index 1 is not used here.
	 */
	private View[] titleViews;

	/**
	 * Holds the saved card whose real number is sent whenever the card field shows a masked
	 * number. It is set from the first entry of cardList or from the result of UserCardActivity.
	 */
	private Card selectedCard;

	// -1-正在发送;1-未发送;
	private int codeState = 1;
	// 充值按钮状态 -1-提交中;1-未提交
	private int actionState = 1;
	// 用户信息展开状态;0-折叠状态1-展开状态;
	private int expandState = 0;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Resources.Layout.activity_recharge);
		// accountInfo is dereferenced without a null check further down, so the "user" extra must
		// be present.
		accountInfo = (AccountInfo) getIntent().getSerializableExtra("user");
		// Either list may be absent. The spinner adapter is set only when bankList is non-empty.
		bankList = getIntent().getParcelableArrayListExtra("banklist");
		cardList = getIntent().getParcelableArrayListExtra("cardlist");

		scaleAnim = AnimationUtils.loadAnimation(this,
				Resources.Anim.scale_buttom);

		// The only part of rechargeData read here is its order number, and only after a successful
		// recharge.
		rechargeData = (RechargeData) getIntent().getSerializableExtra("data");

		platformAccountText = ((TextView) findViewById(Resources.Id.account_username));
		mddAccountText = ((TextView) findViewById(Resources.Id.moneymoremore_name));

		userInfoLayout = ((LinearLayout) findViewById(Resources.Id.user_info_layout));

		expandIcon = (ImageView) findViewById(Resources.Id.expandeimg);

		// The amount, username, idcard, mobile and message rows are included layouts. The same
		// child ids (name, name_text, code_text, send_code) are therefore looked up inside each
		// row container rather than on the activity.
		amountLabel = (TextView) findViewById(Resources.Id.amount)
				.findViewById(Resources.Id.name);
		usernameLabel = (TextView) findViewById(Resources.Id.username)
				.findViewById(Resources.Id.name);
		idcardLabel = (TextView) findViewById(Resources.Id.idcard)
				.findViewById(Resources.Id.name);

		amountText = (TextView) findViewById(Resources.Id.amount)
				.findViewById(Resources.Id.name_text);
		usernameText = (TextView) findViewById(Resources.Id.username)
				.findViewById(Resources.Id.name_text);
		idcardText = (TextView) findViewById(Resources.Id.idcard)
				.findViewById(Resources.Id.name_text);

		cardNoLabel = (TextView) findViewById(Resources.Id.card_no);
		mobileLabel = (TextView) findViewById(Resources.Id.mobile)
				.findViewById(Resources.Id.name);

		cardNoEdit = (EditText) findViewById(Resources.Id.cardno_edit);
		mobileEdit = (EditText) findViewById(Resources.Id.mobile)
				.findViewById(Resources.Id.name_text);
		codeEdit = (EditText) findViewById(Resources.Id.message).findViewById(
				Resources.Id.code_text);

		sendCodeButton = (TimeButton) findViewById(Resources.Id.message)
				.findViewById(Resources.Id.send_code);

		bankSpinner = (Spinner) findViewById(Resources.Id.bank_spinner);

		submitButton = (Button) findViewById(Resources.Id.recharge_submit);

		cardImage = (ImageView) findViewById(Resources.Id.image);
		((TextView) findViewById(Resources.Id.bank)).setText("开  户  行:");

		titleViews = bindTitleBar(findViewById(Resources.Id.recharge_title),
				"示例支付充值", null);

		// The user-info block starts collapsed, which matches the initial expandState of 0.
		userInfoLayout.setVisibility(View.GONE);

		if (bankList != null && bankList.size() > 0) {
			bankAdapter = new BankListAdapter(bankList, this);
			bankSpinner.setAdapter(bankAdapter);
		}

		// Pre-fills from the first saved card. The number is shown masked, and the real number is
		// recovered from selectedCard when the field contains asterisks. The spinner moves to the
		// bank whose id, turned into a string, equals the card's bank id; with no match it keeps
		// its default position.
		if (cardList != null && cardList.size() > 0) {
			cardImage.setVisibility(View.VISIBLE);
			selectedCard = (Card) cardList.get(0);
			cardNoEdit.setText(CardNoFormatter.mask(selectedCard.getCardNo()));
			mobileEdit.setText(selectedCard.getMobile());
			String bankid = ((Card) cardList.get(0)).getBankId();
			for (Object item : bankList) {
				Bank bank = (Bank) item;
				if (String.valueOf(bank.getId()).equals(bankid)) {
					bankSpinner.setSelection(bankList.indexOf(bank));
					break;
				}
			}
		}

		platformAccountText.setText(accountInfo.getPlatformAccount());
		mddAccountText.setText(accountInfo.getMddAccount());

		amountLabel.setText("充值金额:");
		amountText.setText(accountInfo.getAmount());

		usernameLabel.setText("开  户  名:");
		usernameText.setText(accountInfo.getRealname());

		idcardLabel.setText("身份证号:");
		idcardText.setText(accountInfo.getIdcard());

		cardNoLabel.setText("银行卡号:");

		mobileLabel.setText("预留号码:");

		cardNoEdit.setHint("请输入银行卡号");
		mobileEdit.setHint("请输入银行预留手机号码");
		codeEdit.setHint("请输入短信验证码");

		sendCodeButton.setText("发送短信验证码");

		// Spaces in the card field are stripped before any request, so the value sent holds no
		// spaces.
		cardNoEdit.addTextChangedListener(new InputFormatWatcher(1));
		cardNoEdit.setInputType(InputType.TYPE_CLASS_PHONE);
		mobileEdit.setInputType(InputType.TYPE_CLASS_PHONE);

		dialog = new CommonDialog(this, CommonDialog.TYPE_MESSAGE);
		dialog.setButtonText("知道了");

		loadingPopup = new MessagePopup(this, 1);
		loadingPopup.setMessage("请稍等,正在发送短信验证码");
		// visibleTop comes from BaseActivity and offsets the sending popup vertically.
		loadingPopup.setOffsetY(visibleTop);

		rechargingPopup = new MessagePopup(this, 2);
		rechargingPopup.setMessage("正在充值");

		// 点击事件id: 1-返回 2-标题提交 3-发送验证码 4-充值 5-选择银行卡 6-展开用户信息
		titleViews[0].setId(1);
		titleViews[2].setId(2);
		sendCodeButton.setId(3);
		submitButton.setId(4);
		cardImage.setId(5);
		expandIcon.setId(6);

		titleViews[0].setOnClickListener(this);
		titleViews[2].setOnClickListener(this);
		sendCodeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		cardImage.setOnClickListener(this);
		// The TimeButton callbacks let onTimeEnd re-enable sending when the countdown finishes.
		sendCodeButton.setOnTimeListener(this);
		expandIcon.setOnClickListener(this);
		dialog.setOnEnterMessageListener(this);
	}

	@Override
	public int onTimeTick(int key, View view) {
		return 0;
	}

	@Override
	public int onTimeStart(View view) {
		return 0;
	}

	@Override
	public void handleBack() {
		// Gives the same result as the title-bar back click: result 200 with status 102.
		finishWithResult(200, 102, "用户中途停止充值", null);
	}

	@Override
	public void onDataReceived(int type, int requestId, String body,
			Bundle header, Object... data) {
		// type 321 is a response from the server and -1 a failed request; requestId 1 is the SMS code
		// request and requestId 2 the recharge, matching the last argument passed to postRequest.
		if (321 == type) {
			// Status 321 in the parsed body starts a 60-second countdown. codeState stays -1 until
			// onTimeEnd, so clicks on the button do nothing during the countdown.
			if (requestId == 1) {
				loadingPopup.dismiss();
				Map respMap = ResponseParser.parseSmsResult(body);
				if (Integer.parseInt(respMap.get("status").toString()) == 321) {
					sendCodeButton.startCountdown(60);
					dialog.setMessage("短信发送成功");
					dialog.show();
				} else {
					String message = "验证码发送失败";
					// The server's message replaces the default text only when it is not blank.
					if (!StringValidator.isBlank(respMap.get("message")
							.toString())) {
						message = respMap.get("message").toString();
					}
					codeState = 1;
					sendCodeButton.setText("发送短信验证码");
					dialog.setMessage(message);
					dialog.show();
				}
			} else if (requestId == 2) {
				rechargingPopup.dismiss();
				Map resultMap = ResponseParser.parseRechargeResult(body);
				// The value is cast straight to Integer, so parseRechargeResult must store an
				// Integer under "status".
				int commit_status = (Integer) resultMap.get("status");
				if (88 == commit_status) {
					// The parsed map is cleared and reused, so the JSON payload carries only the
					// order number, shaped like {"orderno":"..."}.
					resultMap.clear();
					resultMap.put("orderno", rechargeData.getOrderno());
					finishWithResult(200, 88, "充值成功",
							new JSONObject(resultMap).toString());
				} else {
					// Any status other than 88 is passed through as the result status, together
					// with the server's message.
					finishWithResult(200, commit_status,
							resultMap.get("message").toString(), null);
				}
			}
		} else if (-1 == type) {
			// A failed request. For the SMS call, the button is re-enabled at once; a failed
			// recharge ends the activity with status 103.
			if (requestId == 1) {
				loadingPopup.dismiss();
				codeState = 1;
				sendCodeButton.setText("发送短信验证码");
				dialog.setMessage("验证码发送失败");
				dialog.show();
			} else if (requestId == 2) {
				rechargingPopup.dismiss();
				finishWithResult(200, 103, "数据异常，充值失败", null);
			}
		}
	}

	@Override
	public int onTimeEnd(View view) {
		// This is the only place codeState returns to 1 after a successful send.
		codeState = 1;
		sendCodeButton.setText("发送短信验证码");
		return 0;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 100 is handled, and the request code is not checked. The chosen card
		// then replaces selectedCard and refills both fields and the bank spinner in the same way
		// as onCreate.
		if (resultCode == 100) {
			activityCollector.add(this);
			if (data != null) {
				selectedCard = (Card) data.getParcelableExtra("card");
				if (selectedCard != null) {
					cardNoEdit.setText(CardNoFormatter.mask(selectedCard.getCardNo()));
					mobileEdit.setText(selectedCard.getMobile());

					String bankid = selectedCard.getBankId();
					for (Object item : bankList) {
						Bank bank = (Bank) item;
						if (String.valueOf(bank.getId()).equals(bankid)) {
							bankSpinner.setSelection(bankList.indexOf(bank));
							break;
						}
					}
				}
			}
		}
	}

	@Override
	public void onClick(final View v) {
		// Switches on the ids assigned in onCreate: 1 back, 2 and 4 submit, 3 send code, 5 pick a
		// saved card, 6 toggle user info.
		switch (v.getId()) {
		case 1:
			finishWithResult(200, 102, "用户中途停止充值", null);
			break;
		case 2:
			if (actionState == 1) {
				submitRecharge();
			}
			break;
		case 3:
			if (codeState == 1) {
				codeState = -1;
				sendCodeButton.setText("正在发送...");
				// The send path treats a field containing "***" as masked, while submitRecharge
				// treats any single "*" that way.
				String cardno = cardNoEdit.getText().toString();
				// 显示的是掩码卡号时使用所选银行卡的真实卡号
				if (selectedCard != null
						&& !StringValidator.isBlank(selectedCard.getCardNo())
						&& cardno != null
						&& cardno.indexOf("***") != -1) {
					cardno = selectedCard.getCardNo();
				}
				cardno = cardno.replace(" ", "");
				String phoneno = mobileEdit.getText().toString();
				// The check runs on the space-stripped number, for example "1234 5678 9012"
				// becomes "123456789012".
				if (!StringValidator.isDigitSequence(cardno)) {
					codeState = 1;
					String message = "请输入正确的银行卡号";
					sendCodeButton.setText("发送短信验证码");
					dialog.setMessage(message);
					dialog.show();
				} else if (!StringValidator.isMobile(phoneno)) {
					codeState = 1;
					String message = StringValidator.isBlank(phoneno) ? "请填写手机号码"
							: "手机号码不符合规范";
					dialog.setMessage(message);
					dialog.show();
					sendCodeButton.setText("发送短信验证码");
				} else {
					// The bank is read by spinner position, so bankList order must match the
					// adapter's order. "bank" carries the bank's code, and "bankcode" carries its
					// numeric id as a string.
					Map postMap = new HashMap();
					Bank bank = (Bank) bankList.get(bankSpinner
							.getSelectedItemPosition());
					postMap.put("phone", "1");
					postMap.put("bank", bank.getCode());
					postMap.put("cardNumber", cardno);
					postMap.put("realName", accountInfo.getRealname());
					postMap.put("paperKind", "I");
					postMap.put("amount", accountInfo.getAmount());
					postMap.put("paperNO", accountInfo.getIdcard());
					postMap.put("phoneNO", phoneno);
					postMap.put("rid", accountInfo.getRid());
					postMap.put("cardtype", "0");
					postMap.put(
							"bankcode",
							String.valueOf(((Bank) bankList
									.get(bankSpinner.getSelectedItemPosition()))
									.getId()));
					// The popup stays open until onDataReceived dismisses it for request id 1.
					loadingPopup.showAtTop(userInfoLayout, true);
					// A per-account message URL, when present, replaces the default SMS endpoint;
					// both post with request id 1.
					if (StringValidator.isBlank(accountInfo.getMsgurl())) {
						RequestDispatcher.getInstance(this).postRequest(
								ApiEndpoints.getFastpayPhoneCodeUrl(), postMap,
								1);
					} else {
						RequestDispatcher.getInstance(this).postRequest(
								accountInfo.getMsgurl(), postMap, 1);
					}
				}
			}
			break;
		case 4:
			if (actionState == 1) {
				submitRecharge();
			}
			break;
		case 5:
			// UserCardActivity is started with request code 100, and onActivityResult reads its
			// "card" extra.
			if (cardList != null && cardList.size() > 0) {
				Intent intent = new Intent(this, UserCardActivity.class);
				intent.putParcelableArrayListExtra("cardList",
						(ArrayList) cardList);
				startActivityForResult(intent, 100);
			} else {
				Toast.makeText(this, "暂无账号记录", Toast.LENGTH_SHORT).show();
			}
			break;
		case 6:
			// The scale animation plays only when expanding; collapsing hides the block at once.
			if (expandState == 0) {
				expandState = 1;
				expandIcon.setBackgroundResource(Resources.Drawable2.imq_down);
				userInfoLayout.startAnimation(scaleAnim);
				userInfoLayout.setVisibility(View.VISIBLE);
			} else {
				expandIcon.setBackgroundResource(Resources.Drawable2.imq_right);
				expandState = 0;
				userInfoLayout.setVisibility(View.GONE);
			}
			break;
		}
	}

	@Override
	public void onEntermsgListener(final View v) {
		// Called from the dialog's button, which only closes the dialog.
		dialog.dismiss();
	}

	/**
	 * actionState becomes -1 first, so further submit clicks are ignored. Each validation failure
	 * restores 1 before returning. After a post it stays -1 until onDataReceived finishes the
	 * activity.
	 */
	private void submitRecharge() {
		actionState = -1;
		String cardNoString = cardNoEdit.getText().toString();
		// With a saved card selected and an asterisk in the field, the saved card's real number
		// replaces the displayed one. Otherwise a blank field stops here with a prompt.
		if (cardNoString != null && selectedCard != null
				&& cardNoString.indexOf("*") != -1) {
			cardNoString = selectedCard.getCardNo();
			cardNoString.replace(" ", "");
		} else if (StringValidator.isBlank(cardNoString)) {
			actionState = 1;
			dialog.setMessage("请输入银行卡号");
			dialog.show();
			return;
		}
		// The space-stripped copy is the value that is validated and sent as TxtCardNo.
		String cardno = cardNoString.replace(" ", "");
		String phoneno = mobileEdit.getText().toString();
		String code = codeEdit.getText().toString();
		if (StringValidator.isBlank(cardno)) {
			actionState = 1;
			dialog.setMessage("请输入银行卡号");
			dialog.show();
			return;
		} else {
			cardno = cardno.replace(" ", "");
		}

		if (!StringValidator.isMobile(phoneno)) {
			actionState = 1;
			String message = StringValidator.isBlank(phoneno) ? "请输入手机号码"
					: "请输入正确的手机号码";
			dialog.setMessage(message);
			dialog.show();
			return;
		}

		// The SMS code is validated with StringValidator.isPostalCode, and a failure keeps the
		// user on the form.
		if (!StringValidator.isPostalCode(code)) {
			actionState = 1;
			dialog.setMessage("请输入正确的短信验证码");
			dialog.show();
			return;
		}

		// Sends the account's rid, RecordId and amount together with the card number, mobile
		// number and code. TxtBankCode is the selected bank's id as a string, the same value sent
		// as "bankcode" for the SMS request.
		Map postMap = new HashMap();
		postMap.put("phone", "1");
		postMap.put("rid", accountInfo.getRid());
		postMap.put("RecordId", accountInfo.getRecordId());
		postMap.put("amount", accountInfo.getAmount());
		postMap.put("TxtCardType", "0");
		postMap.put("TxtBankCode", String
				.valueOf(((Bank) bankList.get(bankSpinner
						.getSelectedItemPosition())).getId()));
		postMap.put("TxtCardNo", cardno);
		postMap.put("Mobile", phoneno);
		postMap.put("paycode", code);
		// The popup stays until onDataReceived dismisses it for request id 2, either on a reply or on
		// a failed request.
		rechargingPopup.showAtCenter(amountLabel, true);
		RequestDispatcher.getInstance(this).postRequest(
				ApiEndpoints.getRechargeFastpayUrl(), postMap, 2);
	}
}
