/*
 * Fetches a process list for an approval type and, only on the first load, also returns the
 * approval type names in pinyin order. The list request goes through GetProcessListJob.reqData,
 * and its outcome is folded into this result. Sorting reuses the first letters kept in the shared
 * ProcessTypeCache.
 */
package com.selroria.libco.job

import android.text.TextUtils

import com.selroria.libco.cache.ProcessTypeCache
import com.selroria.libco.jobparam.ProcessStatisticsEntity.ProcessListByApprovalTypeParam
import com.selroria.libco.jobparam.ProcessStatisticsEntity.ProcessListByApprovalTypeResult
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.tools.PinyinUtils.StringPinyinItem

/**
 * 根据审批类型获取审批实例列表
 */
class ProcessListByApprovalTypeJob(param: ProcessListByApprovalTypeParam) :
    LBBaseRestJob<ProcessListByApprovalTypeResult>(param) {

    override fun doExecute(any: Any?): ProcessListByApprovalTypeResult {
        val result = ProcessListByApprovalTypeResult()
        val param = any as ProcessListByApprovalTypeParam
        if (param.firstLoad) {
            result.approvalTypeSortList = strListByPinyinSort(param.approvalTypeList)
        }
        val getProcessListResult = GetProcessListJob.reqData(param.processListParam)
        // fill takes in the nested request's outcome before its list entity is copied across.
        result.fill(getProcessListResult)
        result.processListEntity = getProcessListResult.processListEntity
        return result
    }

    fun strListByPinyinSort(nameList: List<String>?): ArrayList<String> {
        val newNameList = ArrayList<String>()
        // Null or empty input returns a new empty list.
        if (ListUtil.isEmpty(nameList)) {
            return newNameList
        }

        val namePyList = ArrayList<StringPinyinItem>()
        var pinyinItem: StringPinyinItem
        for (name in nameList!!) {
            pinyinItem = StringPinyinItem(name)
            // A cached name only gets its first letter set and skips setNamePinYin. An empty name
            // is worked out each time but never cached.
            if (ProcessTypeCache.instance.processTypeNamePinyinMap.containsKey(name)) {
                pinyinItem.namePinYinFristChar = ProcessTypeCache.instance.processTypeNamePinyinMap[name]!!
            } else {
                pinyinItem.setNamePinYin()
                if (!TextUtils.isEmpty(name)) {
                    ProcessTypeCache.instance.processTypeNamePinyinMap[name] = pinyinItem.namePinYinFristChar
                }
            }
            namePyList.add(pinyinItem)
        }

        // Sorted by StringPinyinItem's own ordering; duplicate names each keep their own entry.
        namePyList.sort()

        for (item in namePyList) {
            newNameList.add(item.name)
        }

        return newNameList
    }
}
