/*
 * Shows a prepared withdrawal from the "user" extra (account holder, bank, card, amount received,
 * fee and total deducted). It asks for the payment password and posts the withdrawal through
 * RequestDispatcher as request 1. The state field guards against double submission: withdraw()
 * sets it to -1 while a request is out, and onClick starts one only when it is 1. Statuses 7 and 9
 * keep the screen open with a dialog. Other statuses, request failures, cancel and the back key
 * all finish through finishWithResult with result 300.
 */
package com.zentetec.more.activity;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zentetec.more.basil.ApiEndpoints;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.bean.AccountInfo;
import com.zentetec.more.view.CommonDialog;
import com.zentetec.more.view.EnterMessageListener;
import com.zentetec.more.view.MessagePopup;

import java.util.HashMap;
import java.util.Map;

import unnamed.RequestDispatcher;
import unnamed.Resources;
import unnamed.ResponseParser;
import unnamed.StringValidator;

public class WithdrawDepositActivity extends BaseActivity implements
	View.OnClickListener, EnterMessageListener {

	private AccountInfo user;					// 提现对象
	private View[] titleViews;					// 标题栏
	
	/** 提现信息组件 */
	private TextView platformAccountView;
	private TextView userNameLabel;
	private TextView userNameView;
	private TextView bankLabel;
	private TextView bankNameView;
	private TextView cardNoLabel;
	private TextView cardNoView;
	private TextView amountLabel;
	private TextView amountView;
	private TextView feeLabel;
	private TextView feeView;
	private TextView realAmountLabel;
	private TextView realAmountView;
	private TextView payPasswordLabel;
	private EditText payPasswordEdit;
	private Button submitButton;
	
	private TextView platformNameLabel;
	
	private CommonDialog dialog;				// 弹出框
	private MessagePopup loadingDialog;			// 加载框
	
	/**
	 * 1 means a withdrawal may be started; -1 means one is pending. withdraw() and the type 321
	 * reply for request 1 switch between them.
	 */
	private int state = 1;							// 结果处理标志

	@Override
	public void handleBack() {
		// Status 102 matches the click on the first title view in onClick; the back key in
		// onKeyDown uses 99 instead.
		this.finishWithResult(300, 102, "用户中途停止提现", null);
	}

	@Override
	public void onDataReceived(int type, int requestId, String message,
			Bundle data, Object... objs) {
		if (321 == type) {
			// 接收到提现接口响应
			if (requestId == 1) {
				// State is reset before parsing, so after a status 7 or 9 dialog the user can
				// submit again.
				this.state = 1;
				// 关闭加载框
				this.loadingDialog.dismiss();
				// 解析返回数据
				Map<String, Object> map = ResponseParser.parseFeeInfo(message);
				// "status" is unboxed from Integer, so the parsed map must contain it.
				int statusCode = (Integer) map.get("status");

				// Status 7 means insufficient balance and 9 a wrong payment password; both keep
				// the screen open with a dialog, and any other status is returned with result 300.
				if (7 == statusCode) {
					this.dialog.setMessage("您的账户余额不足");
					this.dialog.show();
				} else if (9 == statusCode) {
					this.dialog.setMessage("支付密码输入错误");
					this.dialog.show();
				} else {
					this.finishWithResult(300,
							statusCode, String.valueOf(map.get("message")), null);
				}
			}
		} else if (-1 == type) {
			// Only a failure of request 1 closes the screen, with status 103.
			if (requestId == 1) {
				// 请求失败返回响应
				this.finishWithResult(300, 103, "系统异常", null);
			}
		}
	}

	// 提现操作
	public void withdraw() {
		// State goes to -1 before the password check, so clicks during a pending request do
		// nothing. A blank password sets it back to 1 at once.
		this.state = -1;
		String payPassword = payPasswordEdit.getText().toString();
		if (StringValidator.isBlank(payPassword)) {
			this.state = 1;
			this.dialog.setMessage("请输入支付密码");
			this.dialog.show();
		} else {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("phone", "1");
			// The card id, wid, amount and record id all come from the passed-in user object; only
			// the payment password is taken from the screen.
			params.put("cardid", this.user.getCardId());
			params.put("wid", this.user.getWid());
			params.put("Amount", this.user.getAmount());
			params.put("RecordId", this.user.getRecordId());
			params.put("payPassword", payPassword);
			// 显示加载框
			this.loadingDialog.showAtCenter(this.platformAccountView, true);
			RequestDispatcher.getInstance(this).postRequest(
					ApiEndpoints.getWithdrawsUrl(), params, 1);
		}
	}

	@Override
	public void onClick(View v) {
		// Ids 1, 2 and 3 are assigned in onCreate. Ids 2 and 3 pass the same state guard, so
		// either one starts at most one pending withdrawal.
		switch(v.getId()) {
		case 1:
			// 标题栏返回
			this.finishWithResult(300, 102, "用户中途停止提现", null);
			break;
		case 2:
			// 标题栏右侧按钮
			if (this.state == 1) {
				this.withdraw();
			}
			break;
		case 3:
			// 提现按钮
			if (this.state == 1) {
				this.withdraw();
			}
			break;
		default:
			break;
		}
	}

	// 初始化界面元素
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(Resources.Layout.activity_deposit);
		
		// 获取要提现操作的父对象
		this.user = (AccountInfo) this.getIntent().getSerializableExtra("user");
		
		// 绑定标题
		this.titleViews = this.bindTitleBar(this.findViewById(Resources.Id.deposit_title),
				"安付通提现", null);
		// 绑定提现信息组件
		this.platformAccountView = (TextView) this.findViewById(Resources.Id.platform_name);
		this.userNameLabel = (TextView) this.findViewById(Resources.Id.account_user).findViewById(Resources.Id.name);
		this.userNameView = (TextView) this.findViewById(Resources.Id.account_user).findViewById(Resources.Id.name_text);
		this.bankLabel = (TextView) this.findViewById(Resources.Id.account_bank).findViewById(Resources.Id.name);
		this.bankNameView = (TextView) this.findViewById(Resources.Id.account_bank).findViewById(Resources.Id.name_text);
		this.cardNoLabel = (TextView) this.findViewById(Resources.Id.account_cardno).findViewById(Resources.Id.name);
		this.cardNoView = (TextView) this.findViewById(Resources.Id.account_cardno).findViewById(Resources.Id.name_text);
		this.amountLabel = (TextView) this.findViewById(Resources.Id.account_amount).findViewById(Resources.Id.name);
		this.amountView = (TextView) this.findViewById(Resources.Id.account_amount).findViewById(Resources.Id.name_text);
		this.feeLabel = (TextView) this.findViewById(Resources.Id.account_fee).findViewById(Resources.Id.name);
		this.feeView = (TextView) this.findViewById(Resources.Id.account_fee).findViewById(Resources.Id.name_text);
		this.realAmountLabel = (TextView) this.findViewById(Resources.Id.account_reallaccount).findViewById(Resources.Id.name);
		this.realAmountView = (TextView) this.findViewById(Resources.Id.account_reallaccount).findViewById(Resources.Id.name_text);
		this.payPasswordLabel = (TextView) this.findViewById(Resources.Id.pay_psd_layout).findViewById(Resources.Id.name);
		this.payPasswordEdit = (EditText) this.findViewById(Resources.Id.pay_psd_layout).findViewById(Resources.Id.name_text);
		this.submitButton = (Button) this.findViewById(Resources.Id.submit);
		this.platformNameLabel = (TextView) this.findViewById(Resources.Id.platform_name_text);
		// 设置组件文本
		this.userNameLabel.setText("开  户  名:");
		this.bankLabel.setText("开  户  行:");
		this.cardNoLabel.setText("银行卡号:");
		this.amountLabel.setText("到账金额:");
		this.feeLabel.setText("手  续  费:");
		this.realAmountLabel.setText("合计扣除:");
		this.payPasswordLabel.setText("支付密码:");
		this.payPasswordEdit.setHint("请输入支付密码");
		this.payPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());	// 隐藏输入文本
		// One message dialog serves the blank-password prompt and both status 7 and status 9
		// replies; onEntermsgListener dismisses it.
		this.dialog = new CommonDialog(this, CommonDialog.TYPE_MESSAGE);
		this.dialog.setButtonText("知道了");
		this.loadingDialog = new MessagePopup(this, 2);
		this.loadingDialog.setMessage("正在为您提现");
		
		// 如果平台账号为空显示平台数字账号，否者显示平台用户名
		if (StringValidator.isBlank(this.user.getPlatformAccount())) {
			// The label and the value switch together. With a blank platform account name, the
			// getMddAccount value is shown under the numeric-account label.
			this.platformNameLabel.setText("平台数字账号:");
			this.platformAccountView.setText(this.user.getMddAccount());
		} else {
			this.platformNameLabel.setText("平台用户名:");
			this.platformAccountView.setText(this.user.getPlatformAccount());
		}
		
		// 加载提现信息
		this.userNameView.setText(this.user.getRealname());
		this.bankNameView.setText(this.user.getBankName());
		this.cardNoView.setText(this.user.getCardNo());
		// amountView shows getRealAmount and realAmountView shows getSumAmount, matching the
		// labels for amount received and total deducted.
		this.amountView.setText(this.user.getRealAmount());
		this.feeView.setText(this.user.getFee());
		this.realAmountView.setText(this.user.getSumAmount());
		
		// These fixed ids replace the layout ids and are the values onClick switches on.
		this.titleViews[0].setId(1);
		this.titleViews[2].setId(2);
		this.submitButton.setId(3);
		
		this.titleViews[0].setOnClickListener(this);
		this.titleViews[2].setOnClickListener(this);
		this.submitButton.setOnClickListener(this);
		this.dialog.setOnEnterMessageListener(this);
	}
	
	@Override
	public void onEntermsgListener(View view) {
		this.dialog.dismiss();

	}
	
	// 监听按钮事件
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// Back finishes with result 300 and status 99, then returns false without calling super,
		// so the base class's key handling is skipped.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finishWithResult(300, 99, "用户中途停止操作", null);
			result = false;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
}
