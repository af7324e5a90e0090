/*
 * Posts a form on a worker thread through the shared HttpClientManager, then switches to the main
 * thread to hand the result to whichever page is bound.
 */
package com.zentetec.more.basil;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import unnamed.HttpClientManager;

/**
 * 在后台线程里用共用会话提交表单（url 为完整地址），结果回到主线程，交给 HttpClientManager
 * 当前绑定的页面：成功 321、失败（"ERROR"/"TIMEOUT"）-1，附带请求码、返回内容和 setData 的 Bundle。
 */
public class RequestThread extends Thread {
    private String url;
    private Map<String, Object> params;
    private int requestCode;
    private Bundle data;

    public RequestThread(String url, Map<String, Object> params, int requestCode) {
        this.url = url;
        this.params = params;
        this.requestCode = requestCode;
    }

    public void setData(Bundle data) {
        this.data = data;
    }

    @Override
    public void run() {
        final String result = HttpClientManager.getInstance().postForm(url, params);
        // Only the exact strings "ERROR" and "TIMEOUT" mark failure; any other text, including an
        // empty body, counts as success.
        final int type = ("ERROR".equals(result) || "TIMEOUT".equals(result)) ? -1 : 321;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The page is looked up when the result is delivered, not when the thread started,
                // and the result is dropped if no page is bound.
                BaseActivity activity = HttpClientManager.getInstance().getActivity();
                if (activity != null) {
                    activity.onResult(type, requestCode, result, data);
                }
            }
        });
    }
}
