/*
 * Lets the user bind a platform account to one of the accounts listed in the AccountInfo extra.
 * When that list is empty, it sends the user to RegisterFirstActivity to open one instead.
 * onCreate lays out the identity fields according to the account's flag and card type and wires
 * clicks through reassigned ids. bindAccount checks the payment password and the selected row,
 * then posts the bind request with id 1. onDataReceived either lets the user retry or ends the
 * activity through finishWithResult with 100, and a result coming back from registration is
 * forwarded unchanged as this activity's own.
 */
package com.zentetec.more.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zentetec.more.basil.ApiEndpoints;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.bean.AccountInfo;
import com.zentetec.more.bean.RegisterData;
import com.zentetec.more.view.CommonDialog;
import com.zentetec.more.view.DialogButtonListener;
import com.zentetec.more.view.EnterMessageListener;
import com.zentetec.more.view.MddListView;
import com.zentetec.more.view.MessagePopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BindAccountAdapter;
import unnamed.RequestDispatcher;
import unnamed.ResponseParser;
import unnamed.Resources;
import unnamed.StringValidator;

/**
 * 账户绑定
 */
public class BindActivity extends BaseActivity implements View.OnClickListener, DialogButtonListener, EnterMessageListener {
    private MddListView bindListView;
    private TextView line1Text;
    private TextView line2Text;
    private Button submitButton;
    private TextView bindMessageText;
    private LinearLayout loginPsdLayout;
    private TextView idCardText;
    private EditText passwordInput;
    private TextView registerMddNameText;
    private CommonDialog confirmDialog;
    private MessagePopup loadingDialog;
    private CommonDialog tipDialog;

    private LinearLayout mobileBindLayout;
    private LinearLayout emailBindLayout;
    private RelativeLayout mobileEmailBindLayout;
    private TextView mobileBindNameText;
    private TextView cardTypeText;
    private TextView mobileCardNumberText;
    private TextView emailBindNameText;
    private TextView emailCardNumberText;

    private RegisterData bindData;
    private TextView emailMsgText;

    private TextView usernameEmText;
    private TextView idCardEmText;

    private View[] titleViews;

    AccountInfo user;
    /**
     * Accounts offered for binding, taken from the AccountInfo extra; each entry must hold String
     * values under "baseId" and "moneymoremoreId", which bindAccount reads for the selected row.
     */
    List<Map<String, Object>> loanList;
    BindAccountAdapter adapter;
    /**
     * Selected list row; -1 means none, and bindAccount refuses to submit while it is -1.
     */
    int selectedIndex = -1;
    // 是否可以提交
    private int bindState = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Resources.Layout.activity_bind);
        // Both extras come from the starting Intent; "data" is only passed along to registration.
        // user must be non-null, since its loan list and fields are read at once.
        user = (AccountInfo) getIntent().getSerializableExtra("user");
        bindData = (RegisterData) getIntent().getSerializableExtra("data");
        loanList = user.getLoanList();

        titleViews = bindTitleBar(findViewById(Resources.Id.bind_title), getResources().getString(Resources.String.bind_title), null);
        mobileBindLayout = (LinearLayout) findViewById(Resources.Id.mobile_bind_layout);
        emailBindLayout = (LinearLayout) findViewById(Resources.Id.email_bind_layout);
        mobileEmailBindLayout = (RelativeLayout) findViewById(Resources.Id.mobile_emai_bind);
        mobileBindNameText = (TextView) findViewById(Resources.Id.mobile_bind).findViewById(Resources.Id.name_text);
        cardTypeText = (TextView) findViewById(Resources.Id.mobile_bind).findViewById(Resources.Id.card);
        mobileCardNumberText = (TextView) findViewById(Resources.Id.mobile_bind).findViewById(Resources.Id.card_text);
        emailBindNameText = (TextView) findViewById(Resources.Id.email_bind).findViewById(Resources.Id.name_text);
        findViewById(Resources.Id.email_bind).findViewById(Resources.Id.card);
        emailCardNumberText = (TextView) findViewById(Resources.Id.email_bind).findViewById(Resources.Id.card_text);
        bindListView = (MddListView) findViewById(Resources.Id.bind_listview);
        line1Text = (TextView) findViewById(Resources.Id.line_1);
        line2Text = (TextView) findViewById(Resources.Id.line_2);
        submitButton = (Button) findViewById(Resources.Id.bind_submit_btn);
        bindMessageText = (TextView) findViewById(Resources.Id.bind_message);
        loginPsdLayout = (LinearLayout) findViewById(Resources.Id.login_psd_layout);
        idCardText = (TextView) findViewById(Resources.Id.id_card_text);
        passwordInput = (EditText) findViewById(Resources.Id.login_psd);
        registerMddNameText = (TextView) findViewById(Resources.Id.register_mdd_name_text);
        emailMsgText = (TextView) findViewById(Resources.Id.email_msg_text);

        usernameEmText = (TextView) findViewById(Resources.Id.username_em);
        idCardEmText = (TextView) findViewById(Resources.Id.idcard_em);

        // Two-button dialog reused for two questions; its flag tells onEnterListener which one was
        // confirmed: 1 for abandoning the binding, 2 for going to registration.
        confirmDialog = new CommonDialog(this, CommonDialog.TYPE_TOAST);
        loadingDialog = new MessagePopup(this, 2);

        tipDialog = new CommonDialog(this, CommonDialog.TYPE_MESSAGE);
        tipDialog.setButtonText("知道了");
        tipDialog.setOnEnterMessageListener(this);

        // With accounts to offer, the list gets an adapter. Otherwise the password row and
        // separators are hidden, the button becomes a register button and the go-register question
        // (flag 2) is shown at once.
        if ((loanList != null) && (loanList.size() > 0)) {
            adapter = new BindAccountAdapter(loanList, this, user);
            bindListView.setAdapter(adapter);
            // 没有绑定账户
        } else {
            submitButton.setText("注册汇通宝账号");
            bindMessageText.setVisibility(View.GONE);
            loginPsdLayout.setVisibility(View.GONE);
            line1Text.setVisibility(View.GONE);
            line2Text.setVisibility(View.GONE);
            confirmDialog.setMessage("暂无账号可绑定");
            confirmDialog.setButtonTexts("去注册", "取消");
            confirmDialog.setFlag(Integer.valueOf(2));
            confirmDialog.show();
        }

        // Default label for the ID number: cardType 1 gets one label and any other value the
        // ID-card label. Flags 3 to 5 below overwrite it with the business-licence text for
        // cardType 2 and the ID-card text otherwise.
        if (user.getCardType() == 1) {
            cardTypeText.setText(Resources.String.dentification_num);
        } else {
            cardTypeText.setText(Resources.String.idcard);
        }

        // Flags 1 and 2 differ only in the heading text; both show the single combined row with
        // real name and ID number.
        if (user.getFlag() == 1) {
            registerMddNameText.setText(Resources.String.flag_1);
            mobileBindLayout.setVisibility(View.GONE);
            emailBindLayout.setVisibility(View.GONE);
            mobileEmailBindLayout.setVisibility(View.VISIBLE);
            usernameEmText.setText(user.getRealname());
            idCardEmText.setText(user.getIdcard());
        } else if (user.getFlag() == 2) {
            registerMddNameText.setText(Resources.String.flag_2);
            mobileBindLayout.setVisibility(View.GONE);
            emailBindLayout.setVisibility(View.GONE);
            mobileEmailBindLayout.setVisibility(View.VISIBLE);
            usernameEmText.setText(user.getRealname());
            idCardEmText.setText(user.getIdcard());
        } else if (user.getFlag() == 3) {
            registerMddNameText.setText(Resources.String.flag_3);
            mobileBindNameText.setText(user.getRealname());
            emailBindNameText.setText(user.getName());
            mobileCardNumberText.setText(user.getIdcard());
            emailCardNumberText.setText(user.getEmail());
            if (user.getCardType() == 2) {
                cardTypeText.setText("营业执照");
            } else {
                cardTypeText.setText("身份证");
            }

            emailBindLayout.setVisibility(View.VISIBLE);
            mobileBindLayout.setVisibility(View.VISIBLE);
            mobileEmailBindLayout.setVisibility(View.GONE);

        } else if (user.getFlag() == 4) {
            registerMddNameText.setText(Resources.String.flag_4);
            emailBindLayout.setVisibility(View.GONE);
            mobileBindNameText.setText(user.getRealname());
            if (user.getCardType() == 2) {
                cardTypeText.setText("营业执照");
            } else {
                cardTypeText.setText("身份证");
            }
            mobileCardNumberText.setText(user.getIdcard());
            mobileEmailBindLayout.setVisibility(View.GONE);
        } else if (user.getFlag() == 5) {
            registerMddNameText.setText(Resources.String.flag_5);
            mobileBindLayout.setVisibility(View.GONE);
            emailBindNameText.setText(user.getRealname());

            if (user.getCardType() == 2) {
                cardTypeText.setText("营业执照");
            } else {
                cardTypeText.setText("身份证");
            }
            emailCardNumberText.setText(user.getIdcard());
            mobileEmailBindLayout.setVisibility(View.GONE);
        }
        // The platform account is shown whatever the flag.
        idCardText.setText(user.getPlatformAccount());

        // Small fixed ids for onClick: 1 for the first title-bar view, which asks to confirm
        // leaving, and 2 for the third title-bar view and 3 for the submit button, both of which
        // bind.
        titleViews[0].setId(1);
        titleViews[2].setId(2);
        submitButton.setId(3);
        titleViews[0].setOnClickListener(this);
        titleViews[2].setOnClickListener(this);
        submitButton.setOnClickListener(this);
        confirmDialog.setOnDialogButtonListener((DialogButtonListener) this);
        // Row clicks go to BindItemClickListener, constructed with this activity.
        bindListView.setOnItemClickListener(new BindItemClickListener(this));

    }

    @Override
    public void handleBack() {
        // Finishes at once with 102 and the user-stopped message, unlike the first title-bar view,
        // which asks for confirmation first.
        finishWithResult(100, 102, "用户中途停止开户", null);
    }

    @Override
    public void onDataReceived(int type, int requestId, String data, Bundle bundle, Object... objs) {
        // Status 13 means a wrong payment password. Among statuses, only that one resets bindState
        // so the user can retry, as does a failed request. Every other status finishes the activity.
        if (321 == type) {
            if (1 == requestId) {
                loadingDialog.dismiss();
                // This parser hands back status as an Integer, so it is cast directly rather than
                // parsed from a String.
                Map<String, Object> attachResult = ResponseParser.parseRegisterResult(data);
                int status = (Integer) attachResult.get("status");
                if (13 == status) {
                    bindState = 1;
                    tipDialog.setMessage("支付密码错误");
                    tipDialog.show();
                } else {
                    // The activity ends with the status itself and the parser's message; bindState
                    // is left at -1 because the activity is finishing.
                    finishWithResult(100, status, attachResult.get("message").toString(), null);
                }
            }
        } else if (-1 == type) {
            // The loading popup closes without any message, and submit can be tapped again.
            loadingDialog.dismiss();
            bindState = 1;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request code, is passed up unchanged and this activity
        // closes, so a finished registration returns straight to whoever started the binding.
        super.onActivityResult(requestCode, resultCode, data);
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void onClick(View view) {
        // No default branch: clicks on views with other ids do nothing.
        switch (view.getId()) {
            case 1:
                confirmDialog.setMessage("您确定要放弃绑定吗?");
                confirmDialog.setButtonTexts("确定", "取消");
                confirmDialog.setFlag(Integer.valueOf(1));
                confirmDialog.show();
                break;
            case 2:
            case 3:
                // Resubmission is gated here; bindAccount shows where the gate is released.
                if (bindState == 1) {
                    bindAccount();
                }
                break;
        }
    }

    private void bindAccount() {
        // Taken before any check. The password and selection checks give it back, and a posted
        // request keeps it until onDataReceived. The registration branch keeps it, since
        // onActivityResult closes this activity.
        bindState = -1;
        if (loanList != null && loanList.size() > 0) {
            String password = passwordInput.getText().toString();
            if (StringValidator.isBlank(password)) {
                bindState = 1;
                Toast.makeText(this, "请输入支付密码", Toast.LENGTH_SHORT).show();
            } else if (selectedIndex == -1) {
                bindState = 1;
                Toast.makeText(this, "请先选择绑定账户", Toast.LENGTH_SHORT).show();
            } else {
                // mid and bindId come from the selected row's "baseId" and "moneymoremoreId", and
                // tempid from the account's rid; e.g. with selectedIndex 0 both row values come
                // from the first list entry.
                Map<String, String> params = new HashMap<String, String>();
                params.put("phone", "1");
                params.put("mid", (String) ((Map) loanList.get(selectedIndex)).get("baseId"));
                params.put("password", password);
                params.put("tempid", user.getRid());
                params.put("bindId", (String) ((Map) loanList.get(selectedIndex)).get("moneymoremoreId"));
                loadingDialog.setMessage("正在绑定");
                // The popup is anchored to the email message view and closed in onDataReceived.
                loadingDialog.showAtCenter(emailMsgText, true);
                RequestDispatcher.getInstance(this).postRequest(ApiEndpoints.getLoanBindUrl(), params, 1);
            }
        } else {
            // No accounts to bind: opens registration in bind mode with the same extras and
            // request code 30 as the flag-2 dialog path.
            Intent intent = new Intent(this, RegisterFirstActivity.class);
            intent.putExtra("user", user);
            intent.putExtra("data", bindData);
            intent.putExtra("bind", true);
            startActivityForResult(intent, 30);
        }
    }

    @Override
    public void onCancelListener(View view) {
        confirmDialog.dismiss();
    }

    @Override
    public void onEnterListener(View view) {
        // Flags are always set as Integer, so the cast unboxes them; a flag other than 1 or 2 does
        // nothing.
        int dialogFlag = (Integer) confirmDialog.getFlag();
        if (1 == dialogFlag) {
            // Flag 1: the user confirmed leaving, so the activity ends with 102 as in handleBack.
            finishWithResult(100, 102, "中户中途终止操作", null);
        } else {
            if (2 == dialogFlag) {
                // Flag 2: same registration launch as bindAccount's no-account branch; its result
                // comes back through onActivityResult.
                Intent intent = new Intent(this, RegisterFirstActivity.class);
                intent.putExtra("user", user);
                intent.putExtra("data", bindData);
                intent.putExtra("bind", true);
                startActivityForResult(intent, 30);
            }
        }
    }

    @Override
    public void onEntermsgListener(View view) {
        // Closes the wrong-password tip; bindState was already reset, so the user can retype the
        // password and submit.
        tipDialog.dismiss();
    }


}
