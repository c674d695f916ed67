package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

/**
 * @Description: 搜索接口必传参数
 */
@Keep
data class SearchEbsParam(

    // 部门ID
    var deptId: String,
    var ppid: Int,
    // 标段ID
    var sectionId: String? = null,
    var keyword: String,
    var isRelated: Int? = null

)
