/*
 * Turns the two nullable detail lookups of DeptSectionApi into non-null results for suspend
 * callers.
 */
package com.selroria.lib_common.business.dept_section

import com.selroria.lib_basic.network.exception.ServerErrorException

class DeptSectionDetailInfoRepository(private val deptSectionApi: DeptSectionApi) {

    suspend fun getDeptDetailInfo(orgId: String): DeptDetailInfo {
        // A null response throws ServerErrorException with a user-facing message instead of
        // returning null.
        return deptSectionApi.getDeptDetailInfo(orgId) ?: throw ServerErrorException("服务器连接失败，请稍候再试")
    }

    suspend fun getSectionDetailInfo(unitId: String): SectionDetailInfo {
        return deptSectionApi.getSectionDetailInfo(unitId) ?: throw ServerErrorException("服务器连接失败，请稍候再试")
    }
}
