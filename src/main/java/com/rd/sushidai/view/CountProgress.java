/*
 * Animated ring gauge. setScale runs a one-second ValueAnimator from 0 to the target, and each
 * frame stores the value in current and invalidates. onDraw draws a translucent white full ring, a
 * white arc of current times 3.6 degrees from 12 o'clock, and current as a whole-number percent in
 * the center.
 */
package com.rd.sushidai.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 投资进度环：setScale 传入百分比（0~100），圆环和中间的数字从 0 跑到该值
 */
public class CountProgress extends View {

    private static final long DURATION = 1000;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float current;

    public CountProgress(Context context) {
        this(context, null);
    }

    public CountProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setScale(float scale) {
        // Each call animates from 0 again, even when an earlier call already reached the same
        // target.
        ValueAnimator animator = ValueAnimator.ofFloat(0, scale);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                current = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        float left = (getWidth() - size) / 2 + stroke / 2;
        float top = (getHeight() - size) / 2 + stroke / 2;
        // Same sizing as the other rings: a square of the shorter side, inset by half the stroke;
        // size/12 gives a thinner stroke than AssetsPie's size/8.
        oval.set(left, top, left + size - stroke, top + size - stroke);
        ringPaint.setStrokeWidth(stroke);

        // Alpha 0x55 is 85 of 255, so the base ring is about one-third opaque white.
        ringPaint.setColor(0x55FFFFFF);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.WHITE);
        // With current at 45, the arc sweeps 162 degrees clockwise from the top.
        canvas.drawArc(oval, -90, current * 3.6f, false, ringPaint);

        textPaint.setTextSize(size / 5);
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        // %.0f rounds to a whole number, so 45.6 shows as 46%, and the doubled % prints a literal
        // percent sign.
        canvas.drawText(String.format("%.0f%%", current), getWidth() / 2f, y, textPaint);
    }
}
