package com.rd.sushidai.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.rd.sushidai.utils.ToastUtils;

public class JsBridge {

    private Context context;
    Handler handler = new Handler();

    public JsBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void webReturn(final String status, final String message) {
        // JavaScript calls arrive on a WebView background thread, so the result handling is posted
        // to the Handler, which was created on the constructing thread's looper.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (status.equals("1")) {
                    // Status "1" requires the context to be an Activity; the empty intent returns
                    // RESULT_OK to the caller.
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
