// Replacement of the app's REST backend for running and testing here: the calls of the feature
// modules (technical disclosure tasks, personnel, the Sphere pages' QR codes, IoT platform login,
// the login ticket of the low-code pages) on in-memory data seeded from the "moduleJobs" key of seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;
import stubserver.StubServer.Style;

class ModulesApi {

    private final StubServer server;
    private final Store store;
    /** Disclosure tasks (DisclosureDetailEvent.ResponseData shape plus "epid"). */
    private final List<JsonObject> disclosures = new ArrayList<>();
    /** Personnel of the projects (personmgr): {projectId, partId, name, type, area, post, org, score}. */
    private final List<JsonObject> persons = new ArrayList<>();
    /** Reward/punishment records (seed: moduleJobs.personScores), by targetId = a person's id. */
    private final List<JsonObject> scores = new ArrayList<>();
    /** Operation logs and urges sent for disclosure tasks. */
    private final List<JsonObject> disclosureLogs = new ArrayList<>();
    /** Reward/punishment rules (seed: moduleJobs.personRules): {id, changeType, ruleType, behavior, score ("2" or "1-3"), type (1 reward, 2 punishment)}. */
    private final List<JsonObject> rules = new ArrayList<>();
    /** The personnel centre's lists (seed: moduleJobs.personCenter): types, orgs (departments and teams), posts, crafts, areas. */
    private JsonObject center = new JsonObject();

    ModulesApi(StubServer server, Store store) {
        this.server = server;
        this.store = store;
        JsonObject seed = seed();
        if (seed != null && seed.has("disclosures")) {
            for (JsonElement e : seed.getAsJsonArray("disclosures")) {
                disclosures.add(e.getAsJsonObject());
            }
        }
        if (seed != null && seed.has("personScores")) {
            for (JsonElement e : seed.getAsJsonArray("personScores")) {
                scores.add(e.getAsJsonObject().deepCopy());
            }
        }
        if (seed != null && seed.has("personRules")) {
            for (JsonElement e : seed.getAsJsonArray("personRules")) {
                rules.add(e.getAsJsonObject());
            }
        }
        if (seed != null && seed.has("personCenter")) {
            center = seed.getAsJsonObject("personCenter");
        }
        if (seed != null && seed.has("persons")) {
            for (JsonElement e : seed.getAsJsonArray("persons")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                if (!p.has("id")) {
                    p.addProperty("id", "psn-" + (persons.size() + 1));
                }
                persons.add(p);
            }
        }
    }

    void register() {
        server.route("GET", "rs/disclosure/task/query_condition_4_disclosure_task", Style.MLCENTER, true, this::disclosureConditions);
        server.route("GET", "rs/disclosure/task/page_disclosure_task_4_status_by_currentuser", Style.MLCENTER, true, this::disclosurePage);
        server.route("GET", "rs/disclosure/task/query_disclosure_task_by_id/{id}", Style.MLCENTER, true, this::disclosureDetail);
        server.route("POST", "rs/disclosure/task/update", Style.MLCENTER, true, this::disclosureStart);
        server.route("POST", "rs/disclosure/task/urge_by_disclosure_user", Style.MLCENTER, true, this::disclosureUrge);
        server.route("POST", "rs/disclosure/task/confirm_by_receive_user", Style.MLCENTER, true, this::disclosureReceiverConfirm);
        server.route("POST", "rs/disclosure/task/confirm_by_disclosure_user", Style.MLCENTER, true, this::disclosureOrganizerConfirm);
        server.route("POST", "rs/disclosure/task/save_operation_log", Style.MLCENTER, true, this::disclosureLog);
        server.route("POST", "api/login", Style.LUBAN, false, this::thingsLogin);
        server.route("GET", "rs/casLogin/summary-info", Style.LUBAN, true, this::loginTicket);
        server.route("GET", "rest/deptOrg/loadOrgList/{deptId}", Style.DATA, true, this::personSections);
        server.route("POST", "personmgr/app/home/v2", Style.DATA, true, this::personHome);
        server.route("POST", "rs/bvm/projectinfo/colligatesearch", Style.RAW, true, this::colligateSearch);
        server.route("POST", "rs/bvm/projectinfo/usernameSearch", Style.RAW, true, this::usernameSearch);
        server.route("GET", "personmgr/person/check-code-exist/v2", Style.DATA, true, req -> personValueTaken(req, "code"));
        server.route("GET", "personmgr/person/checkIdcardExist/v2", Style.DATA, true, req -> personValueTaken(req, "idCard"));
        server.route("GET", "personmgr/person/check-phone-exist/v2", Style.DATA, true, req -> personValueTaken(req, "phone"));
        server.route("POST", "personmgr/person/update/v2", Style.DATA, true, this::personUpdate);
        server.route("GET", "personmgr/person/detail/{id}", Style.DATA, true, this::personDetail);
        server.route("GET", "personmgr/score/detail", Style.DATA, true, this::scoreDetail);
        server.route("POST", "personmgr/score/detele", Style.DATA, true, this::scoreDelete);
        server.route("POST", "personmgr/score/create", Style.DATA, true, req -> scoreSave(req, null));
        server.route("POST", "personmgr/score/update", Style.DATA, true, req -> scoreSave(req, AuthApi.string(req.bodyObject(), "id")));
        server.route("POST", "personmgr/rule/queryHisByParam", Style.DATA, true, this::ruleQuery);
        server.route("GET", "personmgr/person/load-iworks-user-by-centeruser-v2", Style.DATA, true, this::personsOfUser);
        server.route("GET", "personmgr/person/loadPersonOriginal/v2", Style.DATA, true, this::personOrigins);
        server.route("GET", "personmgr/person/loadPersonTree", Style.DATA, true, this::personTree);
        server.route("POST", "personmgr/personType/queryAll", Style.DATA, true, req -> center.getAsJsonArray("types"));
        server.route("GET", "personmgr/center/querySectionList", Style.DATA, true, req -> centerList("orgs", "parentId", req.query("parentId"), false));
        server.route("GET", "personmgr/center/queryTeamList", Style.DATA, true, req -> centerList("orgs", "parentId", req.query("partId"), true));
        server.route("GET", "personmgr/center/queryPostList", Style.DATA, true, req -> centerList("posts", "orgId", req.query("orgId"), null));
        server.route("GET", "personmgr/center/queryCraftList", Style.DATA, true, req -> centerList("crafts", "craftType", req.query("craftType"), null));
        server.route("GET", "personmgr/center/queryAreaList", Style.DATA, true, req -> centerList("areas", "partId", req.query("partId"), null));
        server.route("GET", "routingInspectionPlan/detailRoutingPointQrcode/{id}", Style.DATA, true, req -> qrCode(req.pathVars.get("id")));
        server.route("GET", "electric-box/loadQrcodeFlow/{id}", Style.DATA, true, req -> qrCode(req.pathVars.get("id")));
        server.route("GET", "rest/device/loadQrcodeFlow/{deviceId}", Style.DATA, true, req -> qrCode(req.pathVars.get("deviceId")));
        server.route("POST", "personmgr/exam/sync-export-qrcode", Style.DATA, true, req -> qrCode(AuthApi.string(req.bodyObject(), "qrcodeUrl")));
    }

    /** ?deptId&personId&{field}= : whether another person of the project already has that value. */
    private Object personValueTaken(Req req, String field) {
        String value = req.query(field);
        synchronized (persons) {
            for (JsonObject p : persons) {
                if (value != null && value.equals(AuthApi.string(p, field))
                        && !AuthApi.string(p, "id").equals(req.query("personId"))
                        && (req.query("deptId") == null || req.query("deptId").equals(AuthApi.string(p, "projectId")))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Body: the whole person (id, name, phone, ...): the stored person takes every field sent. */
    private Object personUpdate(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        synchronized (persons) {
            for (JsonObject p : persons) {
                if (AuthApi.string(p, "id").equals(AuthApi.string(body, "id"))) {
                    for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                        if (!e.getKey().equals("type")) {   // the stored type is its name (管理人员, ...)
                            p.add(e.getKey(), e.getValue());
                        }
                    }
                    return true;
                }
            }
        }
        throw new ApiError(404, "人员不存在");
    }

    /** /{id} -> the person as stored, with the project and section names and the type as number and name. */
    private Object personDetail(Req req) throws ApiError {
        JsonObject p = person(req.pathVars.get("id"));
        if (p == null) {
            throw new ApiError(404, "人员不存在");
        }
        JsonObject o = p.deepCopy();
        o.addProperty("typeName", AuthApi.string(p, "type"));
        o.addProperty("type", personType(p));
        o.addProperty("jobOrPostName", AuthApi.string(p, "post"));
        o.addProperty("areaName", AuthApi.string(p, "area"));
        Store.OrgNode project = store.orgNode(OrgApi.epid(req), AuthApi.string(p, "projectId"));
        o.addProperty("projectName", project == null ? null : project.orgName);
        return o;
    }

    /** ?id= -> the reward/punishment record. */
    private Object scoreDetail(Req req) throws ApiError {
        synchronized (scores) {
            for (JsonObject sc : scores) {
                if (AuthApi.string(sc, "id").equals(req.query("id"))) {
                    return sc;
                }
            }
        }
        throw new ApiError(404, "奖罚记录不存在");
    }

    /** Body {ids}: removes those records and takes their scores back from their persons -> 1. */
    private Object scoreDelete(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        if (!body.has("ids") || !body.get("ids").isJsonArray()) {
            throw new ApiError(400, "请求参数错误");
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("ids")) {
            ids.add(e.getAsString());
        }
        synchronized (scores) {
            for (JsonObject sc : scores) {
                if (ids.contains(AuthApi.string(sc, "id"))) {
                    moveScore(sc, -1);
                }
            }
            scores.removeIf(sc -> ids.contains(AuthApi.string(sc, "id")));
        }
        return 1;
    }

    /**
     * Body CreateRewardOrPunishmentParam (with id: an update of that record): stores the record
     * with its rule's and persons' names and moves the person's score by it -> 1.
     */
    private Object scoreSave(Req req, String id) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject rule = null;
        for (JsonObject r : rules) {
            if (AuthApi.string(r, "id").equals(AuthApi.string(body, "ruleId"))) {
                rule = r;
            }
        }
        JsonObject target = person(String.valueOf(AuthApi.string(body, "targetId")));
        if (rule == null || target == null || !body.has("score") || body.get("score").isJsonNull()) {
            throw new ApiError(400, "请求参数错误");
        }
        synchronized (scores) {
            JsonObject sc = new JsonObject();
            if (id != null) {
                sc = null;
                for (JsonObject old : scores) {
                    if (AuthApi.string(old, "id").equals(id)) {
                        sc = old;
                    }
                }
                if (sc == null) {
                    throw new ApiError(404, "奖罚记录不存在");
                }
                moveScore(sc, -1);
            } else {
                sc.addProperty("id", newId());
                sc.addProperty("createUserName", req.session.username);
                sc.addProperty("createTime", System.currentTimeMillis());
                sc.addProperty("canDel", true);
                scores.add(sc);
            }
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!e.getKey().equals("id")) {
                    sc.add(e.getKey(), e.getValue());
                }
            }
            for (String f : new String[] {"changeType", "ruleType", "behavior"}) {
                sc.add(f, rule.get(f));
            }
            sc.add("scoreSection", rule.get("score"));
            sc.add("targetName", target.get("name"));
            JsonObject operator = person(String.valueOf(AuthApi.string(body, "operatorId")));
            sc.add("operatorName", operator == null ? null : operator.get("name"));
            sc.addProperty("modifyUserName", req.session.username);
            sc.addProperty("modifyTime", System.currentTimeMillis());
            moveScore(sc, 1);
        }
        return 1;
    }

    /** Adds (sign 1) or takes back (sign -1) the record's score on its person: a reward raises it, a punishment lowers it. */
    private void moveScore(JsonObject sc, int sign) {
        JsonObject p = person(String.valueOf(AuthApi.string(sc, "targetId")));
        if (p != null && sc.has("score")) {
            int delta = sc.get("score").getAsInt() * ("1".equals(AuthApi.string(sc, "type")) ? 1 : -1);
            p.addProperty("score", p.get("score").getAsInt() + sign * delta);
        }
    }

    /**
     * Body {type 1: reward/punishment categories; 2: the classes of changeType; 3: the rules of
     * changeType and ruleType} -> [{id, score, title, type}].
     */
    private Object ruleQuery(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        String type = AuthApi.string(body, "type");
        String field = "1".equals(type) ? "changeType" : "2".equals(type) ? "ruleType" : "behavior";
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        for (JsonObject r : rules) {
            if (("1".equals(type) || AuthApi.string(r, "changeType").equals(AuthApi.string(body, "changeType")))
                    && (!"3".equals(type) || AuthApi.string(r, "ruleType").equals(AuthApi.string(body, "ruleType")))) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("id", "3".equals(type) ? AuthApi.string(r, "id") : null);
                info.put("score", "3".equals(type) ? AuthApi.string(r, "score") : null);
                info.put("title", AuthApi.string(r, field));
                info.put("type", "3".equals(type) ? r.get("type").getAsInt() : null);
                out.putIfAbsent(AuthApi.string(r, field), info);
            }
        }
        return new ArrayList<>(out.values());
    }

    /** 1 for a manager, 2 for the other types of the centre's list, by the person's type name. */
    private int personType(JsonObject p) {
        for (JsonElement t : center.getAsJsonArray("types")) {
            if (AuthApi.string(t.getAsJsonObject(), "typeName").equals(AuthApi.string(p, "type"))) {
                return t.getAsJsonObject().get("type").getAsInt();
            }
        }
        return 0;
    }

    /** The persons of the project (deptId or projectId) in the part (the project itself when absent). */
    private List<JsonObject> personsOf(String projectId, String partId) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (persons) {
            for (JsonObject p : persons) {
                if (AuthApi.string(p, "projectId").equals(projectId)
                        && (partId == null || partId.isEmpty() || partId.equals(projectId) || partId.equals(AuthApi.string(p, "partId")))) {
                    out.add(p);
                }
            }
        }
        return out;
    }

    /** ?deptid&nodeId -> [PersonSummary] of the persons in that project that are the current user. */
    private Object personsOfUser(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject p : personsOf(req.query("deptid"), req.query("nodeId"))) {
            if (req.session.username.equalsIgnoreCase(AuthApi.string(p, "userName"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("personId", AuthApi.string(p, "id"));
                m.put("name", AuthApi.string(p, "name"));
                m.put("partId", AuthApi.string(p, "partId"));
                m.put("partName", AuthApi.string(p, "partName"));
                m.put("jobName", AuthApi.string(p, "post"));
                m.put("teamName", AuthApi.string(p, "org"));
                m.put("type", personType(p));
                out.add(m);
            }
        }
        return out;
    }

    /** ?deptId&partId&personType -> [PersonOriginInfo] of the project's persons of that type. */
    private Object personOrigins(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject p : personsOf(req.query("deptId"), req.query("partId"))) {
            if (req.query("personType") == null || String.valueOf(personType(p)).equals(req.query("personType"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("deptId", AuthApi.string(p, "projectId"));
                m.put("partId", AuthApi.string(p, "partId"));
                m.put("partName", AuthApi.string(p, "partName"));
                m.put("orgName", AuthApi.string(p, "org"));
                m.put("personId", AuthApi.string(p, "id"));
                m.put("personName", AuthApi.string(p, "name"));
                m.put("personType", personType(p));
                out.add(m);
            }
        }
        return out;
    }

    /** ?projectId&jobType -> PersonTree: the project, its units (type 3), their persons (type 5; jobType 1: managers only). */
    @SuppressWarnings("unchecked")
    private Object personTree(Req req) throws ApiError {
        String projectId = req.query("projectId");
        Store.OrgNode project = store.orgNode(OrgApi.epid(req), projectId);
        if (project == null) {
            throw new ApiError(404, "项目不存在");
        }
        Map<String, Map<String, Object>> units = new LinkedHashMap<>();
        for (JsonObject p : personsOf(projectId, null)) {
            if (!"1".equals(req.query("jobType")) || personType(p) == 1) {
                Map<String, Object> unit = units.computeIfAbsent(AuthApi.string(p, "org"), org -> treeNode(org, org, 3, projectId));
                Map<String, Object> node = treeNode(AuthApi.string(p, "id"), AuthApi.string(p, "name"), 5, (String) unit.get("id"));
                node.put("centerUserName", AuthApi.string(p, "userName"));
                ((List<Object>) unit.get("children")).add(node);
            }
        }
        Map<String, Object> root = treeNode(projectId, project.orgName, 1, null);
        ((List<Object>) root.get("children")).addAll(units.values());
        return root;
    }

    private static Map<String, Object> treeNode(String id, String title, int type, String parentId) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("id", id);
        n.put("title", title);
        n.put("type", type);
        n.put("parentId", parentId);
        n.put("children", new ArrayList<Object>());
        return n;
    }

    /** The entries of the centre's list whose key field has the value (orgs: teams or departments). */
    private Object centerList(String list, String key, String value, Boolean teams) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : center.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (String.valueOf(value).equals(AuthApi.string(o, key))
                    && (teams == null || teams == (o.has("team") && o.get("team").getAsBoolean()))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The stored person with the id, for checks of what the app saved. */
    JsonObject person(String id) {
        synchronized (persons) {
            for (JsonObject p : persons) {
                if (id.equals(AuthApi.string(p, "id"))) {
                    return p;
                }
            }
        }
        return null;
    }

    /** Body {keyWord, searchType} -> {departmentInfoList, projectInfoList}: the enterprise's project departments whose name holds the key. */
    private Object colligateSearch(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        String key = AuthApi.string(req.bodyObject(), "keyWord");
        List<Map<String, Object>> depts = new ArrayList<>();
        for (Store.OrgNode n : store.orgNodes(epid)) {
            if (n.type == 1 && key != null && !key.isEmpty() && n.orgName.contains(key)) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("deptId", n.orgId);
                d.put("deptName", n.orgName);
                d.put("uuid", n.uuid);
                d.put("deptDataType", n.deptDataType);
                d.put("attention", store.isFollowed(req.session.username, epid, n.orgId));
                depts.add(d);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("departmentInfoList", depts);
        out.put("projectInfoList", new ArrayList<Object>());
        return out;
    }

    /** Body {keyWord, size} -> the enterprise's users whose name or real name holds the key, at most size. */
    private Object usernameSearch(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject body = req.bodyObject();
        String key = AuthApi.string(body, "keyWord");
        int size = body.has("size") && !body.get("size").isJsonNull() ? body.get("size").getAsInt() : 20;
        List<Map<String, Object>> out = new ArrayList<>();
        for (String name : store.usernames(epid)) {
            String real = store.realName(name);
            if (out.size() < size && key != null && !key.isEmpty()
                    && (name.contains(key) || (real != null && real.contains(key)))) {
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("userName", name);
                u.put("realName", real);
                u.put("portraitUuid", store.portrait(name));
                out.add(u);
            }
        }
        return out;
    }

    /** This part's key of seed.json ("moduleJobs"), read the way Store finds the seed. */
    static JsonObject seed() {
        try (Reader reader = openSeed()) {
            JsonObject all = JsonParser.parseReader(reader).getAsJsonObject();
            return all.has("moduleJobs") ? all.getAsJsonObject("moduleJobs") : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static Reader openSeed() throws IOException {
        String prop = System.getProperty("stubserver.seed");
        if (prop != null && !prop.isEmpty()) {
            return Files.newBufferedReader(new File(prop).toPath(), StandardCharsets.UTF_8);
        }
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in != null) {
            return new InputStreamReader(in, StandardCharsets.UTF_8);
        }
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/stubserver/seed.json");
            if (f.isFile()) {
                return Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8);
            }
        }
        throw new IOException("seed.json not found");
    }

    /** A new login ticket for the session's user (the login route only accepts a signed-in session). */
    private Object loginTicket(Req req) {
        return "ST-" + UUID.randomUUID().toString().replace("-", "");
    }

    // ---- technical disclosure ----

    /** The tasks of the current enterprise that the user organises or receives. */
    private List<JsonObject> visibleDisclosures(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        String user = req.session.username;
        List<JsonObject> list = new ArrayList<>();
        synchronized (disclosures) {
            for (JsonObject t : disclosures) {
                if (t.get("epid").getAsInt() != epid) {
                    continue;
                }
                boolean mine = user.equalsIgnoreCase(AuthApi.string(t, "disclosureUserName"));
                for (JsonElement r : t.getAsJsonArray("disclosureTaskReceiveUserList")) {
                    mine |= user.equalsIgnoreCase(AuthApi.string(r.getAsJsonObject(), "userName"));
                }
                if (mine) {
                    list.add(t);
                }
            }
        }
        return list;
    }

    private JsonObject disclosure(Req req, String id) throws ApiError {
        for (JsonObject t : visibleDisclosures(req)) {
            if (t.get("id").getAsString().equals(id)) {
                return t;
            }
        }
        throw new ApiError(404, "交底任务不存在");
    }

    /** {userList: organisers of my tasks, dpetList: their departments}. */
    private Object disclosureConditions(Req req) throws ApiError {
        Map<String, Map<String, Object>> users = new LinkedHashMap<>();
        Map<String, Map<String, Object>> depts = new LinkedHashMap<>();
        for (JsonObject t : visibleDisclosures(req)) {
            String u = AuthApi.string(t, "disclosureUserName");
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("username", u);
            user.put("realname", AuthApi.string(t, "disclosureUserRealname"));
            user.put("userHeadUuid", null);
            users.put(u, user);
            Map<String, Object> dept = new LinkedHashMap<>();
            dept.put("deptId", AuthApi.string(t, "deptId"));
            dept.put("deptName", AuthApi.string(t, "deptName"));
            depts.put(AuthApi.string(t, "deptId"), dept);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("userList", new ArrayList<>(users.values()));
        out.put("dpetList", new ArrayList<>(depts.values()));
        return out;
    }

    /**
     * type 1 = planned (status 1 or 4), 2 = in progress (status 3), 3 = done (status 2); deptId,
     * keyword, disclosureUsername, startDateMills/endDateMills (plan date), currentPage from 1,
     * pageSize -> {totalCount, result: [DisclosureBean]}.
     */
    private Object disclosurePage(Req req) throws ApiError {
        int type = intQuery(req, "type", 2);
        String deptId = req.query("deptId");
        String keyword = req.query("keyword");
        String organiser = req.query("disclosureUsername");
        Long start = longQuery(req, "startDateMills");
        Long end = longQuery(req, "endDateMills");
        List<Map<String, Object>> matched = new ArrayList<>();
        for (JsonObject t : visibleDisclosures(req)) {
            int status = t.get("status").getAsInt();
            boolean ofType = type == 1 ? (status == 1 || status == 4) : type == 2 ? status == 3 : status == 2;
            long plan = t.get("planDisclosureDateMills").getAsLong();
            if (!ofType || (deptId != null && !deptId.isEmpty() && !deptId.equals(AuthApi.string(t, "deptId")))
                    || (keyword != null && !keyword.trim().isEmpty() && !t.get("name").getAsString().contains(keyword.trim()))
                    || (organiser != null && !organiser.isEmpty() && !organiser.equalsIgnoreCase(AuthApi.string(t, "disclosureUserName")))
                    || (start != null && plan < start) || (end != null && plan > end)) {
                continue;
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", t.get("id").getAsString());
            bean.put("name", t.get("name").getAsString());
            bean.put("planDisclosureDateMills", plan);
            bean.put("expiryDateMills", t.get("expiryDateMills").getAsLong());
            long actual = t.get("actualDisclosureDateMills").getAsLong();
            bean.put("actualDisclosureDateMills", actual == 0 ? null : actual);
            bean.put("status", status);
            matched.add(bean);
        }
        int page = Math.max(1, intQuery(req, "currentPage", 1));
        int size = Math.max(1, intQuery(req, "pageSize", 20));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("totalCount", matched.size());
        out.put("result", matched.subList(Math.min(matched.size(), (page - 1) * size), Math.min(matched.size(), page * size)));
        return out;
    }

    private Object disclosureDetail(Req req) throws ApiError {
        JsonObject t = disclosure(req, req.pathVars.get("id"));
        synchronized (disclosures) {
            return t.deepCopy();
        }
    }

    /**
     * Starts a planned task (organiser only): {id, expiryDateMills, isPublish,
     * saveDisclosureTaskReceiveUserList [{id, disclosureTaskId, userName}],
     * delDisclosureTaskReceiveUserIds, remark}.
     */
    private Object disclosureStart(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject t = disclosure(req, AuthApi.string(body, "id"));
        synchronized (disclosures) {
            if (!req.session.username.equalsIgnoreCase(AuthApi.string(t, "disclosureUserName"))) {
                throw new ApiError(403, "只有交底人可以发起交底");
            }
            int status = t.get("status").getAsInt();
            if (status != 1 && status != 4) {
                throw new ApiError(400, "交底已发起");
            }
            JsonArray receivers = t.getAsJsonArray("disclosureTaskReceiveUserList");
            if (body.has("delDisclosureTaskReceiveUserIds") && body.get("delDisclosureTaskReceiveUserIds").isJsonArray()) {
                for (JsonElement id : body.getAsJsonArray("delDisclosureTaskReceiveUserIds")) {
                    for (int i = receivers.size() - 1; i >= 0; i--) {
                        if (id.getAsString().equals(AuthApi.string(receivers.get(i).getAsJsonObject(), "id"))) {
                            receivers.remove(i);
                        }
                    }
                }
            }
            if (body.has("saveDisclosureTaskReceiveUserList") && body.get("saveDisclosureTaskReceiveUserList").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("saveDisclosureTaskReceiveUserList")) {
                    JsonObject add = e.getAsJsonObject();
                    String username = AuthApi.string(add, "userName");
                    JsonObject r = new JsonObject();
                    r.addProperty("id", AuthApi.string(add, "id"));
                    r.addProperty("userName", username);
                    r.addProperty("userRealname", store.realName(username));
                    r.add("userHeadUuid", null);
                    r.addProperty("isConfirm", 0);
                    r.addProperty("confirmDateMills", 0);
                    r.addProperty("disclosureTaskId", t.get("id").getAsString());
                    receivers.add(r);
                }
            }
            if (receivers.size() == 0) {
                throw new ApiError(400, "接收交底人不能为空");
            }
            t.addProperty("expiryDateMills", body.has("expiryDateMills") ? body.get("expiryDateMills").getAsLong() : 0L);
            if (AuthApi.string(body, "remark") != null) {
                t.addProperty("remark", AuthApi.string(body, "remark"));
            }
            t.addProperty("isPublish", 1);
            t.addProperty("status", 3);
            t.addProperty("actualDisclosureDateMills", System.currentTimeMillis());
        }
        return null;
    }

    /** {taskId}: the organiser urges the receivers that have not confirmed yet. */
    private Object disclosureUrge(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject t = disclosure(req, AuthApi.string(body, "taskId"));
        if (!req.session.username.equalsIgnoreCase(AuthApi.string(t, "disclosureUserName"))) {
            throw new ApiError(403, "只有交底人可以催办");
        }
        if (t.get("status").getAsInt() != 3) {
            throw new ApiError(400, "交底不在进行中");
        }
        log(req, t, "urge");
        return null;
    }

    /** {taskId}: the current user confirms as a receiver. */
    private Object disclosureReceiverConfirm(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject t = disclosure(req, AuthApi.string(body, "taskId"));
        synchronized (disclosures) {
            for (JsonElement e : t.getAsJsonArray("disclosureTaskReceiveUserList")) {
                JsonObject r = e.getAsJsonObject();
                if (req.session.username.equalsIgnoreCase(AuthApi.string(r, "userName"))) {
                    r.addProperty("isConfirm", 1);
                    r.addProperty("confirmDateMills", System.currentTimeMillis());
                    return null;
                }
            }
        }
        throw new ApiError(403, "您不是接收交底人");
    }

    /**
     * {taskId, confirmRemark, attachementList}: the organiser confirms after every receiver has;
     * the task is then done.
     */
    private Object disclosureOrganizerConfirm(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject t = disclosure(req, AuthApi.string(body, "taskId"));
        synchronized (disclosures) {
            if (!req.session.username.equalsIgnoreCase(AuthApi.string(t, "disclosureUserName"))) {
                throw new ApiError(403, "只有交底人可以确认");
            }
            for (JsonElement e : t.getAsJsonArray("disclosureTaskReceiveUserList")) {
                if (e.getAsJsonObject().get("isConfirm").getAsInt() == 0) {
                    throw new ApiError(400, "接收交底人尚未全部确认");
                }
            }
            t.addProperty("isConfirm", 1);
            t.addProperty("confirmDateMills", System.currentTimeMillis());
            t.addProperty("confirmRemark", AuthApi.string(body, "confirmRemark"));
            JsonArray attachments = new JsonArray();
            if (body.has("attachementList") && body.get("attachementList").isJsonArray()) {
                attachments = body.getAsJsonArray("attachementList");
            }
            t.add("attachementList", attachments);
            t.addProperty("status", 2);
        }
        return null;
    }

    private Object disclosureLog(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject t = disclosure(req, AuthApi.string(body, "disclosureTaskId"));
        log(req, t, "op" + (body.has("opType") ? body.get("opType").getAsInt() : 0));
        return null;
    }

    private void log(Req req, JsonObject task, String what) {
        JsonObject o = new JsonObject();
        o.addProperty("taskId", task.get("id").getAsString());
        o.addProperty("username", req.session.username);
        o.addProperty("what", what);
        o.addProperty("time", System.currentTimeMillis());
        synchronized (disclosureLogs) {
            disclosureLogs.add(o);
        }
    }

    // ---- personnel ----

    /** /{deptId} (a project of the current enterprise) -> its sections with their head counts. */
    private Object personSections(Req req) throws ApiError {
        String deptId = req.pathVars.get("deptId");
        Store.OrgNode project = store.orgNode(OrgApi.epid(req), deptId);
        if (project == null) {
            throw new ApiError(404, "项目不存在");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Section sec : project.sections) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("authFlag", true);
            m.put("classification", 1);
            m.put("constructionOrg", sec.info != null && sec.info.has("constructionOrg") ? sec.info.get("constructionOrg").getAsString() : null);
            m.put("nodeId", sec.nodeId);
            m.put("nodeName", sec.name);
            m.put("parentId", deptId);
            m.put("supervisorOrg", sec.info != null && sec.info.has("supervisorOrg") ? sec.info.get("supervisorOrg").getAsString() : null);
            int count = 0;
            for (JsonObject p : persons) {
                if (sec.nodeId.equals(AuthApi.string(p, "partId"))) {
                    count++;
                }
            }
            m.put("totalPerson", count);
            m.put("isSection", true);
            out.add(m);
        }
        return out;
    }

    /**
     * {projectId, buildType, partId (a section, or the project itself)} -> head count per person type, deductions (100 - score) per
     * area and per type, and the best and worst five by score.
     */
    private Object personHome(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        String projectId = AuthApi.string(body, "projectId");
        String partId = AuthApi.string(body, "partId");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject p : persons) {
            if ((projectId == null || projectId.equals(AuthApi.string(p, "projectId")))
                    && (partId == null || partId.isEmpty() || partId.equals(projectId) || partId.equals(AuthApi.string(p, "partId")))) {
                mine.add(p);
            }
        }
        Map<String, Integer> byType = new LinkedHashMap<>();
        Map<String, Integer> minusByArea = new LinkedHashMap<>();
        Map<String, Integer> minusByType = new LinkedHashMap<>();
        for (JsonObject p : mine) {
            String type = AuthApi.string(p, "type");
            int minus = 100 - p.get("score").getAsInt();
            byType.merge(type, 1, Integer::sum);
            minusByArea.merge(AuthApi.string(p, "area"), minus, Integer::sum);
            minusByType.merge(type, minus, Integer::sum);
        }
        List<JsonObject> ranked = new ArrayList<>(mine);
        ranked.sort((a, b) -> b.get("score").getAsInt() - a.get("score").getAsInt());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("personTypeSummary", kvs(byType));
        out.put("scoreMinusSummaryByArea", kvs(minusByArea));
        out.put("scoreMinusSummaryByType", kvs(minusByType));
        out.put("scoreRankRet", ranks(ranked.subList(0, Math.min(5, ranked.size())), 1));
        List<JsonObject> worst = new ArrayList<>(ranked.subList(Math.max(0, ranked.size() - 5), ranked.size()));
        out.put("scoreEndRankRet", ranks(worst, Math.max(1, ranked.size() - 4)));
        return out;
    }

    private static List<Map<String, Object>> kvs(Map<String, Integer> values) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : values.entrySet()) {
            Map<String, Object> kv = new LinkedHashMap<>();
            kv.put("k", e.getKey());
            kv.put("v", String.valueOf(e.getValue()));
            out.add(kv);
        }
        return out;
    }

    private static List<Map<String, Object>> ranks(List<JsonObject> list, int firstRank) {
        List<Map<String, Object>> out = new ArrayList<>();
        int rank = firstRank;
        for (JsonObject p : list) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("jobOrPostName", AuthApi.string(p, "post"));
            r.put("name", AuthApi.string(p, "name"));
            r.put("orgName", AuthApi.string(p, "org"));
            r.put("partName", AuthApi.string(p, "partName"));
            r.put("rank", rank++);
            r.put("score", p.get("score").getAsInt());
            out.add(r);
        }
        return out;
    }

    // ---- Sphere QR codes ----

    /** A PNG of the QR code that holds the text (a patrol point's, box's or device's id, an exam's address). */
    private static Object qrCode(String text) throws ApiError {
        if (text == null || text.isEmpty()) {
            throw new ApiError(400, "请求参数错误");
        }
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return new StubServer.Raw(png.toByteArray(), "image/png");
        } catch (WriterException | IOException e) {
            throw new ApiError(500, String.valueOf(e));
        }
    }

    // ---- IoT platform ----

    /**
     * POST things/api/login (the loginApi of the IoT module) with {username, password (as typed or its MD5)} -> {token, index}: a
     * session token for the account and the platform's start page.
     */
    private Object thingsLogin(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        String username = AuthApi.string(body, "username");
        String password = AuthApi.string(body, "password");
        if (password == null || password.isEmpty()) {
            throw new ApiError(401, "用户名或密码错误");
        }
        Store.Session s = store.login(username, password.matches("[0-9a-fA-F]{32}") ? password : md5(password));
        if (s == null) {
            throw new ApiError(401, "用户名或密码错误");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("token", s.token);
        out.put("index", server.baseUrl() + "/things/index.html");
        return out;
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static int intQuery(Req req, String name, int dflt) {
        try {
            return Integer.parseInt(req.query(name));
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static Long longQuery(Req req, String name) {
        try {
            return Long.parseLong(req.query(name));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
