/*
 * Builds a new editable MultipleTextItem with a name, hint text and a maxLength of 300 on each
 * call.
 */
package com.selroria.lib_process_inspection.business.approval

import com.selroria.lib_common.ui.rich.MultipleTextItem

object MessageItemInitializer : () -> MultipleTextItem {
    override fun invoke() = MultipleTextItem().apply {
        name = "审批意见"
        hintText = "选择不通过时必填"
        isEdit = true
        maxLength = 300
    }
}
