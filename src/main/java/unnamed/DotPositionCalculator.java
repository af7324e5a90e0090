/*
 * Computes the spinner's spoke endpoints around a center point and a matching array of blended
 * colors. Both methods take their own count, so line i matches color i only when both are called
 * with the same count.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * 算转圈加载图的短线位置和颜色：count 条短线均匀绕圆心一圈，颜色从起始色（带起始透明度）渐变到结束色
 */
public class DotPositionCalculator {

    private final int count;

    public DotPositionCalculator(int count) {
        this.count = count;
    }

    /**
     * 12 点方向那条线从 y=top 画到 y=bottom（在 size×size 的方块里），其余按 360/count 度依次顺时针旋转；
     * 圆心在 (width/2, size/2)
     */
    public List<DotLine> createLines(int size, int top, int bottom, int count, int width) {
        List<DotLine> lines = new ArrayList<>();
        float cx = width / 2f;
        float cy = size / 2f;
        // Distances from the center along each spoke: size 100, top 10, bottom 30 gives cy 50,
        // outer 40 and inner 20.
        float outer = cy - top;
        float inner = cy - bottom;
        for (int i = 0; i < count; i++) {
            // Angles run clockwise from 12 o'clock: x adds sin and y subtracts cos because screen
            // y grows downward, so i = count/4 points to 3 o'clock.
            double angle = 2 * Math.PI * i / count;
            float sin = (float) Math.sin(angle);
            float cos = (float) Math.cos(angle);
            lines.add(new DotLine(cx + outer * sin, cy - outer * cos, cx + inner * sin, cy - inner * cos));
        }
        return lines;
    }

    public int[] createColors(int startColor, int endColor, int count, int startAlpha) {
        int[] colors = new int[count];
        int endAlpha = Color.alpha(endColor);
        for (int i = 0; i < count; i++) {
            // f runs from 0 for the first color to 1 for the last; a count of 1 uses only the
            // start values and avoids dividing by zero.
            float f = count > 1 ? (float) i / (count - 1) : 0;
            colors[i] = Color.argb(mix(startAlpha, endAlpha, f),
                    mix(Color.red(startColor), Color.red(endColor), f),
                    mix(Color.green(startColor), Color.green(endColor), f),
                    mix(Color.blue(startColor), Color.blue(endColor), f));
        }
        return colors;
    }

    private static int mix(int from, int to, float f) {
        // Linear blend rounded to an int: from 255 to 0 at f 0.5 gives 127.5, which rounds to 128.
        return Math.round(from + (to - from) * f);
    }
}
