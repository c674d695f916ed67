/*
 * Builds the filter options for the offline document view from downloaded data, with no network
 * call. The overridden hook copies the department id from the request and returns two groups. The
 * first group, type 1, holds an "all" entry and then each downloaded department, with that
 * department's project names as children; it is read from ProjDocDownloadMgr. The second group,
 * type 2, pairs download-time labels from PatrolConstants with range keys computed from the
 * current time. The result is marked successful unless an exception is thrown.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.constants.PatrolConstants;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.DownloadDeptInfoFilter;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.jobs.GetFilterConditionJob;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线视图下的筛选
 */
public class GetOfflineFilterDocConditionJob extends GetFilterConditionJob {

    public GetOfflineFilterDocConditionJob(Object param) {
        super(param);
    }

    @Override
    protected FilterConditionEvent.FilterResult getFilterConditiondoExecute(Object param) throws Throwable {
        FilterConditionEvent.FilterResult result = new FilterConditionEvent.FilterResult();
        // A request that is not a BaseFilterRequestParam fails here with a ClassCastException.
        FilterConditionEvent.BaseFilterRequestParam paramTemp = (FilterConditionEvent.BaseFilterRequestParam) param;

        result.depId = paramTemp.deptId;
        result.dynamicGroups = getDynamicGroups();

        result.isSucc = true;
        return result;
    }

    private List<Common.DynamicGroup> getDynamicGroups() {
        List<Common.DynamicGroup> groupList = new ArrayList<>();
        // 项目部工程
        Common.DynamicGroup group = new Common.DynamicGroup();
        group.type = 1;
        group.name = "项目部工程";

        ArrayList<DownloadDeptInfoFilter> downloadDeptInfoFilters = ProjDocDownloadMgr.Instance().getDocDeptInfoProjName();
        List<Common.DynamicItem> itemList = new ArrayList<>();
        // The first entry has an empty key, so selecting "全部" applies no department restriction.
        itemList.add(new Common.DynamicItem("", "全部"));
        // A null or empty list from the download manager leaves "全部" as the only item in the
        // group.
        if (downloadDeptInfoFilters != null && !downloadDeptInfoFilters.isEmpty()) {
            for (DownloadDeptInfoFilter deptInfo : downloadDeptInfoFilters) {
                Common.DynamicItem dynamicItem = new Common.DynamicItem(deptInfo.deptId, deptInfo.deptName);
                // childList is set only when the department has project names; otherwise it stays
                // null, and consumers must handle that.
                if (!ListUtil.isEmpty(deptInfo.projNames)) {
                    dynamicItem.childList = new ArrayList<>();
                    for (String scope : deptInfo.projNames) {
                        // The project name is used as both the key and the display label.
                        Common.DynamicItem childItem = new Common.DynamicItem(scope, scope);
                        dynamicItem.childList.add(childItem);
                    }
                }
                itemList.add(dynamicItem);
            }
        }
        group.list = itemList;
        groupList.add(group);

        // 下载日期
        Common.DynamicGroup groupStartDate = new Common.DynamicGroup();
        groupStartDate.type = 2;
        groupStartDate.name = "下载时间";

        List<Common.DynamicItem> startDateItemList = new ArrayList<>();
        List<String> startDateItemKeyList = getStartDateItemKeyList();

        // Label i is paired with key i. With five keys and, say, six labels, the sixth label is
        // dropped. With three labels, the last two keys go unused.
        for (int i=0; i<PatrolConstants.DYNAMICGROUP_TYPE_STARTDATE_ITEMLIST.length; ++i) {
            if (i < startDateItemKeyList.size()) {
                startDateItemList.add(new Common.DynamicItem(startDateItemKeyList.get(i), PatrolConstants.DYNAMICGROUP_TYPE_STARTDATE_ITEMLIST[i]));
            }
        }
        groupStartDate.list = startDateItemList;
        groupList.add(groupStartDate);
        
        return groupList;
    }

    /**
     * 生成各种时间范围的key值
     */
    private List<String> getStartDateItemKeyList() {
        List<String> keyList = new ArrayList<>();
        // Keys have the form custom#start#end in epoch milliseconds; the first key has no bounds
        // on either side.
        keyList.add("custom#null#null");

        long endDate = System.currentTimeMillis();
        // If getDaysMillis(7) returns 604,800,000 and now is T, the key is custom#(T-604800000)#T.
        long startDate = endDate - DateUtil.getDaysMillis(7);
        keyList.add("custom#" + startDate + "#" + endDate);

        startDate = endDate - DateUtil.getDaysMillis(30);
        keyList.add("custom#" + startDate + "#" + endDate);

        // This reuses startDate from the 30-day step, so this key covers epoch 0 up to 30 days
        // ago, and it must stay after that assignment.
        keyList.add("custom#" + 0 + "#" + startDate);
        // A bare "custom" key carries no bounds.
        keyList.add("custom");
        return keyList;
    }
}
