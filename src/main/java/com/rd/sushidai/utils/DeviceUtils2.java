/*
 * Gives global values without needing a Context, by delegating to MyApplication for the server
 * address and to DeviceUtils for the device id.
 */
package com.rd.sushidai.utils;

import com.rd.sushidai.MyApplication;

/**
 * 服务器地址等全局配置。
 */
public class DeviceUtils2 {

    /**
     * 接口地址(不以 "/" 结尾): 启动时为 BuildConfig.BASE_URL, 取到服务器配置后为其 appServer。
     */
    public static String getBaseUrl() {
        return MyApplication.getBaseUrl();
    }

    /**
     * 默认的邀请分享链接(取到用户的邀请链接前使用): 网站地址。
     */
    public static String getShareUrl() {
        // Until a user link exists, sharing points at the same address as the API base URL.
        return getBaseUrl();
    }

    public static String getDeviceId() {
        return DeviceUtils.getDeviceId(MyApplication.getInstance());
    }
}
