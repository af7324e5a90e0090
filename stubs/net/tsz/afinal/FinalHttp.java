// Stand-in for net.tsz.afinal.FinalHttp (afinal library, not on Maven Central). Does the request with
// an Apache httpclient 4.5 DefaultHttpClient on a background thread and reports to the AjaxCallBack
// on the main looper: onSuccess(body as String) for a 2xx status, otherwise
// onFailure(exception, status code or 0 for an I/O error, message).
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 异步 HTTP 请求。
 */
public class FinalHttp {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * 连接池管理连接，多个请求可以同时进行。
     */
    private final DefaultHttpClient httpClient = new DefaultHttpClient(new PoolingClientConnectionManager());

    /**
     * The constructor only creates the client with a pooling connection manager and sets no
     * timeouts, retries, headers or compression, so requests run with DefaultHttpClient's own
     * defaults, unlike afinal's FinalHttp, whose constructor configures timeouts, gzip handling
     * and request retries.
     */
    public FinalHttp() {
    }

    /**
     * 发请求用的客户端（DefaultHttpClient），其 CookieStore 里有响应设置的 cookie。
     */
    public HttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * 之后的请求带上并更新这个 CookieStore 里的 cookie。
     */
    public void configCookieStore(CookieStore cookieStore) {
        httpClient.setCookieStore(cookieStore);
    }

    public <T> void get(String url, AjaxCallBack<T> callBack) {
        send(new HttpGet(url), callBack);
    }

    public <T> void post(String url, AjaxParams params, AjaxCallBack<T> callBack) {
        HttpPost post = new HttpPost(url);
        if (params != null) {
            post.setEntity(params.getEntity());
        }
        send(post, callBack);
    }

    private <T> void send(final HttpUriRequest request, final AjaxCallBack<T> callBack) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpResponse response = httpClient.execute(request);
                    StatusLine status = response.getStatusLine();
                    final String body = response.getEntity() == null
                            ? null : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
                    if (status.getStatusCode() >= 200 && status.getStatusCode() < 300) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            @SuppressWarnings("unchecked")
                            public void run() {
                                callBack.onSuccess((T) body);
                            }
                        });
                    } else {
                        fail(callBack, new HttpResponseException(status.getStatusCode(), status.getReasonPhrase()),
                                status.getStatusCode(), status.getReasonPhrase());
                    }
                } catch (IOException e) {
                    fail(callBack, e, 0, e.getMessage());
                }
            }
        });
    }

    private static <T> void fail(final AjaxCallBack<T> callBack, final Throwable t, final int errorNo, final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(t, errorNo, msg);
            }
        });
    }
}
