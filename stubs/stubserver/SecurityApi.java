// Replacement of the app's REST backend for running and testing here: the safety/quality calls
// (check lists with their check library, reform forms, praises, statistics and safety grades), on
// in-memory data per check type ("security" or "quality").
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;
import stubserver.StubServer.Style;

class SecurityApi {

    private final StubServer server;
    private final Store store;
    /** Check library: project categories, check types, check items, statutes and references. */
    private final JsonObject library;
    /** type -> check lists (detail shape plus list fields), newest first. */
    private final Map<String, List<JsonObject>> checks = new LinkedHashMap<>();
    /** type -> reform forms, newest first. */
    private final Map<String, List<JsonObject>> reforms = new LinkedHashMap<>();
    /** Reform template id -> its flow nodes [{id, name, users}], node 0 the start (the approval seed's reform types). */
    private final Map<String, JsonArray> flows = new LinkedHashMap<>();
    /** type -> praises, newest first. */
    private final Map<String, List<JsonObject>> praises = new LinkedHashMap<>();
    /** Safety grades, newest first. */
    private final List<JsonObject> grades = new ArrayList<>();
    private int nextId = 1;

    SecurityApi(StubServer server, Store store) {
        this.server = server;
        this.store = store;
        this.library = JsonParser.parseString(LIBRARY).getAsJsonObject();
        for (JsonElement t : ProcessApi.seedSection("approval").getAsJsonArray("types")) {
            if (t.getAsJsonObject().has("reform")) {
                flows.put(str(t.getAsJsonObject(), "typeId"), t.getAsJsonObject().getAsJsonArray("nodes"));
            }
        }
        // one earlier check list of the demo user, so the ledger does not start empty
        JsonObject c = JsonParser.parseString("{\"id\":\"security-check-0\",\"name\":\"作业层未设防护栏杆\",\"serialNum\":\"ZG-security-0000\","
                + "\"checkType\":{\"value\":1,\"name\":\"日常检查\"},\"ppid\":null,\"projName\":\"城南综合体项目\",\"deptId\":\"p1001-1\","
                + "\"deptName\":\"城南综合体项目\",\"examiner\":{\"userName\":\"demo\",\"realName\":\"演示用户\"},\"checkDepartment\":\"安全部\","
                + "\"bindType\":0,\"binds\":[],\"hasReformForm\":0,\"epid\":1001,"
                + "\"projectCategory\":{\"id\":\"pc-s1\",\"name\":\"房屋建筑工程\",\"status\":1},"
                + "\"checkItems\":[{\"itemId\":\"item-0\",\"checkPosition\":\"3号楼5层\",\"checkDesc\":\"架体防护\",\"checkDescId\":\"ss-2\","
                + "\"checkSubentryContent\":\"作业层未设防护栏杆\",\"checkSubentryId\":\"hd-2\",\"checkOptionContent\":\"作业层未设防护栏杆\","
                + "\"checkOptionId\":\"si-2\",\"reformRequest\":\"按规范设置防护栏杆\",\"securityGrade\":{\"value\":1,\"name\":\"一般\"},"
                + "\"checkResult\":1,\"checkAttachments\":[]}]}").getAsJsonObject();
        c.addProperty("checkDate", System.currentTimeMillis() - 24L * 3600 * 1000);
        list(checks, "security").add(c);
        // an older failed check of the demo user whose reform was never started
        JsonObject c2 = c.deepCopy();
        c2.addProperty("id", "security-check-00");
        c2.addProperty("name", "脚手架连墙件缺失");
        c2.remove("serialNum");
        c2.addProperty("checkDate", System.currentTimeMillis() - 48L * 3600 * 1000);
        c2.getAsJsonObject("projectCategory").addProperty("status", 0);
        JsonObject item = c2.getAsJsonArray("checkItems").get(0).getAsJsonObject();
        item.addProperty("itemId", "item-00");
        item.addProperty("checkPosition", "2号楼外架");
        item.addProperty("checkSubentryContent", "脚手架连墙件缺失");
        item.addProperty("checkSubentryId", "hd-3");
        item.addProperty("checkOptionContent", "脚手架连墙件缺失");
        item.addProperty("reformRequest", "按规范补设连墙件");
        list(checks, "security").add(c2);
        // and the reform form the demo user started from it, waiting for the demo user
        c.addProperty("hasReformForm", 1);
        JsonObject f = JsonParser.parseString("{\"formTaskId\":\"task-0\",\"formId\":\"form-0\",\"serialNum\":\"ZG-security-0000\","
                + "\"name\":\"防护栏杆整改\",\"projName\":\"城南综合体项目\",\"approvalTypeId\":\"rt-1\",\"approvalTypeName\":\"一般隐患整改\","
                + "\"processStatus\":\"APPROVING\",\"creatorInfo\":{\"userName\":\"demo\",\"realName\":\"演示用户\"},"
                + "\"componentJsons\":[],\"componentJsonsForApp\":[],\"comments\":[],\"deptName\":\"城南综合体项目\",\"deptId\":\"p1001-1\","
                + "\"formTemplId\":\"rt-1\",\"ppid\":null,\"reformItem\":0,"
                + "\"reformComment\":\"三日内完成\",\"approvalRoles\":[],"
                + "\"handled\":[],\"copied\":[]}").getAsJsonObject();
        startFlow(f, "rt-1", null);
        f.addProperty("createTime", System.currentTimeMillis() - 20L * 3600 * 1000);
        f.addProperty("reformDeadline", System.currentTimeMillis() + 3L * 24 * 3600 * 1000);
        f.add("checkDetail", c);
        list(reforms, "security").add(f);
        // and one safety grade the demo user gave last week
        JsonObject g = JsonParser.parseString("{\"id\":\"grade-0\",\"theme\":\"十二月安全大检查\",\"dutyUnit\":\"城南项目部\",\"totalPoints\":90.0,"
                + "\"result\":1,\"tempId\":\"gs-1\",\"deptId\":\"p1001-1\",\"ppid\":null,\"bindType\":0,\"binds\":[],\"deptName\":\"\","
                + "\"projName\":\"城南综合体项目\",\"creator\":{\"userName\":\"demo\",\"realName\":\"演示用户\"},"
                + "\"sheetClassInsts\":[{\"id\":\"sci-0\",\"sheetClassTempId\":\"sc-1\",\"score\":9.0,\"subentrySheetInsts\":[{\"id\":\"ssi-0\","
                + "\"subentrySheetTempId\":\"sst-1\",\"shouldScore\":60.0,\"deductScore\":6.0,\"actualScore\":54.0,\"totalScore\":90.0}]}]}").getAsJsonObject();
        g.addProperty("createDate", System.currentTimeMillis() - 7L * 24 * 3600 * 1000);
        grades.add(g);
    }

    void register() {
        String c = "rs/check/";
        server.route("GET", c + "lib/status/last/{checkType}", Style.MLCENTER, true, this::libStatus);
        server.route("GET", c + "{type}/listProjectCategory", Style.MLCENTER, true, req -> lib(req, "projectCategories"));
        server.route("GET", c + "{type}/listCheckType", Style.MLCENTER, true, req -> lib(req, "checkTypes"));
        server.route("GET", c + "security/listChooseCheckItem/{cat}", Style.MLCENTER, true,
                req -> library.getAsJsonObject("security").get("checkItems"));
        server.route("GET", c + "quality/listChooseCheckItem/{cat}", Style.MLCENTER, true,
                req -> library.getAsJsonObject("quality").get("checkItems"));
        server.route("POST", c + "security/listSatuteGist", Style.MLCENTER, true, req -> byIds(req, "satuteGists"));
        server.route("POST", c + "quality/listReference", Style.MLCENTER, true, req -> byIds(req, "references"));
        server.route("GET", c + "{type}/checkFilterCondition", Style.MLCENTER, true, this::checkFilter);
        server.route("POST", c + "{type}/pageCheckList", Style.MLCENTER, true, this::pageCheckList);
        server.route("POST", c + "{type}/createCheckList", Style.MLCENTER, true, this::createCheckList);
        server.route("GET", c + "{type}/checkListDetail/{id}", Style.MLCENTER, true, this::checkDetail);
        server.route("PUT", c + "{type}/updateCheckList/{id}", Style.MLCENTER, true, this::updateCheckList);
        server.route("PUT", c + "{type}/batchDeleteCheckList", Style.MLCENTER, true, this::deleteCheckLists);
        for (String by : new String[]{"SecurityGrade", "CheckResult", "ReformStatus", "CheckType"}) {
            server.route("POST", c + "data/{type}/groupCountCheckSubentryBy" + by, Style.MLCENTER, true,
                    req -> groupCount(req, by));
        }
        server.route("POST", c + "data/{type}/groupCountCheckSubentryByDay", Style.MLCENTER, true, this::countByDay);
        server.route("POST", c + "data/{type}/rankOfProjNode", Style.MLCENTER, true, req -> rank(req, "projName"));
        server.route("POST", c + "data/{type}/rankCheckSubentry", Style.MLCENTER, true, req -> rank(req, "checkOptionContent"));

        String r = "reform/";
        server.route("POST", r + "instance/{type}/queryFilter/2", Style.MLCENTER, true, this::reformFilter);
        server.route("POST", r + "instance/{type}/pageForm", Style.MLCENTER, true, this::pageReforms);
        server.route("POST", r + "template/{type}/listReformType", Style.MLCENTER, true, this::reformTypes);
        server.route("POST", r + "instance/{type}/create", Style.MLCENTER, true, this::createReform);
        server.route("GET", r + "instance/{type}/formDetail/{serialNum}", Style.MLCENTER, true, this::reformDetail);
        server.route("POST", r + "instance/{type}/submit", Style.MLCENTER, true, this::submitReform);
        for (String s : new String[]{"reformStatus", "reformForm", "reformDuration", "reformExpireStatus",
                "reformCompleteRate", "reformDistribute"}) {
            server.route("POST", r + "statistic/{type}/" + s, Style.MLCENTER, true, req -> reformStatistic(req, s));
        }

        String p = "rs/praise/";
        server.route("POST", p + "{type}/pagePraise", Style.MLCENTER, true, this::pagePraises);
        server.route("POST", p + "{type}/create", Style.MLCENTER, true, this::createPraise);
        server.route("GET", p + "{type}/detail/{id}", Style.MLCENTER, true, this::praiseDetail);
        server.route("POST", p + "{type}/delete", Style.MLCENTER, true, this::deletePraises);

        String g = "rs/security/grade/";
        server.route("POST", g + "filterCondition", Style.MLCENTER, true, this::gradeFilter);
        server.route("POST", g + "pageGrade", Style.MLCENTER, true, this::pageGrades);
        server.route("GET", g + "getNewestGradeSheetTemp/{type}", Style.MLCENTER, true, this::newestSheet);
        server.route("GET", g + "getGradeSheetTemp", Style.MLCENTER, true, this::newestSheet);
        server.route("GET", g + "getGradeSheetTempById/{tempId}", Style.MLCENTER, true, this::sheetById);
        server.route("POST", g + "getSubentrySheetTemp", Style.MLCENTER, true, this::subentrySheets);
        server.route("POST", g + "create", Style.MLCENTER, true, this::createGrade);
        server.route("GET", g + "detail/{id}", Style.MLCENTER, true, this::gradeDetail);
        server.route("POST", g + "delete", Style.MLCENTER, true, this::deleteGrades);
    }

    // ---- helpers ----

    private static String type(Req req) throws ApiError {
        String t = req.pathVars.get("type");
        if (!"security".equals(t) && !"quality".equals(t)) {
            throw new ApiError(400, "不支持的检查类型: " + t);
        }
        return t;
    }

    private synchronized String newId(String prefix) {
        return prefix + (nextId++);
    }

    private JsonElement lib(Req req, String key) throws ApiError {
        return library.getAsJsonObject(type(req)).get(key);
    }

    private static List<String> idList(Req req) throws ApiError {
        List<String> ids = new ArrayList<>();
        JsonElement body = req.body;
        if (body != null && body.isJsonObject() && body.getAsJsonObject().has("ids")) {
            body = body.getAsJsonObject().get("ids");
        }
        if (body == null || !body.isJsonArray()) {
            throw new ApiError(400, "请求参数错误");
        }
        for (JsonElement e : body.getAsJsonArray()) {
            ids.add(e.getAsString());
        }
        return ids;
    }

    /** Body {ids}: the library entries of that kind whose id is listed. */
    private Object byIds(Req req, String kind) throws ApiError {
        List<String> ids = idList(req);
        JsonArray out = new JsonArray();
        String section = kind.equals("satuteGists") ? "security" : "quality";
        for (JsonElement e : library.getAsJsonObject(section).getAsJsonArray(kind)) {
            if (ids.contains(e.getAsJsonObject().get("id").getAsString())) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject user(Req req, Store store) {
        JsonObject u = new JsonObject();
        u.addProperty("userName", req.session.username);
        u.addProperty("realName", store.realName(req.session.username));
        return u;
    }

    private String projName(int epid, JsonElement ppid) {
        if (ppid == null || ppid.isJsonNull()) {
            return "";
        }
        for (Store.OrgNode n : store.orgNodes(epid)) {
            if (n.type == 1 && n.info != null && n.info.has("ppid") && n.info.get("ppid").getAsInt() == ppid.getAsInt()) {
                return n.orgName;
            }
        }
        return "";
    }

    private static String str(JsonObject o, String name) {
        return o == null ? null : AuthApi.string(o, name);
    }

    private static <T> List<T> page(List<T> all, int current, int size) {
        if (size <= 0) {
            return all;
        }
        int from = Math.max(0, (current - 1) * size);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int intOf(JsonObject o, String name, int dflt) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? dflt : e.getAsInt();
    }

    private synchronized List<JsonObject> list(Map<String, List<JsonObject>> m, String type) {
        return m.computeIfAbsent(type, k -> new ArrayList<>());
    }

    private JsonObject find(List<JsonObject> list, String key, String id) throws ApiError {
        synchronized (this) {
            for (JsonObject o : list) {
                if (id.equals(str(o, key))) {
                    return o;
                }
            }
        }
        throw new ApiError(404, "记录不存在或已删除");
    }

    // ---- check lists ----

    private Object libStatus(Req req) {
        JsonObject o = new JsonObject();
        o.addProperty("lastUpdateTime", "2026-01-01 00:00:00");
        o.addProperty("count", library.getAsJsonObject("security").getAsJsonArray("checkItems").size());
        return o;
    }

    private Object checkFilter(Req req) throws ApiError {
        String type = type(req);
        JsonObject o = new JsonObject();
        o.add("checkTypeCondition", library.getAsJsonObject(type).get("checkTypes"));
        o.add("deptProjCondition", new JsonArray());
        JsonArray examiners = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject c : snapshot(list(checks, type))) {
            JsonObject ex = c.getAsJsonObject("examiner");
            if (!seen.contains(str(ex, "userName"))) {
                seen.add(str(ex, "userName"));
                JsonObject e = ex.deepCopy();
                e.addProperty("sourceType", 0);
                examiners.add(e);
            }
        }
        o.add("examinerCondition", examiners);
        return o;
    }

    private synchronized List<JsonObject> snapshot(List<JsonObject> list) {
        return new ArrayList<>(list);
    }

    /** Result of a check list: 1 (unqualified) when any item failed, else 0 (qualified). */
    private static int checkResult(JsonObject check) {
        for (JsonElement e : check.getAsJsonArray("checkItems")) {
            if (intOf(e.getAsJsonObject(), "checkResult", 0) != 0) {
                return 1;
            }
        }
        return 0;
    }

    private Object pageCheckList(Req req) throws ApiError {
        String type = type(req);
        JsonObject p = req.bodyObject();
        String name = str(p, "nameSearch");
        String examiner = str(p, "examiner");
        Integer result = p.has("checkResult") && !p.get("checkResult").isJsonNull() ? p.get("checkResult").getAsInt() : null;
        Integer checkType = p.has("checkType") && !p.get("checkType").isJsonNull() ? p.get("checkType").getAsInt() : null;
        Integer ppid = p.has("ppid") && !p.get("ppid").isJsonNull() ? p.get("ppid").getAsInt() : null;
        Long from = NoticeApi.longOf(p, "checkStartDate");
        Long to = NoticeApi.longOf(p, "checkEndDate");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject c : snapshot(list(checks, type))) {
            if (name != null && !name.isEmpty() && !str(c, "name").contains(name)) {
                continue;
            }
            if (examiner != null && !examiner.isEmpty() && !examiner.equals(str(c.getAsJsonObject("examiner"), "userName"))) {
                continue;
            }
            if (result != null && result != checkResult(c)) {
                continue;
            }
            if (checkType != null && checkType != intOf(c.getAsJsonObject("checkType"), "value", -1)) {
                continue;
            }
            if (ppid != null && ppid != intOf(c, "ppid", -1)) {
                continue;
            }
            long date = c.get("checkDate").getAsLong();
            if ((from != null && date < from) || (to != null && date > to)) {
                continue;
            }
            JsonObject first = c.getAsJsonArray("checkItems").size() > 0
                    ? c.getAsJsonArray("checkItems").get(0).getAsJsonObject() : new JsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", str(c, "id"));
            row.put("name", str(c, "name"));
            row.put("serialNum", str(c, "serialNum"));
            row.put("checkDate", date);
            row.put("examiner", c.get("examiner"));
            row.put("checkResult", checkResult(c));
            row.put("checkDesc", str(first, "checkDesc"));
            row.put("checkOptionContent", str(first, "checkOptionContent"));
            // its own reform's state as the reform list words it (1 待整改, 2 整改中, 3 已整改); none yet: 待整改
            JsonObject reform = reformOfCheck(type, c);
            String state = reform == null ? "" : status(reform);
            int value = state.equals("passed") ? 3 : state.equals("backed") || state.equals("canceled") ? 2 : 1;
            row.put("reformStatus", value == 3 ? "已整改" : value == 2 ? "整改中" : "待整改");
            row.put("reformStatusValue", value);
            row.put("reformDate", reform == null ? null : reform.get("reformDeadline"));
            JsonObject grade = first.has("securityGrade") && first.get("securityGrade").isJsonObject()
                    ? first.getAsJsonObject("securityGrade") : null;
            row.put("securityGradeName", grade == null ? null : str(grade, "name"));
            row.put("pictureUuid", null);
            row.put("hasReformForm", intOf(c, "hasReformForm", 0));
            row.put("checkTypeName", str(c.getAsJsonObject("checkType"), "name"));
            rows.add(row);
        }
        JsonObject page = p.getAsJsonObject("basicPage");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("totalCount", rows.size());
        out.put("result", page(rows, intOf(page, "currentPage", 1), intOf(page, "pageSize", 0)));
        return out;
    }

    /** The reform started from the check (its serialNum is the check's link to it), or null. */
    private JsonObject reformOfCheck(String type, JsonObject check) {
        for (JsonObject f : snapshot(list(reforms, type))) {
            if (str(f, "serialNum").equals(str(check, "serialNum"))) {
                return f;
            }
        }
        return null;
    }

    private JsonObject checkTypeOf(String type, JsonElement value) throws ApiError {
        if (value == null || value.isJsonNull()) {
            throw new ApiError(400, "请选择检查类型");
        }
        for (JsonElement e : library.getAsJsonObject(type).getAsJsonArray("checkTypes")) {
            if (e.getAsJsonObject().get("value").getAsInt() == value.getAsInt()) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(400, "检查类型不存在");
    }

    /** Items as sent (securityGrade value) -> items as returned (securityGrade {name, value}). */
    private JsonArray items(String type, JsonObject body) throws ApiError {
        JsonArray in = body.getAsJsonArray("checkItems");
        if (in == null || in.size() == 0) {
            throw new ApiError(400, "请添加检查项");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.remove("attachmentInfos");
            JsonElement g = item.get("securityGrade");
            if (g != null && g.isJsonPrimitive()) {
                JsonObject grade = new JsonObject();
                grade.addProperty("value", g.getAsInt());
                grade.addProperty("name", GRADE_NAMES[Math.max(0, Math.min(GRADE_NAMES.length - 1, g.getAsInt()))]);
                item.add("securityGrade", grade);
            }
            if (str(item, "itemId") == null) {
                item.addProperty("itemId", newId("item-"));
            }
            if (!item.has("checkAttachments") || item.get("checkAttachments").isJsonNull()) {
                item.add("checkAttachments", new JsonArray());
            }
            out.add(item);
        }
        return out;
    }

    private static final String[] GRADE_NAMES = {"", "一般", "较大", "重大"};

    private Object createCheckList(Req req) throws ApiError {
        String type = type(req);
        JsonObject b = req.bodyObject();
        int epid = OrgApi.epid(req);
        JsonObject c = new JsonObject();
        String id = newId(type + "-check-");
        c.addProperty("id", id);
        c.add("checkType", checkTypeOf(type, b.get("checkType")));
        c.add("ppid", b.get("ppid"));
        c.addProperty("projName", projName(epid, b.get("ppid")));
        c.add("deptId", b.get("deptId"));
        c.addProperty("deptName", "");
        c.add("examiner", user(req, store));
        c.add("checkDepartment", b.get("checkDepartment"));
        c.addProperty("checkDate", b.has("checkDate") && !b.get("checkDate").isJsonNull()
                ? b.get("checkDate").getAsLong() : System.currentTimeMillis());
        c.addProperty("bindType", intOf(b, "bindType", 0));
        c.add("binds", b.has("binds") && !b.get("binds").isJsonNull() ? b.get("binds") : new JsonArray());
        c.add("checkItems", items(type, b));
        c.add("projectCategory", library.getAsJsonObject(type).getAsJsonArray("projectCategories").get(0));
        c.addProperty("hasReformForm", 0);
        JsonObject first = c.getAsJsonArray("checkItems").get(0).getAsJsonObject();
        c.addProperty("name", str(first, "checkOptionContent") != null ? str(first, "checkOptionContent")
                : c.getAsJsonObject("checkType").get("name").getAsString());
        c.addProperty("epid", epid);
        synchronized (this) {
            list(checks, type).add(0, c);
        }
        return id;
    }

    private Object checkDetail(Req req) throws ApiError {
        return find(list(checks, type(req)), "id", req.pathVars.get("id"));
    }

    private Object updateCheckList(Req req) throws ApiError {
        String type = type(req);
        JsonObject c = find(list(checks, type), "id", req.pathVars.get("id"));
        JsonObject b = req.bodyObject();
        JsonArray items = items(type, b);
        synchronized (this) {
            if (b.has("checkType") && !b.get("checkType").isJsonNull()) {
                c.add("checkType", checkTypeOf(type, b.get("checkType")));
            }
            if (b.has("checkDepartment")) {
                c.add("checkDepartment", b.get("checkDepartment"));
            }
            c.add("checkItems", items);
        }
        JsonObject o = new JsonObject();
        o.addProperty("resultState", true);
        return o;
    }

    private Object deleteCheckLists(Req req) throws ApiError {
        String type = type(req);
        List<String> ids = idList(req);
        boolean any;
        synchronized (this) {
            any = list(checks, type).removeIf(c -> ids.contains(str(c, "id")));
        }
        if (!any) {
            throw new ApiError(404, "记录不存在或已删除");
        }
        JsonObject o = new JsonObject();
        o.addProperty("resultState", true);
        return o;
    }

    // ---- statistics (counted from the check items of the stored check lists) ----

    private List<JsonObject> statItems(Req req) throws ApiError {
        JsonObject p = req.bodyObject();
        if (p.has("commonParam")) {
            p = p.getAsJsonObject("commonParam");
        }
        long from = p.has("startDate") ? p.get("startDate").getAsLong() : 0;
        long to = p.has("endDate") && p.get("endDate").getAsLong() > 0 ? p.get("endDate").getAsLong() : Long.MAX_VALUE;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : snapshot(list(checks, type(req)))) {
            long d = c.get("checkDate").getAsLong();
            if (d < from || d > to) {
                continue;
            }
            for (JsonElement e : c.getAsJsonArray("checkItems")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("checkDate", d);
                item.addProperty("projName", str(c, "projName"));
                item.addProperty("checkTypeName", str(c.getAsJsonObject("checkType"), "name"));
                item.addProperty("reformed", intOf(c, "hasReformForm", 0));
                out.add(item);
            }
        }
        return out;
    }

    private static List<Map<String, Object>> groups(Map<String, Integer> counts) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("groupKey", e.getKey());
            g.put("count", e.getValue());
            list.add(g);
        }
        return list;
    }

    private Object groupCount(Req req, String by) throws ApiError {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject item : statItems(req)) {
            String key;
            switch (by) {
                case "SecurityGrade":
                    key = item.has("securityGrade") && item.get("securityGrade").isJsonObject()
                            ? str(item.getAsJsonObject("securityGrade"), "value") : null;
                    break;
                case "CheckResult":
                    key = String.valueOf(intOf(item, "checkResult", 0));
                    break;
                case "ReformStatus":
                    key = String.valueOf(intOf(item, "reformed", 0));
                    break;
                default:
                    key = str(item, "checkTypeName");
            }
            if (key != null) {
                counts.merge(key, 1, Integer::sum);
            }
        }
        return groups(counts);
    }

    private Object countByDay(Req req) throws ApiError {
        Map<Long, int[]> days = new LinkedHashMap<>();
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        for (JsonObject item : statItems(req)) {
            cal.setTimeInMillis(item.get("checkDate").getAsLong());
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            int[] n = days.computeIfAbsent(cal.getTimeInMillis(), k -> new int[3]);
            n[0]++;
            n[intOf(item, "checkResult", 0) != 0 ? 2 : 1]++;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Long, int[]> e : days.entrySet()) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("day", e.getKey());
            d.put("allCount", e.getValue()[0]);
            d.put("qualifiedCount", e.getValue()[1]);
            d.put("unqualifiedCount", e.getValue()[2]);
            list.add(d);
        }
        return list;
    }

    /** Unqualified items counted by the given field, largest first. */
    private Object rank(Req req, String field) throws ApiError {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject item : statItems(req)) {
            if (intOf(item, "checkResult", 0) != 0 && str(item, field) != null) {
                counts.merge(str(item, field), 1, Integer::sum);
            }
        }
        List<Map<String, Object>> list = groups(counts);
        list.sort((a, b) -> (Integer) b.get("count") - (Integer) a.get("count"));
        return list;
    }

    private Object reformStatistic(Req req, String what) throws ApiError {
        String type = type(req);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject f : snapshot(list(reforms, type))) {
            String key;
            switch (what) {
                case "reformStatus":
                    key = str(f, "processStatus");
                    break;
                case "reformForm":
                    key = String.valueOf(intOf(f, "reformItem", 0));
                    break;
                case "reformExpireStatus":
                    key = !f.get("reformDeadline").isJsonNull() && f.get("reformDeadline").getAsLong() < System.currentTimeMillis() ? "1" : "0";
                    break;
                case "reformDistribute":
                    key = String.valueOf(f.get("createTime").getAsLong());
                    break;
                default:
                    key = str(f, "projName");
            }
            counts.merge(key == null ? "" : key, 1, Integer::sum);
        }
        List<Map<String, Object>> list = groups(counts);
        if (what.equals("reformCompleteRate")) {
            for (Map<String, Object> g : list) {
                g.put("count", 0.0d);
            }
        } else if (what.equals("reformDistribute")) {
            for (Map<String, Object> g : list) {
                g.put("groupKey", Long.parseLong((String) g.get("groupKey")));
            }
        }
        return list;
    }

    // ---- reform forms ----

    private Object reformFilter(Req req) throws ApiError {
        String type = type(req);
        JsonObject o = new JsonObject();
        o.add("checkTypes", library.getAsJsonObject(type).get("checkTypes"));
        o.add("approvalDepts", new JsonArray());
        JsonArray types = new JsonArray();
        for (JsonElement t : library.getAsJsonArray("reformTypes")) {
            types.add(t.getAsJsonObject().get("typeName"));
        }
        o.add("approvalTypes", types);
        return o;
    }

    /**
     * Body {processType (1 started by me, 2 to do, 3 done, 4 copied to me), searchKey, approvalTypeName,
     * checkTypeId, reformStatus (1 待整改: open, 2 整改中: sent back to its start or cancelled, 3 已整改: completed),
     * expireStatus (1 past its deadline), pageParam}.
     */
    private Object pageReforms(Req req) throws ApiError {
        String type = type(req);
        JsonObject p = req.bodyObject();
        int processType = intOf(p, "processType", 1);
        String key = str(p, "searchKey");
        String typeName = str(p, "approvalTypeName");
        int checkType = intOf(p, "checkTypeId", -1);
        int reformStatus = intOf(p, "reformStatus", -1);
        int expireStatus = intOf(p, "expireStatus", -1);
        String me = req.session.username;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject f : snapshot(list(reforms, type))) {
            boolean mine = me.equals(str(f.getAsJsonObject("creatorInfo"), "userName"));
            String status = status(f);
            boolean keep = processType == 1 ? mine
                    : processType == 2 ? waitsFor(f, me)
                    : processType == 3 ? contains(f.getAsJsonArray("handled"), me)
                    : contains(f.getAsJsonArray("copied"), me);
            if (!keep || (key != null && !key.isEmpty() && !str(f, "name").contains(key))) {
                continue;
            }
            JsonObject check = f.getAsJsonObject("checkDetail");
            boolean expired = f.has("reformDeadline") && !f.get("reformDeadline").isJsonNull()
                    && f.get("reformDeadline").getAsLong() < System.currentTimeMillis();
            if ((typeName != null && !typeName.isEmpty() && !typeName.equals(str(f, "approvalTypeName")))
                    || (checkType != -1 && (check == null || checkType != intOf(check.getAsJsonObject("checkType"), "value", -1)))
                    || (reformStatus != -1 && reformStatus != (status.equals("in-progress") ? 1 : status.equals("passed") ? 3 : 2))
                    || (expireStatus != -1 && expireStatus != (expired ? 1 : 0))) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", str(f, "name"));
            row.put("serialNum", str(f, "serialNum"));
            row.put("creator", f.get("creatorInfo"));
            row.put("reformType", str(f, "approvalTypeName"));
            row.put("reformForm", intOf(f, "reformItem", 0));
            // the list shows passed as 已整改, backed and canceled as 整改中, any other as 待整改
            row.put("reformStatus", status.equals("in-progress") ? "APPROVING" : status);
            JsonArray items = check == null ? new JsonArray() : check.getAsJsonArray("checkItems");
            row.put("checkDesc", items.size() > 0 ? str(items.get(0).getAsJsonObject(), "checkDesc") : null);
            List<String> options = new ArrayList<>();
            for (JsonElement e : items) {
                options.add(str(e.getAsJsonObject(), "checkOptionContent"));
            }
            row.put("checkOptions", options);
            row.put("checkDate", check == null ? null : check.get("checkDate"));
            row.put("pictureUuid", null);
            row.put("reformDate", f.get("createTime"));
            row.put("reformExpireDate", f.get("reformDeadline"));
            row.put("securityGradeName", null);
            rows.add(row);
        }
        JsonObject page = p.getAsJsonObject("pageParam");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("content", page(rows, intOf(page, "page", 1), intOf(page, "size", 0)));
        return out;
    }

    private static boolean contains(JsonArray a, String s) {
        if (a == null) {
            return false;
        }
        for (JsonElement e : a) {
            if (s.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private Object reformTypes(Req req) throws ApiError {
        type(req);
        JsonObject p = req.body != null && req.body.isJsonObject() ? req.body.getAsJsonObject() : new JsonObject();
        String key = str(p, "searchKey");
        JsonArray out = new JsonArray();
        for (JsonElement t : library.getAsJsonArray("reformTypes")) {
            if (key == null || key.isEmpty() || str(t.getAsJsonObject(), "typeName").contains(key)) {
                out.add(t);
            }
        }
        return out;
    }

    private Object createReform(Req req) throws ApiError {
        String type = type(req);
        JsonObject b = req.bodyObject();
        int epid = OrgApi.epid(req);
        String checkId = str(b, "checkFormId");
        JsonObject check = checkId == null ? null : find(list(checks, type), "id", checkId);
        String typeName = null;
        String typeId = null;
        for (JsonElement t : library.getAsJsonArray("reformTypes")) {
            if (t.getAsJsonObject().get("typeId").getAsString().equals(str(b, "procTmplId"))
                    || t.getAsJsonObject().get("typeId").getAsString().equals(str(b, "formTmplId"))
                    || t.getAsJsonObject().get("typeId").getAsString().equals(str(b, "authEntityId"))) {
                typeName = str(t.getAsJsonObject(), "typeName");
                typeId = str(t.getAsJsonObject(), "typeId");
            }
        }
        if (typeName == null) {
            throw new ApiError(400, "请选择整改流程");
        }
        JsonObject f = new JsonObject();
        String serial = String.format("ZG-%s-%04d", type, list(reforms, type).size() + 1);
        f.addProperty("formTaskId", newId("task-"));
        f.addProperty("formId", newId("form-"));
        f.addProperty("serialNum", serial);
        f.addProperty("name", str(b, "name") != null ? str(b, "name") : typeName);
        f.addProperty("projName", projName(epid, b.get("ppid")));
        f.addProperty("createTime", System.currentTimeMillis());
        f.addProperty("approvalTypeId", str(b, "procTmplId"));
        f.addProperty("approvalTypeName", typeName);
        f.addProperty("processStatus", "APPROVING");
        f.add("creatorInfo", user(req, store));
        if (check != null) {
            f.add("checkDetail", check);
        }
        f.add("componentJsons", new JsonArray());
        f.add("componentJsonsForApp", new JsonArray());
        f.add("comments", new JsonArray());
        f.addProperty("deptName", "");
        f.add("deptId", b.get("deptId"));
        f.add("formTemplId", b.get("formTmplId"));
        f.add("ppid", b.get("ppid"));
        f.addProperty("reformItem", intOf(b, "reformItem", 0));
        // no deadline sent (整改期限 left at 不限): none stored
        f.addProperty("reformDeadline", str(b, "deadline") == null ? null : Long.valueOf(str(b, "deadline")));
        f.add("reformComment", b.get("comment"));
        f.add("approvalRoles", new JsonArray());
        f.add("handled", new JsonArray());
        f.add("copied", new JsonArray());
        startFlow(f, typeId, b.get("nodeUsers"));
        synchronized (this) {
            list(reforms, type).add(0, f);
            if (check != null) {
                check.addProperty("hasReformForm", 1);
                check.addProperty("serialNum", serial);   // the check's link to its reform
            }
        }
        return serial;
    }

    private Object reformDetail(Req req) throws ApiError {
        JsonObject f = find(list(reforms, type(req)), "serialNum", req.pathVars.get("serialNum")).deepCopy();
        // the reader's roles on the form (1 its starter, 2 a handler it waits for, 3 else copied to them
        // or having handled it) and its status, as the detail's operations read them
        String me = req.session.username;
        JsonArray roles = new JsonArray();
        if (me.equals(str(f.getAsJsonObject("creatorInfo"), "userName"))) {
            roles.add(1);
        }
        if (waitsFor(f, me)) {
            roles.add(2);
        } else if (contains(f.getAsJsonArray("copied"), me) || contains(f.getAsJsonArray("handled"), me)) {
            roles.add(3);
        }
        f.add("approvalRoles", roles);
        f.addProperty("processStatus", status(f));
        for (String inner : new String[]{"handlers", "handled", "copied", "nodes", "current"}) {
            f.remove(inner);
        }
        return f;
    }

    /**
     * Body {serialNum, message, deadline, comment (the remark), ...}: the handler passes the reform's
     * node (after the last node it is completed); at the start node (sent back or cancelled) its
     * starter submits it again, with the deadline and remark he may change there.
     */
    private Object submitReform(Req req) throws ApiError {
        String type = type(req);
        JsonObject b = req.bodyObject();
        String serial = str(b, "serialNum");
        JsonObject f = find(list(reforms, type), "serialNum", serial == null ? "" : serial);
        String me = req.session.username;
        synchronized (this) {
            int current = intOf(f, "current", 1);
            if (current == 0 && me.equals(str(f.getAsJsonObject("creatorInfo"), "userName"))) {
                comment(req, f, 1, b);
                if (str(b, "deadline") != null) {
                    f.addProperty("reformDeadline", Long.valueOf(str(b, "deadline")));
                }
                if (str(b, "comment") != null) {
                    f.add("reformComment", b.get("comment"));
                }
                moveTo(f, 1, "APPROVING");
                return true;
            }
            if (!waitsFor(f, me)) {
                throw new ApiError(403, "当前用户不是处理人");
            }
            comment(req, f, 5, b);
            addHandled(f, me);
            if (current + 1 < f.getAsJsonArray("nodes").size()) {
                moveTo(f, current + 1, "APPROVING");
            } else {
                f.addProperty("processStatus", "COMPLETED");
                f.addProperty("endTime", System.currentTimeMillis());
                f.addProperty("currentFlowNodeName", "已完成");
            }
        }
        return true;
    }

    // ---- approval operations on a reform (the LBprocess calls of its detail, see ProcessApi) ----

    /** The reform a call names by its formTaskId, else its serialNum (in the body or the path), or null. */
    JsonObject reformOf(Req req) {
        JsonObject b = req.body != null && req.body.isJsonObject() ? req.body.getAsJsonObject() : new JsonObject();
        String task = str(b, "formTaskId");
        String serial = str(b, "serialNum") != null ? str(b, "serialNum")
                : req.pathVars.get("serialNum") != null ? req.pathVars.get("serialNum") : req.query("serialNum");
        for (String type : new String[]{"security", "quality"}) {
            for (JsonObject f : snapshot(list(reforms, type))) {
                if (task != null ? task.equals(str(f, "formTaskId")) : serial != null && serial.equals(str(f, "serialNum"))) {
                    return f;
                }
            }
        }
        return null;
    }

    private JsonObject reform(Req req) throws ApiError {
        JsonObject f = reformOf(req);
        if (f == null) {
            throw new ApiError(404, "记录不存在或已删除");
        }
        return f;
    }

    /** Body {formTaskId, flowNodeId, message}: the handler sends it back to an earlier node (to its start: to its starter). */
    Object backReform(Req req) throws ApiError {
        JsonObject f = reform(req);
        JsonObject b = req.bodyObject();
        synchronized (this) {
            if (!"APPROVING".equals(str(f, "processStatus")) || !waitsFor(f, req.session.username)) {
                throw new ApiError(403, "当前用户不是处理人");
            }
            JsonArray nodes = f.getAsJsonArray("nodes");
            int to = -1;
            for (int i = 0; i < intOf(f, "current", 1); i++) {
                to = str(nodes.get(i).getAsJsonObject(), "id").equals(str(b, "flowNodeId")) ? i : to;
            }
            if (to < 0) {
                throw new ApiError(400, "只能退回到之前的节点");
            }
            comment(req, f, 6, b).add("nextFlowNodeName", nodes.get(to).getAsJsonObject().get("name"));
            addHandled(f, req.session.username);
            moveTo(f, to, to == 0 ? "BACKED" : "APPROVING");
        }
        return null;
    }

    /** Body {serialNum, message}: its starter cancels an open reform, which goes back to the start node. */
    Object cancelReform(Req req) throws ApiError {
        JsonObject f = reform(req);
        synchronized (this) {
            if (!req.session.username.equals(str(f.getAsJsonObject("creatorInfo"), "userName"))) {
                throw new ApiError(403, "只有发起人可以撤销");
            }
            if (!"APPROVING".equals(str(f, "processStatus"))) {
                throw new ApiError(400, "流程已结束，不能撤销");
            }
            comment(req, f, 4, req.bodyObject());
            moveTo(f, 0, "CANCELED");
        }
        return null;
    }

    /** Body {formTaskId, message}. */
    Object commentReform(Req req) throws ApiError {
        JsonObject f = reform(req);
        JsonObject b = req.bodyObject();
        if (str(b, "message") == null || str(b, "message").trim().isEmpty()) {
            throw new ApiError(400, "评论内容不能为空");
        }
        synchronized (this) {
            comment(req, f, 8, b);
        }
        return null;
    }

    /** Body {formTaskId, copyToUsers, message} -> the users no longer in the enterprise. */
    Object copyReform(Req req) throws ApiError {
        JsonObject f = reform(req);
        JsonObject b = req.bodyObject();
        List<String> users = ProcessApi.strings(b.get("copyToUsers"));
        if (users.isEmpty()) {
            throw new ApiError(400, "请选择抄送人");
        }
        List<String> members = store.usernames(OrgApi.epid(req));
        List<String> leave = new ArrayList<>();
        synchronized (this) {
            JsonArray receivers = new JsonArray();
            for (String u : users) {
                if (!members.contains(u)) {
                    leave.add(u);
                } else if (!contains(f.getAsJsonArray("copied"), u)) {
                    f.getAsJsonArray("copied").add(u);
                    receivers.add(person(u));
                }
            }
            comment(req, f, 7, b).add("nextReceivers", receivers);
        }
        return leave;
    }

    /** Body {formTaskId, serialNum, fromUser, toUser, message}: the handler hands his node to another member. */
    Object transferReform(Req req) throws ApiError {
        JsonObject f = reform(req);
        JsonObject b = req.bodyObject();
        String to = str(b, "toUser");
        if (to == null || !store.usernames(OrgApi.epid(req)).contains(to)) {
            throw new ApiError(400, "转交人不在本企业");
        }
        synchronized (this) {
            if (!"APPROVING".equals(str(f, "processStatus")) || !waitsFor(f, req.session.username)) {
                throw new ApiError(403, "当前用户不是处理人");
            }
            JsonObject c = comment(req, f, 10, b);
            c.add("transferFromUser", user(req, store));
            c.add("transferToUser", person(to));
            addHandled(f, req.session.username);
            JsonArray handlers = new JsonArray();
            handlers.add(to);
            f.getAsJsonArray("nodes").get(intOf(f, "current", 1)).getAsJsonObject().add("users", handlers);
            f.add("handlers", handlers.deepCopy());
        }
        return null;
    }

    /** Its starter deletes a reform that is at its start node (sent back or cancelled); its check may start one again. */
    Object deleteReform(Req req) throws ApiError {
        JsonObject f = reform(req);
        synchronized (this) {
            if (!req.session.username.equals(str(f.getAsJsonObject("creatorInfo"), "userName"))) {
                throw new ApiError(403, "只有发起人可以删除");
            }
            if (intOf(f, "current", 1) != 0) {
                throw new ApiError(400, "流程进行中，不能删除");
            }
            for (List<JsonObject> list : reforms.values()) {
                list.removeIf(r -> r == f);
            }
            JsonObject check = f.getAsJsonObject("checkDetail");
            if (check != null) {
                check.addProperty("hasReformForm", 0);
                check.remove("serialNum");
            }
        }
        return null;
    }

    /** The nodes of the reform's flow, for its chart (ProcessApi). */
    List<ProcessApi.Node> reformFlow(Req req) throws ApiError {
        JsonObject f = reform(req);
        List<ProcessApi.Node> flow = new ArrayList<>();
        synchronized (this) {
            for (JsonElement e : f.getAsJsonArray("nodes")) {
                ProcessApi.Node n = new ProcessApi.Node();
                n.id = str(e.getAsJsonObject(), "id");
                n.name = str(e.getAsJsonObject(), "name");
                n.users = ProcessApi.strings(e.getAsJsonObject().get("users"));
                flow.add(n);
            }
        }
        return flow;
    }

    /** How many nodes of the reform's flow are passed: those before its current one, or all once it is completed. */
    synchronized int reformPassed(Req req) throws ApiError {
        JsonObject f = reform(req);
        return "COMPLETED".equals(str(f, "processStatus")) ? f.getAsJsonArray("nodes").size() : intOf(f, "current", 1);
    }

    /**
     * The reform's flow, from the nodes of its template (the start node its starter's, a node whose
     * users were chosen at the start theirs), at the node after the start.
     */
    private void startFlow(JsonObject f, String typeId, JsonElement nodeUsers) {
        JsonArray nodes = flows.get(typeId).deepCopy();
        JsonArray starter = new JsonArray();
        starter.add(str(f.getAsJsonObject("creatorInfo"), "userName"));
        nodes.get(0).getAsJsonObject().add("users", starter);
        for (JsonElement chosen : nodeUsers != null && nodeUsers.isJsonArray() ? nodeUsers.getAsJsonArray() : new JsonArray()) {
            for (JsonElement n : nodes) {
                if (str(n.getAsJsonObject(), "id").equals(str(chosen.getAsJsonObject(), "approvalNodeId"))) {
                    n.getAsJsonObject().add("users", chosen.getAsJsonObject().get("approvalUsers"));
                }
            }
        }
        f.add("nodes", nodes);
        moveTo(f, 1, "APPROVING");
    }

    /** The reform waits at node i (its users handle it) in that status (APPROVING, BACKED or CANCELED). */
    private static void moveTo(JsonObject f, int i, String status) {
        JsonObject node = f.getAsJsonArray("nodes").get(i).getAsJsonObject();
        f.addProperty("current", i);
        f.add("currentFlowNodeId", node.get("id"));
        f.add("currentFlowNodeName", node.get("name"));
        f.add("handlers", node.getAsJsonArray("users").deepCopy());
        f.addProperty("startFlowNode", i == 0);
        f.addProperty("processStatus", status);
    }

    /** The reform waits for the user: in progress at a node of his, or sent back to its start (its starter's). */
    private static boolean waitsFor(JsonObject f, String username) {
        String status = str(f, "processStatus");
        return ("APPROVING".equals(status) || "BACKED".equals(status)) && contains(f.getAsJsonArray("handlers"), username);
    }

    /** Its status as the app reads it: in-progress, backed (to its start), canceled or passed. */
    private static String status(JsonObject f) {
        String status = str(f, "processStatus");
        return "BACKED".equals(status) ? "backed" : "CANCELED".equals(status) ? "canceled"
                : "COMPLETED".equals(status) ? "passed" : "in-progress";
    }

    /** Adds the user's step (operationType 1 start again, 4 cancel, 5 pass, 6 back, 7 copy, 8 comment, 10 transfer) at its node to the history. */
    private JsonObject comment(Req req, JsonObject f, int operationType, JsonObject b) {
        JsonObject comment = new JsonObject();
        comment.add("attachments", b.has("attachments") && !b.get("attachments").isJsonNull() ? b.get("attachments") : new JsonArray());
        comment.add("commentMsg", b.get("message"));
        comment.addProperty("commentTime", System.currentTimeMillis());
        comment.add("commentator", user(req, store));
        comment.addProperty("flowNodeId", str(f, "currentFlowNodeId"));
        comment.addProperty("flowNodeName", str(f, "currentFlowNodeName"));
        comment.addProperty("operationType", operationType);
        f.getAsJsonArray("comments").add(comment);
        return comment;
    }

    private static void addHandled(JsonObject f, String username) {
        if (!contains(f.getAsJsonArray("handled"), username)) {
            f.getAsJsonArray("handled").add(username);
        }
    }

    private JsonObject person(String username) {
        JsonObject u = new JsonObject();
        u.addProperty("userName", username);
        u.addProperty("realName", store.realName(username));
        return u;
    }

    // ---- praises ----

    private Object pagePraises(Req req) throws ApiError {
        String type = type(req);
        JsonObject p = req.bodyObject();
        String key = str(p, "searchKey");
        Long from = NoticeApi.longOf(p, "startDate");
        Long to = NoticeApi.longOf(p, "endDate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject pr : snapshot(list(praises, type))) {
            long d = pr.get("createDate").getAsLong();
            if ((key != null && !key.isEmpty() && !str(pr, "theme").contains(key))
                    || (from != null && d < from) || (to != null && d > to)) {
                continue;
            }
            JsonObject row = pr.deepCopy();
            JsonArray names = new JsonArray();
            for (JsonElement u : pr.getAsJsonArray("praisedUsers")) {
                JsonObject n = new JsonObject();
                n.add("userName", u.getAsJsonObject().get("userName"));
                n.add("realName", u.getAsJsonObject().get("realName"));
                names.add(n);
            }
            row.add("praisedUsers", names);
            row.remove("content");
            rows.add(row);
        }
        JsonObject page = p.getAsJsonObject("basicPage");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("totalCount", rows.size());
        out.put("result", page(rows, intOf(page, "currentPage", 1), intOf(page, "pageSize", 0)));
        return out;
    }

    private Object createPraise(Req req) throws ApiError {
        String type = type(req);
        JsonObject b = req.bodyObject();
        String theme = str(b, "theme");
        if (theme == null || theme.trim().isEmpty()) {
            throw new ApiError(400, "请输入主题");
        }
        JsonObject pr = new JsonObject();
        String id = newId(type + "-praise-");
        pr.addProperty("id", id);
        pr.addProperty("theme", theme);
        pr.add("creator", user(req, store));
        pr.add("praisedOrg", b.get("praisedOrg"));
        JsonArray users = new JsonArray();
        if (b.has("praisedUsers") && b.get("praisedUsers").isJsonArray()) {
            for (JsonElement u : b.getAsJsonArray("praisedUsers")) {
                JsonObject o = new JsonObject();
                o.addProperty("userName", u.getAsString());
                o.addProperty("realName", store.realName(u.getAsString()));
                o.addProperty("sourceType", 0);
                users.add(o);
            }
        }
        pr.add("praisedUsers", users);
        pr.add("notifiers", b.get("notifiers"));
        pr.add("checkPosition", b.get("checkPosition"));
        pr.add("content", b.get("content"));
        pr.add("comment", b.get("comment"));
        pr.addProperty("createDate", System.currentTimeMillis());
        pr.add("attachments", b.has("attachments") && b.get("attachments").isJsonArray() ? b.get("attachments") : new JsonArray());
        synchronized (this) {
            list(praises, type).add(0, pr);
        }
        return id;
    }

    private Object praiseDetail(Req req) throws ApiError {
        return find(list(praises, type(req)), "id", req.pathVars.get("id"));
    }

    private Object deletePraises(Req req) throws ApiError {
        String type = type(req);
        List<String> ids = idList(req);
        String me = req.session.username;
        synchronized (this) {
            for (JsonObject pr : list(praises, type)) {
                if (ids.contains(str(pr, "id")) && !me.equals(str(pr.getAsJsonObject("creator"), "userName"))) {
                    throw new ApiError(403, "只能删除自己创建的评优");
                }
            }
            list(praises, type).removeIf(pr -> ids.contains(str(pr, "id")));
        }
        JsonObject o = new JsonObject();
        o.addProperty("resultState", true);
        return o;
    }

    // ---- safety grades ----

    private Object gradeFilter(Req req) {
        JsonObject o = new JsonObject();
        o.add("deptProjCondition", new JsonArray());
        return o;
    }

    private Object pageGrades(Req req) throws ApiError {
        JsonObject p = req.bodyObject();
        String key = str(p, "searchKey");
        Integer result = p.has("result") && !p.get("result").isJsonNull() ? p.get("result").getAsInt() : null;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : snapshot(grades)) {
            if ((key != null && !key.isEmpty() && !str(g, "theme").contains(key))
                    || (result != null && result != intOf(g, "result", -1))) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String f : new String[]{"id", "creator", "createDate", "theme", "dutyUnit", "totalPoints", "result", "tempId"}) {
                row.add(f, g.get(f));
            }
            rows.add(row);
        }
        JsonObject page = p.getAsJsonObject("basicPage");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("result", page(rows, intOf(page, "currentPage", 1), intOf(page, "pageSize", 0)));
        out.put("totalCount", rows.size());
        return out;
    }

    private Object newestSheet(Req req) {
        return library.getAsJsonObject("gradeSheet");
    }

    private Object sheetById(Req req) throws ApiError {
        JsonObject sheet = library.getAsJsonObject("gradeSheet");
        if (!req.pathVars.get("tempId").equals(str(sheet, "id"))) {
            throw new ApiError(404, "评分表模板不存在");
        }
        return sheet;
    }

    private Object subentrySheets(Req req) throws ApiError {
        List<String> ids = idList(req);
        JsonArray out = new JsonArray();
        for (JsonElement c : library.getAsJsonObject("gradeSheet").getAsJsonArray("sheetClassTemps")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("subentrySheetTemps")) {
                if (ids.contains(str(s.getAsJsonObject(), "id"))) {
                    out.add(s);
                }
            }
        }
        return out;
    }

    private Object createGrade(Req req) throws ApiError {
        JsonObject b = req.bodyObject();
        if (str(b, "theme") == null || str(b, "theme").trim().isEmpty()) {
            throw new ApiError(400, "请输入评分主题");
        }
        int epid = OrgApi.epid(req);
        JsonObject g = b.deepCopy();
        String id = newId("grade-");
        g.addProperty("id", id);
        g.add("creator", user(req, store));
        g.addProperty("createDate", System.currentTimeMillis());
        g.addProperty("deptName", "");
        g.addProperty("projName", projName(epid, b.get("ppid")));
        synchronized (this) {
            grades.add(0, g);
        }
        return id;
    }

    private Object gradeDetail(Req req) throws ApiError {
        return find(grades, "id", req.pathVars.get("id"));
    }

    private Object deleteGrades(Req req) throws ApiError {
        List<String> ids = idList(req);
        synchronized (this) {
            grades.removeIf(g -> ids.contains(str(g, "id")));
        }
        JsonObject o = new JsonObject();
        o.addProperty("resultState", true);
        return o;
    }

    /** The check library and templates this server offers (created at start, never changed). */
    private static final String LIBRARY = "{"
            + "\"security\":{"
            + "\"projectCategories\":[{\"id\":\"pc-s1\",\"name\":\"房屋建筑工程\",\"status\":1},{\"id\":\"pc-s2\",\"name\":\"市政工程\",\"status\":1}],"
            + "\"checkTypes\":[{\"value\":1,\"name\":\"日常检查\"},{\"value\":2,\"name\":\"专项检查\"}],"
            + "\"checkItems\":[{\"id\":\"si-1\",\"content\":\"安全管理\",\"checkSubentries\":[{\"id\":\"ss-1\",\"content\":\"安全生产责任制\","
            + "\"hiddenDangerPoints\":[{\"id\":\"hd-1\",\"content\":\"未建立安全生产责任制\",\"reformDemand\":\"建立并落实安全生产责任制\"}]}]},"
            + "{\"id\":\"si-2\",\"content\":\"脚手架\",\"checkSubentries\":[{\"id\":\"ss-2\",\"content\":\"架体防护\","
            + "\"hiddenDangerPoints\":[{\"id\":\"hd-2\",\"content\":\"作业层未设防护栏杆\",\"reformDemand\":\"按规范设置防护栏杆\"}]}]}],"
            + "\"satuteGists\":[{\"id\":\"hd-1\",\"content\":\"未建立安全生产责任制\",\"referenceSatutes\":[{\"id\":\"st-1\",\"content\":\"建筑施工安全检查标准\",\"detail\":\"3.1.3 第1款\"}]},"
            + "{\"id\":\"hd-2\",\"content\":\"作业层未设防护栏杆\",\"referenceSatutes\":[{\"id\":\"st-2\",\"content\":\"建筑施工扣件式钢管脚手架安全技术规范\",\"detail\":\"7.3.12\"}]}]},"
            + "\"quality\":{"
            + "\"projectCategories\":[{\"id\":\"pc-q1\",\"name\":\"主体结构\",\"status\":1}],"
            + "\"checkTypes\":[{\"value\":1,\"name\":\"日常检查\"},{\"value\":3,\"name\":\"验收检查\"}],"
            + "\"checkItems\":[{\"id\":\"qi-1\",\"content\":\"钢筋工程\",\"checkContents\":[{\"id\":\"qc-1\",\"content\":\"钢筋间距偏差\",\"explain\":\"允许偏差±10mm\"}]}],"
            + "\"references\":[{\"id\":\"qc-1\",\"content\":\"混凝土结构工程施工质量验收规范 5.5.3\",\"referenceFiles\":[]}]},"
            + "\"reformTypes\":[{\"typeId\":\"rt-1\",\"typeName\":\"一般隐患整改\"},{\"typeId\":\"rt-2\",\"typeName\":\"重大隐患整改\"}],"
            + "\"gradeSheet\":{\"id\":\"gs-1\",\"name\":\"建筑施工安全检查评分表\",\"version\":1,\"type\":1,\"groupType\":1,\"groupName\":\"房屋建筑\","
            + "\"sheetClassTemps\":[{\"id\":\"sc-1\",\"name\":\"安全管理\",\"score\":10.0,\"type\":1,\"subentrySheetTemps\":["
            + "{\"id\":\"sst-1\",\"name\":\"安全管理检查评分表\",\"serialNumber\":1,\"checkItemTemps\":[{\"id\":\"cit-1\",\"name\":\"安全生产责任制\",\"score\":60.0,\"typeName\":\"保证项目\",\"type\":1,"
            + "\"deductScoreStandardTemps\":[{\"id\":\"dst-1\",\"content\":\"未建立安全生产责任制扣10分\",\"minScore\":0.0,\"maxScore\":10.0,\"options\":[10.0],\"scoreType\":\"fixed\"}]}]}]}]}"
            + "}";
}
