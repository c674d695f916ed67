// Replacement of the app's REST backend for running and testing here: the auth-server calls
// (subsystem URLs, token login, enterprise list and switch, logout, password rule, expiry and change,
// a low-code app's access token).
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

class AuthApi {

    private final StubServer server;
    private final Store store;

    AuthApi(StubServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("GET", "subsystem/subsystem-urls", Style.DATA, false, this::subsystemUrls);
        server.route("POST", "auth/token", Style.DATA, false, this::token);
        server.route("GET", "v1.0/service/uc/auth/token", Style.LUBAN, true, this::appToken);
        server.route("GET", "auth/enterprises/productId/{productId}", Style.DATA, true, this::enterprises);
        server.route("PUT", "auth/enterprise", Style.DATA, true, this::changeEnterprise);
        server.route("GET", "auth/logout", Style.DATA, false, this::logout);
        server.route("GET", "operation/login_password_regular", Style.DATA, true, req -> store.passwordRegular());
        server.route("GET", "user/passwordExpired", Style.DATA, true,
                req -> store.passwordExpired(req.session.username));
        server.route("POST", "auth/modify/password", Style.DATA, true, this::modifyPassword);
    }

    /** Every server name points at this server, under the prefix the login address would give. */
    private Object subsystemUrls(Req req) {
        List<Map<String, String>> urls = new ArrayList<>();
        for (Map.Entry<String, String> e : StubServer.SERVER_PREFIXES.entrySet()) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("name", e.getKey());
            item.put("url", server.baseUrl() + "/" + e.getValue());
            urls.add(item);
        }
        return urls;
    }

    /** Body {username, password (MD5 hex), loginType}; the token is the reply's data. */
    private Object token(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        Store.Session session = store.login(string(body, "username"), string(body, "password"));
        if (session == null) {
            throw new ApiError(1003, "用户名或密码错误");
        }
        return session.token;
    }

    /**
     * ?appid&secret: a new access token for the low-code app (seed "ldnApps") of the session's
     * enterprise that the id and secret name.
     */
    private Object appToken(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonElement apps = BimWorkApi.seedSection("ldnApps").get("apps");
        for (JsonElement e : apps == null ? new com.google.gson.JsonArray() : apps.getAsJsonArray()) {
            JsonObject app = e.getAsJsonObject();
            if (app.get("epid").getAsInt() == epid && string(app, "appid").equals(req.query("appid"))
                    && string(app, "secret").equals(req.query("secret"))) {
                return "AT-" + java.util.UUID.randomUUID().toString().replace("-", "");
            }
        }
        throw new ApiError(1001, "应用不存在或密钥错误");
    }

    private Object enterprises(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Enterprise e : store.enterprisesOf(req.session.username)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("epid", e.epid);
            item.put("enterpriseName", e.enterpriseName);
            list.add(item);
        }
        return list;
    }

    /** Body {epid}. Code 1001 when the user has no place in that enterprise. */
    private Object changeEnterprise(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonElement epidEl = body.get("epid");
        if (epidEl == null || epidEl.isJsonNull()) {
            throw new ApiError(1001, "企业不存在");
        }
        int epid = epidEl.getAsInt();
        if (!store.changeEnterprise(req.session, epid)) {
            throw new ApiError(1001, "您不是该企业的成员");
        }
        Store.Enterprise e = store.enterprise(epid);
        Store.Membership m = store.membership(req.session.username, epid);

        Map<String, Object> user = new LinkedHashMap<>();
        user.put("username", req.session.username);
        user.put("realName", store.realName(req.session.username));
        user.put("orgId", m.orgId);
        user.put("orgName", m.orgName);
        user.put("roleName", m.roleName);
        user.put("roleId", m.roleId);
        user.put("roleType", m.roleType);
        user.put("admin", m.admin);

        Map<String, Object> result = new LinkedHashMap<>();
        result.put("epid", epid);
        result.put("authCodes", String.join(";", m.authCodes));
        result.put("user", user);
        result.put("logoUrl", e.logoUrl);
        result.put("welcomeBackgroundUrl", null);
        result.put("platformName", e.platformName);
        result.put("nameCn", e.enterpriseName);
        result.put("nameEn", e.nameEn);
        result.put("deployType", e.deployType);
        result.put("systemCurrentTime", System.currentTimeMillis());
        return result;
    }

    private Object logout(Req req) {
        if (req.session != null) {
            store.logout(req.session.token);
        }
        return null;
    }

    /** Body {oldPassword, newPassword}, both MD5 hex. */
    private Object modifyPassword(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        String oldPwd = string(body, "oldPassword");
        String newPwd = string(body, "newPassword");
        if (newPwd == null || newPwd.isEmpty()) {
            throw new ApiError(400, "新密码不能为空");
        }
        if (!store.changePassword(req.session.username, oldPwd, newPwd)) {
            throw new ApiError(400, "原密码错误");
        }
        return null;
    }

    static String string(JsonObject o, String name) {
        JsonElement el = o.get(name);
        return el == null || el.isJsonNull() ? null : el.getAsString();
    }
}
