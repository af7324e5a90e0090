package com.rd.sushidai;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.sushidai.module.homepage.activity.SplashAct;
import com.rd.sushidai.module.user.model.OauthTokenMo;
import com.rd.sushidai.network.api.UserService;

import java.io.IOException;

import unnamed.ApiClient;
import com.rd.sushidai.module.user.model.dto.RegisterDTO;

/**
 * Small helpers for the tests of messages, invitations, personal info and the More tab: the app from its
 * launcher to MainAct, and taps on what a person sees (views here carry no ids, only texts).
 */
public final class MoreScreens {
    private static int phones;

    private MoreScreens() {
    }

    /** SplashAct, the guide when it shows, then MainAct. */
    public static MainAct startMain() {
        AppRunner.server();
        Activity screen = AppRunner.launch(SplashAct.class, new Intent(Intent.ACTION_MAIN));
        while (!(screen instanceof MainAct)) {
            Activity from = screen;
            if (screen.findViewById(R.id.guide_tv_close) != null) {
                AppRunner.click(screen, R.id.guide_tv_close);
            }
            AppRunner.until(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null
                    || org.robolectric.Shadows.shadowOf(from.getApplication()).peekNextStartedActivity() != null);
            screen = AppRunner.next(screen);
        }
        return (MainAct) screen;
    }

    /** Registers a new user (SMS code from the server) and logs in as it; returns the phone. */
    public static String newUser(String inviter) {
        String phone = String.format("139%08d", (System.nanoTime() / 1000 + ++phones) % 100_000_000L);
        AppRunner.server();
        UserService users = ApiClient.create(UserService.class);
        try {
            users.getRegisterCode(phone).execute();
            String pwd = android.util.Base64.encodeToString("abc12345".getBytes(), android.util.Base64.DEFAULT);
            RegisterDTO dto = new RegisterDTO(phone, pwd, AppRunner.server().lastCode(phone), "t", "YOUR_APP_KEY");
            dto.setInviter(inviter);
            OauthTokenMo token = users.doRegister(dto).execute().body();
            if (token == null) {
                throw new AssertionError("register refused for " + phone);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        AppRunner.login(phone, "abc12345");
        return phone;
    }

    /** The shown TextView with exactly this text under root, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text: the nearest view at or around it (its row) that reacts to a click. */
    public static void tap(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text);
        }
        while (view != null) {
            View target = clickable(view);
            if (target != null) {
                target.performClick();
                AppRunner.run(100);
                return;
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        throw new AssertionError("nothing reacts to " + text);
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The root view of the newest window (a popup shown over the screen). */
    public static View topWindow() {
        java.util.List<View> views = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        return views.get(views.size() - 1);
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }
}
