// Replacement of the app's REST backend for running and testing here: the BIM project calls
// (project list by org node, search and paging by update time, update check, filter conditions,
// project detail, org path and files; a project's nodes, location tree, finished quantities, its
// components' shared attributes, one component's attributes (which edits and a user's attribute
// settings change), states (which edits change), consumption, types and groups) and the
// document calls of the current enterprise (folders, lists, upload, detail, trends, and the
// filter conditions of the lists, the trends and the component search).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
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

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;
import stubserver.StubServer.Style;

/**
 * Projects are the seed's "bim" projects; each belongs to a project department (orgNodes type 1)
 * and is seen by a user in that department's enterprise. Replies of the bvm calls are the
 * entities themselves (RAW); the pdsdoc calls answer {success, code, msg, result}.
 */
class BimApi {

    private final StubServer server;
    private final Store store;
    /** The seed's "bim" key: {projects: [...]}. */
    private final List<JsonObject> projects = new ArrayList<>();
    /** The seed's document folders {pathId, pathName, deptId} and documents. */
    private final List<JsonObject> folders = new ArrayList<>();
    private final List<JsonObject> docs = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The seed's document tags {epid, tagId, tagName}; guarded by itself. */
    private final List<JsonObject> tags = new ArrayList<>();
    /** The drawings' calls (set once they are made): a drawing's detail is answered here as a document's. */
    DrawingApi drawings;

    /** Per "ppid/user", the attributes a user has hidden on a Revit or Tekla project's components: {ids, showBlank}. */
    private final Map<String, JsonObject> attrSettings = new java.util.concurrent.ConcurrentHashMap<>();

    /** Per ppid, whether state dates are shown with their time ("true"/"false"), as last saved. */
    private final Map<String, String> showTime = new java.util.concurrent.ConcurrentHashMap<>();

    BimApi(StubServer server, Store store) {
        this.server = server;
        this.store = store;
        JsonObject bim = seedKey("bim");
        if (bim != null && bim.has("projects")) {
            for (JsonElement e : bim.getAsJsonArray("projects")) {
                projects.add(e.getAsJsonObject());
            }
        }
        if (bim != null && bim.has("docFolders")) {
            for (JsonElement e : bim.getAsJsonArray("docFolders")) {
                folders.add(e.getAsJsonObject());
            }
        }
        if (bim != null && bim.has("docs")) {
            for (JsonElement e : bim.getAsJsonArray("docs")) {
                docs.add(e.getAsJsonObject());
            }
        }
        if (bim != null && bim.has("tags")) {
            for (JsonElement e : bim.getAsJsonArray("tags")) {
                tags.add(e.getAsJsonObject());
            }
        }
    }

    void register() {
        server.route("POST", "rs/bvm/projectinfo/listProjectInfo", Style.RAW, true, this::listProjects);
        server.route("POST", "rs/bvm/projectinfo/checkProjUpdate", Style.RAW, true, this::checkUpdate);
        server.route("GET", "rs/bvm/projectinfo/searchCondition/{deptId}", Style.RAW, true, this::projectConditions);
        server.route("GET", "rs/bvm/projectinfo/floorClassAlias/{ppid}", Style.RAW, true, this::floorClassAliases);
        server.route("GET", "rs/bvm/projectinfo/{id}", Style.RAW, true, this::projectDetail);
        server.route("POST", "rs/proj/proj_node_path", Style.DATA, true, this::projectPaths);
        server.route("GET", "rs/proj/listProj/{deptId}", Style.MLCENTER, true, this::projectsOfDept);
        server.route("GET", "rs/org/listProjNodeByDeptId/{deptId}", Style.RAW, true, this::projectNodesOfDept);
        server.route("GET", "rs/sl/project/getProjTotalFile/{ppid}", Style.RAW, true, this::projectFiles);
        server.route("POST", "rs/bvm/compnameSearch/componentHierarchy", Style.RAW, true, this::componentHierarchy);
        server.route("POST", "rs/bvm/componentcount/countprojectccquantity", Style.RAW, true, this::finishedQuantities);
        server.route("POST", "rs/bvm/componentcount/countprojectazccquantity", Style.RAW, true, this::finishedAzQuantities);
        server.route("POST", "rs/bvm/componentcount/countprojectsccquantity", Style.RAW, true, this::crewQuantities);
        server.route("POST", "rs/bvm/nodalpoint/searchNodalPoint", Style.RAW, true, this::searchNodes);
        server.route("POST", "rs/bvm/nodalpoint/getNodalPointCondition/{ppid}", Style.RAW, true, this::nodeConditions);
        server.route("POST", "rs/bvm/compnameSearch/v2/app/compDetailWrap", Style.RAW, true, this::compDetail);
        server.route("POST", "rs/bvm/compnameSearch/v2/updateCompDetailInfo", Style.RAW, true, this::updateCompDetail);
        server.route("POST", "rs/bvm/compnameSearch/getCompHandleList", Style.RAW, true, this::compHandles);
        server.route("POST", "rs/bvm/compnameSearch/app/compHandle", Style.RAW, true, this::compHandleInfo);
        server.route("POST", "rs/bvm/compnameSearch/searchCompFloors", Style.RAW, true, this::searchCompFloors);
        server.route("POST", "rs/bvm/compnameSearch/searchCompnames", Style.RAW, true, this::searchCompnames);
        server.route("POST", "rs/bvm/compnameSearch/searchCompCondition", Style.RAW, true, this::compConditions);
        server.route("POST", "rs/sl/comp/compMaterialInfo", Style.RAW, true, this::compMaterials);
        server.route("POST", "rs/sl/comp/v2/app/compAttr", Style.RAW, true, this::compAttrs);
        server.route("POST", "rs/sl/comp/v2/multicompInfo", Style.RAW, true, this::multiCompAttrs);
        server.route("POST", "rs/sl/comp/v2/multiupdatecompInfo", Style.RAW, true, this::updateMultiCompAttrs);
        server.route("POST", "rs/sl/comp/v2/singleupdatecompInfo", Style.RAW, true, this::updateSingleCompAttrs);
        server.route("GET", "rs/sl/comp/revitUserAttrs/{ppid}/{projtype}", Style.RAW, true, this::attrSettings);
        server.route("POST", "rs/sl/comp/revitUserAttrs", Style.RAW, true, this::saveAttrSettings);
        server.route("POST", "rs/project/tree/projecttree", Style.RAW, true, this::locationTree);
        server.route("POST", "rs/project/tree/projectcomp", Style.RAW, true, this::locationComps);
        server.route("POST", "rs/sandtablestate/projStateTree/{ppid}", Style.RAW, true, this::stateTree);
        server.route("GET", "rs/sandtablestate/projDurationAccuracy/{ppid}", Style.RAW, true, req -> !"false".equals(showTime.get(req.pathVars.get("ppid"))));
        server.route("POST", "rs/sandtablestate/projDurationAccuracy/{ppid}/{toMinutes}", Style.RAW, true, req -> {
            showTime.put(req.pathVars.get("ppid"), req.pathVars.get("toMinutes"));
            return new LinkedHashMap<>();
        });
        server.route("POST", "rs/sandtablestate/updateCompStateCompname", Style.RAW, true, this::updateCompStates);
        server.route("POST", "rs/sandtablestate/getCompStateByCompname", Style.RAW, true, this::compStates);
        server.route("POST", "rs/sandtablestate/updateCompStateHandle", Style.RAW, true, this::updateHandleStates);
        server.route("POST", "rs/sandtablestate/getCompStateByHandle/{ppid}", Style.RAW, true, this::handleStates);
        server.route("POST", "rs/bvm/consumption/multilevelcountconsumption", Style.RAW, true, this::compConsumption);
        server.route("GET", "rs/bvm/consumption/jsxm/{ppId}/{floor}/{compClass}/{subCompClass}", Style.RAW, true, this::qdDims);
        server.route("POST", "rs/bvm/consumption/jsxm/listTjqdInfo", Style.RAW, true, this::qdDimsOfNamed);
        server.route("POST", "rs/bvm/consumption/quantity", Style.RAW, true, this::refQuantity);
        server.route("POST", "rs/bvm/consumption/RevitQdKey", Style.RAW, true, this::revitQdKeys);
        server.route("POST", "rs/bvm/consumption/multicompcountconsumption", Style.RAW, true, this::handleConsumption);
        server.route("POST", "rs/co/floorCompClassList", Style.RAW, true, this::compTypes);
        server.route("POST", "rs/compgroup/pageCompGroup", Style.RAW, true, this::compGroups);
        server.route("POST", "rs/path/treeOfExistDoc", Style.MLCENTER, true, this::docFolders);
        server.route("POST", "rs/path/tree", Style.MLCENTER, true, this::docFolders);
        server.route("POST", "rs/doc/list", Style.MLCENTER, true, this::docList);
        server.route("POST", "rs/bvm/doc/v2/docCondition", Style.RAW, true, this::docConditions);
        server.route("POST", "rs/doc", Style.MLCENTER, true, this::addDocs);
        server.route("GET", "rs/doc/docDetail/{docId}", Style.MLCENTER, true, this::docDetail);
        server.route("GET", "rs/tag", Style.MLCENTER, true, this::tags);
        server.route("POST", "rs/tag", Style.MLCENTER, true, req -> changeTags(req, "add"));
        server.route("PUT", "rs/tag", Style.MLCENTER, true, req -> changeTags(req, "edit"));
        server.route("POST", "rs/tag/removeTag", Style.MLCENTER, true, req -> changeTags(req, "remove"));
        server.route("POST", "rs/docTrend/list", Style.MLCENTER, true, this::docTrends);
        server.route("GET", "rs/trends/trendCondition/{epid}", Style.RAW, true, this::docTrendConditions);
    }

    // ---- projects ----

    /**
     * Body {nodeId, nodeType, searchKey, beginUpdateTime, modifyTimeCount, count, groups} ->
     * {count, infos}: the projects under the node, newest update first; a page starts after the
     * modifyTimeCount rows that share beginUpdateTime.
     */
    private Object listProjects(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject body = req.bodyObject();
        String nodeId = AuthApi.string(body, "nodeId");
        String key = AuthApi.string(body, "searchKey");
        String begin = AuthApi.string(body, "beginUpdateTime");
        int skip = intOf(body, "modifyTimeCount", 0);
        int count = intOf(body, "count", 12);
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject p : visibleProjects(epid)) {
            if (nodeId != null && !store.under(epid, str(p, "deptId"), nodeId)) {
                continue;
            }
            if (key != null && !key.trim().isEmpty() && !str(p, "projName").contains(key.trim())) {
                continue;
            }
            if (!matchesGroups(p, body.get("groups")) || !inDeptGroup(epid, p, body.get("groups"))) {
                continue;
            }
            matched.add(p);
        }
        matched.sort(Comparator.comparing((JsonObject p) -> str(p, "updateTime")).reversed());
        List<Map<String, Object>> page = new ArrayList<>();
        int sameTime = 0;
        for (JsonObject p : matched) {
            if (begin != null) {
                int c = str(p, "updateTime").compareTo(begin);
                if (c > 0) {
                    continue;
                }
                if (c == 0 && sameTime++ < skip) {
                    continue;
                }
            }
            if (page.size() < count) {
                page.add(projectInfo(epid, p));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("count", matched.size());
        result.put("infos", page);
        return result;
    }

    /** Body [ppid...] -> [{ppid, ppStatus, subtype, modelInfo, treeFileInfo, picFileInfo}]. */
    private Object checkUpdate(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        List<Map<String, Object>> list = new ArrayList<>();
        if (req.body == null || !req.body.isJsonArray()) {
            throw new ApiError(400, "请求参数错误");
        }
        for (JsonElement e : req.body.getAsJsonArray()) {
            JsonObject p = project(epid, e.getAsInt());
            if (p == null) {
                continue;
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("ppid", p.get("ppid").getAsInt());
            o.put("ppStatus", 3);   // as the app reads it: 3 usable, 1 no permission, 0 deleted
            o.put("subtype", str(p, "subType"));
            o.put("modelInfo", p.get("modelInfo"));
            o.put("treeFileInfo", p.get("treeFileInfo"));
            o.put("picFileInfo", null);
            o.put("isExtractLocationTree", intOf(p, "isExtractLocationTree", 0));
            list.add(o);
        }
        return list;
    }

    /** The project filter groups [{name, type, list:[{key, name}]}]: type 1 is the project type. */
    private Object projectConditions(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        Map<String, String> types = new LinkedHashMap<>();
        for (JsonObject p : visibleProjects(epid)) {
            types.put(String.valueOf(p.get("projType").getAsInt()), str(p, "projTypeName"));
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<String, String> t : types.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("key", t.getKey());
            item.put("name", t.getValue());
            items.add(item);
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("name", "工程类型");
        group.put("type", 1);
        group.put("list", items);
        List<Object> groups = new ArrayList<>();
        groups.add(group);
        return groups;
    }

    private Object projectDetail(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject p = existingProject(epid, parseInt(req.pathVars.get("id")));
        return projectInfo(epid, p);
    }

    /**
     * The project's floors (type 0), each with its component classes (type 2), as [{type, name (the
     * raw name), value (its display alias: seed "aliases" raw -> alias, else the name), children}].
     */
    private Object floorClassAliases(Req req) throws ApiError {
        JsonObject p = existingProject(OrgApi.epid(req), parseInt(req.pathVars.get("ppid")));
        JsonObject aliases = p.has("aliases") ? p.getAsJsonObject("aliases") : new JsonObject();
        Map<String, List<Map<String, Object>>> floors = new LinkedHashMap<>();
        for (JsonObject c : components(p)) {
            List<Map<String, Object>> classes = floors.computeIfAbsent(str(c, "floor"), k -> new ArrayList<>());
            if (classes.stream().noneMatch(n -> n.get("name").equals(str(c, "compClass")))) {
                classes.add(alias(aliases, str(c, "compClass"), 2, new ArrayList<>()));
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> f : floors.entrySet()) {
            out.add(alias(aliases, f.getKey(), 0, f.getValue()));
        }
        return out;
    }

    private static Map<String, Object> alias(JsonObject aliases, String name, int type, List<Map<String, Object>> children) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("type", type);
        n.put("name", name);
        n.put("value", aliases.has(name) ? aliases.get(name).getAsString() : name);
        n.put("children", children);
        return n;
    }

    /** Body [ppid] (pdscommon) -> the path of each project: {ppid, deptDateType, path [{nodeType, nodeId, nodeName}]}. */
    private Object projectPaths(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        if (req.body == null || !req.body.isJsonArray()) {
            throw new ApiError(400, "请求参数错误");
        }
        List<Object> out = new ArrayList<>();
        for (JsonElement ppid : req.body.getAsJsonArray()) {
            out.add(projectInfo(epid, existingProject(epid, ppid.getAsInt())).get("pathInfo"));
        }
        return out;
    }

    /** /{deptId} -> [{ppid, projName, projType}]: the projects of the project department. */
    private Object projectsOfDept(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        return projectNames(epid, department(epid, req.pathVars.get("deptId")));
    }

    /**
     * /{deptId} -> [{id, name, sortOrder, parentId, type, projects}]: the project department's
     * node (type 0) with its projects; no node below it is held.
     */
    private Object projectNodesOfDept(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        Store.OrgNode dept = department(epid, req.pathVars.get("deptId"));
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("id", dept.orgId);
        node.put("name", dept.orgName);
        node.put("sortOrder", dept.sortOrder);
        node.put("parentId", dept.parentId);
        node.put("type", 0);
        node.put("projects", projectNames(epid, dept));
        List<Object> list = new ArrayList<>();
        list.add(node);
        return list;
    }

    private Store.OrgNode department(int epid, String deptId) throws ApiError {
        Store.OrgNode dept = store.orgNode(epid, deptId);
        if (dept == null || dept.type != 1) {
            throw new ApiError(1000, "项目部不存在");
        }
        return dept;
    }

    private List<Map<String, Object>> projectNames(int epid, Store.OrgNode dept) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject p : visibleProjects(epid)) {
            if (dept.orgId.equals(str(p, "deptId"))) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("ppid", p.get("ppid").getAsInt());
                o.put("projName", str(p, "projName"));
                o.put("projType", p.get("projType"));
                list.add(o);
            }
        }
        return list;
    }

    /** The project's render pictures and state files; a project without them gets empty entries. */
    private Object projectFiles(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject p = existingProject(epid, parseInt(req.pathVars.get("ppid")));
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("projPic_big", p.get("projPic"));
        o.put("projPic_small", p.get("projPic"));
        o.put("state_progress", null);
        o.put("state_thumb", null);
        return o;
    }

    Map<String, Object> projectInfo(int epid, JsonObject p) {
        Store.OrgNode dept = store.orgNode(epid, str(p, "deptId"));
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("ppid", p.get("ppid").getAsInt());
        o.put("projName", str(p, "projName"));
        o.put("deptId", str(p, "deptId"));
        o.put("deptName", dept == null ? null : dept.orgName);
        o.put("productId", p.has("productId") ? p.get("productId").getAsInt() : 1);
        o.put("projModle", 1);
        o.put("projType", p.get("projType").getAsInt());
        o.put("subType", str(p, "subType"));
        o.put("updateTime", str(p, "updateTime"));
        o.put("isExtractLocationTree", intOf(p, "isExtractLocationTree", 0));
        o.put("modelInfo", p.get("modelInfo"));
        o.put("treeFileInfo", p.get("treeFileInfo"));
        Map<String, Object> path = new LinkedHashMap<>();
        path.put("ppid", p.get("ppid").getAsInt());
        path.put("deptDateType", dept == null ? 1 : dept.deptDataType);
        List<Map<String, Object>> nodes = new ArrayList<>();
        if (dept != null) {
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("nodeType", 2);
            n.put("nodeId", dept.orgId);
            n.put("nodeName", dept.orgName);
            nodes.add(n);
        }
        path.put("path", nodes);
        o.put("pathInfo", path);
        return o;
    }

    // ---- components ----

    /**
     * Body {ppid, compClass, subClass, floor}. Without subClass: the project's components as a
     * tree of floor (type 0), class (type 2) and sub class (type 3, opened by a later call) with
     * counts; with subClass: the component names (type 4) of that floor, class and sub class.
     */
    private Object componentHierarchy(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(epid, intOf(body, "ppid", -1));
        String cls = AuthApi.string(body, "compClass");
        String sub = AuthApi.string(body, "subClass");
        String floor = AuthApi.string(body, "floor");
        if (sub != null && !sub.isEmpty()) {
            Map<String, Integer> names = new LinkedHashMap<>();
            for (JsonObject c : components(p)) {
                if (sub.equals(str(c, "subClass")) && (cls == null || cls.equals(str(c, "compClass")))
                        && (floor == null || floor.equals(str(c, "floor")))) {
                    names.merge(str(c, "name"), intOf(c, "count", 1), Integer::sum);
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, Integer> n : names.entrySet()) {
                list.add(node(n.getKey(), 4, null, n.getValue()));
            }
            return list;
        }
        Map<String, Map<String, Map<String, Integer>>> tree = new LinkedHashMap<>();
        for (JsonObject c : components(p)) {
            if ((cls != null && !cls.isEmpty() && !cls.equals(str(c, "compClass")))
                    || (floor != null && !floor.isEmpty() && !floor.equals(str(c, "floor")))) {
                continue;
            }
            tree.computeIfAbsent(str(c, "floor"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(str(c, "compClass"), k -> new LinkedHashMap<>())
                    .merge(str(c, "subClass"), intOf(c, "count", 1), Integer::sum);
        }
        List<Map<String, Object>> floors = new ArrayList<>();
        for (Map.Entry<String, Map<String, Map<String, Integer>>> f : tree.entrySet()) {
            List<Map<String, Object>> classes = new ArrayList<>();
            int floorNum = 0;
            for (Map.Entry<String, Map<String, Integer>> c : f.getValue().entrySet()) {
                List<Map<String, Object>> subs = new ArrayList<>();
                int classNum = 0;
                for (Map.Entry<String, Integer> sc : c.getValue().entrySet()) {
                    subs.add(node(sc.getKey(), 3, null, sc.getValue()));
                    classNum += sc.getValue();
                }
                classes.add(node(c.getKey(), 2, subs, classNum));
                floorNum += classNum;
            }
            floors.add(node(f.getKey(), 0, classes, floorNum));
        }
        return floors;
    }

    /** The component fields the search groups pick by type: 1 floor, 2 class, 3 sub class. */
    private static final String[] COMP_GROUPS = {null, "floor", "compClass", "subClass"};

    /**
     * Body CompConditionParam {ppid, projType} -> the component search groups [{name, type, list:
     * [{key, name}]}]: type 1 the floors, 2 the classes, 3 the sub classes of the project's
     * components, each after a 全部 item (key "").
     */
    private Object compConditions(Req req) throws ApiError {
        JsonObject p = existingProject(OrgApi.epid(req), intOf(req.bodyObject(), "ppid", -1));
        String[] names = {null, "楼层", "构件大类", "构件小类"};
        List<Object> groups = new ArrayList<>();
        for (int type = 1; type < COMP_GROUPS.length; type++) {
            Map<String, Map<String, Object>> items = new LinkedHashMap<>();
            items.put("", filterItem("", "全部"));
            for (JsonObject c : components(p)) {
                items.putIfAbsent(str(c, COMP_GROUPS[type]), filterItem(str(c, COMP_GROUPS[type]), str(c, COMP_GROUPS[type])));
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("name", names[type]);
            group.put("type", type);
            group.put("list", new ArrayList<>(items.values()));
            groups.add(group);
        }
        return groups;
    }

    private static Map<String, Object> filterItem(String key, String name) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("key", key);
        item.put("name", name);
        return item;
    }

    /**
     * The project's components whose name holds the body's searchKey (all with none) and that the
     * body's groups [{type, value:{key}}] keep (see COMP_GROUPS; an empty key keeps all), by floor
     * (in model order), then by {name, sub class}: their summed counts.
     */
    private Map<String, Map<List<String>, Integer>> searchComps(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppid", -1));
        String key = AuthApi.string(body, "searchKey");
        Map<String, String> picked = new LinkedHashMap<>();
        for (JsonElement g : body.has("groups") && body.get("groups").isJsonArray() ? body.getAsJsonArray("groups") : new JsonArray()) {
            int type = intOf(g.getAsJsonObject(), "type", 0);
            JsonElement v = g.getAsJsonObject().get("value");
            String k = v != null && v.isJsonObject() ? AuthApi.string(v.getAsJsonObject(), "key") : null;
            if (type > 0 && type < COMP_GROUPS.length && k != null && !k.isEmpty()) {
                picked.put(COMP_GROUPS[type], k);
            }
        }
        Map<String, Map<List<String>, Integer>> floors = new LinkedHashMap<>();
        for (JsonObject c : components(p)) {
            boolean kept = true;
            for (Map.Entry<String, String> e : picked.entrySet()) {
                kept &= e.getValue().equals(str(c, e.getKey()));
            }
            if (kept && (key == null || str(c, "name").contains(key.trim()))) {
                floors.computeIfAbsent(str(c, "floor"), k -> new LinkedHashMap<>())
                        .merge(java.util.Arrays.asList(str(c, "name"), str(c, "subClass")), intOf(c, "count", 1), Integer::sum);
            }
        }
        return floors;
    }

    /** Body SearchFloorArg {ppid, searchKey} -> [{floor, name, compSize, compnameSize}]: the floors that hold matching components. */
    private Object searchCompFloors(Req req) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Map<List<String>, Integer>> f : searchComps(req).entrySet()) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("floor", f.getKey());
            o.put("name", f.getKey());
            o.put("compSize", f.getValue().values().stream().mapToInt(Integer::intValue).sum());
            o.put("compnameSize", f.getValue().size());
            list.add(o);
        }
        return list;
    }

    /**
     * Body SearchFloorCompNameArg {ppid, searchKey, floorList, page {currentPage (from 1), pageSize}}
     * -> per floor of floorList that holds matching components, one page of them:
     * [{floor, name, compnames [{compname, subcompclass, size}]}].
     */
    private Object searchCompnames(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject page = body.has("page") && body.get("page").isJsonObject() ? body.getAsJsonObject("page") : new JsonObject();
        int size = Math.max(1, intOf(page, "pageSize", 20));
        int from = Math.max(0, (intOf(page, "currentPage", 1) - 1) * size);
        Map<String, Map<List<String>, Integer>> floors = searchComps(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement fe : body.has("floorList") && body.get("floorList").isJsonArray() ? body.getAsJsonArray("floorList") : new JsonArray()) {
            Map<List<String>, Integer> names = floors.get(fe.getAsString());
            if (names == null) {
                continue;
            }
            List<Map<String, Object>> compnames = new ArrayList<>();
            for (Map.Entry<List<String>, Integer> n : new ArrayList<>(names.entrySet()).subList(Math.min(from, names.size()), Math.min(from + size, names.size()))) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("compname", n.getKey().get(0));
                o.put("subcompclass", n.getKey().get(1));
                o.put("size", n.getValue());
                compnames.add(o);
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("floor", fe.getAsString());
            o.put("name", fe.getAsString());
            o.put("compnames", compnames);
            list.add(o);
        }
        return list;
    }

    /**
     * Body {ppId, startDateMillis, endDateMillis (-1: no bound)} -> per component class its finished quantity
     * (components finished in the period; the seed gives finishedDaysAgo) and per sub class the same.
     */
    private Object finishedQuantities(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(epid, intOf(body, "ppId", -1));
        long from = bound(body, "startDateMillis", Long.MIN_VALUE);
        long to = bound(body, "endDateMillis", Long.MAX_VALUE);
        Map<String, Map<String, Integer>> totals = new LinkedHashMap<>();
        for (JsonObject c : components(p)) {
            if (!c.has("finishedDaysAgo") || c.get("finishedDaysAgo").isJsonNull()) {
                continue;
            }
            long d = System.currentTimeMillis() - c.get("finishedDaysAgo").getAsLong() * 24 * 3600 * 1000L;
            if (d < from || d > to) {
                continue;
            }
            totals.computeIfAbsent(str(c, "compClass"), k -> new LinkedHashMap<>())
                    .merge(str(c, "subClass"), intOf(c, "count", 1), Integer::sum);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Integer>> c : totals.entrySet()) {
            List<Map<String, Object>> subs = new ArrayList<>();
            int total = 0;
            for (Map.Entry<String, Integer> sc : c.getValue().entrySet()) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("scc", sc.getKey());
                o.put("fsCount", 1);
                o.put("ctFsCount", 1);
                o.put("total", sc.getValue());
                o.put("projectQuantityCcSccEx1", new ArrayList<>());
                subs.add(o);
                total += sc.getValue();
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("name", c.getKey());
            o.put("fsCount", 1);
            o.put("ctFsCount", 1);
            o.put("total", total);
            o.put("projectQuantityCcSccList", subs);
            list.add(o);
        }
        return list;
    }

    /** The body's time bound name; absent, null or -1 (the whole range) is open. */
    private static long bound(JsonObject body, String name, long open) {
        long t = body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsLong() : -1;
        return t == -1 ? open : t;
    }

    /** The components of the project finished within the body's {startDateMillis, endDateMillis} (-1: no bound). */
    private static List<JsonObject> finishedIn(JsonObject p, JsonObject body) {
        long from = bound(body, "startDateMillis", Long.MIN_VALUE);
        long to = bound(body, "endDateMillis", Long.MAX_VALUE);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : components(p)) {
            if (c.has("finishedDaysAgo") && !c.get("finishedDaysAgo").isJsonNull()) {
                long d = System.currentTimeMillis() - c.get("finishedDaysAgo").getAsLong() * 24 * 3600 * 1000L;
                if (d >= from && d <= to) {
                    list.add(c);
                }
            }
        }
        return list;
    }

    /** One level of a quantity tree: its name (under key), its finished count and its crews (fsCount, ctFsCount). */
    private static Map<String, Object> quantity(String key, String name, List<JsonObject> comps) {
        java.util.Set<String> crews = new java.util.LinkedHashSet<>();
        int total = 0;
        for (JsonObject c : comps) {
            total += intOf(c, "count", 1);
            if (!str(c, "crew").isEmpty()) {
                crews.add(str(c, "crew"));
            }
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put(key, name);
        o.put("fsCount", crews.size());
        o.put("ctFsCount", crews.size());
        o.put("total", total);
        return o;
    }

    /**
     * Body QueryAzCcCompleteInfoParam {ppId, startDateMillis, endDateMillis} -> the components
     * finished in the period by specialty (the seed's "major"), class and sub class, each with
     * its count and crews; a sub class carries its class and specialty (projectQuantityAzCcSccEx1).
     */
    private Object finishedAzQuantities(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppId", -1));
        Map<String, Map<String, Map<String, List<JsonObject>>>> tree = new LinkedHashMap<>();
        for (JsonObject c : finishedIn(p, body)) {
            tree.computeIfAbsent(str(c, "major"), k -> new LinkedHashMap<>()).computeIfAbsent(str(c, "compClass"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(str(c, "subClass"), k -> new ArrayList<>()).add(c);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Map<String, List<JsonObject>>>> m : tree.entrySet()) {
            List<JsonObject> ofMajor = new ArrayList<>();
            List<Map<String, Object>> classes = new ArrayList<>();
            for (Map.Entry<String, Map<String, List<JsonObject>>> cc : m.getValue().entrySet()) {
                List<JsonObject> ofClass = new ArrayList<>();
                List<Map<String, Object>> subs = new ArrayList<>();
                for (Map.Entry<String, List<JsonObject>> scc : cc.getValue().entrySet()) {
                    Map<String, Object> o = quantity("scc", scc.getKey(), scc.getValue());
                    Map<String, Object> ex = new LinkedHashMap<>();
                    ex.put("fl", cc.getKey());
                    ex.put("cc", cc.getKey());
                    ex.put("zy", m.getKey());
                    List<Object> exs = new ArrayList<>();
                    exs.add(ex);
                    o.put("projectQuantityAzCcSccEx1", exs);
                    subs.add(o);
                    ofClass.addAll(scc.getValue());
                }
                Map<String, Object> o = quantity("name", cc.getKey(), ofClass);
                o.put("projectQuantityAzCcSccList", subs);
                classes.add(o);
                ofMajor.addAll(ofClass);
            }
            Map<String, Object> o = quantity("name", m.getKey(), ofMajor);
            o.put("projectQuantityAzCcList", classes);
            list.add(o);
        }
        return list;
    }

    /**
     * Body QuerySccCompleteInfoParam {ppId, scc, projectQuantityCcSccEx2 [{cc, zy}], period} -> per
     * crew that finished components of that sub class (and of those classes and specialties) in
     * the period: [{cpName, finishDate (its latest), count}].
     */
    private Object crewQuantities(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppId", -1));
        JsonArray ex = body.has("projectQuantityCcSccEx2") && body.get("projectQuantityCcSccEx2").isJsonArray() ? body.getAsJsonArray("projectQuantityCcSccEx2") : new JsonArray();
        Map<String, Map<String, Object>> crews = new LinkedHashMap<>();
        for (JsonObject c : finishedIn(p, body)) {
            boolean of = ex.size() == 0;
            for (JsonElement e : ex) {
                of |= same(e.getAsJsonObject(), "cc", c, "compClass") && same(e.getAsJsonObject(), "zy", c, "major");
            }
            if (!of || !str(c, "subClass").equals(str(body, "scc")) || str(c, "crew").isEmpty()) {
                continue;
            }
            long finished = System.currentTimeMillis() - c.get("finishedDaysAgo").getAsLong() * 24 * 3600 * 1000L;
            Map<String, Object> o = crews.computeIfAbsent(str(c, "crew"), k -> {
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("cpName", k);
                n.put("finishDate", finished);
                n.put("count", 0);
                return n;
            });
            o.put("finishDate", Math.max((Long) o.get("finishDate"), finished));
            o.put("count", (Integer) o.get("count") + intOf(c, "count", 1));
        }
        return new ArrayList<>(crews.values());
    }

    /**
     * The components a {floorCompnames:[{floor, allFloor, compNames:[{compname, subcompclass,
     * compClass}]}]} query names; an empty compNames (or a null part of one) takes all of the floor.
     */
    private static List<JsonObject> named(JsonObject p, JsonObject body) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement fcs = body.get("floorCompnames");
        for (JsonObject c : components(p)) {
            boolean hit = fcs == null || !fcs.isJsonArray();
            for (JsonElement fe : hit ? new JsonArray() : fcs.getAsJsonArray()) {
                JsonObject fc = fe.getAsJsonObject();
                String floor = AuthApi.string(fc, "floor");
                if (floor != null && !floor.isEmpty() && !floor.equals(str(c, "floor"))) {
                    continue;
                }
                JsonElement names = fc.get("compNames");
                if (names == null || !names.isJsonArray() || names.getAsJsonArray().size() == 0) {
                    hit = true;
                }
                for (JsonElement ne : names == null || !names.isJsonArray() ? new JsonArray() : names.getAsJsonArray()) {
                    JsonObject n = ne.getAsJsonObject();
                    hit |= same(n, "compname", c, "name") && same(n, "subcompclass", c, "subClass") && same(n, "compClass", c, "compClass");
                }
            }
            if (hit) {
                list.add(c);
            }
        }
        return list;
    }

    private static boolean same(JsonObject query, String q, JsonObject comp, String name) {
        String v = AuthApi.string(query, q);
        return v == null || v.isEmpty() || v.equals(str(comp, name));
    }

    /**
     * Body CompInfoByNameParam -> a CompDetailWrap of the named components: their shared
     * attributes (seed "attrs" {group: {name: value}}) as a multi node, each value listed once.
     */
    private Object compDetail(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppid", -1));
        Map<String, Map<String, List<String>>> groups = new LinkedHashMap<>();
        for (JsonObject c : named(p, body)) {
            JsonObject attrs = c.has("attrs") ? c.getAsJsonObject("attrs") : new JsonObject();
            for (Map.Entry<String, JsonElement> g : attrs.entrySet()) {
                for (Map.Entry<String, JsonElement> a : g.getValue().getAsJsonObject().entrySet()) {
                    if (hidden(req, p, g.getKey(), a.getKey(), a.getValue().getAsString())) {
                        continue;
                    }
                    List<String> vals = groups.computeIfAbsent(g.getKey(), k -> new LinkedHashMap<>()).computeIfAbsent(a.getKey(), k -> new ArrayList<>());
                    if (!vals.contains(a.getValue().getAsString())) {
                        vals.add(a.getValue().getAsString());
                    }
                }
            }
        }
        Map<String, Object> root = attrNode(groups);
        Map<String, Object> multi = new LinkedHashMap<>();
        multi.put("attrMultiNode", root);
        Map<String, Object> wrap = new LinkedHashMap<>();
        wrap.put("singleCompnent", false);
        wrap.put("mutilComp", multi);
        return wrap;
    }

    /** An AttrMultiNode of the attributes {group: {name: values}}: group nodes, each with its attributes and their values. */
    private static Map<String, Object> attrNode(Map<String, Map<String, List<String>>> groups) {
        List<Map<String, Object>> groupNodes = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<String>>> g : groups.entrySet()) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map.Entry<String, List<String>> a : g.getValue().entrySet()) {
                List<Map<String, Object>> ivs = new ArrayList<>();
                for (String v : a.getValue()) {
                    Map<String, Object> iv = new LinkedHashMap<>();
                    iv.put("iv", v);
                    iv.put("it", 0);
                    ivs.add(iv);
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("ik", a.getKey());
                item.put("ivs", ivs);
                items.add(item);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("ik", g.getKey());
            group.put("ivs", new ArrayList<>());
            group.put("subList", items);
            groupNodes.add(group);
        }
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("ivs", new ArrayList<>());
        root.put("subList", groupNodes);
        return root;
    }

    /** Sets each of the modifications [{pk (group), ik (name), iv (value)}] as an attribute of each component. */
    private static void setAttrs(List<JsonObject> comps, JsonElement modifies) {
        for (JsonElement e : modifies != null && modifies.isJsonArray() ? modifies.getAsJsonArray() : new JsonArray()) {
            JsonObject m = e.getAsJsonObject();
            for (JsonObject c : comps) {
                if (!c.has("attrs") || !c.get("attrs").isJsonObject()) {
                    c.add("attrs", new JsonObject());
                }
                JsonObject attrs = c.getAsJsonObject("attrs");
                if (!attrs.has(str(m, "pk"))) {
                    attrs.add(str(m, "pk"), new JsonObject());
                }
                attrs.getAsJsonObject(str(m, "pk")).addProperty(str(m, "ik"), str(m, "iv"));
            }
        }
    }

    /**
     * Body CompDetailUpdateParam (a CompnameResultParam with multiModify or simpleModify): the
     * named components take the changed attributes.
     */
    private Object updateCompDetail(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppid", -1));
        synchronized (BimApi.class) {
            List<JsonObject> comps = named(p, body);
            setAttrs(comps, body.get("multiModify"));
            setAttrs(comps, body.get("simpleModify"));
        }
        return new LinkedHashMap<>();
    }

    /** The project's state tree (seed "stateTree" {nodeName, states:[{stateName, stateKey, stateColor}]}). */
    private Object stateTree(Req req) throws ApiError {
        JsonObject p = existingProject(OrgApi.epid(req), parseInt(req.pathVars.get("ppid")));
        if (!p.has("stateTree")) {
            throw new ApiError(1000, "当前工程没有状态信息！");
        }
        return p.get("stateTree");
    }

    /**
     * Body CompnameResultParam -> [{stateKey, stateDates:[{startDate, endDate}]}] (endDate -1: the
     * state still holds): the states the named components have been in (seed "states" {stateKey, startDaysAgo, endDaysAgo}), one entry a key.
     */
    private Object compStates(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppid", -1));
        return states(named(p, body));
    }

    /** Body [{floor, handle}] -> the states of those components, as getCompStateByCompname gives them. */
    private Object handleStates(Req req) throws ApiError {
        JsonObject p = existingProject(OrgApi.epid(req), parseInt(req.pathVars.get("ppid")));
        List<String> handles = new ArrayList<>();
        for (JsonElement e : req.body != null && req.body.isJsonArray() ? req.body.getAsJsonArray() : new JsonArray()) {
            handles.add(str(e.getAsJsonObject(), "handle"));
        }
        List<JsonObject> comps = new ArrayList<>();
        for (String h : handles) {
            JsonObject c = component(p, h);
            if (c != null) {
                comps.add(c);
            }
        }
        return states(comps);
    }

    private static Object states(List<JsonObject> comps) {
        long day = 24 * 3600 * 1000L;
        long now = System.currentTimeMillis();
        Map<String, List<Map<String, Object>>> byKey = new LinkedHashMap<>();
        for (JsonObject c : comps) {
            for (JsonObject st : list(c, "states")) {
                Map<String, Object> life = new LinkedHashMap<>();
                life.put("startDate", st.has("startDate") ? st.get("startDate") : now - intOf(st, "startDaysAgo", 0) * day);
                life.put("endDate", st.has("endDate") ? st.get("endDate")
                        : st.has("endDaysAgo") && !st.get("endDaysAgo").isJsonNull() ? now - st.get("endDaysAgo").getAsLong() * day : -1L);
                byKey.computeIfAbsent(str(st, "stateKey"), k -> new ArrayList<>()).add(life);
            }
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byKey.entrySet()) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("stateKey", e.getKey());
            o.put("stateDates", e.getValue());
            result.add(o);
        }
        return result;
    }

    /**
     * Body CompStateByCompnameUpdateParam: on each named component, drops the states of
     * delStateKeys, then sets each of stateUpdate [{stateKey, stateDate{startDate, endDate}}]
     * (replacing the component's state of that key).
     */
    private Object updateCompStates(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppid", -1));
        setStates(named(p, body), body);
        return new LinkedHashMap<>();
    }

    /** Body CompStateByHandleUpdateParam {ppid, handles [{floor, handle}], stateUpdate, delStateKeys}: as updateCompStateCompname, on those components. */
    private Object updateHandleStates(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppid", -1));
        List<String> handles = new ArrayList<>();
        for (JsonElement e : body.has("handles") && body.get("handles").isJsonArray() ? body.getAsJsonArray("handles") : new JsonArray()) {
            handles.add(str(e.getAsJsonObject(), "handle"));
        }
        setStates(own(p, handles), body);
        return new LinkedHashMap<>();
    }

    private static void setStates(List<JsonObject> comps, JsonObject body) {
        List<String> drop = new ArrayList<>();
        for (JsonElement e : body.has("delStateKeys") && body.get("delStateKeys").isJsonArray() ? body.getAsJsonArray("delStateKeys") : new JsonArray()) {
            drop.add(e.getAsString());
        }
        JsonArray updates = body.has("stateUpdate") && body.get("stateUpdate").isJsonArray() ? body.getAsJsonArray("stateUpdate") : new JsonArray();
        synchronized (BimApi.class) {
            for (JsonObject c : comps) {
                JsonArray kept = new JsonArray();
                for (JsonObject st : list(c, "states")) {
                    boolean replaced = drop.contains(str(st, "stateKey"));
                    for (JsonElement u : updates) {
                        replaced |= str(u.getAsJsonObject(), "stateKey").equals(str(st, "stateKey"));
                    }
                    if (!replaced) {
                        kept.add(st);
                    }
                }
                for (JsonElement u : updates) {
                    JsonObject st = new JsonObject();
                    st.addProperty("stateKey", str(u.getAsJsonObject(), "stateKey"));
                    JsonElement date = u.getAsJsonObject().get("stateDate");
                    JsonObject d = date != null && date.isJsonObject() ? date.getAsJsonObject() : new JsonObject();
                    st.add("startDate", d.has("startDate") ? d.get("startDate") : com.google.gson.JsonNull.INSTANCE);
                    st.add("endDate", d.has("endDate") ? d.get("endDate") : com.google.gson.JsonNull.INSTANCE);
                    kept.add(st);
                }
                c.add("states", kept);
            }
        }
    }

    /**
     * Body {ppid, floor, allFloor, compParam:[{compName, compClass, subClass}]} -> the summed
     * consumption [{consumptionType, consumptionName, consumptionUnit, quantity}] of those
     * components (seed "consumption" per component, times its count).
     */
    private Object compConsumption(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppid", -1));
        String floor = AuthApi.string(body, "floor");
        JsonArray params = body.has("compParam") && body.get("compParam").isJsonArray() ? body.getAsJsonArray("compParam") : new JsonArray();
        Map<String, Map<String, Object>> sums = new LinkedHashMap<>();
        for (JsonObject c : components(p)) {
            boolean hit = params.size() == 0;
            for (JsonElement e : params) {
                JsonObject q = e.getAsJsonObject();
                hit |= same(q, "compName", c, "name") && same(q, "subClass", c, "subClass") && same(q, "compClass", c, "compClass");
            }
            if (!hit || (floor != null && !floor.isEmpty() && !floor.equals(str(c, "floor")))) {
                continue;
            }
            for (JsonObject u : list(c, "consumption")) {
                Map<String, Object> o = sums.computeIfAbsent(str(u, "consumptionName"), k -> {
                    Map<String, Object> n = new LinkedHashMap<>();
                    n.put("consumptionType", intOf(u, "consumptionType", 2));
                    n.put("consumptionName", k);
                    n.put("consumptionUnit", str(u, "consumptionUnit"));
                    n.put("quantity", 0.0);
                    return n;
                });
                o.put("quantity", (Double) o.get("quantity") + u.get("quantity").getAsDouble() * intOf(c, "count", 1));
            }
        }
        return new ArrayList<>(sums.values());
    }

    /**
     * The calculation items (QdDim {projQdDimKey, formBak}) of a type of components of the project:
     * the consumption each of them carries (seed "consumption"), one item a name.
     */
    private List<Map<String, Object>> qdDims(Req req, int ppid, String floor, String compClass, String subClass, String name) throws ApiError {
        JsonObject p = existingProject(OrgApi.epid(req), ppid);
        Map<String, Map<String, Object>> dims = new LinkedHashMap<>();
        for (JsonObject c : components(p)) {
            if (!String.valueOf(floor).equals(str(c, "floor")) || !String.valueOf(compClass).equals(str(c, "compClass"))
                    || !String.valueOf(subClass).equals(str(c, "subClass")) || (name != null && !name.isEmpty() && !name.equals(str(c, "name")))) {
                continue;
            }
            for (JsonObject u : list(c, "consumption")) {
                dims.computeIfAbsent(str(u, "consumptionName"), k -> {
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("projQdDimKey", k);
                    d.put("formBak", k + "(" + str(u, "consumptionUnit") + ")");
                    return d;
                });
            }
        }
        return new ArrayList<>(dims.values());
    }

    private Object qdDims(Req req) throws ApiError {
        return qdDims(req, parseInt(req.pathVars.get("ppId")), req.pathVars.get("floor"), req.pathVars.get("compClass"),
                req.pathVars.get("subCompClass"), null);
    }

    /** Body GetTjQdDimArg {ppId, floor, compClass, subCompClass, attrName (the components' name)}. */
    private Object qdDimsOfNamed(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        return qdDims(req, intOf(body, "ppId", -1), str(body, "floor"), str(body, "compClass"), str(body, "subCompClass"), str(body, "attrName"));
    }

    /**
     * Body GetConsumptionQuantityArg {ppId, relateType, consumptionRefModelList [{handle} or {floor,
     * compclass, subclass}], projQdDimKey} -> the quantity (a number) of that calculation item (all
     * of them without one) over the components referred to: a handle is one component, a type all
     * of its components.
     */
    private Object refQuantity(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppId", -1));
        String key = str(body, "projQdDimKey");
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        JsonArray refs = body.has("consumptionRefModelList") && body.get("consumptionRefModelList").isJsonArray()
                ? body.getAsJsonArray("consumptionRefModelList") : new JsonArray();
        for (JsonElement e : refs) {
            JsonObject r = e.getAsJsonObject();
            for (JsonObject c : components(p)) {
                int n = 0;
                if (str(r, "handle") != null && !str(r, "handle").isEmpty()) {
                    for (int i = 1; i <= intOf(c, "count", 1); i++) {
                        n += handle(p, c, i).equals(str(r, "handle")) ? 1 : 0;
                    }
                } else if (String.valueOf(str(r, "floor")).equals(str(c, "floor")) && String.valueOf(str(r, "compclass")).equals(str(c, "compClass"))
                        && String.valueOf(str(r, "subclass")).equals(str(c, "subClass"))) {
                    n = intOf(c, "count", 1);
                }
                for (JsonObject u : list(c, "consumption")) {
                    if (n > 0 && (key == null || key.isEmpty() || key.equals(str(u, "consumptionName")))) {
                        sum = sum.add(u.get("quantity").getAsBigDecimal().multiply(java.math.BigDecimal.valueOf(n)));
                    }
                }
            }
        }
        return sum;
    }

    /**
     * Body {ppId, floor, handle, name} -> the bill keys of the component with that handle: the names
     * of its consumption entries (seed "consumption").
     */
    private Object revitQdKeys(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppId", -1));
        JsonObject c = component(p, str(body, "handle"));
        List<String> keys = new ArrayList<>();
        for (JsonObject u : c == null ? new ArrayList<JsonObject>() : list(c, "consumption")) {
            keys.add(str(u, "consumptionName"));
        }
        return keys;
    }

    /**
     * Body ModelCompRequestArg {ppId, projType, handles [{floor, subClass, handle}]} -> the summed
     * consumption of those components, as multilevelcountconsumption gives it.
     */
    private Object handleConsumption(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppId", -1));
        Map<String, Map<String, Object>> sums = new LinkedHashMap<>();
        for (JsonElement e : body.has("handles") && body.get("handles").isJsonArray() ? body.getAsJsonArray("handles") : new JsonArray()) {
            JsonObject c = component(p, str(e.getAsJsonObject(), "handle"));
            for (JsonObject u : c == null ? new ArrayList<JsonObject>() : list(c, "consumption")) {
                Map<String, Object> o = sums.computeIfAbsent(str(u, "consumptionName"), k -> {
                    Map<String, Object> n = new LinkedHashMap<>();
                    n.put("consumptionType", intOf(u, "consumptionType", 2));
                    n.put("consumptionName", k);
                    n.put("consumptionUnit", str(u, "consumptionUnit"));
                    n.put("quantity", 0.0);
                    return n;
                });
                o.put("quantity", (Double) o.get("quantity") + u.get("quantity").getAsDouble());
            }
        }
        return new ArrayList<>(sums.values());
    }

    /**
     * Body {ppid, projType} -> the project's component types as a tree: floor (type 0), specialty
     * (type 1, the project type), class (type 2), sub class (type 3).
     */
    private Object compTypes(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppid", -1));
        Map<String, Map<String, List<String>>> tree = new LinkedHashMap<>();
        for (JsonObject c : components(p)) {
            List<String> subs = tree.computeIfAbsent(str(c, "floor"), k -> new LinkedHashMap<>()).computeIfAbsent(str(c, "compClass"), k -> new ArrayList<>());
            if (!subs.contains(str(c, "subClass"))) {
                subs.add(str(c, "subClass"));
            }
        }
        List<Map<String, Object>> floors = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<String>>> f : tree.entrySet()) {
            List<Map<String, Object>> classes = new ArrayList<>();
            for (Map.Entry<String, List<String>> c : f.getValue().entrySet()) {
                List<Map<String, Object>> subs = new ArrayList<>();
                for (String sc : c.getValue()) {
                    subs.add(node(sc, 3, null, 0));
                }
                classes.add(node(c.getKey(), 2, subs, 0));
            }
            List<Map<String, Object>> spec = new ArrayList<>();
            spec.add(node(str(p, "projTypeName"), 1, classes, 0));
            floors.add(node(f.getKey(), 0, spec, 0));
        }
        return floors;
    }

    /**
     * Body {ppid, searchKey, page (from 1), pageSize} -> {compGroupShorts}: the project's component
     * groups (seed "compGroups") whose name holds the key, newest update first.
     */
    private Object compGroups(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppid", -1));
        String key = AuthApi.string(body, "searchKey");
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject g : list(p, "compGroups")) {
            if (key == null || str(g, "name").contains(key.trim())) {
                matched.add(g);
            }
        }
        matched.sort(Comparator.comparing((JsonObject g) -> g.get("updateTime").getAsLong()).reversed());
        int size = Math.max(1, intOf(body, "pageSize", 20));
        int from = Math.min(matched.size(), Math.max(0, (intOf(body, "page", 1) - 1) * size));
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("compGroupShorts", matched.subList(from, Math.min(matched.size(), from + size)));
        return o;
    }

    /** The handle of the i-th (from 1) of a component entry's count: its project, floor, sub class, name and i. */
    private static String handle(JsonObject p, JsonObject c, int i) {
        if (c.has("handles")) {   // an entry split off by a change of some of its components
            return c.getAsJsonArray("handles").get(i - 1).getAsString();
        }
        return "h-" + p.get("ppid").getAsInt() + "-" + str(c, "floor") + "-" + str(c, "subClass") + "-" + str(c, "name") + "-" + i;
    }

    /**
     * Body CompnameHandleParam {ppid, floorCompname {floor, allFloor, compNames [{compname,
     * subcompclass, compClass}]}} -> {totalSize, handleList [{handle, subClass}]}: the handles of the
     * floor's components (all of them with allFloor, else those of the names), in one page.
     */
    private Object compHandles(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppid", -1));
        JsonObject fc = body.has("floorCompname") && body.get("floorCompname").isJsonObject() ? body.getAsJsonObject("floorCompname") : new JsonObject();
        String floor = str(fc, "floor");
        boolean allFloor = fc.has("allFloor") && !fc.get("allFloor").isJsonNull() && fc.get("allFloor").getAsBoolean();
        List<Map<String, Object>> handles = new ArrayList<>();
        for (JsonObject c : components(p)) {
            if (floor != null && !floor.equals(str(c, "floor"))) {
                continue;
            }
            boolean named = allFloor;
            if (!allFloor && fc.has("compNames") && fc.get("compNames").isJsonArray()) {
                for (JsonElement e : fc.getAsJsonArray("compNames")) {
                    JsonObject n = e.getAsJsonObject();
                    named |= String.valueOf(str(c, "name")).equals(str(n, "compname"))
                            && (str(n, "subcompclass") == null || str(n, "subcompclass").equals(str(c, "subClass")));
                }
            }
            for (int i = 1; named && i <= intOf(c, "count", 1); i++) {
                Map<String, Object> h = new LinkedHashMap<>();
                h.put("handle", handle(p, c, i));
                h.put("subClass", str(c, "subClass"));
                handles.add(h);
            }
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("totalSize", handles.size());
        o.put("scrollId", null);
        o.put("handleList", handles);
        return o;
    }

    /** The component entry of the project that holds this handle, or null. */
    private static JsonObject component(JsonObject p, String handle) {
        for (JsonObject c : p == null ? new ArrayList<JsonObject>() : components(p)) {
            for (int i = 1; i <= intOf(c, "count", 1); i++) {
                if (handle(p, c, i).equals(handle)) {
                    return c;
                }
            }
        }
        return null;
    }

    /** The QR code pairs of the component with that handle in a project the user sees, or null. */
    Map<String, String> componentCode(int epid, int ppid, String handle) {
        JsonObject p = project(epid, ppid);
        JsonObject c = component(p, handle);
        if (c == null) {
            return null;
        }
        Map<String, String> keys = new LinkedHashMap<>();
        keys.put("ppid", String.valueOf(ppid));
        keys.put("type", p.get("projType").getAsString());
        keys.put("floor", str(c, "floor"));
        keys.put("handle", handle);
        keys.put("compClass", str(c, "compClass"));
        keys.put("subClass", str(c, "subClass"));
        keys.put("compName", str(c, "name"));
        keys.put("productid", String.valueOf(projectInfo(epid, p).get("productId")));
        return keys;
    }

    /**
     * Body CompInfoParamV2 {projId, handle} -> CompInfoV2: one component's attribute groups, its
     * basic information first, then the seed's "attrs" {group: {name: value}}.
     */
    private Object compAttrs(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(epid, intOf(body, "projId", -1));
        JsonObject c = component(p, str(body, "handle"));
        if (c == null) {
            throw new ApiError(1000, "构件不存在");
        }
        Map<String, Map<String, String>> groups = new LinkedHashMap<>();
        Map<String, String> basic = new LinkedHashMap<>();
        basic.put("构件名称", str(c, "name"));
        basic.put("楼层", str(c, "floor"));
        basic.put("构件大类", str(c, "compClass"));
        basic.put("构件小类", str(c, "subClass"));
        groups.put("基本信息", basic);
        JsonObject attrs = c.has("attrs") ? c.getAsJsonObject("attrs") : new JsonObject();
        for (Map.Entry<String, JsonElement> g : attrs.entrySet()) {
            for (Map.Entry<String, JsonElement> a : g.getValue().getAsJsonObject().entrySet()) {
                groups.computeIfAbsent(g.getKey(), k -> new LinkedHashMap<>()).put(a.getKey(), a.getValue().getAsString());
            }
        }
        List<Map<String, Object>> attrGroups = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> g : groups.entrySet()) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map.Entry<String, String> a : g.getValue().entrySet()) {
                if (hidden(req, p, g.getKey(), a.getKey(), a.getValue())) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", a.getKey());
                item.put("value", a.getValue());
                items.add(item);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("groupName", g.getKey());
            group.put("groupKey", null);
            group.put("attrItems", items);
            attrGroups.add(group);
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("attrGroups", attrGroups);
        o.put("attrTmplList", new ArrayList<>());
        o.put("uuid", null);
        o.put("productId", projectInfo(epid, p).get("productId"));
        return o;
    }

    /** Whether the user's attribute settings of the project hide this attribute (by id "group/name", or as blank). */
    private boolean hidden(Req req, JsonObject p, String group, String name, String value) {
        JsonObject set = attrSettings.get(p.get("ppid").getAsInt() + "/" + req.session.username);
        return set != null && (set.getAsJsonArray("ids").contains(new com.google.gson.JsonPrimitive(group + "/" + name))
                || (!set.get("showBlank").getAsBoolean() && value.isEmpty()));
    }

    /**
     * The component entries that hold these handles; an entry of which only some are named is
     * split first, the named ones into an entry of their own (with its own handles list).
     */
    private static synchronized List<JsonObject> own(JsonObject p, List<String> handles) {
        Map<JsonObject, List<String>> picked = new java.util.IdentityHashMap<>();
        for (String h : handles) {
            JsonObject c = component(p, h);
            if (c != null) {
                picked.computeIfAbsent(c, k -> new ArrayList<>()).add(h);
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<JsonObject, List<String>> e : picked.entrySet()) {
            JsonObject c = e.getKey();
            int count = intOf(c, "count", 1);
            if (e.getValue().size() >= count) {
                list.add(c);
                continue;
            }
            JsonArray rest = new JsonArray();
            JsonArray mine = new JsonArray();
            for (int i = 1; i <= count; i++) {
                String h = handle(p, c, i);
                (e.getValue().contains(h) ? mine : rest).add(h);
            }
            JsonObject copy = c.deepCopy();
            copy.addProperty("count", mine.size());
            copy.add("handles", mine);
            c.addProperty("count", rest.size());
            c.add("handles", rest);
            p.getAsJsonArray("components").add(copy);
            list.add(copy);
        }
        return list;
    }

    /**
     * Body MultiCompAttrParam {ppid, projType, handles [{floor, handle, subClass}]} -> the
     * AttrMultiNode of those components' attributes (seed "attrs"): group nodes, each with its
     * attributes and their values, each value listed once.
     */
    private Object multiCompAttrs(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppid", -1));
        Map<String, Map<String, List<String>>> groups = new LinkedHashMap<>();
        for (JsonElement e : body.has("handles") && body.get("handles").isJsonArray() ? body.getAsJsonArray("handles") : new JsonArray()) {
            JsonObject c = component(p, str(e.getAsJsonObject(), "handle"));
            JsonObject attrs = c != null && c.has("attrs") ? c.getAsJsonObject("attrs") : new JsonObject();
            for (Map.Entry<String, JsonElement> g : attrs.entrySet()) {
                for (Map.Entry<String, JsonElement> a : g.getValue().getAsJsonObject().entrySet()) {
                    List<String> vals = groups.computeIfAbsent(g.getKey(), k -> new LinkedHashMap<>()).computeIfAbsent(a.getKey(), k -> new ArrayList<>());
                    if (!vals.contains(a.getValue().getAsString())) {
                        vals.add(a.getValue().getAsString());
                    }
                }
            }
        }
        Map<String, Object> root = attrNode(groups);
        root.put("attrTmplList", new ArrayList<>());
        return root;
    }

    /** Body MultiModifyParam {ppid, handleInfos [{floor, handle, ...}], modifyInfoList [{pk, ik, iv}]}: those components take the changed attributes. */
    private Object updateMultiCompAttrs(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppid", -1));
        List<String> handles = new ArrayList<>();
        for (JsonElement e : body.has("handleInfos") && body.get("handleInfos").isJsonArray() ? body.getAsJsonArray("handleInfos") : new JsonArray()) {
            handles.add(str(e.getAsJsonObject(), "handle"));
        }
        synchronized (BimApi.class) {
            setAttrs(own(p, handles), body.get("modifyInfoList"));
        }
        return new LinkedHashMap<>();
    }

    /** Body SingleModifyParam {ppid, handleInfo {floor, handle, ...}, modifyInfoList [{pk, ik, iv}]}: that component takes the changed attributes. */
    private Object updateSingleCompAttrs(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppid", -1));
        JsonObject info = body.has("handleInfo") && body.get("handleInfo").isJsonObject() ? body.getAsJsonObject("handleInfo") : new JsonObject();
        if (component(p, str(info, "handle")) == null) {
            throw new ApiError(1000, "构件不存在");
        }
        synchronized (BimApi.class) {
            setAttrs(own(p, java.util.Collections.singletonList(str(info, "handle"))), body.get("modifyInfoList"));
        }
        return new LinkedHashMap<>();
    }

    /**
     * A Revit or Tekla project's attribute settings of the user -> RevitUserAttrRemote: the
     * attributes its components have by group ({attrTypeName, revitAttrs [{name, id "group/name"}]})
     * and what the user hides (noSelectIds, showBlank false: blank values), as last saved.
     */
    private Object attrSettings(Req req) throws ApiError {
        JsonObject p = existingProject(OrgApi.epid(req), parseInt(req.pathVars.get("ppid")));
        Map<String, List<String>> groups = new LinkedHashMap<>();
        for (JsonObject c : components(p)) {
            JsonObject attrs = c.has("attrs") ? c.getAsJsonObject("attrs") : new JsonObject();
            for (Map.Entry<String, JsonElement> g : attrs.entrySet()) {
                for (String a : g.getValue().getAsJsonObject().keySet()) {
                    List<String> names = groups.computeIfAbsent(g.getKey(), k -> new ArrayList<>());
                    if (!names.contains(a)) {
                        names.add(a);
                    }
                }
            }
        }
        List<Map<String, Object>> attrList = new ArrayList<>();
        for (Map.Entry<String, List<String>> g : groups.entrySet()) {
            List<Map<String, Object>> attrs = new ArrayList<>();
            for (String a : g.getValue()) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("name", a);
                o.put("id", g.getKey() + "/" + a);
                attrs.add(o);
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("attrTypeName", g.getKey());
            o.put("revitAttrs", attrs);
            attrList.add(o);
        }
        JsonObject set = attrSettings.get(p.get("ppid").getAsInt() + "/" + req.session.username);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("attrList", attrList);
        o.put("isUserSetAttr", set != null);
        o.put("showBlank", set == null || set.get("showBlank").getAsBoolean());
        o.put("noSelectIds", set == null ? new JsonArray() : set.get("ids"));
        return o;
    }

    /** Body RevitUserAttrSettingParam {ppid, projtype, ids, showBlank}: the user's settings of the project. */
    private Object saveAttrSettings(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppid", -1));
        JsonObject set = new JsonObject();
        set.add("ids", body.has("ids") && body.get("ids").isJsonArray() ? body.get("ids") : new JsonArray());
        set.addProperty("showBlank", !body.has("showBlank") || body.get("showBlank").isJsonNull() || body.get("showBlank").getAsBoolean());
        attrSettings.put(p.get("ppid").getAsInt() + "/" + req.session.username, set);
        return new LinkedHashMap<>();
    }

    /**
     * Body {ppids} -> per project its location tree [{epid, ppid, type, treeNodeList}]: its
     * components' floors (rel 楼层), classes (大类) and sub classes (小类); the components of a
     * node come from projectcomp.
     */
    private Object locationTree(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject body = req.bodyObject();
        List<Map<String, Object>> trees = new ArrayList<>();
        for (JsonElement e : body.has("ppids") && body.get("ppids").isJsonArray() ? body.getAsJsonArray("ppids") : new JsonArray()) {
            JsonObject p = existingProject(epid, e.getAsInt());
            Map<String, Map<String, List<String>>> tree = new LinkedHashMap<>();
            for (JsonObject c : components(p)) {
                List<String> subs = tree.computeIfAbsent(str(c, "floor"), k -> new LinkedHashMap<>()).computeIfAbsent(str(c, "compClass"), k -> new ArrayList<>());
                if (!subs.contains(str(c, "subClass"))) {
                    subs.add(str(c, "subClass"));
                }
            }
            List<Map<String, Object>> floors = new ArrayList<>();
            for (Map.Entry<String, Map<String, List<String>>> f : tree.entrySet()) {
                List<Map<String, Object>> classes = new ArrayList<>();
                for (Map.Entry<String, List<String>> c : f.getValue().entrySet()) {
                    List<Map<String, Object>> subs = new ArrayList<>();
                    for (String sc : c.getValue()) {
                        subs.add(treeNode(sc, 3, "小类", new ArrayList<>()));
                    }
                    classes.add(treeNode(c.getKey(), 2, "大类", subs));
                }
                floors.add(treeNode(f.getKey(), 1, "楼层", classes));
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("epid", epid);
            o.put("ppid", p.get("ppid").getAsInt());
            o.put("type", str(p, "subType"));
            o.put("treeNodeList", floors);
            trees.add(o);
        }
        return trees;
    }

    private static Map<String, Object> treeNode(String name, int level, String rel, List<Map<String, Object>> children) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("name", name);
        n.put("ext", null);
        n.put("level", level);
        n.put("rel", rel);
        n.put("treeNodeList", children);
        return n;
    }

    /**
     * Body GetBuweiTreeCompParam {ppid, path [floor, class, sub class]} -> [{epid, ppid, pathList,
     * compNamesList [{name, hlnum, handles}]}]: the components under that node by name.
     */
    private Object locationComps(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(epid, intOf(body, "ppid", -1));
        List<String> path = new ArrayList<>();
        for (JsonElement e : body.has("path") && body.get("path").isJsonArray() ? body.getAsJsonArray("path") : new JsonArray()) {
            path.add(e.getAsString());
        }
        Map<String, List<String>> names = new LinkedHashMap<>();
        for (JsonObject c : components(p)) {
            List<String> at = java.util.Arrays.asList(str(c, "floor"), str(c, "compClass"), str(c, "subClass"));
            if (path.size() <= at.size() && at.subList(0, path.size()).equals(path)) {
                for (int i = 1; i <= intOf(c, "count", 1); i++) {
                    names.computeIfAbsent(str(c, "name"), k -> new ArrayList<>()).add(handle(p, c, i));
                }
            }
        }
        List<Map<String, Object>> compNames = new ArrayList<>();
        for (Map.Entry<String, List<String>> n : names.entrySet()) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("name", n.getKey());
            o.put("hlnum", n.getValue().size());
            o.put("handles", n.getValue());
            compNames.add(o);
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("compNamesList", compNames);
        o.put("epid", epid);
        o.put("ppid", p.get("ppid").getAsInt());
        o.put("pathList", path);
        List<Object> list = new ArrayList<>();
        list.add(o);
        return list;
    }

    /** Body {ppid, floor, subClass, compName} -> the matching components [{handle, floor, compClass, subClass, compName, prof}]. */
    private Object compHandleInfo(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppid", -1));
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject c : components(p)) {
            if ((str(body, "floor") == null || str(body, "floor").equals(str(c, "floor")))
                    && (str(body, "subClass") == null || str(body, "subClass").equals(str(c, "subClass")))
                    && (str(body, "compName") == null || str(body, "compName").equals(str(c, "name")))) {
                Map<String, Object> h = new LinkedHashMap<>();
                h.put("ppid", p.get("ppid").getAsInt());
                h.put("handle", handle(p, c, 1));
                h.put("floor", str(c, "floor"));
                h.put("compClass", str(c, "compClass"));
                h.put("subClass", str(c, "subClass"));
                h.put("compName", str(c, "name"));
                h.put("prof", str(p, "projTypeName"));
                list.add(h);
            }
        }
        return list;
    }

    /**
     * Body {ppid, floor, handle} -> {attrTmplList, attr}: the material library entries of the
     * component with that handle (seed "materials": group -> name -> value) as attr's groups.
     */
    private Object compMaterials(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(OrgApi.epid(req), intOf(body, "ppid", -1));
        List<Map<String, Object>> groups = new ArrayList<>();
        for (JsonObject c : components(p)) {
            for (int i = 1; i <= intOf(c, "count", 1) && c.has("materials"); i++) {
                if (!handle(p, c, i).equals(str(body, "handle"))) {
                    continue;
                }
                for (Map.Entry<String, JsonElement> g : c.getAsJsonObject("materials").entrySet()) {
                    List<Map<String, Object>> rows = new ArrayList<>();
                    for (Map.Entry<String, JsonElement> r : g.getValue().getAsJsonObject().entrySet()) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("ik", r.getKey());
                        row.put("iv", r.getValue().getAsString());
                        rows.add(row);
                    }
                    Map<String, Object> group = new LinkedHashMap<>();
                    group.put("ik", g.getKey());
                    group.put("subList", rows);
                    groups.add(group);
                }
            }
        }
        Map<String, Object> attr = new LinkedHashMap<>();
        attr.put("ik", "材料");
        attr.put("subList", groups);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("attrTmplList", new ArrayList<>());
        o.put("attr", attr);
        return o;
    }

    private static List<JsonObject> components(JsonObject p) {
        List<JsonObject> list = new ArrayList<>();
        if (p.has("components")) {
            for (JsonElement e : p.getAsJsonArray("components")) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static Map<String, Object> node(String name, int type, List<Map<String, Object>> children, int num) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("num", num);
        n.put("name", name);
        n.put("value", name);
        n.put("type", type);
        n.put("children", children);
        return n;
    }

    // ---- nodes ----

    /**
     * Body {ppid, searchKey, groups, count, modifyTime, modifyTimeCount} -> the project's nodes
     * (seed "nodes"), newest modifytime first; group type 1 {value:{key}} keeps one floor; a page
     * starts after the modifyTimeCount rows that share modifyTime.
     */
    private Object searchNodes(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject body = req.bodyObject();
        JsonObject p = existingProject(epid, intOf(body, "ppid", -1));
        String key = AuthApi.string(body, "searchKey");
        String floor = null;
        if (body.has("groups") && body.get("groups").isJsonArray()) {
            for (JsonElement g : body.getAsJsonArray("groups")) {
                JsonElement v = g.getAsJsonObject().get("value");
                if (intOf(g.getAsJsonObject(), "type", 0) == 1 && v != null && v.isJsonObject()) {
                    floor = AuthApi.string(v.getAsJsonObject(), "key");
                }
            }
        }
        String begin = AuthApi.string(body, "modifyTime");
        int skip = intOf(body, "modifyTimeCount", 0);
        int count = intOf(body, "count", 12);
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject n : list(p, "nodes")) {
            if ((key == null || str(n, "name").contains(key.trim())) && (floor == null || floor.equals(str(n, "floor")))) {
                matched.add(n);
            }
        }
        matched.sort(Comparator.comparing((JsonObject n) -> str(n, "modifytime")).reversed());
        List<JsonObject> page = new ArrayList<>();
        int sameTime = 0;
        for (JsonObject n : matched) {
            if (begin != null) {
                int c = str(n, "modifytime").compareTo(begin);
                if (c > 0 || (c == 0 && sameTime++ < skip)) {
                    continue;
                }
            }
            if (page.size() < count) {
                page.add(n);
            }
        }
        return page;
    }

    /** The node filter groups: type 1 is the floor, one item per floor the project's nodes are on. */
    private Object nodeConditions(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject p = existingProject(epid, parseInt(req.pathVars.get("ppid")));
        Map<String, Map<String, Object>> floors = new LinkedHashMap<>();
        for (JsonObject n : list(p, "nodes")) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("key", str(n, "floor"));
            item.put("name", str(n, "floor"));
            floors.put(str(n, "floor"), item);
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("name", "楼层");
        group.put("type", 1);
        group.put("list", new ArrayList<>(floors.values()));
        List<Object> groups = new ArrayList<>();
        groups.add(group);
        return groups;
    }

    private static List<JsonObject> list(JsonObject p, String name) {
        List<JsonObject> list = new ArrayList<>();
        if (p.has(name) && p.get(name).isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray(name)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    // ---- documents ----

    /** Body {nodeType, nodeId} -> {pathSource, allPathAuth, pathList}: the folders of that org node (or project) with their file counts. */
    private Object docFolders(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject body = req.bodyObject();
        String nodeId = docNode(epid, body);
        List<Map<String, Object>> paths = new ArrayList<>();
        int sort = 0;
        for (JsonObject f : folders) {
            if (nodeId != null && !nodeId.equals(str(f, "deptId")) || store.orgNode(epid, str(f, "deptId")) == null) {
                continue;
            }
            int n = 0;
            for (JsonObject d : docs) {
                n += str(f, "pathId").equals(str(d, "pathId")) ? 1 : 0;
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("pathId", str(f, "pathId"));
            o.put("path", str(f, "pathId"));
            o.put("pathName", str(f, "pathName"));
            o.put("sort", sort++);
            o.put("fileNum", n);
            o.put("pathSource", 1);
            o.put("subList", new ArrayList<>());
            o.put("lock", false);
            paths.add(o);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("pathSource", 1);
        result.put("allPathAuth", true);
        result.put("pathList", paths);
        return result;
    }

    /** The org node of a document scope {nodeId, nodeType}: a project (nodeType 5, nodeId its ppid) keeps its documents in its department. */
    private String docNode(int epid, JsonObject scope) throws ApiError {
        String nodeId = AuthApi.string(scope, "nodeId");
        if (nodeId == null || intOf(scope, "nodeType", 0) != 5) {
            return nodeId;
        }
        return str(existingProject(epid, parseInt(nodeId)), "deptId");
    }

    /**
     * Body DocConditionParam {ppid} or {deptId, nodeId, nodeType} -> DocFilterCondition: the tags
     * (seed "tags" [{id, name}]) and the relations of the documents of the project's department or of
     * the org node and below, each once: a document is related to its department (relType 1), whose
     * projects are the values (nodeType 5, id the ppid: a pick lists that department, see docNode);
     * the store keeps no document types.
     */
    private Object docConditions(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject body = req.bodyObject();
        String nodeId = body.has("ppid") && !body.get("ppid").isJsonNull()
                ? str(existingProject(epid, body.get("ppid").getAsInt()), "deptId") : docNode(epid, body);
        if (nodeId == null) {
            nodeId = AuthApi.string(body, "deptId");
        }
        Map<String, Object> tags = new LinkedHashMap<>();
        Map<String, Object> relations = new LinkedHashMap<>();
        for (JsonObject d : docs) {
            Store.OrgNode dept = store.orgNode(epid, str(d, "deptId"));
            if (dept != null && (nodeId == null || store.under(epid, str(d, "deptId"), nodeId))) {
                for (JsonObject t : list(d, "tags")) {
                    tags.putIfAbsent(str(t, "id"), t);
                }
                List<Object> values = new ArrayList<>();
                for (Map<String, Object> p : projectNames(epid, dept)) {
                    Map<String, Object> v = new LinkedHashMap<>();
                    v.put("id", p.get("ppid"));
                    v.put("name", p.get("projName"));
                    values.add(v);
                }
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("relType", 1);
                r.put("nodeType", 5);
                r.put("title", dept.orgName);
                r.put("values", values);
                relations.putIfAbsent(dept.orgId, r);
            }
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("docTypeCondition", new ArrayList<>());
        o.put("docTagCondition", new ArrayList<>(tags.values()));
        o.put("docRelationConditionVoList", new ArrayList<>(relations.values()));
        return o;
    }

    /**
     * Whether a document passes the picked conditions of a list query: one of tagIdList among its
     * tags, its updateTime within [startDateOfModifytime, endDateOfModifytime] and its weaveTime
     * within [startDateOfWeavetime, endDateOfWeavetime] (an absent bound is open).
     */
    private static boolean picked(JsonObject d, JsonObject body) {
        if (body.has("tagIdList") && body.get("tagIdList").isJsonArray() && body.getAsJsonArray("tagIdList").size() > 0) {
            boolean tagged = false;
            for (JsonObject t : list(d, "tags")) {
                tagged |= body.getAsJsonArray("tagIdList").contains(t.get("id"));
            }
            if (!tagged) {
                return false;
            }
        }
        return within(d, "updateTime", body, "startDateOfModifytime", "endDateOfModifytime")
                && within(d, "weaveTime", body, "startDateOfWeavetime", "endDateOfWeavetime");
    }

    /** A document's tags as the app's DocTag list [{tagId, tagName}]. */
    private static List<Object> tagInfos(JsonObject d) {
        List<Object> list = new ArrayList<>();
        for (JsonObject t : list(d, "tags")) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("tagId", str(t, "id"));
            o.put("tagName", str(t, "name"));
            list.add(o);
        }
        return list;
    }

    private static boolean within(JsonObject d, String field, JsonObject body, String from, String to) {
        long t = d.get(field).getAsLong();
        return (!body.has(from) || body.get(from).isJsonNull() || t >= body.get(from).getAsLong())
                && (!body.has(to) || body.get(to).isJsonNull() || t <= body.get(to).getAsLong());
    }

    /**
     * Body {docOrgRelationParam{nodeId}, pathIdList, docIds, docName, fileType, tagIdList, time
     * bounds (see picked), pageInfo{currentPage, pageSize}} -> a DocInfoPage of the node's documents
     * (and, with no tag picked, folders, with their newest document's time), newest first.
     */
    private Object docList(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject body = req.bodyObject();
        JsonElement rel = body.get("docOrgRelationParam");
        String nodeId = rel != null && rel.isJsonObject() ? docNode(epid, rel.getAsJsonObject()) : null;
        List<String> pathIds = new ArrayList<>();
        if (body.has("pathIdList") && body.get("pathIdList").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("pathIdList")) {
                pathIds.add(e.getAsString());
            }
        }
        List<String> docIds = new ArrayList<>();
        if (body.has("docIds") && body.get("docIds").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("docIds")) {
                docIds.add(e.getAsString());
            }
        }
        int fileType = intOf(body, "fileType", 0);   // 1 files only, 2 folders only
        String name = AuthApi.string(body, "docName");
        List<Map<String, Object>> items = new ArrayList<>();
        boolean tagPicked = body.has("tagIdList") && body.get("tagIdList").isJsonArray() && body.getAsJsonArray("tagIdList").size() > 0;
        if (pathIds.isEmpty() && fileType != 1 && !tagPicked) {
            for (JsonObject f : folders) {
                if ((nodeId == null || nodeId.equals(str(f, "deptId"))) && store.orgNode(epid, str(f, "deptId")) != null
                        && (name == null || str(f, "pathName").contains(name)) && (docIds.isEmpty() || docIds.contains(str(f, "pathId")))) {
                    Map<String, Object> o = new LinkedHashMap<>();
                    o.put("docid", str(f, "pathId"));
                    o.put("pathId", str(f, "pathId"));
                    o.put("docName", str(f, "pathName"));
                    o.put("docType", 1);
                    o.put("nodeId", str(f, "deptId"));
                    o.put("nodeType", 2);
                    o.put("updateTime", docs.stream().filter(d -> str(f, "pathId").equals(str(d, "pathId")))
                            .map(d -> d.get("updateTime").getAsLong()).max(Long::compare).orElse(null));
                    items.add(o);
                }
            }
        }
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject d : docs) {
            if ((nodeId == null || nodeId.equals(str(d, "deptId"))) && store.orgNode(epid, str(d, "deptId")) != null
                    && (pathIds.isEmpty() || pathIds.contains(str(d, "pathId")))
                    && (name == null || str(d, "docName").contains(name)) && fileType != 2
                    && (docIds.isEmpty() || docIds.contains(str(d, "docid"))) && picked(d, body)) {
                matched.add(d);
            }
        }
        matched.sort(Comparator.comparing((JsonObject d) -> d.get("updateTime").getAsLong()).reversed());
        for (JsonObject d : matched) {
            Map<String, Object> o = StubServer.GSON.fromJson(d, LinkedHashMap.class);
            o.remove("deptId");
            o.remove("tags");
            o.put("tagInfoList", tagInfos(d));
            o.put("nodeId", str(d, "deptId"));
            o.put("nodeType", 2);
            o.put("docType", 0);
            o.put("previewable", true);
            items.add(o);
        }
        JsonElement page = body.get("pageInfo");
        int current = page != null && page.isJsonObject() ? intOf(page.getAsJsonObject(), "currentPage", 1) : 1;
        int size = page != null && page.isJsonObject() ? intOf(page.getAsJsonObject(), "pageSize", 20) : 20;
        Store.OrgNode dept = nodeId == null ? null : store.orgNode(epid, nodeId);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("deptName", dept == null ? null : dept.orgName);
        o.put("deptId", nodeId);
        o.put("totalPage", Math.max(1, (items.size() + size - 1) / Math.max(1, size)));
        o.put("currentPage", current);
        o.put("pageSize", size);
        int from = Math.min(items.size(), Math.max(0, (current - 1) * size));
        o.put("docInfoList", items.subList(from, Math.min(items.size(), from + size)));
        o.put("allPathAuth", true);
        o.put("totalNumber", matched.size());
        return o;
    }

    /**
     * Body UploadDocInfo {pathId, nodeId, nodeType, relType, weavetime, fileInfos [{strFileName,
     * strFileExt, strUUId, fileMd5, nfileSize}]}: each uploaded file becomes a document of the
     * folder -> [{fileUuid, docId}].
     */
    private Object addDocs(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject body = req.bodyObject();
        JsonObject folder = null;
        for (JsonObject f : folders) {
            if (str(f, "pathId").equals(str(body, "pathId")) && store.orgNode(epid, str(f, "deptId")) != null) {
                folder = f;
            }
        }
        if (folder == null) {
            throw new ApiError(1000, "上传目录不存在");
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (JsonElement e : body.has("fileInfos") && body.get("fileInfos").isJsonArray() ? body.getAsJsonArray("fileInfos") : new JsonArray()) {
            JsonObject fi = e.getAsJsonObject();
            Store.StoredFile file = store.file(AuthApi.string(fi, "strUUId"));
            if (file == null || !file.complete) {
                throw new ApiError(1000, "文件未上传完成");
            }
            long now = System.currentTimeMillis();
            JsonObject d = new JsonObject();
            d.addProperty("docid", "doc-" + BimWorkApi.newId());
            d.addProperty("pathId", str(folder, "pathId"));
            d.addProperty("deptId", str(folder, "deptId"));
            d.addProperty("docName", str(fi, "strFileName"));
            d.addProperty("suffix", str(fi, "strFileExt"));
            d.addProperty("fileUuid", file.uuid);
            d.addProperty("fileSize", file.size);
            d.addProperty("fileMd5", file.md5);
            d.addProperty("weaveTime", body.has("weavetime") && !body.get("weavetime").isJsonNull() ? body.get("weavetime").getAsLong() : now);
            d.addProperty("updateTime", now);
            d.addProperty("updater", store.realName(req.session.username));
            docs.add(d);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("fileUuid", file.uuid);
            r.put("docId", str(d, "docid"));
            result.add(r);
        }
        return result;
    }

    /** A document (or drawing) the user sees -> DocDetailInfo: its file, times and the org node it belongs to. */
    private Object docDetail(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        for (JsonObject d : docs) {
            Store.OrgNode dept = store.orgNode(epid, str(d, "deptId"));
            if (dept != null && str(d, "docid").equals(req.pathVars.get("docId"))) {
                return detail(d, 2, dept.orgId, dept.orgName, 1);
            }
        }
        JsonObject w = drawings.dwg(req, req.pathVars.get("docId"));
        if (w != null) {   // a drawing, of the project its node names (node type 5)
            JsonObject p = "5".equals(str(w, "nodeType")) ? project(epid, w.get("nodeId").getAsInt()) : null;
            return detail(w, w.get("nodeType").getAsInt(), str(w, "nodeId"), p == null ? null : str(p, "projName"), w.get("relType").getAsInt());
        }
        throw new ApiError(404, "资料不存在");
    }

    /** A stored document or drawing as DocDetailInfo, related to the node it belongs to. */
    private static Map<String, Object> detail(JsonObject d, int nodeType, String nodeId, String nodeName, int relType) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("docid", str(d, "docid"));
        o.put("docName", str(d, "docName"));
        o.put("suffix", str(d, "suffix"));
        o.put("fileUuid", str(d, "fileUuid"));
        o.put("fileSize", d.get("fileSize").getAsLong());
        o.put("fileMd5", str(d, "fileMd5"));
        o.put("updater", str(d, "updater"));
        o.put("updateTime", d.get("updateTime").getAsLong());
        o.put("weaveTime", d.get("weaveTime").getAsLong());
        o.put("nodeType", nodeType);
        o.put("nodeId", nodeId);
        o.put("nodeName", nodeName);
        o.put("relType", relType);
        o.put("relName", nodeName);
        o.put("tagInfoList", tagInfos(d));
        return o;
    }

    /** The enterprise's document tags [{tagId, tagName}]. */
    private Object tags(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (tags) {
            for (JsonObject t : tags) {
                if (intOf(t, "epid", -1) == epid) {
                    Map<String, Object> o = new LinkedHashMap<>();
                    o.put("tagId", str(t, "tagId"));
                    o.put("tagName", str(t, "tagName"));
                    out.add(o);
                }
            }
        }
        return out;
    }

    /**
     * Body [TagInfo {tagId (made by the app), tagName}] to add or rename (edit) tags of the
     * enterprise, or [tagId] to remove them; a name is held by one tag only.
     */
    private Object changeTags(Req req, String how) throws ApiError {
        int epid = OrgApi.epid(req);
        if (req.body == null || !req.body.isJsonArray() || req.body.getAsJsonArray().size() == 0) {
            throw new ApiError(1000, "请选择标签");
        }
        synchronized (tags) {
            for (JsonElement e : req.body.getAsJsonArray()) {
                String id = "remove".equals(how) ? e.getAsString() : str(e.getAsJsonObject(), "tagId");
                String name = "remove".equals(how) ? null : str(e.getAsJsonObject(), "tagName");
                JsonObject tag = null;
                for (JsonObject t : tags) {
                    if (intOf(t, "epid", -1) == epid && String.valueOf(id).equals(str(t, "tagId"))) {
                        tag = t;
                    } else if (intOf(t, "epid", -1) == epid && name != null && name.trim().equals(str(t, "tagName"))) {
                        throw new ApiError(1000, "标签已存在");
                    }
                }
                if (!"remove".equals(how) && (name == null || name.trim().isEmpty() || id == null)) {
                    throw new ApiError(1000, "标签名称不能为空");
                }
                if ("add".equals(how) == (tag != null)) {
                    throw new ApiError(1000, "add".equals(how) ? "标签已存在" : "标签不存在");
                }
                if ("add".equals(how)) {
                    tag = new JsonObject();
                    tag.addProperty("epid", epid);
                    tag.addProperty("tagId", id);
                    tags.add(tag);
                }
                if ("remove".equals(how)) {
                    tags.remove(tag);
                } else {
                    tag.addProperty("tagName", name.trim());
                }
            }
        }
        return null;
    }

    /**
     * The document trend groups of the user's enterprise [{name, type, list:[{key, name}]}]: 606 the
     * org nodes that hold documents (key the org id), 607 the update time (keys 301 last 7 days, 302
     * last 30 days, 303 before that, as the app reads them), 608 the uploaders under the org node of
     * their documents (the app reads the child's key), each after a 全部 item (key "").
     */
    private Object docTrendConditions(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        Map<String, Map<String, Object>> depts = new LinkedHashMap<>();
        depts.put("", filterItem("", "全部"));
        Map<String, Map<String, Object>> uploaders = new LinkedHashMap<>();
        uploaders.put("", filterItem("", "全部"));
        for (JsonObject d : docs) {
            Store.OrgNode dept = store.orgNode(epid, str(d, "deptId"));
            if (dept != null) {
                depts.putIfAbsent(dept.orgId, filterItem(dept.orgId, dept.orgName));
                Map<String, Object> of = uploaders.computeIfAbsent(dept.orgId, k -> {
                    Map<String, Object> item = filterItem(dept.orgId, dept.orgName);
                    item.put("childList", new ArrayList<>());
                    return item;
                });
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> children = (List<Map<String, Object>>) of.get("childList");
                if (children.stream().noneMatch(c -> str(d, "updater").equals(c.get("key")))) {
                    children.add(filterItem(str(d, "updater"), str(d, "updater")));
                }
            }
        }
        Map<String, Object> org = new LinkedHashMap<>();
        org.put("name", "组织");
        org.put("type", 606);
        org.put("list", new ArrayList<>(depts.values()));
        List<Object> times = new ArrayList<>();
        times.add(filterItem("", "全部"));
        times.add(filterItem("301", "近7天"));
        times.add(filterItem("302", "近30天"));
        times.add(filterItem("303", "30天以前"));
        Map<String, Object> time = new LinkedHashMap<>();
        time.put("name", "更新时间");
        time.put("type", 607);
        time.put("list", times);
        Map<String, Object> uploader = new LinkedHashMap<>();
        uploader.put("name", "上传人");
        uploader.put("type", 608);
        uploader.put("list", new ArrayList<>(uploaders.values()));
        List<Object> groups = new ArrayList<>();
        groups.add(org);
        groups.add(time);
        groups.add(uploader);
        return groups;
    }

    /**
     * Body {searchKey, docOrgRelationParam{nodeId, nodeType (5: a project, nodeId its ppid)}, updater,
     * startDateOfModifytime, endDateOfModifytime, timestampPageParam{lastUploadTime, size}} -> one
     * "收录文档" trend per document of the node and period, newest first, times as yyyyMMddHHmmss;
     * a page starts below lastUploadTime.
     */
    private Object docTrends(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject body = req.bodyObject();
        String key = AuthApi.string(body, "searchKey");
        String updater = AuthApi.string(body, "updater");
        JsonElement rel = body.get("docOrgRelationParam");
        String nodeId = rel != null && rel.isJsonObject() ? docNode(epid, rel.getAsJsonObject()) : null;
        JsonElement page = body.get("timestampPageParam");
        JsonObject pageObj = page != null && page.isJsonObject() ? page.getAsJsonObject() : new JsonObject();
        Long last = pageObj.has("lastUploadTime") && !pageObj.get("lastUploadTime").isJsonNull() ? pageObj.get("lastUploadTime").getAsLong() : null;
        int size = intOf(pageObj, "size", 20);
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat("yyyyMMddHHmmss");
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject d : docs) {
            if (store.orgNode(epid, str(d, "deptId")) == null
                    || (nodeId != null && !store.under(epid, str(d, "deptId"), nodeId))
                    || (key != null && !key.trim().isEmpty() && !str(d, "docName").contains(key.trim()))
                    || (updater != null && !updater.equals(str(d, "updater")))
                    || !within(d, "updateTime", body, "startDateOfModifytime", "endDateOfModifytime")) {
                continue;
            }
            matched.add(d);
        }
        matched.sort(Comparator.comparing((JsonObject d) -> d.get("updateTime").getAsLong()).reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject d : matched) {
            long time = Long.parseLong(fmt.format(new java.util.Date(d.get("updateTime").getAsLong())));
            if ((last != null && time >= last) || list.size() >= size) {
                continue;
            }
            Store.OrgNode dept = store.orgNode(epid, str(d, "deptId"));
            Map<String, Object> doc = new LinkedHashMap<>();
            doc.put("docid", str(d, "docid"));
            doc.put("fileUuid", str(d, "fileUuid"));
            doc.put("suffix", str(d, "suffix"));
            doc.put("docName", str(d, "docName"));
            doc.put("deleteflag", 1);
            List<Object> docsOf = new ArrayList<>();
            docsOf.add(doc);
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("createTime", time);
            t.put("createUser", str(d, "updater"));
            t.put("actionType", 1);
            t.put("createUserRealName", str(d, "updater"));
            t.put("nodeId", dept.orgId);
            t.put("nodeName", dept.orgName);
            t.put("nodeType", 1);
            t.put("docName", str(d, "docName"));
            t.put("updateTime", time);
            t.put("docs", docsOf);
            t.put("read", false);
            list.add(t);
        }
        return list;
    }

    /** Groups [{type, value:{key}}]: type 1 (project type) must equal the project's projType. */
    private static boolean matchesGroups(JsonObject p, JsonElement groups) {
        if (groups == null || !groups.isJsonArray()) {
            return true;
        }
        for (JsonElement g : groups.getAsJsonArray()) {
            JsonObject group = g.getAsJsonObject();
            JsonElement value = group.get("value");
            if (intOf(group, "type", 0) != 1 || value == null || !value.isJsonObject()) {
                continue;
            }
            String key = AuthApi.string(value.getAsJsonObject(), "key");
            if (key != null && !key.equals(p.get("projType").getAsString())) {
                return false;
            }
        }
        return true;
    }

    /** Group type 101 {value:{key: deptId}} keeps the projects of that org node and below. */
    private boolean inDeptGroup(int epid, JsonObject p, JsonElement groups) throws ApiError {
        if (groups == null || !groups.isJsonArray()) {
            return true;
        }
        for (JsonElement g : groups.getAsJsonArray()) {
            JsonObject group = g.getAsJsonObject();
            JsonElement value = group.get("value");
            if (intOf(group, "type", 0) == 101 && value != null && value.isJsonObject()) {
                String key = AuthApi.string(value.getAsJsonObject(), "key");
                if (key != null && !store.under(epid, str(p, "deptId"), key)) {
                    return false;
                }
            }
        }
        return true;
    }

    private List<JsonObject> visibleProjects(int epid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : projects) {
            if (store.orgNode(epid, str(p, "deptId")) != null) {
                list.add(p);
            }
        }
        return list;
    }

    /** The project the user can see, or 404. */
    private JsonObject existingProject(int epid, int ppid) throws ApiError {
        JsonObject p = project(epid, ppid);
        if (p == null) {
            throw new ApiError(404, "工程不存在");
        }
        return p;
    }

    JsonObject project(int epid, int ppid) {
        for (JsonObject p : visibleProjects(epid)) {
            if (p.get("ppid").getAsInt() == ppid) {
                return p;
            }
        }
        return null;
    }

    // ---- helpers ----

    static String str(JsonObject o, String name) {
        String s = AuthApi.string(o, name);
        return s == null ? "" : s;
    }

    static int intOf(JsonObject o, String name, int dflt) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? dflt : e.getAsInt();
    }

    static int parseInt(String s) throws ApiError {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "请求参数错误");
        }
    }

    /** A top-level key of the seed file, read the way Store finds the file. */
    static JsonObject seedKey(String key) {
        try (Reader reader = openSeed()) {
            JsonElement seed = JsonParser.parseReader(reader);
            JsonElement e = seed.isJsonObject() ? seed.getAsJsonObject().get(key) : null;
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the stub server seed", e);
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
            File f = new File(dir, Store.SEED_PATH);
            if (f.isFile()) {
                return Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8);
            }
        }
        throw new IOException("seed.json not found");
    }
}
