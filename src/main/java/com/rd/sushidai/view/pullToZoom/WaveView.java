/*
 * Fills two translucent white sine-wave bands across the lower part of the view, the second a
 * quarter period ahead of the first and set lower. While open, every draw advances the shared
 * phase and schedules the next frame, so the waves drift rightward; when closed they hold their
 * last position.
 */
package com.rd.sushidai.view.pullToZoom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水波纹背景：在视图下部画两道半透明白色波浪；打开（setIsOpen(true)）时波浪向右流动，关闭时静止
 */
public class WaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean isOpen;
    private float phase;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawWave(canvas, 0x33FFFFFF, phase, 0.75f);
        drawWave(canvas, 0x55FFFFFF, phase + (float) Math.PI / 2, 0.82f);
        if (isOpen) {
            // The phase grows only while open, and each draw requests the next frame, so
            // setIsOpen(false) ends the loop after the frame already scheduled.
            phase += 0.08f;
            postInvalidateOnAnimation();
        }
    }

    /**
     * level：波浪中线所在高度占视图高度的比例
     */
    private void drawWave(Canvas canvas, int color, float offset, float level) {
        int width = getWidth();
        int height = getHeight();
        float amplitude = height * 0.05f;
        float baseY = height * level;
        path.reset();
        // The path starts at the bottom-left corner, follows the curve, returns to the
        // bottom-right corner and closes, so everything under the wave is filled.
        path.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            // One full sine period spans the width; at height 200 the band at level 0.75 swings
            // between y 140 and 160.
            float y = baseY + amplitude * (float) Math.sin(2 * Math.PI * x / width - offset);
            path.lineTo(x, y);
        }
        path.lineTo(width, height);
        path.close();
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
