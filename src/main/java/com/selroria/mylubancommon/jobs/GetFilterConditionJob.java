/*
 * Abstract base for jobs that build filter conditions: doExecute simply delegates to the
 * subclass's getFilterConditiondoExecute. Subclasses also get makeCommonTimeDynamicGroup. It turns
 * an array of time-range labels into a single DynamicGroup whose items pair each label with a key
 * string encoding a millisecond range computed from the current time.
 */
package com.selroria.mylubancommon.jobs;

import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.tools.DateUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class GetFilterConditionJob extends LBBaseRestJob<FilterConditionEvent.FilterResult> {


    public GetFilterConditionJob(Object param) {
        super(param);
    }

    @Override
    protected FilterConditionEvent.FilterResult doExecute(Object param) throws Throwable {
        return getFilterConditiondoExecute(param);
    }

    protected abstract FilterConditionEvent.FilterResult getFilterConditiondoExecute(Object param) throws Throwable;


    /**
     * Always returns a list with exactly one group; its item list is empty when the labels are
     * null or empty. Item i pairs key i with label i.
     */
    protected static List<Common.DynamicGroup> makeCommonTimeDynamicGroup(String groupName, int groupType, String[] timeItemList) {
        List<Common.DynamicGroup> groupList = new ArrayList<>();
        Common.DynamicGroup group = new Common.DynamicGroup();
        group.type = groupType;
        group.name = groupName;
        List<Common.DynamicItem> itemList = new ArrayList<>();
        if (timeItemList != null && timeItemList.length > 0) {
            List<String> keyList = getCommonTimeKeyList(timeItemList);
            // Keys and labels are matched by index, so every label must be one the switch below
            // handles; an unhandled label adds no key and misaligns all following items.
            for (int i = 0; i < timeItemList.length; i++) {
                itemList.add(new Common.DynamicItem(keyList.get(i), timeItemList[i]));
            }
        }
        group.list = itemList;
        groupList.add(group);
        return groupList;
    }

    /**
     * Keys take the form "custom#start#end", with "null" for an open side and 0 for the earliest
     * time; "custom" alone marks the user-defined entry. For example, at current time T, "最近一周"
     * gives start = T minus DateUtil.getDaysMillis(7), producing "custom#<start>#null".
     */
    private static List<String> getCommonTimeKeyList(String[] timeItemList) {
        List<String> list = new ArrayList<>();
        if (timeItemList == null || timeItemList.length == 0) {
            return list;
        }
        long curTime = System.currentTimeMillis();
        // endTime carries the start of the most recent preceding window forward to a later "更早"
        // entry; it is 0 until a window has been seen.
        long startTimeMillis, endTime = 0;
        for (int i = 0; i < timeItemList.length; i++) {
            // A null element in the array makes the String switch throw NullPointerException.
            switch (timeItemList[i]) {
                case "最近一周":
                    startTimeMillis = curTime - DateUtil.getDaysMillis(6 + 1);
                    endTime = startTimeMillis;
                    list.add("custom#" + startTimeMillis + "#null");
                    break;
                case "最近一月":
                    startTimeMillis = curTime - DateUtil.getDaysMillis(29 + 1);
                    endTime = startTimeMillis;
                    list.add("custom#" + startTimeMillis + "#null");
                    break;
                case "最近半年":
                    startTimeMillis = curTime - DateUtil.getDaysMillis(179 + 1);
                    endTime = startTimeMillis;
                    list.add("custom#" + startTimeMillis + "#null");
                    break;
                case "自定义":
                    list.add("custom");
                    break;
                case "更早":
                    // 以前面最近一个时间段的起始时间作为结束时间
                    list.add("custom#0#" + endTime);
                    break;
                case "全部时间段":
                    list.add("custom#null#null");
                    break;
            }
        }
        return list;
    }
}
