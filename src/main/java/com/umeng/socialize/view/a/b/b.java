/*
 * Draws a spinner: a rounded background rectangle, a ring of line segments coloured from a
 * precomputed gradient, and an optional caption. The private initializer computes every size once:
 * text bounds, the background rectangle, and the line geometry and colours from
 * DotPositionCalculator. onMeasure and onDraw only read those fields. Animation is driven from
 * outside: each call to a(int) stores a new colour offset and posts a message whose handler
 * invalidates the view, so the next onDraw rotates the colours around the fixed lines. The handler
 * reaches the view through a WeakReference, so a queued message does not keep a discarded view
 * alive.
 */
package com.umeng.socialize.view.a.b;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.DotLine;
import unnamed.DotPositionCalculator;

/**
 * 圆点转圈View
 */
public final class b extends View {

    private Paint f;
    private Paint g;
    private Paint h;
    private List<DotLine> i;
    private int[] j;
    private RectF e;

    private float d;

    private String m;
    private boolean q;
    private int o;
    private int n;
    private int b;
    private int c;
    private int a;
    private int l;
    private int p;

    /**
     * Built on the thread that constructs the view, so invalidate runs on that thread's looper
     * even when a(int) is called from elsewhere.
     */
    private Handler k = new a(this);

    public b(Context context, int dotSize, int backgroundColor, float backgroundAlpha, float cornerRadius, int strokeWidth,
             int dotCount, float startAlpha, float circleTop, float circleBottom, int dotColor,
             int endColor, String text, float textSize, int textColor, float textAlpha, int padding,
             boolean hasText) {
        super(context);
        this.p = padding;
        a(dotSize, backgroundColor, backgroundAlpha, cornerRadius, strokeWidth, dotCount, startAlpha, circleTop,
                circleBottom, dotColor, endColor, text, textSize, textColor, textAlpha, hasText);
    }

    private void a(int dotSize, int backgroundColor, float backgroundAlpha, float cornerRadius, int strokeWidth,
                   int dotCount, float startAlpha, float circleTop, float circleBottom, int dotColor, int endColor,
                   String text, float textSize, int textColor, float textAlpha, boolean hasText) {

        // The square caption layout is used only when text is non-empty and hasText is true. m is
        // still set for any non-empty text, and onDraw draws it whenever m is non-null.
        q = !(text == null || text.length() == 0) && hasText;
        a = dotSize;
        c = dotCount;

        d = cornerRadius;
        f = new Paint();
        f.setAntiAlias(true);
        f.setColor(backgroundColor);
        f.setAlpha((int) (255 * backgroundAlpha));

        g = new Paint();
        g.setAntiAlias(true);
        g.setStrokeWidth(strokeWidth);
        g.setStrokeCap(Paint.Cap.ROUND);

        if (text == null || text.length() == 0) {
            // With no text, n stays 0 and the padding is dropped, so every height below collapses
            // to dotSize.
            p = 0;
        } else {
            m = text;
            h = new Paint();
            h.setAntiAlias(true);
            h.setColor(textColor);
            h.setAlpha((int) (255 * textAlpha));
            h.setTextSize(textSize);

            Rect textBounds = new Rect();
            h.getTextBounds(text, 0, text.length(), textBounds);
            // Bounds are relative to the baseline, so top is negative: top -20 and bottom 5 give a
            // text height n of 25.
            n = textBounds.bottom - textBounds.top;
            o = textBounds.right - textBounds.left;
        }

        if (q) {
            // With dotSize 100, n 25 and padding 10, the box is 135 by 135 and b, the width used
            // for the lines and for centring text, is 135. Otherwise the box stays dotSize wide
            // and only grows in height.
            e = new RectF(0, 0, dotSize + n + p, dotSize + n + p);
            b = dotSize + n + p;
        } else {
            e = new RectF(0, 0, dotSize, dotSize + n + p);
            b = dotSize;
        }


        DotPositionCalculator calculator = new DotPositionCalculator(dotCount);
        // circleTop and circleBottom are fractions of dotSize turned into pixels, e.g. 0.2 of 100
        // gives 20.
        i = calculator.createLines(dotSize, (int) (dotSize * circleTop), (int) (dotSize * circleBottom), dotCount, b);
        j = calculator.createColors(dotColor, endColor, dotCount, (int) (255 * startAlpha));
    }

    /**
     * The offset must keep l + i non-negative in onDraw, because a negative remainder would index
     * outside j.
     */
    public void a(int offset) {
        l = offset;
        k.sendEmptyMessage(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (q) {
            // Measure specs are ignored; the view always asks for the same size as the background
            // rectangle e.
            setMeasuredDimension(a + n + p, a + n + p);
        } else {
            setMeasuredDimension(a, a + n + p);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(e, d, d, f);
        for (int i = 0; i < c; i++) {
            DotLine item = this.i.get(i);
            // colors are shifted by the current offset to animate the spinner
            g.setColor(j[(l + i) % c]);
            canvas.drawLine(item.getStartX(), item.getStartY(), item.getEndX(), item.getEndY(), g);
        }
        if (this.m != null) {
            // Text is centred using integer halves, e.g. b 135 and o 40 give x 47, and its
            // baseline sits at y = dotSize.
            canvas.drawText(m, b / 2 - o / 2, a, h);
        }
    }

    private static class a extends Handler {

        WeakReference<b> a;

        public a(b view) {
            a = new WeakReference<b>(view);
        }

        @Override
        public void handleMessage(Message m) {
            // Null once the view has been collected, and the message is then dropped.
            b spinnerView = a.get();
            if (spinnerView != null) {
                spinnerView.invalidate();
            }
        }
    }
}
