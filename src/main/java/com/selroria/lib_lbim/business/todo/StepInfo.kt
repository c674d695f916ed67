/*
 * One next step of an approval instance, with a nullable id and name.
 */
package com.selroria.lib_lbim.business.todo

import androidx.annotation.Keep

@Keep
data class StepInfo(
    var stepId: String? = null,
    var stepName: String? = null
)
