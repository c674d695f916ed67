/*
 * Filter-request parameters and their result. Every request type extends BaseFilterRequestParam,
 * which carries an id and a deptId, and adds its own keys such as ppid, node, type or project
 * types. FilterResult returns the dynamic groups together with the id, groupKey and depId they
 * belong to. The string arrays hold time-range option labels.
 */
package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterConditionEvent {

    /**
     * Five options. LIST2 is the same list without its final entry. LIST3 adds one option between
     * the third and the fourth, for six in all.
     */
    public static final String[] COMMON_TIME_ITEM_LIST = new String[]{"全部时间段", "最近一周", "最近一月", "更早", "自定义"};
    public static final String[] COMMON_TIME_ITEM_LIST2 = new String[]{"全部时间段", "最近一周", "最近一月", "更早"};
    public static final String[] COMMON_TIME_ITEM_LIST3 = new String[]{"全部时间段", "最近一周", "最近一月", "最近半年","更早", "自定义"};

    public static final int COMMON_KEY_TIME_1 = 10001;
    public static final int COMMON_KEY_TIME_2 = 10002;

    public static class GetDrawingFilterConditionParam extends BaseFilterRequestParam{
        public Integer ppid;
        public Integer type;
        public Integer nodeType;
        public String nodeId;
    }
    public static class DeptDwgFilterParam extends BaseFilterRequestParam {
        /**
         * Defaults to 0 and cannot be null, unlike the Integer type on the drawing-condition
         * param.
         */
        public int type = 0;
    }
    public static class FilterResult extends LbRestMethod.MethodStatus {
        public List<Common.DynamicGroup> dynamicGroups;

        public String id;
        public int groupKey;
        public String depId;
    }

    public static class FilterArg{

    }

    public static class BaseFilterRequestParam implements Serializable {
        public String id;
        public String deptId;
    }

    public static class BimFilterParam extends BaseFilterRequestParam{
    }

    public static class CollaborationFilterParam extends BaseFilterRequestParam{
    }

    public static class TaskFilterParam extends BaseFilterRequestParam{
        public boolean isRefresh;
    }

    public static class BbsFilterParam extends BaseFilterRequestParam{
    }

    public static class DeptConsumptionFilterParam extends BaseFilterRequestParam{
        public Integer nodeType;
        public String nodeId;
        /**
         * Starts as an empty list, so types can be added without a null check.
         */
        public ArrayList<Integer> projTypes = new ArrayList<>();
        public Integer ppid;
        public Integer type;
    }

    public static class PatrolFilterParam extends BaseFilterRequestParam{
        public Integer nodeType;
        public String nodeId;
        public boolean isProj;
    }

    public static class DynamicFilterParam extends BaseFilterRequestParam{
        /**
         * This int deptId hides the String deptId of the base class. Code that holds the object as
         * BaseFilterRequestParam reads the String field, while code typed as DynamicFilterParam
         * reads this one.
         */
        public int deptId;
        public int epid;
        public int groupKey;
    }
}
