// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (Umeng social share SDK, not on Maven Central):
// the share platforms the app offers.
package com.umeng.socialize.bean;

/**
 * 分享平台。
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA
}
