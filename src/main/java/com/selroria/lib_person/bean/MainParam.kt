/*
 * Groups three nullable values as one parameter object, each null until set.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep

@Keep
data class MainParam(
    var projectId: String? = null,
    var buildType: Int? = null,
    var partId: String? = null
)
