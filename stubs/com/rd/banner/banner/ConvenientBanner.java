// Stand-in for com.rd.banner.banner.ConvenientBanner (a banner view library, not on Maven Central).
// The app only holds it as a view of the home layout (HomeBinding.banner) and calls nothing on it,
// so it is a plain FrameLayout that shows whatever views its layout or its users put in it.
package com.rd.banner.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 首页轮播图的容器。
 */
public class ConvenientBanner extends FrameLayout {

    public ConvenientBanner(Context context) {
        super(context);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
