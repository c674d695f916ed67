/*
 * Builds the filter options for the offline drawing view from downloaded drawing data, with no
 * network call. The department id is copied from the request. Two groups are returned: type 1
 * lists "all" plus each department whose drawings were downloaded, with its project names as
 * children, taken from ProjDocDownloadMgr; type 2 pairs the download-time labels in
 * PatrolConstants with time-range keys derived from the current time. The result is marked
 * successful unless an exception is thrown.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.constants.PatrolConstants;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.DownloadDeptInfoFilter;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.jobs.GetFilterConditionJob;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.tools.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线视图下的筛选
 */
public class GetOfflineFilterDrawingConditionJob extends GetFilterConditionJob {

    public GetOfflineFilterDrawingConditionJob(Object param) {
        super(param);
    }

    @Override
    protected FilterConditionEvent.FilterResult getFilterConditiondoExecute(Object param) throws Throwable {
        FilterConditionEvent.FilterResult result = new FilterConditionEvent.FilterResult();
        FilterConditionEvent.BaseFilterRequestParam paramTemp = (FilterConditionEvent.BaseFilterRequestParam) param;

        result.depId =  paramTemp.deptId;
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

        // Reads drawing download info rather than document info, which is the only data-source
        // difference from the document variant.
        ArrayList<DownloadDeptInfoFilter> downloadDeptInfoFilters = ProjDocDownloadMgr.Instance().getDrawingInfoProjName();
        List<Common.DynamicItem> itemList = new ArrayList<>();
        // An empty key means no department filter for the "全部" entry.
        itemList.add(new Common.DynamicItem("", "全部"));
        if (downloadDeptInfoFilters != null && !downloadDeptInfoFilters.isEmpty()) {
            for (DownloadDeptInfoFilter deptInfo : downloadDeptInfoFilters) {
                Common.DynamicItem dynamicItem = new Common.DynamicItem(deptInfo.deptId, deptInfo.deptName);
                // childList is created for every department, so a department with no project names
                // gets an empty list instead of null.
                dynamicItem.childList = new ArrayList<>();
                for (String scope : deptInfo.projNames) {
                    // The project name serves as both the key and the label of the child entry.
                    Common.DynamicItem childItem = new Common.DynamicItem(scope, scope);
                    dynamicItem.childList.add(childItem);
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

        // Labels and keys are paired by index. Any extra label beyond the key count is skipped,
        // and extra keys are ignored.
        for (int i=0; i< PatrolConstants.DYNAMICGROUP_TYPE_STARTDATE_ITEMLIST.length; ++i) {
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
        // The first key leaves both the start and end unbounded.
        keyList.add("custom#null#null");

        long endDate = System.currentTimeMillis();
        // The start is the current time minus the span DateUtil returns for 7 days, and the end is
        // the current time.
        long startDate = endDate - DateUtil.getDaysMillis(7);
        keyList.add("custom#"+startDate+"#"+endDate);

        startDate = endDate - DateUtil.getDaysMillis(30);
        keyList.add("custom#"+startDate+"#"+endDate);

        // startDate still holds the 30-day start here, so this range runs from epoch 0 to 30 days
        // ago; moving this line above the 30-day step would change its meaning.
        keyList.add("custom#"+ 0 +"#"+startDate);
        keyList.add("custom");
        return keyList;
    }
}
