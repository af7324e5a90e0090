// Stand-in for com.umeng.socialize.utils.Log (Umeng social share SDK, not on Maven Central): its
// debug log, written to android.util.Log.
package com.umeng.socialize.utils;

/**
 * 分享 SDK 的日志。
 */
public class Log {

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
