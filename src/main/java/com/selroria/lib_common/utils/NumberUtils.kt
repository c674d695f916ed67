package com.selroria.lib_common.utils

// 数字最大显示99+
fun formatNumMax99(number: Int?) =
    if ((number ?: 0) > 99) "99+" else (number ?: 0).toString()
