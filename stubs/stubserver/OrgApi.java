// Replacement of the app's REST backend for running and testing here: the organisation calls
// (tree of branches, projects and sections, followed projects, project and section details).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;
import stubserver.StubServer.Style;

class OrgApi {

    private final StubServer server;
    private final Store store;

    OrgApi(StubServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("GET", "rs/bvm/projectinfo/listEpOrgInfo", Style.RAW, true, this::orgTree);
        server.route("GET", "rs/bvm/attentionDepartment/getAttentionDepartments", Style.RAW, true, this::attentions);
        server.route("POST", "rs/bvm/attentionDepartment/attentionDepartments", Style.RAW, true, this::setAttention);
        server.route("GET", "rs/bvm/orgdeptinfo/getOrgInfo", Style.RAW, true, this::orgInfo);
        server.route("GET", "rs/bvm/orgdeptinfo/getUnitInfo", Style.RAW, true, this::unitInfo);
        server.route("GET", "rs/org/list", Style.DATA, true, this::orgList);
        server.route("GET", "project/section/list", Style.DATA, true, this::sectionList);
        server.route("GET", "rs/bvm/projectinfo/listEpOrgUser/{epid}", Style.RAW, true, this::orgUsers);
        server.route("POST", "rs/userInfo/searchUsersOfOrg", Style.RAW, true, this::contactsByOrg);
        server.route("POST", "rs/userInfo/searchUsersOfRole", Style.RAW, true, this::contactsByRole);
    }

    /** The session's current enterprise; set by PUT auth/enterprise. */
    /**
     * Contact picker by organisation. Body {searchKey, deptId, nodeId, nodeType} -> the
     * enterprise's org nodes [{id, name, parentId, type, users}], each with the members placed at
     * it whose user or real name contains the key.
     */
    private Object contactsByOrg(Req req) throws ApiError {
        int epid = epid(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.OrgNode n : store.orgNodes(epid)) {
            List<Map<String, Object>> users = new ArrayList<>();
            for (String u : members(req, epid)) {
                if (n.orgId.equals(store.membership(u, epid).orgId)) {
                    users.add(contact(u));
                }
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", n.orgId);
            item.put("name", n.orgName);
            item.put("parentId", n.parentId);
            item.put("type", n.type);
            item.put("users", users);
            list.add(item);
        }
        return list;
    }

    /** Contact picker by role: the same members grouped [{role, users}] by their role name. */
    private Object contactsByRole(Req req) throws ApiError {
        int epid = epid(req);
        Map<String, List<Map<String, Object>>> byRole = new LinkedHashMap<>();
        for (String u : members(req, epid)) {
            byRole.computeIfAbsent(store.membership(u, epid).roleName, r -> new ArrayList<>()).add(contact(u));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byRole.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("role", e.getKey());
            item.put("users", e.getValue());
            list.add(item);
        }
        return list;
    }

    private List<String> members(Req req, int epid) {
        String key = req.body != null && req.body.isJsonObject() ? AuthApi.string(req.body.getAsJsonObject(), "searchKey") : null;
        List<String> list = new ArrayList<>();
        for (String u : store.usernames(epid)) {
            String real = store.realName(u);
            if (key == null || key.trim().isEmpty() || u.contains(key.trim()) || (real != null && real.contains(key.trim()))) {
                list.add(u);
            }
        }
        return list;
    }

    private Map<String, Object> contact(String username) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("userName", username);
        c.put("realName", store.realName(username));
        c.put("portraitUuid", store.portrait(username));
        c.put("isLeave", false);
        return c;
    }

    static int epid(Req req) throws ApiError {
        if (req.session.epid == null) {
            throw new ApiError(1000, "请先选择企业");
        }
        return req.session.epid;
    }

    /** Root, branches and projects; projects carry their follow state and their sections. */
    private Object orgTree(Req req) throws ApiError {
        int epid = epid(req);
        String user = req.session.username;
        Map<String, Long> followTimes = new LinkedHashMap<>();
        for (Store.Attention a : store.attentions(user, epid)) {
            followTimes.put(a.deptId, a.attentionTime);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.OrgNode n : store.orgNodes(epid)) {
            Map<String, Object> node = new LinkedHashMap<>();
            node.put("orgId", n.orgId);
            node.put("parentId", n.parentId);
            node.put("orgName", n.orgName);
            node.put("type", n.type);
            if (n.type == 1) {
                boolean followed = followTimes.containsKey(n.orgId);
                Map<String, Object> deptInfo = new LinkedHashMap<>();
                deptInfo.put("uuid", n.uuid);
                deptInfo.put("hasNew", n.hasNew);
                deptInfo.put("attentionTime", followed ? followTimes.get(n.orgId) : -1L);
                deptInfo.put("deptDataType", n.deptDataType);
                deptInfo.put("attention", followed);
                deptInfo.put("hasAuth", true);
                node.put("deptInfo", deptInfo);
                List<Map<String, Object>> units = new ArrayList<>();
                for (Store.Section s : n.sections) {
                    Map<String, Object> unit = new LinkedHashMap<>();
                    unit.put("nodeId", s.nodeId);
                    unit.put("name", s.name);
                    unit.put("nodeType", 1);
                    unit.put("ppids", new ArrayList<Integer>());
                    units.add(unit);
                }
                node.put("unitInfoList", units);
            }
            list.add(node);
        }
        return list;
    }

    private Object attentions(Req req) throws ApiError {
        int epid = epid(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Attention a : store.attentions(req.session.username, epid)) {
            Store.OrgNode n = store.orgNode(epid, a.deptId);
            if (n == null) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("deptId", n.orgId);
            item.put("deptName", n.orgName);
            item.put("uuid", n.uuid);
            item.put("hasAuth", true);
            item.put("hasNew", n.hasNew);
            item.put("attentionTime", a.attentionTime);
            item.put("deptDataType", n.deptDataType);
            list.add(item);
        }
        return list;
    }

    /** Body {deptIds:[...], attention:bool}; only projects of the current enterprise. */
    private Object setAttention(Req req) throws ApiError {
        int epid = epid(req);
        JsonObject body = req.bodyObject();
        JsonElement ids = body.get("deptIds");
        JsonElement attention = body.get("attention");
        if (ids == null || !ids.isJsonArray() || attention == null || attention.isJsonNull()) {
            throw new ApiError(1000, "请求参数错误");
        }
        List<String> deptIds = new ArrayList<>();
        for (JsonElement el : ids.getAsJsonArray()) {
            String id = el.getAsString();
            Store.OrgNode n = store.orgNode(epid, id);
            if (n == null || n.type != 1) {
                throw new ApiError(1000, "项目部不存在");
            }
            deptIds.add(id);
        }
        store.setAttention(req.session.username, epid, deptIds, attention.getAsBoolean());
        Map<String, Object> ok = new LinkedHashMap<>();
        ok.put("success", true);
        return ok;
    }

    /** ?orgId= : detail of a branch or project (seed "info" fields added as they are). */
    private Object orgInfo(Req req) throws ApiError {
        int epid = epid(req);
        Store.OrgNode n = store.orgNode(epid, req.query("orgId"));
        if (n == null) {
            throw new ApiError(1000, "组织不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", n.orgId);
        o.addProperty("deptId", n.orgId);
        o.addProperty("name", n.orgName);
        o.addProperty("parentId", n.parentId);
        o.addProperty("epid", n.epid);
        o.addProperty("type", n.type);
        o.addProperty("deptDataType", n.deptDataType);
        o.addProperty("sortOrder", n.sortOrder);
        o.addProperty("root", n.type == -1);
        o.addProperty("deptAttention", store.isFollowed(req.session.username, epid, n.orgId) ? 1 : 0);
        o.add("attachments", new JsonArray());
        o.add("attachmentPics", new JsonArray());
        merge(o, n.info);
        return o;
    }

    /** ?unitId= : detail of a section. */
    private Object unitInfo(Req req) throws ApiError {
        int epid = epid(req);
        String unitId = req.query("unitId");
        Store.OrgNode project = store.projectOfSection(epid, unitId);
        if (project == null) {
            throw new ApiError(1000, "标段不存在");
        }
        Store.Section s = section(project, unitId);
        JsonObject o = new JsonObject();
        o.addProperty("nodeId", s.nodeId);
        o.addProperty("nodeType", 1);
        o.addProperty("deptId", project.orgId);
        o.addProperty("parId", project.orgId);
        o.addProperty("nodeName", s.name);
        o.addProperty("sortOrder", s.sortOrder);
        o.addProperty("epid", epid);
        o.addProperty("projectBlon", project.orgName);
        JsonObject attach = new JsonObject();
        attach.addProperty("nodeCode", s.number);
        merge(attach, s.info);
        o.add("unitAttachApiInfo", attach);
        o.add("attachmentApiInfos", new JsonArray());
        return o;
    }

    private Object orgList(Req req) throws ApiError {
        int epid = epid(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.OrgNode n : store.orgNodes(epid)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", n.orgId);
            item.put("name", n.orgName);
            item.put("type", n.type + 1);   // this list counts 0 root, 1 branch, 2 project
            item.put("parentId", n.parentId);
            item.put("deptDataType", n.deptDataType);
            item.put("sortOrder", n.sortOrder);
            item.put("status", 1);
            list.add(item);
        }
        return list;
    }

    /** ?projectId= : the project's sections. */
    private Object sectionList(Req req) throws ApiError {
        int epid = epid(req);
        Store.OrgNode project = store.orgNode(epid, req.query("projectId"));
        if (project == null || project.type != 1) {
            throw new ApiError(1000, "项目部不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        for (Store.Section s : project.sections) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s.nodeId);
            o.addProperty("name", s.name);
            o.addProperty("number", s.number);
            o.addProperty("projectId", project.orgId);
            o.addProperty("sortOrder", s.sortOrder);
            if (s.info != null) {
                copy(o, s.info, "classification");
                copy(o, s.info, "constructionOrg");
                copy(o, s.info, "supervisorOrg");
            }
            list.add(o);
        }
        return list;
    }

    /** /{epid}: organisation nodes for the contacts tree; users are not modelled (empty). */
    private Object orgUsers(Req req) throws ApiError {
        int epid;
        try {
            epid = Integer.parseInt(req.pathVars.get("epid"));
        } catch (NumberFormatException e) {
            throw new ApiError(1000, "企业不存在");
        }
        if (store.membership(req.session.username, epid) == null) {
            throw new ApiError(1000, "您不是该企业的成员");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.OrgNode n : store.orgNodes(epid)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", n.orgId);
            item.put("name", n.orgName);
            item.put("parentId", n.parentId);
            item.put("type", n.type);
            item.put("sortOrder", n.sortOrder);
            List<Object> users = new ArrayList<>();
            for (String name : store.usernames(epid)) {
                if (n.orgId.equals(store.membership(name, epid).orgId)) {
                    Map<String, Object> u = new LinkedHashMap<>();
                    u.put("sourceType", 0);
                    u.put("userName", name);
                    u.put("realName", store.realName(name));
                    users.add(u);
                }
            }
            item.put("users", users);
            list.add(item);
        }
        return list;
    }

    private static Store.Section section(Store.OrgNode project, String nodeId) {
        for (Store.Section s : project.sections) {
            if (s.nodeId.equals(nodeId)) {
                return s;
            }
        }
        return null;
    }

    private static void merge(JsonObject into, JsonObject from) {
        if (from != null) {
            for (Map.Entry<String, JsonElement> e : from.entrySet()) {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    private static void copy(JsonObject into, JsonObject from, String name) {
        if (from.has(name)) {
            into.add(name, from.get(name));
        }
    }
}
