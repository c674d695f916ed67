// Replacement of the app's REST backend for running and testing here: the LBIM approval calls
// (form detail of a process instance, its approval log and the steps still to come) on in-memory
// instances seeded from the "lbim" key of seed.json.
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

/**
 * Replies are the entities themselves (the app's converter reads the body as the entity). An
 * instance belongs to one enterprise; only users of that enterprise see it.
 */
class LbimApi {

    static class Instance {
        String instanceId;
        int id;
        int epid;
        String formName;
        String module;
        String subModule;
        int status;
        List<JsonObject> logs = new ArrayList<>();
        List<JsonObject> next = new ArrayList<>();
    }

    private final StubServer server;
    private final List<Instance> instances = new ArrayList<>();

    LbimApi(StubServer server, Store store) {
        this.server = server;
        JsonObject seed = ProcessApi.seedSection("lbim");
        if (seed != null) {
            for (JsonElement el : seed.getAsJsonArray("instances")) {
                instances.add(StubServer.GSON.fromJson(el, Instance.class));
            }
        }
    }

    void register() {
        // the app's base address may or may not carry the service segment before "LBIM"
        for (String prefix : new String[] {"", "LBIM/"}) {
            server.route("GET", prefix + "rs/formNode/{instanceId}/formDetial", Style.RAW, true, this::formDetail);
            server.route("GET", prefix + "rs/process/{instanceId}/logs", Style.RAW, true, this::logs);
            server.route("GET", prefix + "rs/process/{instanceId}/steps/nextAll", Style.RAW, true, this::nextAll);
        }
    }

    /** {module, subModule, processInstance {id, instanceId, formName, status}}. */
    private Object formDetail(Req req) throws ApiError {
        Instance i = instance(req);
        Map<String, Object> pi = new LinkedHashMap<>();
        pi.put("id", i.id);
        pi.put("instanceId", Integer.valueOf(i.instanceId));
        pi.put("formName", i.formName);
        pi.put("status", i.status);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("module", i.module);
        o.put("subModule", i.subModule);
        o.put("processInstance", pi);
        return o;
    }

    /** The log entries {operateDate, operateName, remark, roleName, signed, stepName, userName}, newest first. */
    private Object logs(Req req) throws ApiError {
        Instance i = instance(req);
        List<JsonObject> list = new ArrayList<>(i.logs);
        list.sort((a, b) -> Long.compare(b.get("operateDate").getAsLong(), a.get("operateDate").getAsLong()));
        return list;
    }

    /** The steps after the current one {stepId, stepName}, in flow order. */
    private Object nextAll(Req req) throws ApiError {
        return new ArrayList<>(instance(req).next);
    }

    private synchronized Instance instance(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        String id = req.pathVars.get("instanceId");
        for (Instance i : instances) {
            if (i.instanceId.equals(id) && i.epid == epid) {
                return i;
            }
        }
        throw new ApiError(1000, "流程实例不存在");
    }
}
