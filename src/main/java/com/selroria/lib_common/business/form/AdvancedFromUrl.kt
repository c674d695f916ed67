/*
 * Carries one nullable URL string, which defaults to null.
 */
package com.selroria.lib_common.business.form

import androidx.annotation.Keep

@Keep
data class AdvancedFromUrl(
    var url: String? = null
)
