/*
 * Shows a bound account's name and loan list, collects a payment password and posts a transfer
 * request. It then maps the asynchronous reply to either a message dialog or finishing the screen
 * with a result code. transferState guards against double submission: it drops to -1 when a submit
 * starts and returns to 1 on a blank password or when a type-321 reply for request 1 arrives. The
 * title-bar buttons and the submit button share onClick through the view ids 1 to 3 set in
 * onCreate.
 */
package com.zentetec.more.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zentetec.more.basil.ApiEndpoints;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.bean.AccountInfo;
import com.zentetec.more.view.CommonDialog;
import com.zentetec.more.view.EnterMessageListener;
import com.zentetec.more.view.MddListView;
import com.zentetec.more.view.MessagePopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LoanListAdapter;
import unnamed.RequestDispatcher;
import unnamed.Resources;
import unnamed.ResponseParser;
import unnamed.StringValidator;

public class AccountActivity extends BaseActivity implements View.OnClickListener, EnterMessageListener {

	/**转账绑定用户*/
	private AccountInfo transferUser;
	/**标题栏控件*/
	private View[] titleBarViews;
	/**借款信息列表*/
	private MddListView lvLoanInfo;
	/**提交申请的密码输入编辑框*/
	private EditText etPayPwd;
	/**提交申请*/
	private Button btnSubmit;
	/**转账状态  1 可以进行转账;-1 不可以转账*/
	private int transferState=1;
	
	/***提示对话框*/
	private CommonDialog dialog;
	private MessagePopup proDialog;
	
	private TextView tvAccountName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Resources.Layout.activity_account);

		// 接收传递过来的数据
		transferUser = (AccountInfo) this.getIntent().getSerializableExtra("user");
		// 绑定界面标题栏
		View mTitleBar = findViewById(Resources.Id.transter_title);
		// bindTitleBar returns the bar's views; index 0 is wired to back and index 2 to submit
		// below.
		titleBarViews = bindTitleBar(mTitleBar, "乾多多转账", null);
		
		lvLoanInfo = (MddListView) findViewById(Resources.Id.account_listview);
		etPayPwd = (EditText) findViewById(Resources.Id.password_edit);
		btnSubmit = (Button) findViewById(Resources.Id.submit);
		tvAccountName = (TextView) findViewById(Resources.Id.account_username);
		
		//显示账号绑定平台信息
		String maccount = transferUser.getPlatformAccount();
		// The platform account is preferred for display; a blank one falls back to the transfer
		// user's own account field.
		if (!StringValidator.isBlank(maccount)) {
			tvAccountName.setText(maccount);
		}else {
			tvAccountName.setText(transferUser.getMddAccount());
		}

		//填充转账数据信息列表
		List listLoans = transferUser.getLoanList();
		// With no loan list, the list view is left without an adapter.
		if (listLoans != null) {
			LoanListAdapter lla = new LoanListAdapter(listLoans,AccountActivity.this);
			lvLoanInfo.setAdapter(lla);
		}
		
		//自定对话框
		dialog=new CommonDialog(this, CommonDialog.TYPE_MESSAGE);
		dialog.setButtonText("知道了");
		proDialog=new MessagePopup(this, 2);
		proDialog.setMessage("正在为您转账");
		
		// These ids exist only so onClick can tell the three views apart, so they must stay
		// distinct from each other.
		titleBarViews[0].setId(1);
		titleBarViews[2].setId(2);
		btnSubmit.setId(3);
		
		titleBarViews[0].setOnClickListener(this);
		titleBarViews[2].setOnClickListener(this);
		btnSubmit.setOnClickListener(this);
		dialog.setOnEnterMessageListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case 1:
			//会退
			handleBack();
			break;
		case 2:
			// Title button 2 and the submit button behave the same; while a transfer is pending
			// (state -1), both clicks are ignored.
			if (transferState == 1) {
				submitTransfer();// 提交转账
			}
			break;
		case 3:
			if (transferState == 1) {
				submitTransfer();// 提交转账
			}
			break;
		default:
			break;
		}

	}

	/** 执行账户转账借款列表操作 **/
	private void submitTransfer() {

		// The state is set before validation so a second tap during the request does nothing; the
		// blank-password path below restores it.
		transferState = -1;

		String password = etPayPwd.getText().toString();

		// 转账用户支付密码的校验
		if (StringValidator.isBlank(password)) {
			transferState = 1;
			dialog.setMessage("请输入支付密码");
			dialog.show();
			return;
		}
		//显示进度框
		proDialog.showAtCenter(lvLoanInfo, true);
		
		Map<String, String> parameters = new HashMap<String, String>();
		//参数：phone、payPassword、ids、LoanJsonList、RecordId
		parameters.put("phone", "1");
		parameters.put("payPassword", password);
		parameters.put("ids", transferUser.getRid());
		parameters.put("LoanJsonList", transferUser.getLoanjsonList());
		parameters.put("RecordId", transferUser.getRecordId());
		// Request id 1 comes back to onDataReceived as its requestId, under type 321 or -1.
		RequestDispatcher.getInstance(this).postRequest(ApiEndpoints.getLoanActUrl(), parameters, 1);

	}

	@Override
	public void onDataReceived(int type, int requestId, String responseString, Bundle resultData, Object... addition) {

		// Responses of another type are ignored, which leaves transferState at -1 and the
		// progress popup showing.
		if (type == 321) {
			if (requestId == 1) {
				proDialog.dismiss();
				transferState = 1;

				Map<String, Object> map = ResponseParser.parseTransferResult(responseString);

				// Status 1 with code 10, 21, 22 or 42 keeps the screen open with a dialog, and
				// since transferState is already back to 1 the user can retry. Any other code
				// finishes with 400 and the server message. For example, code 22 shows the
				// wrong-password text and leaves the password field for re-entry.
				int status = (Integer) map.get("status");
				if (status == 1) {
					int code = Integer.parseInt(map.get("code").toString());
					if (code == 10) {
						dialog.setMessage("金额不足");
						dialog.show();
					} else if (code == 21) {
						dialog.setMessage("乾多多账户可用余额不足");
						dialog.show();
					} else if (code == 22) {
						dialog.setMessage("支付密码输入错误");
						dialog.show();
					} else if (code == 42) {
						dialog.setMessage("转账信息已过期");
						dialog.show();
					} else {
						finishWithResult(400, code, String.valueOf(map.get("message")), null);
					}
				} else if(status == 2){
					int code1,code2;
					String message1,message2;
					Intent data=new Intent();
					Map<String, String> blocked = (Map<String, String>) map.get("blocked");
					if(blocked!=null){
						code1=Integer.parseInt(blocked.get("code"));
						message1=(String) blocked.get("message");
						data.putExtra("code1", code1);
						data.putExtra("message1", message1);
						
					}
					Map<String, String> lc = (Map<String, String>) map.get("check");
					if(lc!=null){
						code2=Integer.parseInt(lc.get("code"));
						message2=(String) lc.get("message");
						data.putExtra("code2", code2);
						data.putExtra("message2", message2);
					}
					finishWithIntent(500, data);
				
				}else
					finishWithResult(500, 100, "转账失败", null);
			}
		} else if (type == -1 && requestId == 1) {
			// 请求出错，转账失败
			finishWithResult(400, 103, "转账失败", null);
		}

	}
	
	@Override
	public void handleBack() {
		// Back always ends the screen with 300 and code 102, even while a transfer request is
		// still pending.
		finishWithResult(300, 102, "用户操作中途停止", null);
	}
	
	@Override
	public void onEntermsgListener(View view) {
		dialog.dismiss();
	}
	
}
