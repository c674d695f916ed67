/*
 * Pairs an optional form query request with an optional offline form record. Both default to null.
 */
package com.selroria.lib_data_manage.data

import androidx.annotation.Keep
import com.selroria.lib_common.business.form.QueryFromReq
import com.selroria.lib_common.database.model.OfflineFormModel

@Keep
data class FromModel(
    var req: QueryFromReq? = null,
    var data: OfflineFormModel? = null
)
