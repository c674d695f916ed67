/*
 * Looks up a grade sheet template, first in SecurityCache and then over a REST call. With no
 * tempId it wants the newest template for the param's type; with a tempId it wants that exact
 * template. A cache hit returns at once with isSucc set; a miss calls the matching Retrofit
 * endpoint in GetGradeSheetTemp, and a fetched entity is written back into both cache maps so
 * later lookups skip the network.
 */
package com.selroria.libsecurity.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.libsecurity.cache.SecurityCache
import com.selroria.libsecurity.jobparam.SecurityGradeEntity.GetGradeSheetTempParam
import com.selroria.libsecurity.jobparam.SecurityGradeEntity.GetGradeSheetTempResult
import com.selroria.libsecurity.jobparam.SecurityGradeEntity.GradeSheetTempEntity
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Description 获取分级模板
 */
class GetGradeSheetTempJob(param: GetGradeSheetTempParam?) : LBBaseRestJob<GetGradeSheetTempResult>(param) {

    override fun doExecute(param: Any?): GetGradeSheetTempResult {
        // The safe cast turns a param of any other type into null, which yields an empty result.
        return getGradeSheetTemp(param as? GetGradeSheetTempParam)
    }

    /**
     * Retrofit declarations the proxy resolves by method name; the {type} and {tempId} path
     * segments take the values passed at the call site.
     */
    interface GetGradeSheetTemp {
        @ServerName("BuilderCommonBusinessdata")
        @GET("rs/security/grade/getNewestGradeSheetTemp/{type}")
        @Throws(Exception::class)
        fun getGradeSheetTempByType(
                @Path("type") sheetTemplId: Int?
        ): Call<GradeSheetTempEntity>

        @ServerName("BuilderCommonBusinessdata")
        @GET("rs/security/grade/getGradeSheetTemp")
        @Throws(Exception::class)
        fun getGradeSheetTemp(
        ): Call<GradeSheetTempEntity>

        @ServerName("BuilderCommonBusinessdata")
        @GET("rs/security/grade/getGradeSheetTempById/{tempId}")
        @Throws(Exception::class)
        fun getGradeSheetTempById(
                @Path("tempId") sheetTemplId: String
        ): Call<GradeSheetTempEntity>
    }

    companion object {

        /**
         * 获取分级单模板
         */
        fun getGradeSheetTemp(param: GetGradeSheetTempParam?): GetGradeSheetTempResult {
            val result = GetGradeSheetTempResult()
            // A null param gives a fresh result that this code has not marked successful.
            param ?: return result
            // No tempId means "newest for this type", served from newestGradeSheetTempMap;
            // otherwise the per-type map of templates keyed by id is used.
            if (param.tempId == null) {
                if (SecurityCache.INSTANCE.newestGradeSheetTempMap?.get(param.type) != null) {
                    result.isSucc = true
                    result.entity = SecurityCache.INSTANCE.newestGradeSheetTempMap?.get(param.type)
                    return result
                }
            } else {
                if (SecurityCache.INSTANCE.gradeSheetTempMap[param.type]?.get(param.tempId) != null) {
                    result.isSucc = true
                    result.entity = SecurityCache.INSTANCE.gradeSheetTempMap[param.type]?.get(param.tempId)
                    return result
                }
            }
            // Falls through here on any cache miss, picking the endpoint by the same tempId test
            // as the lookup above.
            val netRes: LbRestMethod.MethodResponse = if (param.tempId == null) {
                LbRestMethodProxy.callMLCenterMethod(
                    GetGradeSheetTemp::class.java,
                    LbRestMethod.getMethod(
                            GetGradeSheetTemp::class.java, "getGradeSheetTempByType", param.type),
                        param.type
                )
            } else {
                LbRestMethodProxy.callMLCenterMethod(
                    GetGradeSheetTemp::class.java,
                    LbRestMethod.getMethod(
                            GetGradeSheetTemp::class.java, "getGradeSheetTempById", param.tempId),
                        param.tempId
                )
            }
            result.fill(netRes)
            if (netRes.isSucc) {
                // A successful response whose body is not a GradeSheetTempEntity leaves entity
                // null, so nothing is cached.
                result.entity = netRes.result as? GradeSheetTempEntity
                result.entity?.let {
                    // Every fetched template goes into gradeSheetTempMap under its own id,
                    // creating the per-type map on first use.
                    val defaultTemp = SecurityCache.INSTANCE.gradeSheetTempMap[param.type]
                    if (defaultTemp != null) {
                        defaultTemp.put(it.id, it)
                    } else {
                        SecurityCache.INSTANCE.gradeSheetTempMap.put(param.type, hashMapOf(it.id to it))
                    }
                    // A by-type fetch is by definition the newest, so it replaces the cached
                    // newest unconditionally.
                    if (param.tempId == null) {
                        SecurityCache.INSTANCE.newestGradeSheetTempMap.put(param.type, it)
                    } else {
                        // only replace an already cached newest template when this one is newer
                        val newest = SecurityCache.INSTANCE.newestGradeSheetTempMap?.get(param.type)
                        // With no newest cached, a template fetched by id is not promoted, so a
                        // later by-type lookup still goes to the network.
                        if (newest != null) {
                            // For example, cached newest version 3 and fetched version 5 replaces
                            // it; fetched version 2 leaves version 3 in place.
                            if (it.version!! > newest.version!!) {
                                SecurityCache.INSTANCE.newestGradeSheetTempMap.put(param.type, it)
                            }
                        }
                    }
                }
            }
            return result
        }
    }
}
