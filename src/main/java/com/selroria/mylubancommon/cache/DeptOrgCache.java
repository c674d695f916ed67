/*
 * Builds and caches three lookup structures from shared department and organisation data: a
 * department tree, an organisation tree, and a flat list of the enterprise plus its departments.
 * Each init method builds its map only while that map is empty, so repeated calls do nothing until
 * free() clears all three and the next call rebuilds from current data. Tree nodes are held twice:
 * linked under their parent's children, and flat in the map under the id joined with a type
 * number, with the root under "all". initOrgTree builds the organisation levels through the
 * recursive getChildTreeList.
 */
package com.selroria.mylubancommon.cache;

import android.text.TextUtils;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.mylubancommon.common.DeptGroupInfo;
import com.selroria.mylubancommon.events.BranchCompNode;
import com.selroria.mylubancommon.events.DeptOrgEntity;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum DeptOrgCache {

    INSTANCE;

    /**
     * Department tree nodes keyed as id plus type text, e.g. department "D7" of type 0 under
     * "D70", group "O5" of type -1 under "O5-1", and the root under "all".
     */
    public Map<String, DeptOrgEntity.DeptOrgTree> deptOrgTreeMap = Collections.synchronizedMap(new HashMap<String, DeptOrgEntity
            .DeptOrgTree>());

    /**
     * Organisation tree nodes, keyed the same way by initOrgTree and getChildTreeList, with the
     * root under "all".
     */
    public Map<String, DeptOrgEntity.DeptOrgTree> orgTreeMap = Collections.synchronizedMap(new HashMap<String, DeptOrgEntity
            .DeptOrgTree>());

    /**
     * The only key filled is "all", holding the enterprise entry followed by each department.
     */
    public Map<String, List<DeptOrgEntity.DeptProjectInfo>> deptProjectMap = Collections.synchronizedMap(new HashMap<String, List
            <DeptOrgEntity.DeptProjectInfo>>());


    public void free() {
        deptOrgTreeMap.clear();
        orgTreeMap.clear();
        deptProjectMap.clear();
    }


    /**
     * 初始化部门树
     */
    public void initDeptOrgTree() {
        // The root is put after the loop even when every group is skipped, so one call leaves the
        // map non-empty until free().
        if (deptOrgTreeMap.isEmpty()) {
            // 构造根节点, 内容固定
            DeptOrgEntity.DeptOrgTree allNode = new DeptOrgEntity.DeptOrgTree();
            allNode.id = "all";
            allNode.name = "\u5168\u90e8";
            // Type numbers mark the level: -2 root, -1 group, 0 department; the same number is
            // appended to each map key.
            allNode.type = -2;
            allNode.children = new ArrayList<>();

            for (DeptGroupInfo node : MlShareData.Instance().getDeptList()) {
                // Groups without departments get no node, neither in the tree nor in the map.
                if (ListUtil.isEmpty(node.deptInfos)) {
                    continue;
                }
                DeptOrgEntity.DeptOrgTree tree = new DeptOrgEntity.DeptOrgTree();
                tree.id = node.orgId;
                tree.name = node.branchCompName;
                tree.parentId = "all";
                tree.type = -1;

                tree.children = new ArrayList<>();
                for (DeptGroupInfo.DeptInfo deptInfo : node.deptInfos) {
                    DeptOrgEntity.DeptOrgTree child = new DeptOrgEntity.DeptOrgTree();
                    child.id = deptInfo.deptId;
                    child.name = deptInfo.deptName;
                    child.parentId = tree.id;
                    child.type = 0;

                    tree.children.add(child);

                    // Key example: deptId "D7" with type 0 becomes "D70"; lookups must build the
                    // key the same way.
                    deptOrgTreeMap.put(child.id + child.type, child);
                }

                // The group is put after its children; its type is -1, so orgId "O5" is keyed
                // "O5-1".
                deptOrgTreeMap.put(node.orgId + tree.type, tree);

                allNode.children.add(tree);
            }

            // 将根节点缓存
            deptOrgTreeMap.put("all", allNode);
        }
    }

    /**
     * 每个门户有自己的的缓存数据, 组织结构树&部门树
     */
    public void initOrgTree() {
        // The early returns below all come before any put, so a build that stops early leaves the
        // map empty and the next call tries again.
        if (!orgTreeMap.isEmpty()) {
            return;
        }
        // 将所有组织信息缓存
        List<BranchCompNode> nodeList = MlShareData.Instance().getBranchCompNodeList();
        if (ListUtil.isEmpty(nodeList)) {
            return;
        }
        // 找出根节点
        BranchCompNode rootNode = null;
        // Only the first node of root type is used; if there is none or its orgId is empty,
        // nothing is built.
        for (BranchCompNode branchCompNode : nodeList) {
            if (branchCompNode != null && branchCompNode.type == BranchCompNode.NODE_TYPE_ROOT) {
                rootNode = branchCompNode;
                break;
            }
        }
        if (rootNode == null || TextUtils.isEmpty(rootNode.orgId)) {
            return;
        }

        // 将所有有父节点的项存入map
        Map<String, List<BranchCompNode>> nodeMap = new HashMap<>();
        // Indexes every non-root node that has a parentId under that parentId, giving a
        // parent-to-children map that getChildTreeList reads instead of rescanning the list.
        for (BranchCompNode node : nodeList) {
            if (node != null && !TextUtils.isEmpty(node.parentId) && node.type != BranchCompNode.NODE_TYPE_ROOT) {
                if (nodeMap.containsKey(node.parentId)) {
                    List<BranchCompNode> childList = nodeMap.get(node.parentId);
                    childList.add(node);
                } else {
                    List<BranchCompNode> childList = new ArrayList<>();
                    childList.add(node);
                    nodeMap.put(node.parentId, childList);
                }
            }
        }

        if (nodeMap.isEmpty()) {
            return;
        }

        DeptOrgEntity.DeptOrgTree allNode = new DeptOrgEntity.DeptOrgTree();
        allNode.id = "all";
        // The root's name comes from the organisation root node here, while its id stays "all" as
        // in the department tree.
        allNode.name = rootNode.orgName;
        allNode.type = -2;
        List<DeptOrgEntity.DeptOrgTree> firstNodeList = new ArrayList<>();

        // 遍历根节点的子节点
        List<DeptOrgEntity.DeptOrgTree> childTreeList = getChildTreeList(nodeMap, rootNode.orgId, "all");
        if (!ListUtil.isEmpty(childTreeList)) {
            // The two special ids are left out only of the root's children; getChildTreeList has
            // already put them into orgTreeMap.
            for (DeptOrgEntity.DeptOrgTree org : childTreeList) {
                // ========== 如有移动端新建的特殊节点，则全部过滤掉。
                if (TextUtils.equals(org.id, "my attention project") || TextUtils.equals(org.id, "direct_project_department")) {
                    continue;
                }
                firstNodeList.add(org);
            }
        }

        // 添加部门信息
        List<DeptGroupInfo> deptList = MlShareData.Instance().getDeptList();
        if(!ListUtil.isEmpty(deptList)) {

            for (DeptGroupInfo node : deptList) {
                // Departments of the group with this orgId become first-level type 0 nodes under
                // "all", appended after the organisation children; the break means only the first
                // matching group is read.
                if(TextUtils.equals(node.orgId, "direct_project_department")) {

                    List<DeptGroupInfo.DeptInfo> deptInfos = node.deptInfos;
                    if(!ListUtil.isEmpty(deptInfos)) {

                        for (DeptGroupInfo.DeptInfo dept : deptInfos) {
                            DeptOrgEntity.DeptOrgTree child = new DeptOrgEntity.DeptOrgTree();
                            child.id = dept.deptId;
                            child.name = dept.deptName;
                            child.parentId = "all";
                            child.type = 0;

                            firstNodeList.add(child);

                            // Keyed as deptId plus 0, the same form getChildTreeList uses for
                            // project nodes.
                            orgTreeMap.put(dept.deptId + child.type, child);
                        }
                    }

                    break;
                }
            }
        }

        allNode.children = firstNodeList;

        orgTreeMap.put("all", allNode);
    }

    /**
     * 递归组织机构树
     *
     * @param nodeMap
     * @param nodeId
     * @param parentId
     * @return
     */
    private List<DeptOrgEntity.DeptOrgTree> getChildTreeList(final Map<String, List<BranchCompNode>> nodeMap, String nodeId, String
            parentId) {
        // Returns null, not an empty list, when nodeId has no children, so a department with no
        // children keeps children null.
        List<BranchCompNode> nodeList = nodeMap.get(nodeId);
        if (ListUtil.isEmpty(nodeList)) {
            return null;
        }

        // Sorts the stored child list in place by ascending type, so type 0 departments come
        // before type 1 projects; e.g. types 1, 0, 1 become 0, 1, 1.
        Collections.sort(nodeList, new Comparator<BranchCompNode>() {
            @Override
            public int compare(BranchCompNode o1, BranchCompNode o2) {
                return o1.type - o2.type;
            }
        });
        List<DeptOrgEntity.DeptOrgTree> childList = new ArrayList<>();
        for (BranchCompNode node : nodeList) {
            DeptOrgEntity.DeptOrgTree child = new DeptOrgEntity.DeptOrgTree();
            child.id = node.orgId;
            child.name = node.orgName;
            // parentId comes from the caller: "all" for the root's children, otherwise the
            // enclosing department's orgId.
            child.parentId = parentId;

            // map缓存key
            int key; // 存缓存时要对应key, 取缓存时更容易判断是否存在
            // 项目
            if (node.type == 1) {
                // Source type 1 (project) becomes tree type 0 with key suffix 0, e.g. "P3" is
                // cached as "P30".
                child.type = 0;
                key = 0;
            }
            // 部门
            else if (node.type == 0) {
                child.type = -1;
                // Source type 0 (department) becomes tree type -1 and recurses with its own orgId
                // as both the lookup key and its children's parentId.
                child.children = getChildTreeList(nodeMap, node.orgId, node.orgId);
                key = -1;
            } else {
                // Any other source type is left out of both the list and the map, along with its
                // subtree.
                continue;
            }

            childList.add(child);

            orgTreeMap.put(child.id + key, child);
        }

        return childList;
    }

    /**
     * 我的项目+我的部门
     */
    public void initDeptProject() {
        if (!deptProjectMap.isEmpty()) {
            return;
        }
        // Order matters: the enterprise entry comes first, built from the current enterprise id as
        // text, its name and the numbers 0, 0; departments follow with 1, 0.
        List<DeptOrgEntity.DeptProjectInfo> list = new ArrayList<>();

        // 全部部门节点
        list.add(new DeptOrgEntity.DeptProjectInfo(String.valueOf(SharedData.Instance().getCurEnterpriseId()), SharedData.Instance()
                .getCurEnterpriseName(), 0, 0));

        // 我的项目&我的部门,因为要保证顺序
        if (MlShareData.Instance().getDeptList() != null) {
            // Departments keep the order of getDeptList and of each group's deptInfos; null groups
            // and groups with null deptInfos are skipped.
            for (DeptGroupInfo deptGroupInfo : MlShareData.Instance().getDeptList()) {
                if (deptGroupInfo != null && deptGroupInfo.deptInfos != null) {
                    for (DeptGroupInfo.DeptInfo deptInfo : deptGroupInfo.deptInfos) {
                        list.add(new DeptOrgEntity.DeptProjectInfo(deptInfo.deptId, deptInfo.deptName, 1, 0));
                    }
                }
            }
        }
        deptProjectMap.put("all", list);
    }

}
