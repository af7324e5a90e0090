package unnamed;

import android.os.Bundle;
import android.os.Handler;

import com.zentetec.more.basil.ApiEndpoints;
import com.zentetec.more.basil.BaseActivity;

import java.util.Map;

/**
 * Shared dispatcher; a posted request's results go to the activity that posted it, tagged with the
 * id of the request that produced them. A captcha goes to the last activity passed to getInstance.
 */
public class RequestDispatcher implements TaskCallback {
    /**
     * Static and overwritten by each request; holds the most recent request id.
     */
    static int requestType;
    static BaseActivity activity;
    private static RequestDispatcher dispatcherInstance;
    Bundle bundle;
    Handler handler;
    private int requestId;
    /**
     * The activity that posted this request; its reply goes there even if another activity takes
     * the dispatcher meanwhile.
     */
    private BaseActivity owner;

    private RequestDispatcher() {
        this.handler = new CallbackHandler(this);
    }

    private RequestDispatcher(int requestId) {
        this();
        this.requestId = requestId;
        this.owner = activity;
    }

    public static RequestDispatcher getInstance(BaseActivity activity) {
        if (dispatcherInstance == null) {
            dispatcherInstance = new RequestDispatcher();
        }
        // Each call rebinds the shared instance to the caller's activity.
        RequestDispatcher.activity = activity;
        return dispatcherInstance;
    }

    @Override
    public void onError(int code) {
        // Errors report as -1, with code -1 for an HTTP error and 0 for a timeout.
        owner.dispatchResult(-1, requestId, code);
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void onResult(String result) {
        // Success reports as 321 with the body and whatever bundle was last set.
        owner.dispatchResult(321, requestId, result, dispatcherInstance.bundle);
    }

    public void request(String string, int requestId) {
        requestType = requestId;
        new Thread(new BitmapLoadTask(this, string)).start();
    }

    public void postRequest(String url, Map params, int requestId) {
        requestType = requestId;
        String fullUrl = StringValidator.joinNonBlank(ApiEndpoints.getBaseUrl(), url);
        HttpAsyncTask task = new HttpAsyncTask();
        task.setCallback(new RequestDispatcher(requestId));
        task.execute(fullUrl, params);
    }

    @Override
    public void onProgress(Integer... values) {
        owner.dispatchResult(2, requestId, values);
    }
}
