// Replacement of the app's REST backend for running and testing here: the "mine" calls (personal
// information read and save, portrait read and set, customer-service web chat address and page).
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
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;
import stubserver.StubServer.Style;

class MineApi {

    private final StubServer server;
    private final Store store;
    private final FileApi files;

    MineApi(StubServer server, Store store) {
        this.server = server;
        this.store = store;
        this.files = new FileApi(server, store);
    }

    void register() {
        server.route("GET", "rs/userInfo/query", Style.DATA, true, this::query);
        server.route("POST", "rs/userInfo/save", Style.DATA, true, this::save);
        server.route("GET", "rs/userInfo/userPortraitInfo/{username}", Style.RAW, true, this::portrait);
        server.route("POST", "rs/userInfo/userPortraitInfo", Style.RAW, true, this::setPortrait);
        server.route("POST", "rs/imcc/webchat/getWebChatAddress", Style.RAW, true, this::webChatAddress);
        server.route("GET", "rs/imcc/webchat/chat/{id}", Style.RAW, false, this::chatPage);
        server.route("POST", "rs/imcc/webchat/chat/{id}", Style.RAW, false, this::chatSend);
    }

    /** ?username= -> {userInfo: [{key, value}], attachments: []}. */
    private Object query(Req req) throws ApiError {
        String username = req.query("username");
        List<Store.ProfileEntry> profile = store.profile(username == null ? req.session.username : username);
        if (profile == null) {
            throw new ApiError(1000, "用户不存在");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("userInfo", profile);
        result.put("attachments", new ArrayList<Object>());
        return result;
    }

    /** Body [{key, value}]: new values of the current user's entries; unknown keys are refused. */
    private Object save(Req req) throws ApiError {
        if (req.body == null || !req.body.isJsonArray()) {
            throw new ApiError(1000, "请求参数错误");
        }
        Map<String, String> values = new LinkedHashMap<>();
        for (JsonElement el : req.body.getAsJsonArray()) {
            JsonObject o = el.getAsJsonObject();
            String key = AuthApi.string(o, "key");
            if (key == null) {
                throw new ApiError(1000, "请求参数错误");
            }
            String value = AuthApi.string(o, "value");
            values.put(key, value == null ? "" : value);
        }
        String unknown = store.saveProfile(req.session.username, values);
        if (unknown != null) {
            throw new ApiError(1000, "不能修改的信息: " + unknown);
        }
        return true;
    }

    /** The portrait file (FileMetaInfo with download address), or null when the user has none. */
    private Object portrait(Req req) throws ApiError {
        String username = req.pathVars.get("username");
        if (!store.userExists(username)) {
            throw new ApiError(1000, "用户不存在");
        }
        String uuid = store.portrait(username);
        return uuid == null ? null : files.fileMetaInfo(uuid, 0);
    }

    /** Body {username, fileUUID, fileName, md5, fileSize}: an uploaded picture becomes the portrait. */
    private Object setPortrait(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        String username = AuthApi.string(body, "username");
        if (username == null || !username.equalsIgnoreCase(req.session.username)) {
            throw new ApiError(1000, "只能修改自己的头像");
        }
        Store.StoredFile f = store.file(AuthApi.string(body, "fileUUID"));
        if (f == null || !f.complete) {
            throw new ApiError(1000, "头像文件未上传");
        }
        store.setPortrait(req.session.username, f.uuid);
        return true;
    }

    /** Body [{key, value}] (user and product details) -> the chat page address as plain text. */
    private Object webChatAddress(Req req) throws ApiError {
        if (req.body == null || !req.body.isJsonArray()) {
            throw new ApiError(1000, "请求参数错误");
        }
        Map<String, String> params = new LinkedHashMap<>();
        for (JsonElement el : req.body.getAsJsonArray()) {
            JsonObject o = el.getAsJsonObject();
            params.put(AuthApi.string(o, "key"), AuthApi.string(o, "value"));
        }
        Store.WebChat chat = store.newWebChat(req.session.username, params);
        return Raw.text(server.baseUrl() + "/pdscommon/rs/imcc/webchat/chat/" + chat.id, "text/plain");
    }

    /** The chat page; ?as=agent shows it to the service agent, who answers from a browser. */
    private Object chatPage(Req req) throws ApiError {
        return page(chat(req), "agent".equals(req.query("as")));
    }

    /** Form text=...&as=user|agent: adds a message, then shows the page again. */
    private Object chatSend(Req req) throws ApiError {
        Store.WebChat chat = chat(req);
        boolean agent = "agent".equals(req.query("as"));
        String text = req.query("text");
        if (text != null && !text.trim().isEmpty()) {
            store.addChatMessage(chat, agent ? "客服" : chat.username, text.trim());
        }
        return page(chat, agent);
    }

    private Store.WebChat chat(Req req) throws ApiError {
        Store.WebChat chat = store.webChat(req.pathVars.get("id"));
        if (chat == null) {
            throw new ApiError(1000, "会话不存在");
        }
        return chat;
    }

    private Raw page(Store.WebChat chat, boolean agent) {
        SimpleDateFormat fmt = new SimpleDateFormat("HH:mm:ss");
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">")
                .append("<title>在线客服</title></head><body>");
        sb.append("<h3>在线客服</h3><p>");
        for (Map.Entry<String, String> e : chat.params.entrySet()) {
            sb.append(html(e.getKey())).append(": ").append(html(e.getValue())).append("<br>");
        }
        sb.append("</p><div id=\"messages\">");
        for (String[] m : store.chatMessages(chat)) {
            sb.append("<p><b>").append(html(m[0])).append("</b> ")
                    .append(fmt.format(new Date(Long.parseLong(m[2])))).append("<br>")
                    .append(html(m[1])).append("</p>");
        }
        String action = "/pdscommon/rs/imcc/webchat/chat/" + chat.id + (agent ? "?as=agent" : "");
        sb.append("</div><form method=\"post\" action=\"").append(action).append("\">")
                .append("<input name=\"text\" autocomplete=\"off\"> <button type=\"submit\">发送</button>")
                .append("</form></body></html>");
        return Raw.text(sb.toString(), "text/html");
    }

    private static String html(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
