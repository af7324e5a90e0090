package com.rd.sushidai.module.account.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.MainAct;
import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.BindBnakMo;
import com.rd.sushidai.module.user.model.dto.RegisterDTO;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.network.api.BankService;
import com.rd.sushidai.network.api.PayService;
import com.rd.sushidai.network.api.UserService;
import com.rd.sushidai.view.RoundImageView;

import retrofit2.Call;
import unnamed.ApiClient;

/**
 * The account screens as a person uses them: tap what shows a text, type into the n-th input, answer the
 * dialog; and users in a chosen state (registered, opened, authorised, card, pay password) made through the
 * server's own paths.
 */
public final class AccountScreens {
    private static int serial;

    private AccountScreens() {
    }

    /** Logs in, starts the main screen and opens the account tab. */
    public static MainAct accountTab(String phone, String password) {
        AppRunner.login(phone, password);
        MainAct main = AppRunner.launch(MainAct.class, new Intent());
        drainStarted();
        tap(main, main.getString(R.string.tab_mine));
        return main;
    }

    /** Taps the avatar on the account tab and starts the personal info screen it asks for. */
    public static Activity personInfo(MainAct main) {
        views(main.getWindow().getDecorView(), RoundImageView.class, new ArrayList<>()).get(0).performClick();
        AppRunner.run(100);
        return AppRunner.next(main);
    }

    /** Picks the n-th entry of the wheel picker on screen and confirms it. */
    public static void pick(int index) {
        Dialog picker = ShadowDialog.getLatestDialog();
        views(picker.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>()).get(0).setValue(index);
        View confirm = last(picker.getWindow().getDecorView(), "确定");
        confirm.performClick();
        AppRunner.run(100);
    }

    /** Forgets the activities asked for so far (the start asks for permissions). */
    public static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // empty
        }
    }

    /** Taps the last view showing this text (or its nearest ancestor that takes clicks). */
    public static void tap(Activity activity, String text) {
        View view = last(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + AppRunner.texts(activity));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRunner.run(300);
    }

    /** Taps the input or label that shows this hint. */
    public static void tapHint(Activity activity, String hint) {
        for (TextView view : views(activity.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if (hint.equals(String.valueOf(view.getHint()))) {
                view.performClick();
                AppRunner.run(300);
                return;
            }
        }
        throw new AssertionError("no hint \"" + hint + "\"");
    }

    private static View last(View view, String text) {
        View found = null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            found = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View inner = last(group.getChildAt(i), text);
                if (inner != null) {
                    found = inner;
                }
            }
        }
        return found;
    }

    /** Types into the inputs of the screen, in layout order. */
    public static void type(Activity activity, String... values) {
        List<EditText> edits = views(activity.getWindow().getDecorView(), EditText.class, new ArrayList<>());
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                edits.get(i).setText(values[i]);
            }
        }
        AppRunner.run(100);
    }

    public static <T extends View> List<T> views(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                views(group.getChildAt(i), type, out);
            }
        }
        return out;
    }

    /** Waits until the screen shows the text. */
    public static boolean shows(Activity activity, String text) {
        return AppRunner.until(() -> AppRunner.texts(activity).contains(text));
    }

    /** The message of the dialog on screen, or null. */
    public static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Answers the dialog on screen with its confirm button. */
    public static void confirmDialog() {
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
        AppRunner.until(() -> (intent[0] = started()) != null);
        if (intent[0] == null) {
            throw new AssertionError("nothing started");
        }
        return intent[0];
    }

    /**
     * Registers a new user (password abc12345) and, in this order, opens the payment account, authorises,
     * binds a card and sets the pay password pay12345, as far as asked; leaves it logged in.
     */
    public static String newUser(boolean opened, boolean authorised, boolean card, boolean payPwd) {
        int n = ++serial;
        String phone = String.format("139%08d", (System.nanoTime() / 1000 + n) % 100000000L);
        AppRunner.server();
        UserService users = ApiClient.create(UserService.class);
        call(users.getRegisterCode(phone));
        RegisterDTO register = new RegisterDTO(phone, Base64.encodeToString("abc12345".getBytes(), Base64.DEFAULT),
                AppRunner.server().lastCode(phone), "token", "YOUR_APP_KEY");
        call(users.doRegister(register));
        AppRunner.login(phone, "abc12345");
        AccountService account = ApiClient.create(AccountService.class);
        if (opened) {
            call(account.realnameIdentify("王小明", "110101199001" + phone.substring(5), "token", "YOUR_ACK_APP_KEY"));
            paid();
        }
        if (authorised) {
            call(account.doAuthorization("1,2,3", true));
            paid();
        }
        if (card) {
            String code = call(account.getCode(phone)).getBindOrderNo();
            BindBnakMo bind = new BindBnakMo();
            bind.setDictBankId("CCB");
            bind.setBankNo("6217000010001234567");
            bind.setComfirmAccount("6217000010001234567");
            bind.setBankPhone(phone);
            bind.setBindOrderNo(code);
            bind.setBindPhoneCode(AppRunner.server().lastCode(phone));
            call(ApiClient.create(BankService.class).addBank(bind));
        }
        if (payPwd) {
            call(account.setPayPwd(Base64.encodeToString("pay12345".getBytes(), Base64.DEFAULT)));
        }
        return phone;
    }

    /** Tops up the logged-in user's balance through a paid recharge order. */
    public static void topUp(String money) {
        call(ApiClient.create(PayService.class).doRecharge("", money));
        paid();
    }

    /** The gateway pays the newest order and notifies it. */
    public static boolean paid() {
        AppRunner.server().setGatewayPaid(true);
        try {
            return AppRunner.server().notifyPayment(AppRunner.server().lastOrderNo());
        } finally {
            AppRunner.server().setGatewayPaid(false);
        }
    }

    private static <T> T call(Call<T> call) {
        try {
            return call.execute().body();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
