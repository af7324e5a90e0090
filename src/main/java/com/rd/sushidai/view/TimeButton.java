/*
 * Button with a 60-second countdown. startCountdown saves the current text and disables the button
 * through super, then a CountDownTimer rewrites the text each second and finally restores the text
 * and enabled state. While counting is true, both setEnabled overloads are ignored, so bound state
 * cannot re-enable the button mid-countdown.
 */
package com.rd.sushidai.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 获取短信验证码按钮：startCountdown 后 60 秒内不可点，显示剩余秒数，结束后恢复文字并可点
 */
public class TimeButton extends Button {

    private static final long TOTAL = 60 * 1000;

    private boolean counting;
    private CharSequence normalText;
    private CountDownTimer timer;

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCounting() {
        return counting;
    }

    public void startCountdown() {
        counting = true;
        normalText = getText();
        // Called on super because counting is already true and this class's setEnabled would
        // ignore the call.
        super.setEnabled(false);
        timer = new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds up to whole seconds, so 59400 ms left shows 60 and 400 ms
                // shows 1.
                setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                counting = false;
                setText(normalText);
                // The qualified super call reaches Button's setEnabled from inside the anonymous
                // timer, bypassing this class's override.
                TimeButton.super.setEnabled(true);
            }
        }.start();
    }

    /**
     * 停止倒计时（界面销毁时）
     */
    public void release() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 倒计时中保持不可点
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (!counting) {
            super.setEnabled(enabled);
        }
    }

    /**
     * 绑定传来的 Boolean，null 当作 false
     */
    public void setEnabled(Boolean enabled) {
        setEnabled(enabled != null && enabled);
    }
}
