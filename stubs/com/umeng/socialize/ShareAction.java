// Stand-in for com.umeng.socialize.ShareAction (Umeng social share SDK, not on Maven Central).
// A plain stand-in: there is no share platform (WeChat, Weibo) to hand the content to, so share()
// sends nothing anywhere; it logs what would have been shared and then, on the main thread, reports
// to the callback what the real SDK reports when the user comes back without sharing: onCancel.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.Log;

/**
 * 一次分享：平台、内容、回调，最后 share()。
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String text;
    private String title;
    private UMImage media;
    private String targetUrl;
    private UMImage extra;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction withExtra(UMImage extra) {
        this.extra = extra;
        return this;
    }

    /**
     * 分享。没有可用的分享平台，不发出任何内容，随后回调 onCancel。
     */
    public void share() {
        Log.d("ShareAction", "no share platform, nothing shared: " + platform + " title=" + title + " text=" + text
                + " url=" + targetUrl + " media=" + media + " extra=" + extra
                + " from " + (activity == null ? null : activity.getClass().getSimpleName()));
        if (callback != null) {
            final UMShareListener listener = callback;
            final SHARE_MEDIA sharePlatform = platform;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancel(sharePlatform);
                }
            });
        }
    }
}
