/*
 * Gson target for the page's JSON; every field is nullable, so missing keys parse as null.
 */
package com.selroria.myluban.workbench

import androidx.annotation.Keep

@Keep
data class WorkbenchProcessInspectionParam(
    val id: String? = null,
    val piId: String? = null,
    val processInspectionType: Int? = null,
)
