// Replacement of the app's REST backend for running and testing here: the approval (LBprocess)
// calls: approval types and their form templates and flow nodes, paged lists per tab, detail,
// create, submit, send back, cancel, comment, copy to, transfer, delete, flow chart, the forms
// placed on a drawing and the statistics, on in-memory approval forms seeded from the "approval" key of seed.json.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;
import stubserver.StubServer.Style;

/**
 * Replies are {success, code, msg, result} (MLCenterResponse). A form runs through the flow nodes
 * of its type: node 0 is the start (the creator), each submit moves it on, after the last node it
 * is passed. The tabs of the list are 1 started by me, 2 waiting for me, 3 handled by me, 4 copied
 * to me.
 */
class ProcessApi {

    /** One flow node and the users who handle it. */
    static class Node {
        String id;
        String name;
        List<String> users = new ArrayList<>();
    }

    static class Type {
        String typeId;
        String typeName;
        int epid;
        /** A reform template (listed by the safety/quality reform calls, not among the approval types). */
        boolean reform;
        /** Form template: groups of components (ComponentValueDetail JSON). */
        JsonArray components;
        List<Node> nodes = new ArrayList<>();
    }

    static class Form {
        String serialNum;
        String formTaskId;
        int epid;
        String name;
        String typeId;
        String creator;
        String deptId;
        String deptName;
        String nodeId;
        Integer nodeType;
        Integer ppid;
        long createTime;
        long lastUpdateTime;
        long endTime;
        String status = "in-progress";
        int current = 1;
        /** componentId -> the value JSON as the app sent it. */
        Map<String, JsonObject> values = new LinkedHashMap<>();
        /** The components whose value was saved again after the form was started (they have a 修改记录). */
        List<String> changed = new ArrayList<>();
        List<String> cc = new ArrayList<>();
        /** Users who acted on the form (submit, back, comment, transfer). */
        List<String> handled = new ArrayList<>();
        List<Map<String, Object>> comments = new ArrayList<>();
        /** Node index -> the node with the user it was transferred to. */
        Map<Integer, Node> transfers = new LinkedHashMap<>();
        boolean deleted;
    }

    private final StubServer server;
    private final Store store;
    /** The safety/quality reforms, whose detail's approval operations come here too. */
    private final SecurityApi security;
    private final List<Type> types = new ArrayList<>();
    private final List<Form> forms = new ArrayList<>();
    /** People who take part in flows without an account here: username -> real name. */
    private final Map<String, String> people = new LinkedHashMap<>();
    /** Users who work for a subcontractor: username -> the subcontractor's name. */
    private final Map<String, String> subcontractors = new LinkedHashMap<>();

    ProcessApi(StubServer server, Store store, SecurityApi security) {
        this.server = server;
        this.store = store;
        this.security = security;
        JsonObject seed = seedSection("approval");
        if (seed != null) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("people").entrySet()) {
                people.put(e.getKey(), e.getValue().getAsString());
            }
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("subcontractors").entrySet()) {
                subcontractors.put(e.getKey(), e.getValue().getAsString());
            }
            for (JsonElement el : seed.getAsJsonArray("types")) {
                types.add(StubServer.GSON.fromJson(el, Type.class));
            }
            for (JsonElement el : seed.getAsJsonArray("forms")) {
                JsonObject o = el.getAsJsonObject();
                Form f = StubServer.GSON.fromJson(o, Form.class);
                f.formTaskId = UUID.randomUUID().toString().replace("-", "");
                f.createTime = System.currentTimeMillis() - o.get("ageHours").getAsLong() * 3600_000L;
                f.lastUpdateTime = f.createTime;
                if (o.has("endAgeHours")) {   // passed that many hours ago
                    f.endTime = System.currentTimeMillis() - o.get("endAgeHours").getAsLong() * 3600_000L;
                    f.lastUpdateTime = f.endTime;
                }
                comment(f, f.creator, 1, "", nodeOf(f, 0), null);
                forms.add(f);
            }
        }
    }

    void register() {
        server.route("POST", "approval/common/new/pageApprovalForm", Style.MLCENTER, true, this::page);
        server.route("GET", "approval/common/approvalQueryFilter/{requestSource}", Style.MLCENTER, true, this::filter);
        server.route("POST", "approval/common/new/listApprovalType", Style.MLCENTER, true, this::types);
        server.route("POST", "approval/common/listApprovalLocationByDrawing", Style.MLCENTER, true, this::onDrawing);
        server.route("GET", "approval/common/new/approvalFormTemplateDetail/{typeId}", Style.MLCENTER, true, this::template);
        server.route("GET", "approval/flow/listApprovalNode/{typeId}", Style.MLCENTER, true, this::typeNodes);
        server.route("POST", "approval/flow/listApprovalLineNode", Style.MLCENTER, true, this::lineNodes);
        server.route("POST", "approval/operation/ApprovalForm", Style.MLCENTER, true, this::create);
        server.route("GET", "approval/common/new/approvalFormDetail/{serialNum}", Style.MLCENTER, true, this::detail);
        server.route("POST", "approval/operation/submit", Style.MLCENTER, true, this::submit);
        server.route("POST", "approval/operation/back", Style.MLCENTER, true, orReform(this::back, security::backReform));
        server.route("POST", "approval/operation/cancel", Style.MLCENTER, true, orReform(this::cancel, security::cancelReform));
        server.route("POST", "approval/operation/comment", Style.MLCENTER, true, orReform(this::commentOp, security::commentReform));
        server.route("POST", "approval/operation/copyTo", Style.MLCENTER, true, orReform(this::copyTo, security::copyReform));
        server.route("POST", "approval/operation/transfer", Style.MLCENTER, true, orReform(this::transfer, security::transferReform));
        server.route("DELETE", "approval/operation/ApprovalForm/{serialNum}", Style.MLCENTER, true, orReform(this::delete, security::deleteReform));
        server.route("GET", "approval/flow/flowChart/approvalType/{typeId}", Style.MLCENTER, true, this::typeChart);
        server.route("GET", "approval/flow/flowChart/{serialNum}/{typeId}", Style.MLCENTER, true, orReform(this::formChart, req -> chart(security.reformFlow(req), security.reformPassed(req))));
        server.route("GET", "approval/flow/flowChart/forwardUrl", Style.MLCENTER, true, this::forwardUrl);
        // lib_common's native flow chart (FlowChartActivity): the process instance id is the serial number
        server.route("GET", "approval/common/new/approvalProcessFlow/{processInstanceId}", Style.DATA, true, this::processFlow);
        server.route("POST", "approval/statistic/overall/indicator", Style.MLCENTER, true, this::indicator);
        server.route("POST", "approval/statistic/overall/trendgram", Style.MLCENTER, true, this::trendgram);
        server.route("POST", "approval/statistic/overview/trendgram", Style.MLCENTER, true, this::overviewTrendgram);
        server.route("POST", "approval/statistic/groupByApprovalType", Style.MLCENTER, true, this::byType);
        server.route("POST", "approval/statistic/groupByCreateUser", Style.MLCENTER, true, this::byCreator);
        server.route("POST", "approval/statistic/overview/groupByDept", Style.MLCENTER, true, this::byDept);
        server.route("POST", "approval/statistic/groupByDirectOrg", Style.MLCENTER, true, this::byDirectOrg);
        server.route("POST", "approval/statistic/subcontract/count", Style.MLCENTER, true, this::subcontractCount);
        server.route("POST", "approval/statistic/subcontract/speed", Style.MLCENTER, true, this::subcontractSpeed);
    }

    /** A call on a reform (named by its form task or serial number) goes to the reform's handler. */
    private StubServer.Handler orReform(StubServer.Handler approval, StubServer.Handler reform) {
        return req -> (security.reformOf(req) != null ? reform : approval).handle(req);
    }

    // ---- list ----

    /** Body ProcessListParam (pageParam.page from 1) -> a page {content, first, last, number, size, totalElements, totalPages}. */
    private Object page(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        String me = req.session.username;
        JsonObject body = req.bodyObject();
        int tab = body.has("processType") ? body.get("processType").getAsInt() : 1;
        String key = AuthApi.string(body, "searchKey");
        String typeName = AuthApi.string(body, "approvalTypeName");
        Long start = NoticeApi.longOf(body, "startTime");
        Long end = NoticeApi.longOf(body, "endTime");
        String nodeId = AuthApi.string(body, "nodeId");
        List<String> typeIds = strings(body.get("approvalTypeIds"));
        List<String> excluded = strings(body.get("excludedSerialNums"));
        List<Form> matched = new ArrayList<>();
        synchronized (this) {
            for (Form f : forms) {
                if (f.deleted || f.epid != epid || !inTab(f, tab, me)) {
                    continue;
                }
                if (key != null && !key.trim().isEmpty() && !f.name.contains(key.trim())) {
                    continue;
                }
                if (typeName != null && !typeName.equals(type(f.typeId).typeName)) {
                    continue;
                }
                if ((start != null && f.createTime < start) || (end != null && f.createTime > end)
                        || (nodeId != null && !nodeId.equals(f.nodeId) && !nodeId.equals(f.deptId))
                        || (!typeIds.isEmpty() && !typeIds.contains(f.typeId)) || excluded.contains(f.serialNum)) {
                    continue;
                }
                matched.add(f);
            }
        }
        matched.sort((a, b) -> Long.compare(b.lastUpdateTime, a.lastUpdateTime));
        JsonObject pageParam = body.has("pageParam") && body.get("pageParam").isJsonObject()
                ? body.getAsJsonObject("pageParam") : new JsonObject();
        // pages count from 1
        int page = (pageParam.has("page") ? pageParam.get("page").getAsInt() : 1) - 1;
        int size = pageParam.has("size") && pageParam.get("size").getAsInt() > 0 ? pageParam.get("size").getAsInt() : 20;
        if (page < 0) {
            throw new ApiError(1000, "分页参数错误");
        }
        List<Map<String, Object>> content = new ArrayList<>();
        for (int i = page * size; i < Math.min(matched.size(), (page + 1) * size); i++) {
            content.add(item(matched.get(i)));
        }
        int totalPages = (matched.size() + size - 1) / size;
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("content", content);
        o.put("first", page == 0);
        o.put("last", page >= totalPages - 1);
        o.put("number", page + 1);
        o.put("numberOfElements", content.size());
        o.put("size", size);
        o.put("totalElements", matched.size());
        o.put("totalPages", totalPages);
        return o;
    }

    private boolean inTab(Form f, int tab, String me) {
        switch (tab) {
            case 1:
                return f.creator.equalsIgnoreCase(me);
            case 2:
                return waitsFor(f, me);
            case 3:
                return containsIgnoreCase(f.handled, me) && !waitsFor(f, me);
            case 4:
                return containsIgnoreCase(f.cc, me);
            default:
                return f.creator.equalsIgnoreCase(me) || waitsFor(f, me) || containsIgnoreCase(f.handled, me)
                        || containsIgnoreCase(f.cc, me);
        }
    }

    /** The form waits for the user: in progress at a node of his, or sent back to its start (the creator). */
    private boolean waitsFor(Form f, String me) {
        if (f.status.equals("in-progress")) {
            return containsIgnoreCase(nodeOf(f, f.current).users, me);
        }
        return f.status.equals("backed") && f.current == 0 && f.creator.equalsIgnoreCase(me);
    }

    private Map<String, Object> item(Form f) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("creator", user(f.creator));
        o.put("createTime", f.createTime);
        o.put("currentFlowNodeName", f.status.equals("passed") ? null : nodeOf(f, f.current).name);
        o.put("deptId", f.deptId);
        o.put("deptName", f.deptName);
        o.put("endTime", f.endTime);
        o.put("lastUpdateTime", f.lastUpdateTime);
        o.put("name", f.name);
        o.put("processStatus", f.status);
        o.put("serialNum", f.serialNum);
        List<Map<String, Object>> approvers = new ArrayList<>();
        if (!f.status.equals("passed") && !f.status.equals("canceled")) {
            for (String u : nodeOf(f, f.current).users) {
                approvers.add(user(u));
            }
        }
        o.put("approvalUsers", approvers);
        o.put("nodeId", f.nodeId);
        o.put("nodeName", f.deptName);
        o.put("nodeType", f.nodeType);
        return o;
    }

    /** Filter groups of the list side bar: approval type (1001) and time (1004). */
    private Object filter(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        List<Map<String, Object>> groups = new ArrayList<>();
        // each group's first item is its default, which filters nothing
        List<Map<String, Object>> typeItems = new ArrayList<>();
        typeItems.add(filterItem("", "全部"));
        for (Type t : typesOf(epid)) {
            typeItems.add(filterItem(t.typeName, t.typeName));
        }
        groups.add(filterGroup(1001, "流程类型", typeItems));
        List<Map<String, Object>> timeItems = new ArrayList<>();
        timeItems.add(filterItem("", "全部"));
        timeItems.add(filterItem("301", "近七天"));
        timeItems.add(filterItem("302", "近三十天"));
        timeItems.add(filterItem("303", "三十天以前"));
        groups.add(filterGroup(1004, "流程时间", timeItems));
        return groups;
    }

    /**
     * Body {drawingId, drawingType (1 DWG, 2 PDF)} -> [{formName, serialNum, xaxis, yaxis, zaxis,
     * pageNum}]: the forms of the enterprise whose BIM relation places them on that drawing.
     */
    private Object onDrawing(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject body = req.bodyObject();
        String drawingId = AuthApi.string(body, "drawingId");
        String refType = "2".equals(AuthApi.string(body, "drawingType")) ? "BIM_PDF" : "BIM_DWG";
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (this) {
            for (Form f : forms) {
                if (f.deleted || f.epid != epid) {
                    continue;
                }
                for (JsonObject v : f.values.values()) {
                    if (!refType.equals(AuthApi.string(v, "refType")) || !v.has("valueElements") || !v.get("valueElements").isJsonArray()) {
                        continue;
                    }
                    for (JsonElement el : v.getAsJsonArray("valueElements")) {
                        if (!el.getAsJsonObject().has("refKey") || !el.getAsJsonObject().get("refKey").getAsString().equals(drawingId)) {
                            continue;
                        }
                        Map<String, Object> o = new LinkedHashMap<>();
                        o.put("formName", f.name);
                        o.put("serialNum", f.serialNum);
                        for (JsonElement d : el.getAsJsonObject().getAsJsonArray("refValueDescs")) {
                            String name = AuthApi.string(d.getAsJsonObject(), "descName");
                            String value = AuthApi.string(d.getAsJsonObject(), "descValue");
                            String key = "X_AXIS".equals(name) ? "xaxis" : "Y_AXIS".equals(name) ? "yaxis" : "Z_AXIS".equals(name) ? "zaxis"
                                    : "PAGE_NUM".equals(name) ? "pageNum" : null;
                            if (key != null && value != null && !value.equals("null")) {
                                o.put(key, key.equals("pageNum") ? (Object) Integer.valueOf(value) : (Object) Double.valueOf(value));
                            }
                        }
                        list.add(o);
                    }
                }
            }
        }
        return list;
    }

    private static Map<String, Object> filterGroup(int type, String name, List<Map<String, Object>> items) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("type", type);
        g.put("name", name);
        g.put("list", items);
        return g;
    }

    private static Map<String, Object> filterItem(String key, String name) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("key", key);
        o.put("name", name);
        return o;
    }

    // ---- starting a form ----

    private Object types(Req req) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Type t : typesOf(OrgApi.epid(req))) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("typeId", t.typeId);
            o.put("typeName", t.typeName);
            list.add(o);
        }
        return list;
    }

    private Object template(Req req) throws ApiError {
        Type t = typeOf(req, req.pathVars.get("typeId"));
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("authEntityId", t.typeId);
        o.put("components", t.components);
        o.put("formTmplId", "form-" + t.typeId);
        o.put("procTmplId", "proc-" + t.typeId);
        return o;
    }

    private Object typeNodes(Req req) throws ApiError {
        Type t = typeOf(req, req.pathVars.get("typeId"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Node n : t.nodes.subList(1, t.nodes.size())) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("approvalNodeId", n.id);
            o.put("approvalNodeName", n.name);
            list.add(o);
        }
        return list;
    }

    /** Body {approvalTypeId or procTmplId, ...} -> the nodes after the start with their users. */
    private Object lineNodes(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        String typeId = AuthApi.string(body, "approvalTypeId");
        if (typeId == null) {
            String proc = AuthApi.string(body, "procTmplId");
            typeId = proc != null && proc.startsWith("proc-") ? proc.substring(5) : null;
        }
        Type t = typeOf(req, typeId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Node n : t.nodes.subList(1, t.nodes.size())) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("approvalNodeId", n.id);
            o.put("approvalNodeName", n.name);
            o.put("approvalType", 1);
            o.put("approverType", 1);
            List<Map<String, Object>> users = new ArrayList<>();
            for (String u : n.users) {
                users.add(user(u));
            }
            o.put("approvalUserVos", users);
            list.add(o);
        }
        return list;
    }

    /** Body AddProcessParam -> the new form's serialNum. */
    private Object create(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject body = req.bodyObject();
        String proc = AuthApi.string(body, "procTmplId");
        String typeId = AuthApi.string(body, "authEntityId");
        if (typeId == null && proc != null && proc.startsWith("proc-")) {
            typeId = proc.substring(5);
        }
        Type t = typeOf(req, typeId);
        String name = AuthApi.string(body, "name");
        Form f = new Form();
        f.epid = epid;
        f.typeId = t.typeId;
        f.name = name == null || name.trim().isEmpty() ? t.typeName : name.trim();
        f.creator = req.session.username;
        f.deptId = AuthApi.string(body, "deptId");
        f.nodeId = AuthApi.string(body, "nodeId");
        f.nodeType = body.has("nodeType") && !body.get("nodeType").isJsonNull() ? body.get("nodeType").getAsInt() : null;
        f.ppid = body.has("ppid") && !body.get("ppid").isJsonNull() ? body.get("ppid").getAsInt() : null;
        Store.OrgNode org = f.deptId == null ? null : store.orgNode(epid, f.deptId);
        f.deptName = org != null ? org.orgName : store.enterprise(epid).enterpriseName;
        readValues(f, body.get("jsonValues"));
        synchronized (this) {
            f.serialNum = "AP" + System.currentTimeMillis() + forms.size();
            f.formTaskId = UUID.randomUUID().toString().replace("-", "");
            f.createTime = System.currentTimeMillis();
            f.lastUpdateTime = f.createTime;
            comment(f, f.creator, 1, "", nodeOf(f, 0), nodeOf(f, 1));
            forms.add(f);
        }
        return f.serialNum;
    }

    private void readValues(Form f, JsonElement jsonValues) throws ApiError {
        if (jsonValues == null || !jsonValues.isJsonArray()) {
            return;
        }
        for (JsonElement el : jsonValues.getAsJsonArray()) {
            String json = AuthApi.string(el.getAsJsonObject(), "jsonVaule");
            if (json == null) {
                continue;
            }
            JsonObject v;
            try {
                v = JsonParser.parseString(json).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(1000, "表单数据格式错误");
            }
            if (v.has("docValueElements")) {
                // documents (REF_DOC) are posted as docValueElements and read back as valueElements (DocRefValueBoDetail)
                String[] names = {"refId", "docId", "refUuid", "docUuid", "refMd5", "docMd5",
                        "refName", "docName", "refExtension", "extension", "refSize", "size", "refType", "docType"};
                JsonArray refs = new JsonArray();
                for (JsonElement d : v.remove("docValueElements").getAsJsonArray()) {
                    JsonObject ref = new JsonObject();
                    for (int i = 0; i < names.length; i += 2) {
                        ref.add(names[i], d.getAsJsonObject().get(names[i + 1]));
                    }
                    refs.add(ref);
                }
                v.add("valueElements", refs);
            }
            String componentId = AuthApi.string(v, "componentId");
            if (componentId != null) {
                if (f.createTime != 0 && !f.changed.contains(componentId)) {   // the form was started before
                    f.changed.add(componentId);
                }
                f.values.put(componentId, v);
            }
        }
    }

    // ---- detail and operations ----

    private Object detail(Req req) throws ApiError {
        Form f = formOf(req, req.pathVars.get("serialNum"));
        String me = req.session.username;
        Type t = type(f.typeId);
        Map<String, Object> o = new LinkedHashMap<>();
        List<Integer> roles = new ArrayList<>();
        if (f.creator.equalsIgnoreCase(me)) {
            roles.add(1);
        }
        if (f.status.equals("in-progress") && containsIgnoreCase(nodeOf(f, f.current).users, me)) {
            roles.add(2);
        }
        if (!roles.contains(2) && (containsIgnoreCase(f.cc, me) || containsIgnoreCase(f.handled, me))) {
            roles.add(3);
        }
        o.put("approvalRoles", roles);
        o.put("approvalTypeId", t.typeId);
        o.put("approvalTypeName", t.typeName);
        o.put("comments", f.comments);
        // fields are editable (auth 4) only for the creator of a form sent back to its start, else shown (2)
        int auth = f.status.equals("backed") && f.current == 0 && f.creator.equalsIgnoreCase(me) ? 4 : 2;
        List<List<Map<String, Object>>> groups = new ArrayList<>();
        for (JsonElement group : t.components) {
            List<Map<String, Object>> wraps = new ArrayList<>();
            for (JsonElement c : group.getAsJsonArray()) {
                JsonObject comp = c.getAsJsonObject().deepCopy();
                comp.addProperty("auth", auth);
                JsonObject value = f.values.get(AuthApi.string(comp, "id"));
                if (value != null) {
                    for (Map.Entry<String, JsonElement> e : value.entrySet()) {
                        if (!e.getKey().equals("componentId")) {
                            comp.add(e.getKey(), e.getValue());
                        }
                    }
                    comp.addProperty("valueId", AuthApi.string(comp, "id") + "-" + f.serialNum);
                    comp.addProperty("hasHistory", f.changed.contains(AuthApi.string(comp, "id")));
                }
                Map<String, Object> wrap = new LinkedHashMap<>();
                wrap.put("componentJson", StubServer.GSON.toJson(comp));
                wrap.put("type", AuthApi.string(comp, "type"));
                wraps.add(wrap);
            }
            groups.add(wraps);
        }
        o.put("componentJsons", groups);
        o.put("createTime", f.createTime);
        o.put("creatorInfo", user(f.creator));
        boolean open = !f.status.equals("passed") && !f.status.equals("canceled");
        o.put("currentFlowNodeId", open ? nodeOf(f, f.current).id : null);
        o.put("currentFlowNodeName", open ? nodeOf(f, f.current).name : null);
        o.put("deptId", f.deptId);
        o.put("deptName", f.deptName);
        o.put("endTime", f.endTime == 0 ? null : f.endTime);
        o.put("formId", "form-" + t.typeId);
        o.put("formTaskId", f.formTaskId);
        o.put("name", f.name);
        o.put("nodeId", f.nodeId);
        o.put("nodeName", f.deptName);
        o.put("nodeType", f.nodeType);
        o.put("ppid", f.ppid);
        o.put("serialNum", f.serialNum);
        o.put("processStatus", f.status);
        o.put("startFlowNode", open && f.current == 0 || f.status.equals("canceled"));   // a withdrawn form is back at its start
        return o;
    }

    /** Body {formTaskId, serialNum, message, jsonValues, ...}: the current handler passes his node. */
    private Object submit(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        Form f = formByTask(req, AuthApi.string(body, "formTaskId"), AuthApi.string(body, "serialNum"));
        String me = req.session.username;
        synchronized (this) {
            if (waitsFor(f, me) && f.current == 0 || f.status.equals("canceled") && f.creator.equalsIgnoreCase(me)) {
                // the creator submits again after the form was sent back to him or he withdrew it
                readValues(f, body.get("jsonValues"));
                f.status = "in-progress";
                f.current = 1;
                comment(f, me, 1, AuthApi.string(body, "message"), nodeOf(f, 0), nodeOf(f, 1));
            } else if (f.status.equals("in-progress") && containsIgnoreCase(nodeOf(f, f.current).users, me)) {
                readValues(f, body.get("jsonValues"));
                Node from = nodeOf(f, f.current);
                f.current++;
                boolean last = f.current >= type(f.typeId).nodes.size();
                if (last) {
                    f.status = "passed";
                    f.endTime = System.currentTimeMillis();
                    f.current = type(f.typeId).nodes.size() - 1;
                }
                comment(f, me, 5, AuthApi.string(body, "message"), from, last ? null : nodeOf(f, f.current));
            } else {
                throw new ApiError(1000, "您不是当前节点的审批人");
            }
            addHandled(f, me);
        }
        return null;
    }

    /** Body {formTaskId, flowNodeId, message}: the current handler sends it back to an earlier node. */
    private Object back(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        Form f = formByTask(req, AuthApi.string(body, "formTaskId"), null);
        String me = req.session.username;
        synchronized (this) {
            if (!f.status.equals("in-progress") || !containsIgnoreCase(nodeOf(f, f.current).users, me)) {
                throw new ApiError(1000, "您不是当前节点的审批人");
            }
            String target = AuthApi.string(body, "flowNodeId");
            List<Node> nodes = type(f.typeId).nodes;
            int to = -1;
            for (int i = 0; i < f.current; i++) {
                if (nodes.get(i).id.equals(target)) {
                    to = i;
                }
            }
            if (to < 0) {
                throw new ApiError(1000, "只能退回到之前的节点");
            }
            Node from = nodeOf(f, f.current);
            f.current = to;
            f.status = to == 0 ? "backed" : "in-progress";
            comment(f, me, 6, AuthApi.string(body, "message"), from, nodes.get(to));
            addHandled(f, me);
        }
        return null;
    }

    /** Body {serialNum, message}: the creator cancels an open form. */
    private Object cancel(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        Form f = formOf(req, AuthApi.string(body, "serialNum"));
        synchronized (this) {
            if (!f.creator.equalsIgnoreCase(req.session.username)) {
                throw new ApiError(1000, "只有发起人可以撤销");
            }
            if (f.status.equals("passed") || f.status.equals("canceled")) {
                throw new ApiError(1000, "流程已结束，不能撤销");
            }
            f.status = "canceled";
            comment(f, req.session.username, 4, AuthApi.string(body, "message"), nodeOf(f, f.current), null);
        }
        return null;
    }

    private Object commentOp(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        Form f = formByTask(req, AuthApi.string(body, "formTaskId"), null);
        String message = AuthApi.string(body, "message");
        if (message == null || message.trim().isEmpty()) {
            throw new ApiError(1000, "评论内容不能为空");
        }
        synchronized (this) {
            comment(f, req.session.username, 8, message, nodeOf(f, f.current), null);
            addHandled(f, req.session.username);
        }
        return null;
    }

    /** Body {formTaskId, copyToUsers, message} -> the users no longer in the enterprise. */
    private Object copyTo(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        Form f = formByTask(req, AuthApi.string(body, "formTaskId"), null);
        List<String> users = strings(body.get("copyToUsers"));
        if (users.isEmpty()) {
            throw new ApiError(1000, "请选择抄送人");
        }
        List<String> members = members(f.epid);
        List<String> leave = new ArrayList<>();
        Map<String, Object> c;
        synchronized (this) {
            List<Map<String, Object>> receivers = new ArrayList<>();
            for (String u : users) {
                if (!containsIgnoreCase(members, u)) {
                    leave.add(u);
                } else if (!containsIgnoreCase(f.cc, u)) {
                    f.cc.add(u);
                    receivers.add(user(u));
                }
            }
            c = comment(f, req.session.username, 7, AuthApi.string(body, "message"), nodeOf(f, f.current), null);
            c.put("nextReceivers", receivers);
        }
        // the users who have left the enterprise (ProcessCcJob reads the reply as that list)
        return leave;
    }

    /** Body {formTaskId, serialNum, fromUser, toUser, message}: the handler hands his node to another user. */
    private Object transfer(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        Form f = formByTask(req, AuthApi.string(body, "formTaskId"), AuthApi.string(body, "serialNum"));
        String me = req.session.username;
        String to = AuthApi.string(body, "toUser");
        if (to == null || !containsIgnoreCase(members(f.epid), to)) {
            throw new ApiError(1000, "转交人不在本企业");
        }
        synchronized (this) {
            Node node = nodeOf(f, f.current);
            if (!f.status.equals("in-progress") || !containsIgnoreCase(node.users, me)) {
                throw new ApiError(1000, "您不是当前节点的审批人");
            }
            // the form gets its own copy of the node, so other forms of the type keep their users
            Node own = new Node();
            own.id = node.id;
            own.name = node.name;
            own.users.add(to);
            f.transfers.put(f.current, own);
            Map<String, Object> c = comment(f, me, 10, AuthApi.string(body, "message"), node, null);
            c.put("transferFromUser", user(me));
            c.put("transferToUser", user(to));
            addHandled(f, me);
        }
        return null;
    }

    /** The creator deletes a form that is cancelled or sent back to its start. */
    private Object delete(Req req) throws ApiError {
        Form f = formOf(req, req.pathVars.get("serialNum"));
        synchronized (this) {
            if (!f.creator.equalsIgnoreCase(req.session.username)) {
                throw new ApiError(1000, "只有发起人可以删除");
            }
            if (!f.status.equals("canceled") && !(f.status.equals("backed") && f.current == 0)) {
                throw new ApiError(1000, "流程进行中，不能删除");
            }
            f.deleted = true;
        }
        return null;
    }

    // ---- flow chart ----

    private Object typeChart(Req req) throws ApiError {
        return chart(typeOf(req, req.pathVars.get("typeId")), null);
    }

    private Object formChart(Req req) throws ApiError {
        Form f = formOf(req, req.pathVars.get("serialNum"));
        return chart(type(f.typeId), f);
    }

    /**
     * [{flowNodeId, flowNodeName, commentMsg, operationTime, operationType, operator}] for each
     * step taken, then the node the form waits at (no operationType, pendingProcess with its users).
     */
    private Object processFlow(Req req) throws ApiError {
        Form f = formOf(req, req.pathVars.get("processInstanceId"));
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (this) {
            for (Map<String, Object> c : f.comments) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("flowNodeId", c.get("flowNodeId"));
                o.put("flowNodeName", c.get("flowNodeName"));
                o.put("commentMsg", c.get("commentMsg"));
                o.put("operationTime", c.get("commentTime"));
                o.put("operationType", c.get("operationType"));
                o.put("operator", c.get("commentator"));
                list.add(o);
            }
            if (f.status.equals("in-progress") && f.current < type(f.typeId).nodes.size()) {
                Node n = nodeOf(f, f.current);
                List<Map<String, Object>> users = new ArrayList<>();
                for (String u : n.users) {
                    users.add(user(u));
                }
                Map<String, Object> pending = new LinkedHashMap<>();
                pending.put("operatorType", 1);
                pending.put("approvalUsers", users);
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("flowNodeId", n.id);
                o.put("flowNodeName", n.name);
                o.put("pendingProcess", pending);
                list.add(o);
            }
        }
        return list;
    }

    private Object chart(Type t, Form f) {
        List<Node> nodes = new ArrayList<>();
        for (int i = 0; i < t.nodes.size(); i++) {
            nodes.add(f == null ? t.nodes.get(i) : nodeOf(f, i));
        }
        return chart(nodes, f == null ? 0 : f.status.equals("passed") ? nodes.size() : f.current);
    }

    /** {flowNodeList, flowLineList (node i -> i+1), historyFlowNodeIds (the first passed nodes), rootNodeId}. */
    private Object chart(List<Node> flow, int passed) {
        List<Map<String, Object>> nodes = new ArrayList<>();
        List<Map<String, Object>> lines = new ArrayList<>();
        List<String> history = new ArrayList<>();
        for (int i = 0; i < flow.size(); i++) {
            Node n = flow.get(i);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("flowNodeId", n.id);
            o.put("flowNodeName", n.name);
            o.put("flowNodeType", i == 0 ? "START" : "APPROVAL");
            o.put("type", 1);
            List<Map<String, Object>> users = new ArrayList<>();
            for (String u : n.users) {
                users.add(user(u));
            }
            o.put("approvalUsers", users);
            nodes.add(o);
            if (i > 0) {
                Map<String, Object> l = new LinkedHashMap<>();
                l.put("sourceTenantTaskId", flow.get(i - 1).id);
                l.put("targetTenantTaskId", n.id);
                lines.add(l);
            }
            if (i < passed) {
                history.add(n.id);
            }
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("flowNodeList", nodes);
        o.put("flowLineList", lines);
        o.put("historyFlowNodeIds", history);
        o.put("rootNodeId", flow.get(0).id);
        return o;
    }

    /** Query approvalTypeId, serialNum -> the address of the flow chart page of that form or type. */
    private Object forwardUrl(Req req) throws ApiError {
        String typeId = req.query("approvalTypeId");
        String serialNum = req.query("serialNum");
        if (security.reformOf(req) == null) {   // a reform's chart is its own (its type is a reform template's)
            typeOf(req, typeId);
            if (serialNum != null && !serialNum.isEmpty()) {
                formOf(req, serialNum);
            }
        }
        return server.baseUrl() + "/process/approval/flowChart.html?approvalTypeId=" + typeId
                + (serialNum == null || serialNum.isEmpty() ? "" : "&serialNum=" + serialNum);
    }

    // ---- statistics (over the forms of the enterprise, or of the node asked for, in the date range) ----

    private List<Form> statForms(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject body = req.body != null && req.body.isJsonObject() ? req.body.getAsJsonObject() : new JsonObject();
        if (body.has("bodyParam") && body.get("bodyParam").isJsonObject()) {
            body = body.getAsJsonObject("bodyParam");
        }
        String nodeId = AuthApi.string(body, "nodeId");
        Long start = NoticeApi.longOf(body, "startDate");
        Long end = NoticeApi.longOf(body, "endDate");
        List<Form> list = new ArrayList<>();
        synchronized (this) {
            for (Form f : forms) {
                if (f.epid != epid || (nodeId != null && !nodeId.equals(f.nodeId) && !store.under(epid, f.deptId, nodeId))
                        || (start != null && f.createTime < start) || (end != null && f.createTime > end)) {
                    continue;
                }
                list.add(f);
            }
        }
        return list;
    }

    private Object indicator(Req req) throws ApiError {
        int create = 0, finished = 0, deleted = 0, backed = 0;
        for (Form f : statForms(req)) {
            create++;
            finished += f.status.equals("passed") ? 1 : 0;
            deleted += f.deleted ? 1 : 0;
            backed += f.status.equals("backed") ? 1 : 0;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(keyValue("CREATE", create));
        list.add(keyValue("FINISHED", finished));
        list.add(keyValue("DELETE", deleted));
        list.add(keyValue("BACK", backed));
        return list;
    }

    /** Per day (start of the day, UTC+8) created, finished, deleted and sent-back counts. */
    private Object trendgram(Req req) throws ApiError {
        Map<Long, int[]> days = new java.util.TreeMap<>();
        for (Form f : statForms(req)) {
            int[] c = days.computeIfAbsent(day(f.createTime), k -> new int[4]);
            c[0]++;
            c[1] += f.status.equals("passed") ? 1 : 0;
            c[2] += f.deleted ? 1 : 0;
            c[3] += f.status.equals("backed") ? 1 : 0;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Long, int[]> e : days.entrySet()) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("createCount", e.getValue()[0]);
            v.put("finishedCount", e.getValue()[1]);
            v.put("deletedCount", e.getValue()[2]);
            v.put("backCount", e.getValue()[3]);
            list.add(keyValue(e.getKey(), v));
        }
        return list;
    }

    /** Per month (dateGroupType MONTH) or day: count; no earlier period here, so no rates. */
    private Object overviewTrendgram(Req req) throws ApiError {
        boolean month = req.body != null && req.body.isJsonObject()
                && "MONTH".equalsIgnoreCase(AuthApi.string(req.body.getAsJsonObject(), "dateGroupType"));
        Map<Long, Integer> counts = new java.util.TreeMap<>();
        for (Form f : statForms(req)) {
            counts.merge(month ? monthStart(f.createTime) : day(f.createTime), 1, Integer::sum);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Long, Integer> e : counts.entrySet()) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("count", e.getValue());
            list.add(keyValue(e.getKey(), v));
        }
        return list;
    }

    private Object byType(Req req) throws ApiError {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Form f : statForms(req)) {
            counts.merge(type(f.typeId).typeName, 1, Integer::sum);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            list.add(keyValue(e.getKey(), e.getValue()));
        }
        return list;
    }

    private Object byCreator(Req req) throws ApiError {
        Map<String, int[]> counts = new LinkedHashMap<>();
        for (Form f : statForms(req)) {
            int[] c = counts.computeIfAbsent(f.creator, k -> new int[3]);
            c[0]++;
            c[f.status.equals("passed") ? 1 : 2]++;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, int[]> e : counts.entrySet()) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("createCount", e.getValue()[0]);
            v.put("finishedCount", e.getValue()[1]);
            v.put("unfinishedCount", e.getValue()[2]);
            list.add(keyValue(user(e.getKey()), v));
        }
        return list;
    }

    private Object byDept(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Form f : statForms(req)) {
            counts.merge(f.deptId == null ? "" : f.deptId, 1, Integer::sum);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            Store.OrgNode node = store.orgNode(epid, e.getKey());
            Store.OrgNode parent = node == null || node.parentId == null ? null : store.orgNode(epid, node.parentId);
            Map<String, Object> k = new LinkedHashMap<>();
            k.put("deptId", e.getKey());
            k.put("deptName", node == null ? store.enterprise(epid).enterpriseName : node.orgName);
            k.put("parentOrgName", parent == null ? null : parent.orgName);
            list.add(keyValue(k, e.getValue()));
        }
        return list;
    }

    /** Counts per branch (the direct organisation under the enterprise) of the form's project. */
    private Object byDirectOrg(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Store.OrgNode n : store.orgNodes(epid)) {
            if (n.type == 0) {
                counts.put(n.orgName, 0);
            }
        }
        for (Form f : statForms(req)) {
            Store.OrgNode node = f.deptId == null ? null : store.orgNode(epid, f.deptId);
            while (node != null && node.type != 0 && node.parentId != null) {
                node = store.orgNode(epid, node.parentId);
            }
            if (node != null && node.type == 0) {
                counts.merge(node.orgName, 1, Integer::sum);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            list.add(keyValue(e.getKey(), e.getValue()));
        }
        return list;
    }

    /** The forms of the statistics started by a subcontractor's users, by subcontractor and project. */
    private Map<String, List<Form>> bySubcontract(Req req) throws ApiError {
        Map<String, List<Form>> groups = new LinkedHashMap<>();
        for (Form f : statForms(req)) {
            String subcontract = subcontractors.get(f.creator);
            if (subcontract != null) {
                groups.computeIfAbsent(subcontract + "\n" + f.deptId, k -> new ArrayList<>()).add(f);
            }
        }
        return groups;
    }

    private static Map<String, Object> subcontractKey(List<Form> group, String key) {
        Map<String, Object> k = new LinkedHashMap<>();
        k.put("deptId", group.get(0).deptId);
        k.put("deptName", group.get(0).deptName);
        k.put("subcontractName", key.substring(0, key.indexOf('\n')));
        return k;
    }

    /** Per subcontractor and project: forms started and passed. */
    private Object subcontractCount(Req req) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Form>> e : bySubcontract(req).entrySet()) {
            int finished = 0;
            for (Form f : e.getValue()) {
                finished += f.status.equals("passed") ? 1 : 0;
            }
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("createCount", e.getValue().size());
            v.put("finishedCount", finished);
            list.add(keyValue(subcontractKey(e.getValue(), e.getKey()), v));
        }
        return list;
    }

    /** Per subcontractor and project with passed forms: the average minutes from start to pass. */
    private Object subcontractSpeed(Req req) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Form>> e : bySubcontract(req).entrySet()) {
            long minutes = 0;
            int passed = 0;
            for (Form f : e.getValue()) {
                if (f.status.equals("passed")) {
                    minutes += (f.endTime - f.createTime) / 60_000L;
                    passed++;
                }
            }
            if (passed > 0) {
                list.add(keyValue(subcontractKey(e.getValue(), e.getKey()), (int) (minutes / passed)));
            }
        }
        return list;
    }

    // ---- helpers ----

    private static Map<String, Object> keyValue(Object key, Object value) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("key", key);
        o.put("value", value);
        return o;
    }

    private static long day(long time) {
        long offset = 8 * 3600_000L;
        return (time + offset) / 86_400_000L * 86_400_000L - offset;
    }

    private static long monthStart(long time) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM");
        fmt.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            return fmt.parse(fmt.format(new Date(time))).getTime();
        } catch (java.text.ParseException e) {
            return day(time);
        }
    }

    private Map<String, Object> comment(Form f, String username, int op, String message, Node node, Node next) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("attachments", new ArrayList<>());
        c.put("commentMsg", message == null ? "" : message);
        c.put("commentTime", System.currentTimeMillis());
        c.put("commentator", user(username));
        c.put("flowNodeId", node == null ? null : node.id);
        c.put("flowNodeName", node == null ? null : node.name);
        c.put("nextFlowNodeName", next == null ? null : next.name);
        List<Map<String, Object>> receivers = new ArrayList<>();
        if (next != null) {
            for (String u : next.users) {
                receivers.add(user(u));
            }
        }
        c.put("nextReceivers", receivers);
        c.put("operationType", op);
        f.comments.add(c);
        f.lastUpdateTime = System.currentTimeMillis();
        return c;
    }

    private List<String> members(int epid) {
        List<String> list = store.usernames(epid);
        list.addAll(people.keySet());
        return list;
    }

    private static void addHandled(Form f, String username) {
        if (!containsIgnoreCase(f.handled, username)) {
            f.handled.add(username);
        }
    }

    /** Node i of the form: the start node is the creator's, a transferred node has its new handler. */
    private Node nodeOf(Form f, int i) {
        if (f.transfers.containsKey(i)) {
            return f.transfers.get(i);
        }
        Node n = type(f.typeId).nodes.get(i);
        if (i == 0) {
            Node start = new Node();
            start.id = n.id;
            start.name = n.name;
            start.users.add(f.creator);
            return start;
        }
        return n;
    }

    private synchronized List<Type> typesOf(int epid) {
        List<Type> list = new ArrayList<>();
        for (Type t : types) {
            if (t.epid == epid && !t.reform) {
                list.add(t);
            }
        }
        return list;
    }

    private synchronized Type type(String typeId) {
        for (Type t : types) {
            if (t.typeId.equals(typeId)) {
                return t;
            }
        }
        return null;
    }

    private Type typeOf(Req req, String typeId) throws ApiError {
        Type t = type(typeId);
        if (t == null || t.epid != OrgApi.epid(req)) {
            throw new ApiError(1000, "审批类型不存在");
        }
        return t;
    }

    /** A form of the current enterprise that the user takes part in. */
    private Form formOf(Req req, String serialNum) throws ApiError {
        int epid = OrgApi.epid(req);
        synchronized (this) {
            for (Form f : forms) {
                if (!f.deleted && f.epid == epid && f.serialNum.equals(serialNum) && inTab(f, 0, req.session.username)) {
                    return f;
                }
            }
        }
        throw new ApiError(1000, "审批不存在或已被删除");
    }

    private Form formByTask(Req req, String formTaskId, String serialNum) throws ApiError {
        int epid = OrgApi.epid(req);
        synchronized (this) {
            for (Form f : forms) {
                if (!f.deleted && f.epid == epid && inTab(f, 0, req.session.username)
                        && (f.formTaskId.equals(formTaskId) || (formTaskId == null && f.serialNum.equals(serialNum)))) {
                    return f;
                }
            }
        }
        throw new ApiError(1000, "审批不存在或已被删除");
    }

    private Map<String, Object> user(String username) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("userName", username);
        String realName = store.realName(username);
        u.put("realName", realName != null ? realName : people.get(username));
        u.put("portraitUuid", store.portrait(username));
        u.put("sourceType", 1);
        u.put("isLeave", false);
        return u;
    }

    static List<String> strings(JsonElement el) {
        List<String> list = new ArrayList<>();
        if (el != null && el.isJsonArray()) {
            for (JsonElement e : el.getAsJsonArray()) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    static boolean containsIgnoreCase(List<String> list, String s) {
        for (String x : list) {
            if (x.equalsIgnoreCase(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * One top-level key of seed.json, read the way Store finds the file: -Dstubserver.seed, the
     * class path beside this class, or stubs/stubserver/seed.json below the working folder or a parent.
     */
    static JsonObject seedSection(String key) {
        try (Reader reader = openSeed()) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            return root.has(key) && root.get(key).isJsonObject() ? root.getAsJsonObject(key) : null;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read the stub server seed", e);
        }
    }

    private static Reader openSeed() throws java.io.IOException {
        String prop = System.getProperty("stubserver.seed");
        if (prop != null && !prop.isEmpty()) {
            return Files.newBufferedReader(new File(prop).toPath(), StandardCharsets.UTF_8);
        }
        InputStream in = ProcessApi.class.getResourceAsStream("seed.json");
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
}
