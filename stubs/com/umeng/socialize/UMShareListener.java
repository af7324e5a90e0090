// Stand-in for com.umeng.socialize.UMShareListener (Umeng social share SDK, not on Maven Central).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享结果回调。
 */
public interface UMShareListener {

    /**
     * 分享成功。
     */
    void onResult(SHARE_MEDIA platform);

    /**
     * 分享失败。
     */
    void onError(SHARE_MEDIA platform, Throwable t);

    /**
     * 分享取消。
     */
    void onCancel(SHARE_MEDIA platform);
}
