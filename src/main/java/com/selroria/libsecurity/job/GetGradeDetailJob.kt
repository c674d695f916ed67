/*
 * Loads one grade together with its sheet template and pairs the two. doExecute first fetches the
 * grade detail by id. Only on success does it fetch the template through GetGradeSheetTempJob,
 * using the tempId from the detail and the type from the parameter. When that also succeeds, it
 * keeps the template subentries that have a submitted instance and maps each subentry template id
 * to its submitted score.
 */
package com.selroria.libsecurity.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.libsecurity.jobparam.SecurityGradeEntity.*
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod
import com.selroria.mylubancommon.tools.ListUtil

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

class GetGradeDetailJob(param: GetGradeDetailParam) :
    LBBaseRestJob<GetGradeDetailResult>(param) {

    override fun doExecute(jobParam: Any?): GetGradeDetailResult {
        val result = GetGradeDetailResult()
        // A parameter of another type becomes null, so the request is made with a null id.
        val param = if (jobParam is GetGradeDetailParam) jobParam else null

        val method = LbRestMethod.getMethod(
            GetGradeDetail::class.java,
            "getGradeDetail",
            String::class.java
        )
        val inspectNetResult =
            LbRestMethodProxy.callMLCenterMethod(
                GetGradeDetail::class.java,
                method,
                param?.gradeId
            )
        result.fill(inspectNetResult)
        if (result.isSucc) {
            //评分详情
            result.detail = inspectNetResult.result as? GradeDetail
            //模板详情
            val tempParam = GetGradeSheetTempParam()
            tempParam.tempId = result.detail?.tempId
            tempParam.type = param?.type
            val detailNetResult = GetGradeSheetTempJob.getGradeSheetTemp(tempParam)
            result.fill(detailNetResult)
            // isSucc is checked again after the template response is filled in, so the list and
            // the score map are set only when that check passes.
            if (result.isSucc && detailNetResult.entity != null) {
                //模板
                result.tempEntity = detailNetResult.entity
                //模板中的子节点
                val subentrySheetTempEntityList = ArrayList<SubentrySheetTempEntity>()
                val subentrySheetTempMap = mutableMapOf<String, SubentrySheetInst>()
                val scoreHashMap = HashMap<String, Double>()

                //获取已提交的得分项
                if (!ListUtil.isEmpty(result.detail?.sheetClassInsts)) {
                    result.detail?.sheetClassInsts?.forEach {
                        if (!ListUtil.isEmpty(it?.subentrySheetInsts)) {
                           it?.subentrySheetInsts?.forEach { sheet ->
                                if (sheet?.subentrySheetTempId != null) {
                                    // Both maps are keyed by subentry template id, so when two
                                    // submitted instances share an id the later one overwrites the
                                    // earlier. A null totalScore is stored as 0.0.
                                    subentrySheetTempMap[sheet.subentrySheetTempId!!] = sheet
                                    scoreHashMap[sheet.subentrySheetTempId!!] =
                                        sheet.totalScore ?: 0.0
                                }
                            }
                        }
                    }
                }

                //获取模板数据
                if (!ListUtil.isEmpty(detailNetResult.entity?.sheetClassTemps)) {
                    detailNetResult.entity?.sheetClassTemps?.forEach {
                        if (!ListUtil.isEmpty(it?.subentrySheetTemps)) {
                            it?.subentrySheetTemps?.forEach {sheet ->
                                if (sheet != null && subentrySheetTempMap.containsKey(sheet.id)) {
                                    subentrySheetTempEntityList.add(sheet)
                                }
                            }
                        }
                    }
                }

                result.subentrySheetTempEntityList = subentrySheetTempEntityList
                result.scoreHashMap = scoreHashMap
            }
        }
        return result

    }

    interface GetGradeDetail {

        @GET("rs/security/grade/detail/{id}")
        @ServerName("BuilderCommonBusinessdata")
        @Throws(Exception::class)
        fun getGradeDetail(@Path("id") id: String): Call<GradeDetail>

    }
}
