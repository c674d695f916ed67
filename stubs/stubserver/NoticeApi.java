// Replacement of the app's REST backend for running and testing here: the notice calls (paged and
// filtered list, detail, replies, reply, publish, delete) of the current enterprise.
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
 * Replies are {success, code, msg, result} (MLCenterResponse). A user sees the notices of the
 * current enterprise that he published or that went to everybody or to him.
 */
class NoticeApi {

    private final StubServer server;
    private final Store store;

    NoticeApi(StubServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("POST", "rs/notice/pageNotice", Style.MLCENTER, true, this::page);
        server.route("GET", "rs/notice/detail/{id}", Style.MLCENTER, true, this::detail);
        server.route("POST", "rs/notice/reply", Style.MLCENTER, true, this::replies);
        server.route("POST", "rs/notice/reply/create", Style.MLCENTER, true, this::createReply);
        server.route("POST", "rs/notice/create", Style.MLCENTER, true, this::create);
        server.route("POST", "rs/notice/delete", Style.MLCENTER, true, this::delete);
    }

    /**
     * Body {basicPage{currentPage (from 1), pageSize}, searchKey, startDate, endDate, type} ->
     * {result: [item], totalCount}, newest first.
     */
    private Object page(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject body = req.bodyObject();
        String key = AuthApi.string(body, "searchKey");
        Long start = longOf(body, "startDate");
        Long end = longOf(body, "endDate");
        Long type = longOf(body, "type");
        List<Store.Notice> matched = new ArrayList<>();
        for (Store.Notice n : store.visibleNotices(req.session.username, epid)) {
            if (key != null && !key.trim().isEmpty() && !contains(n.theme, key.trim()) && !contains(n.content, key.trim())) {
                continue;
            }
            if ((start != null && n.createDate < start) || (end != null && n.createDate > end)
                    || (type != null && n.type != type)) {
                continue;
            }
            matched.add(n);
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Store.Notice n : page(matched, body.get("basicPage"))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", n.id);
            item.put("theme", n.theme);
            item.put("content", n.content);
            item.put("creator", user(n.creator));
            item.put("createDate", n.createDate);
            item.put("attachments", n.attachments);
            item.put("type", n.type);
            items.add(item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("result", items);
        result.put("totalCount", matched.size());
        return result;
    }

    private Object detail(Req req) throws ApiError {
        Store.Notice n = notice(req, req.pathVars.get("id"));
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("theme", n.theme);
        o.put("content", n.content);
        o.put("type", n.type);
        o.put("creator", user(n.creator));
        o.put("createDate", n.createDate);
        o.put("attachments", n.attachments);
        return o;
    }

    /** Body {noticeId, basicPage} -> {result: [reply], totalCount}, newest first. */
    private Object replies(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        Store.Notice n = notice(req, AuthApi.string(body, "noticeId"));
        List<Store.Reply> all = store.replies(n);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Store.Reply r : page(all, body.get("basicPage"))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", r.id);
            item.put("noticeId", n.id);
            item.put("content", r.content);
            item.put("username", r.username);
            item.put("realName", store.realName(r.username));
            item.put("createDate", r.createDate);
            item.put("fileUUID", store.portrait(r.username));
            items.add(item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("result", items);
        result.put("totalCount", all.size());
        return result;
    }

    /** Body {noticeId, content}; no result (the app reads the result as an empty object). */
    private Object createReply(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        Store.Notice n = notice(req, AuthApi.string(body, "noticeId"));
        String content = AuthApi.string(body, "content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(1000, "回复内容不能为空");
        }
        store.addReply(n, req.session.username, content);
        return null;
    }

    /**
     * Body {theme, notifiedUsers: [username], content, attachments: [{name, uuid, md5, extension,
     * size, thumbnailUuid, thumbnailMd5, thumbnailSize, fileType}], type}; the attachments must
     * have been uploaded. Result: the new notice's id.
     */
    private Object create(Req req) throws ApiError {
        int epid = OrgApi.epid(req);
        JsonObject body = req.bodyObject();
        String theme = AuthApi.string(body, "theme");
        if (theme == null || theme.trim().isEmpty()) {
            throw new ApiError(1000, "主题不能为空");
        }
        Store.Notice n = new Store.Notice();
        n.epid = epid;
        n.theme = theme;
        n.content = AuthApi.string(body, "content");
        Long type = longOf(body, "type");
        n.type = type == null ? 0 : type.intValue();
        if (n.type < 0 || n.type > 2) {
            throw new ApiError(1000, "公告类型错误");
        }
        n.creator = req.session.username;
        List<String> members = store.usernames(epid);
        JsonElement users = body.get("notifiedUsers");
        if (users != null && users.isJsonArray()) {
            for (JsonElement el : users.getAsJsonArray()) {
                String u = el.getAsString();
                if (!containsIgnoreCase(members, u)) {
                    throw new ApiError(1000, "通知人不在本企业: " + u);
                }
                n.notifiedUsers.add(u);
            }
        }
        JsonElement attachments = body.get("attachments");
        if (attachments != null && attachments.isJsonArray()) {
            for (JsonElement el : attachments.getAsJsonArray()) {
                JsonObject a = el.getAsJsonObject();
                checkUploaded(AuthApi.string(a, "uuid"));
                String thumb = AuthApi.string(a, "thumbnailUuid");
                if (thumb != null) {
                    checkUploaded(thumb);
                }
                n.attachments.add(a);
            }
        }
        return store.addNotice(n).id;
    }

    /** Body [id]; only the publisher may delete. Result {resultState: true}. */
    private Object delete(Req req) throws ApiError {
        if (req.body == null || !req.body.isJsonArray()) {
            throw new ApiError(1000, "请求参数错误");
        }
        List<Store.Notice> list = new ArrayList<>();
        for (JsonElement el : req.body.getAsJsonArray()) {
            Store.Notice n = notice(req, el.getAsString());
            if (!n.creator.equalsIgnoreCase(req.session.username)) {
                throw new ApiError(1000, "只能删除自己发布的公告");
            }
            list.add(n);
        }
        store.removeNotices(list);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("resultState", true);
        return result;
    }

    private Store.Notice notice(Req req, String id) throws ApiError {
        int epid = OrgApi.epid(req);
        Store.Notice n = id == null ? null : store.notice(req.session.username, epid, id);
        if (n == null) {
            throw new ApiError(1000, "公告不存在或已被删除");
        }
        return n;
    }

    private void checkUploaded(String uuid) throws ApiError {
        Store.StoredFile f = store.file(uuid);
        if (f == null || !f.complete) {
            throw new ApiError(1000, "附件未上传: " + uuid);
        }
    }

    private Map<String, Object> user(String username) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("userName", username);
        u.put("realName", store.realName(username));
        return u;
    }

    /** The page of basicPage {currentPage from 1, pageSize}; everything when it is absent. */
    static <T> List<T> page(List<T> all, JsonElement basicPage) throws ApiError {
        if (basicPage == null || !basicPage.isJsonObject()) {
            return all;
        }
        Long current = longOf(basicPage.getAsJsonObject(), "currentPage");
        Long size = longOf(basicPage.getAsJsonObject(), "pageSize");
        if (current == null || size == null) {
            return all;
        }
        if (current < 1 || size < 1) {
            throw new ApiError(1000, "分页参数错误");
        }
        long from = (current - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    static Long longOf(JsonObject o, String name) {
        JsonElement el = o.get(name);
        return el == null || el.isJsonNull() ? null : el.getAsLong();
    }

    private static boolean contains(String text, String key) {
        return text != null && text.toLowerCase().contains(key.toLowerCase());
    }

    private static boolean containsIgnoreCase(List<String> list, String s) {
        for (String x : list) {
            if (x.equalsIgnoreCase(s)) {
                return true;
            }
        }
        return false;
    }
}
