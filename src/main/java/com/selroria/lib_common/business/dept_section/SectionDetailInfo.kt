/*
 * Holds the section detail returned by getSectionDetailInfo, including attachment lists; every
 * field defaults to null, and @Keep stops code shrinking from renaming them.
 */
package com.selroria.lib_common.business.dept_section

import androidx.annotation.Keep

@Keep
data class SectionDetailInfo(
    var nodeId: String? = null,
    var nodeType: Int? = null,
    var deptId: String? = null,
    var parId: String? = null,
    var nodeName: String? = null,
    var sortOrder: Int? = null,
    var epid: Int? = null,
    var projectBlon: String? = null,
    var unitAttachApiInfo: UnitAttachApiInfo? = null,
    var attachmentApiInfos: List<DeptSectionAttachment>? = null
)
