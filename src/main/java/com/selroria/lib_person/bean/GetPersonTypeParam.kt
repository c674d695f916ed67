package com.selroria.lib_person.bean

import androidx.annotation.Keep

/**
 * All fields default to null, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class GetPersonTypeParam(
    var type: Int? = null//0-项目人员 1-公司员工 2-完整公司组织
)
