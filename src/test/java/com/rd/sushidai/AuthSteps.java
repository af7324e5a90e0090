package com.rd.sushidai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Steps of the gesture lock tests: draw a pattern, and a singleTask screen that gets the next intent. */
public final class AuthSteps {

    private AuthSteps() {
    }

    /**
     * Draws a pattern on the screen's gesture grid with one finger: down on the first cell, through the others,
     * up on the last; cells are numbered 0 to 8 row by row.
     */
    public static void draw(Activity activity, int... cells) {
        // Idle first so the grid gets its size; at width 0 every cell centre would be 0,0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View grid = activity.findViewById(R.id.lock_pattern);
        // Cells are squares of a third of the shorter side, centred: a 900x1200 grid gives size
        // 300, left 0, top 150, and cell 4 at (450, 600).
        float size = Math.min(grid.getWidth(), grid.getHeight()) / 3f;
        float left = (grid.getWidth() - size * 3) / 2;
        float top = (grid.getHeight() - size * 3) / 2;
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // cell % 3 is the column and cell / 3 the row; +0.5 aims at the cell's centre.
            float x = left + size * (cells[i] % 3 + 0.5f);
            float y = top + size * (cells[i] / 3 + 0.5f);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // All events share one down time and are 50 ms apart; UP comes 20 ms after the last
            // point, on it. No cells means no events.
            grid.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50, action, x, y, 0));
            if (i == cells.length - 1) {
                grid.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50 + 20, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        AppRunner.run(0);
    }

    /**
     * The activity {@code from} started last, as Android would show it: when the manifest makes it singleTask
     * and {@code running} is that activity, the intent goes to it (onNewIntent); otherwise a new one starts.
     */
    public static Activity next(Activity from, ActivityController<? extends Activity> running) {
        // An intent started through the application context is not queued on the activity, so the
        // application's queue is the fallback.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        boolean fromApp = intent == null;
        if (fromApp) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        }
        // Only peeked so far: when the intent does not go to the running singleTask activity,
        // AppRunner.next still finds it in the queue.
        if (intent != null && intent.getComponent() != null && running != null
                && intent.getComponent().getClassName().equals(running.get().getClass().getName())
                && launchMode(running.get()) == ActivityInfo.LAUNCH_SINGLE_TASK) {
            // Take the intent off the same queue it was peeked from, or it would be started again
            // later.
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
            // The activity is not in the manifest.
            throw new IllegalStateException(e);
        }
    }
}
