// Replacement of the app's REST backend for running and testing here: the app-level calls (home
// modules, app config list, update check, welcome images, workbench to-do counts, device binding,
// patrol marks, per-enterprise collaboration counts, operation log).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;
import stubserver.StubServer.Style;

class AppApi {

    private final StubServer server;
    private final Store store;

    AppApi(StubServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("GET", "rs/bvm/module/listModule", Style.RAW, true, req -> store.modules());
        server.route("GET", "app/config/list", Style.DATA, true, req -> store.appConfigs());
        server.route("POST", "rs/common/clientupdate/checkAppUpdate", Style.RAW, false, this::checkAppUpdate);
        server.route("GET", "rs/image/infolist", Style.LUBAN, true, this::imageList);
        server.route("GET", "task/statistic/allBusinessTypeCount", Style.DATA, true, this::todoCounts);
        server.route("POST", "api/userHardware/binding", Style.DATA, true, this::bindHardware);
        server.route("GET", "rs/bvm/routinginspectionpoint/enterprisersmarks", Style.RAW, true,
                req -> new ArrayList<Object>());
        server.route("POST", "rs/co/enterpriseInfoList", Style.RAW, true, this::enterpriseInfoList);
        server.route("POST", "rs/log/addOperLog", Style.RAW, true, this::addOperLog);
    }

    /**
     * Body {epid, isAll}: isAll 3 = every enterprise of the user, else only epid. Per enterprise
     * the unread collaboration and new trend counts; the store holds no collaborations, so both
     * count nothing.
     */
    private Object enterpriseInfoList(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        Long isAll = NoticeApi.longOf(body, "isAll");
        Long epid = NoticeApi.longOf(body, "epid");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Enterprise e : store.enterprisesOf(req.session.username)) {
            if ((isAll == null || isAll != 3) && (epid == null || e.epid != epid)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("enterpriseId", e.epid);
            item.put("enterpriseName", e.enterpriseName);
            item.put("trendsCount", 0);
            item.put("coCount", 0);
            list.add(item);
        }
        return list;
    }

    /** Body [operation log entry]: kept in memory with the user's name. */
    private Object addOperLog(Req req) throws ApiError {
        if (req.body == null || !req.body.isJsonArray()) {
            throw new ApiError(1000, "请求参数错误");
        }
        List<JsonObject> logs = new ArrayList<>();
        for (JsonElement el : req.body.getAsJsonArray()) {
            logs.add(el.getAsJsonObject());
        }
        store.addOperLogs(req.session.username, logs);
        return true;
    }

    /** Always "no new version": infoCode 1004, which the app reads as an up-to-date client. */
    private Object checkAppUpdate(Req req) throws ApiError {
        throw new ApiError(1004, "当前已是最新版本");
    }

    /** Welcome / login branding pictures: none. */
    private Object imageList(Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("logoList", new ArrayList<Object>());
        return data;
    }

    /** To-do and done counts per business type, counted from the user's items in the enterprise. */
    private Object todoCounts(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, int[]> e : store.taskCounts(req.session.username, epid).entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("businessType", e.getKey());
            item.put("todoCount", e.getValue()[0]);
            item.put("doneCount", e.getValue()[1]);
            list.add(item);
        }
        return list;
    }

    /** Body {platform, hardwareCodes}; kept per user. */
    private Object bindHardware(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        if (AuthApi.string(body, "hardwareCodes") == null) {
            throw new ApiError(400, "硬件特征码为空");
        }
        store.bindHardware(req.session.username, body);
        return true;
    }
}
