/*
 * Draws a ring chart: a light gray full ring as a base, then each PieArc as a colored segment laid
 * end to end, with the assets string centered inside. Both setters replace state and call
 * invalidate, so the next onDraw uses the new values.
 */
package com.rd.sushidai.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rd.sushidai.view.entity.PieArc;

import java.util.ArrayList;
import java.util.List;

/**
 * 资产环形图：按 PieArc 的百分比从 12 点方向顺时针画各段，中间显示资产总额
 */
public class AssetsPie extends View {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<PieArc> arcs = new ArrayList<>();
    private String assets;

    public AssetsPie(Context context) {
        this(context, null);
    }

    public AssetsPie(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setArcs(List<PieArc> arcs) {
        // The list is kept by reference, not copied, so later changes to it appear on the next
        // redraw.
        this.arcs = arcs;
        invalidate();
    }

    public void setAssets(String assets) {
        this.assets = assets;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring fits the square of the shorter side, centered, and the oval is inset by half
        // the stroke so the thick stroke stays inside the view. A 200x160 view gives size 160,
        // stroke 20, and an oval from (30,10) to (170,150).
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 8;
        float left = (getWidth() - size) / 2 + stroke / 2;
        float top = (getHeight() - size) / 2 + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        arcPaint.setStrokeWidth(stroke);

        // 底色整圈，总额为 0 时只看到它
        arcPaint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, arcPaint);
        // Minus 90 degrees is 12 o'clock. Each sweep is percent times 3.6, so 25 gives 90 degrees,
        // and the next segment starts where this one ends.
        float start = -90;
        for (PieArc arc : arcs) {
            float sweep = arc.getPercent() * 3.6f;
            arcPaint.setColor(arc.getColor());
            canvas.drawArc(oval, start, sweep, false, arcPaint);
            start += sweep;
        }

        if (assets != null) {
            textPaint.setTextSize(size / 9);
            // Ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline down until the glyphs sit centered on the view's middle.
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(assets, getWidth() / 2f, y, textPaint);
        }
    }
}
