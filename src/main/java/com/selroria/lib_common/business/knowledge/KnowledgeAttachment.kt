/*
 * Nullable, defaulted attachment record; Keep stops shrinking from renaming its fields.
 */
package com.selroria.lib_common.business.knowledge

import androidx.annotation.Keep

@Keep
data class KnowledgeAttachment(
  var id: String? = null,
  var fileName: String? = null,
  var fileUuid: String? = null,
  var fileSize: Int? = null,
  var thumbUuid: String? = null,
  var createAt: Long? = null
)
