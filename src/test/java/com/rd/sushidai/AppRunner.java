package com.rd.sushidai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import cn.passguard.PassGuardEdit;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.rd.sushidai.module.homepage.activity.SplashAct;
import com.rd.sushidai.module.user.model.OauthTokenMo;
import com.rd.sushidai.module.user.model.dto.RegisterDTO;
import com.rd.sushidai.network.api.UserService;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import server.AppServer;
import unnamed.AccountHelper;
import unnamed.ApiClient;
import unnamed.ConnectionManager;
import unnamed.ObjectCache;

/**
 * Runs the app in Robolectric as a person would: the stand-in server on this machine, the app pointed at it,
 * the manifest's launcher activity first, then each activity the app starts.
 */
public final class AppRunner {
    /** The login password of the users the tests register. */
    public static final String PASSWORD = "abc12345";
    /**
     * Starts from an 8-digit value. newPhone pads it to 8 digits after "139", so phones stay 11
     * digits until the counter passes 99,999,999; from the highest start that is 10 million
     * numbers away. For example, 12345678 gives 13912345678.
     */
    private static final AtomicLong PHONES = new AtomicLong(System.currentTimeMillis() % 90_000_000L);
    private static AppServer server;
    private static android.app.Application application;

    private AppRunner() {
    }

    /** The stand-in server, started once; the app's base URL setting points at it. */
    public static synchronized AppServer server() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port; getBaseUrl reports the one chosen.
                server = new AppServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Started from a daemon thread, so the server's dispatcher doesn't keep the test JVM alive.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            try {
                // join returns once start() has returned, so the base URL is ready before the app
                // is pointed at it.
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Robolectric gives each test a new application. That change is what marks the start of a
        // new test here.
        if (RuntimeEnvironment.getApplication() != application) {
            application = RuntimeEnvironment.getApplication();
            // This runs before rebuild(), so the retrofit field read inside still holds the client
            // the earlier test's calls went through.
            endEarlierCalls();
        }
        // Set on every call, because a new application in a new test starts without this base URL.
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
            // Reads a private field by name, so renaming "retrofit" in ApiClient breaks every test
            // here. The casts assume the call factory is an OkHttpClient.
            Field retrofit = ApiClient.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            Dispatcher calls = ((OkHttpClient) ((Retrofit) retrofit.get(ApiClient.getInstance())).callFactory())
                    .dispatcher();
            calls.cancelAll();
            // Cancelled calls may still be running on worker threads. This waits up to 2 seconds,
            // polling every 10 ms, for them to stop.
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
            // Replies the earlier calls already posted run here, so they cannot land in the new
            // test. Exceptions they throw are dropped.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException earlierTestsReply) {
            // belongs to the earlier test
        }
    }

    /**
     * Logs in as the login screen does on success (UserService.doLogin, then AccountHelper.saveLoginState), for
     * jobs that begin logged in, as a user who has already drawn the gesture 0-3-6-7 that the app asks for after
     * the first login. The seeded users are listed in the server's notes.
     */
    public static void login(String phone, String password) {
        server();
        // Encoded with Base64.DEFAULT, which ends the text with a line break. register encodes the
        // password the same way.
        String encoded = android.util.Base64.encodeToString(password.getBytes(), android.util.Base64.DEFAULT);
        try {
            OauthTokenMo token = ApiClient.create(UserService.class).doLogin(phone, encoded).execute().body();
            if (token == null) {
                throw new AssertionError("login refused for " + phone);
            }
            ObjectCache.getInstance().put(OauthTokenMo.class, token);
            // Saving a pattern means the app treats the gesture as already drawn and does not ask
            // for one.
            ConnectionManager.getInstance().savePattern("0367");
            AccountHelper.saveLoginState(token);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends any session an earlier test left (the token cache and the login flag outlive one test). */
    public static void loggedOut() {
        server();
        ObjectCache.getInstance().remove(OauthTokenMo.class);
        MyApplication.getInstance().setLoginState(false);
    }

    /** A phone number no other test uses. */
    public static String newPhone() {
        // The counter is atomic, so tests running on several threads still get distinct numbers.
        return String.format("139%08d", PHONES.incrementAndGet());
    }

    /**
     * Registers a new user with a phone no other test uses, through the app's own UserService calls and the code
     * the server sent (invited by {@code inviter} when not null); stays logged out; returns the phone.
     */
    public static String register(String password, String inviter) {
        server();
        String phone = newPhone();
        UserService users = ApiClient.create(UserService.class);
        call(users.getRegisterCode(phone));
        RegisterDTO dto = new RegisterDTO(phone, Base64.encodeToString(password.getBytes(), Base64.DEFAULT),
                server().lastCode(phone), "test-device", "YOUR_APP_KEY");
        dto.setInviter(inviter);
        if (call(users.doRegister(dto)) == null) {
            throw new AssertionError("register refused for " + phone);
        }
        return phone;
    }

    /** Registers a new user with the password {@link #PASSWORD} and logs in as it; returns the phone. */
    public static String newUser() {
        String phone = register(PASSWORD, null);
        login(phone, PASSWORD);
        return phone;
    }

    /** Runs one of the app's API calls; fails when the server refuses it; returns the body. */
    public static <T> T call(Call<T> call) {
        try {
            Response<T> response = call.execute();
            if (!response.isSuccessful()) {
                throw new AssertionError("refused: " + call.request().url());
            }
            return response.body();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The gateway pays the newest order and notifies the server (a test's own call); fails when it isn't paid. */
    public static void paid() {
        // Paid is switched on only around this notification. The finally block switches it back
        // even when notifyPayment throws or reports unpaid, so later orders are not paid
        // automatically.
        server().setGatewayPaid(true);
        try {
            if (!server().notifyPayment(server().lastOrderNo())) {
                throw new AssertionError("order not paid");
            }
        } finally {
            server().setGatewayPaid(false);
        }
    }

    /** The app from its launcher: SplashAct, past the guide when it shows, to MainAct. */
    public static MainAct startMain() {
        server();
        Activity screen = launch(SplashAct.class, new Intent(Intent.ACTION_MAIN));
        // Each pass starts whatever screen the current one asked for. The guide is closed first
        // when it shows. Every step can wait up to 10 seconds (see until), and a screen that
        // starts nothing fails.
        while (!(screen instanceof MainAct)) {
            if (screen.findViewById(R.id.guide_tv_close) != null) {
                click(screen, R.id.guide_tv_close);
            }
            screen = nextScreen(screen);
        }
        return (MainAct) screen;
    }

    /** Starts an activity with its whole life cycle up to resumed. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() runs create, start, post-create, resume and visible in order. settle() then lets
        // posted work run.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** Starts the activity that {@code from} asked for last, or returns null when it asked for none. */
    public static Activity next(Activity from) {
        // Intents are taken from the activity first, then from the application for screens the app
        // started through its own context.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // getNextStartedActivity removes the intent it returns, so an intent without a component
        // is dropped and the next poll moves on to the following one.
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

    /**
     * Waits until {@code from} (or the app) asks for a screen and starts it; intents without a screen (the
     * system's permission request) are passed over.
     */
    public static Activity nextScreen(Activity from) {
        Activity[] next = new Activity[1];
        if (!until(() -> (next[0] = next(from)) != null)) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        return next[0];
    }

    /** The finished screen's result, delivered to the screen that started it (as the system does). */
    public static void returnTo(Activity child, Activity parent) {
        if (!child.isFinishing()) {
            throw new AssertionError(child.getClass().getSimpleName() + " is not finishing");
        }
        // Delivers the child's own intent, result code and data, as the system would.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        run(100);
    }

    /** Lets the main looper run on for a while, so that posted work, timers and server replies land. */
    public static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        // A do-while, so even run(0) settles the looper once.
        do {
            settle();
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds (server replies arrive on real threads). */
    public static boolean until(BooleanSupplier condition) {
        // Ten seconds of wall-clock time. Each pass advances the looper clock 50 ms and sleeps 10
        // ms, so the looper clock moves well ahead of real time.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            settle();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** The app's pay password dialog, once it is shown. */
    public static Dialog payDialog() {
        Dialog[] found = new Dialog[1];
        until(() -> {
            // Keeps scanning every shown dialog, so of several pay dialogs the last one listed
            // wins.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.ed_paypwd) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        if (found[0] == null) {
            throw new AssertionError("no pay password dialog");
        }
        return found[0];
    }

    private static void settle() {
        // idleFor moves the main looper clock forward 50 ms and runs what falls due, which lets
        // timers and delays fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            // A real pause, so server replies on network threads have time to post to the main
            // looper.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The texts a person sees on the activity's screen, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts a person sees under {@code root} (a screen, a dialog, a popup), in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : shown(root, TextView.class)) {
            String text = String.valueOf(view.getText()).trim();
            if (text.length() > 0) {
                texts.add(text);
            }
        }
        return texts;
    }

    /** The views of this type under {@code root}, hidden ones too, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        return collect(root, type, false, new ArrayList<>());
    }

    public static <T extends View> List<T> views(Activity activity, Class<T> type) {
        return views(activity.getWindow().getDecorView(), type);
    }

    /** The views of this type under {@code root} a person sees (none inside a hidden parent), in layout order. */
    public static <T extends View> List<T> shown(View root, Class<T> type) {
        return collect(root, type, true, new ArrayList<>());
    }

    /** The first shown view of this type under {@code root}; null when there is none. */
    public static <T extends View> T first(View root, Class<T> type) {
        List<T> found = shown(root, type);
        return found.isEmpty() ? null : found.get(0);
    }

    public static <T extends View> T first(Activity activity, Class<T> type) {
        return first(activity.getWindow().getDecorView(), type);
    }

    private static <T extends View> List<T> collect(View view, Class<T> type, boolean shown, List<T> out) {
        // An invisible view cuts off its whole subtree in shown mode, because hidden children of a
        // hidden parent are not seen. Traversal is depth-first, parent before children, which is
        // layout order.
        if (shown && view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, shown, out);
            }
        }
        return out;
    }

    /**
     * The shown view under {@code root} whose text (for an empty field: its hint) is {@code text}; of several,
     * the first that takes taps (a title may show the same text as a button), else the first; null when none.
     */
    public static TextView find(View root, String text) {
        TextView first = null;
        for (TextView view : shown(root, TextView.class)) {
            // A field with no text is matched by its hint. The text is trimmed, but the searched
            // text must match exactly apart from that.
            CharSequence seen = view.getText().length() == 0 ? view.getHint() : view.getText();
            if (seen != null && text.equals(seen.toString().trim())) {
                if (view.isClickable()) {
                    return view;
                }
                if (first == null) {
                    first = view;
                }
            }
        }
        return first;
    }

    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Waits until the screen shows this text; false when it never does. */
    public static boolean shows(Activity activity, String text) {
        return until(() -> find(activity, text) != null);
    }

    /** Fails unless the screen comes to show this text. */
    public static void expect(Activity activity, String text) {
        if (!shows(activity, text)) {
            throw new AssertionError("no \"" + text + "\" in " + texts(activity));
        }
    }

    /**
     * Taps what shows this text under {@code root} once it shows (see {@link #find}), a second after the last step
     * as a person would (NoDoubleClickButton drops a second tap within a second): the view or its nearest ancestor
     * that takes clicks, or, where none does, the nearest view around it (its row) that does; a person can't tap
     * a disabled view, so it waits until the view is enabled, nor one that isn't clickable.
     */
    public static void tap(View root, String text) {
        // Moves the looper clock a full second first, so a NoDoubleClickButton tapped in the
        // previous step accepts this tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        until(() -> find(root, text) != null);
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        View target = view;
        // The first pass climbs from the view to the nearest ancestor with a click listener.
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        // If no ancestor has one, the search widens one parent at a time. Within each parent it
        // takes the first descendant in layout order that has a listener, hidden ones included.
        for (View around = view; target == null && around != null;
                around = around.getParent() instanceof View ? (View) around.getParent() : null) {
            target = views(around, View.class).stream().filter(View::hasOnClickListeners).findFirst().orElse(null);
        }
        if (target == null) {
            throw new AssertionError("nothing reacts to \"" + text + "\"");
        }
        // Waits up to 10 seconds for the view to become enabled, for example a button that turns
        // on once the fields are filled.
        if (!until(target::isEnabled)) {
            throw new AssertionError("\"" + text + "\" is disabled");
        }
        if (!target.isClickable()) {
            throw new AssertionError("\"" + text + "\" takes no taps");
        }
        click(target);
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The root view of the newest window (a popup shown over the screen). */
    public static View topWindow() {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // The newest window is last in the list. With no windows at all this index is -1.
        return windows.get(windows.size() - 1);
    }

    /** Types into the shown field under {@code root} that shows this hint. */
    public static void type(View root, String hint, String text) {
        for (EditText field : shown(root, EditText.class)) {
            if (field.getHint() != null && hint.equals(field.getHint().toString())) {
                type(field, text);
                return;
            }
        }
        throw new AssertionError("no field \"" + hint + "\" in " + texts(root));
    }

    public static void type(Activity activity, String hint, String text) {
        type(activity.getWindow().getDecorView(), hint, text);
    }

    /** Types into this field; a secure password field once the screen has its key (a server reply). */
    public static void type(View field, String text) {
        if (field instanceof PassGuardEdit) {
            // A PassGuardEdit can take text only after its key arrives from the server. This waits
            // until it produces a ciphertext.
            until(() -> !((PassGuardEdit) field).getAESCiphertext().isEmpty());
        }
        ((TextView) field).setText(text);
        // run(0) settles once, so text watchers and their posted work run before the next step.
        run(0);
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    public static boolean toastShown(String text) {
        return until(() -> text.equals(toast()));
    }

    /** Clicks the view with this id on the activity's screen. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        // Settles only once, unlike click(View), which keeps the looper running for 100 ms.
        view.performClick();
        settle();
    }

    /** Clicks the view and lets the app answer. */
    public static void click(View view) {
        view.performClick();
        run(100);
    }

    /**
     * The picture Glide has put into the view (the last layer while it fades in, inside Glide's squaring wrapper),
     * or null before it has.
     */
    public static Bitmap picture(ImageView view) {
        Drawable shown = view.getDrawable();
        if (shown instanceof TransitionDrawable) {
            // Layer 1 of the transition is the incoming image. Layer 0 is the placeholder it fades
            // from.
            shown = ((TransitionDrawable) shown).getDrawable(1);
        }
        // getCurrent() looks inside Glide's wrapper to the bitmap drawable it holds.
        return shown != null && shown.getCurrent() instanceof GlideBitmapDrawable
                ? ((GlideBitmapDrawable) shown.getCurrent()).getBitmap() : null;
    }
}
