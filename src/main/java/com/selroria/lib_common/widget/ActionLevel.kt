package com.selroria.lib_common.widget

/**
 * Every value needs a text color in ActionSheetDialog's adapter, whose exhaustive when breaks
 * otherwise.
 */
enum class ActionLevel {
    // 正常状态
    NORMAL,

    // 危险类型
    DANGEROUS,

    // 次要类型
    MINOR,
}
