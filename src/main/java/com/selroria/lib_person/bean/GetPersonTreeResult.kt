/*
 * Response extending MethodResponse that returns a PersonTree together with a supervisorId, both
 * defaulting to null.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep
import com.selroria.lubanmobile.job.LbRestMethod

@Keep
data class GetPersonTreeResult(
    var personTree: PersonTree? = null,
    var supervisorId: String? = null
) : LbRestMethod.MethodResponse()
