/*
 * Data holders for the reform list: the filter-and-page request, the returned page of items, the
 * result wrapper filled by ReformListJob, and the filter options of check types, departments and
 * their projects. Only the outer class implements Serializable; in Java, static nested classes do
 * not inherit that, so none of these nested types are serializable through it.
 */
package com.selroria.libsecurity.jobparam;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecityEntity implements Serializable{

    /**
     * PageParam and SortParam have the same fields as PageParamBean and OrdersBean;
     * RecityListParam refers only to the Bean pair.
     */
    public static class PageParam {
        public int size;
        public int page;
        public List<SortParam> orders;
    }

    public static class SortParam {
        public String property;
        public int direction;
    }

    public static class RecityListParam {
        public String approvalProjectId;
        public String approvalTypeName;
        public String approvalDeptId;
        /**
         * The Integer filters are boxed, so each can stay null instead of defaulting to 0 as an
         * int would.
         */
        public Integer processType;
        public Integer checkTypeId;
        public Integer requestSource;
        public Integer expireStatus;
        public Integer reformStatus;
        public String searchKey;
        public PageParamBean pageParam;
        /**
         * excludedSerialNums is a list of serial numbers, the same kind of value as
         * RecityListItem.serialNum.
         */
        public List<String> excludedSerialNums;
    }

    public static class PageParamBean {
        public int size;
        public int page;
        public List<OrdersBean> orders;
    }

    public static class OrdersBean {
        public String property;
        public int direction;
    }

    public static class RecityListContent {
        public ArrayList<RecityListItem> content;
    }

    public static class RecityListItem {
        public String name;
        public String serialNum;
        public CreatorBean creator;
        public String reformType;
        /**
         * reformForm is a primitive int, so a value missing from the response reads as 0.
         */
        public int reformForm;
        public String reformStatus;
        public String checkDesc;
        public List<String> checkOptions;
        public Long checkDate;
        public String pictureUuid;
        public Long reformDate;
        public Long reformExpireDate;
        public String securityGradeName;
    }

    public static class CreatorBean {
        public String userName;
        public String realName;
    }

    /**
     * content is set by ReformListJob only when the response reports success, and stays null
     * otherwise.
     */
    public static class RecityListResult extends LbRestMethod.MethodStatus {
        public RecityListContent content;
    }

    public static class RecityFilterCondition extends LbRestMethod.MethodStatus {
        public List<CheckTypesBean> checkTypes;
        public List<ApprovalDeptsBean> approvalDepts;
        public List<String> approvalTypes;
    }

    public static class CheckTypesBean {
        public int value;
        public String name;
    }

    public static class ApprovalDeptsBean {
        public String deptId;
        public String deptName;
        /**
         * Each department carries its own project list, so projects are looked up through their
         * department.
         */
        public List<ApprovalProjListBean> approvalProjList;
    }

    public static class ApprovalProjListBean {
        public String projId;
        public String projName;
    }
}
