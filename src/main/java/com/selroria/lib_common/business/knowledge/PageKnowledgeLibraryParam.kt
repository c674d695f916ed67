package com.selroria.lib_common.business.knowledge

import androidx.annotation.Keep

/**
 * 分页查询知识库
 */
@Keep
data class PageKnowledgeLibraryParam(
  var knowledgeCatalogId: String? = null, // 知识库目录ID
  var searchWord: String? = null, // 检索词
  var startTime: Long? = null, // 开始时间
  var endTime: Long? = null, // 结束时间
  var readStatus: Int? = null, // 阅读状态
  var searchType: Int = 1, // 检索内容类型
  var page: Int = 1, // 分页参数-页码
  var size: Int = 20, // 分页参数-页大小
)
