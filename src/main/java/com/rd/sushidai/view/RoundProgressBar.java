/*
 * Progress ring whose value comes only through the static bindProgress, which parses a text
 * percent and invalidates. onDraw then draws a light gray ring, a red arc of progress times 3.6
 * degrees from 12 o'clock, and the rounded percent in red.
 */
package com.rd.sushidai.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * 列表里的圆形进度条：灰色底环，红色进度弧，中间百分比文字
 */
public class RoundProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 进度文字如 "45.00" 或 "45%"，空值按 0
     */
    public static void bindProgress(RoundProgressBar bar, String progress) {
        // Stripping % first lets both "45%" and "45.00" parse to 45, which sweeps 162 degrees.
        // Null or empty gives 0, and any other non-numeric text makes parseFloat throw
        // NumberFormatException.
        bar.progress = TextUtils.isEmpty(progress) ? 0 : Float.parseFloat(progress.replace("%", ""));
        bar.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The ring sits in a square of the shorter side, inset by half the stroke; a 140 px square
        // gives a 10 px stroke and a text size of 35.
        float stroke = size / 14;
        float left = (getWidth() - size) / 2 + stroke / 2;
        float top = (getHeight() - size) / 2 + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        ringPaint.setStrokeWidth(stroke);

        ringPaint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.RED);
        canvas.drawArc(oval, -90, progress * 3.6f, false, ringPaint);

        textPaint.setColor(Color.RED);
        textPaint.setTextSize(size / 4);
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        // The text rounds to a whole percent, so 45.6 shows as 46%.
        canvas.drawText(String.format("%.0f%%", progress), getWidth() / 2f, y, textPaint);
    }
}
