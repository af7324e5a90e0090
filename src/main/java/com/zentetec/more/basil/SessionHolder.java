/*
 * Lazily created process-wide holder for one cookie store; it is null until setCookie runs, and a
 * later setCookie replaces the earlier store.
 */
package com.zentetec.more.basil;

import org.apache.http.client.CookieStore;

/**
 * 保存 FinalHttp 请求返回的会话 Cookie，供之后的请求带上。
 */
public class SessionHolder {
    private static SessionHolder instance;
    private CookieStore cookie;

    private SessionHolder() {
    }

    public static synchronized SessionHolder getInstance() {
        if (instance == null) {
            instance = new SessionHolder();
        }
        return instance;
    }

    public CookieStore getCookie() {
        return cookie;
    }

    public void setCookie(CookieStore cookie) {
        this.cookie = cookie;
    }
}
