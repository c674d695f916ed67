/*
 * Builds the filter panel for grade lists from a server call plus fixed options.
 * getFilterConditiondoExecute posts the job's type and fills a FilterResult. On success it copies
 * the department id from the request and builds the groups in handleDynamicGroupList: department
 * and project choices from the server, then grade outcomes chosen by type, then the shared time
 * groups from makeCommonTimeDynamicGroup.
 */
package com.selroria.libsecurity.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.libsecurity.jobparam.SecurityGradeEntity.GetGradeFilterConditionResult
import com.selroria.lubanmobile.job.LbRestMethod
import com.selroria.mylubancommon.events.Common
import com.selroria.mylubancommon.events.Common.DynamicGroup
import com.selroria.mylubancommon.events.Common.DynamicItem
import com.selroria.mylubancommon.events.FilterConditionEvent
import com.selroria.mylubancommon.events.FilterConditionEvent.BaseFilterRequestParam
import com.selroria.mylubancommon.events.FilterConditionEvent.FilterResult
import com.selroria.mylubancommon.jobs.GetFilterConditionJob
import com.selroria.mylubancommon.tools.ListUtil

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * type is fixed at construction and used twice: as the request body and to pick the outcome
 * labels.
 */
class GetGradeFilterConditionJob(param: Any?, private var type: Int?) :
    GetFilterConditionJob(param) {

    interface GetGradeFilterCondition {
        @POST("rs/security/grade/filterCondition")
        @ServerName("BuilderCommonBusinessdata")
        @Throws(Exception::class)
        fun getGradeFilterCondition(@Body param: List<Int>): Call<GetGradeFilterConditionResult>
    }

    override fun getFilterConditiondoExecute(jobParam: Any?): FilterResult {
        val result = FilterResult()
        val param = if (jobParam is BaseFilterRequestParam) jobParam else null

        //筛选条件列表
        val inspectNetResult =
            LbRestMethodProxy.callMLCenterMethod(
                GetGradeFilterCondition::class.java,
                LbRestMethod.getMethodEx(
                    GetGradeFilterCondition::class.java,
                    "getGradeFilterCondition",
                    List::class.java
                ),
                listOf(type)
            )
        result.fill(inspectNetResult)
        if (result.isSucc) {
            // The cast is guarded, so an unexpected result type yields a null condition result and
            // only the fixed groups are built.
            val conditionResult =
                if (inspectNetResult.result is GetGradeFilterConditionResult) inspectNetResult.result as? GetGradeFilterConditionResult else null
            result.depId = param?.deptId
            result.dynamicGroups = handleDynamicGroupList(conditionResult)
        }
        return result


    }


    /**
     * Builds the groups in a fixed order. Each of the first two starts with an "all" item, so with
     * a null or empty server result the department group holds only that item.
     */
    private fun handleDynamicGroupList(conditionResult: GetGradeFilterConditionResult?): ArrayList<Common.DynamicGroup> {
        val dynamicGroupList = ArrayList<DynamicGroup>()
        //部门工程
        val deptProjGroup = DynamicGroup()
        deptProjGroup.type = 101
        deptProjGroup.name = "项目部工程"
        deptProjGroup.list = java.util.ArrayList()
        deptProjGroup.list.add(DynamicItem("", "全部"))
        if (!ListUtil.isEmpty(conditionResult?.deptProjCondition)) {
            conditionResult!!.deptProjCondition?.forEach {
                // Builds one item per department. Its project children are attached only when the
                // department has projects, and each child is keyed by ppid as a string.
                val item = DynamicItem(it?.deptId, it?.deptName)
                val subList = ArrayList<DynamicItem>()
                if (!ListUtil.isEmpty(it?.projects)) {
                    it!!.projects?.forEach { itProj ->
                        subList.add(DynamicItem(itProj.ppid.toString(), itProj.projName))
                    }

                    item.childList = subList
                }

                deptProjGroup.list?.add(item)
            }
        }
        dynamicGroupList.add(deptProjGroup)
        //评分结果
        val resultGroup = DynamicGroup()
        resultGroup.type = 201
        resultGroup.name = "评分结果"
        resultGroup.list = java.util.ArrayList()
        resultGroup.list.add(DynamicItem("", "全部"))

        // Outcome ids depend on type. For type 2, id 2 is labelled not qualified. For any other or
        // null type, id 2 is qualified and id 3 is not qualified.
        if (type != null && type == 2) {
            resultGroup.list?.add(DynamicItem("1", "合格"))
            resultGroup.list?.add(DynamicItem("2", "不合格"))
        } else {
            resultGroup.list?.add(DynamicItem("1", "优良"))
            resultGroup.list?.add(DynamicItem("2", "合格"))
            resultGroup.list?.add(DynamicItem("3", "不合格"))
        }
        dynamicGroupList.add(resultGroup)
        //时间
        dynamicGroupList.addAll(
            makeCommonTimeDynamicGroup(
                "发起时间",
                FilterConditionEvent.COMMON_KEY_TIME_1,
                FilterConditionEvent.COMMON_TIME_ITEM_LIST
            )
        )
        return dynamicGroupList
    }
}
