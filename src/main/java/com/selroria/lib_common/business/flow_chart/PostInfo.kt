package com.selroria.lib_common.business.flow_chart

import androidx.annotation.Keep

/**
 * 岗位信息
 */
@Keep
data class PostInfo(

        var postId: String? = null,
        var postName: String? = null

)
