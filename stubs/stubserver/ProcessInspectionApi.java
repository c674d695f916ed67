// Replacement of the app's REST backend for running and testing here: the process-inspection calls
// (project setting, WBS tree with procedure templates and status, inspection lots, inspections
// with their parts) on in-memory data; the WBS tree and templates are created at start.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;
import stubserver.StubServer.Style;

/**
 * Keeps all process-inspection data in lists and maps on this object, filled by the constructor
 * from inline JSON and from BimApi's seed keys piEbs and bim, and serves it once register() has
 * bound each route to a handler method. Handlers find WBS nodes with node(), inspections with
 * inspection() or procedure(), and lots with batchesOf(), and many of them read or change the
 * shared lists inside methods or blocks synchronized on this object. Progress comes from
 * construction inspections (processInspectionType 0), whose proportions are summed per procedure:
 * 20 + 20 + 20 gives 60 and status 1, while 100 or more gives status 2. A node or component counts
 * as done only when every one of its procedures is. An approval is held in a procedure's
 * approvalStandard: startApproval places it at flow node pn-1, and finishApproval moves a pass on
 * along the flowNodes chain while the next node is a task, otherwise writing the final status.
 * updateCandidateUsers limits who may answer at a node.
 */
class ProcessInspectionApi {

    private final StubServer server;
    private final Store store;
    /** project id -> tree type (1 WBS, 2 EBS). */
    private final Map<String, Integer> settings = new LinkedHashMap<>();
    /** WBS nodes (WBSTreeItem shape plus projectId). */
    private final List<JsonObject> wbs = new ArrayList<>();
    /** procedure template id -> procedures (ProcedureDetail shape). */
    private final Map<String, JsonArray> templates = new LinkedHashMap<>();
    /** Inspection lots (Batch shape). */
    private final List<JsonObject> batches = new ArrayList<>();
    /** Inspections (InspectionDetail shape). */
    private final List<JsonObject> inspections = new ArrayList<>();
    /**
     * Template nodes of the inspections' approval flow by node id (ProcessTemplateNodeInfo shape
     * plus the next node's id, the task attributes and the users the node may be given).
     */
    private final Map<String, JsonObject> flowNodes = new LinkedHashMap<>();
    private int nextId = 1;
    /** Enterprise knowledge library: catalog id -> documents (KnowledgeLibrary shape). */
    private final Map<String, List<JsonObject>> library = new LinkedHashMap<>();
    /** Knowledge items bound to inspections (PIKnowledgeLibrary shape). */
    private final List<JsonObject> knowledge = new ArrayList<>();
    /** The seed's EBS project (key piEbs): {deptId, ppid, nodes (EBSTreeItem shape), procedures by node fullPath}. */
    private final JsonObject ebs = BimApi.seedKey("piEbs");

    ProcessInspectionApi(StubServer server, Store store) {
        this.server = server;
        this.store = store;
        settings.put("p1001-1", 1);
        JsonArray nodes = JsonParser.parseString("["
                + "{\"id\":\"wbs-1\",\"name\":\"主体结构\",\"parentId\":\"wbs-1\",\"hasChild\":true,\"isConfigNode\":0,\"isRelated\":0,\"sort\":1},"
                + "{\"id\":\"wbs-1-1\",\"name\":\"一层柱钢筋\",\"parentId\":\"wbs-1\",\"hasChild\":false,\"isConfigNode\":1,\"isRelated\":1,"
                + "\"procedureTemplateId\":\"pt-1\",\"procedureTemplateName\":\"钢筋工程\",\"sort\":1,\"ebsIds\":[\"1#办公楼\u260E1F\u260E框架柱\"]},"
                + "{\"id\":\"wbs-1-2\",\"name\":\"一层梁板模板\",\"parentId\":\"wbs-1\",\"hasChild\":false,\"isConfigNode\":1,\"isRelated\":0,\"sort\":2},"
                + "{\"id\":\"wbs-1-3\",\"name\":\"一层墙体砌筑\",\"parentId\":\"wbs-1\",\"hasChild\":false,\"isConfigNode\":1,\"isRelated\":1,"
                + "\"procedureTemplateId\":\"pt-2\",\"procedureTemplateName\":\"砌体工程\",\"sort\":3},"
                + "{\"id\":\"wbs-2\",\"name\":\"地基与基础\",\"parentId\":\"wbs-2\",\"hasChild\":false,\"isConfigNode\":0,\"isRelated\":0,\"sort\":2}]")
                .getAsJsonArray();
        for (JsonElement n : nodes) {
            JsonObject o = n.getAsJsonObject();
            o.addProperty("projectId", "p1001-1");
            o.addProperty("businessType", 1);
            o.addProperty("delete", false);
            wbs.add(o);
        }
        templates.put("pt-1", JsonParser.parseString("["
                + "{\"id\":\"cp-1\",\"procedureTemplateId\":\"pt-1\",\"name\":\"钢筋绑扎\",\"percent\":100,\"isParallel\":0,\"isPictureMust\":0,"
                + "\"isSelective\":0,\"leastCollectCount\":0,\"constructionId\":\"role-c\",\"constructionName\":\"施工员\",\"processId\":\"role-s\","
                + "\"processName\":\"监理员\",\"checkItems\":[],\"pictureIds\":[],\"sort\":1},"
                + "{\"id\":\"cp-2\",\"procedureTemplateId\":\"pt-1\",\"name\":\"钢筋验收\",\"percent\":100,\"isParallel\":0,\"isPictureMust\":0,"
                + "\"isSelective\":0,\"leastCollectCount\":0,\"constructionId\":\"role-c\",\"constructionName\":\"施工员\",\"processId\":\"role-s\","
                + "\"processName\":\"监理员\",\"checkItems\":[],\"pictureIds\":[],\"sort\":2,"
                + "\"constructionInspectionInfos\":[{\"inspectionId\":\"qf-1\",\"inspectionName\":\"钢筋隐蔽工程验收记录\",\"isMultiInstance\":1}]}]").getAsJsonArray());
        library.put("kc-1", new ArrayList<>());
        library.put("kc-2", new ArrayList<>());
        for (String[] k : new String[][] {{"kc-1", "kl-1", "钢筋绑扎施工规范"}, {"kc-1", "kl-2", "钢筋连接技术规程"}, {"kc-2", "kl-3", "混凝土质量验收标准"}}) {
            library.get(k[0]).add(JsonParser.parseString("{\"id\":\"" + k[1] + "\",\"title\":\"" + k[2] + "\",\"issueUserName\":\"演示用户\","
                    + "\"attachmentFiles\":[{\"id\":\"" + k[1] + "-f\",\"fileName\":\"" + k[2] + ".pdf\",\"fileUuid\":\"" + k[1] + "-uuid\",\"fileSize\":1024}]}")
                    .getAsJsonObject());
        }
        templates.put("pt-2", JsonParser.parseString("[{\"id\":\"cp-3\",\"procedureTemplateId\":\"pt-2\",\"name\":\"砌体砌筑\",\"percent\":100,"
                + "\"isParallel\":0,\"isPictureMust\":0,\"isSelective\":0,\"leastCollectCount\":0,\"constructionId\":\"role-c\",\"constructionName\":\"施工员\","
                + "\"processId\":\"role-s\",\"processName\":\"监理员\",\"checkItems\":[],\"pictureIds\":[],\"sort\":1}]").getAsJsonArray());
        // construction inspections of 钢筋验收 on 一层柱钢筋 in each approval state
        seedInspection("一层柱检验批A", null, null);
        seedInspection("一层柱检验批B", "InProgress", "proc-pi-1");
        seedInspection("一层柱检验批C", "Passed", "proc-pi-2");
        seedInspection("一层柱检验批D", null, null);
        // lot A has its quality form bound, with one text field to fill and one list field
        inspections.get(0).getAsJsonObject("procedure").add("formBindings", JsonParser.parseString("[{\"id\":\"fb-1\",\"centerProcedureFormId\":\"qf-2\","
                + "\"centerProcedureFormName\":\"钢筋安装检验批记录\",\"detail\":{\"id\":\"fd-1\",\"content\":\"{\\\"id\\\":\\\"tpl-1\\\",\\\"groups\\\":[{\\\"name\\\":\\\"主控项目\\\","
                + "\\\"vars\\\":[{\\\"name\\\":\\\"受力钢筋间距\\\",\\\"varname\\\":\\\"v1\\\",\\\"vartype\\\":\\\"1\\\"},"
                + "{\\\"name\\\":\\\"钢筋直径\\\",\\\"varname\\\":\\\"v2\\\",\\\"vartype\\\":\\\"7\\\",\\\"value\\\":\\\"12,14\\\",\\\"tip\\\":\\\"单位mm\\\"}]}]}\"}}]"));
        // and the supervisor's spot-check of lot B
        JsonObject b = inspections.get(1);
        JsonObject sv = b.deepCopy();
        String svId = newId("pi-");
        sv.addProperty("id", svId);
        sv.addProperty("processInspectionType", 1);
        sv.addProperty("supervisionPiId", svId);
        sv.getAsJsonObject("procedure").addProperty("id", newId("ap-"));
        sv.getAsJsonObject("procedure").addProperty("processInspectionId", svId);
        sv.getAsJsonObject("procedure").addProperty("remark", "监理抽验钢筋间距合格");
        sv.getAsJsonObject("procedure").add("approvalStandard", new JsonObject());
        b.addProperty("supervisionPiId", svId);
        inspections.add(sv);
        // lot E, in approval, whose quality form was generated (its PDF is there, not signed yet)
        seedInspection("一层柱检验批E", "InProgress", "proc-pi-3");
        inspections.get(inspections.size() - 1).getAsJsonObject("procedure").addProperty("proportion", 10);
        inspections.get(inspections.size() - 1).getAsJsonObject("procedure").add("formBindings", JsonParser.parseString("[{\"id\":\"fb-2\",\"centerProcedureFormId\":\"qf-2\","
                + "\"centerProcedureFormName\":\"钢筋安装检验批记录\",\"advancedForm\":{\"id\":\"af-1\",\"name\":\"钢筋安装检验批记录\","
                + "\"pdf\":{\"id\":\"afa-1\",\"appAdvancedFormId\":\"af-1\",\"fileName\":\"钢筋安装检验批记录.pdf\",\"fileuuid\":\"pdf-af-1\",\"signStatus\":0}}}]"));
        // an approval flow whose second task's approvers are named by the first task's approver
        for (JsonElement n : JsonParser.parseString("["
                + "{\"nodeId\":\"pn-1\",\"nodeName\":\"施工员审核\",\"nodeType\":\"TASK_NODE\",\"templateId\":\"flow-pi-1\",\"next\":\"pn-2\",\"attrs\":[]},"
                + "{\"nodeId\":\"pn-2\",\"nodeName\":\"监理审批\",\"nodeType\":\"TASK_NODE\",\"templateId\":\"flow-pi-1\",\"next\":\"pn-3\","
                + "\"attrs\":[{\"attrName\":\"DYMAINIC_CANDIDATE\",\"attrValue\":\"1\"}],\"candidates\":[\"zhaoliu\",\"sunqi\"]},"
                + "{\"nodeId\":\"pn-3\",\"nodeName\":\"结束\",\"nodeType\":\"END_NODE\",\"templateId\":\"flow-pi-1\",\"attrs\":[]}]").getAsJsonArray()) {
            flowNodes.put(str(n.getAsJsonObject(), "nodeId"), n.getAsJsonObject());
        }
        // lot F, in approval at the flow's first task
        seedInspection("一层柱检验批F", "InProgress", "proc-pi-4");
        JsonObject f = inspections.get(inspections.size() - 1).getAsJsonObject("procedure").getAsJsonObject("approvalStandard");
        f.addProperty("currentProcessNodeId", "pn-1");
        f.addProperty("taskId", "proc-pi-4-pn-1");
        for (int k = 1; k <= 2; k++) {
            batches.add(JsonParser.parseString("{\"id\":\"batch-qt-" + k + "\",\"name\":\"砌体检验批" + k + "\",\"wbs\":{\"wbsId\":\"wbs-1-3\","
                    + "\"wbsName\":\"一层墙体砌筑\",\"wbsPath\":\"主体结构\u260E一层墙体砌筑\"}}").getAsJsonObject());
        }
        if (ebs != null) {
            settings.put(str(ebs, "deptId"), 2);
            for (JsonElement e : ebs.getAsJsonArray("inspections")) {
                seedEbsInspection(e.getAsJsonObject());
            }
        }
    }

    /** A construction inspection of a lot of EBS components (seed {batch, procedureId, proportion, components}). */
    private void seedEbsInspection(JsonObject seed) {
        JsonObject b = new JsonObject();
        b.addProperty("id", newId("batch-"));
        b.addProperty("name", str(seed, "batch"));
        JsonArray comps = new JsonArray();
        for (JsonElement h : seed.getAsJsonArray("components")) {
            JsonObject n = ebsNodeOf(h.getAsString());
            JsonObject c = new JsonObject();
            c.addProperty("componentId", h.getAsString());
            c.addProperty("componentName", str(n, "name"));
            c.addProperty("componentPath", str(n, "parentPath"));
            comps.add(c);
        }
        b.add("components", comps);
        batches.add(b);
        JsonObject p = new JsonObject();
        String id = newId("pi-");
        p.addProperty("id", newId("ap-"));
        p.addProperty("processInspectionId", id);
        p.addProperty("procedureId", str(seed, "procedureId"));
        p.add("batch", b);
        p.add("proportion", seed.get("proportion"));
        p.add("approvalStandard", new JsonObject());
        JsonObject i = new JsonObject();
        i.addProperty("id", id);
        i.addProperty("constructionPiId", id);
        i.addProperty("projectId", str(ebs, "deptId"));
        i.addProperty("treeType", 2);
        i.addProperty("processInspectionType", 0);
        i.add("procedure", p);
        inspections.add(i);
    }

    private void seedInspection(String batchName, String status, String processId) {
        JsonObject w = new JsonObject();
        w.addProperty("wbsId", "wbs-1-1");
        w.addProperty("wbsName", "一层柱钢筋");
        w.addProperty("wbsPath", "主体结构\u260E一层柱钢筋");
        JsonObject b = new JsonObject();
        b.addProperty("id", newId("batch-"));
        b.addProperty("name", batchName);
        b.add("wbs", w);
        if ("Passed".equals(status)) {
            b.add("components", JsonParser.parseString("[{\"componentId\":\"c-101\",\"componentName\":\"KZ1\",\"componentPath\":\"1号楼\u260E1F\u260E柱\"},"
                    + "{\"componentId\":\"c-102\",\"componentName\":\"KZ2\",\"componentPath\":\"1号楼\u260E1F\u260E柱\"}]"));
        }
        batches.add(b);
        JsonObject a = new JsonObject();
        a.addProperty("status", status);
        a.addProperty("processId", processId);
        if ("InProgress".equals(status)) {   // at the flow's last task, the supervisor's
            a.addProperty("currentProcessNodeId", "pn-2");
            a.addProperty("taskId", processId + "-pn-2");
        }
        JsonObject p = new JsonObject();
        String id = newId("pi-");
        p.addProperty("id", newId("ap-"));
        p.addProperty("processInspectionId", id);
        p.addProperty("procedureId", "cp-2");
        p.addProperty("procedureName", "钢筋验收");
        p.addProperty("orderTemplateId", "pt-1");
        p.add("batch", b);
        p.addProperty("proportion", 20);
        p.add("approvalStandard", a);
        p.addProperty("remark", batchName + "自检");
        p.addProperty("createBy", "演示用户");
        JsonObject i = new JsonObject();
        i.addProperty("id", id);
        i.addProperty("constructionPiId", id);
        i.addProperty("projectId", "p1001-1");
        i.addProperty("wbsId", "wbs-1-1");
        i.addProperty("wbsName", "一层柱钢筋");
        i.addProperty("wbsPath", "主体结构\u260E一层柱钢筋");
        i.addProperty("treeType", 1);
        i.addProperty("processInspectionType", 0);
        i.add("procedure", p);
        inspections.add(i);
    }

    void register() {
        String c = "process/inspection/";
        server.route("GET", c + "v3/project/setting/query", Style.DATA, true, this::setting);
        server.route("GET", c + "v2/wbs/tree", Style.DATA, true, this::wbsTree);
        server.route("GET", c + "v2/wbs/tree/search", Style.DATA, true, this::searchWbs);
        server.route("GET", "wbs/node/{id}", Style.DATA, true, req -> withStatus(node(req.pathVars.get("id"))));
        server.route("GET", c + "v2/procedure/byWbsId", Style.DATA, true, this::proceduresOfWbs);
        // whether the node is linked to model (EBS) components: only nodes given ebsIds are
        server.route("GET", c + "ebs/tree/byProcedure/exists", Style.DATA, true, req -> node(req.query("wbsId")).has("ebsIds"));
        server.route("GET", c + "proj/list/v2", Style.DATA, true, this::modelProjectsOfWbs);
        server.route("GET", c + "ebs/tree/byProcedure/v2", Style.DATA, true, this::ebsOfWbs);
        server.route("POST", c + "v3/wbs/byHandle", Style.DATA, true, this::wbsOfEbs);
        server.route("GET", "component_cache/list", Style.DATA, true, this::inspectedComponents);
        server.route("POST", "wbs/list", Style.DATA, true, this::wbsOfBatches);
        server.route("POST", "batch/match", Style.DATA, true, this::matchBatch);
        server.route("GET", c + "setting/getById", Style.DATA, true, this::proceduresById);
        server.route("GET", "config/projGenre", Style.DATA, true, req -> "building");
        server.route("GET", "wbsCenterProcedure/list", Style.DATA, true, this::procedureStatus);
        server.route("GET", "app_procedure/pageByWbs", Style.DATA, true, this::pageByWbs);
        server.route("POST", "app_procedure/listByComponent", Style.DATA, true, this::pageByComponents);
        server.route("GET", "process_part/list", Style.DATA, true, this::parts);
        server.route("POST", "standard/process_inspection/add", Style.DATA, true, this::addInspection);
        server.route("GET", "standard/process_inspection/get", Style.DATA, true, this::getInspection);
        server.route("DELETE", "standard/process_inspection/delete", Style.DATA, true, this::deleteInspection);
        server.route("POST", "app_procedure/modify", Style.DATA, true, this::editInspection);
        server.route("POST", "batch/list", Style.DATA, true, this::batchList);
        server.route("POST", "batch/available", Style.DATA, true, this::availableBatches);
        server.route("POST", "batch/exists", Style.DATA, true, this::batchExists);
        server.route("POST", "batch/add", Style.DATA, true, this::addBatch);
        server.route("POST", "batch/batch_delete", Style.DATA, true, this::deleteBatches);
        server.route("GET", "knowledge_base/list", Style.DATA, true, this::knowledgeOf);
        server.route("POST", "knowledge_base/batch_add", Style.DATA, true, this::addKnowledge);
        server.route("POST", "knowledge_base/batch_delete", Style.DATA, true, this::deleteKnowledge);
        server.route("GET", "knowledge/catalog/{type}", Style.DATA, true, req -> library.keySet().stream().map(cat -> {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", cat);
            o.put("name", cat.equals("kc-1") ? "施工规范" : "质量标准");
            o.put("type", Integer.valueOf(req.pathVars.get("type")));
            return o;
        }).collect(java.util.stream.Collectors.toList()));
        server.route("POST", "knowledge/page-files", Style.DATA, true, this::pageLibrary);
        server.route("POST", "approval/operation/v2/ApprovalForm", Style.DATA, true, this::startApproval);
        server.route("POST", "approval/operation/v2/submit", Style.DATA, true, req -> finishApproval(req, "Passed"));
        server.route("POST", "approval/operation/v2/back", Style.DATA, true, req -> finishApproval(req, "Back"));
        server.route("GET", "approval/operation/v2/getBackNodes/{processInstanceId}", Style.MLCENTER, true, this::backNodes);
        server.route("GET", "approval/flow/findNextTemplateNodeInfo/{nodeId}", Style.MLCENTER, true, this::nextFlowNodes);
        server.route("GET", "approval/flow/getProcessTaskAttr/{processInstanceId}/{nodeId}", Style.MLCENTER, true, this::taskAttrs);
        server.route("GET", "approval/flow/getCandidateUsers/{serialNum}/{nodeId}", Style.MLCENTER, true, this::candidateUsers);
        server.route("POST", "approval/operation/v2/updateCandidateUsers/{processInstanceId}/{approvalNodeId}", Style.MLCENTER, true, this::updateCandidateUsers);
        server.route("POST", "app_procedure/v2/modify", Style.DATA, true, this::modifyProcedure);
        server.route("POST", "auto_create_table/create", Style.DATA, true, this::autoCreateForms);
        server.route("POST", "form/modify_by_process_inspection/{processInspectionId}", Style.DATA, true, this::modifyForm);
        server.route("GET", "advanced_form/page_url_by_process_inspection", Style.DATA, true, this::advancedFormUrl);
        server.route("POST", "advanced_form_attachment/modify", Style.DATA, true, this::saveSignedFile);
        server.route("POST", "rs/proj/page", Style.DATA, true, this::modelProjects);
        server.route("GET", c + "v3/ebs/tree/byLevel", Style.DATA, true, this::ebsTree);
        server.route("POST", c + "v4/ebs/tree/search/new", Style.DATA, true, this::searchEbs);
        server.route("POST", c + "v4/handle/list/new", Style.DATA, true, this::proceduresOfEbs);
        server.route("POST", "component_cache/getAll", Style.DATA, true, req -> componentStatus(req, false));
        server.route("POST", "componentCenterProcedure/getAll", Style.DATA, true, req -> componentStatus(req, true));
    }

    // ---- EBS (model component) tree ----

    /** Body ProjectPageParam: the seed's model projects ("bim") of the department nodeId. */
    private Object modelProjects(Req req) throws ApiError {
        JsonObject b = req.bodyObject();
        List<Map<String, Object>> items = new ArrayList<>();
        JsonObject bim = BimApi.seedKey("bim");
        for (JsonElement e : bim.getAsJsonArray("projects")) {
            JsonObject p = e.getAsJsonObject();
            if (str(b, "nodeId") == null || str(b, "nodeId").equals(str(p, "deptId"))) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("ppid", p.get("ppid").getAsInt());
                o.put("projId", p.get("ppid").getAsInt());
                o.put("projName", str(p, "projName"));
                o.put("projType", p.get("projType").getAsInt());
                o.put("nodeId", str(p, "deptId"));
                items.add(o);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("items", items);
        out.put("total", items.size());
        return out;
    }

    /** The EBS nodes of the model project (none unless it is the seed's EBS project of that department). */
    private List<JsonObject> ebsNodes(String deptId, String ppid) {
        List<JsonObject> out = new ArrayList<>();
        if (ebs != null && str(ebs, "deptId").equals(deptId) && String.valueOf(ebs.get("ppid").getAsInt()).equals(ppid)) {
            for (JsonElement e : ebs.getAsJsonArray("nodes")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The EBS node holding the component handle. */
    private JsonObject ebsNodeOf(String handle) {
        for (JsonElement e : ebs.getAsJsonArray("nodes")) {
            JsonObject n = e.getAsJsonObject();
            if (n.has("handles") && n.getAsJsonArray("handles").contains(new com.google.gson.JsonPrimitive(handle))) {
                return n;
            }
        }
        return null;
    }

    /** ?deptId&ppid&parentPath: the children of parentPath, or the roots (parentPath == fullPath) without it. */
    private Object ebsTree(Req req) {
        String parent = req.query("parentPath");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : ebsNodes(req.query("deptId"), req.query("ppid"))) {
            boolean root = str(n, "parentPath").equals(str(n, "fullPath"));
            if (parent == null ? root : !root && parent.equals(str(n, "parentPath"))) {
                out.add(n);
            }
        }
        return out;
    }

    /** Body SearchEbsParam: nodes whose name holds the keyword, with their ancestors (the app builds the tree). */
    private Object searchEbs(Req req) throws ApiError {
        JsonObject b = req.bodyObject();
        String key = str(b, "keyword") == null ? "" : str(b, "keyword");
        List<JsonObject> all = ebsNodes(str(b, "deptId"), str(b, "ppid"));
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject n : all) {
            if (!str(n, "name").contains(key)) {
                continue;
            }
            for (JsonObject x = n; x != null && !out.containsKey(str(x, "fullPath")); ) {
                out.put(str(x, "fullPath"), x);
                JsonObject up = null;
                for (JsonObject y : all) {
                    if (!str(x, "parentPath").equals(str(x, "fullPath")) && str(y, "fullPath").equals(str(x, "parentPath"))) {
                        up = y;
                    }
                }
                x = up;
            }
        }
        return new ArrayList<>(out.values());
    }

    /** Body GetProcedureTemplateByEbsParam (handleType = the node's fullPath): the node's procedure template. */
    private Object proceduresOfEbs(Req req) throws ApiError {
        JsonObject b = req.bodyObject();
        List<Map<String, Object>> out = new ArrayList<>();
        JsonObject procs = ebs == null ? null : ebs.getAsJsonObject("procedures");
        if (procs != null && str(b, "handleType") != null && procs.has(str(b, "handleType"))) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", "ebs-pt:" + str(b, "handleType"));
            t.put("projectId", str(b, "deptId"));
            t.put("sectionId", str(b, "sectionId"));
            t.put("procedureSettingResponseList", procs.getAsJsonArray(str(b, "handleType")));
            out.add(t);
        }
        return out;
    }

    /** 0 none, 1 in progress, 2 done: the share of the procedure's inspections that cover the component. */
    private synchronized int componentProcedureStatus(String handle, String procedureId) {
        int sum = 0;
        boolean any = false;
        for (JsonObject i : inspections) {
            JsonObject p = i.getAsJsonObject("procedure");
            JsonObject batch = p.has("batch") && p.get("batch").isJsonObject() ? p.getAsJsonObject("batch") : null;
            if (i.get("processInspectionType").getAsInt() != 0 || !procedureId.equals(str(p, "procedureId"))
                    || batch == null || !batch.has("components") || !batch.get("components").isJsonArray()) {
                continue;
            }
            for (JsonElement c : batch.getAsJsonArray("components")) {
                if (handle.equals(str(c.getAsJsonObject(), "componentId"))) {
                    any = true;
                    sum += p.has("proportion") && !p.get("proportion").isJsonNull() ? p.get("proportion").getAsInt() : 0;
                }
            }
        }
        return sum >= 100 ? 2 : any ? 1 : 0;
    }

    /**
     * Body [Component], ?ppId(&centerProcedureId): per component its status (all procedures of its
     * node done 2, some started 1, else 0), or per component and procedure when perProcedure.
     */
    private Object componentStatus(Req req, boolean perProcedure) throws ApiError {
        if (req.body == null || !req.body.isJsonArray()) {
            throw new ApiError(400, "请求参数错误");
        }
        String only = req.query("centerProcedureId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : req.body.getAsJsonArray()) {
            String handle = str(e.getAsJsonObject(), "componentId");
            JsonObject n = handle == null || ebs == null ? null : ebsNodeOf(handle);
            JsonObject procs = ebs == null ? null : ebs.getAsJsonObject("procedures");
            if (n == null || !procs.has(str(n, "fullPath"))) {
                continue;
            }
            boolean all = true;
            boolean some = false;
            for (JsonElement p : procs.getAsJsonArray(str(n, "fullPath"))) {
                String pid = str(p.getAsJsonObject(), "id");
                int s = componentProcedureStatus(handle, pid);
                all &= s == 2;
                some |= s != 0;
                if (perProcedure && (only == null || only.equals(pid))) {
                    Map<String, Object> o = new LinkedHashMap<>();
                    o.put("centerProcedureId", pid);
                    o.put("componentId", handle);
                    o.put("componentName", str(n, "name"));
                    o.put("ppId", Integer.valueOf(req.query("ppId")));
                    o.put("status", s);
                    o.put("treeType", 2);
                    out.add(o);
                }
            }
            if (!perProcedure) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("componentId", handle);
                o.put("componentName", str(n, "name"));
                o.put("ppId", Integer.valueOf(req.query("ppId")));
                o.put("status", all ? 2 : some ? 1 : 0);
                out.add(o);
            }
        }
        return page(out);
    }

    // ---- WBS nodes linked to model components (a node's ebsIds: fullPaths of the seed's EBS nodes) ----

    /** The seed's EBS nodes the WBS node is linked to, when ppid (null: any) is the EBS model's. */
    private List<JsonObject> linkedEbs(JsonObject wbsNode, Integer ppid) {
        List<JsonObject> out = new ArrayList<>();
        if (ebs == null || !wbsNode.has("ebsIds") || (ppid != null && ppid != ebs.get("ppid").getAsInt())) {
            return out;
        }
        for (JsonElement e : ebs.getAsJsonArray("nodes")) {
            if (wbsNode.getAsJsonArray("ebsIds").contains(e.getAsJsonObject().get("fullPath"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** ?deptId&wbsId&sectionId: the model projects (ProjectInfoByWbs) holding the node's linked components. */
    private Object modelProjectsOfWbs(Req req) throws ApiError {
        List<Map<String, Object>> out = new ArrayList<>();
        if (!linkedEbs(node(req.query("wbsId")), null).isEmpty()) {
            for (JsonElement e : BimApi.seedKey("bim").getAsJsonArray("projects")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("ppid").getAsInt() == ebs.get("ppid").getAsInt()) {
                    Map<String, Object> o = new LinkedHashMap<>();
                    o.put("ppid", p.get("ppid").getAsInt());
                    o.put("name", str(p, "projName"));
                    o.put("projType", p.get("projType").getAsInt());
                    out.add(o);
                }
            }
        }
        return out;
    }

    /** ?deptId&wbsId&ppid&sectionId: the node's linked EBS nodes (BIMItem) in that model. */
    private Object ebsOfWbs(Req req) throws ApiError {
        return linkedEbs(node(req.query("wbsId")), Integer.valueOf(req.query("ppid")));
    }

    /** WbsBasicInfo path of a node: names from the root down, joined by ☎ (ids the same for pathId). */
    private String wbsPath(JsonObject n, String field) throws ApiError {
        String path = str(n, field);
        for (JsonObject x = n; !str(x, "id").equals(str(x, "parentId")); ) {
            x = node(str(x, "parentId"));
            path = str(x, field) + "\u260E" + path;
        }
        return path;
    }

    /** Body GetWbsByEbsParam {ppid, path, handles}: the WBS nodes (GetWbsByEbsItem) linked to that EBS node. */
    private Object wbsOfEbs(Req req) throws ApiError {
        JsonObject b = req.bodyObject();
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject n : new ArrayList<>(wbs)) {
            for (JsonObject e : linkedEbs(n, b.has("ppid") ? b.get("ppid").getAsInt() : null)) {
                if (str(e, "fullPath").equals(str(b, "path"))) {
                    Map<String, Object> o = new LinkedHashMap<>();
                    o.put("id", str(n, "id"));
                    o.put("name", str(n, "name"));
                    o.put("parentId", str(n, "parentId"));
                    o.put("path", wbsPath(n, "name"));
                    o.put("pathId", wbsPath(n, "id"));
                    o.put("businessType", String.valueOf(n.get("businessType").getAsInt()));
                    out.add(o);
                }
            }
        }
        return out;
    }

    /** The component ids of a body [Component]. */
    private static List<String> componentIds(Req req) throws ApiError {
        if (req.body == null || !req.body.isJsonArray()) {
            throw new ApiError(400, "请求参数错误");
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement e : req.body.getAsJsonArray()) {
            ids.add(str(e.getAsJsonObject(), "componentId"));
        }
        return ids;
    }

    private static List<String> componentIdsOf(JsonObject batch) {
        List<String> ids = new ArrayList<>();
        if (batch.has("components") && batch.get("components").isJsonArray()) {
            for (JsonElement c : batch.getAsJsonArray("components")) {
                ids.add(str(c.getAsJsonObject(), "componentId"));
            }
        }
        return ids;
    }

    /** ?wbsId&centerProcedureId&ppId: the components that construction inspections of the node's procedure already cover. */
    private synchronized Object inspectedComponents(Req req) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject i : inspectionsOf(req.query("wbsId"), req.query("centerProcedureId"), 0)) {
            JsonObject p = i.getAsJsonObject("procedure");
            if (p.has("batch") && p.get("batch").isJsonObject() && p.getAsJsonObject("batch").has("components")) {
                p.getAsJsonObject("batch").getAsJsonArray("components").forEach(out::add);
            }
        }
        return page(out);
    }

    /** Body [Component], ?ppId: the WBS (WbsBasicInfo) that construction inspections of lots holding any of the components name. */
    private synchronized Object wbsOfBatches(Req req) throws ApiError {
        List<String> ids = componentIds(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : inspections) {
            JsonObject p = i.getAsJsonObject("procedure");
            JsonObject b = p.has("batch") && p.get("batch").isJsonObject() ? p.getAsJsonObject("batch") : null;
            if (i.get("processInspectionType").getAsInt() == 0 && b != null && b.has("wbs") && b.get("wbs").isJsonObject()
                    && !out.contains(b.getAsJsonObject("wbs")) && componentIdsOf(b).stream().anyMatch(ids::contains)) {
                out.add(b.getAsJsonObject("wbs"));
            }
        }
        return page(out);
    }

    /** Body [Component], ?wbsId&ppId: the node's lot made of exactly these components, if any. */
    private Object matchBatch(Req req) throws ApiError {
        List<String> ids = componentIds(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : batchesOf(req.query("wbsId"))) {
            List<String> has = componentIdsOf(b);
            if (!ids.isEmpty() && has.size() == ids.size() && has.containsAll(ids)) {
                out.add(b);
            }
        }
        return page(out);
    }

    // ---- helpers ----

    private synchronized String newId(String prefix) {
        return prefix + (nextId++);
    }

    private static String str(JsonObject o, String name) {
        return o == null ? null : AuthApi.string(o, name);
    }

    private static Map<String, Object> page(List<?> list) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("result", list);
        p.put("totalCount", list.size());
        return p;
    }

    private synchronized JsonObject node(String id) throws ApiError {
        for (JsonObject n : wbs) {
            if (n.get("id").getAsString().equals(id)) {
                return n;
            }
        }
        throw new ApiError(404, "WBS节点不存在");
    }

    private synchronized List<JsonObject> inspectionsOf(String wbsId, String procedureId, Integer type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : inspections) {
            if ((wbsId == null || wbsId.equals(str(i, "wbsId")))
                    && (procedureId == null || procedureId.equals(str(i.getAsJsonObject("procedure"), "procedureId")))
                    && (type == null || type == i.get("processInspectionType").getAsInt())) {
                out.add(i);
            }
        }
        return out;
    }

    /** Share (0..100) of one procedure already covered by construction inspections of the WBS node. */
    private int proportion(String wbsId, String procedureId) {
        int sum = 0;
        for (JsonObject i : inspectionsOf(wbsId, procedureId, 0)) {
            JsonElement p = i.getAsJsonObject("procedure").get("proportion");
            sum += p == null || p.isJsonNull() ? 0 : p.getAsInt();
        }
        return Math.min(100, sum);
    }

    /** PIStatus of a procedure on a node: 0 not started, 1 in progress, 2 finished. */
    private int procedureStatusOf(String wbsId, String procedureId) {
        int p = proportion(wbsId, procedureId);
        return p >= 100 ? 2 : inspectionsOf(wbsId, procedureId, 0).isEmpty() ? 0 : 1;
    }

    /** The node with its schedule status attribute, counted from its procedures' inspections. */
    private JsonObject withStatus(JsonObject n) {
        JsonObject o = n.deepCopy();
        o.remove("projectId");
        String status = "0";
        JsonArray procs = templates.get(str(n, "procedureTemplateId"));
        if (procs != null && procs.size() > 0) {
            boolean all = true;
            boolean any = false;
            for (JsonElement p : procs) {
                int s = procedureStatusOf(str(n, "id"), str(p.getAsJsonObject(), "id"));
                all &= s == 2;
                any |= s != 0;
            }
            status = all ? "2" : any ? "1" : "0";
        }
        JsonArray attrs = new JsonArray();
        JsonObject a = new JsonObject();
        a.addProperty("moduleCode", "PRI_WBS_SCHEDULE_STATUS");
        a.addProperty("value", status);
        attrs.add(a);
        o.add("attributes", attrs);
        return o;
    }

    // ---- tree ----

    private Object setting(Req req) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("treeType", settings.get(req.query("deptId")));
        return s;
    }

    private Object wbsTree(Req req) {
        String dept = req.query("deptId");
        String parent = req.query("parentId");
        List<JsonObject> out = new ArrayList<>();
        synchronized (this) {
            for (JsonObject n : wbs) {
                // a root is its own parent (the app's tree takes id == parentId as a root)
                boolean root = str(n, "id").equals(str(n, "parentId"));
                if (str(n, "projectId").equals(dept) && (parent == null ? root : !root && parent.equals(str(n, "parentId")))) {
                    out.add(withStatus(n));
                }
            }
        }
        return out;
    }

    /** Nodes whose name holds the keyword, with all their ancestors (the app builds the tree). */
    private Object searchWbs(Req req) throws ApiError {
        String dept = req.query("deptId");
        String key = req.query("keyword") == null ? "" : req.query("keyword");
        Map<String, JsonObject> out = new LinkedHashMap<>();
        List<JsonObject> all;
        synchronized (this) {
            all = new ArrayList<>(wbs);
        }
        for (JsonObject n : all) {
            if (!str(n, "projectId").equals(dept) || !str(n, "name").contains(key)) {
                continue;
            }
            for (JsonObject x = n; x != null; x = str(x, "id").equals(str(x, "parentId")) ? null : node(str(x, "parentId"))) {
                out.put(str(x, "id"), withStatus(x));
            }
        }
        return new ArrayList<>(out.values());
    }

    private Object proceduresOfWbs(Req req) throws ApiError {
        JsonObject n = node(req.query("wbsId"));
        JsonObject t = new JsonObject();
        t.addProperty("id", newId("ptw-"));
        t.add("procedureTemplateId", n.get("procedureTemplateId"));
        t.addProperty("projectId", str(n, "projectId"));
        t.addProperty("sectionId", req.query("sectionId"));
        t.addProperty("wbsId", str(n, "id"));
        JsonArray procs = templates.get(str(n, "procedureTemplateId"));
        t.add("procedureSettingResponseList", procs == null ? new JsonArray() : procs);
        return t;
    }

    private Object proceduresById(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonArray procs : templates.values()) {
            for (JsonElement p : procs) {
                if (p.getAsJsonObject().get("id").getAsString().equals(req.query("ids"))) {
                    out.add(p.getAsJsonObject());
                }
            }
        }
        return out;
    }

    private Object procedureStatus(Req req) throws ApiError {
        String wbsId = req.query("wbsId");
        JsonObject n = node(wbsId);
        String only = req.query("centerProcedureId");
        List<Map<String, Object>> out = new ArrayList<>();
        JsonArray procs = templates.get(str(n, "procedureTemplateId"));
        if (procs != null) {
            for (JsonElement p : procs) {
                String id = str(p.getAsJsonObject(), "id");
                if (only != null && !only.equals(id)) {
                    continue;
                }
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("centerProcedureId", id);
                s.put("id", wbsId + ":" + id);
                s.put("status", procedureStatusOf(wbsId, id));
                s.put("treeType", 1);
                s.put("wbsId", wbsId);
                s.put("totalProportion", proportion(wbsId, id));
                out.add(s);
            }
        }
        return page(out);
    }

    // ---- inspections ----

    private Object pageByWbs(Req req) throws ApiError {
        int type = Integer.parseInt(req.query("processInspectionType"));
        List<JsonObject> all = inspectionsOf(req.query("wbsId"), req.query("centerProcedureId"), type);
        int index = Integer.parseInt(req.query("pageIndex"));
        int size = Integer.parseInt(req.query("pageSize"));
        int from = Math.max(0, (index - 1) * size);
        List<JsonObject> rows = new ArrayList<>();
        for (int k = from; k < Math.min(all.size(), from + size); k++) {
            JsonObject p = all.get(k).getAsJsonObject("procedure").deepCopy();
            p.addProperty("processInspectionId", str(all.get(k), "id"));
            rows.add(p);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("result", rows);
        out.put("totalCount", all.size());
        return out;
    }

    /** Body [Component], ?centerProcedureId&ppId&processInspectionType&pageIndex&pageSize: the procedure's inspections of lots holding any of the components. */
    private Object pageByComponents(Req req) throws ApiError {
        List<String> ids = componentIds(req);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject i : inspectionsOf(null, req.query("centerProcedureId"), Integer.valueOf(req.query("processInspectionType")))) {
            JsonObject p = i.getAsJsonObject("procedure");
            if (p.has("batch") && p.get("batch").isJsonObject() && componentIdsOf(p.getAsJsonObject("batch")).stream().anyMatch(ids::contains)) {
                JsonObject row = p.deepCopy();
                row.addProperty("processInspectionId", str(i, "id"));
                all.add(row);
            }
        }
        int size = Integer.parseInt(req.query("pageSize"));
        int from = Math.max(0, (Integer.parseInt(req.query("pageIndex")) - 1) * size);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("result", new ArrayList<>(all.subList(Math.min(all.size(), from), Math.min(all.size(), from + size))));
        out.put("totalCount", all.size());
        return out;
    }

    private Object parts(Req req) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (this) {
            for (JsonObject i : inspections) {
                JsonObject p = i.getAsJsonObject("procedure");
                JsonObject b = p.has("batch") && p.get("batch").isJsonObject() ? p.getAsJsonObject("batch") : null;
                if ((req.query("batchId") == null || req.query("batchId").equals(str(b, "id")))
                        && (req.query("centerProcedureId") == null || req.query("centerProcedureId").equals(str(p, "procedureId")))
                        && p.has("part") && p.get("part").isJsonObject()) {
                    out.add(p.getAsJsonObject("part"));
                }
            }
        }
        return page(out);
    }

    private Object addInspection(Req req) throws ApiError {
        JsonObject b = req.bodyObject();
        JsonObject proc = b.getAsJsonObject("procedure");
        String wbsId = str(b, "wbsId");
        if (proc == null || str(proc, "procedureId") == null || wbsId == null) {
            throw new ApiError(400, "请求参数错误");
        }
        node(wbsId);
        int type = b.has("processInspectionType") && !b.get("processInspectionType").isJsonNull()
                ? b.get("processInspectionType").getAsInt() : 0;
        int share = proc.has("proportion") && !proc.get("proportion").isJsonNull() ? proc.get("proportion").getAsInt() : 0;
        if (type == 0 && proportion(wbsId, str(proc, "procedureId")) + share > 100) {
            throw new ApiError(400, "报验占比超过剩余比例");
        }
        String id = newId("pi-");
        JsonObject i = b.deepCopy();
        i.addProperty("id", id);
        i.addProperty("processInspectionType", type);
        if (type == 0) {
            i.addProperty("constructionPiId", id);
        } else {
            i.add("constructionPiId", b.get("bindConstructionId"));
            i.addProperty("supervisionPiId", id);
        }
        JsonObject p = proc.deepCopy();
        p.addProperty("id", newId("ap-"));
        p.addProperty("processInspectionId", id);
        for (JsonArray procs : templates.values()) {
            for (JsonElement t : procs) {
                if (str(t.getAsJsonObject(), "id").equals(str(proc, "procedureId"))) {
                    p.addProperty("procedureName", str(t.getAsJsonObject(), "name"));
                }
            }
        }
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        p.addProperty("createAt", now);
        p.addProperty("createBy", store.realName(req.session.username));
        p.addProperty("updateAt", now);
        p.addProperty("updateBy", store.realName(req.session.username));
        i.add("procedure", p);
        synchronized (this) {
            inspections.add(0, i);
            if (type != 0 && b.has("bindConstructionId")) {
                for (JsonObject c : inspections) {
                    if (str(b, "bindConstructionId").equals(str(c, "id"))) {
                        c.addProperty("supervisionPiId", id);
                    }
                }
            }
        }
        return id;
    }

    /** By the inspection's id or its procedure's id (the app edits by the latter). */
    private synchronized JsonObject inspection(String id) throws ApiError {
        for (JsonObject i : inspections) {
            if (i.get("id").getAsString().equals(id) || str(i.getAsJsonObject("procedure"), "id").equals(id)) {
                return i;
            }
        }
        throw new ApiError(404, "报验记录不存在或已删除");
    }

    private Object getInspection(Req req) throws ApiError {
        return inspection(req.query("id"));
    }

    private Object deleteInspection(Req req) throws ApiError {
        JsonObject i = inspection(req.query("id"));
        synchronized (this) {
            inspections.remove(i);
        }
        return true;
    }

    /** Body EditInspectionParam: new values of the inspection's procedure fields. */
    private Object editInspection(Req req) throws ApiError {
        JsonObject b = req.bodyObject();
        String id = str(b, "processInspectionId") != null ? str(b, "processInspectionId") : str(b, "id");
        JsonObject i = inspection(id);
        synchronized (this) {
            JsonObject p = i.getAsJsonObject("procedure");
            for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                if (e.getKey().equals("batch") && e.getValue().isJsonObject()) {
                    // the lot is named by its id: keep the stored lot
                    for (JsonObject x : batches) {
                        if (str(x, "id").equals(str(e.getValue().getAsJsonObject(), "id"))) {
                            p.add("batch", x);
                        }
                    }
                } else if (!e.getKey().equals("id") && !e.getKey().equals("processInspectionId")) {
                    p.add(e.getKey(), e.getValue());
                }
            }
            p.addProperty("updateBy", store.realName(req.session.username));
        }
        return true;
    }

    /** Body ApprovalParam: starts the approval of the inspection whose procedure is businessId. */
    private Object startApproval(Req req) throws ApiError {
        JsonObject b = req.bodyObject();
        synchronized (this) {
            for (JsonObject i : inspections) {
                JsonObject p = i.getAsJsonObject("procedure");
                if (str(p, "id").equals(str(b, "businessId"))) {
                    JsonObject a = new JsonObject();
                    a.addProperty("businessId", str(b, "businessId"));
                    a.addProperty("name", str(b, "name"));
                    a.addProperty("processId", newId("proc-pi-"));
                    a.addProperty("status", "InProgress");
                    a.addProperty("currentProcessNodeId", "pn-1");   // the flow's first task
                    a.addProperty("taskId", str(a, "processId") + "-pn-1");
                    a.addProperty("submitDate", System.currentTimeMillis());
                    a.addProperty("submitter", req.session.username);
                    a.addProperty("submitterRealName", store.realName(req.session.username));
                    p.add("approvalStandard", a);
                    return null;
                }
            }
        }
        throw new ApiError(404, "报验记录不存在或已删除");
    }

    /** The procedure (ProcedureItemInfo) whose id is given. */
    private JsonObject procedure(String id) throws ApiError {
        for (JsonObject i : inspections) {
            JsonObject p = i.getAsJsonObject("procedure");
            if (str(p, "id").equals(id)) {
                return p;
            }
        }
        throw new ApiError(404, "报验记录不存在或已删除");
    }

    /** Body SubmitParam / BackParam: the approver passes (or sends back) the inspection's running approval. */
    private synchronized Object finishApproval(Req req, String status) throws ApiError {
        JsonObject b = req.bodyObject();
        JsonObject a = procedure(str(b, "businessId")).getAsJsonObject("approvalStandard");
        if (a == null || !"InProgress".equals(str(a, "status"))) {
            throw new ApiError(1000, "流程不在审批中");
        }
        // a node given its approvers (updateCandidateUsers) takes its answer from them alone
        JsonObject given = a.getAsJsonObject("candidateUsers");
        List<String> approvers = ProcessApi.strings(given == null ? null : given.get(str(a, "currentProcessNodeId")));
        if (!approvers.isEmpty() && !ProcessApi.containsIgnoreCase(approvers, req.session.username)) {
            throw new ApiError(1000, "您不是当前节点的审批人");
        }
        JsonObject node = flowNodes.get(String.valueOf(str(a, "currentProcessNodeId")));
        JsonObject next = node == null || !"Passed".equals(status) ? null : flowNodes.get(String.valueOf(str(node, "next")));
        if (next != null && "TASK_NODE".equals(str(next, "nodeType"))) {
            // passed on to the flow's next task
            a.addProperty("currentProcessNodeId", str(next, "nodeId"));
            a.addProperty("taskId", str(a, "processId") + "-" + str(next, "nodeId"));
        } else {
            a.addProperty("status", status);
        }
        a.addProperty("operate", "Back".equals(status) ? "BACK" : "PASS");
        a.add("message", b.get("message"));
        a.add("deadline", b.get("deadline"));
        return null;
    }

    /** The flow's template node, or 404. */
    private JsonObject flowNode(String nodeId) throws ApiError {
        JsonObject n = flowNodes.get(nodeId);
        if (n == null) {
            throw new ApiError(404, "流程节点不存在");
        }
        return n;
    }

    /** The approval (ApprovalInfo) whose process instance is given, or 404. */
    private JsonObject approvalOf(String processId) throws ApiError {
        for (JsonObject i : inspections) {
            JsonObject a = i.getAsJsonObject("procedure").getAsJsonObject("approvalStandard");
            if (a != null && processId != null && processId.equals(str(a, "processId"))) {
                return a;
            }
        }
        throw new ApiError(404, "流程不存在");
    }

    /** /{nodeId} -> the template nodes that follow the node (ProcessTemplateNodeInfo). */
    private synchronized Object nextFlowNodes(Req req) throws ApiError {
        List<JsonObject> list = new ArrayList<>();
        String next = str(flowNode(req.pathVars.get("nodeId")), "next");
        if (next != null) {
            JsonObject n = flowNode(next).deepCopy();
            n.remove("next");
            n.remove("attrs");
            n.remove("candidates");
            list.add(n);
        }
        return list;
    }

    /** /{processInstanceId}/{nodeId} -> the task attributes of the node in that approval (ProcessTaskAttr). */
    private synchronized Object taskAttrs(Req req) throws ApiError {
        approvalOf(req.pathVars.get("processInstanceId"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : flowNode(req.pathVars.get("nodeId")).getAsJsonArray("attrs")) {
            JsonObject attr = e.getAsJsonObject().deepCopy();
            attr.addProperty("isTemplateNodeAttr", true);
            list.add(attr);
        }
        return list;
    }

    /** /{serialNum}/{nodeId} -> the users of the enterprise the node of that approval may be given (CandidateUser). */
    private synchronized Object candidateUsers(Req req) throws ApiError {
        approvalOf(req.pathVars.get("serialNum"));
        int epid = OrgApi.epid(req);
        JsonObject n = flowNode(req.pathVars.get("nodeId"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (String u : ProcessApi.strings(n.get("candidates"))) {
            Store.Membership m = store.membership(u, epid);
            if (m != null) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("userName", u);
                o.put("realName", store.realName(u));
                o.put("orgName", m.orgName);
                list.add(o);
            }
        }
        return list;
    }

    /** Body [userName]: the approvers the running approval's node is given, from among its candidates. */
    private synchronized Object updateCandidateUsers(Req req) throws ApiError {
        JsonObject a = approvalOf(req.pathVars.get("processInstanceId"));
        if (!"InProgress".equals(str(a, "status"))) {
            throw new ApiError(1000, "流程不在审批中");
        }
        String nodeId = req.pathVars.get("approvalNodeId");
        List<String> candidates = ProcessApi.strings(flowNode(nodeId).get("candidates"));
        List<String> chosen = ProcessApi.strings(req.body);
        if (chosen.isEmpty() || !candidates.containsAll(chosen)) {
            throw new ApiError(1000, "审批人不在候选人中");
        }
        JsonObject byNode = a.has("candidateUsers") ? a.getAsJsonObject("candidateUsers") : new JsonObject();
        byNode.add(nodeId, StubServer.GSON.toJsonTree(chosen));
        a.add("candidateUsers", byNode);
        return null;
    }

    /** The start node (the submitter) is the one node a running approval can go back to. */
    private synchronized Object backNodes(Req req) {
        List<Map<String, Object>> nodes = new ArrayList<>();
        for (JsonObject i : inspections) {
            JsonObject a = i.getAsJsonObject("procedure").getAsJsonObject("approvalStandard");
            if (a != null && req.pathVars.get("processInstanceId").equals(str(a, "processId"))) {
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("taskId", str(a, "processId") + "-start");
                n.put("taskKey", "start");
                n.put("taskName", "发起人");
                nodes.add(n);
            }
        }
        return nodes;
    }

    /** Body EditFormParam {content, id}: stores the filled form content on the inspection's bound form whose detail id is given. */
    private synchronized Object modifyForm(Req req) throws ApiError {
        JsonObject b = req.bodyObject();
        JsonObject p = inspection(req.pathVars.get("processInspectionId")).getAsJsonObject("procedure");
        if (p.has("formBindings") && p.get("formBindings").isJsonArray()) {
            for (JsonElement f : p.getAsJsonArray("formBindings")) {
                JsonObject d = f.getAsJsonObject().getAsJsonObject("detail");
                if (d != null && str(d, "id") != null && str(d, "id").equals(str(b, "id"))) {
                    d.addProperty("content", str(b, "content"));
                    return true;
                }
            }
        }
        throw new ApiError(404, "表单不存在");
    }

    /** ?centerProcedureFormId&detailId&processInspectionId -> {url}: the address of the inspection's bound form's page on this server. */
    private synchronized Object advancedFormUrl(Req req) throws ApiError {
        JsonObject p = inspection(req.query("processInspectionId")).getAsJsonObject("procedure");
        String detailId = req.query("detailId") == null ? "" : req.query("detailId");
        if (p.has("formBindings") && p.get("formBindings").isJsonArray()) {
            for (JsonElement f : p.getAsJsonArray("formBindings")) {
                JsonObject d = f.getAsJsonObject().getAsJsonObject("detail");
                if (str(f.getAsJsonObject(), "centerProcedureFormId").equals(req.query("centerProcedureFormId"))
                        && detailId.equals(d == null || str(d, "id") == null ? "" : str(d, "id"))) {
                    Map<String, Object> o = new LinkedHashMap<>();
                    o.put("url", server.baseUrl() + "/process-inspection-h5/advanced-form.html?processInspectionId="
                            + req.query("processInspectionId") + "&formBindingId=" + str(f.getAsJsonObject(), "id"));
                    return o;
                }
            }
        }
        throw new ApiError(404, "表单不存在");
    }

    /** Body SaveSignedFileParam: the signed file replaces the PDF whose id is given; the PDF is signed. */
    private synchronized Object saveSignedFile(Req req) throws ApiError {
        JsonObject b = req.bodyObject();
        for (JsonObject i : inspections) {
            JsonObject p = i.getAsJsonObject("procedure");
            if (!p.has("formBindings") || !p.get("formBindings").isJsonArray()) {
                continue;
            }
            for (JsonElement f : p.getAsJsonArray("formBindings")) {
                JsonObject a = f.getAsJsonObject().getAsJsonObject("advancedForm");
                JsonObject pdf = a == null ? null : a.getAsJsonObject("pdf");
                if (pdf != null && str(pdf, "id") != null && str(pdf, "id").equals(str(b, "id"))) {
                    for (String k : new String[] {"fileuuid", "fileName", "fileMd5", "fileSize"}) {
                        pdf.add(k, b.get(k));
                    }
                    pdf.addProperty("signStatus", 1);
                    return true;
                }
            }
        }
        throw new ApiError(404, "表单文件不存在");
    }

    /** Body AutoCreateInspectionFormsParam: binds a new form of each quality-check form template to the procedure. */
    private synchronized Object autoCreateForms(Req req) throws ApiError {
        JsonObject b = req.bodyObject();
        JsonObject p = procedure(str(b, "appProcedureId"));
        JsonArray bound = p.has("formBindings") && p.get("formBindings").isJsonArray() ? p.getAsJsonArray("formBindings") : new JsonArray();
        for (JsonElement id : b.getAsJsonArray("dataTemplateItemIds")) {
            for (JsonElement t : templates.get(str(p, "orderTemplateId"))) {
                if (!str(t.getAsJsonObject(), "id").equals(str(p, "procedureId")) || !t.getAsJsonObject().has("constructionInspectionInfos")) {
                    continue;
                }
                for (JsonElement f : t.getAsJsonObject().getAsJsonArray("constructionInspectionInfos")) {
                    if (str(f.getAsJsonObject(), "inspectionId").equals(id.getAsString())) {
                        JsonObject form = new JsonObject();
                        form.addProperty("id", newId("form-"));
                        form.addProperty("centerProcedureFormId", id.getAsString());
                        form.addProperty("centerProcedureFormName", str(f.getAsJsonObject(), "inspectionName"));
                        bound.add(form);
                    }
                }
            }
        }
        p.add("formBindings", bound);
        return true;
    }

    /** Body EditInspectionParamV2: sets the fields given on the procedure whose id is given. */
    private synchronized Object modifyProcedure(Req req) throws ApiError {
        JsonObject b = req.bodyObject();
        JsonObject p = procedure(str(b, "id"));
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!e.getKey().equals("id") && !e.getValue().isJsonNull()) {
                p.add(e.getKey(), e.getValue());
            }
        }
        return true;
    }

    // ---- knowledge ----

    private synchronized Object knowledgeOf(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : knowledge) {
            if (str(k, "appProcedureId").equals(req.query("appProcedureId"))) {
                out.add(k);
            }
        }
        return page(out);
    }

    /** Body [AddPIKnowledgeLibraryParam]: binds the documents to the inspection's procedure. */
    private synchronized Object addKnowledge(Req req) throws ApiError {
        if (req.body == null || !req.body.isJsonArray()) {
            throw new ApiError(400, "请求参数错误");
        }
        for (JsonElement e : req.body.getAsJsonArray()) {
            JsonObject k = e.getAsJsonObject().deepCopy();
            k.addProperty("id", newId("pk-"));
            knowledge.add(k);
        }
        return true;
    }

    private synchronized Object deleteKnowledge(Req req) throws ApiError {
        if (req.body == null || !req.body.isJsonArray()) {
            throw new ApiError(400, "请求参数错误");
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement e : req.body.getAsJsonArray()) {
            ids.add(e.getAsString());
        }
        knowledge.removeIf(k -> ids.contains(str(k, "id")));
        return true;
    }

    /** Body PageKnowledgeLibraryParam: documents of one catalog whose title holds searchWord. */
    private Object pageLibrary(Req req) throws ApiError {
        JsonObject b = req.bodyObject();
        String word = str(b, "searchWord") == null ? "" : str(b, "searchWord");
        List<JsonObject> all = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> c : library.entrySet()) {
            if (str(b, "knowledgeCatalogId") == null || c.getKey().equals(str(b, "knowledgeCatalogId"))) {
                for (JsonObject d : c.getValue()) {
                    if (str(d, "title").contains(word)) {
                        all.add(d);
                    }
                }
            }
        }
        int pageNo = b.has("page") ? b.get("page").getAsInt() : 1;
        int size = b.has("size") ? b.get("size").getAsInt() : 20;
        List<JsonObject> items = all.subList(Math.min(all.size(), (pageNo - 1) * size), Math.min(all.size(), pageNo * size));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("items", new ArrayList<>(items));
        out.put("totalCount", all.size());
        out.put("totalPage", (all.size() + size - 1) / size);
        return out;
    }

    // ---- inspection lots ----

    private synchronized List<JsonObject> batchesOf(String wbsId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : batches) {
            if (wbsId == null || wbsId.equals(str(b.getAsJsonObject("wbs"), "wbsId"))) {
                out.add(b);
            }
        }
        return out;
    }

    private Object batchList(Req req) {
        return page(batchesOf(req.query("wbsId")));
    }

    /** Lots of the node (or, without one, of the body's components) with the share of the procedure still free in each. */
    private Object availableBatches(Req req) throws ApiError {
        String proc = req.query("centerProcedureId");
        List<String> components = req.query("wbsId") == null ? componentIds(req) : null;
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject b : batchesOf(req.query("wbsId"))) {
            if (components != null && componentIdsOf(b).stream().noneMatch(components::contains)) {
                continue;
            }
            double used = 0;
            synchronized (this) {
                for (JsonObject i : inspections) {
                    JsonObject p = i.getAsJsonObject("procedure");
                    if (i.get("processInspectionType").getAsInt() == 0 && proc != null && proc.equals(str(p, "procedureId"))
                            && p.has("batch") && p.get("batch").isJsonObject() && str(b, "id").equals(str(p.getAsJsonObject("batch"), "id"))) {
                        used += p.has("proportion") && !p.get("proportion").isJsonNull() ? p.get("proportion").getAsDouble() : 0;
                    }
                }
            }
            Map<String, Object> bp = new LinkedHashMap<>();
            bp.put("batch", b);
            bp.put("totalProportion", used);
            out.add(bp);
        }
        return page(out);
    }

    private Object batchExists(Req req) throws ApiError {
        JsonObject b = req.bodyObject();
        for (JsonObject x : batchesOf(str(b, "wbsId"))) {
            if (str(x, "name").equals(str(b, "name"))) {
                return true;
            }
        }
        return false;
    }

    private Object addBatch(Req req) throws ApiError {
        JsonObject b = req.bodyObject();
        String name = str(b, "name");
        JsonObject w = b.has("wbs") && b.get("wbs").isJsonObject() ? b.getAsJsonObject("wbs") : null;
        if (name == null || name.trim().isEmpty() || w == null) {
            throw new ApiError(400, "请输入检验批名称");
        }
        for (JsonObject x : batchesOf(str(w, "wbsId"))) {
            if (str(x, "name").equals(name)) {
                throw new ApiError(400, "检验批名称已存在");
            }
        }
        JsonObject batch = b.deepCopy();
        String id = newId("batch-");
        batch.addProperty("id", id);
        synchronized (this) {
            batches.add(batch);
        }
        return id;
    }

    private Object deleteBatches(Req req) throws ApiError {
        if (req.body == null || !req.body.isJsonArray()) {
            throw new ApiError(400, "请求参数错误");
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement e : req.body.getAsJsonArray()) {
            ids.add(e.getAsString());
        }
        synchronized (this) {
            batches.removeIf(b -> ids.contains(str(b, "id")));
            inspections.removeIf(i -> {
                JsonObject p = i.getAsJsonObject("procedure");
                return p.has("batch") && p.get("batch").isJsonObject() && ids.contains(str(p.getAsJsonObject("batch"), "id"));
            });
        }
        return true;
    }
}
