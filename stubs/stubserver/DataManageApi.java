// Replacement of the app's REST backend for running and testing here: the data-management form
// calls (the page address of a form, and the offline locks: list, lock, release) on in-memory forms
// seeded from the "dataManage" key of seed.json.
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
 * Replies are {code, success, msg, data}. A form may be locked for offline work by one user; only
 * that user may release it.
 */
class DataManageApi {

    static class Form {
        String id;
        int epid;
        String formId;
        String tid;
        int type;
        String name;
        String lockOperator;
        String lockTime;
    }

    private final StubServer server;
    private final List<Form> forms = new ArrayList<>();

    DataManageApi(StubServer server, Store store) {
        this.server = server;
        JsonObject seed = ProcessApi.seedSection("dataManage");
        if (seed != null) {
            for (JsonElement el : seed.getAsJsonArray("forms")) {
                forms.add(StubServer.GSON.fromJson(el, Form.class));
            }
        }
    }

    void register() {
        // the app's base address may or may not carry the service segment before "luban-data-manage"
        for (String prefix : new String[] {"", "luban-data-manage/"}) {
            server.route("GET", prefix + "common/report/DATA_FORM/v1/page_url", Style.DATA, true, this::pageUrl);
            server.route("GET", prefix + "data/form/offline_lock/list", Style.DATA, true, this::lockList);
            server.route("POST", prefix + "data/form/offline_lock/lock", Style.DATA, true, req -> lock(req, true));
            server.route("POST", prefix + "data/form/offline_lock/release", Style.DATA, true, req -> lock(req, false));
        }
    }

    /**
     * Query bid (the data form's id, as the locks name it), id (its advanced form), tid, type ->
     * {url}: the address of the form page on this server.
     */
    private Object pageUrl(Req req) throws ApiError {
        Form f = form(req, req.query("bid"));
        if (!f.formId.equals(req.query("id"))) {
            throw new ApiError(1000, "表单不存在");
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("url", server.baseUrl() + "/luban-data-manage-h5/form.html?id=" + f.formId + "&bid=" + f.id
                + "&tid=" + req.query("tid") + "&type=" + req.query("type"));
        return o;
    }

    /** Query dataFormIdList (ids joined by commas) -> [{id, isOfflineLock, offlineLockOperator, offlineLockTime}]. */
    private Object lockList(Req req) throws ApiError {
        String ids = req.query("dataFormIdList");
        if (ids == null || ids.trim().isEmpty()) {
            throw new ApiError(1000, "请求参数错误");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        int epid = OrgApi.epid(req);
        synchronized (this) {
            for (String id : ids.split(",")) {
                for (Form f : forms) {
                    if (f.epid == epid && f.id.equals(id.trim())) {
                        Map<String, Object> o = new LinkedHashMap<>();
                        o.put("id", f.id);
                        o.put("isOfflineLock", f.lockOperator == null ? 0 : 1);
                        o.put("offlineLockOperator", f.lockOperator);
                        o.put("offlineLockTime", f.lockTime);
                        list.add(o);
                    }
                }
            }
        }
        return list;
    }

    /** Body {dataFormIds, projectId, sectionId} -> {id, resultState}: false when another user holds the lock. */
    private Object lock(Req req, boolean lock) throws ApiError {
        JsonObject body = req.bodyObject();
        List<String> ids = ProcessApi.strings(body.get("dataFormIds"));
        if (ids.isEmpty() || AuthApi.string(body, "projectId") == null) {
            throw new ApiError(1000, "请求参数错误");
        }
        String me = req.session.username;
        boolean ok = true;
        synchronized (this) {
            for (String id : ids) {
                Form f = form(req, id);
                if (f.lockOperator != null && !f.lockOperator.equalsIgnoreCase(me)) {
                    ok = false;
                    continue;
                }
                f.lockOperator = lock ? me : null;
                f.lockTime = lock ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) : null;
            }
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", ids.get(0));
        o.put("resultState", ok);
        return o;
    }

    private synchronized Form form(Req req, String id) throws ApiError {
        int epid = OrgApi.epid(req);
        for (Form f : forms) {
            if (f.epid == epid && f.id.equals(id)) {
                return f;
            }
        }
        throw new ApiError(1000, "表单不存在");
    }
}
