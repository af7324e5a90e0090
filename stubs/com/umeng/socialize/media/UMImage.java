// Stand-in for com.umeng.socialize.media.UMImage (Umeng social share SDK, not on Maven Central):
// an image to share, given as a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * 要分享的图片。
 */
public class UMImage {
    private final Context context;
    private final int resId;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @Override
    public String toString() {
        return "UMImage(0x" + Integer.toHexString(resId) + ")";
    }
}
