/*
 * Robolectric tests of the payment gateway's account screens as the app reaches them. The
 * open-account screen sends the identity, MoneyMoreMoreTrigger.controller opens a controller
 * screen, and that screen opens either the identity page or the bind page, depending on what the
 * gateway answers. Each path is walked forward with nextScreen and back with returnTo. The tests
 * check the toast the account screen shows and that the account screen stays open. Screens that
 * nothing in the app starts are launched directly with hand-built intent extras, along with the
 * settings dialog.
 */
package com.zentetec.more.activity;

import static com.rd.sushidai.AppRunner.nextScreen;
import static com.rd.sushidai.AppRunner.returnTo;
import static com.rd.sushidai.AppRunner.type;
import static com.rd.sushidai.AppRunner.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.module.account.activity.PaymentAccountAct;
import com.rd.sushidai.module.account.model.AppPaymentMo;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.payment.moneymoremore.MoneyMoreMoreTrigger;
import com.rd.sushidai.utils.ToastUtils;
import com.zentetec.more.basil.ApiEndpoints;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.bean.AccountInfo;
import com.zentetec.more.bean.CardActionData;
import com.zentetec.more.view.CommonDialog;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiClient;
import unnamed.RequestDispatcher;
import unnamed.Resources;

/**
 * The gateway's account screens on the paths the register job branches into (the gateway asks for the
 * identity, or offers an account it already holds), the ways out of them, and the screens nothing in the
 * app opens, on their own intent.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /** A logged-in new user on the open-account screen, which submits name and ID number. */
    private static Activity openAccountScreen(String phone, String realName, String idCard) {
        // Logs in with the fixed password abc12345, so the helper only suits users registered with
        // that password.
        AppRunner.login(phone, "abc12345");
        Activity account = AppRunner.launch(PaymentAccountAct.class, new Intent());
        AppRunner.run(300);
        // The three EditTexts are filled by position (real name, ID number, then the pay password
        // pay12345), so the helper depends on the layout's field order.
        type(views(account, EditText.class).get(0), realName);
        type(views(account, EditText.class).get(1), idCard);
        type(views(account, EditText.class).get(2), "pay12345");
        views(account, Button.class).get(0).performClick();
        return account;
    }

    @Test
    public void identityAskedByTheGatewayThenRegister() throws Exception {
        String phone = AppRunner.register(AppRunner.PASSWORD, null);
        AppRunner.login(phone, "abc12345");
        Activity account = AppRunner.launch(PaymentAccountAct.class, new Intent());
        HashMap<String, Object> form = new HashMap<>();
        form.put("realname", "孙八");
        // Builds an 18-character ID number unique to the phone. For 13800000123, substring(4)
        // gives 0000123, so the card is 110101199200001232.
        form.put("card_id", "1101011992" + phone.substring(4) + "2");
        // Gets the payment data straight from the identify service, so fields can be removed
        // before it reaches MoneyMoreMoreTrigger.controller.
        AppPaymentMo payment = ApiClient.create(AccountService.class).realnameIdentify(ToastUtils.buildParams(form)).execute().body();
        // a platform that leaves the identity to the gateway
        payment.getPaymentData().remove("RealName");
        payment.getPaymentData().remove("IdentificationNo");
        MoneyMoreMoreTrigger.controller(1, payment);
        // The controller is started from the account screen and in turn starts the identity page.
        Activity controller = nextScreen(account);
        Activity info = nextScreen(controller);
        assertEquals(UserInfoActivity.class, info.getClass());
        // Every row reuses the id name_text, so each input is looked up inside its own row layout
        // first.
        type(info.findViewById(Resources.Id.mdd_name_layout).findViewById(Resources.Id.name_text), "孙八");
        type(info.findViewById(Resources.Id.mdd_idcard_layout).findViewById(Resources.Id.name_text), "1101011992" + phone.substring(4) + "2");
        type(info.findViewById(Resources.Id.mdd_mobile_layout).findViewById(Resources.Id.name_text), phone);
        // Submitting the identity moves on to the passwords page, which must show the name just
        // typed.
        info.findViewById(5).performClick();
        Activity first = nextScreen(info);
        assertEquals(RegisterFirstActivity.class, first.getClass());
        assertTrue(AppRunner.texts(first).contains("孙八"));
        // giving up on the passwords page goes back through the identity page to the app
        first.findViewById(2).performClick();
        // Confirming the dialog abandons the registration. Each screen then returns to the one
        // that opened it, ending at the account screen.
        ShadowDialog.getLatestDialog().findViewById(CommonDialog.ID_ENTER).performClick();
        returnTo(first, info);
        returnTo(info, controller);
        returnTo(controller, account);
        assertEquals("用户中途停止开户", ShadowToast.getTextOfLatestToast());
        assertFalse(account.isFinishing());
    }

    @Test
    public void bindTheAccountTheGatewayAlreadyHolds() throws Exception {
        // The ID number matches the account GatewayApi holds elsewhere for 王五, so the gateway
        // offers that account for binding.
        Activity account = openAccountScreen(AppRunner.register(AppRunner.PASSWORD, null), "王五", "110101199202023456");
        Activity controller = nextScreen(account);
        Activity bind = nextScreen(controller);
        assertEquals(BindActivity.class, bind.getClass());
        // The bind list shows the offered account as mobile|email.
        assertTrue(AppRunner.texts(bind).contains("13800000002|wangwu@example.com"));
        ListView accounts = (ListView) bind.findViewById(Resources.Id.bind_listview);
        accounts.performItemClick(accounts.getChildAt(0), 0, 0);
        // A wrong pay password keeps the bind screen open after a second of scheduler time.
        type(bind.findViewById(Resources.Id.login_psd), "wrong123");
        bind.findViewById(3).performClick();
        AppRunner.run(1000);
        assertFalse(bind.isFinishing());
        type(bind.findViewById(Resources.Id.login_psd), "pay12345");
        bind.findViewById(3).performClick();
        // the reply still comes to the bind screen when another screen takes the dispatcher meanwhile
        RequestDispatcher.getInstance((BaseActivity) controller);
        // Polls until the bind screen closes, even though the controller has just taken the
        // dispatcher.
        assertTrue(AppRunner.until(bind::isFinishing));
        returnTo(bind, controller);
        returnTo(controller, account);
        // The test never marks the gateway paid, so the bind ends with the unpaid message and the
        // account screen still open.
        assertEquals("支付未完成, 托管方未确认支付", ShadowToast.getTextOfLatestToast());
        assertFalse(account.isFinishing());
    }

    @Test
    public void backingOutOfAScreenReturnsTheCancelResult() {
        AccountInfo user = new AccountInfo();
        user.setPlatformAccount("13800000001");
        Intent identity = new Intent().putExtra("user", user)
                .putExtra("data", new com.zentetec.more.bean.RegisterData());
        Activity info = AppRunner.launch(UserInfoActivity.class, identity);
        // Backing out of the identity page finishes it with result 100 and code 103 in the extra
        // code. The default of -1 makes a missing extra fail the check.
        info.onBackPressed();
        assertTrue(info.isFinishing());
        assertEquals(100, shadowOf(info).getResultCode());
        assertEquals(103, shadowOf(info).getResultIntent().getIntExtra("code", -1));

        Activity withdraw = AppRunner.launch(WithdrawDepositActivity.class, new Intent().putExtra("user", user));
        // The withdraw screen's view with id 1 closes it with result 300 and code 102.
        withdraw.findViewById(1).performClick();
        assertTrue(withdraw.isFinishing());
        assertEquals(300, shadowOf(withdraw).getResultCode());
        assertEquals(102, shadowOf(withdraw).getResultIntent().getIntExtra("code", -1));
    }

    @Test
    public void screensNothingOpensStillOpenOnTheirOwnIntent() {
        AppRunner.server();
        // Points the gateway screens at the /gateway path of the server AppRunner returns, the
        // prefix GatewayApi strips before choosing an action.
        ApiEndpoints.setBaseUrl(AppRunner.server().getBaseUrl() + "/gateway");
        AccountInfo user = new AccountInfo();
        user.setFlag(1);
        user.setRealname("张三");
        CardActionData card = new CardActionData();
        card.setPlatformmdd("p1001");
        Activity three = AppRunner.launch(ThreeinoneActivity.class, new Intent().putExtra("user", user).putExtra("terndata", card));
        assertTrue(AppRunner.texts(three).containsAll(Arrays.asList("易联付三合一", "你正在进行易联付实名认证，请输入张三的银行卡信息")));
        // The bank spinner fills after the screen opens, so the test polls until it holds five
        // entries.
        assertTrue(AppRunner.until(() -> ((Spinner) three.findViewById(Resources.Id.bank_spinner)).getCount() == 5));

        Activity auth = AppRunner.launch(NameAuthorizationActivity.class, new Intent().putExtra("user", user));
        assertTrue(AppRunner.texts(auth).contains("乾多多认证"));

        CommonDialog settings = new CommonDialog(auth, CommonDialog.TYPE_SETTING);
        settings.show();
        // The settings dialog shows the current base URL as the URL field's hint.
        assertEquals(ApiEndpoints.getBaseUrl(), ((EditText) settings.findViewById(Resources.Id.url_edit)).getHint().toString());
        String[] submitted = new String[4];
        settings.setSettingSubmitListener(args -> {
            submitted[0] = args[0];
            submitted[1] = args[1];
        });
        type(settings.findViewById(Resources.Id.url_edit), "http://127.0.0.1:1/gateway");
        type(settings.findViewById(Resources.Id.plat_edit), "p2002");
        settings.findViewById(CommonDialog.ID_SUBMIT).performClick();
        // Submitting hands the typed URL and platform number to the listener as its first two
        // arguments, in that order.
        assertEquals(Arrays.asList("http://127.0.0.1:1/gateway", "p2002"), Arrays.asList(submitted[0], submitted[1]));
    }
}
