/*
 * Runnable that fetches a bitmap for a URL and posts the result, null included, as the object of a
 * Message to the dispatcher's handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Message;

final class BitmapLoadTask implements Runnable {
    private RequestDispatcher loader;
    private String url;

    public BitmapLoadTask(RequestDispatcher loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    @Override
    public final void run() {
        Bitmap bmp = HttpClientManager.getInstance().fetchCaptcha(url);
        // The bitmap is passed as it was returned, so a null fetch result is still posted.
        Message msg = new Message();
        msg.obj = bmp;
        loader.handler.sendMessage(msg);
    }

}
