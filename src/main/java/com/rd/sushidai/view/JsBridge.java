/*
 * Lets a page shown in the given WebView report a result through JavaScript. On status "1" the
 * hosting activity finishes with RESULT_OK; otherwise the message is shown as a toast. The work is
 * reposted to a Handler, and it is dropped unless the WebView's current URL is under the app's
 * base URL.
 */
package com.rd.sushidai.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.rd.sushidai.MyApplication;
import com.rd.sushidai.utils.ToastUtils;

public class JsBridge {

    private Context context;
    private WebView webView;
    /**
     * Bound to the looper of the thread that constructs the bridge, which is where webReturn's
     * work runs.
     */
    Handler handler = new Handler();

    public JsBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @JavascriptInterface
    public void webReturn(final String status, final String message) {
        // JavaScript interface calls arrive on a WebView background thread, so the URL check and
        // activity calls are posted here rather than run directly.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only a page of the app's own server may report back; a page reached by a link
                // to another site is ignored.
                if (!String.valueOf(webView.getUrl()).startsWith(MyApplication.getBaseUrl() + "/")) {
                    return;
                }
                // Only the exact string "1" counts as success; any other value, such as "0", just
                // shows the message.
                if (status.equals("1")) {
                    // The context passed to the constructor must be an Activity, or this cast
                    // fails.
                    Activity activity = (Activity) context;
                    Intent intent=new Intent();
                    activity.setResult(Activity.RESULT_OK,intent);
                    activity.finish();
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }
}
