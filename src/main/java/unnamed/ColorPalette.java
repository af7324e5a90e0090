/*
 * Finds an image's dominant color by counting pixels into color buckets. generate does all the
 * work and stores the result in mainSample, so it must run before getMainSample; calling it again
 * recomputes from the same bitmap. A scaled copy caps the pixel count at 100×100 whatever the
 * image size, and buckets live only for one generate call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

/**
 * 从图片中取主色: 像素按每通道 4 位归类, 像素最多的一类的平均色即主色。
 * 用法: ColorPalette.from(bitmap).generate().getMainSample().getColor()
 */
public class ColorPalette {

    /** 统计前把图片缩到的最大边长 */
    private static final int MAX_SIZE = 100;

    private final Bitmap bitmap;
    private ColorSample mainSample;

    private ColorPalette(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ColorPalette from(Bitmap bitmap) {
        return new ColorPalette(bitmap);
    }

    /**
     * 统计颜色; 全透明的像素不计入。
     */
    public ColorPalette generate() {
        Bitmap source = bitmap;
        int longest = Math.max(source.getWidth(), source.getHeight());
        if (longest > MAX_SIZE) {
            // The aspect ratio is kept: 400×200 becomes 100×50; Math.max(1, …) stops a thin side
            // from rounding to 0, e.g. 1000×3 becomes 100×1.
            float scale = (float) MAX_SIZE / longest;
            source = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                    Math.max(1, Math.round(source.getHeight() * scale)), false);
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);

        // 每类: {像素数, 红合计, 绿合计, 蓝合计}
        Map<Integer, long[]> groups = new HashMap<>();
        long[] best = null;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) == 0) {
                continue;
            }
            int r = Color.red(pixel);
            int g = Color.green(pixel);
            int b = Color.blue(pixel);
            // The high 4 bits of each channel packed into 12 bits give at most 4096 buckets, e.g.
            // r 0xF3, g 0x20, b 0x8A gives key 0xF28.
            int key = ((r >> 4) << 8) | ((g >> 4) << 4) | (b >> 4);
            long[] group = groups.get(key);
            if (group == null) {
                group = new long[4];
                groups.put(key, group);
            }
            group[0]++;
            group[1] += r;
            group[2] += g;
            group[3] += b;
            // The leader is updated while counting, so no second pass is needed and a tie goes to
            // the bucket that reached that count first.
            if (best == null || group[0] > best[0]) {
                best = group;
            }
        }
        // Each sum divided by the pixel count is the bucket's mean channel, which stays within
        // 0..255; best stays null when every pixel is fully transparent.
        mainSample = best == null ? null : new ColorSample(Color.rgb((int) (best[1] / best[0]),
                (int) (best[2] / best[0]), (int) (best[3] / best[0])));
        return this;
    }

    /**
     * 主色; 图片没有不透明像素时为 null。
     */
    public ColorSample getMainSample() {
        return mainSample;
    }

    public static class ColorSample {
        private final int color;

        ColorSample(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }
}
