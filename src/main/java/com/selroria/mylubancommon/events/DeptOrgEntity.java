/*
 * Plain data holders for a department's organisation data. Param objects carry the selected
 * OrgInfo plus a map from string keys to OrgInfo lists. Result objects extend
 * LbRestMethod.MethodResponse and return either flat DeptOrgInfo rows or a ProjectPageResult.
 * DeptOrgInfo and ProjNameVo describe nodes linked by parentId, while DeptOrgTree holds the nested
 * form with children and defines its own sort order. No state is shared: each object is filled by
 * one side and read by the other.
 */
package com.selroria.mylubancommon.events;

import com.selroria.lib_common.business.project.ProjectPageParam;
import com.selroria.lib_common.business.project.ProjectPageResult;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.cache.OrgInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeptOrgEntity {

    public static class GetDeptOrgList2Param {
        public OrgInfo orgInfo;
        public HashMap<String, List<OrgInfo>> orgProjMap;

        public GetDeptOrgList2Param(OrgInfo orgInfo, HashMap<String, List<OrgInfo>> orgProjMap) {
            this.orgInfo = orgInfo;
            this.orgProjMap = orgProjMap;
        }
    }

    /**
     * Pairs the row list with the deptId and OrgInfo it belongs to; isEmpty is a separate flag set
     * by whoever fills the result, not computed from deptOrgInfoList.
     */
    public static class GetDeptOrgListResult extends LbRestMethod.MethodResponse {
        public String deptId;
        public List<DeptOrgInfo> deptOrgInfoList;

        public OrgInfo orgInfo;

        public boolean isEmpty;
    }

    public static class GetJiJianDeptOrgParam {
        public ProjectPageParam pageParam;

        public OrgInfo clickOrgInfoItem;

        public Map<String, List<OrgInfo>> orgProjectMap;

        public GetJiJianDeptOrgParam(ProjectPageParam pageParam, OrgInfo clickOrgInfoItem,Map<String, List<OrgInfo>> orgProjectMap) {
            this.pageParam = pageParam;
            this.clickOrgInfoItem = clickOrgInfoItem;
            this.orgProjectMap = orgProjectMap;
        }
    }

    /**
     * Carries clickOrgInfoItem next to the page result, which ties the page to the item passed in
     * the matching param.
     */
    public static class GetJiJianDeptOrgListResult extends LbRestMethod.MethodResponse {
        public ProjectPageResult projPageResult;
        public boolean isEmpty;
        public OrgInfo clickOrgInfoItem;
    }

    public static class DeptOrgInfo {
        public String id;
        public String name;
        public Integer sortOrder;
        /**
         * parentId refers to another row's id, which is how the flat list encodes the hierarchy.
         */
        public String parentId;
        public Integer type;
        public List<ProjNameVo> projects;
    }

    public static class ProjNameVo {
        public Integer ppid;
        public String projName;
        public Integer projType;
    }

    public static class DeptOrgTree implements Serializable,Comparable<DeptOrgTree>{
        public String id;
        public String name;
        public Integer sortOrder;
        public Integer type;
        public Integer projType;

        public String parentId;
        public List<DeptOrgTree> children;


        @Override
        public String toString() {
            // Puts name, id and type each on its own line; a null field prints as the word null.
            return name + "\n" + id + "\n" + type;
        }

        /**
         * Orders by type, then by projType, using plain differences. A null on either side is
         * first replaced with 0, so comparing writes into both objects. Example: types 1 and 1
         * with projTypes 5 and 2 give 3, so this sorts after; types 1 and 2 give -1 without
         * looking at projType.
         */
        @Override
        public int compareTo(DeptOrgTree o) {
            if (null == this.type) {
                this.type = 0;
            }
            if (null == o.type) {
                o.type = 0;
            }

            if (null == this.projType) {
                this.projType = 0;
            }
            if (null == o.projType) {
                o.projType = 0;
            }

            if (0 == (this.type - o.type)) {
                return this.projType - o.projType;
            } else {
                return this.type - o.type;
            }
        }
    }

    public static class DeptProjectInfo implements Serializable {
        public String id;
        public String name;
        public int type;
        public int projType;

        /**
         * Uses primitive ints, so type and projType can never be null here, unlike in DeptOrgTree.
         */
        public DeptProjectInfo(String id, String name, int type, int projType) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.projType = projType;
        }
    }
}
