package com.selroria.lbcommon.network.UnifiedAuth;

import android.net.Uri;
import android.text.TextUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.HTTP;
import retrofit2.http.OPTIONS;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Process-wide table of server name to base URL. SharedData.setServerAddr fills the fixed
 * entries from the login address, GetSubSystemUrlsJob adds the subsystem URLs the server reports,
 * and REST calls find their base URL through the method's {@link ServerName}.
 */
public class ServerAddrMgr {

    /**
     * Server used for a REST method that carries no {@link ServerName}.
     */
    public static final String DEFAULT_SERVER_NAME = "LBBV";

    private static final ServerAddrMgr _instance = new ServerAddrMgr();

    private final Map<String, String> serverAddrs = new HashMap<>();

    private ServerAddrMgr() {
    }

    public static ServerAddrMgr Instance() {
        return _instance;
    }

    /**
     * Registers or replaces the base URL of a server.
     */
    public synchronized void add(String name, String url) {
        if (name == null) {
            return;
        }
        serverAddrs.put(name, url);
    }

    /**
     * Base URL registered under name, or null when there is none.
     */
    public synchronized String get(String name) {
        if (name == null) {
            return null;
        }
        return serverAddrs.get(name);
    }

    /**
     * True when url has the scheme, host and port of one of the registered base URLs, that is,
     * it is a page of one of the app's own servers.
     */
    public synchronized boolean isOwnUrl(String url) {
        String origin = originOf(url);
        if (origin == null) {
            return false;
        }
        for (String addr : serverAddrs.values()) {
            if (origin.equals(originOf(addr))) {
                return true;
            }
        }
        return false;
    }

    private static String originOf(String url) {
        Uri uri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
        if (uri == null || uri.getScheme() == null || TextUtils.isEmpty(uri.getHost())) {
            return null;
        }
        return uri.getScheme().toLowerCase() + "://" + uri.getHost().toLowerCase() + ":" + uri.getPort();
    }

    /**
     * True once the subsystem URL list has been loaded from the server; "res-baseurl" is one of
     * its entries (the same test CasAuthMgr uses before fetching the list).
     */
    public boolean isServerURLListInitCompleted() {
        return !TextUtils.isEmpty(get("res-baseurl"));
    }

    /**
     * Base URL of the server named by the method's {@link ServerName}.
     */
    public String getRestEndpoint(Method method) {
        return get(getServerName(method));
    }

    /**
     * Full URL of the method: its server's base URL plus the relative path of its HTTP annotation.
     */
    public String getRestUrl(Method method) {
        String endpoint = getRestEndpoint(method);
        String path = getRelativePath(method);
        if (TextUtils.isEmpty(endpoint)) {
            return path;
        }
        if (TextUtils.isEmpty(path)) {
            return endpoint;
        }
        if (endpoint.endsWith("/") && path.startsWith("/")) {
            return endpoint + path.substring(1);
        }
        return endpoint.endsWith("/") || path.startsWith("/") ? endpoint + path : endpoint + "/" + path;
    }

    private static String getServerName(Method method) {
        if (method != null) {
            ServerName serverName = method.getAnnotation(ServerName.class);
            if (serverName != null) {
                return serverName.value();
            }
        }
        return DEFAULT_SERVER_NAME;
    }

    private static String getRelativePath(Method method) {
        if (method == null) {
            return null;
        }
        for (Annotation annotation : method.getAnnotations()) {
            if (annotation instanceof GET) {
                return ((GET) annotation).value();
            } else if (annotation instanceof POST) {
                return ((POST) annotation).value();
            } else if (annotation instanceof PUT) {
                return ((PUT) annotation).value();
            } else if (annotation instanceof DELETE) {
                return ((DELETE) annotation).value();
            } else if (annotation instanceof PATCH) {
                return ((PATCH) annotation).value();
            } else if (annotation instanceof HEAD) {
                return ((HEAD) annotation).value();
            } else if (annotation instanceof OPTIONS) {
                return ((OPTIONS) annotation).value();
            } else if (annotation instanceof HTTP) {
                return ((HTTP) annotation).path();
            }
        }
        return null;
    }
}
