/*
 * Collects a name, ID or licence number, mobile and optional email for account opening. submit()
 * validates them and posts them, together with the sid and sidsigninfo extras, through
 * RequestDispatcher as request 1. The reply reaches onDataReceived, and handleCallback repeats the
 * same parsing: a success code opens RegisterFirstActivity or BindActivity depending on the user
 * flag. onActivityResult passes that screen's result straight back and finishes. Each cancel path
 * and each request failure ends through finishWithResult with result 100.
 */
package com.zentetec.more.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zentetec.more.basil.ApiEndpoints;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.bean.AccountInfo;
import com.zentetec.more.bean.RegisterData;
import com.zentetec.more.view.CommonDialog;
import com.zentetec.more.view.EnterMessageListener;
import com.zentetec.more.view.MessagePopup;
import com.zentetec.more.view.SlideButton;
import com.zentetec.more.view.SlideClickListener;

import java.util.HashMap;
import java.util.Map;

import unnamed.RequestDispatcher;
import unnamed.Resources;
import unnamed.ResponseParser;
import unnamed.StringValidator;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener, EnterMessageListener,
		SlideClickListener {

	private View[] titleViews;						// 标题栏
	// 表单项
	private TextView platformNameView;				// 平台登录名
	private EditText nameEdit;						// 姓名
	private EditText idEdit;						// 身份证号码
	private EditText mobileEdit;					// 手机号码
	private EditText emailEdit;						// 邮箱地址
	private Button submitButton;					// 表单提交
	
	/** 个人信息表单(左侧) */
	private TextView idLabel;
	private TextView nameLabel;

	/**
	 * Mirrors the slide button. When true, the email field is shown and must hold a valid address
	 * before sending. When false, issetemail "1" is sent and no Email key is added.
	 */
	private boolean emailEnabled = false;			// 邮箱标志
	
	/**
	 * Registration data from the "data" extra. submit() writes each entry into it before checking
	 * it, so even a rejected value is stored. It is forwarded as "data" to the next screen.
	 */
	private RegisterData userInfo;					// 注册信息
	private CommonDialog dialog;					// 弹出框
	private MessagePopup loadingDialog;				// 加载框
	private SlideButton slideButton;
	
	
	// 提交表单申请
	private void submit() {
		// 获取并判断姓名
		String userRealname = nameEdit.getText().toString();
		this.userInfo.setRealName(userRealname);
		// The name or company name must be non-blank and at most 10 characters; an 11-character
		// entry stops here with a dialog.
		if (StringValidator.isBlank(userRealname) || userRealname.length() > 10) {
			this.dialog.setMessage("姓名输入错误");
			this.dialog.show();
			return;
		}
		
		// 获取并判断身份证号
		String userIdentificationNo = this.idEdit.getText().toString();
		this.userInfo.setIdentificationNo(userIdentificationNo);
		// The ID or licence number is only checked for being non-blank.
		if (StringValidator.isBlank(userIdentificationNo)) {
			this.dialog.setMessage("身份证号码输入错误");
			this.dialog.show();
			return;
		}
		
		// 获取并判断手机号
		String userMobile = this.mobileEdit.getText().toString();
		this.userInfo.setMobile(userMobile);
		// Any failed check shows the shared message dialog and returns, so no request is sent.
		if (!StringValidator.isMobile(userMobile)) {
			this.dialog.setMessage("手机号码输入错误");
			this.dialog.show();
			return;
		}
		
		// 获取并判断邮箱地址
		String userEmail = this.emailEdit.getText().toString();
		this.userInfo.setEmail(userEmail);
		
		// 构造参数
		Map<String, Object> params = new HashMap<String, Object>();
		// Parameters are built only after the name, ID and mobile checks pass. The email check
		// happens inside the emailEnabled branch, so a bad address still blocks the request.
		params.put("phone", "1");
		params.put("RealName", userRealname);
		params.put("IdentificationNo", userIdentificationNo);
		params.put("Mobile", userMobile);
		if (this.emailEnabled) {
			if (StringValidator.isEmail(userEmail)) {
				// A valid email is sent with issetemail set to an empty string; with email off,
				// issetemail is "1" instead.
				params.put("issetemail", "");
				params.put("Email", userEmail);
			} else {
				this.dialog.setMessage("邮箱输入错误");
				this.dialog.show();
				return;
			}
			
		} else {
			params.put("issetemail", "1");
		}
		
		// 接收手机临时ＩＤ
		String sid = this.getIntent().getStringExtra("sid");
		// Both values come from the launching intent as given; getStringExtra returns null when an
		// extra is absent.
		String sidSignInfo = this.getIntent().getStringExtra("sidsigninfo");
		
		params.put("sid", sid);
		params.put("sidsigninfo", sidSignInfo);
		// 提交参数
		this.loadingDialog.showAtCenter(this.platformNameView, true);
		// The loading popup shown above is dismissed in onDataReceived, on a type 321 reply to
		// request 1 or on a type -1 failure.
		RequestDispatcher.getInstance(this).postRequest(
				ApiEndpoints.getToRegisterBindUrl(), params,
				1);
	}

	// 监听返回按钮
	@Override
	public void handleBack() {
		// Back and the left title button both report code 103 with result 100.
		this.finishWithResult(100, 103, "用户中途停止开户", null);
	}

	@Override
	public void onDataReceived(int type, int requestId, String message,
			Bundle data, Object... objs) {
		// Only requestId 1 under type 321 is handled; a response with any other requestId
		// is ignored and leaves the loading popup showing.
		if (321 == type) {
			// 接收到临时ＩＤ的响应，解析，获取user对象
			if (requestId == 1) {
				// 关闭弹出框
				this.loadingDialog.dismiss();
				// 解析返回数据
				Map<String, Object> map = ResponseParser.parseTempIdResult(message);
				// The parsed "code" is unboxed from Integer, so the parser must put a code into
				// the map.
				int statusCode = (Integer) map.get("code");
				// A code equal to 321 takes the success path. Any other code finishes with result
				// 100, that code as status, and the server's message.
				if (321 == statusCode) {
					// 成功获取临时ID之后，跳转相应页面
					AccountInfo userInfo = (AccountInfo) map.get("user");

					// A flag of 6 goes to RegisterFirstActivity and any other flag to
					// BindActivity. Both receive the parsed user as "user" and this screen's
					// registration data as "data", and their result is forwarded by
					// onActivityResult.
					if (6 == userInfo.getFlag()) {
						Intent intent = new Intent(this, RegisterFirstActivity.class);
						intent.putExtra("user", userInfo);
						intent.putExtra("data", this.userInfo);
						this.startActivityForResult(intent, 100);
					} else {
						Intent intent = new Intent(this, BindActivity.class);
						intent.putExtra("user", userInfo);
						intent.putExtra("data", this.userInfo);
						this.startActivityForResult(intent, 100);
					}
				} else {
					// 获取临时ID失败
					this.finishWithResult(100,
							statusCode, String.valueOf(map.get("message")), null);
				}
			}
		} else if (-1 == type) {
			// 关闭弹出框
			this.loadingDialog.dismiss();
			
			// 请求失败返回响应
			this.finishWithResult(100, 103, "系统异常", null);
		}
	}

	// 异步请求返回
	public void handleCallback(Object... objs) {
		// objs[0] holds a numeric code, objs[1] a request id and objs[2] the response text. Each
		// is turned into a string before parsing, so a missing or non-numeric entry throws.
		String requestCode = objs[0].toString();
		int requestCode_int = Integer.parseInt(requestCode);
		if (321 == requestCode_int) {
			// Only request id 1 under code 321 is parsed, using the same routing as
			// onDataReceived.
			if (Integer.parseInt(objs[1].toString()) == 1) {
				// 解析返回数据
				Map<String, Object> map = ResponseParser.parseTempIdResult(objs[2].toString());
				int statusCode = (Integer) map.get("code");
				if (321 == statusCode) {
					// 成功获取临时ID之后，跳转相应页面
					AccountInfo userInfo = (AccountInfo) map.get("user");

					if (6 == userInfo.getFlag()) {
						Intent intent = new Intent(this, RegisterFirstActivity.class);
						intent.putExtra("user", userInfo);
						intent.putExtra("data", this.userInfo);
						this.startActivityForResult(intent, 100);
					} else {
						Intent intent = new Intent(this, BindActivity.class);
						intent.putExtra("user", userInfo);
						intent.putExtra("data", this.userInfo);
						this.startActivityForResult(intent, 100);
					}
				} else {
					// 获取临时ID失败
					this.finishWithResult(100,
							statusCode, map.get("message").toString(), null);
				}
			}
		} else if (-1 == requestCode_int) {
			// Codes -1 and 768 both finish with result 100 and status 100 and differ only in the
			// message; any other code is ignored.
			this.finishWithResult(100, 100, "接口调用异常,请重试", null);
		} else if (768 == requestCode_int) {
			this.finishWithResult(100, 100, "用户中途停止操作,开户失败", null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The child screen's result code and intent are passed on unchanged, whatever request code
		// started it, and this screen then closes.
		this.setResult(resultCode, data);
		this.finish();
	}

	// view 点击响应
	@Override
	public void onClick(View v) {
		// The ids are set in onCreate. Id 1 cancels with status 103, while 2 and 5 both submit the
		// form.
		switch (v.getId()) {
		case 1:
			finishWithResult(100, 103, "用户中途停止开户", null);
			break;
		case 2:
			submit();
			break;
		case 5:
			submit();
			break;
		default:
			break;
		}
	}
	
	// 邮箱输入框关闭时触发
	@Override
	public void onClose(View v) {
		this.emailEdit.setVisibility(View.GONE);
		this.emailEnabled = false;	
	}

	// 初始化界面
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(Resources.Layout.activity_userinfo);
		
		// 获取用户开户信息
		this.userInfo = (RegisterData) this.getIntent().getSerializableExtra("data");
		
		// 绑定界面控件
		this.titleViews = this.bindTitleBar(this.findViewById(Resources.Id.userinfo_title), "我的信息", null);
		this.platformNameView = (TextView) this.findViewById(Resources.Id.paltform_name);
		this.nameEdit = (EditText) this.findViewById(Resources.Id.mdd_name_layout).findViewById(Resources.Id.name_text);
		this.idEdit = (EditText) this.findViewById(Resources.Id.mdd_idcard_layout).findViewById(Resources.Id.name_text);
		this.mobileEdit = (EditText) this.findViewById(Resources.Id.mdd_mobile_layout).findViewById(Resources.Id.name_text);
		this.emailEdit = (EditText) this.findViewById(Resources.Id.user_email_edit);
		this.submitButton = (Button) this.findViewById(Resources.Id.submit);
		this.idLabel = (TextView) this.findViewById(Resources.Id.mdd_idcard_layout).findViewById(Resources.Id.name);
		this.slideButton = (SlideButton) findViewById(Resources.Id.toggle_btn); 
		this.nameLabel = (TextView) this.findViewById(Resources.Id.mdd_name_layout).findViewById(Resources.Id.name);
		
		// 依据注册信息配置界面控件
		if (StringValidator.isBlank(this.userInfo.getAccountType())) {
			// 注册个人
			this.idLabel.setText("身份证号:");
			// The same two fields serve both cases: a blank account type labels them for a person,
			// and any other value labels them for a company. submit() checks them the same way
			// either way.
			this.idEdit.setHint("请输入身份证号码");
			this.nameLabel.setText("姓        名:");
			this.nameEdit.setHint("请输入姓名");
		} else {
			// 注册企业
			this.idLabel.setText("营业执照:");
			this.idEdit.setHint("请输入营业执照号");
			this.nameLabel.setText("公        司:");
			this.nameEdit.setHint("请输入公司名称");
		}
		
		final TextView mobileLabel = (TextView) this.findViewById(Resources.Id.mdd_mobile_layout).findViewById(Resources.Id.name);
		mobileLabel.setText("手机号码:");
		
		// The platform login name is shown read-only from the registration data.
		this.platformNameView.setText(this.userInfo.getLoanPlatAccount());
		this.mobileEdit.setHint("请输入手机号码");
		// 设置输入框为电话号码类型
		this.mobileEdit.setInputType(InputType.TYPE_CLASS_PHONE);
		
		// 设置登录名
		String loanPlatAccount = this.userInfo.getLoanPlatAccount();
		this.userInfo.setLoanPlatAccount(loanPlatAccount);
		/** 获取绑定注册邮箱地址并判断是否显示  */
		if (!StringValidator.isBlank(this.userInfo.getEmail())) {
			this.emailEdit.setVisibility(View.VISIBLE);
			slideButton.open();
		} else {
			this.emailEdit.setVisibility(View.GONE);
			slideButton.close();
		}
		// emailEnabled starts from the slide button's state after open() or close(). A
		// registration that already has an email therefore starts with the field shown and checked
		// on submit.
		this.emailEnabled = slideButton.getStatus();
		
		// One message dialog is shared by every validation error and by nothing else here;
		// onEntermsgListener closes it.
		this.dialog = new CommonDialog(this, CommonDialog.TYPE_MESSAGE);
		this.dialog.setButtonText("知道了");
		this.loadingDialog = new MessagePopup(this, 2);
		this.loadingDialog.setMessage("正在开户");
		
		// 绑定监听器
		this.titleViews[0].setId(1);
		this.titleViews[2].setId(2);
		this.submitButton.setId(5);
		this.titleViews[0].setOnClickListener(this);
		this.titleViews[2].setOnClickListener(this);
		this.submitButton.setOnClickListener(this);
		this.slideButton.setOnSlideClickListener(this);
		// Registering this activity routes the dialog's callback to onEntermsgListener, which only
		// dismisses it.
		this.dialog.setOnEnterMessageListener(this);
	}
	
	@Override
	public void onEntermsgListener(View view) {
		this.dialog.dismiss();

	}

	
	
	@Override
	public void onOpen(View v) {
		// Turning the switch on shows the field and makes submit() require a valid address.
		// onClose hides it again and drops the email from the request.
		this.emailEdit.setVisibility(View.VISIBLE);
		this.emailEnabled = true;	
	}
}
