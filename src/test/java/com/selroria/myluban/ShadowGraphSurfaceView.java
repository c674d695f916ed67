// Stand-in for the native BIM graph engine (the renderer behind GraphSurfaceView, whose libraries
// no JVM loads), for Robolectric as the host: no rendering. The libraries are not loaded; each
// graph is a handle to what it was given: the model file it loaded (a line "LBG <name> <floor>...",
// then one component a line: guid, floor, major, big class, small class, name, tab-separated), the
// selection, the tree's visibility, the operation type, region mode, transparency, viewport and
// markers. The surface is created when the view is attached, and a tap selects the visible
// component under it (the loaded components stand side by side across the view's width).
package com.selroria.myluban;

import android.view.SurfaceHolder;

import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.graph.GraphSurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(value = GraphSurfaceView.class, isInAndroidSdk = false)
public class ShadowGraphSurfaceView extends ShadowSurfaceView {

    /** A component of a model file; its key is its line number among the components, from 1. */
    static final class Comp {
        long key;
        String guid, floor, major, big, small, name;
    }

    /** One graph: what it was given and what it holds. */
    static final class Graph {
        GraphSurfaceView view;
        ArrayList<GraphDefine.AliasNode> aliases = new ArrayList<>();
        final List<Comp> loaded = new ArrayList<>();
        final Set<Long> selected = new LinkedHashSet<>();
        /** Tree nodes ("major", "major#$big", "major#$big#$small") and their keys. */
        final Map<String, Long> treeKeys = new LinkedHashMap<>();
        /** The hidden leaves (small classes). */
        final Set<String> hidden = new HashSet<>();
        int operType = 1;
        boolean axis = true;
        boolean geoSelMode;
        int transparency;
        int cameraViewType;
        long camera;
        long sgdRegion;
        int lastError;
        boolean cancelled;
        GraphDefine.ViewPortAttr viewPort;
        final List<GraphDefine.CameraMakerAttr> markers = new ArrayList<>();
        int downX, downY;
    }

    private static final AtomicLong NEXT = new AtomicLong();
    private static final Map<Long, Graph> GRAPHS = new ConcurrentHashMap<>();

    @RealObject
    private GraphSurfaceView real;

    @Implementation
    protected static void __staticInitializer__() {
        // the native libraries are not loaded
    }

    /** The surface exists once the view is in a window. */
    @Override
    @Implementation
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (SurfaceHolder.Callback c : new ArrayList<>(getFakeSurfaceHolder().getCallbacks())) {
            c.surfaceCreated(getFakeSurfaceHolder());
        }
    }

    private static Graph g(long ptr) {
        Graph g = GRAPHS.get(ptr);
        if (g == null) {
            throw new IllegalStateException("no graph " + ptr);
        }
        return g;
    }

    @Implementation
    protected static long graph_create() {
        long ptr = NEXT.incrementAndGet();
        GRAPHS.put(ptr, new Graph());
        return ptr;
    }

    @Implementation
    protected static void graph_set_initArg(long ptr, Object initArg) {
        GraphDefine.GraphInitArg arg = (GraphDefine.GraphInitArg) initArg;
        g(ptr).axis = arg.showAxis;
        g(ptr).aliases = arg.pAliasNodes == null ? new ArrayList<>() : arg.pAliasNodes;
    }

    @Implementation
    protected static boolean graph_bind(long ptr, Object context, Object surface) {
        return GRAPHS.containsKey(ptr);
    }

    @Implementation
    protected static void graph_unbind(long ptr, int last) {
    }

    @Implementation
    protected static void graph_release(long ptr) {
        GRAPHS.remove(ptr);
    }

    @Implementation
    protected static void graph_update_view(long ptr) {
    }

    // ---- the model file ----

    /** The model file's floors (header first, then the components'), or null when it is no model file. */
    private static List<String> floors(String path, List<Comp> comps) {
        List<String> lines;
        try {
            lines = Files.readAllLines(new File(path).toPath(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
        if (lines.isEmpty() || !lines.get(0).startsWith("LBG")) {
            return null;
        }
        Set<String> floors = new LinkedHashSet<>();
        String[] head = lines.get(0).trim().split("\\s+");
        for (int i = 2; i < head.length; i++) {
            floors.add(head[i]);
        }
        for (String line : lines.subList(1, lines.size())) {
            String[] f = line.split("\t");
            if (f.length < 6) {
                continue;
            }
            Comp c = new Comp();
            c.key = comps.size() + 1;
            c.guid = f[0];
            c.floor = f[1];
            c.major = f[2];
            c.big = f[3];
            c.small = f[4];
            c.name = f[5];
            comps.add(c);
            floors.add(c.floor);
        }
        return new ArrayList<>(floors);
    }

    /** The alias a floor has among the graph's aliases, else the floor. */
    private static String alias(Graph g, String floor) {
        for (GraphDefine.AliasNode a : g.aliases) {
            if (a.type == 1 && a.rawVal != null && a.rawVal.equals(floor) && a.aliasName != null) {
                return a.aliasName;
            }
        }
        return floor;
    }

    private static GraphDefine.GetFloorResult floorResult(Graph g, List<String> names) {
        GraphDefine.GetFloorResult r = new GraphDefine.GetFloorResult();
        r.success = names != null;
        g.lastError = names == null ? 1 : 0;
        if (names != null) {
            r.floorList = new ArrayList<>();
            for (String f : names) {
                r.floorList.add(alias(g, f));
            }
        }
        return r;
    }

    @Implementation
    protected static GraphDefine.GetFloorResult graph_GetFoorNameList(long ptr, String path) {
        return floorResult(g(ptr), floors(path, new ArrayList<>()));
    }

    /**
     * A part tree config file: one part name a line, or null when there is no such file. A part is
     * a floor of the model, its components' location tree path floor, big class, small class.
     */
    private static List<String> parts(String path) {
        List<String> names = null;
        try {
            names = new ArrayList<>();
            for (String line : Files.readAllLines(new File(path).toPath(), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty()) {
                    names.add(line.trim());
                }
            }
        } catch (Exception e) {
            names = null;
        }
        return names;
    }

    @Implementation
    protected static GraphDefine.GetFloorResult graph_getBuWeiNameList(long ptr, String path) {
        return floorResult(g(ptr), parts(path));
    }

    /** Whether a component is one that this filter value names (types as the app builds them). */
    private static boolean named(Comp c, GraphDefine.NValue v, List<String> parts) {
        String s = "#$";
        switch (v.type) {
            case 2: return c.big.equals(v.rawVal);
            case 3: return (c.big + s + c.small).equals(v.rawVal);
            case 4: return (c.big + s + c.small + s + c.name).equals(v.rawVal);
            case 5: return (c.small + s + c.name).equals(v.rawVal);
            case 6: return c.guid.equals(v.rawVal) || (c.floor + s + c.guid).equals(v.rawVal);
            case 14: return parts != null && parts.contains(c.floor)
                    && (c.floor + s + c.big + s + c.small + s).startsWith(v.rawVal + s);
            case 15: return (c.floor + s + c.name).equals(v.rawVal);
            default: return false;
        }
    }

    /**
     * Loads the floor named (by its alias or raw name; the whole model with load mode 2 or no
     * floor), and the part tree config file given (the load fails without it). With list type 1
     * only the listed components of it are loaded (a part load), with list type 2 all of it, the
     * listed ones selected. Progress and the end go to the view's callbacks.
     */
    @Implementation
    protected static GraphDefine.LoadResult graph_LoadLbgV2(long ptr, Object loadInfo, Object glView) {
        Graph g = g(ptr);
        GraphDefine.LoadInfoV2 li = (GraphDefine.LoadInfoV2) loadInfo;
        g.view = (GraphSurfaceView) glView;
        g.cancelled = false;
        List<Comp> comps = new ArrayList<>();
        List<String> floors = floors(li.projFilePath, comps);
        GraphDefine.LoadResult r = new GraphDefine.LoadResult();
        List<String> parts = li.cfgFilePath == null || li.cfgFilePath.isEmpty() ? null : parts(li.cfgFilePath);
        if (floors == null || (parts == null && li.cfgFilePath != null && !li.cfgFilePath.isEmpty())) {
            g.lastError = 1;
            return r;
        }
        call(g, "JNINoticePercent", 0);
        String floor = li.singleFloorName == null || li.singleFloorName.isEmpty() || li.loadMode == 2 ? null : li.singleFloorName;
        List<GraphDefine.NValue> list = li.list == null || li.listType == 0 ? new ArrayList<>() : li.list;
        synchronized (g) {
            g.loaded.clear();
            g.selected.clear();
            g.sgdRegion = 0;
            for (Comp c : comps) {
                boolean listed = false;
                for (GraphDefine.NValue v : list) {
                    listed |= named(c, v, parts);
                }
                boolean onFloor = floor == null || floor.equals(c.floor) || floor.equals(alias(g, c.floor));
                if (onFloor && (li.listType != 1 || list.isEmpty() || listed)) {
                    g.loaded.add(c);
                    if (listed && li.listType == 2) {
                        g.selected.add(c.key);
                    }
                }
            }
        }
        if (g.cancelled) {
            g.lastError = -1;
            return r;
        }
        call(g, "JNINoticePercent", 100);
        g.lastError = 0;
        r.loadSuccess = true;
        r.isEmptyProj = g.loaded.isEmpty();
        r.hasSGDRegion = false;
        return r;
    }

    @Implementation
    protected static void graph_CancleLoad(long ptr) {
        g(ptr).cancelled = true;
    }

    @Implementation
    protected static int graph_GetBIMViewerLastError(long ptr) {
        return g(ptr).lastError;
    }

    /** Calls one of the view's JNI* callbacks, as the engine does. */
    private static void call(Graph g, String name, Object... args) {
        if (g.view == null) {
            return;
        }
        for (Method m : GraphSurfaceView.class.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    m.setAccessible(true);
                    m.invoke(g.view, args);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }

    // ---- components, selection and touches ----

    private static Comp comp(Graph g, long key) {
        for (Comp c : g.loaded) {
            if (c.key == key) {
                return c;
            }
        }
        return null;
    }

    private static String[] treePath(Comp c) {
        String s = "#$";
        return new String[] {c.major, c.major + s + c.big, c.major + s + c.big + s + c.small};
    }

    private static boolean visible(Graph g, Comp c) {
        return !g.hidden.contains(treePath(c)[2]);
    }

    private static List<Comp> shown(Graph g) {
        List<Comp> list = new ArrayList<>();
        for (Comp c : g.loaded) {
            if (visible(g, c)) {
                list.add(c);
            }
        }
        return list;
    }

    /** The visible component under a point: the shown components stand side by side across the view. */
    @Implementation
    protected static long graph_HitTest(long ptr, int x, int y) {
        Graph g = g(ptr);
        List<Comp> shown = shown(g);
        if (shown.isEmpty()) {
            return 0;
        }
        int width = g.view == null || g.view.getWidth() <= 0 ? 1 : g.view.getWidth();
        int i = (int) ((long) Math.max(0, Math.min(width - 1, x)) * shown.size() / width);
        return shown.get(i).key;
    }

    private static GraphDefine.CompInfo info(Graph g, Comp c) {
        GraphDefine.CompInfo i = new GraphDefine.CompInfo();
        i.guid = c.guid;
        i.compName = c.name;
        i.floor = c.floor;
        i.floorAlias = alias(g, c.floor);
        i.major = c.major;
        i.bigCatalog = c.big;
        i.smallCatalog = c.small;
        return i;
    }

    @Implementation
    protected static GraphDefine.CompInfo graph_GetCompInfo(long ptr, long key) {
        Graph g = g(ptr);
        Comp c = comp(g, key);
        return c == null ? null : info(g, c);
    }

    @Implementation
    protected static long[] graph_GetCurSelGraph(long ptr) {
        Graph g = g(ptr);
        synchronized (g) {
            long[] keys = new long[g.selected.size()];
            int i = 0;
            for (long k : g.selected) {
                keys[i++] = k;
            }
            return keys;
        }
    }

    @Implementation
    protected static ArrayList<GraphDefine.CompInfo> grpah_GetCurSelGraphCompInfo(long ptr) {
        Graph g = g(ptr);
        ArrayList<GraphDefine.CompInfo> list = new ArrayList<>();
        for (long k : graph_GetCurSelGraph(ptr)) {
            list.add(info(g, comp(g, k)));
        }
        return list;
    }

    @Implementation
    protected static void graph_ClearSelGraph(long ptr) {
        Graph g = g(ptr);
        synchronized (g) {
            g.selected.clear();
        }
    }

    @Implementation
    protected static void graph_UnSelGraph(long ptr, long[] keys, int count) {
        Graph g = g(ptr);
        synchronized (g) {
            for (int i = 0; i < count && i < keys.length; i++) {
                g.selected.remove(keys[i]);
            }
        }
    }

    @Implementation
    protected static void graph_SetOperType(long ptr, int type) {
        g(ptr).operType = type;
    }

    @Implementation
    protected static int graph_GetOperType(long ptr) {
        return g(ptr).operType;
    }

    @Implementation
    protected static void graph_EnableGeoGraphSelMode(long ptr, boolean val) {
        g(ptr).geoSelMode = val;
    }

    @Implementation
    protected static void graph_touchDown(long ptr, int count, int[] x, int[] y, long[] id, int tapCount) {
        g(ptr).downX = x[0];
        g(ptr).downY = y[0];
    }

    @Implementation
    protected static void graph_touchMove(long ptr, int count, int[] x, int[] y, long[] id) {
    }

    @Implementation
    protected static void graph_touchesCancel(long ptr) {
    }

    /**
     * A tap (no drag) selects: in single selection (operation type 1) the component under it alone,
     * or nothing off the model; in area selection (0) it adds or removes that component.
     */
    @Implementation
    protected static void graph_touchUp(long ptr, int count, int[] x, int[] y, long[] id) {
        Graph g = g(ptr);
        if (Math.abs(x[0] - g.downX) > 20 || Math.abs(y[0] - g.downY) > 20) {
            return;
        }
        long key = graph_HitTest(ptr, x[0], y[0]);
        call(g, "JNIGraphSelectedChangedBegin");
        synchronized (g) {
            if (g.operType == 1) {
                for (long k : new ArrayList<>(g.selected)) {
                    if (k != key) {
                        g.selected.remove(k);
                        call(g, "JNIGraphSelectedChanged", k, false);
                    }
                }
            }
            if (key != 0) {
                boolean sel = g.operType == 1 || !g.selected.contains(key);
                if (sel) {
                    g.selected.add(key);
                } else {
                    g.selected.remove(key);
                }
                call(g, "JNIGraphSelectedChanged", key, sel);
            }
        }
        call(g, "JNIGraphSelectedChangedEnd");
    }

    @Implementation
    protected static void graph_WaitTouchEventCompleted(long ptr) {
    }

    // ---- the tree and what is shown ----

    private static long treeKey(Graph g, String path) {
        synchronized (g) {
            Long k = g.treeKeys.get(path);
            if (k == null) {
                k = 1_000_000L + g.treeKeys.size();
                g.treeKeys.put(path, k);
            }
            return k;
        }
    }

    private static String treePath(Graph g, long key) {
        for (Map.Entry<String, Long> e : g.treeKeys.entrySet()) {
            if (e.getValue() == key) {
                return e.getKey();
            }
        }
        return null;
    }

    /**
     * The loaded components' tree: majors at the root (parent 0), their big classes, then the small
     * classes as leaves. A node is shown while any component under it is.
     */
    @Implementation
    protected static GraphDefine.TreeItemRes graph_WT_GetTreeItems(long ptr, int treeType, long parentId, boolean update) {
        Graph g = g(ptr);
        String parent = parentId == 0 ? null : treePath(g, parentId);
        int depth = parent == null ? 0 : parent.split("#\\$").length;
        Map<String, GraphDefine.TreeItem> items = new LinkedHashMap<>();
        for (Comp c : g.loaded) {
            String[] path = treePath(c);
            if (depth >= path.length || (parent != null && !path[depth - 1].equals(parent))) {
                continue;
            }
            GraphDefine.TreeItem item = items.get(path[depth]);
            if (item == null) {
                item = new GraphDefine.TreeItem();
                item.key = treeKey(g, path[depth]);
                String[] names = path[depth].split("#\\$");
                item.strText = names[names.length - 1];
                item.isLeaf = depth == path.length - 1;
                items.put(path[depth], item);
            }
            item.visalbe |= visible(g, c);
        }
        GraphDefine.TreeItemRes res = new GraphDefine.TreeItemRes();
        res.items = new ArrayList<>(items.values());
        return res;
    }

    /** A node shown or hidden with all under it (the app passes leaves, or the root by its tree type). */
    @Implementation
    protected static void graph_SetTreeNodeGraphVisalbe(long ptr, long key, boolean visible, boolean recursive) {
        Graph g = g(ptr);
        String path = treePath(g, key);
        synchronized (g) {
            for (Comp c : g.loaded) {
                String leaf = treePath(c)[2];
                if (path != null && (leaf.equals(path) || leaf.startsWith(path + "#$"))) {
                    if (visible) {
                        g.hidden.remove(leaf);
                    } else {
                        g.hidden.add(leaf);
                    }
                }
            }
        }
    }

    /** The whole tree shown or hidden. */
    @Implementation
    protected static void graph_SetTreeNodeGraphVisalbe2(long ptr, int treeType, boolean visible) {
        Graph g = g(ptr);
        synchronized (g) {
            g.hidden.clear();
            if (!visible) {
                for (Comp c : g.loaded) {
                    g.hidden.add(treePath(c)[2]);
                }
            }
        }
    }

    @Implementation
    protected static boolean graph_TreeHasInvisableNode(long ptr, int treeType) {
        Graph g = g(ptr);
        return shown(g).size() < g.loaded.size();
    }

    @Implementation
    protected static void graph_EnableAxisVisable(long ptr, boolean visible) {
        g(ptr).axis = visible;
    }

    @Implementation
    protected static boolean graph_IsAxisVisableEnable(long ptr) {
        return g(ptr).axis;
    }

    @Implementation
    protected static void graph_SetNodeModelTransparency(long ptr, int transparency) {
        g(ptr).transparency = transparency;
    }

    @Implementation
    protected static void graph_SetCameraViewType(long ptr, int type) {
        g(ptr).cameraViewType = type;
    }

    @Implementation
    protected static long graph_GetCamera(long ptr) {
        return g(ptr).camera;
    }

    @Implementation
    protected static void graph_SetCamera(long ptr, long data) {
        g(ptr).camera = data;
    }

    @Implementation
    protected static void graph_SetViewPort(long ptr, Object viewPort) {
        g(ptr).viewPort = (GraphDefine.ViewPortAttr) viewPort;
    }

    @Implementation
    protected static boolean graph_InsertCameraMaker(long ptr, Object makerInfo, boolean zoomCamera, boolean updateView) {
        synchronized (g(ptr)) {
            g(ptr).markers.add((GraphDefine.CameraMakerAttr) makerInfo);
        }
        return true;
    }

    // ---- region mode: a model file holds no regions ----

    @Implementation
    protected static long graph_HitTestSGDRegion(long ptr, int x, int y) {
        return 0;
    }

    @Implementation
    protected static GraphDefine.EnterSGDRegionShowModeResult graph_EnterSGDRegionShowMode(long ptr, long nodeKey) {
        GraphDefine.EnterSGDRegionShowModeResult r = new GraphDefine.EnterSGDRegionShowModeResult();
        r.success = false;
        return r;
    }

    @Implementation
    protected static void graph_ExitSGDRegionShowMode(long ptr) {
        g(ptr).sgdRegion = 0;
    }
}
