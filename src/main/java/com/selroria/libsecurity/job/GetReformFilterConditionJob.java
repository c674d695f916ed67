/*
 * Builds the reform filter panel from conditions fetched from the LBprocess service for the module
 * type given at construction. getFilterConditiondoExecute requests the conditions and, on success,
 * turns them into four dynamic groups and sets depId to the current enterprise id from SharedData.
 * Two groups are built from server data (process types and check types). The other two come from
 * fixed key and label arrays in RecityConstants (reform status and overdue status).
 */
package com.selroria.libsecurity.job;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.constants.RecityConstants;
import com.selroria.libsecurity.jobparam.RecityEntity;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common.DynamicGroup;
import com.selroria.mylubancommon.events.Common.DynamicItem;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.jobs.GetFilterConditionJob;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 筛选项获取接口
 */
public class GetReformFilterConditionJob extends GetFilterConditionJob {
    /**
     * Module type sent as the {type} path segment of the filter request.
     */
    private String moduleType;

    /**
     * job构造函数
     *
     * @param jobParam job入参
     */
    public GetReformFilterConditionJob(Object jobParam, String moduleType) {
        super(jobParam);
        this.moduleType = moduleType;
    }

    @Override
    protected FilterConditionEvent.FilterResult getFilterConditiondoExecute(Object o) {
        FilterConditionEvent.FilterResult result = new FilterConditionEvent.FilterResult();

        final LbRestMethod.MethodResponse netResult = LbRestMethodProxy.callMLCenterMethod(Rest.class,
                LbRestMethod.getMethod(Rest.class, "getRecityFilterCondition", String.class), moduleType);

        // fill sets isSucc and the error state from the response. On failure, dynamicGroups and
        // depId keep their defaults.
        result.fill(netResult);

        if (result.isSucc) {
            RecityEntity.RecityFilterCondition filterCondition = (RecityEntity.RecityFilterCondition) netResult.result;

            result.dynamicGroups = handleDynamicGroupList(filterCondition);

            // Concatenating with an empty string turns the enterprise id into text; for example,
            // an id of 42 becomes "42".
            result.depId = "" + SharedData.Instance().curEnterpriseId;
        }
        return result;

    }

    /**
     * Always returns a non-null list. A null condition yields an empty list; otherwise the list
     * holds exactly four groups in the fixed order 1001, 1003, 1004, 1005.
     */
    private List<DynamicGroup> handleDynamicGroupList(RecityEntity.RecityFilterCondition filterCondition) {
        List<DynamicGroup> groupList = new ArrayList<>();
        if (filterCondition == null) {
            return groupList;
        }

        {//流程类别
            DynamicGroup g = new DynamicGroup();
            g.type = 1001;
            g.name = "流程类型";
            List<DynamicItem> itemList = new ArrayList<>();
            // add item 全部
            itemList.add(new DynamicItem("", "全部"));
            final List<String> approvalTypes = filterCondition.approvalTypes;
            if (approvalTypes != null && !approvalTypes.isEmpty()) {
                for (int i = 0; i < filterCondition.approvalTypes.size(); i++) {
                    String type = filterCondition.approvalTypes.get(i);
                    // Each approval type string serves as both key and label; for example, "A"
                    // becomes DynamicItem("A", "A").
                    itemList.add(new DynamicItem(type, type));
                }
            }
            g.list = itemList;
            groupList.add(g);
        }

        {//检查类型
            DynamicGroup g = new DynamicGroup();
            g.type = 1003;
            g.name = "检查类型";
            List<DynamicItem> itemList = new ArrayList<>();
            // add item 全部
            itemList.add(new DynamicItem("", "全部"));
            final List<RecityEntity.CheckTypesBean> checkTypes = filterCondition.checkTypes;
            if (checkTypes != null && !checkTypes.isEmpty()) {
                for (int i = 0; i < filterCondition.checkTypes.size(); i++) {
                    RecityEntity.CheckTypesBean type = filterCondition.checkTypes.get(i);
                    // The numeric value becomes the key through String.valueOf and the name
                    // becomes the label; for example, value 3 with name X gives key "3" and label
                    // X.
                    itemList.add(new DynamicItem(String.valueOf(type.value), type.name));
                }
            }
            g.list = itemList;
            groupList.add(g);
        }

        {//整改状态
            DynamicGroup g = new DynamicGroup();
            g.type = 1004;
            g.name = "整改状态";
            List<DynamicItem> itemList = new ArrayList<>();
            // Keys and labels are read from two parallel arrays by the same index. The label array
            // must be at least as long as the key array, or an ArrayIndexOutOfBoundsException is
            // thrown. Unlike the server-fed groups, no "all" entry is added here.
            for (int i = 0; i < RecityConstants.DYNAMICGROUP_TYPE_STATUS_KEYLIST.length; i++) {
                itemList.add(new DynamicItem(RecityConstants.DYNAMICGROUP_TYPE_STATUS_KEYLIST[i],
                        RecityConstants.DYNAMICGROUP_TYPE_STATUS_ITEMLIST[i]));
            }
            g.list = itemList;
            groupList.add(g);
        }
        {//逾期状态
            DynamicGroup g = new DynamicGroup();
            g.type = 1005;
            g.name = "逾期状态";
            List<DynamicItem> itemList = new ArrayList<>();
            // Follows the same parallel-array rule as the status group, using the overdue key and
            // label arrays.
            for (int i = 0; i < RecityConstants.DYNAMICGROUP_TYPE_OVERDUE_KEYLIST.length; i++) {
                itemList.add(new DynamicItem(RecityConstants.DYNAMICGROUP_TYPE_OVERDUE_KEYLIST[i],
                        RecityConstants.DYNAMICGROUP_TYPE_OVERDUE_ITEMLIST[i]));
            }
            g.list = itemList;
            groupList.add(g);
        }
        return groupList;
    }

    /**
     * 放在内部防止被引用
     */
    private interface Rest {
        @ServerName("LBprocess")
        @POST("reform/instance/{type}/queryFilter/2")
        Call<RecityEntity.RecityFilterCondition> getRecityFilterCondition(@Path("type") String type) throws Exception;
    }
}
