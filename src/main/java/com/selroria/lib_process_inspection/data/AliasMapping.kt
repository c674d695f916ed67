package com.selroria.lib_process_inspection.data

/**
 * ALIAS 与对应的小类清单的关联关系
 *
 * alias: 别名
 * smallCategoryList: 小类清单
 * capacity: 默认为 0
 */
data class AliasMapping(val alias: String, val smallCategoryList: Set<String>, var capacity: Int = 0,
                        /**
                         * 单位名
                         */
                        val unit: String? = null)
