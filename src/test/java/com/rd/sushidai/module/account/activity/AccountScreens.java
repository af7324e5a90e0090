package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.MainAct;
import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.BindBnakMo;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.network.api.BankService;
import com.rd.sushidai.network.api.PayService;
import com.rd.sushidai.view.RoundImageView;

import unnamed.ApiClient;

/**
 * The account screens as a person reaches them (the account tab, its grid), the n-th input, the dialog on
 * screen; and users in a chosen state (opened, authorised, card, pay password) made through the server's own paths.
 */
public final class AccountScreens {
    /** The pay password of the users made here. */
    public static final String PAY_PASSWORD = "pay12345";

    private AccountScreens() {
    }

    /** Logs in, starts the main screen and opens the account tab. */
    public static MainAct accountTab(String phone, String password) {
        AppRunner.login(phone, password);
        MainAct main = AppRunner.launch(MainAct.class, new Intent());
        // Drained right after the start, so permission requests are not taken for screens the test
        // opens later.
        drainStarted();
        AppRunner.tap(main, main.getString(R.string.tab_mine));
        return main;
    }

    /**
     * Logs in, starts the app from its launcher (SplashAct, past the guide, to MainAct), opens the account tab and
     * taps the grid item titled {@code title}; returns the screen opened.
     */
    public static Activity open(String phone, int title) {
        AppRunner.login(phone, AppRunner.PASSWORD);
        // Unlike accountTab, this goes through the launcher start and logs in with
        // AppRunner.PASSWORD.
        MainAct main = AppRunner.startMain();
        AppRunner.tap(main, main.getString(R.string.tab_mine));
        AppRunner.tap(main, main.getString(title));
        return AppRunner.next(main);
    }

    /** Taps the avatar on the account tab and starts the personal info screen it asks for. */
    public static Activity personInfo(MainAct main) {
        AppRunner.click(AppRunner.first(main.getWindow().getDecorView(), RoundImageView.class));
        return AppRunner.next(main);
    }

    /** Logs in, opens the personal info screen from the account tab and taps its password management row. */
    public static Activity pwdManage(String phone) {
        MainAct main = accountTab(phone, "abc12345");
        Activity info = personInfo(main);
        assertTrue(AppRunner.shows(info, info.getString(R.string.person_realname)));
        // The info screen needs a moment before its rows respond to taps.
        AppRunner.run(500);
        AppRunner.tap(info, info.getString(R.string.person_pwd_manage));
        Activity manage = AppRunner.next(info);
        assertEquals(PwdManageAct.class, manage.getClass());
        AppRunner.run(500);
        return manage;
    }

    /** Picks the n-th entry of the wheel picker on screen and confirms it. */
    public static void pick(int index) {
        Dialog picker = ShadowDialog.getLatestDialog();
        // The index is the picker's value: pick(3) is what bindCard uses for its bank.
        AppRunner.first(picker.getWindow().getDecorView(), NumberPicker.class).setValue(index);
        AppRunner.click(AppRunner.find(picker.getWindow().getDecorView(), "确定"));
    }

    /**
     * On the bind-card screen: picks 中国银行, types the card number twice, asks for the SMS code sent to
     * {@code phone}, types it and submits.
     */
    public static void bindCard(Activity bind, String phone) {
        AppRunner.tap(bind, bind.getString(R.string.bc_bank_pick));
        pick(3);
        // Fail here, not at submit, when the picker did not set the bank.
        if (!AppRunner.texts(bind).contains("中国银行")) {
            throw new AssertionError("no bank picked: " + AppRunner.texts(bind));
        }
        // The first two inputs get the card number; a null value leaves its input as it is.
        type(bind, "6222 0000 1111 2222 333", "6222 0000 1111 2222 333");
        AppRunner.tap(bind, bind.getString(R.string.get_code));
        // The code is read from the server only after the app reports it sent.
        if (!AppRunner.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()))) {
            throw new AssertionError("no code sent");
        }
        // Three nulls skip to the fourth input, the SMS code.
        type(bind, null, null, null, AppRunner.server().lastCode(phone));
        AppRunner.tap(bind, bind.getString(R.string.submit));
    }

    /** The data binding of the activity's content view. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** Forgets the activities asked for so far (the start asks for permissions). */
    public static void drainStarted() {
        // Each started() call takes one intent off the queue; the loop stops at the first null.
        while (started() != null) {
            // empty
        }
    }

    /** Types into the inputs of the screen, in layout order. */
    public static void type(Activity activity, String... values) {
        List<EditText> edits = AppRunner.views(activity, EditText.class);
        // More values than inputs fails with an index error; fewer leaves the rest untouched.
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                AppRunner.type(edits.get(i), values[i]);
            }
        }
        AppRunner.run(100);
    }

    /** The message of the dialog on screen, or null. */
    public static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may already be dismissed; that counts as no dialog.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Answers the dialog on screen with its confirm button. */
    public static void confirmDialog() {
        // Fails when no alert dialog was ever shown.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.run(300);
    }

    /** The next activity started from anywhere, without starting it. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next activity started from anywhere, without starting it. */
    public static Intent awaitStarted() {
        Intent[] intent = new Intent[1];
        // The array lets the lambda hand back the intent it took off the queue.
        AppRunner.until(() -> (intent[0] = started()) != null);
        if (intent[0] == null) {
            throw new AssertionError("nothing started");
        }
        return intent[0];
    }

    /**
     * Registers a new user (password abc12345) and, in this order, opens the payment account, authorises,
     * binds a card and sets the pay password {@link #PAY_PASSWORD}, as far as asked; leaves it logged in.
     */
    public static String newUser(boolean opened, boolean authorised, boolean card, boolean payPwd) {
        String phone = AppRunner.newUser();
        AccountService account = ApiClient.create(AccountService.class);
        if (opened) {
            // Twelve fixed characters plus the phone from its sixth digit on: an 11-digit phone
            // gives 6 more, 18 in all.
            AppRunner.call(account.realnameIdentify("王小明", "110101199001" + phone.substring(5), "token",
                    "YOUR_ACK_APP_KEY"));
            // AppRunner.paid() follows each server step that needs it, before the next step is
            // asked for.
            AppRunner.paid();
        }
        if (authorised) {
            AppRunner.call(account.doAuthorization("1,2,3", true));
            AppRunner.paid();
        }
        if (card) {
            // Asking for the code yields the bind order number; the SMS code itself is read from
            // the server.
            String code = AppRunner.call(account.getCode(phone)).getBindOrderNo();
            BindBnakMo bind = new BindBnakMo();
            bind.setDictBankId("CCB");
            bind.setBankNo("6217000010001234567");
            bind.setComfirmAccount("6217000010001234567");
            bind.setBankPhone(phone);
            bind.setBindOrderNo(code);
            bind.setBindPhoneCode(AppRunner.server().lastCode(phone));
            AppRunner.call(ApiClient.create(BankService.class).addBank(bind));
        }
        if (payPwd) {
            // Base64.DEFAULT ends the text with a newline: "pay12345" is sent as "cGF5MTIzNDU=\n".
            AppRunner.call(account.setPayPwd(Base64.encodeToString(PAY_PASSWORD.getBytes(), Base64.DEFAULT)));
        }
        return phone;
    }

    /** Tops up the logged-in user's balance through a paid recharge order. */
    public static void topUp(String money) {
        // Like opening and authorising, the order is followed by AppRunner.paid().
        AppRunner.call(ApiClient.create(PayService.class).doRecharge("", money));
        AppRunner.paid();
    }
}
