/*
 * Handler that reports a message's object to the dispatcher's static activity: -1 when the object
 * is null, otherwise 321 with the object and the dispatcher's bundle.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class CallbackHandler extends Handler {
    private RequestDispatcher loader;

    CallbackHandler(RequestDispatcher loader) {
        this.loader = loader;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.obj == null) {
            RequestDispatcher.activity.onResultCode(-1,
                    RequestDispatcher.requestType, -1);
        } else {
            RequestDispatcher.activity.onResultWithExtra(321, RequestDispatcher.requestType, null,
                   loader.bundle, msg.obj);
        }
    }
}
