// Replacement of the app's REST backend for running and testing here: the boss dashboard calls
// (output funds by node, problem types and filters, problem statistics, problem list, detail,
// trends and follow, the organisation/project tree) on in-memory data seeded from the "boss" key
// of seed.json.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;
import stubserver.StubServer.Style;

/**
 * Replies are the entities themselves; errors are HTTP 500 {infoCode, message}. Problems belong to
 * one enterprise and one problem type (marker); users follow problems.
 */
class BossApi {

    /** A problem type: its id, name, colour and the collaboration type ids it covers. */
    static class Marker {
        int markerid;
        String markerName;
        String markerColor;
        List<String> typeIdList = new ArrayList<>();
    }

    static class Problem {
        String coid;
        int epid;
        int markerId;
        String name;
        String desc;
        String priority;
        int status;
        String deptName;
        /** The project the problem is of. */
        Integer ppid;
        long createTimeDate;
        long deadlineDate;
        String creator;
        String collaborator;
        List<String> followers = new ArrayList<>();
        List<JsonObject> operations = new ArrayList<>();
    }

    /** Output (plan and actual money) of one organisation node, with the node's monthly output. */
    static class Funds {
        int epid;
        String nodeId;
        String parentId;
        String nodeName;
        int nodeType;
        double allPlanMoney;
        double allFaceMoney;
        List<Output> outputs = new ArrayList<>();
    }

    /** Plan and actual output of a node in the month monthsAgo months before this one. */
    static class Output {
        int monthsAgo;
        double planMoney;
        double factMoney;
    }

    private static final String[] PRIORITY = {"", "紧急", "重要", "一般"};
    private static final String[] STATUS = {"", "待整改", "整改中", "已完成"};

    private final StubServer server;
    private final Store store;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Problem> problems = new ArrayList<>();
    private final List<Funds> funds = new ArrayList<>();
    /** The seed's BIM projects {ppid, projName, projType, projTypeName}. */
    private final List<JsonObject> projects = new ArrayList<>();

    BossApi(StubServer server, Store store) {
        this.server = server;
        this.store = store;
        JsonObject seed = ProcessApi.seedSection("boss");
        if (seed != null) {
            for (JsonElement el : seed.getAsJsonArray("markers")) {
                markers.add(StubServer.GSON.fromJson(el, Marker.class));
            }
            for (JsonElement el : seed.getAsJsonArray("problems")) {
                Problem p = StubServer.GSON.fromJson(el, Problem.class);
                long age = el.getAsJsonObject().get("ageDays").getAsLong();
                p.createTimeDate = System.currentTimeMillis() - age * 86_400_000L;
                p.deadlineDate = p.createTimeDate + 7 * 86_400_000L;
                operation(p, p.creator, "创建了问题", p.createTimeDate);
                problems.add(p);
            }
            for (JsonElement el : seed.getAsJsonArray("funds")) {
                funds.add(StubServer.GSON.fromJson(el, Funds.class));
            }
            for (JsonElement el : BimWorkApi.seedSection("bim").getAsJsonArray("projects")) {
                projects.add(el.getAsJsonObject());
            }
            for (JsonElement el : seed.has("progressNodes") ? seed.getAsJsonArray("progressNodes") : new com.google.gson.JsonArray()) {
                progressNodes.add(el.getAsJsonObject());
            }
        }
    }

    /** Progress photo node types (NodeEvent.Node plus deptId) and uploaded progress photos; guarded by this. */
    private final List<JsonObject> progressNodes = new ArrayList<>();
    private final List<JsonObject> progressPhotos = new ArrayList<>();

    /** The project department's node types. */
    private synchronized Object progressNodes(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : progressNodes) {
            if (n.get("deptId").getAsString().equals(req.pathVars.get("deptId"))) {
                out.add(n);
            }
        }
        return out;
    }

    /** Body UploadProgressPhotoParam -> the new progress id as plain text; kept with the project, node and uploader. */
    private Object addProgress(Req req) throws ApiError {
        JsonObject q = req.body.getAsJsonObject();
        JsonObject node = null;
        synchronized (this) {
            for (JsonObject n : progressNodes) {
                if (q.has("nodeId") && n.get("nodeTypeId").getAsString().equals(q.get("nodeId").getAsString())) {
                    node = n;
                }
            }
        }
        if (node == null || !q.has("location") || q.getAsJsonArray("attachments") == null || q.getAsJsonArray("attachments").size() == 0) {
            throw new ApiError(1000, "必填内容与附件不能为空");
        }
        JsonObject photo = q.deepCopy();
        photo.addProperty("progressId", "pg-" + java.util.UUID.randomUUID());
        photo.addProperty("nodeName", node.get("nodeTypeName").getAsString());
        for (JsonElement pj : ProcessApi.seedSection("bim").getAsJsonArray("projects")) {
            if (pj.getAsJsonObject().get("ppid").getAsInt() == q.get("ppid").getAsInt()) {
                photo.add("projName", pj.getAsJsonObject().get("projName"));
            }
        }
        photo.addProperty("photoPeople", req.session.username);
        photo.addProperty("photoPeopleRealName", store.realName(req.session.username));
        photo.addProperty("updateTime", System.currentTimeMillis());
        synchronized (this) {
            progressPhotos.add(photo);
        }
        return StubServer.Raw.text(photo.get("progressId").getAsString(), "text/plain");
    }

    void register() {
        server.route("GET", "rs/problem/condition", Style.RAW, true, this::condition);
        server.route("GET", "rs/bvm/progress/nodeType/deptId/{deptId}", Style.RAW, true, this::progressNodes);
        server.route("POST", "rs/bvm/progress/photo/addProgress", Style.RAW, true, this::addProgress);
        server.route("GET", "rs/problem/append/{limit}", Style.RAW, true, this::append);
        server.route("POST", "rs/problem/stats", Style.RAW, true, this::stats);
        server.route("POST", "rs/problem/list", Style.RAW, true, this::list);
        server.route("GET", "rs/problem/detail/{coid}", Style.RAW, true, this::detail);
        server.route("GET", "rs/problem/operation/{coid}", Style.RAW, true, this::operations);
        server.route("POST", "rs/problem/follow/{coid}/{markerid}/{follow}", Style.RAW, true, this::follow);
        server.route("GET", "rs/org/getOrgAndProjectTree", Style.RAW, true, this::tree);
        server.route("GET", "rs/funds/getFundsList/{parNodeId}/{nodeType}", Style.RAW, true, this::fundsList);
    }

    // ---- problem types and filters ----

    /**
     * Filter groups in the types the app reads: 701 priority, 702 the project types of the
     * enterprise's problems, 703 status, 704 the user's relation to a problem (2 in charge, 3
     * creator, as the detail's contacts), 705 the orders.
     */
    private Object condition(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        List<Map<String, Object>> groups = new ArrayList<>();
        List<Map<String, Object>> priorities = new ArrayList<>();
        for (int i = 1; i < PRIORITY.length; i++) {
            priorities.add(item(String.valueOf(i), PRIORITY[i]));
        }
        groups.add(group("优先级", 701, priorities));
        Map<String, Map<String, Object>> types = new LinkedHashMap<>();
        for (Problem p : problems(epid)) {
            JsonObject project = project(p);
            if (project != null) {
                types.put(project.get("projType").getAsString(), item(project.get("projType").getAsString(), project.get("projTypeName").getAsString()));
            }
        }
        groups.add(group("工程类型", 702, new ArrayList<>(types.values())));
        List<Map<String, Object>> statuses = new ArrayList<>();
        for (int i = 1; i < STATUS.length; i++) {
            statuses.add(item(String.valueOf(i), STATUS[i]));
        }
        groups.add(group("问题状态", 703, statuses));
        List<Map<String, Object>> relations = new ArrayList<>();
        relations.add(item("2", "我负责的"));
        relations.add(item("3", "我创建的"));
        groups.add(group("与我相关", 704, relations));
        List<Map<String, Object>> orders = new ArrayList<>();
        orders.add(item("1", "按创建时间"));
        orders.add(item("2", "按截止时间"));
        groups.add(group("排序", 705, orders));
        return groups;
    }

    /** The seed project the problem is of, or null. */
    private JsonObject project(Problem p) {
        for (JsonObject project : projects) {
            if (p.ppid != null && project.get("ppid").getAsInt() == p.ppid) {
                return project;
            }
        }
        return null;
    }

    /** Per problem type: the type and the number of urgent problems of the enterprise. */
    private Object append(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Marker m : markers()) {
            Map<String, Object> o = filter(m);
            int urgent = 0;
            for (Problem p : problems(epid)) {
                urgent += p.markerId == m.markerid && "1".equals(p.priority) ? 1 : 0;
            }
            o.put("lastSearchTime", System.currentTimeMillis());
            o.put("priority1Append", urgent);
            list.add(o);
        }
        return list;
    }

    /** Body [filter {markerid}] -> per filter {markerid, ..., statsMap {priority -> count}}. */
    private Object stats(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        if (req.body == null || !req.body.isJsonArray()) {
            throw new ApiError(1000, "请求参数错误");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement el : req.body.getAsJsonArray()) {
            Long markerid = NoticeApi.longOf(el.getAsJsonObject(), "markerid");
            for (Marker m : markers()) {
                if (markerid != null && m.markerid != markerid) {
                    continue;
                }
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (int i = 1; i < PRIORITY.length; i++) {
                    counts.put(String.valueOf(i), 0);
                }
                for (Problem p : problems(epid)) {
                    if (p.markerId == m.markerid) {
                        counts.merge(p.priority, 1, Integer::sum);
                    }
                }
                Map<String, Object> o = filter(m);
                o.put("statsMap", counts);
                list.add(o);
            }
        }
        return list;
    }

    // ---- problems ----

    /**
     * Body ProblemQueryCondition {typeIdList, markerid, priorityList, statusList, projTypeList,
     * correlationList, ppidList, follow, mine, orderBy (1 newest created first, 2 nearest
     * deadline first), currentPage (from 1), pageSize} -> {total, problemList}.
     */
    private Object list(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        String me = req.session.username;
        JsonObject body = req.bodyObject();
        List<String> typeIds = ProcessApi.strings(body.get("typeIdList"));
        List<String> priorities = ProcessApi.strings(body.get("priorityList"));
        List<String> statuses = ProcessApi.strings(body.get("statusList"));
        List<String> projTypes = ProcessApi.strings(body.get("projTypeList"));
        List<String> relations = ProcessApi.strings(body.get("correlationList"));
        List<String> ppids = ProcessApi.strings(body.get("ppidList"));
        Long markerid = NoticeApi.longOf(body, "markerid");
        boolean follow = body.has("follow") && !body.get("follow").isJsonNull() && body.get("follow").getAsBoolean();
        List<Problem> matched = new ArrayList<>();
        for (Problem p : problems(epid)) {
            Marker m = marker(p.markerId);
            if ((markerid != null && p.markerId != markerid)
                    || (!typeIds.isEmpty() && (m == null || java.util.Collections.disjoint(typeIds, m.typeIdList)))
                    || (!priorities.isEmpty() && !priorities.contains(p.priority))
                    || (!statuses.isEmpty() && !statuses.contains(String.valueOf(p.status)))
                    || (!projTypes.isEmpty() && (project(p) == null || !projTypes.contains(project(p).get("projType").getAsString())))
                    || (!relations.isEmpty() && !(relations.contains("2") && me.equalsIgnoreCase(p.collaborator))
                            && !(relations.contains("3") && me.equalsIgnoreCase(p.creator)))
                    || (!ppids.isEmpty() && !ppids.contains(String.valueOf(p.ppid)))
                    || (follow && !ProcessApi.containsIgnoreCase(p.followers, me))) {
                continue;
            }
            matched.add(p);
        }
        if ("2".equals(body.has("orderBy") && !body.get("orderBy").isJsonNull() ? body.get("orderBy").getAsString() : null)) {
            matched.sort((a, b) -> Long.compare(a.deadlineDate, b.deadlineDate));
        } else {
            matched.sort((a, b) -> Long.compare(b.createTimeDate, a.createTimeDate));
        }
        JsonObject page = new JsonObject();
        page.add("currentPage", body.get("currentPage"));
        page.add("pageSize", body.get("pageSize"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Problem p : NoticeApi.page(matched, page)) {
            items.add(problem(p));
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("total", matched.size());
        o.put("problemList", items);
        return o;
    }

    private Object detail(Req req) throws ApiError {
        Problem p = problemOf(req);
        Map<String, Object> o = problem(p);
        o.put("desc", p.desc);
        o.put("createTime", format(p.createTimeDate));
        List<Map<String, Object>> contracts = new ArrayList<>();
        // type 2 the person in charge, 3 the creator (1 project manager, 4 related)
        contracts.add(contact(p.collaborator, "负责人", 2));
        contracts.add(contact(p.creator, "创建人", 3));
        o.put("contractList", contracts);
        o.put("attachment", new ArrayList<>());
        List<String> location = new ArrayList<>();
        location.add(p.deptName);
        o.put("location", location);
        List<Map<String, Object>> locations = new ArrayList<>();
        Map<String, Object> loc = new LinkedHashMap<>();
        loc.put("orgName", p.deptName);
        loc.put("orgType", 1);
        locations.add(loc);
        o.put("problemLocations", locations);
        synchronized (this) {
            o.put("follow", ProcessApi.containsIgnoreCase(p.followers, req.session.username));
        }
        return o;
    }

    /** The problem's operations {username, operationTime, operation, operationDateTime}, newest first. */
    private Object operations(Req req) throws ApiError {
        Problem p = problemOf(req);
        List<JsonObject> list;
        synchronized (this) {
            list = new ArrayList<>(p.operations);
        }
        list.sort((a, b) -> Long.compare(b.get("operationDateTime").getAsLong(), a.get("operationDateTime").getAsLong()));
        return list;
    }

    /** Follows (true) or unfollows (false) the problem for the user. */
    private Object follow(Req req) throws ApiError {
        Problem p = problemOf(req);
        if (!String.valueOf(p.markerId).equals(req.pathVars.get("markerid"))) {
            throw new ApiError(1000, "问题类型不匹配");
        }
        boolean follow = Boolean.parseBoolean(req.pathVars.get("follow"));
        String me = req.session.username;
        synchronized (this) {
            p.followers.removeIf(u -> u.equalsIgnoreCase(me));
            if (follow) {
                p.followers.add(me);
            }
        }
        return true;
    }

    // ---- organisation and output ----

    /** The enterprise's branches and projects as a tree {value, type, name, parId, children}. */
    private Object tree(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        List<Store.OrgNode> nodes = store.orgNodes(epid);
        List<Map<String, Object>> roots = new ArrayList<>();
        for (Store.OrgNode n : nodes) {
            if (n.type == -1) {
                roots.add(treeNode(n, nodes));
            }
        }
        return roots;
    }

    private Map<String, Object> treeNode(Store.OrgNode n, List<Store.OrgNode> all) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("value", n.orgId);
        o.put("type", n.type == -1 ? 0 : n.type);   // the app's node id is "type-value": the enterprise answers 0 as its branches (3 would be a project)
        o.put("name", n.orgName);
        o.put("parId", n.parentId);
        List<Map<String, Object>> children = new ArrayList<>();
        for (Store.OrgNode c : all) {
            if (c != n && n.orgId.equals(c.parentId)) {   // a root names itself as its parent
                children.add(treeNode(c, all));
            }
        }
        for (JsonObject p : projects) {   // a project department's projects: the app takes a type 3 node's last "-" segment as its ppid
            if (n.orgId.equals(p.get("deptId").getAsString())) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("value", p.get("ppid").getAsString());
                c.put("type", 3);
                c.put("name", p.get("projName").getAsString());
                c.put("parId", n.orgId);
                children.add(c);
            }
        }
        o.put("children", children);
        return o;
    }

    /**
     * The output of the node's children ("-1" = the enterprise's branches), each with its plan
     * and actual money summed over the nodes below it.
     */
    private Object fundsList(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        String parent = req.pathVars.get("parNodeId");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Funds f : funds) {
            if (f.epid != epid || !(parent.equals("-1") || parent.equals("-2") ? f.parentId == null : parent.equals(f.parentId))) {
                continue;
            }
            double[] sum = sum(f, epid);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("allFaceMoney", sum[1]);
            o.put("allPlanMoney", sum[0]);
            o.put("dataMap", new LinkedHashMap<>());
            boolean hasChildren = false;
            for (Funds c : funds) {
                hasChildren |= c.epid == epid && f.nodeId.equals(c.parentId);
            }
            o.put("hasChildren", hasChildren);
            o.put("nodeId", f.nodeId);
            o.put("nodeName", f.nodeName);
            o.put("nodeType", f.nodeType);
            o.put("sortType", 0);
            List<Map<String, Object>> periods = new ArrayList<>();
            for (int timeType = 1; timeType <= 6; timeType++) {
                double[] money = period(f, epid, timeType);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("factMoney", money[1]);
                m.put("planMoney", money[0]);
                m.put("timeType", timeType);
                periods.add(m);
            }
            o.put("funds", periods);
            list.add(o);
        }
        return list;
    }

    /**
     * Plan and actual output of the node and the nodes below it in the period timeType: 1 last
     * month, 2 this month, 3 last quarter, 4 this quarter, 5 last year, 6 this year.
     */
    private double[] period(Funds f, int epid, int timeType) {
        java.time.YearMonth now = java.time.YearMonth.now();
        java.time.YearMonth quarter = now.minusMonths((now.getMonthValue() - 1) % 3);
        double[] s = {0, 0};
        for (Output out : f.outputs) {
            java.time.YearMonth m = now.minusMonths(out.monthsAgo);
            boolean in;
            switch (timeType) {
                case 1: in = m.equals(now.minusMonths(1)); break;
                case 2: in = m.equals(now); break;
                case 3: in = !m.isBefore(quarter.minusMonths(3)) && m.isBefore(quarter); break;
                case 4: in = !m.isBefore(quarter) && !m.isAfter(now); break;
                case 5: in = m.getYear() == now.getYear() - 1; break;
                default: in = m.getYear() == now.getYear() && !m.isAfter(now); break;
            }
            if (in) {
                s[0] += out.planMoney;
                s[1] += out.factMoney;
            }
        }
        for (Funds c : funds) {
            if (c.epid == epid && f.nodeId.equals(c.parentId)) {
                double[] cs = period(c, epid, timeType);
                s[0] += cs[0];
                s[1] += cs[1];
            }
        }
        return s;
    }

    private double[] sum(Funds f, int epid) {
        double[] s = {f.allPlanMoney, f.allFaceMoney};
        for (Funds c : funds) {
            if (c.epid == epid && f.nodeId.equals(c.parentId)) {
                double[] cs = sum(c, epid);
                s[0] += cs[0];
                s[1] += cs[1];
            }
        }
        return s;
    }

    // ---- helpers ----

    private Map<String, Object> problem(Problem p) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("coid", p.coid);
        o.put("name", p.name);
        o.put("deadline", format(p.deadlineDate));
        // 0: the problem is there and visible (1 deleted, 2 no permission)
        o.put("modifyStatus", 0);
        o.put("markerId", p.markerId);
        o.put("createTimeDate", p.createTimeDate);
        o.put("deadlineDate", p.deadlineDate);
        o.put("status", p.status);
        o.put("statusStr", STATUS[p.status]);
        o.put("priority", p.priority);
        o.put("priorityStr", PRIORITY[Integer.parseInt(p.priority)]);
        o.put("pictureList", new ArrayList<>());
        return o;
    }

    private Map<String, Object> contact(String username, String job, int type) {
        Map<String, Object> c = new LinkedHashMap<>();
        String realName = store.realName(username);
        c.put("username", username);
        c.put("name", realName != null ? realName : username);
        c.put("jobName", job);
        c.put("mobile", null);
        c.put("avatarUuid", store.portrait(username));
        c.put("type", type);
        return c;
    }

    private void operation(Problem p, String username, String what, long time) {
        JsonObject o = new JsonObject();
        String realName = store.realName(username);
        o.addProperty("username", realName != null ? realName : username);
        o.addProperty("operationTime", format(time));
        o.addProperty("operation", what);
        o.addProperty("operationDateTime", time);
        o.addProperty("avatarUuid", store.portrait(username));
        p.operations.add(o);
    }

    private static Map<String, Object> filter(Marker m) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("typeIdList", m.typeIdList);
        o.put("markerName", m.markerName);
        o.put("markerColor", m.markerColor);
        o.put("markerid", m.markerid);
        return o;
    }

    private static Map<String, Object> group(String name, int type, List<Map<String, Object>> items) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("name", name);
        g.put("type", type);
        g.put("list", items);
        return g;
    }

    private static Map<String, Object> item(String key, String name) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("key", key);
        o.put("name", name);
        return o;
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    private synchronized List<Marker> markers() {
        return new ArrayList<>(markers);
    }

    private synchronized Marker marker(int id) {
        for (Marker m : markers) {
            if (m.markerid == id) {
                return m;
            }
        }
        return null;
    }

    private synchronized List<Problem> problems(int epid) {
        List<Problem> list = new ArrayList<>();
        for (Problem p : problems) {
            if (p.epid == epid) {
                list.add(p);
            }
        }
        return list;
    }

    private Problem problemOf(Req req) throws ApiError {
        String coid = req.pathVars.get("coid");
        for (Problem p : problems(OrgApi.epid(req))) {
            if (p.coid.equals(coid)) {
                return p;
            }
        }
        throw new ApiError(1000, "问题不存在或已被删除");
    }
}
