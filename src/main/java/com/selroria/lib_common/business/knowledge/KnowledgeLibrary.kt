/*
 * Library item holding its attachments plus issue and status data, every field nullable with a
 * null default.
 */
package com.selroria.lib_common.business.knowledge

import androidx.annotation.Keep

@Keep
data class KnowledgeLibrary(
  var id: String? = null,
  var title: String? = null,
  var attachmentFiles: List<KnowledgeAttachment>? = null,
  var issueDate: Long? = null,
  var issueUserName: String? = null,
  var readStatus: Int? = null, // 阅读状态
  var topStatus: Int? = null,  // 置顶状态
)
