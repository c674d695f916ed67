/*
 * Gets the advanced form's page URL for the shared form base view model by calling PIApi with
 * three ids taken from the parameter.
 */
package com.selroria.lib_process_inspection.business.advanced_form

import com.selroria.lib_common.business.form.FormH5BaseViewModel
import com.selroria.lib_process_inspection.api.PIApi
import com.selroria.lib_process_inspection.data.FetchAdvancedFormParam

class AdvancedFormViewModel(private val api: PIApi) : FormH5BaseViewModel() {

    override suspend fun doFetchFormUrl(param: Any): String? {
        return if (param is FetchAdvancedFormParam) {
            val response = api.getAdvancedFormUrl(
                param.centerProcedureFormId,
                param.detailId,
                param.processInspectionId
            )
            response.data?.url
        } else {
            // Any other parameter type yields null without a network call.
            null
        }
    }
}
