/*
 * Collects a login password and a payment password during account opening, checks them on the
 * device and hands the account and registration objects on to the next step. onCreate reads the
 * serialized AccountInfo and RegisterData from the launching intent and fills the identity rows.
 * It also uses the account flags to decide whether the login-password block is shown and whether
 * the security-question step follows. Submitting checks the fields, copies the passwords into the
 * AccountInfo and starts SecurityActivity or RegisterFinishActivity for a result. Returned codes
 * 12 and 13 reopen this form, and every other code is forwarded upward.
 */
package com.zentetec.more.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentetec.more.basil.ActivityStack;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.bean.AccountInfo;
import com.zentetec.more.bean.RegisterData;
import com.zentetec.more.view.CommonDialog;
import com.zentetec.more.view.DialogButtonListener;
import com.zentetec.more.view.EnterMessageListener;
import com.zentetec.more.view.SlideButton;
import com.zentetec.more.view.SlideClickListener;

import unnamed.CardNoFormatter;
import unnamed.Resources;
import unnamed.StringValidator;

/**
 * 描述:提交登录密码和支付密码的页面
 */
public class RegisterFirstActivity extends BaseActivity implements View.OnClickListener, DialogButtonListener, EnterMessageListener, SlideClickListener {

    /**
     * Views returned by bindTitleBar; only index 0 is used, as the back control, and it gets view
     * id 2 so onClick can route it.
     */
    private View[] titleViews;

    private Button submitButton;

    /**
     * Toggle in the question row; its open and close callbacks set needSecurity, which only
     * matters while that row is visible.
     */
    private SlideButton mddSlide;

    /**
     * Asks whether to give up registration; its confirm button ends in onEnterListener and its
     * cancel button in onCancelListener.
     */
    private CommonDialog cancelDialog;

    /**
     * One message dialog reused for every validation error and for returned codes 12 and 13; its
     * button only dismisses it.
     */
    private CommonDialog confirmDialog;

    private EditText loginPsdEdit;

    private EditText loginConfirmEdit;

    private EditText payPsdEdit;

    private EditText payConfirmEdit;

    private TextView nameText;

    private TextView idCardText;

    private TextView mddNameText;

    private TextView loginTitleText;

    private TextView loginSubtitleText;

    /**
     * Spacer hidden together with the login title rows when no login password has to be set.
     */
    private TextView spaceText;

    private RelativeLayout questionLayout;

    /** 是否需要安保问题 */
    private boolean needSecurity;

    /** 是否是绑定流程 */
    private boolean isBind;

    /** 用户信息 */
    private AccountInfo info;

    /** 注册信息 */
    private RegisterData data;

    /** 登录密码设置 */
    private LinearLayout loginPsdLayout;

    /** 支付密码设置 */
    private LinearLayout payPsdLayout;

    @Override
    public void handleBack() {
    }

    @Override
    public void onDataReceived(int type, int requestId, String errorMessage, Bundle result, Object... data) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 接收下一步页面返回的结果
        if(data != null) {
            // A result without a "code" extra falls back to 88, which matches neither 12 nor 13,
            // so it is forwarded through finishWithResult like any other code.
            int code = data.getIntExtra("code", 88);
            // Codes 12 and 13 keep this page open so the user can correct the login or payment
            // password and submit again.
            if(code == 12){
                confirmDialog.setMessage("登录密码错误");
                confirmDialog.show();
            }else if(code == 13){
                confirmDialog.setMessage("支付密码错误");
                confirmDialog.show();
            }else{
                // Any other code closes this page as well, passing the code, message and result
                // string on with result code 100, so the outcome travels back through each page of
                // the flow.
                finishWithResult(100, code, data.getStringExtra("message"), data.getStringExtra("resultStr"));
            }
        }
    }

    @Override
    public void onCancelListener(View v) {
        cancelDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The ids are set by hand in onCreate: 1 for the submit button and 2 for the title-bar
        // back view.
        switch(v.getId()) {
        case 1: // 提交
            String loginPsd = loginPsdEdit.getText().toString();
            String loginConfirm = loginConfirmEdit.getText().toString();
            String payPsd = payPsdEdit.getText().toString();
            String payConfirm = payConfirmEdit.getText().toString();
            // When the login-password flag equals 1 the login fields are hidden, so only the
            // payment password is checked and the login password in info is left as it is. Each
            // failed check shows one message and returns, so only the first error is reported.
            if(1 == info.getSetupLoginPassword()) {
                // 1.校验支付密码
                if(!StringValidator.isAlphanumericPassword(payPsd)) {
                    confirmDialog.setMessage("支付密码为6-20位数字加字母组合");
                    confirmDialog.show();
                    return;
                }
                // 2.校验两次密码输入是否一致
                if(!payPsd.equals(payConfirm)) {
                    confirmDialog.setMessage("支付密码两次输入不一样");
                    confirmDialog.show();
                    return;

                }
                // 将密码放入info中
                info.setPaypsd(payPsd);
            } else {
                // 1.校验登录密码
                if(!StringValidator.isAlphanumericPassword(loginPsd)) {
                    confirmDialog.setMessage("登录密码为6-20位数字加字母组合");
                    confirmDialog.show();
                    return;
                }
                // 2.校验两次输入是否一致
                if(!loginPsd.equals(loginConfirm)) {
                    confirmDialog.setMessage("登录密码两次输入不一样");
                    confirmDialog.show();
                    return;
                }
                // 3.检验支付密码
                if(!StringValidator.isAlphanumericPassword(payPsd)) {
                    confirmDialog.setMessage("支付密码为6-20位数字加字母组合");
                    confirmDialog.show();
                    return;
                }
                // 4.检验是否和登录密码一样
                if(payPsd.equals(loginPsd)) {
                    confirmDialog.setMessage("支付密码不能和登录密码一样");
                    confirmDialog.show();
                    return;
                }
                // 5.校验两次支付密码输入是否一致
                if(!payPsd.equals(payConfirm)) {
                    confirmDialog.setMessage("支付密码两次输入不一样");
                    confirmDialog.show();
                    return;

                }
                // 将密码放入info中
                info.setLoginpsd(loginPsd);
                // The passwords are written onto the same AccountInfo instance that is put into
                // the next intent, so a later resubmission overwrites them.
                info.setPaypsd(payPsd);
            }
            // The next page gets the updated info, the unchanged registration data and the bind
            // flag under the same keys this page read them from.
            Intent intent = new Intent();
            intent.putExtra("user", info);
            intent.putExtra("data", data);
            intent.putExtra("bind", isBind);
            // 如果需要安保问题则进入安保问题界面
            if(needSecurity) {
                intent.setClass(this, SecurityActivity.class);
            } else {
                intent.setClass(this, RegisterFinishActivity.class);
            }
            // Registers this page in the shared activity stack under "registerfirst" before the
            // next page starts.
            ActivityStack.getInstance().addActivity("registerfirst", this);
            // Request code 10; whatever comes back is handled in onActivityResult.
            startActivityForResult(intent, 10);
            break;
        case 2:// 标题栏:返回按钮
            // The back view only opens the confirmation dialog; the page is left in
            // onEnterListener.
            cancelDialog.show();
            break;
        }
    }

    @Override
    public void onClose(View view) {
        // Only reachable while the question row is visible, that is when the question-verify value
        // is neither "1" nor "2"; closing the toggle skips the security-question page.
        needSecurity = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Resources.Layout.activity_mddregisterfirst);
        info = (AccountInfo) getIntent().getSerializableExtra("user");
        data = (RegisterData) getIntent().getSerializableExtra("data");
        // 绑定标题栏
        titleViews = bindTitleBar(findViewById(Resources.Id.register_first_title), "乾多多开户", null);
        // Manual id so the back view lands in case 2 of onClick.
        titleViews[0].setId(2);
        // 获取控件
        nameText = (TextView) findViewById(Resources.Id.name_text);
        idCardText = (TextView) findViewById(Resources.Id.id_card_text);
        mddNameText = (TextView) findViewById(Resources.Id.register_mdd_name_text);
        // Checked before any content is used, because almost every later line dereferences info or
        // data. When either extra is missing, the page closes at once with code 102 and the rest
        // of the screen is never set up.
        if (info == null || data == null) {
            finishWithResult(100, 102, "系统异常请重试", null);
            return;
        }
        loginTitleText = (TextView) findViewById(Resources.Id.login_title_layout).findViewById(Resources.Id.name);
        loginSubtitleText = (TextView) findViewById(Resources.Id.login_title_layout).findViewById(Resources.Id.name_text);
        spaceText = (TextView) findViewById(Resources.Id.register_linear_layout).findViewById(Resources.Id.tv_space);
        ((TextView) findViewById(Resources.Id.pay_title_layout).findViewById(Resources.Id.name)).setText("设置支付密码");
        ((TextView) findViewById(Resources.Id.pay_title_layout).findViewById(Resources.Id.name_text)).setText("(支付时需要验证,不能和登录密码一样)");
        ((TextView) findViewById(Resources.Id.question_layout).findViewById(Resources.Id.mdd_name_text)).setText("设置安保问题");
        loginTitleText.setText("设置登录密码");
        loginSubtitleText.setText("(可用于登录)");
        questionLayout = (RelativeLayout) findViewById(Resources.Id.question_layout);

        ((TextView) findViewById(Resources.Id.login_psd_layout).findViewById(Resources.Id.top_item_text)).setText("登录密码:");
        ((TextView) findViewById(Resources.Id.login_psd_layout).findViewById(Resources.Id.bottom_item_text)).setText("确认密码:");
        ((TextView) findViewById(Resources.Id.pay_psd_layout).findViewById(Resources.Id.top_item_text)).setText("支付密码:");
        ((TextView) findViewById(Resources.Id.pay_psd_layout).findViewById(Resources.Id.bottom_item_text)).setText("确认密码:");

        loginPsdLayout = (LinearLayout) findViewById(Resources.Id.login_psd_layout);
        payPsdLayout = (LinearLayout) findViewById(Resources.Id.pay_psd_layout);

        submitButton = (Button) findViewById(Resources.Id.submit_btn);
        loginPsdEdit = (EditText) findViewById(Resources.Id.login_psd_layout).findViewById(Resources.Id.top_item_edit);
        loginConfirmEdit = (EditText) findViewById(Resources.Id.login_psd_layout).findViewById(Resources.Id.bottom_item_edit);
        payPsdEdit = (EditText) findViewById(Resources.Id.pay_psd_layout).findViewById(Resources.Id.top_item_edit);
        payConfirmEdit = (EditText) findViewById(Resources.Id.pay_psd_layout).findViewById(Resources.Id.bottom_item_edit);
        mddSlide = (SlideButton) findViewById(Resources.Id.question_layout).findViewById(Resources.Id.mdd_slide);
        TextView tv_IDcard = (TextView) findViewById(Resources.Id.id_card);

        // Every password field gets input type 80 plus a password transformation, so the typed
        // characters are masked.
        loginPsdEdit.setInputType(80);
        loginConfirmEdit.setInputType(80);
        payPsdEdit.setInputType(80);
        payConfirmEdit.setInputType(80);
        loginPsdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        loginConfirmEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        payPsdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        payConfirmEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        loginPsdEdit.setHint("登录密码(6-20位数字+字母组合)");
        loginConfirmEdit.setHint("请再次输入登录密码");
        payPsdEdit.setHint("支付密码(6-20位数字+字母组合)");
        payConfirmEdit.setHint("请再次输入支付密码");
        // 中间弹框布局
        cancelDialog = new CommonDialog(this, CommonDialog.TYPE_TOAST);
        // 设置提示内容
        cancelDialog.setMessage("您确定要放弃注册乾多多吗?");
        // 设置按钮内容
        cancelDialog.setButtonTexts("确定", "取消");

        confirmDialog = new CommonDialog(this, CommonDialog.TYPE_MESSAGE);
        confirmDialog.setButtonText("知道了");
        // 与资源中的屏幕尺寸列表比较，按分辨率给相应布局设置背景
        String[] screenArr = getResources().getStringArray(Resources.Bool.screensize);
        boolean tag = false;
        String screenStr = CardNoFormatter.getScreenResolution(this);
        for (String s : screenArr) {
            if (s.equals(screenStr)) {
                tag = true;
                break;
            }
        }
        if (!tag) {
            int cc = CardNoFormatter.getScreenSize(this)[1];
            if (cc <= 800) {
                loginPsdLayout.setBackgroundResource(Resources.Drawable2.item_main108);
                payPsdLayout.setBackgroundResource(Resources.Drawable2.item_main108);
            } else if (cc > 800 && cc <= 1280) {
                loginPsdLayout.setBackgroundResource(Resources.Drawable2.item_main108);
                payPsdLayout.setBackgroundResource(Resources.Drawable2.item_main108);
            } else if (cc > 1280 && cc <= 1920) {
                loginPsdLayout.setBackgroundResource(Resources.Drawable2.item_main160);
                payPsdLayout.setBackgroundResource(Resources.Drawable2.item_main160);
            } else if (cc > 1920) {
                loginPsdLayout.setBackgroundResource(Resources.Drawable2.item_main300);
                payPsdLayout.setBackgroundResource(Resources.Drawable2.item_main300);
            }
        } else {
            loginPsdLayout.setBackgroundResource(Resources.Drawable2.bg_main_item);
            payPsdLayout.setBackgroundResource(Resources.Drawable2.bg_main_item);
        }
        // 设置id
        submitButton.setId(1);
        // A blank account type labels the number row as an ID card number; any other value labels
        // it as a business licence.
        if(StringValidator.isBlank(data.getAccountType())) {
            tv_IDcard.setText("身份证号:");
        } else {
            tv_IDcard.setText("营业执照:");
        }
        // In the bind flow the name, number and account shown come from the registration data,
        // otherwise from the account info.
        isBind = getIntent().getBooleanExtra("bind", false);
        // 设置姓名和身份证获取
        if(isBind) {
            nameText.setText(data.getRealName());
            idCardText.setText(data.getIdentificationNo());
            mddNameText.setText(data.getLoanPlatAccount());
        } else {
            nameText.setText(info.getRealname());
            idCardText.setText(info.getIdcard());
            mddNameText.setText(info.getPlatformAccount());
        }
        // 设置是否需要登录密码设置
        if(1 == info.getSetupLoginPassword()) {
            loginPsdLayout.setVisibility(View.GONE);
            loginTitleText.setVisibility(View.GONE);
            loginSubtitleText.setVisibility(View.GONE);
            spaceText.setVisibility(View.GONE);
        } else {
            loginPsdLayout.setVisibility(View.VISIBLE);
        }
        // 根据返回状态设置是否显示安保问题和是否需要安保问题
        String qVerify = info.getQuestionVerify();
        // "1" forces the security-question step and "2" skips it, and both hide the toggle. Any
        // other value shows the toggle and leaves needSecurity false until the user opens it.
        if ("1".equals(qVerify)) {
            needSecurity = true;
            questionLayout.setVisibility(View.GONE);
        } else if ("2".equals(qVerify)) {
            needSecurity = false;
            questionLayout.setVisibility(View.GONE);
        } else {
            questionLayout.setVisibility(View.VISIBLE);
        }
        // 设置点击监听器
        mddSlide.setOnSlideClickListener(this);
        titleViews[0].setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cancelDialog.setOnDialogButtonListener((DialogButtonListener) this);
        confirmDialog.setOnEnterMessageListener((EnterMessageListener) this);
    }

    /**
     * Runs when abandoning is confirmed. It returns result code 100 with code 102, the same pair
     * used when the start-up extras are missing, and closes the page.
     */
    @Override
    public void onEnterListener(View v) {
        // 放弃注册，回传取消结果
        Intent intent = new Intent();
        intent.putExtra("code", 102);
        setResult(100, intent);
        finish();
    }

    @Override
    public void onEntermsgListener(View view) {
        confirmDialog.dismiss();
    }

    /**
     * Opening the toggle makes submission continue to SecurityActivity.
     */
    @Override
    public void onOpen(View view) {
        needSecurity = true;
    }
}
