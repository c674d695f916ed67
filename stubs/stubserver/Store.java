// Replacement of the app's REST backend for running and testing here: the in-memory store of users,
// enterprises, organisation trees, modules, follows, to-do items and login sessions, seeded from
// seed.json.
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
    }

    static class User {
        String username;
        /** MD5 hex of the password, as the app sends it. */
        String password;
        String realName;
        boolean passwordExpired;
        List<Membership> enterprises = new ArrayList<>();
    }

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

    Store(Seed seed) {
        this.seed = seed;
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
        if (u == null || passwordMd5 == null || !u.password.equalsIgnoreCase(passwordMd5.trim())) {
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
        if (u == null || oldMd5 == null || newMd5 == null || !u.password.equalsIgnoreCase(oldMd5.trim())) {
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
}
