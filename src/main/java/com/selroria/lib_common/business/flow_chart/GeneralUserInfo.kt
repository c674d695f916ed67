package com.selroria.lib_common.business.flow_chart

import androidx.annotation.Keep

/**
 * 用户信息
 */
@Keep
data class GeneralUserInfo(

        var userName: String? = null,
        var realName: String? = null

)
