// Replacement of the app's REST backend for running and testing here: the in-memory store of users,
// enterprises, organisation trees, modules, follows, to-do items, notices, files, verification
// codes and login sessions, seeded from seed.json.
package stubserver;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * All data of one server. Every method is synchronized; the lists handed out are copies.
 */
class Store {

    /** Where the seed is looked for, below the working folder or one of its parents. */
    static final String SEED_PATH = "stubs/stubserver/seed.json";

    // ---- seed shapes (field names are those of seed.json) ----

    static class Seed {
        List<User> users = new ArrayList<>();
        List<Enterprise> enterprises = new ArrayList<>();
        List<OrgNode> orgNodes = new ArrayList<>();
        List<JsonObject> modules = new ArrayList<>();
        List<JsonObject> appConfigs = new ArrayList<>();
        List<Attention> attentions = new ArrayList<>();
        List<Task> tasks = new ArrayList<>();
        JsonObject passwordRegular;
        List<Notice> notices = new ArrayList<>();
        /** Profile entries (keys) a newly registered user starts with. */
        List<String> profileKeys = new ArrayList<>();
        /** IM service settings: appKey. */
        JsonObject im;
        /** Files the server holds from the start: {uuid, name, text (the content)}. */
        List<JsonObject> files = new ArrayList<>();
    }

    static class User {
        String username;
        /** MD5 hex of the password, as the app sends it. */
        String password;
        String realName;
        boolean passwordExpired;
        int userId;
        String mobile;
        /** Uuid of the portrait file, or null. */
        String portrait;
        List<ProfileEntry> profile = new ArrayList<>();
        List<Membership> enterprises = new ArrayList<>();
    }

    /** One entry of a user's personal information page. */
    static class ProfileEntry {
        String key;
        String value;

        ProfileEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /** A notice of one enterprise; notifiedUsers empty = everybody in the enterprise. */
    static class Notice {
        String id;
        int epid;
        String theme;
        String content;
        int type;
        String creator;
        long createDate;
        List<String> notifiedUsers = new ArrayList<>();
        List<JsonObject> attachments = new ArrayList<>();
        List<Reply> replies = new ArrayList<>();
    }

    static class Reply {
        String id;
        String username;
        String content;
        long createDate;
    }

    /** An uploaded file; complete once all its bytes arrived and the MD5 matched. */
    static class StoredFile {
        String uuid;
        String name;
        String md5;
        long size;
        final java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
        boolean complete;
        String owner;
    }

    /** Captcha and SMS state of one browser/app cookie session (JSESSIONID). */
    static class CodeSession {
        final String id;
        /** scene -> captcha text; scene -> verified. */
        final Map<String, String> captcha = new HashMap<>();
        final Map<String, Boolean> verified = new HashMap<>();
        Integer resetUserId;
        String resetCode;
        long resetCodeTime;
        int resetTries;
        /** The account this session just registered; it may set that account's first password. */
        String registered;

        CodeSession(String id) {
            this.id = id;
        }
    }

    static class SmsCode {
        String code;
        long time;
        int tries;
    }

    /** Wrong tries after which an SMS code is dropped. */
    static final int MAX_TRIES = 5;

    /** A user's place in one enterprise. */
    static class Membership {
        int epid;
        String roleName;
        String roleId;
        Integer roleType;
        boolean admin;
        String orgId;
        String orgName;
        List<String> authCodes = new ArrayList<>();
    }

    static class Enterprise {
        int epid;
        String enterpriseName;
        String nameEn;
        String platformName;
        String deployType;
        String logoUrl;
    }

    /** Root (type -1), branch (0) or project (1) of an enterprise's organisation tree. */
    static class OrgNode {
        int epid;
        String orgId;
        String parentId;
        String orgName;
        int type;
        String uuid;
        int deptDataType;
        int sortOrder;
        boolean hasNew;
        /** Further detail fields of a project, passed through as they are. */
        JsonObject info;
        List<Section> sections = new ArrayList<>();
    }

    /** A construction section of a project. */
    static class Section {
        String nodeId;
        String name;
        String number;
        int sortOrder;
        JsonObject info;
    }

    static class Attention {
        String username;
        int epid;
        String deptId;
        long attentionTime;
    }

    /** A to-do (done=false) or finished item of one user in one enterprise. */
    static class Task {
        int epid;
        String username;
        String businessType;
        boolean done;
    }

    static class Session {
        final String token;
        final String username;
        volatile Integer epid;

        Session(String token, String username) {
            this.token = token;
            this.username = username;
        }
    }

    private final Seed seed;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, List<JsonObject>> hardwareBindings = new LinkedHashMap<>();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, CodeSession> codeSessions = new HashMap<>();
    /** phone -> registration SMS code. */
    private final Map<String, SmsCode> regSms = new HashMap<>();
    /** reset token -> username, with its time. */
    private final Map<String, String> resetTokens = new HashMap<>();
    private final Map<String, Long> resetTokenTimes = new HashMap<>();
    /** cross token -> username, with its time. */
    private final Map<String, String> crossTokens = new HashMap<>();
    private final Map<String, Long> crossTokenTimes = new HashMap<>();
    /** username -> IM token. */
    private final Map<String, String> imTokens = new HashMap<>();
    private final List<JsonObject> operLogs = new ArrayList<>();
    /** web chat id -> {params, messages}. */
    private final Map<String, WebChat> webChats = new HashMap<>();
    private final java.security.SecureRandom random = new java.security.SecureRandom();

    /** A customer-service chat opened from the mine page. */
    static class WebChat {
        String id;
        String username;
        Map<String, String> params = new LinkedHashMap<>();
        List<String[]> messages = new ArrayList<>();
    }

    Store(Seed seed) {
        this.seed = seed;
        for (JsonObject o : seed.files) {
            StoredFile f = new StoredFile();
            f.uuid = o.get("uuid").getAsString();
            f.name = o.get("name").getAsString();
            byte[] bytes = o.has("base64") ? java.util.Base64.getDecoder().decode(o.get("base64").getAsString())
                    : o.get("text").getAsString().getBytes(StandardCharsets.UTF_8);
            f.data.write(bytes, 0, bytes.length);
            f.size = bytes.length;
            try {
                f.md5 = String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(bytes)));
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            f.complete = true;
            files.put(f.uuid, f);
        }
    }

    /**
     * Reads the seed: the file named by the system property stubserver.seed, else seed.json on the
     * class path beside this class, else stubs/stubserver/seed.json below the working folder or
     * one of its parents.
     */
    static Store load() {
        try (Reader reader = openSeed()) {
            Seed seed = StubServer.GSON.fromJson(reader, Seed.class);
            return new Store(seed != null ? seed : new Seed());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the stub server seed", e);
        }
    }

    private static Reader openSeed() throws IOException {
        String prop = System.getProperty("stubserver.seed");
        if (prop != null && !prop.isEmpty()) {
            return Files.newBufferedReader(new File(prop).toPath(), StandardCharsets.UTF_8);
        }
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in != null) {
            return new InputStreamReader(in, StandardCharsets.UTF_8);
        }
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, SEED_PATH);
            if (f.isFile()) {
                return Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8);
            }
        }
        throw new IOException("seed.json not found (class path, " + SEED_PATH + ", or -Dstubserver.seed)");
    }

    // ---- users and sessions ----

    private User user(String username) {
        if (username == null) {
            return null;
        }
        for (User u : seed.users) {
            if (u.username.equalsIgnoreCase(username.trim())) {
                return u;
            }
        }
        return null;
    }

    /** A new session when the account exists and the MD5 password matches, else null. */
    synchronized Session login(String username, String passwordMd5) {
        User u = user(username);
        if (u == null || u.password == null || passwordMd5 == null || !u.password.equalsIgnoreCase(passwordMd5.trim())) {
            return null;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        Session s = new Session(token, u.username);
        sessions.put(token, s);
        return s;
    }

    synchronized Session session(String token) {
        return token == null ? null : sessions.get(token.trim());
    }

    synchronized void logout(String token) {
        if (token != null) {
            sessions.remove(token.trim());
        }
    }

    synchronized String realName(String username) {
        User u = user(username);
        return u == null ? null : u.realName;
    }

    synchronized boolean passwordExpired(String username) {
        User u = user(username);
        return u != null && u.passwordExpired;
    }

    /** Changes the password when old matches; false otherwise. */
    synchronized boolean changePassword(String username, String oldMd5, String newMd5) {
        User u = user(username);
        if (u == null || u.password == null || oldMd5 == null || newMd5 == null
                || !u.password.equalsIgnoreCase(oldMd5.trim())) {
            return false;
        }
        u.password = newMd5.trim().toLowerCase();
        u.passwordExpired = false;
        return true;
    }

    synchronized JsonObject passwordRegular() {
        return seed.passwordRegular;
    }

    synchronized void bindHardware(String username, JsonObject binding) {
        hardwareBindings.computeIfAbsent(username, k -> new ArrayList<>()).add(binding);
    }

    // ---- enterprises ----

    synchronized Enterprise enterprise(int epid) {
        for (Enterprise e : seed.enterprises) {
            if (e.epid == epid) {
                return e;
            }
        }
        return null;
    }

    synchronized Membership membership(String username, int epid) {
        User u = user(username);
        if (u == null) {
            return null;
        }
        for (Membership m : u.enterprises) {
            if (m.epid == epid) {
                return m;
            }
        }
        return null;
    }

    /** The enterprises the user belongs to, in seed order. */
    synchronized List<Enterprise> enterprisesOf(String username) {
        List<Enterprise> list = new ArrayList<>();
        User u = user(username);
        if (u != null) {
            for (Membership m : u.enterprises) {
                Enterprise e = enterprise(m.epid);
                if (e != null) {
                    list.add(e);
                }
            }
        }
        return list;
    }

    /** Makes epid the session's current enterprise when the user belongs to it. */
    synchronized boolean changeEnterprise(Session session, int epid) {
        if (membership(session.username, epid) == null || enterprise(epid) == null) {
            return false;
        }
        session.epid = epid;
        return true;
    }

    // ---- organisation ----

    synchronized List<OrgNode> orgNodes(int epid) {
        List<OrgNode> list = new ArrayList<>();
        for (OrgNode n : seed.orgNodes) {
            if (n.epid == epid) {
                list.add(n);
            }
        }
        return list;
    }

    synchronized OrgNode orgNode(int epid, String orgId) {
        for (OrgNode n : seed.orgNodes) {
            if (n.epid == epid && n.orgId.equals(orgId)) {
                return n;
            }
        }
        return null;
    }

    /** Whether org node orgId is nodeId or lies below it (a company's scope holds its projects). */
    boolean under(int epid, String orgId, String nodeId) {
        OrgNode n = orgNode(epid, orgId);
        for (int depth = 0; n != null && depth < 20; depth++) {
            if (n.orgId.equals(nodeId)) {
                return true;
            }
            if (n.parentId == null || n.parentId.equals(n.orgId)) {
                return false;
            }
            n = orgNode(epid, n.parentId);
        }
        return false;
    }

    /** The project holding the section, or null. */
    synchronized OrgNode projectOfSection(int epid, String nodeId) {
        for (OrgNode n : seed.orgNodes) {
            if (n.epid == epid && n.sections != null) {
                for (Section s : n.sections) {
                    if (s.nodeId.equals(nodeId)) {
                        return n;
                    }
                }
            }
        }
        return null;
    }

    // ---- follows ----

    synchronized List<Attention> attentions(String username, int epid) {
        List<Attention> list = new ArrayList<>();
        for (Attention a : seed.attentions) {
            if (a.epid == epid && a.username.equalsIgnoreCase(username)) {
                list.add(a);
            }
        }
        return list;
    }

    synchronized boolean isFollowed(String username, int epid, String deptId) {
        for (Attention a : seed.attentions) {
            if (a.epid == epid && a.username.equalsIgnoreCase(username) && a.deptId.equals(deptId)) {
                return true;
            }
        }
        return false;
    }

    /** Follows or unfollows each project department; following twice keeps the first time. */
    synchronized void setAttention(String username, int epid, List<String> deptIds, boolean attention) {
        long now = System.currentTimeMillis();
        for (String deptId : deptIds) {
            if (attention) {
                if (!isFollowed(username, epid, deptId)) {
                    Attention a = new Attention();
                    a.username = username;
                    a.epid = epid;
                    a.deptId = deptId;
                    a.attentionTime = now;
                    seed.attentions.add(a);
                }
            } else {
                for (Iterator<Attention> it = seed.attentions.iterator(); it.hasNext(); ) {
                    Attention a = it.next();
                    if (a.epid == epid && a.username.equalsIgnoreCase(username) && a.deptId.equals(deptId)) {
                        it.remove();
                    }
                }
            }
        }
    }

    // ---- modules and to-do items ----

    synchronized List<JsonObject> modules() {
        return new ArrayList<>(seed.modules);
    }

    synchronized List<JsonObject> appConfigs() {
        return new ArrayList<>(seed.appConfigs);
    }

    /** businessType -> {todo, done} counts of the user's items in the enterprise, in seed order. */
    synchronized Map<String, int[]> taskCounts(String username, int epid) {
        Map<String, int[]> counts = new LinkedHashMap<>();
        for (Task t : seed.tasks) {
            if (t.epid == epid && t.username.equalsIgnoreCase(username)) {
                int[] c = counts.computeIfAbsent(t.businessType, k -> new int[2]);
                c[t.done ? 1 : 0]++;
            }
        }
        return counts;
    }

    // ---- accounts: registration, password reset, profile, portrait ----

    static final long CODE_TTL = 5 * 60 * 1000L;
    static final long SMS_INTERVAL = 60 * 1000L;

    synchronized User userByMobile(String mobile) {
        for (User u : seed.users) {
            if (mobile != null && mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    synchronized User userById(int userId) {
        for (User u : seed.users) {
            if (u.userId == userId) {
                return u;
            }
        }
        return null;
    }

    synchronized boolean userExists(String username) {
        return user(username) != null;
    }

    /** A free user name for the phone: "u" + phone, then with a number added. */
    synchronized String freeUsername(String mobile) {
        String base = "u" + mobile;
        String name = base;
        for (int i = 2; user(name) != null; i++) {
            name = base + "_" + i;
        }
        return name;
    }

    /** Creates an account with no password (set next with PUT pwd). */
    synchronized User register(String username, String mobile) {
        User u = new User();
        u.username = username;
        u.mobile = mobile;
        u.realName = username;
        int maxId = 0;
        for (User other : seed.users) {
            maxId = Math.max(maxId, other.userId);
        }
        u.userId = maxId + 1;
        for (String key : seed.profileKeys) {
            u.profile.add(new ProfileEntry(key, key.equals("手机号") ? mobile : ""));
        }
        seed.users.add(u);
        return u;
    }

    /**
     * Sets the password when the old one matches, or, for an account with none yet, when the
     * cookie session is the one that registered it.
     */
    synchronized boolean setPassword(CodeSession session, String username, String oldMd5, String newMd5) {
        User u = user(username);
        if (u == null) {
            return false;
        }
        if (u.password == null) {
            if (session == null || !u.username.equals(session.registered)) {
                return false;
            }
            session.registered = null;
        } else if (oldMd5 == null || !u.password.equalsIgnoreCase(oldMd5.trim())) {
            return false;
        }
        u.password = newMd5.trim().toLowerCase();
        u.passwordExpired = false;
        return true;
    }

    synchronized boolean hasPassword(String username) {
        User u = user(username);
        return u != null && u.password != null;
    }

    synchronized void resetPassword(String username, String newMd5) {
        User u = user(username);
        u.password = newMd5.trim().toLowerCase();
        u.passwordExpired = false;
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    String randomCaptcha() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            sb.append(letters.charAt(random.nextInt(letters.length())));
        }
        return sb.toString();
    }

    /** The cookie session with that id, or a new one when the id is unknown or null. */
    synchronized CodeSession codeSession(String id, boolean create) {
        CodeSession s = id == null ? null : codeSessions.get(id);
        if (s == null && create) {
            s = new CodeSession(UUID.randomUUID().toString().replace("-", "").toUpperCase());
            codeSessions.put(s.id, s);
        }
        return s;
    }

    /** A new captcha text for the scene; any earlier check of that scene is dropped. */
    synchronized String newCaptcha(CodeSession s, String scene) {
        String code = randomCaptcha();
        s.captcha.put(scene, code);
        s.verified.remove(scene);
        return code;
    }

    /** Checks the typed captcha; a wrong answer uses the captcha up. */
    synchronized boolean checkCaptcha(CodeSession s, String scene, String typed) {
        String code = s.captcha.remove(scene);
        boolean ok = code != null && typed != null && code.equalsIgnoreCase(typed.trim());
        if (ok) {
            s.verified.put(scene, true);
        }
        return ok;
    }

    synchronized boolean captchaVerified(CodeSession s, String scene) {
        return s != null && Boolean.TRUE.equals(s.verified.get(scene));
    }

    synchronized void useCaptcha(CodeSession s, String scene) {
        s.verified.remove(scene);
    }

    /** Seconds to wait before another registration SMS to the phone may go out (0 = now). */
    synchronized long regSmsWait(String mobile) {
        SmsCode c = regSms.get(mobile);
        long left = c == null ? 0 : c.time + SMS_INTERVAL - System.currentTimeMillis();
        return left <= 0 ? 0 : (left + 999) / 1000;
    }

    synchronized String newRegSms(String mobile) {
        SmsCode c = new SmsCode();
        c.code = randomDigits(6);
        c.time = System.currentTimeMillis();
        regSms.put(mobile, c);
        return c.code;
    }

    /** Checks and uses up the registration code of the phone; too many wrong tries drop it. */
    synchronized boolean checkRegSms(String mobile, String code) {
        SmsCode c = regSms.get(mobile);
        if (c == null || System.currentTimeMillis() - c.time > CODE_TTL) {
            return false;
        }
        if (!c.code.equals(code)) {
            if (++c.tries >= MAX_TRIES) {
                c.code = randomDigits(6) + "x";
            }
            return false;
        }
        regSms.remove(mobile);
        return true;
    }

    synchronized long resetSmsWait(CodeSession s) {
        long left = s.resetCode == null ? 0 : s.resetCodeTime + SMS_INTERVAL - System.currentTimeMillis();
        return left <= 0 ? 0 : (left + 999) / 1000;
    }

    synchronized String newResetSms(CodeSession s, int userId) {
        s.resetUserId = userId;
        s.resetTries = 0;
        s.resetCode = randomDigits(6);
        s.resetCodeTime = System.currentTimeMillis();
        return s.resetCode;
    }

    /** Checks the reset SMS code of the session; a match gives a reset token (null otherwise). */
    synchronized String resetToken(CodeSession s, String code) {
        if (s == null || s.resetCode == null || s.resetUserId == null
                || System.currentTimeMillis() - s.resetCodeTime > CODE_TTL) {
            return null;
        }
        if (!s.resetCode.equals(code)) {
            if (++s.resetTries >= MAX_TRIES) {
                s.resetCode = null;
            }
            return null;
        }
        User u = userById(s.resetUserId);
        s.resetCode = null;
        if (u == null) {
            return null;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        resetTokens.put(token, u.username);
        resetTokenTimes.put(token, System.currentTimeMillis());
        return token;
    }

    /** The user the reset token was given for, using the token up; null when unknown or expired. */
    synchronized String useResetToken(String token) {
        if (token == null) {
            return null;
        }
        String username = resetTokens.remove(token);
        Long time = resetTokenTimes.remove(token);
        if (username == null || System.currentTimeMillis() - time > CODE_TTL * 2) {
            return null;
        }
        return username;
    }

    synchronized List<ProfileEntry> profile(String username) {
        User u = user(username);
        return u == null ? null : new ArrayList<>(u.profile);
    }

    /** Sets the values of known keys; returns the first unknown key, or null when all were set. */
    synchronized String saveProfile(String username, Map<String, String> values) {
        User u = user(username);
        for (String key : values.keySet()) {
            boolean known = false;
            for (ProfileEntry e : u.profile) {
                known |= e.key.equals(key);
            }
            if (!known) {
                return key;
            }
        }
        for (ProfileEntry e : u.profile) {
            if (values.containsKey(e.key)) {
                e.value = values.get(e.key);
            }
        }
        return null;
    }

    synchronized String portrait(String username) {
        User u = user(username);
        return u == null ? null : u.portrait;
    }

    synchronized void setPortrait(String username, String uuid) {
        user(username).portrait = uuid;
    }

    synchronized List<String> usernames(int epid) {
        List<String> list = new ArrayList<>();
        for (User u : seed.users) {
            for (Membership m : u.enterprises) {
                if (m.epid == epid) {
                    list.add(u.username);
                }
            }
        }
        return list;
    }

    // ---- notices ----

    /** Notices of the enterprise the user may see: own ones and those sent to all or to the user. */
    synchronized List<Notice> visibleNotices(String username, int epid) {
        List<Notice> list = new ArrayList<>();
        for (Notice n : seed.notices) {
            if (n.epid == epid && canSee(n, username)) {
                list.add(n);
            }
        }
        list.sort((a, b) -> Long.compare(b.createDate, a.createDate));
        return list;
    }

    private static boolean canSee(Notice n, String username) {
        if (n.creator.equalsIgnoreCase(username) || n.notifiedUsers == null || n.notifiedUsers.isEmpty()) {
            return true;
        }
        for (String u : n.notifiedUsers) {
            if (u.equalsIgnoreCase(username)) {
                return true;
            }
        }
        return false;
    }

    synchronized Notice notice(String username, int epid, String id) {
        for (Notice n : seed.notices) {
            if (n.id.equals(id) && n.epid == epid && canSee(n, username)) {
                return n;
            }
        }
        return null;
    }

    synchronized Notice addNotice(Notice n) {
        n.id = UUID.randomUUID().toString().replace("-", "");
        n.createDate = System.currentTimeMillis();
        seed.notices.add(n);
        return n;
    }

    synchronized Reply addReply(Notice n, String username, String content) {
        Reply r = new Reply();
        r.id = UUID.randomUUID().toString().replace("-", "");
        r.username = username;
        r.content = content;
        r.createDate = System.currentTimeMillis();
        n.replies.add(r);
        return r;
    }

    synchronized List<Reply> replies(Notice n) {
        List<Reply> list = new ArrayList<>(n.replies);
        list.sort((a, b) -> Long.compare(b.createDate, a.createDate));
        return list;
    }

    synchronized void removeNotices(List<Notice> list) {
        seed.notices.removeAll(list);
    }

    // ---- files ----

    synchronized StoredFile newFile(String name, String md5, long size, String owner) {
        StoredFile f = new StoredFile();
        f.uuid = UUID.randomUUID().toString().replace("-", "");
        f.name = name;
        f.md5 = md5;
        f.size = size;
        f.owner = owner;
        files.put(f.uuid, f);
        return f;
    }

    synchronized StoredFile file(String uuid) {
        return uuid == null ? null : files.get(uuid);
    }

    /** A complete file with that content, for an instant upload. */
    synchronized StoredFile completeFileByMd5(String md5, long size) {
        for (StoredFile f : files.values()) {
            if (f.complete && f.md5 != null && f.md5.equalsIgnoreCase(md5) && f.size == size) {
                return f;
            }
        }
        return null;
    }

    // ---- IM ----

    synchronized String imAppKey() {
        return seed.im == null || !seed.im.has("appKey") ? null : seed.im.get("appKey").getAsString();
    }

    synchronized String newCrossToken(String username) {
        String token = UUID.randomUUID().toString().replace("-", "");
        crossTokens.put(token, username);
        crossTokenTimes.put(token, System.currentTimeMillis());
        return token;
    }

    /** The user of the cross token, using it up; null when unknown or expired. */
    synchronized String useCrossToken(String token) {
        String username = crossTokens.remove(token);
        Long time = crossTokenTimes.remove(token);
        if (username == null || System.currentTimeMillis() - time > CODE_TTL) {
            return null;
        }
        return username;
    }

    /** The user's IM token, made on first use and kept. */
    synchronized String imToken(String username) {
        return imTokens.computeIfAbsent(username.toLowerCase(),
                k -> UUID.randomUUID().toString().replace("-", "") + randomDigits(8));
    }

    synchronized int userId(String username) {
        User u = user(username);
        return u == null ? 0 : u.userId;
    }

    // ---- operation log, web chat ----

    synchronized void addOperLogs(String username, List<JsonObject> logs) {
        for (JsonObject o : logs) {
            o.addProperty("_username", username);
            o.addProperty("_received", System.currentTimeMillis());
            operLogs.add(o);
        }
    }

    synchronized WebChat newWebChat(String username, Map<String, String> params) {
        WebChat c = new WebChat();
        c.id = UUID.randomUUID().toString().replace("-", "");
        c.username = username;
        c.params.putAll(params);
        webChats.put(c.id, c);
        return c;
    }

    synchronized WebChat webChat(String id) {
        return id == null ? null : webChats.get(id);
    }

    synchronized void addChatMessage(WebChat c, String from, String text) {
        c.messages.add(new String[] {from, text, String.valueOf(System.currentTimeMillis())});
    }

    synchronized List<String[]> chatMessages(WebChat c) {
        return new ArrayList<>(c.messages);
    }
}
