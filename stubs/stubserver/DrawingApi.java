// Replacement of the app's REST backend for running and testing here: the drawing calls (DWG
// drawing pages and PDF drawing lists of a department or project, their filter conditions) on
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
    /** DWG drawings (PathDocInfo plus epid) and PDF drawings (PdfDrawingEntity plus epid). */
    private final List<JsonObject> dwgs = new ArrayList<>();
    private final List<JsonObject> pdfs = new ArrayList<>();

    DrawingApi(StubServer server, Store store) {
        this.server = server;
        JsonObject seed = BimWorkApi.seedSection("drawings");
        add(seed.getAsJsonArray("dwgs"), dwgs);
        add(seed.getAsJsonArray("pdfs"), pdfs);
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
        server.route("POST", "rs/bvm/drawing/v2/drawingCondition", Style.RAW, true, req -> new ArrayList<>());
        server.route("POST", "rs/pds/docinfos/drawingCondition", Style.RAW, true, req -> new ArrayList<>());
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
     * named by docOrgRelationParam (nodeType 5) or of the whole enterprise, newest first, paged.
     */
    private Object dwgPage(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        String name = str(q, "docName");
        JsonObject org = q.has("docOrgRelationParam") && q.get("docOrgRelationParam").isJsonObject()
                ? q.getAsJsonObject("docOrgRelationParam") : null;
        String project = org != null && "5".equals(str(org, "nodeType")) ? str(org, "nodeId") : null;
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject d : of(req, dwgs)) {
            if ((name == null || String.valueOf(str(d, "docName")).contains(name))
                    && (project == null || project.equals(str(d, "nodeId")))) {
                all.add(d);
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

    /** Body GetPdfDrawingParam -> PDF drawings matching searchKey, of a project or all, older than lastTime. */
    private Object pdfList(Req req) throws ApiError {
        JsonObject q = req.bodyObject();
        String key = str(q, "searchKey");
        String project = "5".equals(str(q, "nodeType")) ? str(q, "nodeId") : null;
        Long last = q.has("lastTime") && !q.get("lastTime").isJsonNull() ? q.get("lastTime").getAsLong() : null;
        Integer count = q.has("count") && !q.get("count").isJsonNull() ? q.get("count").getAsInt()
                : q.has("pageSize") && !q.get("pageSize").isJsonNull() ? q.get("pageSize").getAsInt() : null;
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : of(req, pdfs)) {
            if ((key == null || String.valueOf(str(p, "pdfName")).contains(key))
                    && (project == null || project.equals(str(p, "ppid")))
                    && (last == null || last <= 0 || p.get("modifyTime").getAsLong() < last)) {
                all.add(p);
            }
        }
        all.sort(Comparator.comparing((JsonObject o) -> o.get("modifyTime").getAsLong()).reversed());
        return count != null && count > 0 && all.size() > count ? new ArrayList<>(all.subList(0, count)) : all;
    }
}
