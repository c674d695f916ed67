package com.selroria.lib_common.business.process

import androidx.annotation.Keep

@Keep
data class BusinessTypeCount(
    //   "businessType": "string",
    //  "doneCount": 0,
    //  "todoCount": 0
    val businessType: String? = null,
    val doneCount: Int? = null,
    val todoCount: Int? = null
)
