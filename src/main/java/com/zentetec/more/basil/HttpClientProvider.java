/*
 * Lazily builds one pooled Apache HttpClient that every caller shares, so requests reuse
 * connections and one cookie session.
 */
package com.zentetec.more.basil;

import org.apache.http.client.HttpClient;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

/**
 * 全局共用一个 HttpClient，验证码、短信和提交请求共用同一个会话（Cookie）。
 * 连接只注册 http：android-all 自带的 org.apache.http.conn.ssl 类与 httpclient 4.5 的同名类冲突，
 * HttpClients.createDefault() 建 SSL 工厂时即失败（托管地址由服务端下发，本机为 http）。
 */
public class HttpClientProvider {
    private static HttpClient client;

    public static synchronized HttpClient getClient() {
        if (client == null) {
            // Only the http scheme is registered, so every URL sent through this client must be
            // plain http; synchronization keeps concurrent first calls from creating two clients.
            client = HttpClients.custom().setConnectionManager(new PoolingHttpClientConnectionManager(
                    RegistryBuilder.<ConnectionSocketFactory>create()
                            .register("http", PlainConnectionSocketFactory.getSocketFactory()).build())).build();
        }
        return client;
    }
}
