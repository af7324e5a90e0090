/*
 * Measures and draws b through Robolectric's legacy ShadowCanvas, then checks the recorded calls.
 * It covers the measured size with and without text, where the top and 3 o'clock lines fall, and
 * the colours of the first and last lines. It also checks how those colours move after a(COUNT +
 * 1) and where the text sits. spinner and draw hold the shared setup, and the last test calls
 * DotPositionCalculator directly.
 */
package com.umeng.socialize.view.a.b;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.DotLine;
import unnamed.DotPositionCalculator;

/**
 * 转圈加载图：尺寸、短线位置、颜色随 a(offset) 转动、文字位置
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class LoadingDotsViewTest {

    /**
     * With the fractions 0.1 and 0.3 passed in spinner, the expected line ends are 100 × 0.1 = 10
     * and 100 × 0.3 = 30 in from the edge.
     */
    private static final int SIZE = 100;
    private static final int COUNT = 12;
    private static final int END_COLOR = Color.argb(0x40, 0x20, 0x40, 0x80);

    private b spinner(String text, boolean hasText) {
        b view = new b(RuntimeEnvironment.getApplication(), SIZE, Color.BLACK, 0.5f, 10f, 6, COUNT, 1f,
                0.1f, 0.3f, Color.RED, END_COLOR, text, 20f, Color.WHITE, 1f, 10, hasText);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    private static ShadowCanvas draw(b view) {
        // A new canvas per call keeps each history to one frame, so getDrawnLine indexes count
        // only this draw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return Shadow.extract(canvas);
    }

    @Test
    public void withoutTextTheViewIsDotSizeSquareAndDrawsNoText() {
        b view = spinner(null, true);
        assertEquals(SIZE, view.getMeasuredWidth());
        assertEquals(SIZE, view.getMeasuredHeight());
        ShadowCanvas drawn = draw(view);
        assertEquals(1, drawn.getRoundRectPaintHistoryCount());
        assertEquals(COUNT, drawn.getLinePaintHistoryCount());
        assertEquals(0, drawn.getTextHistoryCount());
    }

    @Test
    public void drawsLinesAroundTheCentreFadingFromStartToEndColourAndTurnsWithOffset() {
        b view = spinner(null, false);
        ShadowCanvas drawn = draw(view);
        // 12 点方向：从 y=SIZE*0.1 到 y=SIZE*0.3，水平居中
        ShadowCanvas.LinePaintHistoryEvent top = drawn.getDrawnLine(0);
        assertEquals(50f, top.startX, 0.01f);
        assertEquals(10f, top.startY, 0.01f);
        assertEquals(50f, top.stopX, 0.01f);
        assertEquals(30f, top.stopY, 0.01f);
        // 3 点方向（12 条中的第 3 条）
        ShadowCanvas.LinePaintHistoryEvent right = drawn.getDrawnLine(3);
        // The centre is (50,50); the 3 o'clock line starts 10 in from the right edge at x=90 and
        // ends 30 in at x=70, mirroring the top line.
        assertEquals(90f, right.startX, 0.01f);
        assertEquals(50f, right.startY, 0.01f);
        assertEquals(70f, right.stopX, 0.01f);
        assertEquals(50f, right.stopY, 0.01f);
        assertEquals(6f, top.paint.getStrokeWidth(), 0f);
        assertEquals(Color.RED, top.paint.getColor());
        assertEquals(END_COLOR, drawn.getDrawnLine(COUNT - 1).paint.getColor());

        view.a(COUNT + 1);
        ShadowLooper.idleMainLooper();
        ShadowCanvas turned = draw(view);
        // 偏移 1 格：最后一条换成起始色，第一条换成第二个颜色
        assertEquals(Color.RED, turned.getDrawnLine(COUNT - 1).paint.getColor());
        assertEquals(drawn.getDrawnLine(1).paint.getColor(), turned.getDrawnLine(0).paint.getColor());
    }

    @Test
    public void textIsDrawnCentredOnTheDotSizeBaseline() {
        String text = "加载中";
        b view = spinner(text, true);
        Paint paint = new Paint();
        paint.setTextSize(20f);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Expected side: SIZE, plus the text's bound height at size 20, plus the 10 passed as the
        // last int before hasText; width and height must both equal it.
        int side = SIZE + bounds.height() + 10;
        assertEquals(side, view.getMeasuredWidth());
        assertEquals(side, view.getMeasuredHeight());

        ShadowCanvas drawn = draw(view);
        assertEquals(1, drawn.getTextHistoryCount());
        ShadowCanvas.TextHistoryEvent event = drawn.getDrawnTextEvent(0);
        assertEquals(text, event.text);
        // x is half the side minus half the text width, each an integer division, and the baseline
        // y equals SIZE.
        assertEquals(side / 2 - bounds.width() / 2, event.x, 0f);
        assertEquals(SIZE, event.y, 0f);
        // 有文字时短线在整个宽度里居中
        assertEquals(side / 2f, drawn.getDrawnLine(0).startX, 0.01f);
    }

    @Test
    public void calculatorGivesOneLineAndOneColourPerDot() {
        DotPositionCalculator calculator = new DotPositionCalculator(4);
        // Going by the comment's centre (30,20), the 6 o'clock line's ends at y=36 and y=28 lie 16
        // and 8 below it, and its x stays on the centre.
        List<DotLine> lines = calculator.createLines(40, 4, 12, 4, 60);
        assertEquals(4, lines.size());
        // 圆心 (30,20)；第 3 条在 6 点方向
        assertEquals(30f, lines.get(2).getStartX(), 0.01f);
        assertEquals(36f, lines.get(2).getStartY(), 0.01f);
        assertEquals(28f, lines.get(2).getEndY(), 0.01f);
        // The first colour is white with alpha 0x80 and the last is opaque black, so the alpha
        // argument is expected on the start colour only.
        int[] colors = calculator.createColors(Color.WHITE, Color.BLACK, 4, 0x80);
        assertEquals(Color.argb(0x80, 0xFF, 0xFF, 0xFF), colors[0]);
        assertEquals(Color.BLACK, colors[3]);
    }
}
