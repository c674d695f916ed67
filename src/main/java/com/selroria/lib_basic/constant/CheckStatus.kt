package com.selroria.lib_basic.constant

/**
 * DISABLE is a third state beside the two check states; TriStateTreeStatus adds PART_CHECKED.
 */
enum class CheckStatus {
    DISABLE, // 禁用
    UNCHECKED, // 未选中
    CHECKED // 选中
}
