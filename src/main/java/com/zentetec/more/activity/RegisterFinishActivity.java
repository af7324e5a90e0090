/*
 * Runs the last step of opening an account: the user proves a phone number with an SMS or voice
 * code, can add an emailed code, and then submits the registration. onCreate reads the account and
 * registration beans and a binding flag from the Intent, sizes the layouts, requests the image
 * captcha, and decides whether email verification is off, optional via a slide toggle, or
 * required. Each click reads the inputs, fills the shared requestParams map and posts a request
 * tagged 2, 3 or 4, while the captcha uses tag 1. onDataReceived routes on that tag to update the
 * UI, re-enable buttons, or finish with the server's code.
 */
package com.zentetec.more.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.zentetec.more.view.TimeButton;
import com.zentetec.more.view.TimeListener;

import java.util.HashMap;
import java.util.Map;

import unnamed.CardNoFormatter;
import unnamed.RequestDispatcher;
import unnamed.ResponseParser;
import unnamed.Resources;
import unnamed.StringValidator;

/**
 * Serves as the click, slide-toggle, countdown and dialog listener for its own views, so each
 * callback must tell its views apart by id.
 */
public class RegisterFinishActivity extends BaseActivity implements
		View.OnClickListener, EnterMessageListener, SlideClickListener,
		TimeListener {
	private AccountInfo userBean;
	private LinearLayout mobileLayout, msgSendLayout, emailCodeLayout;
	private RelativeLayout emailSideLayout;
	private EditText imageCodeEdit, msgCodeEdit, emailEdit, mobileEdit,
			emailCodeEdit;
	private TimeButton timeButton, sendEmailCodeButton;
	private Button submitButton, sendMsgCodeButton, sendVoiceButton;
	private ImageView codeImage;
	/**
	 * One map is reused by every request, so each path clears it before filling it.
	 */
	private Map requestParams;
	private CommonDialog tipDialog;
	private MessagePopup loadingDialog, registerDialog;
	/**
	 * Cleared when a phone code is sent and set again on failure or when the countdown ends; it
	 * stops both send buttons from firing while a code is pending.
	 */
	private boolean sendEnabled = true;
	/** 1 表示需要邮箱验证 */
	private int emailVerifyState = 0;
	private SlideButton slideButton;
	private boolean isBinding;
	private Animation scaleAnimation;
	private RegisterData dataBean;
	private View[] titleBarViews;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Resources.Layout.activity_mddregisterfinish);

		userBean = (AccountInfo) getIntent().getSerializableExtra("user");
		dataBean = (RegisterData) getIntent().getSerializableExtra("data");
		isBinding = getIntent().getBooleanExtra("bind", false);
		titleBarViews = bindTitleBar(findViewById(Resources.Id.register_finish_title), "示例支付开户", null);
		// The third title-bar view is hidden; the first becomes the back control (id 4) below.
		titleBarViews[2].setVisibility(View.GONE);

		mobileLayout = (LinearLayout) findViewById(Resources.Id.input_mobile_layout);
		emailSideLayout = (RelativeLayout) findViewById(Resources.Id.email_side_layout);
		codeImage = (ImageView) findViewById(Resources.Id.code_image);
		sendMsgCodeButton = (Button) findViewById(Resources.Id.send_msgcode_btn);
		sendVoiceButton = (Button) findViewById(Resources.Id.send_voice_btn);
		emailCodeLayout = (LinearLayout) findViewById(Resources.Id.email_code_layout);
		slideButton = (SlideButton) emailSideLayout.findViewById(Resources.Id.mdd_slide);
		imageCodeEdit = (EditText) findViewById(Resources.Id.input_image_code);
		mobileEdit = (EditText) findViewById(Resources.Id.mdd_mobile_edit);
		msgCodeEdit = (EditText) findViewById(Resources.Id.mdd_msgcode_edit);
		emailEdit = (EditText) findViewById(Resources.Id.mdd_email_edit);
		emailCodeEdit = (EditText) findViewById(Resources.Id.mdd_emailcode_layout);
		timeButton = (TimeButton) findViewById(Resources.Id.time_button);
		msgSendLayout = (LinearLayout) findViewById(Resources.Id.mdd_send_msg_layout);
		sendEmailCodeButton = (TimeButton) findViewById(Resources.Id.send_emailcode_btn);
		submitButton = (Button) findViewById(Resources.Id.register_submit);
		TextView itemName = (TextView) findViewById(Resources.Id.email_side_layout).findViewById(Resources.Id.mdd_name_text);
		itemName.setText("邮箱验证");

		// isXlarge is true only when the device resolution string equals an entry in the
		// configured list; such devices get the plain item background instead of a height-based
		// one.
		String[] sizeArray = getResources().getStringArray(Resources.Bool.screensize);
		String size = CardNoFormatter.getScreenResolution(this);
		boolean isXlarge = false;
		for (String s : sizeArray) {
			if (s.equals(size)) {
				isXlarge = true;
				break;
			}
		}
		if (!isXlarge) {
			int height = CardNoFormatter.getScreenSize(RegisterFinishActivity.this)[1];
			// Height tiers pick the background: up to 1280 px uses item_main108, up to 1920 uses
			// item_main160, above that item_main300; for example, a height of 1080 selects
			// item_main108.
			if (height <= 800) {
				// 小屏幕
				mobileLayout
						.setBackgroundResource(Resources.Drawable2.item_main108);
				emailCodeLayout
						.setBackgroundResource(Resources.Drawable2.item_main108);
			} else if (height > 800 && height <= 1280) {
				// 中小屏幕
				mobileLayout
						.setBackgroundResource(Resources.Drawable2.item_main108);
				emailCodeLayout
						.setBackgroundResource(Resources.Drawable2.item_main108);
			} else if (height > 1280 && height <= 1920) {
				// 中大屏幕
				mobileLayout
						.setBackgroundResource(Resources.Drawable2.item_main160);
				emailCodeLayout
						.setBackgroundResource(Resources.Drawable2.item_main160);
			} else if (height > 1920) {
				// 大屏幕
				mobileLayout
						.setBackgroundResource(Resources.Drawable2.item_main300);
				emailCodeLayout
						.setBackgroundResource(Resources.Drawable2.item_main300);
			}
		} else {
			// 屏幕尺寸在配置列表中
			mobileLayout.setBackgroundResource(Resources.Drawable2.bg_main_item);
			emailCodeLayout.setBackgroundResource(Resources.Drawable2.bg_main_item);
		}

		// Fetches the first captcha image under tag 1, which onDataReceived draws into codeImage.
		RequestDispatcher.getInstance(this).request(
				userBean.getCheckCodeURL(),
				1);

		// With no email on file, email verification is skipped. An emailVerify of "1" hides it,
		// "2" shows the slide toggle with the code field still hidden, and any other value makes
		// the code field mandatory.
		if (!StringValidator.isBlank(dataBean.getEmail())) {
			if ("1".equals(userBean.getEmailVerify())) {
				emailSideLayout.setVisibility(View.GONE);
				emailCodeLayout.setVisibility(View.GONE);
				emailVerifyState = 0;
			} else if ("2".equals(userBean.getEmailVerify())) {
				emailSideLayout.setVisibility(View.VISIBLE);
				emailCodeLayout.setBackgroundResource(Resources.Drawable2.bg_item_bottom);
				// The scale animation is loaded only in this branch, where the slide toggle that
				// calls onOpen is shown.
				scaleAnimation = AnimationUtils.loadAnimation(this,
						Resources.Anim.scale_buttom);
			} else {
				emailVerifyState = 1;
				emailSideLayout.setVisibility(View.GONE);
				emailCodeLayout.setVisibility(View.VISIBLE);
			}
		} else {
			emailVerifyState = 0;
			emailSideLayout.setVisibility(View.GONE);
			emailCodeLayout.setVisibility(View.GONE);
		}
		requestParams = new HashMap();

		tipDialog = new CommonDialog(this,
				CommonDialog.TYPE_MESSAGE);
		tipDialog.setButtonText("知道了");
		loadingDialog = new MessagePopup(this,
				1);
		loadingDialog.setOffsetY(visibleTop);
		registerDialog = new MessagePopup(this,
				2);

		sendMsgCodeButton.setText("发送短信");
		sendVoiceButton.setText("发送语音");
		// When binding, the user types the phone and email; otherwise they are prefilled from
		// dataBean. Blank fields still fall back to dataBean values when requests are built.
		if (isBinding) {
			mobileEdit.setHint("请输入手机号码");
			emailEdit.setHint("请输入电子邮箱");
		} else {
			mobileEdit.setText(dataBean.getMobile());
			if (StringValidator.isEmail(dataBean.getEmail())) {
				emailEdit.setText(dataBean.getEmail());
			}
		}

		// Fixed ids 1 to 6 are assigned so onClick can switch on them; timeButton keeps its own
		// id, which onTimeEnd compares against.
		titleBarViews[0].setId(4);
		codeImage.setId(1);
		sendMsgCodeButton.setId(2);
		sendVoiceButton.setId(3);
		sendEmailCodeButton.setId(5);
		submitButton.setId(6);

		titleBarViews[0].setOnClickListener(this);
		codeImage.setOnClickListener(this);
		slideButton.setOnSlideClickListener(this);
		sendMsgCodeButton.setOnClickListener(this);
		sendVoiceButton.setOnClickListener(this);
		tipDialog.setOnEnterMessageListener(this);
		timeButton.setOnTimeListener(this);
		sendEmailCodeButton.setOnTimeListener(this);
		sendEmailCodeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	/**
	 * Handles the outcome of each tagged request: the 321 branch handles returned data, and the -1
	 * branch shows a failure message and restores the controls that were disabled for that
	 * request.
	 */
	@Override
	public void onDataReceived(int type, int requestId, String result, Bundle header,
			Object... parameters) {
		// 根据返回数据来判断提交请求是否成功
		if (321 == type) {
			if (requestId == 1) {
				// For the captcha request the image arrives as the first extra parameter, not in
				// result.
				Bitmap bitmap = (Bitmap) parameters[0];
				codeImage.setImageBitmap(bitmap);
			} else if (requestId == 2) {
				loadingDialog.dismiss();
				// Success is judged only by the text "success" appearing anywhere in the result;
				// on success the send buttons are replaced by a 60-second countdown, otherwise
				// they are re-enabled so the user can retry.
				if (result.indexOf("success") != -1) {
					timeButton.setVisibility(View.VISIBLE);
					timeButton.startCountdown(60);
					msgSendLayout.setVisibility(View.GONE);
					tipDialog.setMessage("验证码发送成功");
				} else {
					sendMsgCodeButton.setEnabled(true);
					sendVoiceButton.setEnabled(true);
					sendEnabled = true;
					tipDialog.setMessage("短信发送失败,请重试");
				}
				tipDialog.show();
			} else if (requestId == 3) {
				tipDialog.setMessage("验证码发送成功");
				loadingDialog.dismiss();
				// The email button stays disabled during the countdown; onTimeEnd re-enables it.
				sendEmailCodeButton.startCountdown(60);
				tipDialog.show();
			} else if (requestId == 4) {
				registerDialog.dismiss();
				// Re-enabled first so any shown error lets the user submit again.
				submitButton.setEnabled(true);
				Map code = ResponseParser.getInstance().parseOpenAccountResult(
						result);
				// The parsed map must hold an Integer under "code"; a missing value fails the
				// unboxing.
				int codeInt = (Integer) code.get("code");
				String message = String.valueOf(code.get("message"));
				if (2 == codeInt) {
					tipDialog.setMessage("手机号码错误");
					tipDialog.show();
				} else if (3 == codeInt) {
					tipDialog.setMessage("邮箱错误");
					tipDialog.show();
				} else if (9 == codeInt) {
					tipDialog.setMessage("您的手机和邮箱已存在");
					tipDialog.show();
				} else if (10 == codeInt) {
					tipDialog.setMessage("您的邮箱已存在");
					tipDialog.show();
				} else if (11 == codeInt) {
					tipDialog.setMessage("您的手机号码已存在");
					tipDialog.show();
				} else if (22 == codeInt) {
					tipDialog.setMessage("手机或邮箱验证码输入错误");
					tipDialog.show();
				} else if (32 == codeInt) {
					tipDialog.setMessage("图形验证码错误");
					tipDialog.show();
				} else {
					// Any code without its own message here, such as 0, leaves the activity
					// through finishWithResult with 100 and passes on the code and server message.
					finishWithResult(100, codeInt, message, null);
				}
			}
		} else if (-1 == type) {
			if (requestId == 1) {
				tipDialog.setMessage("图形验证码获取失败");
				tipDialog.show();
			} else if (requestId == 2) {
				tipDialog.setMessage("短信发送失败,请重试");
				tipDialog.show();
				loadingDialog.dismiss();
				sendMsgCodeButton.setEnabled(true);
				sendVoiceButton.setEnabled(true);
				sendEnabled = true;
			} else if (requestId == 3) {
				tipDialog.setMessage("邮箱验证码发送失败,请重试");
				tipDialog.show();
				loadingDialog.dismiss();
				sendEmailCodeButton.setEnabled(true);
			} else if (requestId == 4) {
				tipDialog.setMessage("示例支付开户失败，请重试");
				tipDialog.show();
				registerDialog.dismiss();
				submitButton.setEnabled(true);
			}
		}
	}

	@Override
	public int onTimeStart(View view) {
		return 0;
	}

	@Override
	public int onTimeTick(int remaining, View view) {
		return 0;
	}

	/**
	 * Only the phone countdown has timeButton's id, so every other view ending a countdown is
	 * taken to be the email button.
	 */
	@Override
	public int onTimeEnd(View view) {
		if (view.getId() == timeButton.getId()) {
			msgSendLayout.setVisibility(View.VISIBLE);
			timeButton.setVisibility(View.GONE);
			sendMsgCodeButton.setEnabled(true);
			sendVoiceButton.setEnabled(true);
			sendEnabled = true;
		} else {
			sendEmailCodeButton.setText("发送验证码");
			sendEmailCodeButton.setEnabled(true);
		}
		return 0;
	}

	@Override
	public void onOpen(View view) {
		emailVerifyState = 1;
		emailCodeLayout.startAnimation(scaleAnimation);
		emailCodeLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClose(View view) {
		emailVerifyState = 0;
		emailCodeLayout.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case 1:
			RequestDispatcher.getInstance(this).request(userBean.getCheckCodeURL(), 1);
			break;
		case 2:
			// Sends an SMS code (kind 1) only when no phone code is pending.
			if (sendEnabled) {
				sendVerifyCode(1);
			}
			break;
		case 3:
			if (sendEnabled) {
				sendVerifyCode(2);
			}
			break;
		case 4:
			// Result 1 tells the caller the user backed out.
			setResult(1);
			finish();
			break;
		case 5:
			// The emailed code needs the image captcha and a valid email, the typed one or else
			// dataBean's, and the email takes the accountName key used for phone codes.
			requestParams.clear();
			String imgcode = imageCodeEdit.getText().toString();
			
			/* checck image code */
			if (StringValidator.isBlank(imgcode)) {
				tipDialog.setMessage("请输入正确的图形验证码");
				tipDialog.show();
				break;
			}
			String mobStr;
			/* check emailStr */
			mobStr = StringValidator.isBlank(emailEdit.getText().toString()) ? dataBean.getEmail() : emailEdit.getText().toString();
			if (!StringValidator.isEmail(mobStr)) {
				tipDialog.setMessage("请输入正确的邮箱");
				tipDialog.show();
				break;
			}
			requestParams.put("accountName", mobStr);
			requestParams.put("msg", "2");
			requestParams.put("Code", imgcode);
			// Disabled until the request fails or its countdown ends.
			sendEmailCodeButton.setEnabled(false);
			loadingDialog.showAtTop(emailCodeLayout);

			// Tag 3 routes the response to the email-code branch of onDataReceived.
			RequestDispatcher.getInstance(this).postRequest("/register/sendMessage.action", requestParams, 3);
			break;
		case 6:
			// checkInput checks the captcha and mobile before anything else is read.
			if (!checkInput())
				break;
			requestParams.clear();
			/* prepare parame */
			requestParams.put("phone", "1");
			String msgCode = msgCodeEdit.getText().toString();
			String emailcode;
			/* check msg code */
			if (!StringValidator.isPostalCode(msgCode)) {
				tipDialog.setMessage("请输入短信验证码");
				tipDialog.show();
				break;
			}
			/* check email and emailcode */
			if (1 == emailVerifyState) {

				mobStr = StringValidator.isBlank(emailEdit.getText().toString()) ? dataBean.getEmail() : emailEdit.getText().toString();
				if (!StringValidator.isEmail(mobStr)) {
					tipDialog.setMessage("请输入正确的邮箱");
					tipDialog.show();
					break;
				}
				emailcode = emailCodeEdit.getText().toString();
				if (StringValidator.isBlank(emailcode)) {
					tipDialog.setMessage("请输入邮箱验证码");
					tipDialog.show();
					break;
				}
				requestParams.put("Email", mobStr);
				requestParams.put("emailcode", emailcode);
				// An empty issetverifyemail goes with the email fields and "1" without them;
				// issetquestion below follows the same pattern.
				requestParams.put("issetverifyemail", "");
			} else {
				requestParams.put("issetverifyemail", "1");
			}
			/* user info */
			requestParams.put("loginPassword", userBean.getLoginpsd());
			requestParams.put("loginPasswordRe", userBean.getLoginpsd());
			requestParams.put("securityPassword", userBean.getPaypsd());
			requestParams.put("securityPasswordRe", userBean.getPaypsd());
			/* security questions */
			if (getIntent().getBooleanExtra("question", false)) {
				String question1 = getIntent().getStringExtra("question1");
				String question2 = getIntent().getStringExtra("question2");
				String question3 = getIntent().getStringExtra("question3");
				String answer1 = getIntent().getStringExtra("answer1");
				String answer2 = getIntent().getStringExtra("answer2");
				String answer3 = getIntent().getStringExtra("answer3");
				requestParams.put("question1", question1);
				requestParams.put("question2", question2);
				requestParams.put("question3", question3);
				requestParams.put("answer1", answer1);
				requestParams.put("answer2", answer2);
				requestParams.put("answer3", answer3);
				requestParams.put("issetquestion", "");
			} else {
				requestParams.put("issetquestion", "1");
			}
			/* mobile and mobilecode */
			String mobilestr = StringValidator.isBlank(mobileEdit.getText().toString()) ? 
					dataBean.getMobile() : mobileEdit.getText().toString();
			requestParams.put("Mobile", mobilestr);
			requestParams.put("mobilecode", msgCode);
			// The rid from userBean is sent as tempid.
			requestParams.put("tempid", userBean.getRid());
			/* image code */
			requestParams.put("Code", imageCodeEdit.getText().toString());
			registerDialog.setMessage("正在注册");
			registerDialog.showAtCenter(emailCodeLayout, true);
			// Disabled until onDataReceived handles tag 4, which re-enables it on both outcomes.
			submitButton.setEnabled(false);
			RequestDispatcher.getInstance(this).postRequest(
					ApiEndpoints.getRegisterBindUrl(),
					requestParams, 4);
			break;
		}
	}

	@Override
	public void onEntermsgListener(View view) {
		tipDialog.dismiss();
	}

	/**
	 * 发送手机验证码，sendKind 为 1 时发送短信，否则发送语音
	 */
	private void sendVerifyCode(int sendKind) {
		if (checkInput()) {
			requestParams.clear();
			// The loading popup is shown before the request, and both the success and failure
			// branches for tag 2 dismiss it.
			loadingDialog.showAtTop(emailCodeLayout);
			loadingDialog.startAnimation();
			/* prepare parame */
			String imgcode = imageCodeEdit.getText().toString();
			String mobStr;
			mobStr = StringValidator.isBlank(mobileEdit.getText().toString()) ? dataBean.getMobile() : mobileEdit.getText().toString();
			requestParams.put("accountName", mobStr);
			requestParams.put("msg", "2");
			requestParams.put("Code", imgcode);
			if (sendKind == 1) {
				requestParams.put("sendKind", "01");
			} else {
				requestParams.put("sendKind", "02");
			}
			// All three disable steps are undone together on failure or when timeButton's
			// countdown ends.
			sendEnabled = false;
			sendMsgCodeButton.setEnabled(false);
			sendVoiceButton.setEnabled(false);
			RequestDispatcher.getInstance(this).postRequest("/register/sendMessage.action", requestParams, 2);
		}
	}

	/**
	 * 校验图形验证码和手机号码
	 */
	private boolean checkInput() {
		String mobileStr;
		/* checck image code */
		if (StringValidator.isBlank(imageCodeEdit.getText().toString())) {
			tipDialog.setMessage("请输入图形验证码");
			tipDialog.show();
			return false;
		}
		
		/* check mobile */
		mobileStr = StringValidator.isBlank(mobileEdit.getText().toString()) ? dataBean.getMobile() : mobileEdit.getText().toString();
		if (!StringValidator.isMobile(mobileStr)) {
			tipDialog.setMessage("请输入正确的手机号码");
			tipDialog.show();
			return false;
		}
		return true;
	}

	@Override
	public void handleBack() {
		
	}
}
