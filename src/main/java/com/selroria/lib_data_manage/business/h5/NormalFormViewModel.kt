/*
 * Supplies the form page URL for the base view model. Any parameter other than a QueryFromReq
 * gives null.
 */
package com.selroria.lib_data_manage.business.h5

import com.selroria.lib_common.business.form.FormH5BaseViewModel
import com.selroria.lib_common.business.form.QueryFromReq
import com.selroria.lib_data_manage.api.DataManageApi

class NormalFormViewModel(private val api: DataManageApi) : FormH5BaseViewModel() {


    override suspend fun doFetchFormUrl(param: Any): String? {
        if (param !is QueryFromReq) return null

        return param.run {
            // This also gives null when the response carries no data.
            api.getAdvancedFormUrl(bid, id, tid, type).data?.url
        }
    }


}
