/*
 * Builds a new editable ToggleItem whose toggleList is a pair of two option labels.
 */
package com.selroria.lib_process_inspection.business.approval

import com.selroria.lib_common.ui.rich.ToggleItem

object StatusItemInitializer : () -> ToggleItem {
    override fun invoke() = ToggleItem().apply {
        name = "审批结果"
        isEdit = true
        toggleList = "通过" to "不通过"
    }
}
