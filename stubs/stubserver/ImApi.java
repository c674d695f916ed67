// Replacement of the app's REST backend for running and testing here: the calls that connect the
// app to its IM service (app key, one-time cross token, IM token of the user).
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;
import stubserver.StubServer.Style;

class ImApi {

    private final StubServer server;
    private final Store store;

    ImApi(StubServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("GET", "rest/appkey", Style.MLCENTER, true, this::appKey);
        server.route("GET", "operation/crossToken", Style.DATA, true,
                req -> store.newCrossToken(req.session.username));
        server.route("POST", "rest/token/{crossToken}", Style.MLCENTER, false, this::token);
    }

    /** The IM app key from the seed ("im": {"appKey"}). */
    private Object appKey(Req req) throws ApiError {
        String key = store.imAppKey();
        if (key == null || key.isEmpty()) {
            throw new ApiError(1000, "即时通讯未开通");
        }
        return key;
    }

    /**
     * /{crossToken} (from operation/crossToken, usable once), body {realname, portraitUri} ->
     * {token, userId}: the user's IM token (kept per user) and IM user id (the account's userId).
     */
    private Object token(Req req) throws ApiError {
        String username = store.useCrossToken(req.pathVars.get("crossToken"));
        if (username == null) {
            throw new ApiError(1002, "跨域令牌无效或已过期");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("token", store.imToken(username));
        info.put("userId", String.valueOf(store.userId(username)));
        return info;
    }
}
