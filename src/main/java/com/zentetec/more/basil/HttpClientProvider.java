package com.zentetec.more.basil;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClients;

/**
 * 全局共用一个 HttpClient，验证码、短信和提交请求共用同一个会话（Cookie）。
 */
public class HttpClientProvider {
    private static HttpClient client;

    public static synchronized HttpClient getClient() {
        if (client == null) {
            client = HttpClients.createDefault();
        }
        return client;
    }
}
