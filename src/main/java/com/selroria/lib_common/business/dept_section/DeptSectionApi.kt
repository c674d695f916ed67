/*
 * Declares four suspend Retrofit GET calls for departments and sections. The two list calls return
 * ServerResponse-wrapped lists. The two detail calls, keyed by orgId or unitId, return
 * DeptDetailInfo and SectionDetailInfo unwrapped.
 */
package com.selroria.lib_common.business.dept_section

import com.selroria.lib_basic.network.response.ServerResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface DeptSectionApi {

    @GET("pdscommon/rs/org/list")
    suspend fun getDepts(): ServerResponse<List<DeptInfo>>

    @GET("luban-misc/project/section/list")
    suspend fun getSections(@Query("projectId") projectId: String): ServerResponse<List<SectionInfo>>

    @GET("lbbv/rs/bvm/orgdeptinfo/getOrgInfo")
    suspend fun getDeptDetailInfo(
        @Query("orgId") orgId: String
    ): DeptDetailInfo

    @GET("lbbv/rs/bvm/orgdeptinfo/getUnitInfo")
    suspend fun getSectionDetailInfo(
        @Query("unitId") unitId: String
    ): SectionDetailInfo

}
