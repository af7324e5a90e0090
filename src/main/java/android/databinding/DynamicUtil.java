/*
 * Gets a color by resource id through the context of the given view.
 */
package android.databinding;

import android.view.View;

/**
 * 绑定类读取资源颜色的工具。
 */
public class DynamicUtil {
    public static int getColorFromResource(View root, int resourceId) {
        return root.getContext().getResources().getColor(resourceId);
    }
}
