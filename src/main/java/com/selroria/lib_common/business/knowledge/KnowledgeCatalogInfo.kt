/*
 * Nullable catalog entry; Keep stops shrinking from renaming its fields.
 */
package com.selroria.lib_common.business.knowledge

import androidx.annotation.Keep

@Keep
data class KnowledgeCatalogInfo(
  var id: String? = null,
  var name: String? = null,
  var type: Int? = null
)
