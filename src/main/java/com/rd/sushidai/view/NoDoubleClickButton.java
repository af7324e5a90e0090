/*
 * Button that wraps any click listener it is given in a time gate, so a click reaches the listener
 * only when at least a second of elapsedRealtime has passed since the last accepted click; it also
 * adds a Boolean setEnabled overload for bindings.
 */
package com.rd.sushidai.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

/**
 * 防重复点击按钮：上次点击后 1 秒内的点击不处理
 */
public class NoDoubleClickButton extends Button {

    private static final long INTERVAL = 1000;

    /**
     * Starting at minus the interval lets the first click pass: now minus -1000 is at least 1000
     * for any non-negative now.
     */
    private long lastClickTime = -INTERVAL;

    public NoDoubleClickButton(Context context) {
        super(context);
    }

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(final OnClickListener l) {
        if (l == null) {
            super.setOnClickListener(null);
            return;
        }
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // elapsedRealtime is monotonic, so changing the wall clock can neither block nor
                // release clicks.
                long now = SystemClock.elapsedRealtime();
                if (now - lastClickTime >= INTERVAL) {
                    // Only accepted clicks move the window, and rejected ones do not extend it.
                    // The time is stored on the button, so it carries over when the listener is
                    // replaced.
                    lastClickTime = now;
                    l.onClick(v);
                }
            }
        });
    }

    /**
     * 绑定传来的 Boolean，null 当作 false
     */
    public void setEnabled(Boolean enabled) {
        setEnabled(enabled != null && enabled);
    }
}
