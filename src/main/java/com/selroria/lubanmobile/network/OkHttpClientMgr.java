package com.selroria.lubanmobile.network;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

/**
 * Holds the app's one OkHttpClient and the cookie store it shares with every client built from
 * DefaultBuilder(), so a session cookie got by one call is sent by all others. A cookie jar set
 * with setCookieJar before init() replaces the default jar over that store.
 */
public class OkHttpClientMgr {
    private static final OkHttpClientMgr _instance = new OkHttpClientMgr();

    private final CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
    private CookieJar cookieJar = new JavaNetCookieJar(cookieManager);
    private OkHttpClient okHttpClient;

    private OkHttpClientMgr() {
    }

    public static OkHttpClientMgr Instance() {
        return _instance;
    }

    /**
     * A builder with the app's timeouts and the shared cookie jar.
     */
    public static OkHttpClient.Builder DefaultBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .cookieJar(_instance.cookieJar);
    }

    /**
     * Builds the shared client; call it after setCookieJar.
     */
    public synchronized void init() {
        okHttpClient = DefaultBuilder().build();
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            init();
        }
        return okHttpClient;
    }

    public synchronized void setCookieJar(CookieJar cookieJar) {
        if (cookieJar != null) {
            this.cookieJar = cookieJar;
        }
    }

    public CookieManager getCookieManager() {
        return cookieManager;
    }

    /**
     * The first stored cookie for the url, or null when there is none or the url is invalid.
     */
    public HttpCookie getHttpCookieByUrl(String url) {
        try {
            List<HttpCookie> cookies = cookieManager.getCookieStore().get(new URI(url));
            return cookies == null || cookies.isEmpty() ? null : cookies.get(0);
        } catch (Exception e) {
            return null;
        }
    }
}
