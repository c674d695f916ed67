/*
 * Passes each chosen WBS item from a click callback to the activity's view model through
 * chooseWbs.
 */
package com.selroria.lib_process_inspection.business.batch.add.ebs

import com.selroria.lib_process_inspection.data.GetWbsByEbsItem

/**
 * As a function type, it can be passed wherever a (GetWbsByEbsItem)->Unit listener is expected.
 */
internal class ChooseWbsAction(private val activity: AddBatchEbsActivity) : (GetWbsByEbsItem)->Unit {
    override fun invoke(it: GetWbsByEbsItem) {
        activity.viewModel.chooseWbs(it)
    }
}
