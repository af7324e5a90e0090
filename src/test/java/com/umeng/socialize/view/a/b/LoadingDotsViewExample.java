/*
 * Builds an instance of b with fixed arguments, measures and lays it out with unspecified specs,
 * and draws it onto bitmaps. It prints what the shadow canvas recorded, both before and after
 * a(1). Nothing is asserted: the printed boxes, lines with their end points, widths and colours,
 * and texts are there to be read. LEGACY graphics mode is what makes ShadowCanvas keep the
 * draw-call history that print walks through.
 */
package com.umeng.socialize.view.a.b;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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

/**
 * 例子：建一个带文字的转圈加载图 b，量好尺寸后画到位图上，打印画出的圆角底框、每条短线（两端坐标和颜色）和文字；
 * 再调用 a(offset) 推进一格，重画，看颜色转了一格。
 * 运行：mvn -B test -Dtest=LoadingDotsViewExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class LoadingDotsViewExample {

    @Test
    public void drawSpinnerWithText() {
        b view = new b(RuntimeEnvironment.getApplication(), 120, Color.BLACK, 0.6f, 16f, 10,
                8, 1f, 0.25f, 0.4f, Color.WHITE, Color.argb(0x33, 0xFF, 0xFF, 0xFF),
                "加载中…", 28f, Color.WHITE, 1f, 20, true);
        // UNSPECIFIED lets the view pick its own size, and layout then uses that measured size, so
        // getWidth and getHeight in print match it.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        System.out.println("view size: " + view.getMeasuredWidth() + " x " + view.getMeasuredHeight());

        print("frame 0", view);
        view.a(1);
        // Runs the main looper's pending tasks, so anything a(1) posts is done before the second
        // draw.
        ShadowLooper.idleMainLooper();
        print("frame 1 (after a(1))", view);
    }

    private static void print(String title, b view) {
        // The bitmap takes the laid-out size. A fresh canvas on each call means the shadow history
        // holds only this frame's calls, and indexes start at 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        ShadowCanvas drawn = Shadow.extract(canvas);
        System.out.println("== " + title + " drawn on a " + bitmap.getWidth() + "x" + bitmap.getHeight() + " bitmap");
        for (int i = 0; i < drawn.getRoundRectPaintHistoryCount(); i++) {
            ShadowCanvas.RoundRectPaintHistoryEvent box = drawn.getDrawnRoundRect(i);
            System.out.printf("box  (%.0f,%.0f)-(%.0f,%.0f) corner %.0f color #%08X%n", box.left, box.top,
                    box.right, box.bottom, box.rx, box.paint.getColor());
        }
        for (int i = 0; i < drawn.getLinePaintHistoryCount(); i++) {
            ShadowCanvas.LinePaintHistoryEvent line = drawn.getDrawnLine(i);
            System.out.printf("line %d (%.1f,%.1f)->(%.1f,%.1f) width %.0f color #%08X%n", i, line.startX,
                    line.startY, line.stopX, line.stopY, line.paint.getStrokeWidth(), line.paint.getColor());
        }
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            ShadowCanvas.TextHistoryEvent text = drawn.getDrawnTextEvent(i);
            System.out.printf("text \"%s\" at (%.0f,%.0f) size %.0f color #%08X%n", text.text, text.x, text.y,
                    text.paint.getTextSize(), text.paint.getColor());
        }
    }
}
