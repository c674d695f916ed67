package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

/**
 * @Description: 保存表单内容
 */
@Keep
data class SaveFormParam(

    var content: String? = null

)
