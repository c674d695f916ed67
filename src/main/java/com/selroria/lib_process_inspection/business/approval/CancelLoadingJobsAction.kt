/*
 * Exposes the model's cancelLoadingJobs call as a no-argument function value.
 */
package com.selroria.lib_process_inspection.business.approval

class CancelLoadingJobsAction(private val model: ApprovalViewModel) : () -> Unit {
    override fun invoke() {
        model.cancelLoadingJobs()
    }
}
