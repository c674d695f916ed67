// Replacement of the app's REST backend for running and testing here: a small HTTP server on
// 127.0.0.1 (over TLS as well, on a second port, when given a certificate) that serves the login,
// account, enterprise, organisation, module, workbench, notice, mine, IM and file calls from an
// in-memory store seeded from seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;

/**
 * The server. Every service the app knows is answered under http://127.0.0.1:PORT/&lt;prefix&gt;;
 * a request is routed by its path after that first segment (a leading "gateway" segment is
 * dropped as well), so the same handler serves a call whether it came through a server name or
 * through the login address.
 */
public class StubServer {

    /** Reply envelope the caller's parser expects (see endpoints list). */
    enum Style {
        /** {"code":200,"success":true,"msg":"","data":...}; errors with HTTP 200 and success false. */
        DATA,
        /** {"code":200,"msg":"","data":...}; errors with HTTP 200 and another code. */
        LUBAN,
        /** the entity itself; errors with HTTP 500 and {"infoCode":..,"message":..}. */
        RAW,
        /** {"success":true,"code":200,"msg":"","result":...}; errors with HTTP 200 and success false. */
        MLCENTER,
        /** {"code":1,"msg":"","data":...}; errors with HTTP 200 and another code. */
        ML
    }

    /** A reply sent as it is (bytes and content type), whatever the route's style. */
    static class Raw {
        final byte[] bytes;
        final String contentType;

        Raw(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }

        static Raw text(String text, String contentType) {
            return new Raw(text.getBytes(StandardCharsets.UTF_8), contentType + ";charset=UTF-8");
        }
    }

    /** Thrown by a handler to answer an error in the route's style. */
    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req req) throws ApiError;
    }

    /** One request as the handlers see it. */
    static class Req {
        String method;
        String path;
        Map<String, String> pathVars = new HashMap<>();
        Map<String, String> query = new HashMap<>();
        JsonElement body;
        /** The body as sent (for multipart and form requests). */
        byte[] rawBody = new byte[0];
        String contentType;
        Map<String, String> cookies = new HashMap<>();
        /** Set-Cookie values to send with the reply. */
        List<String> setCookies = new ArrayList<>();
        /** The request's Origin header (pages in a WebView), and further reply headers. */
        String origin;
        Map<String, String> replyHeaders = new LinkedHashMap<>();
        Store.Session session;

        String query(String name) {
            return query.get(name);
        }

        JsonObject bodyObject() throws ApiError {
            if (body == null || !body.isJsonObject()) {
                throw new ApiError(400, "请求参数错误");
            }
            return body.getAsJsonObject();
        }
    }

    private static class Route {
        final String method;
        final String[] pattern;
        final Style style;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, Style style, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.style = style;
            this.auth = auth;
            this.handler = handler;
        }

        boolean matches(String method, String[] segments, Map<String, String> vars) {
            if (!this.method.equals(method) || segments.length != pattern.length) {
                return false;
            }
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    vars.put(p.substring(1, p.length() - 1), segments[i]);
                } else if (!p.equals(segments[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Server name -> path prefix, as SharedData.setServerAddr builds them from the login address;
     * the subsystem-urls reply hands out the same addresses on this server.
     */
    static final Map<String, String> SERVER_PREFIXES = new LinkedHashMap<>();

    static {
        SERVER_PREFIXES.put("auth-server", "auth-server");
        SERVER_PREFIXES.put("pdscommon", "pdscommon");
        SERVER_PREFIXES.put("pds", "pds");
        SERVER_PREFIXES.put("LBBV", "lbbv");
        SERVER_PREFIXES.put("bimco", "bimco");
        SERVER_PREFIXES.put("boss", "boss");
        SERVER_PREFIXES.put("LBprocess", "process");
        SERVER_PREFIXES.put("BuilderCommonBusinessdata", "businessdata");
        SERVER_PREFIXES.put("pdsdoc", "pdsdoc");
        SERVER_PREFIXES.put("feedback", "feedback");
        SERVER_PREFIXES.put("ac", "ac");
        SERVER_PREFIXES.put("LubanSphere", "sphere");
        SERVER_PREFIXES.put("processInspect", "process-inspection");
        SERVER_PREFIXES.put("myluban", "myluban");
        SERVER_PREFIXES.put("motor", "motor");
        SERVER_PREFIXES.put("msgPushRealtime", "msgpush/subs");
        SERVER_PREFIXES.put("msgPush", "msgpush");
        SERVER_PREFIXES.put("misc", "misc");
        SERVER_PREFIXES.put("LBIM", "LBIM");
        SERVER_PREFIXES.put("iot_new", "things");
        SERVER_PREFIXES.put("LubanIMAPServer", "imap");
        SERVER_PREFIXES.put("res-baseurl", "res");
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    /** The BIM work calls' store (a test reads a web login's state from it). */
    private final BimWorkApi bimWork;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(HttpServer http, ExecutorService executor, Store store) {
        this.http = http;
        this.executor = executor;
        this.store = store;
        new AuthApi(this, store).register();
        new OrgApi(this, store).register();
        BimApi bim = new BimApi(this, store);
        bimWork = new BimWorkApi(this, store, bim);
        new AppApi(this, store, bimWork).register();
        new AccountApi(this, store).register();
        new FileApi(this, store).register();
        new NoticeApi(this, store).register();
        new MineApi(this, store).register();
        new ImApi(this, store).register();
        bimWork.register();
        bim.drawings = new DrawingApi(this, store, bimWork);
        bim.drawings.register();
        SecurityApi security = new SecurityApi(this, store);
        new ProcessApi(this, store, security).register();
        new LbimApi(this, store).register();
        new DataManageApi(this, store).register();
        new BossApi(this, store).register();
        new ModulesApi(this, store).register();
        security.register();
        new ProcessInspectionApi(this, store).register();
        bim.register();
    }

    /**
     * Starts a server on 127.0.0.1:port (0 = any free port) with a fresh store loaded from the
     * seed file.
     */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(executor);
            StubServer server = new StubServer(http, executor, Store.load());
            http.createContext("/", server::serve);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT, the address to type as the login server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** What the server holds for a web login code: "scanned by USER", "authorized USER", "cancelled" or null. */
    public String webLogin(String token) {
        synchronized (bimWork.webLogins) {
            return bimWork.webLogins.get(token);
        }
    }

    /** The last pan/tilt/zoom command the server passed to a camera ("UP", or a 智慧工地 direction code), or null. */
    public String cameraCommand(String cameraId) {
        return bimWork.cameraCommand(cameraId);
    }

    /**
     * Serves the same store over TLS as well, on another free port of 127.0.0.1, with the
     * certificate of the given context; returns https://127.0.0.1:PORT.
     */
    public String serveTls(SSLContext tls) throws IOException {
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.setExecutor(executor);
        https.createContext("/", this::serve);
        https.start();
        return "https://127.0.0.1:" + https.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    Store store() {
        return store;
    }

    void route(String method, String pattern, Style style, boolean auth, Handler handler) {
        routes.add(new Route(method, pattern, style, auth, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            String path = routePath(rawPath);
            String method = ex.getRequestMethod().toUpperCase();
            String[] segments = path.split("/");
            Route route = null;
            Map<String, String> vars = new HashMap<>();
            for (Route r : routes) {
                vars.clear();
                if (r.matches(method, segments, vars)) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                System.err.println("stubserver: no handler for " + method + " " + rawPath);
                JsonObject o = new JsonObject();
                o.addProperty("code", 404);
                o.addProperty("success", false);
                o.addProperty("msg", "no such endpoint: " + method + " " + rawPath);
                send(ex, 404, o);
                return;
            }
            Req req = new Req();
            req.method = method;
            req.path = path;
            for (Map.Entry<String, String> e : vars.entrySet()) {
                req.pathVars.put(e.getKey(), decode(e.getValue()));
            }
            parseQuery(ex.getRequestURI().getRawQuery(), req.query);
            req.rawBody = readBytes(ex.getRequestBody());
            req.body = parseJson(req.rawBody);
            req.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            req.origin = ex.getRequestHeaders().getFirst("Origin");
            if (req.contentType != null && req.contentType.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(req.rawBody, StandardCharsets.UTF_8), req.query);
            }
            List<String> cookieHeaders = ex.getRequestHeaders().get("Cookie");
            if (cookieHeaders != null) {
                for (String header : cookieHeaders) {
                    for (String c : header.split(";")) {
                        int eq = c.indexOf('=');
                        if (eq > 0) {
                            req.cookies.put(c.substring(0, eq).trim(), c.substring(eq + 1).trim());
                        }
                    }
                }
            }
            req.session = store.session(ex.getRequestHeaders().getFirst("access-token"));
            if (route.auth && req.session == null) {
                sendError(ex, route.style, 1002, "登录已过期，请重新登录");
                return;
            }
            Object payload;
            try {
                payload = route.handler.handle(req);
            } catch (ApiError e) {
                setCookies(ex, req);
                sendError(ex, route.style, e.code, e.getMessage());
                return;
            }
            setCookies(ex, req);
            if (payload instanceof Raw) {
                Raw raw = (Raw) payload;
                ex.getResponseHeaders().set("Content-Type", raw.contentType);
                ex.sendResponseHeaders(200, raw.bytes.length == 0 ? -1 : raw.bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(raw.bytes);
                }
                return;
            }
            sendOk(ex, route.style, payload);
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("infoCode", 500);
            o.addProperty("message", String.valueOf(e));
            send(ex, 500, o);
        } finally {
            ex.close();
        }
    }

    /**
     * Path after the service prefix: "/gateway/lbbv/rs/bvm/x" and "/lbbv/rs/bvm/x" both give
     * "rs/bvm/x".
     */
    static String routePath(String rawPath) {
        List<String> segs = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty()) {
                segs.add(s);
            }
        }
        if (!segs.isEmpty() && segs.get(0).equals("gateway")) {
            segs.remove(0);
        }
        if (segs.size() >= 2 && segs.get(0).equals("msgpush") && segs.get(1).equals("subs")) {
            segs.remove(0);
        }
        if (!segs.isEmpty()) {
            segs.remove(0);
        }
        return String.join("/", segs);
    }

    private static void setCookies(HttpExchange ex, Req req) {
        for (String c : req.setCookies) {
            ex.getResponseHeaders().add("Set-Cookie", c);
        }
        for (Map.Entry<String, String> h : req.replyHeaders.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
    }

    private void sendOk(HttpExchange ex, Style style, Object payload) throws IOException {
        JsonElement data = payload == null ? JsonNull.INSTANCE : GSON.toJsonTree(payload);
        switch (style) {
            case RAW:
                send(ex, 200, data);
                return;
            case LUBAN: {
                JsonObject o = new JsonObject();
                o.addProperty("code", 200);
                o.addProperty("msg", "");
                o.add("data", data);
                send(ex, 200, o);
                return;
            }
            case MLCENTER: {
                JsonObject o = new JsonObject();
                o.addProperty("success", true);
                o.addProperty("code", 200);
                o.addProperty("msg", "");
                o.add("result", data);
                send(ex, 200, o);
                return;
            }
            case ML: {
                JsonObject o = new JsonObject();
                o.addProperty("code", 1);
                o.addProperty("msg", "");
                o.add("data", data);
                send(ex, 200, o);
                return;
            }
            default: {
                JsonObject o = new JsonObject();
                o.addProperty("code", 200);
                o.addProperty("success", true);
                o.addProperty("msg", "");
                o.add("data", data);
                send(ex, 200, o);
            }
        }
    }

    private void sendError(HttpExchange ex, Style style, int code, String msg) throws IOException {
        JsonObject o = new JsonObject();
        if (style == Style.RAW) {
            o.addProperty("infoCode", code);
            o.addProperty("message", msg);
            send(ex, 500, o);
            return;
        }
        o.addProperty("code", code);
        if (style == Style.DATA || style == Style.MLCENTER) {
            o.addProperty("success", false);
        }
        o.addProperty("msg", msg);
        o.add(style == Style.MLCENTER ? "result" : "data", JsonNull.INSTANCE);
        send(ex, 200, o);
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }

    private static JsonElement parseJson(byte[] bytes) {
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void parseQuery(String rawQuery, Map<String, String> into) {
        if (rawQuery == null || rawQuery.isEmpty()) {
            return;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                into.put(decode(pair), "");
            } else {
                into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    /** Starts the server on the port given as the first argument (default 0) and prints its base URL. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = start(port);
        System.out.println(server.baseUrl());
        System.out.println("server names: " + Arrays.toString(SERVER_PREFIXES.keySet().toArray()));
        Thread.currentThread().join();
    }
}
