/*
 * Static helpers that mask a card number for display and turn the context's display metrics into
 * pixel sizes, a "WxH" text and dp-to-pixel conversions.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 银行卡号掩码与屏幕尺寸工具。
 */
public class CardNoFormatter {
    /**
     * 卡号只留前 4 位和后 4 位，中间显示为 "****"，如 "6222 **** **** 0123"；不足 8 位原样返回。
     */
    public static String mask(String cardNo) {
        if (cardNo == null || cardNo.length() < 8) {
            return cardNo;
        }
        // Any length of 8 or more gives the same shape, e.g. a 19-digit number still shows only
        // its first 4 and last 4 digits.
        return cardNo.substring(0, 4) + " **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    /**
     * 屏幕宽高（像素）：{宽, 高}
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * 屏幕分辨率文字 "宽x高"，与资源数组 screensize 里的条目比较。
     */
    public static String getScreenResolution(Context context) {
        int[] size = getScreenSize(context);
        return size[0] + "x" + size[1];
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3dp at density 1.5 gives 4.5
        // + 0.5 = 5.0, so 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
