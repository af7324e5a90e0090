package com.rd.sushidai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.rd.sushidai.module.user.model.OauthTokenMo;
import com.rd.sushidai.module.user.model.dto.RegisterDTO;
import com.rd.sushidai.network.api.UserService;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ApiClient;
import unnamed.ObjectCache;

/**
 * Small steps for the login, register and gesture lock tests: find the views a person sees by their text or
 * hint, type, tap, and start each test logged out.
 */
public final class AuthSteps {

    private AuthSteps() {
    }

    /** Ends any session an earlier test left (the token cache and the login flag outlive one test). */
    public static void loggedOut() {
        AppRunner.server();
        ObjectCache.getInstance().remove(OauthTokenMo.class);
        MyApplication.getInstance().setLoginState(false);
    }

    /**
     * The visible view on the screen whose text (or, for a field, whose hint) is {@code text}; one that takes
     * taps first (a title may show the same text as a button).
     */
    public static View find(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text, true);
        if (view == null) {
            view = find(activity.getWindow().getDecorView(), text, false);
        }
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName()
                    + ": " + AppRunner.texts(activity));
        }
        return view;
    }

    private static View find(View view, String text, boolean clickable) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && (!clickable || view.isClickable())) {
            TextView textView = (TextView) view;
            CharSequence shown = view instanceof EditText ? textView.getHint() : textView.getText();
            if (shown != null && text.equals(shown.toString().trim())) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the field that shows this hint. */
    public static void type(Activity activity, String hint, String text) {
        ((EditText) find(activity, hint)).setText(text);
        AppRunner.run(0);
    }

    /**
     * Taps the view that shows this text (a person can't tap a disabled one), a moment after the last step as a
     * person would, and lets the app answer.
     */
    public static void tap(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View view = find(activity, text);
        // a touch on a view that takes no taps goes to the nearest parent that does
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (!view.isEnabled()) {
            throw new AssertionError("\"" + text + "\" is disabled");
        }
        view.performClick();
        AppRunner.run(0);
    }

    /**
     * Registers a new user with a phone no other test uses, through the app's own UserService calls and the
     * code the server sent; returns the phone.
     */
    public static String newUser(String password) {
        AppRunner.server();
        String phone = newPhone();
        UserService users = ApiClient.create(UserService.class);
        try {
            users.getRegisterCode(phone).execute();
            RegisterDTO dto = new RegisterDTO(phone,
                    Base64.encodeToString(password.getBytes(), Base64.DEFAULT),
                    AppRunner.server().lastCode(phone), "test-device", "YOUR_APP_KEY");
            if (users.doRegister(dto).execute().body() == null) {
                throw new AssertionError("register refused for " + phone);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return phone;
    }

    /** A phone number no other test uses. */
    public static String newPhone() {
        return String.format("139%08d", PHONES.incrementAndGet());
    }

    private static final AtomicLong PHONES = new AtomicLong(System.currentTimeMillis() % 90000000L);

    /**
     * Draws a pattern on the screen's gesture grid with one finger: down on the first cell, through the others,
     * up on the last; cells are numbered 0 to 8 row by row.
     */
    public static void draw(Activity activity, int... cells) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View grid = activity.findViewById(R.id.lock_pattern);
        float size = Math.min(grid.getWidth(), grid.getHeight()) / 3f;
        float left = (grid.getWidth() - size * 3) / 2;
        float top = (grid.getHeight() - size * 3) / 2;
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = left + size * (cells[i] % 3 + 0.5f);
            float y = top + size * (cells[i] / 3 + 0.5f);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            grid.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50, action, x, y, 0));
            if (i == cells.length - 1) {
                grid.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50 + 20, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        AppRunner.run(0);
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    public static boolean toastShown(String text) {
        return AppRunner.until(() -> text.equals(toast()));
    }

    /**
     * The activity {@code from} started last, as Android would show it: when the manifest makes it singleTask
     * and {@code running} is that activity, the intent goes to it (onNewIntent); otherwise a new one starts.
     */
    public static Activity next(Activity from, ActivityController<? extends Activity> running) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        boolean fromApp = intent == null;
        if (fromApp) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        }
        if (intent != null && intent.getComponent() != null && running != null
                && intent.getComponent().getClassName().equals(running.get().getClass().getName())
                && launchMode(running.get()) == ActivityInfo.LAUNCH_SINGLE_TASK) {
            if (fromApp) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            } else {
                shadowOf(from).getNextStartedActivity();
            }
            running.newIntent(intent);
            AppRunner.run(0);
            return running.get();
        }
        return AppRunner.next(from);
    }

    private static int launchMode(Activity activity) {
        try {
            return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
