package com.selroria.lib_common.ui.view

/**
 * 面包屑导航条目
 *
 * @param name 显示的名称
 * @param id 条目对应节点的ID
 */
data class NavigationItem(
    val name: String,
    val id: String
)
