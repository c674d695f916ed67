// Replacement of the app's REST backend for running and testing here: the app-level calls (home
// modules, app config list, update check, welcome images, workbench to-do counts, device binding,
// patrol marks, per-enterprise collaboration counts, operation log).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;
import stubserver.StubServer.Style;

class AppApi {

    private final StubServer server;
    private final Store store;
    private final BimWorkApi bimWork;

    AppApi(StubServer server, Store store, BimWorkApi bimWork) {
        this.server = server;
        this.store = store;
        this.bimWork = bimWork;
    }

    void register() {
        server.route("GET", "rs/bvm/module/listModule", Style.RAW, true, req -> modules());
        server.route("GET", "app/config/list", Style.DATA, true, req -> store.appConfigs());
        server.route("POST", "rs/common/clientupdate/checkAppUpdate", Style.RAW, false, this::checkAppUpdate);
        server.route("GET", "rs/image/infolist", Style.LUBAN, true, this::imageList);
        server.route("GET", "task/statistic/allBusinessTypeCount", Style.DATA, true, this::todoCounts);
        server.route("POST", "api/userHardware/binding", Style.DATA, true, this::bindHardware);
        server.route("POST", "rs/co/enterpriseInfoList", Style.RAW, true, this::enterpriseInfoList);
        server.route("POST", "rs/log/addOperLog", Style.RAW, true, this::addOperLog);
    }

    /** The seed's modules; a url that is a path ("/ldn/...": a page of this server) gets this server's address. */
    private List<JsonObject> modules() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : store.modules()) {
            if (m.has("url") && m.get("url").isJsonPrimitive() && m.get("url").getAsString().startsWith("/")) {
                m = m.deepCopy();
                m.addProperty("url", server.baseUrl() + m.get("url").getAsString());
            }
            list.add(m);
        }
        return list;
    }

    /**
     * Body {epid, isAll}: isAll 3 = every enterprise of the user, else only epid. Per enterprise
     * the unread collaboration count (its collaborations not read yet) and new trend count (none).
     */
    private Object enterpriseInfoList(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        Long isAll = NoticeApi.longOf(body, "isAll");
        Long epid = NoticeApi.longOf(body, "epid");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Enterprise e : store.enterprisesOf(req.session.username)) {
            if ((isAll == null || isAll != 3) && (epid == null || e.epid != epid)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("enterpriseId", e.epid);
            item.put("enterpriseName", e.enterpriseName);
            item.put("trendsCount", 0);
            item.put("coCount", bimWork.unreadCollaborations(e.epid));
            list.add(item);
        }
        return list;
    }

    /** Body [operation log entry]: kept in memory with the user's name. */
    private Object addOperLog(Req req) throws ApiError {
        if (req.body == null || !req.body.isJsonArray()) {
            throw new ApiError(1000, "请求参数错误");
        }
        List<JsonObject> logs = new ArrayList<>();
        for (JsonElement el : req.body.getAsJsonArray()) {
            logs.add(el.getAsJsonObject());
        }
        store.addOperLogs(req.session.username, logs);
        return true;
    }

    /** Always "no new version": infoCode 1004, which the app reads as an up-to-date client. */
    private Object checkAppUpdate(Req req) throws ApiError {
        throw new ApiError(1004, "当前已是最新版本");
    }

    /** Per enterprise: its branding pictures (type -> file uuid), drawn on first request. */
    private final Map<Integer, Map<Integer, Store.StoredFile>> branding = new LinkedHashMap<>();

    /**
     * Welcome / login branding pictures of the session's enterprise: type 1 the login logo (its
     * platform name), 2 the app name (the enterprise name), 3 the description (its English name),
     * each a PNG in the file store, fetched by the app through the download calls.
     */
    private Object imageList(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        Map<Integer, Store.StoredFile> pics;
        synchronized (branding) {
            pics = branding.get(epid);
            if (pics == null) {
                Store.Enterprise e = store.enterprise(epid);
                pics = new LinkedHashMap<>();
                if (e != null) {
                    pics.put(1, picture(e.platformName, epid));
                    pics.put(2, picture(e.enterpriseName, epid));
                    pics.put(3, picture(e.nameEn, epid));
                }
                branding.put(epid, pics);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Store.StoredFile> p : pics.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("type", p.getKey());
            item.put("uuid", p.getValue().uuid);
            item.put("md5", p.getValue().md5);
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("logoList", list);
        return data;
    }

    /** A PNG with the text, kept as a complete file owned by no user. */
    private Store.StoredFile picture(String text, int epid) {
        System.setProperty("java.awt.headless", "true");
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(360, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(30, 136, 229));
        g.fillRect(0, 0, 360, 96);
        g.setColor(java.awt.Color.WHITE);
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 28));
        g.drawString(text == null ? String.valueOf(epid) : text, 16, 60);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException ex) {
            throw new IllegalStateException("cannot draw the branding picture", ex);
        }
        byte[] bytes = out.toByteArray();
        String md5;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            md5 = hex.toString();
        } catch (java.security.NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
        Store.StoredFile f = store.newFile("branding-" + epid + ".png", md5, bytes.length, null);
        synchronized (f) {
            f.data.write(bytes, 0, bytes.length);
            f.complete = true;
        }
        return f;
    }

    /** To-do and done counts per business type, counted from the user's items in the enterprise. */
    private Object todoCounts(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, int[]> e : store.taskCounts(req.session.username, epid).entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("businessType", e.getKey());
            item.put("todoCount", e.getValue()[0]);
            item.put("doneCount", e.getValue()[1]);
            list.add(item);
        }
        return list;
    }

    /** Body {platform, hardwareCodes}; kept per user. */
    private Object bindHardware(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        if (AuthApi.string(body, "hardwareCodes") == null) {
            throw new ApiError(400, "硬件特征码为空");
        }
        store.bindHardware(req.session.username, body);
        return true;
    }
}
