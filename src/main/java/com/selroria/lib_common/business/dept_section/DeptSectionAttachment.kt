/*
 * Holds one attachment's uuid, file name and size, all nullable with null defaults.
 */
package com.selroria.lib_common.business.dept_section

import androidx.annotation.Keep

@Keep
data class DeptSectionAttachment(
    var uuid: String? = null,
    var fileName: String? = null,
    var fileSize: Int? = null

)
