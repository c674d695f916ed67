/*
 * Resolves a list of subentry sheet template ids to entities, taking what it can from
 * SecurityCache and fetching only the rest. Ids are split into cache hits and misses; if all hit,
 * the result succeeds without a network call. Otherwise the missing ids are posted in one request,
 * the returned entities are appended after the cached ones and stored in the per-type cache map.
 */
package com.selroria.libsecurity.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.libsecurity.cache.SecurityCache
import com.selroria.libsecurity.jobparam.SecurityGradeEntity.GetSubentrySheetTempParam
import com.selroria.libsecurity.jobparam.SecurityGradeEntity.GetSubentrySheetTempResult
import com.selroria.libsecurity.jobparam.SecurityGradeEntity.SubentrySheetTempEntity
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod
import com.selroria.mylubancommon.tools.ListUtil
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Description 获取分项单模板
 */
class GetSubentrySheetTempJob(param: GetSubentrySheetTempParam) :
    LBBaseRestJob<GetSubentrySheetTempResult>(param) {

    override fun doExecute(param: Any?): GetSubentrySheetTempResult {
        return getSubentrySheetTemp(param as GetSubentrySheetTempParam)
    }

    interface GetSubentrySheetTemp {
        @ServerName("BuilderCommonBusinessdata")
        @POST("rs/security/grade/getSubentrySheetTemp")
        @Throws(Exception::class)
        fun getSubentrySheetTemp(@Body param: ArrayList<String>): Call<List<SubentrySheetTempEntity>>
    }

    companion object {

        /**
         * 获取分项单模板
         */
        fun getSubentrySheetTemp(param: GetSubentrySheetTempParam): GetSubentrySheetTempResult {
            val result = GetSubentrySheetTempResult()
            // A null or empty id list returns a result that this code has not marked successful.
            if (ListUtil.isEmpty(param.idList)) {
                return result
            }
            val list = arrayListOf<SubentrySheetTempEntity>()
            val reqParam = arrayListOf<String>()

            val defaultData = SecurityCache.INSTANCE.subentrySheetTempMap[param.type]
            // For example, with idList [a, b, c] and only a cached, list becomes [a] and reqParam
            // [b, c].
            param.idList!!.forEach {
                val entity = defaultData?.get(it)
                if (entity != null) {
                    list.add(entity)
                } else {
                    reqParam.add(it)
                }
            }

            // Every id was cached, so no request is made.
            if (reqParam.isEmpty()) {
                result.isSucc = true
                result.sheetTempList = list
                return result
            }

            val netRes = LbRestMethodProxy.callMLCenterMethod(
                    GetSubentrySheetTemp::class.java,
                    LbRestMethod.getMethod(GetSubentrySheetTemp::class.java,
                            "getSubentrySheetTemp", reqParam),
                    reqParam)
            result.fill(netRes)
            if (netRes.isSucc) {
                // Returned entities are appended after the cached ones, so the final order is not
                // the order of idList.
                val tmpList = netRes.result as? List<SubentrySheetTempEntity>
                if (!ListUtil.isEmpty(tmpList)) {
                    list.addAll(tmpList!!)
                    tmpList!!.forEach {
                        // Null elements in the response are skipped when caching.
                        if (it == null) {
                            return@forEach
                        }
                        // The map is read again for each element because the first put may have
                        // just created it.
                        val data = SecurityCache.INSTANCE.subentrySheetTempMap[param.type]
                        if (data != null) {
                            data.put(it.id, it)
                        } else {
                            SecurityCache.INSTANCE.subentrySheetTempMap.put(param.type, hashMapOf(it.id to it))
                        }
                    }
                }
                // On a failed call sheetTempList stays unset, so cached hits found earlier are not
                // returned either.
                result.sheetTempList = list
            }
            return result
        }
    }
}
