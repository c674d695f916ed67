/*
 * Carries a project's id, name, type and model, and derives a display name from the name plus a
 * model suffix.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class ProjectInfoByWbs(

    var ppid: Int? = null,
    var name: String? = null,
    var projType: Int? = null,
    var projModel: String? = null

) {

    fun getProjNameWithModel(): String {
        // "YS" is checked before "SG", so a model "YSSG" yields ".YS"; other non-blank models are
        // appended whole.
        return if (projModel?.contains("YS") == true) {
            (name ?: "") + ".YS"
        } else if (projModel?.contains("SG") == true) {
            (name ?: "") + ".SG"
        } else if (projModel.isNullOrBlank()) {
            name ?: ""
        } else {
            (name ?: "") + "." + projModel
        }
    }
}
