/*
 * Shows a pending authorization for the platform account carried in the starting Intent and
 * submits it once the user types the payment password. onCreate fills the screen from the
 * AccountInfo extra. It hides the open or close section when that list is blank or exactly "无"
 * (none), and it routes title-bar and button clicks to onClick through reassigned view ids.
 * submitAuthorization posts the form with request id 1. onDataReceived then either reopens the
 * form after a wrong password or ends the activity through finishWithResult, whose first argument
 * is 500 in every call here.
 */
package com.zentetec.more.activity;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import unnamed.ResponseParser;
import unnamed.Resources;
import unnamed.StringValidator;

/**
 * 授权
 */
public class AuthorizationActivity extends BaseActivity implements View.OnClickListener, EnterMessageListener {

    private TextView platAccountText;
    private RelativeLayout openLayout;
    private RelativeLayout closeLayout;
    private RelativeLayout authStatusLayout;
    private TextView openStatusText;
    private TextView closeStatusText;
    private TextView passwordLabel;
    private EditText passwordInput;
    private Button submitButton;
    private TextView openAuthStatus1;
    private TextView openAuthStatus2;
    private TextView openAuthStatus3;
    private CommonDialog tipDialog;
    private MessagePopup loadingDialog;
    /**
     * Three views each for the authorizations being opened and closed; onCreate fills them in
     * order from the comma-split account fields.
     */
    private TextView[] openAuthTexts = new TextView[3];
    private TextView[] closeAuthTexts = new TextView[3];
    private AccountInfo user;
    /**
     * Submit gate: 1 lets onClick start a submission, -1 means one is pending. submitAuthorization
     * sets -1 first, and it returns to 1 on a blank password or when the reply with id 1 arrives,
     * so repeated taps while the request is in flight post nothing.
     */
    private int submitState = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Resources.Layout.activity_authorization);
        // The starting Intent must carry an AccountInfo under "user"; every later field read here
        // depends on it being non-null.
        user = (AccountInfo) getIntent().getSerializableExtra("user");
        platAccountText = (TextView) findViewById(Resources.Id.plat_account);
        submitButton = (Button) findViewById(Resources.Id.submit);
        openLayout = (RelativeLayout) findViewById(Resources.Id.open_layout);
        closeLayout = (RelativeLayout) findViewById(Resources.Id.close_layout);
        authStatusLayout = (RelativeLayout) findViewById(Resources.Id.auth_status_layout);
        openStatusText = (TextView) openLayout.findViewById(Resources.Id.status_text);
        closeStatusText = (TextView) closeLayout.findViewById(Resources.Id.status_text);
        // The password row is an included layout, so its label and input are looked up inside it
        // by the generic name and name_text ids.
        passwordLabel = (TextView) findViewById(Resources.Id.password).findViewById(Resources.Id.name);
        passwordInput = (EditText) findViewById(Resources.Id.password).findViewById(Resources.Id.name_text);
        openAuthStatus1 = (TextView) authStatusLayout.findViewById(Resources.Id.auth_1);
        openAuthStatus2 = (TextView) authStatusLayout.findViewById(Resources.Id.auth_2);
        openAuthStatus3 = (TextView) authStatusLayout.findViewById(Resources.Id.auth_3);
        openAuthTexts[0] = (TextView) openLayout.findViewById(Resources.Id.auth_1);
        openAuthTexts[1] = (TextView) openLayout.findViewById(Resources.Id.auth_2);
        openAuthTexts[2] = (TextView) openLayout.findViewById(Resources.Id.auth_3);
        closeAuthTexts[0] = (TextView) closeLayout.findViewById(Resources.Id.auth_1);
        closeAuthTexts[1] = (TextView) closeLayout.findViewById(Resources.Id.auth_2);
        closeAuthTexts[2] = (TextView) closeLayout.findViewById(Resources.Id.auth_3);
        openStatusText.setText("本次开启:");
        closeStatusText.setText("本次关闭:");
        passwordLabel.setText("支付密码:");
        // Masks the typed payment password.
        passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        passwordInput.setHint("请输入支付密码");
        View[] views = bindTitleBar(findViewById(Resources.Id.authorization_title), "汇通宝授权", null);
        platAccountText.setText(user.getPlatformAccount());
        // Fields are separated by the full-width comma "，", not the ASCII one. The three
        // current-status texts are filled only when the split yields exactly three parts, e.g.
        // "A，B，C"; any other count leaves them as inflated.
        String[] authorizedParts = user.getAuthorizeOpened().split("，");
        if (authorizedParts != null && authorizedParts.length == 3) {
            openAuthStatus1.setText(authorizedParts[0]);
            openAuthStatus2.setText(authorizedParts[1]);
            openAuthStatus3.setText(authorizedParts[2]);
        }
        String authorizeOpen = user.getAuthorizeOpen();
        // A blank value, or one that is exactly "无" (none), hides the whole open section.
        if (!StringValidator.isBlank(authorizeOpen)) {
            String[] openParts = authorizeOpen.split("，");
            if (openParts.length == 1 && "无".equals(openParts[0])) {
                openLayout.setVisibility(View.GONE);
            } else {
                // index ends as the number of parts written, and the switch hides the views left
                // over: "A，B" fills two views and hides the third, one part hides the second and
                // third, three parts hide none.
                int index = 0;
                for (String text : openParts) {
                    openAuthTexts[index].setText(text);
                    index++;
                }
                switch (index) {
                    case 1:
                        openAuthTexts[1].setVisibility(View.GONE);
                        openAuthTexts[2].setVisibility(View.GONE);
                        break;
                    case 2:
                        openAuthTexts[2].setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        } else {
            openLayout.setVisibility(View.GONE);
        }
        String authorizeClose = user.getAuthorizeClose();
        // Same handling as the open section, applied to the closing list and its three views.
        if (!StringValidator.isBlank(authorizeClose)) {
            String[] closeParts = authorizeClose.split("，");
            if (closeParts.length == 1 && "无".equals(closeParts[0])) {
                closeLayout.setVisibility(View.GONE);
            } else {
                int index = 0;
                for (String text : closeParts) {
                    closeAuthTexts[index].setText(text);
                    index++;
                }
                switch (index) {
                    case 1:
                        closeAuthTexts[1].setVisibility(View.GONE);
                        closeAuthTexts[2].setVisibility(View.GONE);
                        break;
                    case 2:
                        closeAuthTexts[2].setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        } else {
            closeLayout.setVisibility(View.GONE);
        }
        tipDialog = new CommonDialog(this, CommonDialog.TYPE_MESSAGE);
        tipDialog.setButtonText("知道了");
        // Loading popup shown while the authorize request is pending; onDataReceived dismisses it
        // for the id-1 reply or for any non-reply type.
        loadingDialog = new MessagePopup(this, 2);
        loadingDialog.setMessage("正在授权");
        // Views get small fixed ids so onClick can switch on them: 1 for the first title-bar view,
        // which goes back, and 2 for the third title-bar view and 3 for the submit button, both of
        // which submit.
        views[0].setId(1);
        views[2].setId(2);
        submitButton.setId(3);
        views[0].setOnClickListener(this);
        views[2].setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Closing the tip dialog is reported through onEntermsgListener.
        tipDialog.setOnEnterMessageListener(this);
    }

    @Override
    public void handleBack() {
        // Sends 102 with the user-stopped-authorization message.
        finishWithResult(500, 102, "用户中途停止授权", null);
    }

    @Override
    public void onDataReceived(int type, int requestId, String data, Bundle bundle, Object... objs) {
        // Only type 321 is handled as the authorize reply. Any other type ends the activity
        // with code 103.
        if (321 == type) {
            // Only the reply to the request posted with id 1 is handled; replies with other ids
            // are ignored. submitState is reset before parsing so the form can be submitted again
            // after a wrong password.
            if (1 == requestId) {
                loadingDialog.dismiss();
                submitState = 1;
                Map authorizeResult = ResponseParser.parseAuthorizeResult(data);
                // The parsed map holds status as a String, converted here; e.g. "5" becomes 5,
                // shows the wrong-password dialog and leaves the activity open for another try.
                int status = Integer.parseInt((String) authorizeResult.get("status"));
                if (5 == status) {
                    tipDialog.setMessage("支付密码错误");
                    tipDialog.show();
                } else {
                    // The parser keeps the gateway's "Message" on success (88) and its own "message"
                    // otherwise.
                    finishWithResult(500, status, String.valueOf(authorizeResult.get(88 == status ? "Message" : "message")), null);
                }
            }
        } else {
            loadingDialog.dismiss();
            finishWithResult(500, 103, "数据异常，授权失败", null);
        }
    }

    @Override
    public void onClick(View view) {
        // These ids are the ones assigned at the end of onCreate. Submission is skipped while a
        // request is pending (submitState -1).
        switch (view.getId()) {
            case 1:
                handleBack();
                break;
            case 2:
            case 3:
                if (submitState == 1) {
                    submitAuthorization();
                }
                break;
            default:
                break;
        }
    }


    private void submitAuthorization() {
        // Claimed before validating so a second tap cannot start a parallel submission; the
        // blank-password branch gives it back.
        submitState = -1;
        // 支付密码
        String password = passwordInput.getText().toString();
        if (StringValidator.isBlank(password)) {
            submitState = 1;
            tipDialog.setMessage("请输入支付密码");
            tipDialog.show();
        } else {
            // Apart from the mobile marker and the typed password, every value is copied unchanged
            // from the AccountInfo extra.
            Map<String, String> params = new HashMap<String, String>();
            // 移动端标识
            params.put("phone", "1");
            // 支付密码
            params.put("payPassword", password);
            params.put("smid", user.getSmid());
            params.put("AuthorizeTypeOpen", user.getAuthorizeTypeOpen());
            params.put("AuthorizeTypeClose", user.getAuthorizeTypeClose());
            params.put("NotifyURL", user.getNotifyURL());
            params.put("RandomTimeStamp", user.getRandomTimeStamp());
            params.put("Remark1", user.getRemark1());
            params.put("Remark2", user.getRemark2());
            params.put("Remark3", user.getRemark3());
            params.put("SignInfo", user.getSignInfo());
            params.put("RecordId", user.getRecordId());
            // The popup is anchored to the password field and stays up until onDataReceived
            // dismisses it.
            loadingDialog.showAtCenter(passwordInput, true);
            // The request is posted with id 1; RequestDispatcher hands it back to onDataReceived
            // as its requestId, under type 321 for a reply.
            RequestDispatcher.getInstance(this).postRequest(ApiEndpoints.getAuthorizeUrl(), params, 1);
        }
    }

    @Override
    public void onEntermsgListener(View view) {
        // Only closes the tip; the form stays as it was so the user can correct the password and
        // submit again.
        tipDialog.dismiss();
    }


}
