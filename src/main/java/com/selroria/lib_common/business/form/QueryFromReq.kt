/*
 * Request fields for a form query, each defaulting to empty or zero.
 */
package com.selroria.lib_common.business.form

import androidx.annotation.Keep

@Keep
data class QueryFromReq(
    var bid: String = "",
    //跳转的高级表单的id
    var id: String = "",
    //流程tid
    var tid: String = "",
    //业务类型
    var type: Int = 0
)
