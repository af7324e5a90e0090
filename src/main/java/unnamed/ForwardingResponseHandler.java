/*
 * HTTP callback that passes the raw response to the owner's activity unchanged, with code 321 on
 * success. On failure it passes -1 and the error message instead. Each report is tagged with the
 * constructor's requestId and with the owner's bundle as read at callback time, and nothing is
 * sent while the activity is null.
 */
package unnamed;

import net.tsz.afinal.http.AjaxCallBack;

    final class ForwardingResponseHandler extends AjaxCallBack {

        private final int requestId;
        private HttpClientManager owner;

        ForwardingResponseHandler(HttpClientManager owner, int requestId) {
            this.owner = owner;
            this.requestId = requestId;
        }

        @Override
        public final void onSuccess(Object o) {
            super.onSuccess(o);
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
