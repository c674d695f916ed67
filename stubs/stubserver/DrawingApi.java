// Replacement of the app's REST backend for running and testing here: the drawing calls (DWG
// drawing pages and PDF drawing lists of a department or project, their filter conditions, saving
// an edited DWG, the collaborations placed on a drawing, the org path of a drawing's node) on
// in-memory lists seeded from the "drawings" key of seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;
import stubserver.StubServer.Style;

class DrawingApi {

    private final StubServer server;
    private final Store store;
    private final BimWorkApi bimWork;
    /** The seed's BIM projects {ppid, projName, deptId}. */
    private final List<JsonObject> projects = new ArrayList<>();
    /** DWG drawings (PathDocInfo plus epid) and PDF drawings (PdfDrawingEntity plus epid). */
    private final List<JsonObject> dwgs = new ArrayList<>();
    private final List<JsonObject> pdfs = new ArrayList<>();

    DrawingApi(StubServer server, Store store, BimWorkApi bimWork) {
        this.server = server;
        this.store = store;
        this.bimWork = bimWork;
        JsonObject seed = BimWorkApi.seedSection("drawings");
        add(seed.getAsJsonArray("dwgs"), dwgs);
        add(seed.getAsJsonArray("pdfs"), pdfs);
        add(BimWorkApi.seedSection("bim").getAsJsonArray("projects"), projects);
    }

    private static void add(JsonArray from, List<JsonObject> to) {
        if (from != null) {
            for (JsonElement el : from) {
                to.add(el.getAsJsonObject());
            }
        }
    }

    void register() {
        server.route("POST", "rs/doc/listDrawing", Style.MLCENTER, true, this::dwgPage);
        server.route("POST", "rs/pds/docinfos/listPdfDrawing", Style.RAW, true, this::pdfList);
        server.route("POST", "rs/bvm/drawing/v2/drawingCondition", Style.RAW, true, this::dwgConditions);
        server.route("POST", "rs/pds/docinfos/drawingCondition", Style.RAW, true, this::drawingConditions);
        server.route("POST", "rs/doc/editOrNewDrawing", Style.MLCENTER, true, this::saveDwg);
        server.route("GET", "rs/bvm/docinfo/getDocDetail/{docid}", Style.RAW, true, this::dwgDetail);
        server.route("GET", "rs/co/doc/{docid}", Style.RAW, true, this::dwgCos);
        server.route("POST", "rs/co/listCollaborationByDrawing", Style.RAW, true, this::drawingCos);
        server.route("POST", "rs/proj/node_path", Style.DATA, true, this::nodePath);
        server.route("POST", "rs/proj/proj_node_path", Style.DATA, true, this::projectPath);
    }

    private static int epid(Req req) throws ApiError {
        if (req.session.epid == null) {
            throw new ApiError(1000, "未选择企业");
        }
        return req.session.epid;
    }

    private static String str(JsonObject o, String name) {
        JsonElement el = o == null ? null : o.get(name);
        return el == null || el.isJsonNull() ? null : el.getAsString();
    }

    /** Items of the session's enterprise, copied without their epid. */
    private synchronized List<JsonObject> of(Req req, List<JsonObject> from) throws ApiError {
        int epid = epid(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : from) {
            if (o.get("epid").getAsInt() == epid) {
                JsonObject c = o.deepCopy();
                c.remove("epid");
                out.add(c);
            }
        }
        return out;
    }

    /**
     * Body GetDwgListParam -> DocInfoPage: the drawings whose name holds docName, of the project
     * named by docOrgRelationParam (nodeType 5), of the projects of its org node (another node
     * type) or of the whole enterprise, of relType and updated between startDateOfModifytime and
     * endDateOfModifytime when given, narrowed to docIds when given, newest first, paged; md5 and
     * size are those of the file the server holds.
     */
    private Object dwgPage(Req req) throws ApiError {
        int epid = epid(req);
        JsonObject q = req.bodyObject();
        String name = str(q, "docName");
        JsonObject org = q.has("docOrgRelationParam") && q.get("docOrgRelationParam").isJsonObject()
                ? q.getAsJsonObject("docOrgRelationParam") : null;
        String project = org != null && "5".equals(str(org, "nodeType")) ? str(org, "nodeId") : null;
        String dept = org != null && project == null ? str(org, "nodeId") : null;
        String relType = str(q, "relType");
        Long from = q.has("startDateOfModifytime") && !q.get("startDateOfModifytime").isJsonNull() ? q.get("startDateOfModifytime").getAsLong() : null;
        Long to = q.has("endDateOfModifytime") && !q.get("endDateOfModifytime").isJsonNull() ? q.get("endDateOfModifytime").getAsLong() : null;
        List<String> docIds = ProcessApi.strings(q.get("docIds"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject d : of(req, dwgs)) {
            long updated = d.get("updateTime").getAsLong();
            if ((name == null || String.valueOf(str(d, "docName")).contains(name))
                    && (project == null || project.equals(str(d, "nodeId")))
                    && (dept == null || inOrg(epid, str(d, "nodeId"), dept))
                    && (relType == null || relType.equals(str(d, "relType")))
                    && (from == null || updated >= from) && (to == null || updated <= to)
                    && (docIds.isEmpty() || docIds.contains(str(d, "docid")))) {
                all.add(held(d));
            }
        }
        all.sort(Comparator.comparing((JsonObject o) -> o.get("updateTime").getAsLong()).reversed());
        JsonObject pageInfo = q.has("pageInfo") && q.get("pageInfo").isJsonObject() ? q.getAsJsonObject("pageInfo") : new JsonObject();
        int size = pageInfo.has("pageSize") && !pageInfo.get("pageSize").isJsonNull() ? pageInfo.get("pageSize").getAsInt() : 20;
        int current = pageInfo.has("currentPage") && !pageInfo.get("currentPage").isJsonNull() ? pageInfo.get("currentPage").getAsInt() : 1;
        size = size <= 0 ? 20 : size;
        current = Math.max(current, 1);
        JsonArray list = new JsonArray();
        for (int i = (current - 1) * size; i < all.size() && i < current * size; i++) {
            list.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("deptId", org == null ? null : str(org, "nodeId"));
        page.addProperty("currentPage", current);
        page.addProperty("pageSize", size);
        page.addProperty("totalNumber", all.size());
        page.addProperty("totalPage", (all.size() + size - 1) / size);
        page.addProperty("allPathAuth", true);
        page.add("docInfoList", list);
        return page;
    }

    /**
     * Body GetPdfDrawingParam -> PDF drawings matching searchKey, of a project or of the projects
     * of an org node (nodeId of another nodeType) or all, updated in the period of a group 404,
     * older than lastTime.
     */
    private Object pdfList(Req req) throws ApiError {
        int epid = epid(req);
        JsonObject q = req.bodyObject();
        String key = str(q, "searchKey");
        String project = "5".equals(str(q, "nodeType")) ? str(q, "nodeId") : null;
        String dept = project == null ? str(q, "nodeId") : null;
        String period = null;
        // a project's list, or a project picked in the side bar, names its ppid in a group of type 410
        for (JsonElement g : q.has("groups") && q.get("groups").isJsonArray() ? q.getAsJsonArray("groups") : new JsonArray()) {
            JsonObject value = g.getAsJsonObject().has("value") && g.getAsJsonObject().get("value").isJsonObject()
                    ? g.getAsJsonObject().getAsJsonObject("value") : null;
            if ("410".equals(str(g.getAsJsonObject(), "type")) && value != null) {
                project = str(value, "key");
            } else if ("404".equals(str(g.getAsJsonObject(), "type")) && value != null) {
                period = str(value, "key");
            }
        }
        long[] updated = period(period);
        Long last = q.has("lastTime") && !q.get("lastTime").isJsonNull() ? q.get("lastTime").getAsLong() : null;
        Integer count = q.has("count") && !q.get("count").isJsonNull() ? q.get("count").getAsInt()
                : q.has("pageSize") && !q.get("pageSize").isJsonNull() ? q.get("pageSize").getAsInt() : null;
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : of(req, pdfs)) {
            long modified = p.get("modifyTime").getAsLong();
            if ((key == null || String.valueOf(str(p, "pdfName")).contains(key))
                    && (project == null || project.equals(str(p, "ppid")))
                    && (dept == null || inOrg(epid, str(p, "ppid"), dept))
                    && modified >= updated[0] && modified <= updated[1]
                    && (last == null || last <= 0 || modified < last)) {
                all.add(p);
            }
        }
        all.sort(Comparator.comparing((JsonObject o) -> o.get("modifyTime").getAsLong()).reversed());
        return count != null && count > 0 && all.size() > count ? new ArrayList<>(all.subList(0, count)) : all;
    }

    /**
     * Body DwgListConditionParam -> the relation conditions [{relType, nodeType, title, values}]:
     * the projects (node type 5) of the org node nodeId (else deptId, else the enterprise) that
     * hold drawings, each a value {id ppid, name}.
     */
    private Object dwgConditions(Req req) throws ApiError {
        int epid = epid(req);
        JsonObject q = req.bodyObject();
        String dept = str(q, "nodeId") != null ? str(q, "nodeId") : str(q, "deptId");
        JsonArray values = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject d : of(req, dwgs)) {
            JsonObject p = project(epid, str(d, "nodeId"));
            if ("5".equals(str(d, "nodeType")) && p != null && !seen.contains(str(d, "nodeId"))
                    && (dept == null || inOrg(epid, str(d, "nodeId"), dept))) {
                seen.add(str(d, "nodeId"));
                JsonObject v = new JsonObject();
                v.addProperty("id", str(d, "nodeId"));
                v.addProperty("name", str(p, "projName"));
                values.add(v);
            }
        }
        JsonObject projects = new JsonObject();
        projects.addProperty("relType", 1);
        projects.addProperty("nodeType", 5);
        projects.addProperty("title", "工程");
        projects.add("values", values);
        List<JsonObject> list = new ArrayList<>();
        list.add(projects);
        return list;
    }

    /**
     * Body GetDrawingFilterConditionParam {ppid, type (1 DWG, 2 PDF), nodeId, deptId} -> the
     * filter groups [{name, type, list:[{key, name}]}]: a project's DWG list has its drawings'
     * relations (1001, key relType-5), the PDF list of an org node its projects that hold PDF
     * drawings (410, key ppid); each has the update periods (404) the lists read.
     */
    private Object drawingConditions(Req req) throws ApiError {
        int epid = epid(req);
        JsonObject q = req.bodyObject();
        String ppid = str(q, "ppid");
        String dept = str(q, "nodeId") != null ? str(q, "nodeId") : str(q, "deptId");
        List<JsonObject> groups = new ArrayList<>();
        JsonArray items = new JsonArray();
        items.add(item("", "全部"));
        List<String> seen = new ArrayList<>();
        if (ppid != null && "1".equals(str(q, "type"))) {
            for (JsonObject d : of(req, dwgs)) {
                if (ppid.equals(str(d, "nodeId")) && !seen.contains(str(d, "relType"))) {
                    seen.add(str(d, "relType"));
                    items.add(item(str(d, "relType") + "-5", str(d, "relTypeStr")));
                }
            }
            groups.add(group("相关性", 1001, items));
        } else if (ppid == null) {
            for (JsonObject p : of(req, pdfs)) {
                if (project(epid, str(p, "ppid")) != null && !seen.contains(str(p, "ppid"))
                        && (dept == null || inOrg(epid, str(p, "ppid"), dept))) {
                    seen.add(str(p, "ppid"));
                    items.add(item(str(p, "ppid"), str(project(epid, str(p, "ppid")), "projName")));
                }
            }
            groups.add(group("工程", 410, items));
        }
        JsonArray periods = new JsonArray();
        String[] names = {"全部时间段", "最近一周", "最近一月", "最近半年", "更早"};
        String[] keys = {"", "301", "302", "304", "305"};
        for (int i = 0; i < keys.length; i++) {
            periods.add(item(keys[i], names[i]));
        }
        groups.add(group("更新时间", 404, periods));
        return groups;
    }

    private static JsonObject item(String key, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("name", name);
        return o;
    }

    private static JsonObject group(String name, int type, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("type", type);
        o.add("list", list);
        return o;
    }

    /** The bounds [from, to] of update period key (as the DWG list reads group 404); all time for another key. */
    private static long[] period(String key) {
        long now = System.currentTimeMillis();
        long day = 86_400_000L;
        switch (key == null ? "" : key) {
            case "301": return new long[] {now - 7 * day, Long.MAX_VALUE};
            case "302": return new long[] {now - 30 * day, Long.MAX_VALUE};
            case "304": return new long[] {now - 180 * day, Long.MAX_VALUE};
            case "305": return new long[] {0, now - 180 * day};
            default: return new long[] {Long.MIN_VALUE, Long.MAX_VALUE};
        }
    }

    /**
     * Whether project ppid's department is org node nodeId or lies below it; a section's id
     * stands for the department that holds it.
     */
    private boolean inOrg(int epid, String ppid, String nodeId) {
        JsonObject p = project(epid, ppid);
        String scope = nodeId;
        for (Store.OrgNode n : store.orgNodes(epid)) {
            for (Store.Section s : n.sections) {
                scope = nodeId.equals(s.nodeId) ? n.orgId : scope;
            }
        }
        for (JsonElement e : p == null ? new JsonArray() : path(epid, str(p, "deptId"))) {
            if (scope.equals(str(e.getAsJsonObject(), "nodeId"))) {
                return true;
            }
        }
        return false;
    }

    /** The seed project ppid when the user's enterprise holds its department, or null. */
    private JsonObject project(int epid, String ppid) {
        for (JsonObject p : projects) {
            if (String.valueOf(p.get("ppid").getAsInt()).equals(ppid) && store.orgNode(epid, str(p, "deptId")) != null) {
                return p;
            }
        }
        return null;
    }

    /**
     * Body EditDwgParam {uploadType, docId, uuid, size, md5, fileName} -> the docId saved: type 0
     * puts the uploaded file in place of the drawing's, type 1 adds it as a new drawing beside it.
     */
    private Object saveDwg(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        String uuid = str(q, "uuid");
        if (uuid == null || store.file(uuid) == null) {
            throw new ApiError(1000, "图纸文件未上传");
        }
        int epid = epid(req);
        synchronized (this) {
            for (JsonObject d : dwgs) {
                if (d.get("epid").getAsInt() != epid || !String.valueOf(str(d, "docid")).equals(str(q, "docId"))) {
                    continue;
                }
                JsonObject saved = d;
                if ("1".equals(str(q, "uploadType"))) {
                    saved = d.deepCopy();
                    saved.addProperty("docid", "dwg-" + java.util.UUID.randomUUID());
                    saved.addProperty("docName", str(q, "fileName"));
                    dwgs.add(saved);
                }
                saved.addProperty("fileUuid", uuid);
                saved.add("fileSize", q.get("size"));
                saved.addProperty("fileMd5", str(q, "md5"));
                saved.addProperty("updateTime", System.currentTimeMillis());
                saved.addProperty("updater", store.realName(req.session.username));
                return str(saved, "docid");
            }
        }
        throw new ApiError(1000, "图纸不存在或已被删除");
    }

    /**
     * GET rs/bvm/docinfo/getDocDetail/{docid} -> BvDocInfo: the drawing of the enterprise, its
     * file as the server holds it, its project and department, and its last change (modifyTime
     * as the app shows times, GMT+8).
     */
    private Object dwgDetail(Req req) throws ApiError {
        int epid = epid(req);
        for (JsonObject d : of(req, dwgs)) {
            if (!String.valueOf(str(d, "docid")).equals(req.pathVars.get("docid"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("docId", str(d, "docid"));
            o.addProperty("filename", str(d, "docName"));
            o.addProperty("extension", str(d, "suffix"));
            o.addProperty("docType", d.get("docType").getAsInt());
            o.addProperty("fileuuid", str(d, "fileUuid"));
            Store.StoredFile file = store.file(str(d, "fileUuid"));
            o.addProperty("fileMd5", file != null ? file.md5 : str(d, "fileMd5"));
            o.addProperty("filesize", file != null ? file.data.size() : d.get("fileSize").getAsLong());
            o.addProperty("nodeId", str(d, "nodeId"));
            o.addProperty("relType", d.get("relType").getAsInt());
            o.addProperty("relName", str(d, "relTypeStr"));
            o.addProperty("modifyUser", str(d, "updater"));
            java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            fmt.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8"));
            o.addProperty("modifyTime", fmt.format(new java.util.Date(d.get("updateTime").getAsLong())));
            o.addProperty("enterpriseId", epid);
            JsonObject p = "5".equals(str(d, "nodeType")) ? project(epid, str(d, "nodeId")) : null;
            if (p != null) {
                o.addProperty("ppid", p.get("ppid").getAsLong());
                o.addProperty("nodeName", str(p, "projName"));
                Store.OrgNode dept = store.orgNode(epid, str(p, "deptId"));
                o.addProperty("deptId", dept.orgId);
                o.addProperty("deptName", dept.orgName);
            }
            return o;
        }
        throw new ApiError(1000, "图纸不存在或已被删除");
    }

    /** The enterprise's DWG drawing docid (a copy), its file as the server holds it; null if none. */
    JsonObject dwg(Req req, String docid) throws ApiError {
        for (JsonObject d : of(req, dwgs)) {
            if (String.valueOf(str(d, "docid")).equals(docid)) {
                return held(d);
            }
        }
        return null;
    }

    /** The drawing d with its file's md5 and size as the server holds the file. */
    private JsonObject held(JsonObject d) {
        Store.StoredFile file = store.file(str(d, "fileUuid"));
        if (file != null) {
            d.addProperty("fileMd5", file.md5);
            d.addProperty("fileSize", file.data.size());
        }
        return d;
    }

    /** The enterprise's collaborations placed on the drawing (bindType 4 a DWG, 5 a PDF). */
    private List<JsonObject> cosOn(Req req, String drawingId, int bindType) throws ApiError {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject co : bimWork.collaborations(req)) {
            if (drawingId != null && drawingId.equals(str(co, "docId")) && String.valueOf(bindType).equals(str(co, "bindType"))) {
                co.add("createTime", co.has("createTime") ? co.get("createTime") : co.get("updateTime"));
                list.add(co);
            }
        }
        return list;
    }

    private static JsonObject page(List<JsonObject> list) {
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.add("list", StubServer.GSON.toJsonTree(list));
        return o;
    }

    /** GET rs/co/doc/{docid} -> DwgRelevanceCo {total, list}: the collaborations on the DWG. */
    private Object dwgCos(Req req) throws ApiError {
        return page(cosOn(req, req.pathVars.get("docid"), 4));
    }

    /** Body {drawingType (1 DWG, 2 PDF), drawingId} -> {total, list}: the collaborations on the drawing. */
    private Object drawingCos(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        return page(cosOn(req, str(q, "drawingId"), "2".equals(str(q, "drawingType")) ? 5 : 4));
    }

    /**
     * The org path from the enterprise down to org node orgId, as [{nodeType, nodeId, nodeName}]:
     * the enterprise 0, a branch 1, a project department 2.
     */
    private JsonArray path(int epid, String orgId) {
        JsonArray path = new JsonArray();
        Store.OrgNode n = store.orgNode(epid, orgId);
        for (int depth = 0; n != null && depth < 20; depth++) {
            JsonObject e = new JsonObject();
            e.addProperty("nodeType", n.type + 1);
            e.addProperty("nodeId", n.orgId);
            e.addProperty("nodeName", n.orgName);
            path.add(e);
            n = n.parentId == null || n.parentId.equals(n.orgId) ? null : store.orgNode(epid, n.parentId);
        }
        JsonArray down = new JsonArray();
        for (int i = path.size() - 1; i >= 0; i--) {
            down.add(path.get(i));
        }
        return down;
    }

    /**
     * Body NodeIdType {nodeIds, nodeType} -> [{nodeId, nodeType, deptDateType, path}] per node;
     * node type 6 names a project by its ppid, any other an org node.
     */
    private Object nodePath(Req req) throws ApiError {
        int epid = epid(req);
        JsonObject q = req.bodyObject();
        List<JsonObject> list = new ArrayList<>();
        for (String id : ProcessApi.strings(q.get("nodeIds"))) {
            JsonObject p = "6".equals(str(q, "nodeType")) ? project(epid, id) : null;
            Store.OrgNode org = store.orgNode(epid, p != null ? str(p, "deptId") : id);
            if (org != null) {
                JsonObject o = new JsonObject();
                o.addProperty("nodeId", id);
                o.add("nodeType", q.get("nodeType"));
                o.addProperty("deptDateType", org.deptDataType);
                o.add("path", path(epid, org.orgId));
                list.add(o);
            }
        }
        return list;
    }

    /** Body [ppid] -> [{ppid, deptDateType, path}]: the org path of each project's department. */
    private Object projectPath(Req req) throws ApiError {
        int epid = epid(req);
        List<JsonObject> list = new ArrayList<>();
        for (String ppid : ProcessApi.strings(req.body)) {
            JsonObject p = project(epid, ppid);
            Store.OrgNode org = p == null ? null : store.orgNode(epid, str(p, "deptId"));
            if (org != null) {
                JsonObject o = new JsonObject();
                o.addProperty("ppid", Integer.parseInt(ppid));
                o.addProperty("deptDateType", org.deptDataType);
                o.add("path", path(epid, org.orgId));
                list.add(o);
            }
        }
        return list;
    }
}
