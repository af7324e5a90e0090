/*
 * Turns each posted countdown value into the button label and TimeListener calls, on the thread
 * whose Looper the handler was created on. started records whether the current run has reported
 * its start.
 */
package com.zentetec.more.view;

import android.os.Handler;
import android.os.Message;

final class TimeHandler extends Handler {
    private TimeButton button;
    private boolean started;

    TimeHandler(TimeButton button) {
        this.button = button;
    }

    @Override
    public final void handleMessage(Message msg) {
        // msg.what carries the remaining seconds sent by TimeCountThread.
        int time = msg.what;
        button.setText(time + "秒后重发");
        // Example: counting from 3, the value 3 calls onTimeStart, 2 and 1 call onTimeTick, and 0
        // calls onTimeEnd.
        if (time == 0) {
            if (button.onTimeListener != null) {
                button.onTimeListener.onTimeEnd(button);
            }
            // Status 1 stops the thread's inner loop and lets startCountdown begin again;
            // resetting started makes the next run report onTimeStart.
            button.status = 1;
            started = false;
        } else {
            // The first message of a run starts it; later ones are ticks.
            if (!started) {
                started = true;
                if (button.onTimeListener != null) {
                    button.onTimeListener.onTimeStart(button);
                }
            } else {
                if (button.onTimeListener != null) {
                    button.onTimeListener.onTimeTick(time, button);
                }
            }
        }
    }
}
