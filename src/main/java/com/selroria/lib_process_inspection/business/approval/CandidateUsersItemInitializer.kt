/*
 * Builds a new editable OptionItem with its display name set, once per call.
 */
package com.selroria.lib_process_inspection.business.approval

import com.selroria.lib_common.ui.rich.OptionItem

object CandidateUsersItemInitializer : () -> OptionItem {
    override fun invoke() = OptionItem().apply {
        name = "下一步审批人"
        isEdit = true
    }
}
