package com.rd.sushidai.module.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.R;
import com.rd.sushidai.module.homepage.activity.GuideAct;
import com.rd.sushidai.module.homepage.activity.SplashAct;

/** Test helpers: the account tab's grid as a logged-in user reaches it, and views found by their text. */
public final class AccountGrid {

    private AccountGrid() {
    }

    /**
     * Logs in, starts the app from its launcher (SplashAct, past the guide, to MainAct), opens the account tab and
     * taps the grid item titled {@code title}; returns the screen opened.
     */
    public static Activity open(String phone, int title) {
        AppRunner.login(phone, "abc12345");
        Activity main = nextScreen(AppRunner.launch(SplashAct.class, new Intent(Intent.ACTION_MAIN)));
        if (main instanceof GuideAct) {
            AppRunner.click(main, R.id.guide_tv_close);
            main = nextScreen(main);
        }
        tap(main, main.getString(R.string.tab_mine));
        tap(main, main.getString(title));
        return AppRunner.next(main);
    }

    /** Waits for the screen {@code from} starts next and starts it. */
    public static Activity nextScreen(Activity from) {
        Activity[] next = new Activity[1];
        AppRunner.until(() -> (next[0] = AppRunner.next(from)) != null);
        if (next[0] == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        return next[0];
    }

    /** Waits until the screen shows this text; false when it never does. */
    public static boolean shows(Activity activity, String text) {
        return AppRunner.until(() -> find(activity, text) != null);
    }

    /** Fails unless the screen comes to show this text. */
    public static void expect(Activity activity, String text) {
        if (!shows(activity, text)) {
            throw new AssertionError("no \"" + text + "\" in " + AppRunner.texts(activity));
        }
    }

    /** Taps the view showing this text (or the nearest ancestor that takes clicks). */
    public static void tap(Activity activity, String text) {
        AppRunner.until(() -> find(activity, text) != null);
        View view = find(activity, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + AppRunner.texts(activity));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRunner.run(100);
    }

    /** The data binding of the activity's content view. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The first visible view showing exactly this text. */
    public static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The first visible view in {@code view} showing exactly this text. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
