// Replacement of the app's REST backend for running and testing here: the calls that connect the
// app to its IM service (app key, one-time cross token, IM token of the user), the IM user
// look-ups, frequent contacts and a user's detail card.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;
import stubserver.StubServer.Style;

class ImApi {

    private final StubServer server;
    private final Store store;

    /** username -> usernames of his frequent contacts (seed: moduleJobs.imContacts). */
    private final Map<String, Set<String>> contacts = new HashMap<>();

    ImApi(StubServer server, Store store) {
        this.server = server;
        this.store = store;
        JsonObject seed = ModulesApi.seed();
        if (seed != null && seed.has("imContacts")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("imContacts").entrySet()) {
                Set<String> set = new LinkedHashSet<>();
                for (JsonElement u : e.getValue().getAsJsonArray()) {
                    set.add(u.getAsString().toLowerCase());
                }
                contacts.put(e.getKey().toLowerCase(), set);
            }
        }
        if (seed != null && seed.has("imGroups")) {
            for (JsonElement e : seed.getAsJsonArray("imGroups")) {
                JsonObject o = e.getAsJsonObject();
                Group g = new Group();
                g.groupId = o.get("groupId").getAsString();
                g.groupName = o.get("groupName").getAsString();
                g.epid = o.get("epid").getAsInt();
                g.admin = String.valueOf(store.userId(o.get("admin").getAsString()));
                for (JsonElement m : o.getAsJsonArray("members")) {
                    g.members.add(String.valueOf(store.userId(m.getAsString())));
                }
                for (JsonElement m : o.getAsJsonArray("savedBy")) {
                    g.savedBy.add(m.getAsString().toLowerCase());
                }
                groups.put(g.groupId, g);
            }
        }
    }

    void register() {
        server.route("GET", "rest/appkey", Style.MLCENTER, true, this::appKey);
        server.route("GET", "operation/crossToken", Style.DATA, true,
                req -> store.newCrossToken(req.session.username));
        server.route("POST", "rest/token/{crossToken}", Style.MLCENTER, false, this::token);
        server.route("POST", "rest/user/id", Style.MLCENTER, true, this::usersById);
        server.route("POST", "rest/user/list", Style.MLCENTER, true, this::usersByName);
        server.route("GET", "rest/user/contact", Style.MLCENTER, true, this::contactList);
        server.route("POST", "rest/user/contact/add", Style.MLCENTER, true, req -> changeContacts(req, true));
        server.route("POST", "rest/user/contact/remove", Style.MLCENTER, true, req -> changeContacts(req, false));
        server.route("GET", "rs/sl/userInfo/userDetail/{epid}/{username}", Style.RAW, true, this::userDetail);
        server.route("POST", "rs/userInfo/batchUserPortraitInfo", Style.DATA, true, this::portraits);
        server.route("POST", "rest/group/create", Style.MLCENTER, true, this::createGroup);
        server.route("POST", "rest/group/list", Style.MLCENTER, true, this::groupList);
        server.route("GET", "rest/group/mygroups/{epid}", Style.MLCENTER, true, this::myGroups);
        server.route("GET", "rest/group/{groupId}/users", Style.MLCENTER, true, this::groupUsers);
        server.route("POST", "rest/group/join", Style.MLCENTER, true, req -> changeMembers(req, true));
        server.route("POST", "rest/group/leave", Style.MLCENTER, true, req -> changeMembers(req, false));
        server.route("POST", "rest/group/transfer_admin", Style.MLCENTER, true, this::transferAdmin);
        server.route("GET", "rest/user/groupcontact/list", Style.MLCENTER, true, this::contactGroups);
    }

    /** An IM group: its IM user ids, the admin's first. */
    static class Group {
        String groupId;
        String groupName;
        String groupIcon;
        Integer epid;
        String admin;
        final Set<String> members = new LinkedHashSet<>();
        /** Usernames that saved the group to their contacts (通讯录). */
        final Set<String> savedBy = new LinkedHashSet<>();
    }

    /** groupId -> group, in creation order. */
    private final Map<String, Group> groups = new LinkedHashMap<>();

    private static Map<String, Object> groupInfo(Group g) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("groupId", g.groupId);
        info.put("groupIcon", g.groupIcon);
        info.put("groupName", g.groupName);
        info.put("epid", g.epid);
        return info;
    }

    private Group group(String groupId) throws ApiError {
        Group g = groups.get(groupId);
        if (g == null) {
            throw new ApiError(404, "群组不存在");
        }
        return g;
    }

    private static List<String> strings(JsonObject body, String name) throws ApiError {
        if (!body.has(name) || !body.get(name).isJsonArray()) {
            throw new ApiError(400, "请求参数错误");
        }
        List<String> list = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray(name)) {
            list.add(e.getAsString());
        }
        return list;
    }

    /** Body {adminUser, groupName, groupIcon, userIds} -> the new group's id; the admin is a member. */
    private Object createGroup(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        Group g = new Group();
        g.groupName = AuthApi.string(body, "groupName");
        g.groupIcon = AuthApi.string(body, "groupIcon");
        g.admin = AuthApi.string(body, "adminUser");
        if (g.groupName == null || g.admin == null) {
            throw new ApiError(400, "请求参数错误");
        }
        g.epid = req.session.epid;
        g.members.add(g.admin);
        g.members.addAll(strings(body, "userIds"));
        synchronized (groups) {
            g.groupId = ModulesApi.newId();
            groups.put(g.groupId, g);
        }
        return g.groupId;
    }

    /** Body [groupId] -> the known groups. */
    private Object groupList(Req req) throws ApiError {
        List<Object> out = new ArrayList<>();
        synchronized (groups) {
            for (String id : stringList(req)) {
                Group g = groups.get(id);
                if (g != null) {
                    out.add(groupInfo(g));
                }
            }
        }
        return out;
    }

    /** /{epid} -> the groups of that enterprise the user is a member of. */
    private Object myGroups(Req req) {
        String me = String.valueOf(store.userId(req.session.username));
        List<Object> out = new ArrayList<>();
        synchronized (groups) {
            for (Group g : groups.values()) {
                if (g.members.contains(me) && String.valueOf(g.epid).equals(req.pathVars.get("epid"))) {
                    out.add(groupInfo(g));
                }
            }
        }
        return out;
    }

    /** The groups the user is in and saved to his contacts. */
    private Object contactGroups(Req req) {
        String me = String.valueOf(store.userId(req.session.username));
        List<Object> out = new ArrayList<>();
        synchronized (groups) {
            for (Group g : groups.values()) {
                if (g.members.contains(me) && g.savedBy.contains(req.session.username.toLowerCase())) {
                    out.add(groupInfo(g));
                }
            }
        }
        return out;
    }

    /** /{groupId}/users -> the members' IM cards, the admin first. */
    private Object groupUsers(Req req) throws ApiError {
        List<Object> out = new ArrayList<>();
        synchronized (groups) {
            Group g = group(req.pathVars.get("groupId"));
            List<String> ids = new ArrayList<>(g.members);
            ids.remove(g.admin);
            ids.add(0, g.admin);
            for (String id : ids) {
                Map<String, Object> u = imUser(store.userById(Integer.parseInt(id)));
                if (u != null) {
                    out.add(u);
                }
            }
        }
        return out;
    }

    /** Body {groupId, userIds}: adds them to (or removes them from) the group. */
    private Object changeMembers(Req req, boolean join) throws ApiError {
        JsonObject body = req.bodyObject();
        List<String> ids = strings(body, "userIds");
        synchronized (groups) {
            Group g = group(AuthApi.string(body, "groupId"));
            if (join) {
                g.members.addAll(ids);
            } else {
                g.members.removeAll(ids);
            }
        }
        return "ok";
    }

    /** Body {adminId, groupId}: the member becomes the group's admin. */
    private Object transferAdmin(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        String admin = AuthApi.string(body, "adminId");
        synchronized (groups) {
            Group g = group(AuthApi.string(body, "groupId"));
            if (admin == null || !g.members.contains(admin)) {
                throw new ApiError(400, "新群主不在群内");
            }
            g.admin = admin;
        }
        return "ok";
    }

    /** Body {epid, userNameList} -> [{userName, realName, portraitUuid, sourceType}] of the known ones. */
    private Object portraits(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        List<Object> out = new ArrayList<>();
        if (body.has("userNameList") && body.get("userNameList").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("userNameList")) {
                Store.User u = userByName(e.getAsString());
                if (u != null) {
                    Map<String, Object> p = new LinkedHashMap<>();
                    p.put("userName", u.username);
                    p.put("realName", u.realName);
                    p.put("portraitUuid", store.portrait(u.username));
                    p.put("sourceType", 0);
                    out.add(p);
                }
            }
        }
        return out;
    }

    /** The IM user card {portraitUri, username, userId, appKey} of an account, or null. */
    private Map<String, Object> imUser(Store.User u) {
        if (u == null) {
            return null;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("portraitUri", store.portrait(u.username));
        info.put("username", u.username);
        info.put("userId", String.valueOf(u.userId));
        info.put("appKey", store.imAppKey());
        return info;
    }

    private Store.User userByName(String username) {
        int id = store.userId(username);
        return id == 0 ? null : store.userById(id);
    }

    private static List<String> stringList(Req req) throws ApiError {
        if (req.body == null || !req.body.isJsonArray()) {
            throw new ApiError(400, "请求参数错误");
        }
        List<String> list = new ArrayList<>();
        for (JsonElement e : req.body.getAsJsonArray()) {
            list.add(e.getAsString());
        }
        return list;
    }

    /** Body [IM user id] -> the cards of the known ones. */
    private Object usersById(Req req) throws ApiError {
        List<Object> out = new ArrayList<>();
        for (String id : stringList(req)) {
            try {
                Map<String, Object> u = imUser(store.userById(Integer.parseInt(id)));
                if (u != null) {
                    out.add(u);
                }
            } catch (NumberFormatException e) {
                // not an IM user id of this server
            }
        }
        return out;
    }

    /** Body [username] -> the cards of the known ones. */
    private Object usersByName(Req req) throws ApiError {
        List<Object> out = new ArrayList<>();
        for (String name : stringList(req)) {
            Map<String, Object> u = imUser(userByName(name));
            if (u != null) {
                out.add(u);
            }
        }
        return out;
    }

    /** The cards of the user's frequent contacts. */
    private Object contactList(Req req) {
        List<Object> out = new ArrayList<>();
        synchronized (contacts) {
            for (String name : contacts.getOrDefault(req.session.username.toLowerCase(), new LinkedHashSet<>())) {
                Map<String, Object> u = imUser(userByName(name));
                if (u != null) {
                    out.add(u);
                }
            }
        }
        return out;
    }

    /** Body [IM user id]: adds them to (or removes them from) the user's frequent contacts. */
    private Object changeContacts(Req req, boolean add) throws ApiError {
        List<String> ids = stringList(req);
        synchronized (contacts) {
            Set<String> mine = contacts.computeIfAbsent(req.session.username.toLowerCase(), k -> new LinkedHashSet<>());
            for (String id : ids) {
                Store.User u;
                try {
                    u = store.userById(Integer.parseInt(id));
                } catch (NumberFormatException e) {
                    u = null;
                }
                if (u == null) {
                    throw new ApiError(404, "用户不存在");
                }
                if (add) {
                    mine.add(u.username.toLowerCase());
                } else {
                    mine.remove(u.username.toLowerCase());
                }
            }
        }
        return "ok";
    }

    /**
     * /{epid}/{username} -> the user's card in that enterprise (or his first one): name, mobile,
     * e-mail from his profile, his department and role.
     */
    private Object userDetail(Req req) throws ApiError {
        Store.User u = userByName(req.pathVars.get("username"));
        if (u == null) {
            throw new ApiError(404, "用户不存在");
        }
        Store.Membership m = null;
        try {
            m = store.membership(u.username, Integer.parseInt(req.pathVars.get("epid")));
        } catch (NumberFormatException e) {
            // falls back to his first enterprise
        }
        if (m == null && !u.enterprises.isEmpty()) {
            m = u.enterprises.get(0);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("epid", m == null ? null : m.epid);
        Store.Enterprise ep = m == null ? null : store.enterprise(m.epid);
        out.put("enterpriseName", ep == null ? null : ep.enterpriseName);
        out.put("portraitUuid", store.portrait(u.username));
        out.put("mobile", u.mobile);
        String email = null;
        for (Store.ProfileEntry p : store.profile(u.username)) {
            if ("邮箱".equals(p.key)) {
                email = p.value;
            }
        }
        out.put("email", email);
        out.put("userName", u.username);
        out.put("realName", u.realName);
        List<Object> depts = new ArrayList<>();
        List<Object> posts = new ArrayList<>();
        if (m != null) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("deptId", m.orgId);
            d.put("deptName", m.orgName);
            depts.add(d);
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("postId", m.roleId);
            p.put("postName", m.roleName);
            posts.add(p);
        }
        out.put("departments", depts);
        out.put("postList", posts);
        return out;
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
