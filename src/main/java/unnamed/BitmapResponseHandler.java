/*
 * Asynchronous HTTP callback that re-encodes the response text as UTF-8 bytes and decodes those
 * bytes as a bitmap. It reports to the owner's activity with code 321 and the bitmap, or with -1
 * when decoding or the request fails. Each report carries the requestId given at construction, and
 * nothing is reported while the owner's activity is null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.UnsupportedEncodingException;

import net.tsz.afinal.http.AjaxCallBack;

final class BitmapResponseHandler extends AjaxCallBack {
        private HttpClientManager owner;
        private final int requestId;

    BitmapResponseHandler(HttpClientManager owner, int requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
        public final void onSuccess(Object response) {
            super.onSuccess(response);
            try {
                String mRules = response.toString();
                byte bytes[] = mRules.getBytes("UTF-8");
                // If decoding fails the bitmap is null, and it is reported as a failure (-1), as
                // CallbackHandler does.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (owner.activity != null) {
                    if (bitmap == null) {
                        owner.activity.onResultCode(-1, requestId, -1);
                    } else {
                        owner.activity.onResultWithExtra(321, requestId, response, owner.bundle, bitmap);
                    }
                }
            } catch (UnsupportedEncodingException e) {
                // When this exception is caught, the activity receives no callback at all.
                e.printStackTrace();
            }
        }

    @Override
    public final void onFailure(Throwable throwable, int errorNum, String errorMsg) {
            super.onFailure(throwable, errorNum, errorMsg);
            if (owner.activity != null) {
                // On failure, the library's error message goes to the activity as the payload,
                // with the owner's bundle.
                owner.activity.onResult(-1, requestId, errorMsg, owner.bundle);
            }
        }
}
