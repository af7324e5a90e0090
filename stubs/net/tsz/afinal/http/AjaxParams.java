// Stand-in for net.tsz.afinal.http.AjaxParams (afinal library, not on Maven Central): form fields of
// a FinalHttp post, sent as application/x-www-form-urlencoded UTF-8.
package net.tsz.afinal.http;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 表单参数。
 */
public class AjaxParams {
    private final Map<String, String> params = new LinkedHashMap<>();

    public AjaxParams(Map<String, String> source) {
        params.putAll(source);
    }

    /**
     * 表单请求体。
     */
    public HttpEntity getEntity() {
        List<NameValuePair> pairs = new ArrayList<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
        }
        // Always URL-encoded; afinal's class sends multipart once files are put.
        return new UrlEncodedFormEntity(pairs, StandardCharsets.UTF_8);
    }
}
