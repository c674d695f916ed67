package com.selroria.lib_common.business.flow_chart

import androidx.annotation.Keep

/**
 * 待审批信息
 */
@Keep
data class PendingProcess(

        var operatorType: Int? = null,
        var approvalUsers: List<GeneralUserInfo>? = null,
        var approvalRoles: List<RoleInfo>? = null,
        var approvalPosts: List<PostInfo>? = null

)
