/*
 * Builds the notice list's filter options locally, without a network call. It returns a topic type
 * group followed by the shared time groups labelled "发起时间", in a FilterResult that always reports
 * success.
 */
package com.selroria.notice.job

import com.selroria.mylubancommon.events.Common
import com.selroria.mylubancommon.events.FilterConditionEvent
import com.selroria.mylubancommon.jobs.GetFilterConditionJob

/**
 * 获取公告过滤条件的工作
 */
class GetNoticeFilterConditionJob(param: Any) : GetFilterConditionJob(param) {

    override fun getFilterConditiondoExecute(param: Any): FilterConditionEvent.FilterResult {
        val result = FilterConditionEvent.FilterResult()
        // Any other parameter type fails this cast before a result is returned.
        val p = param as FilterConditionEvent.BaseFilterRequestParam
        result.depId = p.deptId // 初始化当前所在部门id

        val dynamicGroups = mutableListOf<Common.DynamicGroup>()
        //类型分组
        dynamicGroups.add(makeNoticeTypeDynamicGroup())
        //发起日期分组
        dynamicGroups.addAll(GetFilterConditionJob.makeCommonTimeDynamicGroup("发起时间", 10001, FilterConditionEvent.COMMON_TIME_ITEM_LIST))
        result.dynamicGroups = dynamicGroups
        // Nothing after the cast can fail, so success is set unconditionally.
        result.isSucc = true
        return result
    }

    /**
     * 主题类型筛选条件分组构造
     */
    private fun makeNoticeTypeDynamicGroup()  : Common.DynamicGroup{
        val group = Common.DynamicGroup()
        group.name = "主题类型"
        group.type = 101
        val list = mutableListOf<Common.DynamicItem>()
        // Entries are added in this order, with "全部类型" first and the type codes "0" to "2" after
        // it.
        list.add(Common.DynamicItem("", "全部类型"))
        list.add(Common.DynamicItem("0", "其他类型"))
        list.add(Common.DynamicItem("1", "临时通知"))
        list.add(Common.DynamicItem("2", "会议纪要"))
        group.list = (list)
        return group
    }
}
