// Replacement of the app's REST backend for running and testing here: the BIM work calls
// (collaboration items, their actions and attachments' mark-ups, signatures, consumption, patrol
// points, tasks and logs, QR codes, the material library, camera monitors, co user config) on
// in-memory lists seeded from the "bimWork" key of seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;
import stubserver.StubServer.Style;

class BimWorkApi {

    private final StubServer server;
    private final Store store;
    /** The projects and their components (a collaboration's project, component QR codes). */
    private final BimApi bim;
    /** Addresses of stored files (an attachment's, a signature's picture). */
    private final FileApi files;
    /** Per user (lower case), the signature last added: {uuid, md5, size, signName, width, height}. */
    private final Map<String, JsonObject> signatures = new java.util.concurrent.ConcurrentHashMap<>();
    /** Collection name (a key of seed.json's "bimWork") -> its items; guarded by this. */
    private final Map<String, List<JsonObject>> data = new LinkedHashMap<>();

    BimWorkApi(StubServer server, Store store, BimApi bim) {
        this.server = server;
        this.store = store;
        this.bim = bim;
        this.files = new FileApi(server, store);
        JsonObject seed = seedSection("bimWork");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<JsonObject> items = new ArrayList<>();
            if (e.getValue().isJsonArray()) {
                for (JsonElement el : e.getValue().getAsJsonArray()) {
                    items.add(el.getAsJsonObject());
                }
            }
            data.put(e.getKey(), items);
        }
    }

    /** One top-level object of seed.json (the same file the store reads), or an empty one. */
    static JsonObject seedSection(String key) {
        try (Reader r = openSeed()) {
            JsonElement root = JsonParser.parseReader(r);
            JsonElement el = root.getAsJsonObject().get(key);
            return el != null && el.isJsonObject() ? el.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    private static Reader openSeed() throws java.io.IOException {
        String prop = System.getProperty("stubserver.seed");
        if (prop != null && !prop.isEmpty()) {
            return Files.newBufferedReader(new File(prop).toPath(), StandardCharsets.UTF_8);
        }
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in != null) {
            return new InputStreamReader(in, StandardCharsets.UTF_8);
        }
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, Store.SEED_PATH);
            if (f.isFile()) {
                return Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8);
            }
        }
        throw new java.io.IOException("seed.json not found");
    }

    void register() {
        // collaboration
        server.route("GET", "rs/co/typeList", Style.RAW, true, req -> ofEnterprise(req, "coTypes"));
        server.route("GET", "rs/PicMarkers", Style.RAW, true, req -> ofEnterprise(req, "picMarkers"));
        server.route("GET", "rs/co/priorityList", Style.RAW, true, req -> ofEnterprise(req, "coPriorities"));
        server.route("GET", "rs/co/template/{typeId}/{suffix}", Style.RAW, true, this::coTemplates);
        server.route("POST", "rs/co/coQueryFilter", Style.RAW, true, this::coConditions);
        server.route("POST", "rs/co/MyLubanAppCollaborationList", Style.RAW, true, this::coList);
        server.route("GET", "rs/co/getCoShareDetails/{coid}", Style.RAW, true, this::coShareDetails);
        server.route("GET", "rs/co/coCollaborator/{coid}", Style.RAW, true, this::coShareDetails);
        server.route("POST", "rs/co/collaboration", Style.RAW, true, this::createCo);
        server.route("POST", "rs/co/doCollaboration", Style.RAW, true, this::doCollaboration);
        server.route("POST", "rs/co/checkOut/{coid}", Style.RAW, true, req -> checkOut(req, true));
        server.route("POST", "rs/co/checkIn/{coid}", Style.RAW, true, req -> checkOut(req, false));
        server.route("DELETE", "rs/co/remove/{coid}", Style.RAW, true, this::removeCo);
        server.route("POST", "rs/co/commentToCollaboration", Style.RAW, true, this::commentCo);
        server.route("POST", "rs/co/coBind", Style.RAW, true, this::coBind);
        server.route("GET", "rs/co/getShareUrl/{coid}", Style.RAW, true, this::coShareUrl);
        server.route("GET", "rs/co/docModifys/{coid}/{uuid}", Style.RAW, true, this::docModifys);
        server.route("GET", "rs/co/signature", Style.RAW, true, this::signature);
        server.route("POST", "rs/co/signature", Style.RAW, true, this::addSignature);
        server.route("GET", "rs/co/rectifyStatus", Style.RAW, true, req -> ofEnterprise(req, "rectifyStatuses"));
        server.route("GET", "rs/dangerlib/listDangerFactor", Style.RAW, true, req -> ofEnterprise(req, "dangerFactors"));
        server.route("GET", "rs/dangerlib/listDangerLib/factorId/{factorId}", Style.RAW, true, this::dangerTypes);
        server.route("GET", "rs/qrcode/app/{id}", Style.RAW, true, this::qrCode);
        server.route("GET", "rest/qrcodelogin/qrcode/qrshare/{token}/5", Style.ML, true, this::webLoginScanned);
        server.route("POST", "rest/qrcodelogin/qrcode/authorize", Style.ML, true, this::webLoginAuthorize);
        server.route("GET", "rest/qrcodelogin/qrcode/cancle/{token}", Style.ML, true, this::webLoginCancel);
        server.route("GET", "rs/bvm/routinginspectionpoint/enterprisersmarks", Style.RAW, true, this::enterpriseMarks);
        // consumption
        server.route("POST", "rs/bvm/consumption/countdeptconsumption", Style.RAW, true, this::countConsumption);
        server.route("POST", "rs/bvm/consumption/countconsumption", Style.RAW, true, this::countConsumption);
        server.route("POST", "rs/bvm/consumption/listconsumptiondynamicByGroups", Style.RAW, true, this::consumptionDynamics);
        server.route("POST", "rs/bvm/consumption/consumptioncondition", Style.RAW, true, this::consumptionConditions);
        server.route("GET", "rs/bvm/consumption/detail/{id}", Style.RAW, true, this::consumptionDetail);
        server.route("GET", "rs/bvm/consumption/operation/{csId}", Style.RAW, true, this::consumptionOperations);
        server.route("POST", "rs/bvm/consumption/update", Style.RAW, true, this::updateConsumption);
        server.route("POST", "rs/bvm/consumption/create", Style.RAW, true, this::createConsumption);
        server.route("POST", "rs/bvm/consumption/multiQueryConsumeDetail", Style.RAW, true, this::consumptionsOfElement);
        server.route("GET", "rs/bvm/consumptionattr/listcsattr/{csType}", Style.RAW, true, req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : ofEnterprise(req, "consumptionAttrs")) {
                if (req.pathVars.get("csType").equals(str(a, "consumptionType"))) {
                    out.add(a);
                }
            }
            return out;
        });
        server.route("POST", "rs/bvm/consumptionattr/create", Style.RAW, true, this::createConsumptionAttr);
        server.route("POST", "rs/bvm/consumptionattr/update", Style.RAW, true, this::updateConsumptionAttr);
        server.route("POST", "rs/bvm/consumptionattr/delete", Style.RAW, true, this::deleteConsumptionAttrs);
        // co user config (notification switches)
        server.route("GET", "rs/co/config", Style.RAW, true, this::userConfig);
        server.route("PUT", "rs/co/config", Style.RAW, true, this::setUserConfig);
        // patrol
        server.route("POST", "rs/bvm/routinginspectiontask/listRsPoint", Style.RAW, true, this::patrolPoints);
        server.route("POST", "rs/bvm/routinginspectiontask/countRsTaskDay", Style.RAW, true, this::patrolDays);
        server.route("GET", "rs/bvm/routinginspectiontask/routindinspectioncondition/{deptId}", Style.RAW, true,
                this::patrolConditions);
        server.route("POST", "rs/bvm/routinginspectionpoint/listRsTasksOfRsPoint", Style.RAW, true, this::patrolPoint);
        server.route("POST", "rs/bvm/routinginspectionlog/listrslog", Style.RAW, true, this::patrolLogs);
        server.route("POST", "rs/bvm/routinginspectionlog/rslog", Style.RAW, true, this::addPatrolLogs);
        server.route("GET", "rs/bvm/routinginspectionlog/rslog/{id}", Style.RAW, true, this::patrolLog);
        server.route("DELETE", "rs/bvm/routinginspectionlog/rslog/{id}", Style.RAW, true, this::deletePatrolLog);
        server.route("POST", "rs/bvm/routinginspectionlog/rslogsco", Style.RAW, true, this::patrolLogsCo);
        server.route("GET", "rs/bvm/routinginspectiontask/rstask/{id}", Style.RAW, true, this::patrolTask);
        // material library (a material's QR code opens its entry)
        server.route("GET", "rs/material/{ppid}/columns", Style.RAW, true, req -> ofEnterprise(req, "materialColumns"));
        server.route("GET", "rs/material/{ppid}/materials/{id}", Style.RAW, true, this::material);
        // feedback (the settings page's 意见反馈)
        server.route("GET", "rest/feedback/pdsclient/problem/type/{productId}", Style.RAW, true,
                req -> ofEnterprise(req, "feedbackTypes"));
        server.route("POST", "rest/feedback/pdsclient/problem", Style.RAW, true, this::addFeedback);
        // camera monitors
        server.route("POST", "rs/iot/listIotVideoByDeptIds", Style.DATA, true, this::cameras);
        server.route("POST", "rs/bvm/camera/monitor/new/capturePicUrl", Style.RAW, true, this::capturePics);
        server.route("POST", "rs/iot/getVideoUrl", Style.DATA, true, this::videoUrl);
        server.route("GET", "rs/bvm/camera/monitor/new/listMonitorPoint/{ppid}", Style.RAW, true, this::monitorPoints);
        server.route("POST", "rs/iot/getControlPointInfosByCameraId", Style.DATA, true, this::monitorPointsOfCameras);
        server.route("POST", "rs/bvm/camera/monitor/new/controlCamera", Style.RAW, true, this::controlCamera);
        // the 智慧工地 cameras' own service (their baseUrl), which takes the camera's access token, not a login
        server.route("GET", "v1/device/event/camera-ptz", Style.DATA, false, this::iotCameraPtz);
        server.route("GET", "v1/device/event/camera-capture", Style.DATA, false, this::iotCameraCapture);
        // the snapshot addresses both answer (res/camera/{id}.jpg), fetched as a picture with no login
        server.route("GET", "camera/{picture}", Style.RAW, false, this::cameraPicture);
    }

    // ---- helpers ----

    private static int epid(Req req) throws ApiError {
        if (req.session.epid == null) {
            throw new ApiError(1000, "未选择企业");
        }
        return req.session.epid;
    }

    private synchronized List<JsonObject> list(String name) {
        return data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** How many collaborations of the enterprise are not read yet. */
    synchronized int unreadCollaborations(int epid) {
        int n = 0;
        for (JsonObject co : list("collaborations")) {
            if (co.get("epid").getAsInt() == epid && co.has("isRead") && !co.get("isRead").getAsBoolean()) {
                n++;
            }
        }
        return n;
    }

    /** Copies of the items of a collection that belong to the session's enterprise. */
    /** The collaborations of the session's enterprise (copies), for the drawing calls. */
    List<JsonObject> collaborations(Req req) throws ApiError {
        return ofEnterprise(req, "collaborations");
    }

    private List<JsonObject> ofEnterprise(Req req, String name) throws ApiError {
        int epid = epid(req);
        List<JsonObject> out = new ArrayList<>();
        synchronized (this) {
            for (JsonObject o : list(name)) {
                if (!o.has("epid") || o.get("epid").getAsInt() == epid) {
                    JsonObject c = o.deepCopy();
                    c.remove("epid");
                    out.add(c);
                }
            }
        }
        return out;
    }

    private static String str(JsonObject o, String name) {
        JsonElement el = o == null ? null : o.get(name);
        return el == null || el.isJsonNull() ? null : el.getAsString();
    }

    private static Long num(JsonObject o, String name) {
        JsonElement el = o == null ? null : o.get(name);
        return el == null || el.isJsonNull() ? null : el.getAsLong();
    }

    /** The project named by a query: ppid/ppId, or nodeId when nodeType is a project (5). */
    private static String project(JsonObject q) {
        String pp = str(q, "ppid") != null ? str(q, "ppid") : str(q, "ppId");
        if (pp != null) {
            return pp;
        }
        Long nodeType = num(q, "nodeType");
        return nodeType != null && nodeType == 5 ? str(q, "nodeId") : null;
    }

    private static boolean inProject(JsonObject item, String ppid) {
        return ppid == null || ppid.equals(str(item, "ppId")) || ppid.equals(str(item, "ppid"));
    }

    /** The org node a query is scoped to: its nodeId when that is an org node, else its deptId; null for none. */
    private String scope(int epid, String deptId, String nodeId) {
        String node = nodeId != null && store.orgNode(epid, nodeId) != null ? nodeId : deptId;
        return node != null && store.orgNode(epid, node) != null ? node : null;
    }

    /** Whether an item lies at or below the org node: its project's department, else its own deptId. */
    private boolean inDept(int epid, JsonObject item, String node) {
        if (node == null) {
            return true;
        }
        String pp = str(item, "ppId") != null ? str(item, "ppId") : str(item, "ppid");
        JsonObject project = pp == null ? null : bim.project(epid, Integer.parseInt(pp));
        String dept = project != null ? str(project, "deptId") : str(item, "deptId");
        return dept != null && store.under(epid, dept, node);
    }

    /** The key picked in the query's group of this type (groups [{type, value: {key}}]), or null when it has none. */
    private static String groupKey(JsonObject q, int type) {
        String key = null;
        JsonElement groups = q.get("groups");
        for (JsonElement el : groups != null && groups.isJsonArray() ? groups.getAsJsonArray() : new JsonArray()) {
            JsonObject g = el.getAsJsonObject();
            if (num(g, "type") != null && num(g, "type") == type && g.has("value") && g.get("value").isJsonObject()) {
                key = str(g.getAsJsonObject("value"), "key");
            }
        }
        return key;
    }

    /** Whether an item's field matches a group's picked key; no key or the empty key (全部) matches all. */
    private static boolean picked(String key, JsonObject item, String field) {
        return key == null || key.isEmpty() || key.equals(str(item, field));
    }

    /** A filter group (Common.DynamicGroup) {name, type, list: [{key, name}]}: "" (all) first, then the items. */
    private static JsonObject group(String name, int type, String all, Map<String, String> items) {
        JsonArray list = new JsonArray();
        Map<String, String> rows = new LinkedHashMap<>();
        rows.put("", all);
        rows.putAll(items);
        for (Map.Entry<String, String> i : rows.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("key", i.getKey());
            item.addProperty("name", i.getValue());
            list.add(item);
        }
        JsonObject g = new JsonObject();
        g.addProperty("name", name);
        g.addProperty("type", type);
        g.add("list", list);
        return g;
    }

    /** The project group (105): ppid -> name of each project these items belong to, in their order. */
    private JsonObject projectGroup(int epid, List<JsonObject> items) {
        Map<String, String> projects = new LinkedHashMap<>();
        for (JsonObject i : items) {
            String pp = str(i, "ppId") != null ? str(i, "ppId") : str(i, "ppid");
            JsonObject p = pp == null ? null : bim.project(epid, Integer.parseInt(pp));
            if (p != null) {
                projects.put(pp, str(p, "projName"));
            }
        }
        return group("工程", 105, "全部工程", projects);
    }

    // ---- web login by QR code ----

    /** Web login token -> "scanned by USER", "authorized USER" or "cancelled". */
    final Map<String, String> webLogins = new LinkedHashMap<>();

    /** The app scanned the login code a web page shows: the page now waits for the user's answer. */
    private Object webLoginScanned(Req req) {
        synchronized (webLogins) {
            webLogins.put(req.pathVars.get("token"), "scanned by " + req.session.username);
        }
        return "ok";
    }

    /** Body AuthorizeInfo {password, token}: the scanning user confirms the web login with the password. */
    private Object webLoginAuthorize(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        String token = str(q, "token");
        synchronized (webLogins) {
            if (!("scanned by " + req.session.username).equals(webLogins.get(token))) {
                throw new ApiError(1000, "二维码已失效");
            }
            Store.Session s = store.login(req.session.username, str(q, "password"));
            if (s == null) {
                throw new ApiError(1000, "密码错误");
            }
            store.logout(s.token);
            webLogins.put(token, "authorized " + req.session.username);
        }
        return true;
    }

    private Object webLoginCancel(Req req) {
        synchronized (webLogins) {
            webLogins.put(req.pathVars.get("token"), "cancelled");
        }
        return true;
    }

    // ---- collaboration ----

    /** The danger types of a factor (seed "dangerTypes" {factorId, dangerTypeId, dangerTypeName, dangerLibs [{id, content, description}]}). */
    private Object dangerTypes(Req req) throws ApiError {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : ofEnterprise(req, "dangerTypes")) {
            if (req.pathVars.get("factorId").equals(str(t, "factorId"))) {
                t.remove("factorId");
                out.add(t);
            }
        }
        return out;
    }

    /**
     * The form templates (CoTemplateNode {uuid, name, suffix, md5, size, uploader, uploadTime}) of a
     * collaboration type with that suffix: the seed's "coTemplates" {typeId, uuid, uploader,
     * uploadTime}, each read from its file in the store.
     */
    private Object coTemplates(Req req) throws ApiError {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : ofEnterprise(req, "coTemplates")) {
            Store.StoredFile f = store.file(str(t, "uuid"));
            if (f == null || !req.pathVars.get("typeId").equals(str(t, "typeId"))
                    || !f.name.toLowerCase().endsWith("." + req.pathVars.get("suffix").toLowerCase())) {
                continue;
            }
            JsonObject n = new JsonObject();
            n.addProperty("uuid", f.uuid);
            n.addProperty("name", f.name.substring(0, f.name.lastIndexOf('.')));   // the app adds the suffix
            n.addProperty("suffix", req.pathVars.get("suffix"));
            n.addProperty("md5", f.md5);
            n.addProperty("size", String.valueOf(f.size));
            n.addProperty("uploader", store.realName(str(t, "uploader")));
            n.add("uploadTime", t.get("uploadTime"));
            out.add(n);
        }
        return out;
    }

    /** A shared collaboration (web link) of the session's enterprise -> CoShareDetails. */
    private Object coShareDetails(Req req) throws ApiError {
        for (JsonObject co : ofEnterprise(req, "collaborations")) {
            if (co.has("coid") && co.get("coid").getAsString().equals(req.pathVars.get("coid"))) {
                JsonObject d = new JsonObject();
                for (String f : new String[] {"coid", "name", "status", "url", "isSign", "isCollaborator"}) {
                    d.add(f, co.get(f));
                }
                return d;
            }
        }
        throw new ApiError(404, "协作不存在");
    }

    /** Body CollaborationCreateInfo -> the new coid as plain text; stored as an item of the list. */
    private Object createCo(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        if (str(q, "name") == null || str(q, "name").trim().isEmpty() || str(q, "typeId") == null) {
            throw new ApiError(1000, "协作主题和类型不能为空");
        }
        JsonObject co = new JsonObject();
        String coid = "co-" + UUID.randomUUID();
        co.addProperty("epid", epid(req));
        co.addProperty("coid", coid);
        for (String f : new String[] {"name", "typeId", "desc", "deadline", "priority", "ppid", "deptId", "contracts",
                "bindType", "binds", "docId", "xaxis", "yaxis", "zaxis", "pdfKey", "pageNum", "dangerLib"}) {
            if (q.has(f)) {
                co.add(f, q.get(f));
            }
        }
        co.addProperty("markerId", str(q, "markerid"));
        co.add("docs", q.has("docs") && q.get("docs").isJsonArray() ? q.get("docs") : new JsonArray());
        for (JsonElement d : co.getAsJsonArray("docs")) {
            stampModifys(d.getAsJsonObject(), req.session.username);
        }
        co.addProperty("status", "进行中");
        co.addProperty("creator", req.session.username);
        co.addProperty("updateTime", System.currentTimeMillis());
        co.addProperty("isRead", false);
        co.addProperty("isCollaborator", true);
        co.addProperty("isSign", 0);
        synchronized (this) {
            list("collaborations").add(co);
        }
        return StubServer.Raw.text(coid, "text/plain");
    }

    /** The stored collaboration (not a copy) of the session's enterprise; 1005 (deleted or no right) when none. */
    private synchronized JsonObject co(Req req, String coid) throws ApiError {
        int epid = epid(req);
        for (JsonObject co : list("collaborations")) {
            if (co.get("epid").getAsInt() == epid && String.valueOf(coid).equals(str(co, "coid"))) {
                return co;
            }
        }
        throw new ApiError(1005, "当前协作不存在或已删除");
    }

    /** The states an operation (DoCollaborationParam.operationType) ends an item in: 6 pass, 7 reject, 8 done. */
    private static final Map<Long, String> CO_ENDS = Map.of(6L, "已通过", 7L, "已拒绝", 8L, "已结束");

    /**
     * Body DoCollaborationParam {operationType 1-8, coid, docs}: the user has signed the item; pass,
     * reject and done end it in that state. An ended item takes no further operation.
     */
    private Object doCollaboration(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        Long type = num(q, "operationType");
        if (type == null || type < 1 || type > 8) {
            throw new ApiError(1000, "不支持的协作操作");
        }
        synchronized (this) {
            JsonObject co = co(req, str(q, "coid"));
            if (CO_ENDS.containsValue(str(co, "status"))) {
                throw new ApiError(1000, "协作" + str(co, "status") + "，不能再操作");
            }
            if (CO_ENDS.containsKey(type)) {
                co.addProperty("status", CO_ENDS.get(type));
            }
            for (JsonElement d : q.has("docs") && q.get("docs").isJsonArray() ? q.getAsJsonArray("docs") : new JsonArray()) {
                JsonObject in = d.getAsJsonObject().deepCopy();
                stampModifys(in, req.session.username);
                for (JsonElement a : co.has("docs") ? co.getAsJsonArray("docs") : new JsonArray()) {
                    if (str(a.getAsJsonObject(), "uuid") != null && str(a.getAsJsonObject(), "uuid").equals(str(in, "uuid"))) {
                        if (!a.getAsJsonObject().has("modifys")) {
                            a.getAsJsonObject().add("modifys", new JsonArray());
                        }
                        a.getAsJsonObject().getAsJsonArray("modifys").addAll(in.getAsJsonArray("modifys"));
                    }
                }
            }
            co.addProperty("isSign", 1);
            co.addProperty("updateTime", System.currentTimeMillis());
        }
        return StubServer.Raw.text("", "text/plain");
    }

    /** Check-out (edit) of an item by one user at a time; check-in gives it back. */
    private Object checkOut(Req req, boolean out) throws ApiError {
        synchronized (this) {
            JsonObject co = co(req, req.pathVars.get("coid"));
            String holder = str(co, "checkedOutBy");
            if (holder != null && !holder.equalsIgnoreCase(req.session.username)) {
                throw new ApiError(1000, "该协作正在被" + store.realName(holder) + "编辑");
            }
            if (out) {
                co.addProperty("checkedOutBy", req.session.username);
            } else {
                co.remove("checkedOutBy");
            }
        }
        return StubServer.Raw.text("", "text/plain");
    }

    private Object removeCo(Req req) throws ApiError {
        synchronized (this) {
            list("collaborations").remove(co(req, req.pathVars.get("coid")));
        }
        return StubServer.Raw.text("", "text/plain");
    }

    /**
     * Body CoCommentParam {status, coid, comment {comment, commentator, docs, speech}}: the update
     * is kept with the item (CoCommentInfo); a status (a rectify status key) becomes the item's.
     */
    private Object commentCo(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        JsonObject in = q.has("comment") && q.get("comment").isJsonObject() ? q.getAsJsonObject("comment") : new JsonObject();
        String status = null;
        if (num(q, "status") != null) {
            for (JsonObject s : ofEnterprise(req, "rectifyStatuses")) {
                status = String.valueOf(num(q, "status")).equals(str(s, "key")) ? str(s, "name") : status;
            }
            if (status == null) {
                throw new ApiError(1000, "整改状态不存在");
            }
        }
        long now = System.currentTimeMillis();
        synchronized (this) {
            JsonObject co = co(req, str(q, "coid"));
            JsonObject c = new JsonObject();
            c.add("comment", in.get("comment"));
            c.addProperty("commentator", req.session.username);
            c.add("avatarUuid", null);
            c.add("avatar", null);
            c.addProperty("status", status);
            c.addProperty("commentTime", now);
            c.add("docs", in.has("docs") && in.get("docs").isJsonArray() ? in.get("docs") : new JsonArray());
            c.add("speech", in.get("speech"));
            if (!co.has("comments")) {
                co.add("comments", new JsonArray());
            }
            co.getAsJsonArray("comments").add(c);
            if (status != null) {
                co.addProperty("status", status);
            }
            co.addProperty("updateTime", now);
        }
        return StubServer.Raw.text("", "text/plain");
    }

    /**
     * Body CoBindQuery {coid} -> CoBindResult: what the item is bound to (its bindType and binds,
     * each with that bindType), its project (coInfo) and its updates.
     */
    private Object coBind(Req req) throws ApiError {
        int epid = epid(req);
        JsonObject co;
        synchronized (this) {
            co = co(req, str(req.bodyObject(), "coid")).deepCopy();
        }
        long bindType = num(co, "bindType") == null ? 0 : num(co, "bindType");
        JsonArray binds = new JsonArray();
        for (JsonElement el : co.has("binds") && co.get("binds").isJsonArray() ? co.getAsJsonArray("binds") : new JsonArray()) {
            JsonObject b = el.getAsJsonObject().deepCopy();
            b.addProperty("bindType", bindType);
            binds.add(b);
        }
        JsonObject project = num(co, "ppid") == null ? null : bim.project(epid, num(co, "ppid").intValue());
        JsonObject r = new JsonObject();
        r.add("productId", project == null ? null : StubServer.GSON.toJsonTree(bim.projectInfo(epid, project).get("productId")));
        r.addProperty("bindType", bindType);
        r.add("pageNum", co.get("pageNum"));
        r.add("coBind", binds);
        r.add("coInfo", project == null ? null : StubServer.GSON.toJsonTree(bim.projectInfo(epid, project)));
        r.add("pictures", new JsonArray());
        r.add("comments", co.has("comments") ? co.get("comments") : new JsonArray());
        r.add("docInfo", null);
        JsonArray docs = new JsonArray();
        for (JsonElement el : co.has("docs") && co.get("docs").isJsonArray() ? co.getAsJsonArray("docs") : new JsonArray()) {
            JsonObject d = el.getAsJsonObject().deepCopy();
            d.remove("modifys");
            d.addProperty("fileUrl", files.downloadUrl(str(d, "uuid")));
            d.add("ppid", co.get("ppid"));
            docs.add(d);
        }
        r.add("docs", docs);
        r.add("message", null);
        return r;
    }

    /** Marks each of a document's modifys [CoDocModifyInfo] as this user's, made now. */
    private static void stampModifys(JsonObject doc, String username) {
        if (!doc.has("modifys") || !doc.get("modifys").isJsonArray()) {
            doc.add("modifys", new JsonArray());
        }
        for (JsonElement m : doc.getAsJsonArray("modifys")) {
            m.getAsJsonObject().addProperty("username", username);
            m.getAsJsonObject().addProperty("modifyTime", System.currentTimeMillis());
        }
    }

    /**
     * An item's attachment -> its mark-ups [CoDocModifyResult] (seed and signed ones, each with
     * who made it and when), a signature's with the address of its picture.
     */
    private Object docModifys(Req req) throws ApiError {
        JsonObject co;
        synchronized (this) {
            co = co(req, req.pathVars.get("coid")).deepCopy();
        }
        for (JsonElement el : co.has("docs") && co.get("docs").isJsonArray() ? co.getAsJsonArray("docs") : new JsonArray()) {
            JsonObject d = el.getAsJsonObject();
            if (req.pathVars.get("uuid").equals(str(d, "uuid"))) {
                JsonArray out = new JsonArray();
                for (JsonElement m : d.has("modifys") ? d.getAsJsonArray("modifys") : new JsonArray()) {
                    JsonObject o = m.getAsJsonObject();
                    String sign = str(o, "signatureUuid");
                    o.addProperty("signatureUrl", sign == null || sign.isEmpty() ? null : files.downloadUrl(sign));
                    out.add(o);
                }
                return out;
            }
        }
        throw new ApiError(1000, "协作附件不存在");
    }

    /** The user's signature picture -> SignatureInfo {uuid, url, size, md5}; 1000 when none is set. */
    private Object signature(Req req) throws ApiError {
        JsonObject sign = signatures.get(req.session.username.toLowerCase());
        Store.StoredFile file = sign == null ? null : store.file(str(sign, "uuid"));
        if (file == null) {
            throw new ApiError(1000, "未设置签名");
        }
        JsonObject o = new JsonObject();
        o.addProperty("uuid", file.uuid);
        o.addProperty("url", files.downloadUrl(file.uuid));
        o.addProperty("size", String.valueOf(file.size));
        o.addProperty("md5", file.md5);
        return o;
    }

    /** Body {uuid, md5, size, signName, width, height} of an uploaded picture: the user's signature from now on. */
    private Object addSignature(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        Store.StoredFile file = store.file(str(q, "uuid"));
        if (file == null || !file.complete) {
            throw new ApiError(1000, "签名图片未上传");
        }
        signatures.put(req.session.username.toLowerCase(), q);
        return new JsonObject();
    }

    /** CoShareInfo of an item: its share id (the coid, which the shared page reads back), name and maker. */
    private Object coShareUrl(Req req) throws ApiError {
        JsonObject co;
        synchronized (this) {
            co = co(req, req.pathVars.get("coid")).deepCopy();
        }
        JsonObject s = new JsonObject();
        s.addProperty("sid", str(co, "coid"));
        s.add("url", null);   // the app builds the shared page's address from sid
        s.add("picUrl", null);
        s.add("desc", co.get("desc"));
        s.add("name", co.get("name"));
        s.addProperty("maker", store.realName(str(co, "creator")));
        return s;
    }

    /**
     * Body QueryFromBVToPC {deptId} -> the filter groups of the department's items: type (1, the
     * enterprise's types), status (2, the states its items are in) and project (105, their projects).
     */
    private Object coConditions(Req req) throws ApiError {
        int epid = epid(req);
        String node = scope(epid, str(req.bodyObject(), "deptId"), null);
        List<JsonObject> items = new ArrayList<>();
        Map<String, String> statuses = new LinkedHashMap<>();
        for (JsonObject co : ofEnterprise(req, "collaborations")) {
            if (inDept(epid, co, node)) {
                items.add(co);
                statuses.put(str(co, "status"), str(co, "status"));
            }
        }
        Map<String, String> types = new LinkedHashMap<>();
        for (JsonObject t : ofEnterprise(req, "coTypes")) {
            types.put(str(t, "typeId"), str(t, "name"));
        }
        List<JsonObject> groups = new ArrayList<>();
        groups.add(group("协作类型", 1, "全部类型", types));
        groups.add(group("状态", 2, "全部状态", statuses));
        groups.add(projectGroup(epid, items));
        return groups;
    }

    /**
     * Body SearchCollaborationQueryParamMA -> {total, list}: the items whose name or creator holds
     * searchKey, of the org node (nodeId, or deptId when the node is none of the org's) or of the
     * project (ppid; onlyDept false adds the department's items that no project holds), of the
     * picked groups (1 type, 2 status, 105 project); newest first, paged by modifyTime.
     */
    private Object coList(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        int epid = epid(req);
        String key = str(q, "searchKey");
        String ppid = project(q);
        String node = scope(epid, str(q, "deptId"), str(q, "nodeId"));
        boolean onlyDept = !q.has("onlyDept") || q.get("onlyDept").isJsonNull() || q.get("onlyDept").getAsBoolean();
        Long before = num(q, "modifyTime");
        Long count = num(q, "count");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject co : ofEnterprise(req, "collaborations")) {
            if ((key == null || key.isEmpty() || String.valueOf(str(co, "name")).contains(key)
                    || String.valueOf(str(co, "creator")).contains(key)) && inDept(epid, co, node)
                    && (inProject(co, ppid) || !onlyDept && str(co, "ppid") == null)
                    && picked(groupKey(q, 1), co, "typeId") && picked(groupKey(q, 2), co, "status")
                    && picked(groupKey(q, 105), co, "ppid")) {
                all.add(co);
            }
        }
        all.sort(Comparator.comparing((JsonObject o) -> num(o, "updateTime")).reversed());
        JsonArray page = new JsonArray();
        for (JsonObject co : all) {
            if (before != null && before > 0 && num(co, "updateTime") >= before) {
                continue;
            }
            if (count != null && count > 0 && page.size() >= count) {
                break;
            }
            co.addProperty("isCreator", req.session.username.equalsIgnoreCase(str(co, "creator")));
            page.add(co);
        }
        JsonObject res = new JsonObject();
        res.addProperty("total", all.size());
        res.add("list", page);
        return res;
    }

    // ---- consumption ----

    /**
     * The entries of the enterprise (a project's, when the query names one; the department's, when it
     * names one by deptId/nodeId; the project picked in group 105) of a type and date range.
     */
    private List<JsonObject> consumptions(Req req, JsonObject q) throws ApiError {
        int epid = epid(req);
        String ppid = project(q);
        String node = scope(epid, str(q, "deptId"), str(q, "nodeId"));
        Long type = num(q, "consumptionType");
        Long from = num(q, "startDateMillis");
        Long to = num(q, "endDateMillis");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : ofEnterprise(req, "consumptions")) {
            long t = num(c, "createTimeMills");
            if (inProject(c, ppid) && inDept(epid, c, node) && picked(groupKey(q, 105), c, "ppId")
                    && (type == null || type == num(c, "consumptionType"))
                    && (from == null || from <= 0 || t >= from) && (to == null || to <= 0 || t <= to)) {
                out.add(c);
            }
        }
        return out;
    }

    /**
     * Body DeptConsumptionArg {deptId, nodeId, ppid, type} -> the filter groups: the projects of the
     * department's entries (105; none for a project's own list) and, for the dynamics (type 2), the
     * entry time (10001, keys "custom#start#end" with "null" for an open bound; 自定义 takes a range).
     */
    private Object consumptionConditions(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        List<JsonObject> groups = new ArrayList<>();
        if (num(q, "ppid") == null) {
            JsonObject scope = new JsonObject();
            scope.add("deptId", q.get("deptId"));
            scope.add("nodeId", q.get("nodeId"));
            groups.add(projectGroup(epid(req), consumptions(req, scope)));
        }
        if (num(q, "type") != null && num(q, "type") == 2) {
            long now = System.currentTimeMillis();
            long week = now - 7 * 86400000L;
            long month = now - 30 * 86400000L;
            Map<String, String> times = new LinkedHashMap<>();
            times.put("custom#" + week + "#null", "最近一周");
            times.put("custom#" + month + "#null", "最近一月");
            times.put("custom#0#" + month, "更早");
            times.put("custom", "自定义");
            JsonObject time = group("录入时间", 10001, "全部时间段", times);
            time.getAsJsonArray("list").get(0).getAsJsonObject().addProperty("key", "custom#null#null");
            groups.add(time);
        }
        return groups;
    }

    /** Sums of the matching entries' items by name and unit: [{consumptionName, consumptionUnit, quantity}]. */
    private Object countConsumption(Req req) throws ApiError {
        Map<String, JsonObject> sums = new LinkedHashMap<>();
        for (JsonObject c : consumptions(req, req.bodyObject())) {
            for (JsonElement el : c.getAsJsonArray("items")) {
                JsonObject item = el.getAsJsonObject();
                String name = str(item, "consumptionName");
                String unit = str(item, "consumptionUnit");
                JsonObject sum = sums.computeIfAbsent(name + "\u0000" + unit, k -> {
                    JsonObject s = new JsonObject();
                    s.addProperty("consumptionName", name);
                    s.addProperty("consumptionUnit", unit);
                    s.addProperty("quantity", 0.0);
                    return s;
                });
                sum.addProperty("quantity", sum.get("quantity").getAsDouble() + item.get("quantity").getAsDouble());
            }
        }
        return new ArrayList<>(sums.values());
    }

    /** Entries newest first, older than lastTime, at most count/pageSize, as dynamic items. */
    private Object consumptionDynamics(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        Long last = num(q, "lastTime");
        Long count = num(q, "count") != null ? num(q, "count") : num(q, "pageSize");
        String key = str(q, "keyWords");
        JsonObject noType = q.deepCopy();
        noType.remove("consumptionType");
        List<JsonObject> all = consumptions(req, noType);
        all.sort(Comparator.comparing((JsonObject o) -> num(o, "updateTimeMills")).reversed());
        String[] time = String.valueOf(groupKey(q, 10001)).split("#");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : all) {
            if (last != null && last > 0 && num(c, "updateTimeMills") >= last) {
                continue;
            }
            if (time.length == 3 && (!"null".equals(time[1]) && num(c, "createTimeMills") < Long.parseLong(time[1])
                    || !"null".equals(time[2]) && num(c, "createTimeMills") > Long.parseLong(time[2]))) {
                continue;
            }
            if (key != null && !key.isEmpty() && !String.valueOf(str(c, "realname")).contains(key)) {
                continue;
            }
            if (count != null && count > 0 && out.size() >= count) {
                break;
            }
            c.addProperty("groupNumber", 1);
            out.add(c);
        }
        return out;
    }

    /** The stored entry (not a copy) with this id in the session's enterprise. */
    private JsonObject consumption(Req req, String id) throws ApiError {
        int epid = epid(req);
        synchronized (this) {
            for (JsonObject c : list("consumptions")) {
                if (c.get("epid").getAsInt() == epid && String.valueOf(id).equals(str(c, "id"))) {
                    return c;
                }
            }
        }
        throw new ApiError(1000, "消耗量记录不存在");
    }

    /** -> ConsumptionDetail: project, dates, items (with consumptionId, quantityStr), attachments. */
    private Object consumptionDetail(Req req) throws ApiError {
        JsonObject c;
        synchronized (this) {
            c = consumption(req, req.pathVars.get("id")).deepCopy();
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", str(c, "id"));
        JsonObject proj = new JsonObject();
        proj.add("ppid", c.get("ppId"));
        proj.add("projName", c.get("projName"));
        d.add("projInfo", proj);
        d.add("ppid", c.get("ppId"));
        d.add("projName", c.get("projName"));
        d.add("startDateMillis", c.get("createTimeMills"));
        d.add("endDateMillis", c.get("createTimeMills"));
        d.add("consumptionType", c.get("consumptionType"));
        d.add("attachmentList", new JsonArray());
        JsonArray items = new JsonArray();
        for (JsonElement el : c.getAsJsonArray("items")) {
            JsonObject item = el.getAsJsonObject().deepCopy();
            item.addProperty("consumptionId", str(c, "id"));
            item.addProperty("level", 0);
            item.addProperty("quantityStr", String.valueOf(item.get("quantity").getAsDouble()));
            items.add(item);
        }
        d.add("consumptionItemList", items);
        return d;
    }

    /** -> the entry's operation log (created by its author, then each update), oldest first. */
    private Object consumptionOperations(Req req) throws ApiError {
        synchronized (this) {
            JsonObject c = consumption(req, req.pathVars.get("csId"));
            JsonArray ops = new JsonArray();
            JsonObject created = new JsonObject();
            created.add("username", c.get("username"));
            created.add("realname", c.get("realname"));
            created.add("uuid", c.get("uuid"));
            created.addProperty("operationType", 1);
            created.add("createTimeMills", c.get("createTimeMills"));
            ops.add(created);
            if (c.has("operations")) {
                ops.addAll(c.getAsJsonArray("operations").deepCopy());
            }
            return ops;
        }
    }

    /** Body EditConsumptionParam: new items and dates of an entry; the update is logged as type 2. */
    /** Body AddConsumptionParam -> the new entry's id as plain text; stored with the project's name. */
    private Object createConsumption(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        JsonArray items = q.getAsJsonArray("consumptionItemList");
        if (num(q, "ppId") == null || num(q, "ppId") == 0 || items == null || items.size() == 0) {
            throw new ApiError(1000, "请选择工程并填写消耗量");
        }
        JsonArray stored = new JsonArray();
        for (JsonElement el : items) {
            JsonObject i = el.getAsJsonObject();
            if (str(i, "consumptionName") == null || i.get("quantity") == null || i.get("quantity").isJsonNull()) {
                throw new ApiError(1000, "请填写消耗量");
            }
            JsonObject item = new JsonObject();
            for (String f : new String[] {"consumptionName", "consumptionUnit", "quantity"}) {
                item.add(f, i.get(f));
            }
            stored.add(item);
        }
        JsonObject c = new JsonObject();
        String id = "cs-" + UUID.randomUUID();
        long now = System.currentTimeMillis();
        c.addProperty("epid", epid(req));
        c.addProperty("id", id);
        c.add("ppId", q.get("ppId"));
        for (JsonElement p : seedSection("bim").getAsJsonArray("projects")) {
            if (str(q, "ppId").equals(str(p.getAsJsonObject(), "ppid"))) {
                c.add("projName", p.getAsJsonObject().get("projName"));
            }
        }
        c.add("consumptionType", q.get("consumptionType"));
        c.addProperty("username", req.session.username);
        c.addProperty("realname", store.realName(req.session.username));
        c.add("uuid", null);
        c.addProperty("createTimeMills", now);
        c.addProperty("updateTimeMills", now);
        c.add("items", stored);
        synchronized (this) {
            list("consumptions").add(c);
        }
        return StubServer.Raw.text(id, "text/plain");
    }

    private Object updateConsumption(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        JsonArray items = q.getAsJsonArray("consumptionItemList");
        if (items == null || items.size() == 0) {
            throw new ApiError(1000, "请填写消耗量");
        }
        JsonArray stored = new JsonArray();
        for (JsonElement el : items) {
            JsonObject i = el.getAsJsonObject();
            if (str(i, "consumptionName") == null || i.get("quantity") == null || i.get("quantity").isJsonNull()) {
                throw new ApiError(1000, "请填写消耗量");
            }
            JsonObject item = new JsonObject();
            item.add("consumptionName", i.get("consumptionName"));
            item.add("consumptionUnit", i.get("consumptionUnit"));
            item.add("quantity", i.get("quantity"));
            stored.add(item);
        }
        long now = System.currentTimeMillis();
        synchronized (this) {
            JsonObject c = consumption(req, str(q, "id"));
            c.add("items", stored);
            c.addProperty("updateTimeMills", now);
            if (!c.has("operations")) {
                c.add("operations", new JsonArray());
            }
            JsonObject op = new JsonObject();
            op.addProperty("username", req.session.username);
            op.addProperty("realname", store.realName(req.session.username));
            op.add("uuid", null);
            op.addProperty("operationType", 2);
            op.addProperty("createTimeMills", now);
            c.getAsJsonArray("operations").add(op);
        }
        return StubServer.Raw.text("", "text/plain");
    }

    /**
     * Body MultiConsumptionDetailParam {consumptionType, consumptionName, consumptionUnit, dates,
     * pageNum (from 1), pageSize} -> the entries (ConsumptionDetail) a statistics row sums: those
     * with an item of that name and unit, newest first, each with those items.
     */
    private Object consumptionsOfElement(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        List<JsonObject> all = consumptions(req, q);
        all.sort(Comparator.comparing((JsonObject o) -> num(o, "createTimeMills")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : all) {
            JsonArray items = new JsonArray();
            for (JsonElement el : c.getAsJsonArray("items")) {
                JsonObject item = el.getAsJsonObject().deepCopy();
                if (String.valueOf(str(q, "consumptionName")).equals(str(item, "consumptionName"))
                        && String.valueOf(str(q, "consumptionUnit")).equals(str(item, "consumptionUnit"))) {
                    item.addProperty("level", 0);
                    items.add(item);
                }
            }
            if (items.size() == 0) {
                continue;
            }
            JsonObject d = new JsonObject();
            d.addProperty("id", str(c, "id"));
            d.add("ppid", c.get("ppId"));
            d.add("projName", c.get("projName"));
            d.add("startDateMillis", c.get("createTimeMills"));
            d.add("endDateMillis", c.get("createTimeMills"));
            d.add("consumptionType", c.get("consumptionType"));
            d.add("attachmentList", new JsonArray());
            d.add("consumptionItemList", items);
            out.add(d);
        }
        long size = num(q, "pageSize") == null || num(q, "pageSize") <= 0 ? out.size() : num(q, "pageSize");
        long from = num(q, "pageNum") == null || num(q, "pageNum") <= 1 ? 0 : (num(q, "pageNum") - 1) * size;
        return out.subList((int) Math.min(from, out.size()), (int) Math.min(from + size, out.size()));
    }

    /** Body CreateConsumptionAttrArg {type (0 name, 1 unit), attrName, consumptionType} -> the new custom element's id as plain text. */
    private Object createConsumptionAttr(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        String name = str(q, "attrName");
        if (name == null || name.trim().isEmpty() || num(q, "type") == null || num(q, "consumptionType") == null) {
            throw new ApiError(1000, "名称不能为空");
        }
        JsonObject a = new JsonObject();
        String id = "ca-" + newId();
        a.addProperty("epid", epid(req));
        a.addProperty("id", id);
        a.addProperty("attrName", name.trim());
        a.addProperty("isCustom", 1);
        a.add("type", q.get("type"));
        a.add("consumptionType", q.get("consumptionType"));
        synchronized (this) {
            list("consumptionAttrs").add(a);
        }
        return StubServer.Raw.text(id, "text/plain");
    }

    /** Body UpdateConsumptionAttrArg {id, attrName}: renames a custom element of the enterprise. */
    private Object updateConsumptionAttr(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        String name = str(q, "attrName");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError(1000, "名称不能为空");
        }
        int epid = epid(req);
        synchronized (this) {
            for (JsonObject a : list("consumptionAttrs")) {
                if (a.get("epid").getAsInt() == epid && String.valueOf(str(q, "id")).equals(str(a, "id")) && num(a, "isCustom") == 1) {
                    a.addProperty("attrName", name.trim());
                    return StubServer.Raw.text("", "text/plain");
                }
            }
        }
        throw new ApiError(1000, "自定义要素不存在");
    }

    /** Body DeleteConsumptionAttrArg {ids}: drops those custom elements of the enterprise. */
    private Object deleteConsumptionAttrs(Req req) throws ApiError {
        JsonArray ids = req.bodyObject().getAsJsonArray("ids");
        if (ids == null || ids.size() == 0) {
            throw new ApiError(1000, "请选择要删除的要素");
        }
        int epid = epid(req);
        synchronized (this) {
            list("consumptionAttrs").removeIf(a -> a.get("epid").getAsInt() == epid && num(a, "isCustom") == 1
                    && ids.contains(a.get("id")));
        }
        return StubServer.Raw.text("", "text/plain");
    }

    // ---- co user config ----

    /** The user's config map: the seeded defaults overlaid with what the user set. */
    private synchronized JsonObject config(String username) {
        JsonObject defaults = list("coConfigDefaults").isEmpty() ? new JsonObject() : list("coConfigDefaults").get(0);
        JsonObject mine = null;
        for (JsonObject o : list("coConfigs")) {
            if (username.equalsIgnoreCase(str(o, "username"))) {
                mine = o;
            }
        }
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty("username", username);
            mine.add("config", defaults.deepCopy());
            list("coConfigs").add(mine);
        }
        return mine.getAsJsonObject("config");
    }

    private Object userConfig(Req req) {
        synchronized (this) {
            return config(req.session.username).deepCopy();
        }
    }

    /** Body {key: value}: sets those keys of the user's config. */
    private Object setUserConfig(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        synchronized (this) {
            JsonObject cfg = config(req.session.username);
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                cfg.addProperty(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
            }
        }
        return StubServer.Raw.text("", "text/plain");
    }

    // ---- feedback ----

    /** Body FeedbackProblemParam: a problem report with content, of a known type; kept with its sender. */
    private Object addFeedback(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        String content = str(q, "content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(1000, "请填写反馈内容");
        }
        boolean known = false;
        for (JsonObject t : ofEnterprise(req, "feedbackTypes")) {
            known |= String.valueOf(str(t, "typeId")).equals(str(q, "type"));
        }
        if (!known) {
            throw new ApiError(1000, "请选择反馈类型");
        }
        JsonObject f = q.deepCopy();
        f.addProperty("id", newId());
        f.addProperty("username", req.session.username);
        f.addProperty("createTime", System.currentTimeMillis());
        synchronized (this) {
            list("feedbacks").add(f);
        }
        return StubServer.Raw.text("", "text/plain");
    }

    // ---- patrol ----

    /**
     * The patrol points of the query's department (deptId/nodeId) or project (ppid, nodeId of a project
     * node, or the project picked in group 105); group 1104 "" (与我相关) keeps the points with a task of
     * the user, "all" keeps all.
     */
    private List<JsonObject> patrolPointsOf(Req req, JsonObject q) throws ApiError {
        int epid = epid(req);
        String ppid = project(q);
        String node = scope(epid, str(q, "deptId"), str(q, "nodeId"));
        String mine = groupKey(q, 1104);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : ofEnterprise(req, "patrolPoints")) {
            if (inProject(p, ppid) && inDept(epid, p, node) && picked(groupKey(q, 105), p, "ppId")
                    && (!"".equals(mine) || patrolsIt(p, req.session.username))) {
                out.add(p);
            }
        }
        return out;
    }

    /** Whether the user is one of the users of a task of the point. */
    private static boolean patrolsIt(JsonObject point, String username) {
        for (JsonElement t : point.has("rsTasks") ? point.getAsJsonArray("rsTasks") : new JsonArray()) {
            JsonElement users = t.getAsJsonObject().get("rsTaskUserList");
            for (JsonElement u : users != null && users.isJsonArray() ? users.getAsJsonArray() : new JsonArray()) {
                if (username.equalsIgnoreCase(str(u.getAsJsonObject(), "userName"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Path deptId -> the patrol filter groups: 1104 (与我相关 "", 全部 "all", in the order the app's
     * own project group has) and 105, the projects of the department's points.
     */
    private Object patrolConditions(Req req) throws ApiError {
        int epid = epid(req);
        String node = scope(epid, req.pathVars.get("deptId"), null);
        List<JsonObject> points = new ArrayList<>();
        for (JsonObject p : ofEnterprise(req, "patrolPoints")) {
            if (inDept(epid, p, node)) {
                points.add(p);
            }
        }
        List<JsonObject> groups = new ArrayList<>();
        groups.add(group("巡检点查看", 1104, "与我相关", Map.of("all", "全部")));
        groups.add(projectGroup(epid, points));
        return groups;
    }

    /** Body {deptId, nodeType, nodeId, dateMillis} -> the patrol points (RsPointVO) of that scope. */
    private Object patrolPoints(Req req) throws ApiError {
        List<JsonObject> out = patrolPointsOf(req, req.bodyObject());
        for (JsonObject p : out) {
            p.remove("taskDays");
            p.remove("rsTasks");
            p.remove("logs");
        }
        return out;
    }

    private JsonObject patrolPointByProxy(Req req, String proxyId) throws ApiError {
        for (JsonObject p : ofEnterprise(req, "patrolPoints")) {
            if (String.valueOf(proxyId).equals(str(p, "proxyId"))) {
                return p;
            }
        }
        throw new ApiError(1000, "巡检点不存在");
    }

    /** The patrol marks (RSMarkVoBase) the enterprise's points use, each once. */
    private Object enterpriseMarks(Req req) throws ApiError {
        Map<String, JsonObject> marks = new LinkedHashMap<>();
        for (JsonObject p : ofEnterprise(req, "patrolPoints")) {
            for (JsonElement el : p.has("rsTasks") ? p.getAsJsonArray("rsTasks") : new JsonArray()) {
                JsonObject m = new JsonObject();
                m.add("rsMarkId", el.getAsJsonObject().get("rsMarkId"));
                m.add("rsMarkName", el.getAsJsonObject().get("rsMarkName"));
                marks.putIfAbsent(str(m, "rsMarkId"), m);
            }
        }
        return new ArrayList<>(marks.values());
    }

    /** Body {proxyId, dateMillis} -> the point (RsPointVO) with its tasks and their marks. */
    private Object patrolPoint(Req req) throws ApiError {
        JsonObject p = patrolPointByProxy(req, str(req.bodyObject(), "proxyId"));
        JsonArray marks = new JsonArray();
        JsonArray tasks = p.has("rsTasks") ? p.getAsJsonArray("rsTasks") : new JsonArray();
        for (JsonElement el : tasks) {
            JsonObject t = el.getAsJsonObject();
            JsonObject m = new JsonObject();
            m.add("rsMarkId", t.get("rsMarkId"));
            m.add("rsMarkName", t.get("rsMarkName"));
            m.add("taskId", t.get("taskId"));
            m.add("rsMarkStatus", t.get("rsMarkStatus"));
            marks.add(m);
        }
        p.add("rsTasks", tasks);
        p.add("rsMarks", marks);
        p.remove("taskDays");
        p.remove("logs");
        return p;
    }

    /**
     * Body RsLogParam {proxyId, clientCreateTime, address, origin, rsLogDatas: [{rsMarkId, result,
     * remark, rsLogAttachmentList}]}: one log per entry on the point's task of that mark, which is
     * then done -> {yRsLogIds (normal), nRsLogIds (abnormal)}.
     */
    private Object addPatrolLogs(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        JsonArray datas = q.getAsJsonArray("rsLogDatas");
        if (datas == null || datas.size() == 0) {
            throw new ApiError(1000, "请填写巡检结果");
        }
        int epid = epid(req);
        JsonArray yes = new JsonArray();
        JsonArray no = new JsonArray();
        long now = System.currentTimeMillis();
        synchronized (this) {
            JsonObject point = null;
            for (JsonObject p : list("patrolPoints")) {
                if (p.get("epid").getAsInt() == epid && String.valueOf(str(q, "proxyId")).equals(str(p, "proxyId"))) {
                    point = p;
                }
            }
            if (point == null) {
                throw new ApiError(1000, "巡检点不存在");
            }
            if (!point.has("logs")) {
                point.add("logs", new JsonArray());
            }
            for (JsonElement el : datas) {
                JsonObject d = el.getAsJsonObject();
                JsonObject task = null;
                for (JsonElement t : point.has("rsTasks") ? point.getAsJsonArray("rsTasks") : new JsonArray()) {
                    if (String.valueOf(str(d, "rsMarkId")).equals(str(t.getAsJsonObject(), "rsMarkId"))) {
                        task = t.getAsJsonObject();
                    }
                }
                if (task == null) {
                    throw new ApiError(1000, "暂未分配该巡检点任务或任务已删除");
                }
                long result = num(d, "result") == null ? 0 : num(d, "result");
                JsonObject log = new JsonObject();
                String id = newId();
                log.addProperty("id", id);
                log.add("thumbnailUuid", null);
                log.add("coId", null);
                log.addProperty("userName", req.session.username);
                log.addProperty("realName", store.realName(req.session.username));
                log.addProperty("creatAtMills", now);
                log.add("clientCreateTimeMills", q.get("clientCreateTime"));
                log.add("rsMarkId", task.get("rsMarkId"));
                log.add("rsMarkName", task.get("rsMarkName"));
                log.addProperty("result", result);
                log.add("rsLogRemark", d.get("remark"));
                log.add("rsLogAttachmentList", d.has("rsLogAttachmentList") && d.get("rsLogAttachmentList").isJsonArray()
                        ? d.get("rsLogAttachmentList") : new JsonArray());
                log.add("origin", q.get("origin"));
                point.getAsJsonArray("logs").add(log);
                task.addProperty("rsMarkStatus", 3);
                task.addProperty("latestResult", result);
                point.addProperty("latestResult", result);
                (result == 0 ? yes : no).add(id);
            }
        }
        JsonObject ids = new JsonObject();
        ids.add("yRsLogIds", yes);
        ids.add("nRsLogIds", no);
        return ids;
    }

    /** Body {proxyId, rsMarkId, result, lastTime, count|pageSize} -> the point's logs, newest first. */
    private Object patrolLogs(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        JsonObject p = patrolPointByProxy(req, str(q, "proxyId"));
        Long last = num(q, "lastTime");
        Long count = num(q, "count") != null ? num(q, "count") : num(q, "pageSize");
        String mark = str(q, "rsMarkId");
        Long result = num(q, "result");
        List<JsonObject> logs = new ArrayList<>();
        if (p.has("logs")) {
            for (JsonElement el : p.getAsJsonArray("logs")) {
                logs.add(el.getAsJsonObject());
            }
        }
        logs.sort(Comparator.comparing((JsonObject o) -> num(o, "creatAtMills")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : logs) {
            if ((last != null && last > 0 && num(l, "creatAtMills") >= last)
                    || (mark != null && !mark.isEmpty() && !mark.equals(str(l, "rsMarkId")))
                    || (result != null && result >= 0 && !result.equals(num(l, "result")))) {
                continue;
            }
            if (count != null && count > 0 && out.size() >= count) {
                break;
            }
            out.add(l);
        }
        return out;
    }

    /**
     * One task of a patrol point of the session's enterprise -> RsTaskVO: the task (its cycle,
     * remark and users), its point's project, and the first and last of the point's task days.
     */
    private Object patrolTask(Req req) throws ApiError {
        for (JsonObject p : ofEnterprise(req, "patrolPoints")) {
            for (JsonElement el : p.has("rsTasks") ? p.getAsJsonArray("rsTasks") : new JsonArray()) {
                JsonObject t = el.getAsJsonObject().deepCopy();
                if (req.pathVars.get("id").equals(str(t, "taskId"))) {
                    JsonArray days = p.has("taskDays") ? p.getAsJsonArray("taskDays") : new JsonArray();
                    t.add("id", t.remove("taskId"));
                    t.add("ppId", p.get("ppId"));
                    t.add("ppIdName", p.get("ppIdName"));
                    t.add("startTimeMills", days.size() == 0 ? null : days.get(0));
                    t.add("endTimeMills", days.size() == 0 ? null : days.get(days.size() - 1));
                    return t;
                }
            }
        }
        throw new ApiError(1000, "暂未分配该巡检点任务或任务已删除");
    }

    /** One log (RsLogVO) of a patrol point of the session's enterprise. */
    private Object patrolLog(Req req) throws ApiError {
        for (JsonObject p : ofEnterprise(req, "patrolPoints")) {
            for (JsonElement el : p.has("logs") ? p.getAsJsonArray("logs") : new JsonArray()) {
                if (req.pathVars.get("id").equals(str(el.getAsJsonObject(), "id"))) {
                    return el;
                }
            }
        }
        throw new ApiError(1000, "巡检记录不存在");
    }

    /** The stored log (not a copy) with this id on a patrol point of the session's enterprise, or null. */
    private synchronized JsonObject storedPatrolLog(int epid, String id) {
        for (JsonObject p : list("patrolPoints")) {
            for (JsonElement el : p.get("epid").getAsInt() == epid && p.has("logs") ? p.getAsJsonArray("logs") : new JsonArray()) {
                if (String.valueOf(id).equals(str(el.getAsJsonObject(), "id"))) {
                    return el.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Drops a log from its patrol point. */
    private Object deletePatrolLog(Req req) throws ApiError {
        int epid = epid(req);
        synchronized (this) {
            JsonObject log = storedPatrolLog(epid, req.pathVars.get("id"));
            if (log == null) {
                throw new ApiError(1000, "巡检记录不存在");
            }
            for (JsonObject p : list("patrolPoints")) {
                if (p.has("logs")) {
                    p.getAsJsonArray("logs").remove(log);
                }
            }
        }
        return StubServer.Raw.text("", "text/plain");
    }

    /** Body RsLogCoParam {ppId, coId, rsLogIds}: the (abnormal) logs are tied to the collaboration made for them. */
    private Object patrolLogsCo(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        JsonArray ids = q.getAsJsonArray("rsLogIds");
        if (ids == null || ids.size() == 0) {
            throw new ApiError(1000, "请选择巡检记录");
        }
        int epid = epid(req);
        synchronized (this) {
            co(req, str(q, "coId"));
            List<JsonObject> logs = new ArrayList<>();
            for (JsonElement id : ids) {
                JsonObject log = storedPatrolLog(epid, id.getAsString());
                if (log == null) {
                    throw new ApiError(1000, "巡检记录不存在");
                }
                logs.add(log);
            }
            for (JsonObject log : logs) {
                log.addProperty("coId", str(q, "coId"));
            }
        }
        return StubServer.Raw.text("", "text/plain");
    }

    // ---- QR codes, material library ----

    /**
     * A code id -> its QRCodeInfo pairs [{key, value}]: a patrol point's code is its proxyId
     * (proxyid, ppid), a material's its qrcode (id, ppid), a component's one of the seed's qrCodes
     * {id, ppid, handle}, read from the project's component (ppid, type, floor, handle, ...).
     */
    private Object qrCode(Req req) throws ApiError {
        String id = req.pathVars.get("id");
        Map<String, String> keys = new LinkedHashMap<>();
        for (JsonObject p : ofEnterprise(req, "patrolPoints")) {
            if (id.equals(str(p, "proxyId"))) {
                keys.put("proxyid", id);
                keys.put("ppid", str(p, "ppId"));
            }
        }
        for (JsonObject m : ofEnterprise(req, "materials")) {
            if (id.equals(str(m, "qrcode"))) {
                keys.put("id", str(m, "id"));
                keys.put("ppid", str(m, "ppid"));
            }
        }
        for (JsonObject c : ofEnterprise(req, "qrCodes")) {
            Map<String, String> comp = id.equals(str(c, "id")) ? bim.componentCode(epid(req), num(c, "ppid").intValue(), str(c, "handle")) : null;
            if (comp != null) {
                keys.putAll(comp);
            }
        }
        if (keys.isEmpty()) {
            throw new ApiError(1000, "二维码不存在或已失效");
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, String> k : keys.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("key", k.getKey());
            o.addProperty("value", k.getValue());
            out.add(o);
        }
        return out;
    }

    /** A material (MaterialsInfoEntity) of the project. */
    private Object material(Req req) throws ApiError {
        for (JsonObject m : ofEnterprise(req, "materials")) {
            if (req.pathVars.get("id").equals(str(m, "id")) && req.pathVars.get("ppid").equals(str(m, "ppid"))) {
                m.addProperty("epid", epid(req));
                return m;
            }
        }
        throw new ApiError(1000, "材料不存在");
    }

    /** Body {startDateMillis, endDateMillis, ...} -> the day starts in that range on which a point has a task. */
    private Object patrolDays(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        Long from = num(q, "startDateMillis");
        Long to = num(q, "endDateMillis");
        List<Long> days = new ArrayList<>();
        for (JsonObject p : patrolPointsOf(req, q)) {
            JsonArray taskDays = p.getAsJsonArray("taskDays");
            if (taskDays == null) {
                continue;
            }
            for (JsonElement d : taskDays) {
                long day = d.getAsLong();
                if ((from == null || day >= from) && (to == null || day <= to) && !days.contains(day)) {
                    days.add(day);
                }
            }
        }
        days.sort(null);
        return days;
    }

    // ---- camera monitors ----

    /** Body [{deptId, nodeType, nodeId}] -> the monitors of those scopes (a dept's: those of its projects). */
    private Object cameras(Req req) throws ApiError {
        int epid = epid(req);
        List<String> projects = new ArrayList<>();
        List<String> depts = new ArrayList<>();
        boolean wholeDept = req.body == null || !req.body.isJsonArray() || req.body.getAsJsonArray().size() == 0;
        if (!wholeDept) {
            for (JsonElement el : req.body.getAsJsonArray()) {
                String pp = project(el.getAsJsonObject());
                if (pp == null) {
                    depts.add(scope(epid, str(el.getAsJsonObject(), "deptId"), str(el.getAsJsonObject(), "nodeId")));
                } else {
                    projects.add(pp);
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : ofEnterprise(req, "cameras")) {
            if (wholeDept || projects.contains(str(m, "ppid")) || depts.stream().anyMatch(d -> inDept(epid, m, d))) {
                m.remove("ppid");
                m.remove("ptz");
                m.addProperty("baseUrl", server.baseUrl() + "/things/");
                out.add(m);
            }
        }
        return out;
    }

    /** Body {cameras: [{cameraKey, configId}], ppid} -> a snapshot address per known camera. */
    private Object capturePics(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        List<JsonObject> out = new ArrayList<>();
        JsonArray cams = q.getAsJsonArray("cameras");
        if (cams == null) {
            return out;
        }
        List<JsonObject> known = ofEnterprise(req, "cameras");
        for (JsonElement el : cams) {
            JsonObject c = el.getAsJsonObject();
            for (JsonObject m : known) {
                if (String.valueOf(str(m, "id")).equals(str(c, "cameraKey"))) {
                    JsonObject u = new JsonObject();
                    u.addProperty("cameraKey", str(c, "cameraKey"));
                    u.addProperty("configId", str(c, "configId"));
                    u.addProperty("picUrl", server.baseUrl() + "/res/camera/" + str(m, "id") + ".jpg");
                    u.add("ppid", q.get("ppid"));
                    out.add(u);
                }
            }
        }
        return out;
    }

    /** Body {deptId, manufacturerId, type, cameraId} -> the live stream addresses of an online camera. */
    private Object videoUrl(Req req) throws ApiError {
        String id = str(req.bodyObject(), "cameraId");
        for (JsonObject m : ofEnterprise(req, "cameras")) {
            if (String.valueOf(str(m, "id")).equals(id)) {
                if (num(m, "online") == null || num(m, "online") != 1) {
                    throw new ApiError(1000, "设备不在线");
                }
                JsonObject u = new JsonObject();
                u.addProperty("hlsUrl", server.baseUrl() + "/res/hls/" + id + ".m3u8");
                u.addProperty("accessToken", str(m, "accessToken"));
                u.addProperty("assetId", str(m, "assetId"));
                u.addProperty("baseUrl", server.baseUrl() + "/things/");
                return u;
            }
        }
        throw new ApiError(1000, "摄像头不存在");
    }

    /** A project's monitor points (seed "monitorPoints" {ppid, controlName, floor, xaxis, yaxis, cameras [{cameraKey, configId}]}). */
    private Object monitorPoints(Req req) throws ApiError {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : ofEnterprise(req, "monitorPoints")) {
            if (req.pathVars.get("ppid").equals(str(p, "ppid"))) {
                out.add(p);
            }
        }
        return out;
    }

    /** Body {manufacturerId, cameraIds} -> the monitor points (of any project) that one of those cameras watches. */
    private Object monitorPointsOfCameras(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        List<String> ids = new ArrayList<>();
        for (JsonElement el : q.has("cameraIds") && q.get("cameraIds").isJsonArray() ? q.getAsJsonArray("cameraIds") : new JsonArray()) {
            ids.add(el.getAsString());
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : ofEnterprise(req, "monitorPoints")) {
            for (JsonElement c : p.getAsJsonArray("cameras")) {
                if (ids.contains(str(c.getAsJsonObject(), "cameraKey"))
                        && String.valueOf(str(q, "manufacturerId")).equals(str(c.getAsJsonObject(), "configId"))) {
                    out.add(p);
                    break;
                }
            }
        }
        return out;
    }

    /** The stored camera (not a copy) with this id, of the session's enterprise or, with null, of any. */
    private synchronized JsonObject camera(Integer epid, String id) throws ApiError {
        for (JsonObject m : list("cameras")) {
            if ((epid == null || m.get("epid").getAsInt() == epid) && String.valueOf(id).equals(str(m, "id"))) {
                return m;
            }
        }
        throw new ApiError(1000, "摄像头不存在");
    }

    /** The last pan/tilt/zoom command a camera was given ("UP", or a 智慧工地 direction code), or null. */
    synchronized String cameraCommand(String id) {
        for (JsonObject m : list("cameras")) {
            if (id.equals(str(m, "id"))) {
                return str(m, "ptz");
            }
        }
        return null;
    }

    /** Body ControlCameraParam {cameraKey, configId, operation, ppid}: a 萤石云 camera turns (the store keeps the command). */
    private Object controlCamera(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        synchronized (this) {
            JsonObject m = camera(epid(req), str(q, "cameraKey"));
            if (!String.valueOf(str(q, "configId")).equals(str(m, "manufacturerId")) || !"萤石云".equals(str(m, "type"))) {
                throw new ApiError(1000, "摄像头不支持云台控制");
            }
            if (str(q, "operation") == null || str(q, "operation").isEmpty()) {
                throw new ApiError(1000, "请选择云台操作");
            }
            m.addProperty("ptz", str(q, "operation"));
        }
        return StubServer.Raw.text("", "text/plain");
    }

    /** Query {id, direction 0-9}: a 智慧工地 camera turns or zooms (the store keeps the direction). */
    private Object iotCameraPtz(Req req) throws ApiError {
        String direction = req.query("direction");
        if (direction == null || !direction.matches("[0-9]")) {
            throw new ApiError(1000, "设备不支持该云台控制");
        }
        synchronized (this) {
            JsonObject m = camera(null, req.query("id"));
            if (!"智慧工地".equals(str(m, "type"))) {
                throw new ApiError(1000, "设备不支持云台控制");
            }
            m.addProperty("ptz", direction);
        }
        return null;
    }

    /** Query {id, assetid} -> {picUrl}: the snapshot of a 智慧工地 camera. */
    private Object iotCameraCapture(Req req) throws ApiError {
        JsonObject m = camera(null, req.query("id"));
        if (!String.valueOf(str(m, "assetId")).equals(req.query("assetid"))) {
            throw new ApiError(1000, "设备不存在");
        }
        JsonObject u = new JsonObject();
        u.addProperty("picUrl", server.baseUrl() + "/res/camera/" + str(m, "id") + ".jpg");
        return u;
    }

    /** A known camera's snapshot: the device's picture is a stored placeholder here (seed file camera-snapshot). */
    private Object cameraPicture(Req req) throws ApiError {
        camera(null, req.pathVars.get("picture").replaceFirst("\\.jpg$", ""));
        Store.StoredFile f = store.file("camera-snapshot");
        synchronized (f) {
            return new StubServer.Raw(f.data.toByteArray(), "image/jpeg");
        }
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
