package com.selroria.lib_common.widget

/**
 * 动作表单中的一项
 *
 * @param name 显示的名称
 * @param level 级别（决定文字颜色）
 */
data class Action(
    val name: String,
    val level: ActionLevel = ActionLevel.NORMAL
)
