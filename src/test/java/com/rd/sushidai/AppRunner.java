package com.rd.sushidai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.rd.sushidai.module.user.model.OauthTokenMo;
import com.rd.sushidai.network.api.UserService;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import server.AppServer;
import unnamed.AccountHelper;
import unnamed.ApiClient;

/**
 * Runs the app in Robolectric as a person would: the stand-in server on this machine, the app pointed at it,
 * the manifest's launcher activity first, then each activity the app starts.
 */
public final class AppRunner {
    private static AppServer server;
    private static android.app.Application application;

    private AppRunner() {
    }

    /** The stand-in server, started once; the app's base URL setting points at it. */
    public static synchronized AppServer server() {
        if (server == null) {
            try {
                server = new AppServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Started from a daemon thread, so the server's dispatcher doesn't keep the test JVM alive.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (RuntimeEnvironment.getApplication() != application) {
            application = RuntimeEnvironment.getApplication();
            endEarlierCalls();
        }
        MyApplication.getInstance().setBaseUrl(server.getBaseUrl());
        ApiClient.getInstance().rebuild();
        return server;
    }

    /**
     * A new test starts with a new application but the same main looper and ApiClient: calls an earlier test
     * left in flight are cancelled, and the replies they already posted are run off here, not in this test.
     */
    private static void endEarlierCalls() {
        try {
            Field retrofit = ApiClient.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            Dispatcher calls = ((OkHttpClient) ((Retrofit) retrofit.get(ApiClient.getInstance())).callFactory())
                    .dispatcher();
            calls.cancelAll();
            long end = System.currentTimeMillis() + 2000;
            while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException earlierTestsReply) {
            // belongs to the earlier test
        }
    }

    /**
     * Logs in as the login screen does on success (UserService.doLogin, then AccountHelper.saveLoginState), for
     * jobs that begin logged in. The seeded users are listed in the server's notes.
     */
    public static void login(String phone, String password) {
        server();
        String encoded = android.util.Base64.encodeToString(password.getBytes(), android.util.Base64.DEFAULT);
        try {
            OauthTokenMo token = ApiClient.create(UserService.class).doLogin(phone, encoded).execute().body();
            if (token == null) {
                throw new AssertionError("login refused for " + phone);
            }
            AccountHelper.saveLoginState(token);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts an activity with its whole life cycle up to resumed. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** Starts the activity that {@code from} asked for last, or returns null when it asked for none. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper run on for a while, so that posted work, timers and server replies land. */
    public static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            settle();
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds (server replies arrive on real threads). */
    public static boolean until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            settle();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The texts a person sees on the activity's screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Clicks the view with this id on the activity's screen. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        settle();
    }
}
