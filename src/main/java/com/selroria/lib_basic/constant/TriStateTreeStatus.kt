package com.selroria.lib_basic.constant

/**
 * PART_CHECKED is the half-selected state between UNCHECKED and CHECKED. DISABLE stays separate
 * from all three.
 */
enum class TriStateTreeStatus {
    DISABLE, // 禁用状态
    UNCHECKED, // 未选中状态
    PART_CHECKED, // 半选中状态
    CHECKED // 选中状态
}
