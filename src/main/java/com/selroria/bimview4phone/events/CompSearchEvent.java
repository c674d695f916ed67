/*
 * Request and response types for two component searches. The first browses a Buwei tree and pages
 * through the components under one path of that tree. The second searches component names by
 * floor. Tree nodes nest recursively, and a chosen path goes back to the server with a ppid and
 * paging values. The floor-search argument classes copy ppid, groups and searchKey between each
 * other, so a floor query can be narrowed into a name query that adds a floor list and a page.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.ui.view.treeview.Node;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CompSearchEvent {

    public final static int PAGE_SIZE = 20;

    public static class GetBuweiTreeParam {
        public List<Integer> ppids;

        /**
         * Puts the one given ppid into a new single-element list. A null argument becomes a null
         * element, so the list is never empty.
         */
        public GetBuweiTreeParam(Integer ppid) {
            ppids = new ArrayList<>();
            ppids.add(ppid);
        }

    }


    public static class GetBuweiTreeResult extends LbRestMethod.MethodResponse {
        public List<BuweiTree> buweiTreeList;
    }

    public static class BuweiTree {
        public Integer epid;
        public Integer ppid;
        public String type;
        public List<BuweiTreeNode> treeNodeList;
    }

    public static class BuweiTreeNode {

        //本节点的名称（用于显示在树上的名称，单位工程节点为对应的ptname,除此之外都是dim_XXX_name或dim_XXX_value）
        public String name;

        public String ext;
        public Integer level;
        public String rel;
        /**
         * Children use the same type, so the tree's depth depends only on how deeply these lists
         * nest.
         */
        public List<BuweiTreeNode> treeNodeList;
    }

    public static class GetBuweiTreeCompParam {
        public List<String> path;
        public Integer ppid;
        public Integer pageNo;
        public Integer pageSize;
    }

    public static class GetBuweiTreeCompResult extends LbRestMethod.MethodResponse {
        public List<BuweiTreeComp> compList;
        public Node node;
    }

    public static class BuweiTreeComp {
        public List<CompName> compNamesList;
        public Integer epid;
        public Integer ppid;
        public List<String> pathList;
    }

    public static class CompName {
        public List<String> handles;
        public Integer hlnum;
        public String name;
    }

    public static class GetBuweiTreeCompBatchResult extends LbRestMethod.MethodResponse {
        /**
         * Starts as an empty list rather than null, so callers can add per-node results and loop
         * over them without a null check.
         */
        public List<GetBuweiTreeCompResult> list = new ArrayList<>();
    }

    public static class GetBuweiTreeCompBatchParam {
        public Node node;
        public List<String> path;
        public Integer ppid;
    }

    public static class SearchFloorRes extends LbRestMethod.MethodStatus {
        public List<CompnameFloorResult> floors;
        public Map<String, CompnameInfoResult> firstPageSubitems;// 内部key为子项名称
    }

    public static class SearchFloorCompNameResEx extends LbRestMethod.MethodStatus {
        public SearchFloorCompNameRes result;
    }

    public static class SearchFloorCompNameRes extends LbRestMethod.MethodStatus {
        public String jobTag;
        public List<CompnameInfoResult> list;
        public List<String> floorList;
    }

    public static class CompnameFloorResult {
        public String floor;
        public String name;
        public Integer compSize;
        public Integer compnameSize;
    }

    public static class CompnameInfoResult {
        public String floor;
        public String name;
        public List<CompnameInfo> compnames;
    }

    public static class CompnameInfo {
        public String compname;
        public String subcompclass;
        public Integer size;
    }

    public static class SearchFloorArg extends Common.CompnameParam {

        /**
         * Builds a new base-class object holding only ppid, groups and searchKey. Subclass fields
         * such as floorList and page are dropped. The groups list is shared by reference, not
         * copied.
         */
        public Common.CompnameParam convert() {
            Common.CompnameParam ret = new Common.CompnameParam();
            ret.ppid = ppid;
            ret.groups = groups;
            ret.searchKey = searchKey;
            return ret;
        }
    }

    public static class SearchFloorCompNameArg extends SearchFloorArg {
        public List<String> floorList;
        public Common.BasicPage page;

        /**
         * The reverse of convert: copies ppid, searchKey and groups from an existing floor query
         * and leaves floorList and page for the caller. A null arg throws NullPointerException.
         */
        public void fill(SearchFloorArg arg) {
            ppid = arg.ppid;
            searchKey = arg.searchKey;
            groups = arg.groups;
        }
    }
}
