// Stand-in for android.support.v4.content.ContextCompat (Android support library v4, not on Maven Central).
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Context 的兼容方法。
 */
public class ContextCompat {

    /**
     * 按 context 的主题取 drawable 资源。
     */
    public static Drawable getDrawable(Context context, int id) {
        // Unlike the library, there is no fallback below API 21.
        return context.getDrawable(id);
    }
}
