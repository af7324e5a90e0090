/*
 * HTTP callback that, on success, first copies the cookie store of the owner's shared client into
 * the SessionHolder. It then reports the response to the owner's activity with code 321. On
 * failure it reports -1 with the error message, and neither outcome is reported while the activity
 * is null.
 */
package unnamed;

import com.zentetec.more.basil.SessionHolder;

import net.tsz.afinal.http.AjaxCallBack;

import org.apache.http.impl.client.DefaultHttpClient;

final class CookieSyncResponseHandler extends AjaxCallBack {
        private HttpClientManager owner;
        private final int requestId;

    CookieSyncResponseHandler(HttpClientManager owner, int requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final void onSuccess(Object o) {
        super.onSuccess(o);
        // The cast requires the library's client to be a DefaultHttpClient; any other type throws
        // ClassCastException here.
        DefaultHttpClient client = (DefaultHttpClient) owner.finalHttp.getHttpClient();
        SessionHolder.getInstance().setCookie(client.getCookieStore());
        if (owner.activity != null) {
            owner.activity.onResult(321, requestId, o, owner.bundle);
        }

    }

    @Override
    public final void onFailure(Throwable throwable, int errorNum, String errorMsg) {
        super.onFailure(throwable, errorNum, errorMsg);
        if (owner.activity != null) {
            owner.activity.onResult(-1, requestId, errorMsg, owner.bundle);
        }
    }
}
