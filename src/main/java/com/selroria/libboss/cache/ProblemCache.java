/*
 * Process-wide singleton holding filter configuration and per-marker tracking for problem lists.
 * saveAppendsAndFilters stores the appends, derives one ProblemFilter from each and records
 * lastSearchTime. putProblemAppendMap then collects coids newer than that time under a
 * markerid_markerlevel key, and putProblemReadMap moves them to the read map. Dynamic groups feed
 * the default-list getters, and they are flattened together with the project tree into
 * parent-linked tree-list nodes.
 */
package com.selroria.libboss.cache;

import com.selroria.libboss.events.OverviewDataParam.ProblemStats;
import com.selroria.libboss.events.ProblemEntity.DynamicGroup;
import com.selroria.libboss.events.ProblemEntity.DynamicItem;
import com.selroria.libboss.events.ProblemEntity.Node;
import com.selroria.libboss.events.ProblemEntity.ProblemAppend;
import com.selroria.libboss.events.ProblemEntity.ProblemFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProblemCache {
    private static volatile ProblemCache _instance;

    public List<ProblemFilter> filters = Collections.synchronizedList(new ArrayList<ProblemFilter>());

    public List<ProblemStats> problemStatses = Collections.synchronizedList(new ArrayList<ProblemStats>());

    public List<ProblemAppend> problemAppends = Collections.synchronizedList(new ArrayList<ProblemAppend>());

    /**
     * Both maps use the key markerid + "_" + markerlevel; marker 3 with level "A" gives "3_A".
     * problemAppendMap holds pending coids and problemReadMap holds coids already moved to read.
     */
    public Map<String, List<String>> problemAppendMap = Collections.synchronizedMap(new HashMap<String, List<String>>());

    public Map<String, List<String>> problemReadMap = Collections.synchronizedMap(new HashMap<String, List<String>>());

    public boolean problemLimit = true;

    /**
     * setDynamicGroups and setProjectTree store the caller's list itself, replacing these initial
     * copy-on-write lists.
     */
    private List<DynamicGroup> dynamicGroups = new CopyOnWriteArrayList<>();
    private List<Node> projectTree = new CopyOnWriteArrayList<>();

    /**
     * These lists are only rebuilt by clearing and re-flattening in setFilterNodes and
     * setProjectNodes. The getters return the live lists.
     */
    private List<com.multilevel.treelist.Node> filterNodes = new CopyOnWriteArrayList<>();
    private List<com.multilevel.treelist.Node> projectNodes = new CopyOnWriteArrayList<>();
    /**
     * Set from the appends in saveAppendsAndFilters. While it is null, putProblemAppendMap adds
     * nothing.
     */
    private Long lastSearchTime;

    public static ProblemCache instance() {
        if (_instance == null) {
            synchronized (ProblemCache.class) {
                if (_instance == null) {
                    _instance = new ProblemCache();
                }
            }
        }
        return _instance;
    }

    /**
     * Only the reference is dropped; the next instance() call builds a fresh, empty cache.
     */
    public static void free() {
        if (_instance != null) {
            synchronized (ProblemCache.class) {
                _instance = null;
            }
        }
    }

    private ProblemCache(){}

    /**
     * Linear scan that returns the first filter with an equal markerid. Returns null when the list
     * is empty or nothing matches.
     */
    public ProblemFilter getProblemFilter(int markerid) {
        if (filters == null || filters.isEmpty()) return null;

        for (ProblemFilter filter : filters) {
            if (filter.markerid == markerid) {
                return filter;
            }
        }
        return null;
    }

    public List<DynamicGroup> getDynamicGroups() {
        return dynamicGroups;
    }

    public void setDynamicGroups(List<DynamicGroup> dynamicGroups) {
        this.dynamicGroups = dynamicGroups;
    }

    public List<Node> getProjectTree() {
        return projectTree;
    }

    public void setProjectTree(List<Node> projectTree) {
        this.projectTree = projectTree;
    }

    public List<com.multilevel.treelist.Node> getProjectNodes() {
        return projectNodes;
    }

    /**
     * The argument is a tree of project Nodes. It is flattened into projectNodes with "parent_id"
     * as the parent id of every root.
     */
    public void setProjectNodes(List<Node> organization) {
        this.projectNodes.clear();
        handleOrgList(organization, "parent_id");
    }

    public List<com.multilevel.treelist.Node> getFilterNodes() {
        return filterNodes;
    }

    public void setFilterNodes(List<DynamicGroup> dynamicGroups) {
        this.filterNodes.clear();
        handleDynamicGroup(dynamicGroups, "parent_id");
    }

    /**
     * Depth-first pre-order: each node is added before its children, and the children take the
     * node's toId() as their parent id. Null entries are skipped. For root A with child B, this
     * adds (A, "parent_id") and then (B, A.toId()).
     */
    private void handleOrgList(List<Node> organization, String pid) {
        for (Node org : organization) {
            if (org == null) continue;
            projectNodes.add(new com.multilevel.treelist.Node(org.toId(), pid, org.name));
            List<Node> children = org.children;
            if (children != null) {
                handleOrgList(children, org.toId());
            }
        }
    }

    /**
     * The group list must be non-null. Each group becomes a node keyed by its type as a string,
     * and its items are attached under that key. A null item list is tolerated below.
     */
    private void handleDynamicGroup(List<DynamicGroup> dynamicGroups, String pid) {
        for (DynamicGroup dynamicGroup : dynamicGroups) {
            filterNodes.add(new com.multilevel.treelist.Node(String.valueOf(dynamicGroup.type), pid, dynamicGroup.name));
            handleDynamicItem(dynamicGroup.list, String.valueOf(dynamicGroup.type));
        }
    }

    private void handleDynamicItem(List<DynamicItem> items, String pid) {
        if (items == null) return;

        for (DynamicItem dynamicItem : items) {
            // Nested items use their parent item's key as pid, so the group type appears as pid
            // only for top-level items.
            com.multilevel.treelist.Node dynamicItemNode = new com.multilevel.treelist.Node<>(dynamicItem.key, pid, dynamicItem.name);
            // An item starts checked only when its parent id is the string "705" and its name
            // contains the literal substring. For top-level items that parent is the type-705
            // group. Every other item starts unchecked.
            if (pid.equals(String.valueOf(705))) {
                dynamicItemNode.setChecked(dynamicItem.name.contains("创建"));
            } else {
                dynamicItemNode.setChecked(false);
            }

            filterNodes.add(dynamicItemNode);

            List<DynamicItem> children = dynamicItem.childList;
            if (children != null) {
                handleDynamicItem(children, dynamicItem.key);
            }
        }
    }

    /**
     * Wraps one priority in a one-element string list; 2 gives ["2"].
     */
    public List<String> getPriorityList(int priority) {
        List<String> list = new ArrayList<>();
        list.add(String.valueOf(priority));
        return list;
    }
    //获取默认的优先级列表
    public List<DynamicItem> getDefaultPriorityList() {
        // Returns the live list of the first type-701 group, not a copy. If no such group exists,
        // it returns a new empty list.
        for (DynamicGroup dynamicGroup : dynamicGroups) {
            if (dynamicGroup.type == 701) {
                return dynamicGroup.list;
            }
        }
        return new ArrayList<>();
    }

    //获取默认的排序列表
    public List<DynamicItem> getDefaultOrderList() {
        // Returns the live list of the first type-705 group, or a new empty list if there is none.
        for (DynamicGroup dynamicGroup : dynamicGroups) {
            if (dynamicGroup.type == 705) {
                return dynamicGroup.list;
            }
        }
        return new ArrayList<>();
    }


    /**
     * Searches only type-701 groups and returns the first item name whose key is equal. Returns an
     * empty string when nothing matches.
     */
    public String getPriorityName(String key) {
        for (DynamicGroup dynamicGroup : dynamicGroups) {
            if (dynamicGroup.type == 701) {
                for (DynamicItem item : dynamicGroup.list) {
                    if (item.key.equals(key)) {
                        return item.name;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Collects every item key of every type-702 group as an int. A non-numeric key makes
     * Integer.parseInt throw NumberFormatException.
     */
    public List<Integer> getDefaultProjTypeList() {
        List<Integer> list = new ArrayList<>();
        for (DynamicGroup dynamicGroup : dynamicGroups) {
            if (dynamicGroup.type == 702) {
                for (DynamicItem item : dynamicGroup.list) {
                    list.add(Integer.parseInt(item.key));
                }
            }
        }
        return list;
    }

    public List<Integer> getDefaultStatusList() {
        List<Integer> list = new ArrayList<>();
        for (DynamicGroup dynamicGroup : dynamicGroups) {
            if (dynamicGroup.type == 703) {
                for (DynamicItem item : dynamicGroup.list) {
                    list.add(Integer.parseInt(item.key));
                }
            }
        }
        return list;
    }

    /**
     * Works like getDefaultStatusList but stops once four keys are gathered, counting across
     * groups in order. Fewer than four are returned as they are.
     */
    public List<Integer> getFirstFourDefaultStatusList() {
        List<Integer> list = new ArrayList<>();
        for (DynamicGroup dynamicGroup : dynamicGroups) {
            if (dynamicGroup.type == 703) {
                for (DynamicItem item : dynamicGroup.list) {
                    list.add(Integer.parseInt(item.key));
                    if (list.size() == 4) return list;
                }
            }
        }
        return list;
    }

    /**
     * Collects every type-704 item key as an int, parsed the same way as the other default lists.
     */
    public List<Integer> getDefaultCorrelationList() {
        List<Integer> list = new ArrayList<>();
        for (DynamicGroup dynamicGroup : dynamicGroups) {
            if (dynamicGroup.type == 704) {
                for (DynamicItem item : dynamicGroup.list) {
                    list.add(Integer.parseInt(item.key));
                }
            }
        }
        return list;
    }


    /**
     * Returns the key of the first type-705 item whose name contains the literal substring, the
     * same rule that pre-checks items in setFilterNodes. Falls back to 1 when there is no such
     * item.
     */
    public Integer getDefaultOrder() {
        for (DynamicGroup dynamicGroup : dynamicGroups) {
            if (dynamicGroup.type == 705) {
                for (DynamicItem dynamicItem : dynamicGroup.list) {
                    if (dynamicItem.name.contains("创建")) {
                        return Integer.parseInt(dynamicItem.key);
                    }
                }
            }
        }
        return 1;
    }


    /**
     * General form of getPriorityName for any group type. Returns the first matching item name or
     * an empty string.
     */
    public String getFilterItemNameByKey(int type, String key) {
        for (DynamicGroup dynamicGroup : dynamicGroups) {
            if (dynamicGroup.type == type) {
                for (DynamicItem item : dynamicGroup.list) {
                    if (item.key.equals(key)) {
                        return item.name;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Null or empty input returns early and keeps the previous appends and filters. Otherwise both
     * lists are rebuilt, and each filter takes the marker id, name, color and typeIdList of its
     * append.
     */
    public void saveAppendsAndFilters(List<ProblemAppend> appends) {
        if (appends == null || appends.isEmpty()) {
            return;
        }

        problemAppends.clear();
        problemAppends.addAll(appends);

        filters.clear();

        for (ProblemAppend append : problemAppends) {
            ProblemFilter filter = new ProblemFilter();
            filter.markerid = append.markerid;
            filter.markerName = append.markerName;
            filter.markerColor = append.markerColor;
            filter.typeIdList = append.typeIdList;
            filters.add(filter);
            // Overwritten on every pass, so lastSearchTime ends up with the last append's value.
            lastSearchTime = append.lastSearchTime;
        }
    }

    /**
     * Returns the "1" entry of the last stats record whose markerid equals the argument, because
     * later matches overwrite earlier ones. Returns 0 when no record matches.
     */
    public Integer getPriority1Count(Integer markerid) {
        Integer count = 0;

        for (ProblemStats problemStats : problemStatses) {
            if (problemStats.markerid.equals(markerid) && problemStats.statsMap.containsKey("1")) {
                count = problemStats.statsMap.get("1");
            }
        }
        return count;
    }

    public void putProblemAppendMap(int markerid, String markerlevel, String coid, Long create_time) {

        // On first use of a key, empty lists are created in both maps. Both are then re-read, so
        // list and readList are non-null below.
        List<String> list = problemAppendMap.get(markerid + "_" + markerlevel);
        if (list == null) {
            problemAppendMap.put(markerid + "_" + markerlevel, new ArrayList<String>());
        }
        list = problemAppendMap.get(markerid + "_" + markerlevel);
        List<String> readList = problemReadMap.get(markerid + "_" + markerlevel);
        if (readList == null) {
            problemReadMap.put(markerid + "_" + markerlevel, new ArrayList<String>());
        }
        readList = problemReadMap.get(markerid + "_" + markerlevel);
        // A coid is added only if it is neither pending nor read and its create_time is strictly
        // later than lastSearchTime. If either time is null, nothing is added. With lastSearchTime
        // 100, a create_time of 150 is added but 100 is not.
        if (!list.contains(coid) && !readList.contains(coid) && create_time !=null&&lastSearchTime!=null&&create_time > lastSearchTime) {
            list.add(coid);
        }
    }

    /**
     * A coid moves from pending to read only if it is currently pending and not yet read. A key
     * never seen by putProblemAppendMap leaves both maps unchanged.
     */
    public void putProblemReadMap(int markerid, String markerlevel, String coid) {

        List<String> list = problemAppendMap.get(markerid + "_" + markerlevel);
        List<String> readList = problemReadMap.get(markerid + "_" + markerlevel);
        if (list != null && readList != null && list.contains(coid) && !readList.contains(coid)) {
            // Because coid is a String, remove(Object) drops it by value rather than by index.
            list.remove(coid);
            readList.add(coid);
        }

    }
}
