/*
 * Builds a new editable DateItem with its display name set, once per call.
 */
package com.selroria.lib_process_inspection.business.approval

import com.selroria.lib_common.ui.rich.DateItem

object DeadlineItemInitializer : () -> DateItem {
    override fun invoke() = DateItem().apply {
        name = "截止日期"
        isEdit = true
    }
}
