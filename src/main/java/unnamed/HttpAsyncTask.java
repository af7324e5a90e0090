/*
 * Runs one form POST off the main thread and reports its outcome to a TaskCallback on the main
 * thread. doInBackground hands its arguments to HttpClientManager.postForm. onPostExecute maps the
 * ERROR and TIMEOUT markers to onError codes -1 and 0 and passes any other text to onResult.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.Map;

public class HttpAsyncTask extends AsyncTask {

    private TaskCallback callback;

    /**
     * Expects args[0] as the URL, converted with String.valueOf, and args[1] as a parameter Map or
     * null; fewer than two arguments throws.
     */
    protected String doRequest(Object... args) {
        String result;
        Map params = null;
        if (args[1] != null) {
            params = (Map) args[1];
        }
        result = HttpClientManager.getInstance().postForm(String.valueOf(args[0]), params);
        return result;
    }

    public TaskCallback getCallback() {
        return callback;
    }

    protected void handleResult(String result) {
        super.onPostExecute(result);
        if ("ERROR".equals(result)) {
            // Each branch skips the callback when none has been set.
            if (callback != null) {
                callback.onError(-1);
            }
        } else if ("TIMEOUT".equals(result)) {
            if (callback != null) {
                callback.onError(0);
            }
        } else {
            if (callback != null) {
                callback.onResult(result);
            }
        }
    }

    public void setCallback(TaskCallback callback) {
        this.callback = callback;
    }

    protected void handleProgress(Integer... progress) {
        super.onProgressUpdate(progress);
        if (callback != null) {
            callback.onProgress(progress);
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return doRequest((Object[]) params);
    }

    @Override
    protected void onPostExecute(Object s) {
        handleResult((String) s);
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        handleProgress((Integer[]) values);
    }
}
