/*
 * Counts a TimeButton down once a second on its own thread, posting each remaining value as the
 * message code to the button's handler and then decrementing time. It reads and writes the
 * button's fields directly and runs until stopCounting clears counting.
 */
package com.zentetec.more.view;

final class TimeCountThread extends Thread {
    private TimeButton button;

    TimeCountThread(TimeButton button) {
        this.button = button;
    }

    @Override
    public final void run() {
        while (button.counting) {
            // Example: time 3 posts 3, 2, 1 and 0 about a second apart, then time is -1 and the
            // inner loop ends; the outer loop keeps polling, so a later startCountdown can reuse
            // the thread.
            while (button.status == 2 && button.time >= 0) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Checked after the sleep so a stop during the wait sends no further message.
                if (!button.counting) {
                    break;
                }
                button.handler.sendEmptyMessage(button.time);
                button.time--;
            }
        }
    }
}
