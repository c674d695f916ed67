/*
 * Request and response shapes for the paged disclosure list and its filter conditions.
 * GetDisclosureListParam carries the page, keyword and filter values, GetDisclosureListResult
 * wraps a DisclosureList of DisclosureBean rows with a total count, and DiscFilterCondition is the
 * filter-condition reply that GetDisclosureFilterConditionJob turns into filter groups.
 */
package com.selroria.libdisclosure.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

public class DisclosureListEvent  {
    public static class GetDisclosureListResult extends LbRestMethod.MethodResponse {
        public DisclosureList disclosureList;
    }

    public static class DisclosureList {
        public int totalCount;
        public List<DisclosureBean> result;
    }

    /**
     * 获取交底列表接口入参
     */
    public static class GetDisclosureListParam {
        /**
         * All fields are boxed, so a filter left unset stays null rather than 0.
         */
        public Integer type;
        public String deptId;
        public Integer currentPage;
        public Integer pageSize;
        public String keyword;
        public Integer nodeType;
        public String nodeId;
        public String disclosureUsername;// 	交底人用户名
        public Long startDateMills; // 起始时间毫秒数
        public Long endDateMills; // 截至时间毫秒数
    }

    // 获取交底筛选条件-交底人信息
    public static class UserBean{
        /**
         * username is the key the discloser filter uses; realname is only a display label, with
         * username as fallback when it is empty.
         */
        public String username;
        public String realname;
        public String userHeadUuid;
    }

    // 获取交底筛选条件-筛选部门
    public static class DeptBean{
        public String deptId;
        public String deptName;
    }

    /**
     * 获取交底筛选条件response数据
     */
    public static class DiscFilterCondition {
        // 交底人
        public List<UserBean> userList;
        // 部门
        public List<DeptBean> dpetList;
    }

    /**
     * 交底列表数据
     */
    public static class DisclosureBean {

        /**
         * Dates and status are boxed, so each may be null when the caller has no value.
         */
        public DisclosureBean(String disclosureId, String disclosureName, Long planDate, Long
                expiryDate, Long actualDisclosureDateMills, Integer status) {
            this.id = disclosureId;
            this.name = disclosureName;
            this.planDisclosureDateMills = planDate;
            this.expiryDateMills = expiryDate;
            this.actualDisclosureDateMills = actualDisclosureDateMills;
            this.status = status;
        }

        public String id;
        public String name;
        public Long planDisclosureDateMills;
        public Long expiryDateMills;
        public Long actualDisclosureDateMills;
        public Integer status;
    }
}
