/*
 * Central HTTP helper with two paths. The first is blocking Apache HttpClient calls (sendPost,
 * postForm, fetchCaptcha) that must run off the main thread and report failure through return
 * values rather than exceptions. The second is FinalHttp calls whose answers go to response
 * handlers that are given this manager plus a request id or cookie type. Relative URLs are
 * prefixed with ApiEndpoints.getBaseUrl() through StringValidator.joinNonBlank, while postForm,
 * and fetchCaptcha with a non-blank url, use the URL as given. One lazily created instance holds
 * the FinalHttp client, the activity and the bundle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.zentetec.more.basil.ApiEndpoints;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.basil.HttpClientProvider;
import com.zentetec.more.basil.SessionHolder;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class HttpClientManager {
    /**
     * Created by the first getInstance call and reused afterwards.
     */
    private static HttpClientManager instance;
    /**
     * activity and bundle are only stored and returned here; the response handlers receive this
     * manager and can reach them through the getters.
     */
    BaseActivity activity;
    /**
     * One FinalHttp client shared by every callback-style request; getWithCallback and
     * postWithCookie reload its cookie store from SessionHolder before sending.
     */
    FinalHttp finalHttp;
    Bundle bundle;

    private HttpClientManager() {
        finalHttp = new FinalHttp();
    }

    /**
     * Posts params as a UTF-8 form to the base URL joined with url, using the client passed in.
     * Returns the body on status 200, TIMEOUT on an I/O failure, and null on any other status or
     * on an encoding or protocol error. Every key and value must be a String, or the cast throws
     * outside these catches.
     */
    public static String sendPost(String url, Map params, HttpClient client) {
        System.out.println("test===>开始连接数据");
        HttpPost httpRequest = new HttpPost(StringValidator.joinNonBlank(ApiEndpoints.getBaseUrl(), url));
        System.out.println("url===>" + StringValidator.joinNonBlank(ApiEndpoints.getBaseUrl(), url));

        HttpResponse httpResponse;
        try {

            // With null params the request goes out with no body.
            if (params != null) {
                List<BasicNameValuePair> lst = new ArrayList<>();

                for (Iterator it = params.keySet().iterator(); it.hasNext(); ) {
                    String pre = (String) it.next();
                    BasicNameValuePair p = new BasicNameValuePair(pre, (String) params.get(pre));
                    System.out.println(pre + "----->" + (String) params.get(pre));
                    lst.add(p);
                }

                httpRequest.setEntity(new UrlEncodedFormEntity(lst, "utf-8"));
            }
            // Encoding and protocol errors are IOException subclasses caught ahead of IOException
            // and end in null; any other I/O failure, such as a socket timeout, returns TIMEOUT.
            httpResponse = client.execute(httpRequest);

            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                return EntityUtils.toString(httpResponse.getEntity());
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            return "TIMEOUT";
        } finally {
            // An answer other than 200 is left unread: hand the connection back to the shared client's pool.
            httpRequest.releaseConnection();
        }

        // Reached after a non-200 status or a caught encoding or protocol error.
        return null;
    }

    /**
     * Every caller shares one instance and so shares its FinalHttp client, activity and bundle.
     */
    public static HttpClientManager getInstance() {
        if (instance == null) {
            instance = new HttpClientManager();
        }
        return instance;
    }

    /**
     * Fetches an image by POST and decodes it; a blank url falls back to the base URL joined with
     * /merchant/checkCode.jsp. Returns null on a non-200 status or any I/O failure, and
     * BitmapFactory also gives null for data it cannot decode.
     */
    public Bitmap fetchCaptcha(String url) {

        String imgUrl;
        if (StringValidator.isBlank(url)) {
            imgUrl = StringValidator.joinNonBlank(ApiEndpoints.getBaseUrl(), "/merchant/checkCode.jsp");
        } else {
            imgUrl = url;
        }
        HttpPost post = new HttpPost(imgUrl);
        try {
            // Unlike sendPost, the client comes from HttpClientProvider and not from the caller.
            HttpResponse response = HttpClientProvider.getClient().execute(post);
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                InputStream inputStream = response.getEntity().getContent();
                // The stream is decoded before the finally block releases the connection.
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The image is not read to its end: hand the connection back to the shared client's pool.
            post.releaseConnection();
        }

        return null;
    }

    /**
     * Same form POST as sendPost, but to url exactly as given and with string markers instead of
     * null: the body on 200, ERROR on any other status or on an encoding or protocol error, and
     * TIMEOUT on other I/O failures. HttpAsyncTask relies on these two markers to choose its
     * callback.
     */
    public String postForm(String url, Map params) {
        HttpPost httpRequest = new HttpPost(url);
        HttpResponse httpResponse;
        String result;
        try {
            HttpClient client = HttpClientProvider.getClient();
            if (params != null) {
                List<BasicNameValuePair> lst = new ArrayList<>();

                // Keys and values must all be Strings; a null params map sends no body.
                for (Iterator it = params.keySet().iterator(); it.hasNext(); ) {
                    String pre = (String) it.next();
                    BasicNameValuePair p = new BasicNameValuePair(pre, (String) params.get(pre));
                    lst.add(p);
                }

                httpRequest.setEntity(new UrlEncodedFormEntity(lst, "utf-8"));
            }
            httpResponse = client.execute(httpRequest);

            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                result = EntityUtils.toString(httpResponse.getEntity());
            } else {
                result = "ERROR";
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            result = "ERROR";
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            result = "ERROR";
        } catch (IOException e) {
            e.printStackTrace();
            // Returns at once, though the finally block still releases the connection before the
            // method exits.
            return "TIMEOUT";
        } finally {
            // An answer other than 200 is left unread: hand the connection back to the shared client's pool.
            httpRequest.releaseConnection();
        }

        return result;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Prefixes the base URL, loads the session cookie store into the shared FinalHttp client, then
     * issues a GET whose answer goes to a BitmapResponseHandler carrying requestId.
     */
    public void getWithCallback(String url, int requestId) {
        String fullUrl = StringValidator.joinNonBlank(ApiEndpoints.getBaseUrl(), url);
        finalHttp.configCookieStore(SessionHolder.getInstance().getCookie());
        finalHttp.get(fullUrl, new BitmapResponseHandler(this, requestId));

    }

    /**
     * Posts params as AjaxParams to the prefixed URL; it does not call configCookieStore, so the
     * request uses whatever store the shared client already holds.
     */
    public void postWithCallback(String url, Map params, int requestId) {
        String fullUrl = StringValidator.joinNonBlank(ApiEndpoints.getBaseUrl(), url);
        AjaxParams requestParams = new AjaxParams(params);
        finalHttp.post(fullUrl, requestParams, new CookieSyncResponseHandler(this, requestId));
    }

    public BaseActivity getActivity() {
        return activity;
    }


    /**
     * Like postWithCallback, but first loads the session cookie store; cookieType is passed on to
     * the ForwardingResponseHandler and is not used here.
     */
    public void postWithCookie(String url, Map params, int cookieType) {
        String fullUrl = StringValidator.joinNonBlank(ApiEndpoints.getBaseUrl(), url);
        AjaxParams requestParams = new AjaxParams(params);
        finalHttp.configCookieStore(SessionHolder.getInstance().getCookie());
        finalHttp.post(fullUrl, requestParams, new ForwardingResponseHandler(this, cookieType));
    }

    public Bundle getBundle() {
        return bundle;
    }
}
