package com.selroria.lib_basic.ktx

import kotlin.math.ceil

/**
 * 向上取整的string转int。
 *
 * 如3.7 -> 4。
 *
 * 如3.2 -> 4。
 *
 * @return Int
 */
fun String?.ceilToInt(): Int = try {
    // Null gives 0, and a negative value rounds toward zero: "-3.7" -> -3.
    ceil(this?.toDouble() ?: 0.0).toInt()
} catch (e: NumberFormatException) {
    0
}

/**
 * String转Int，安全的避免格式化异常。
 * @return Int
 */
fun String?.toIntSafety(): Int = try {
    // Null, blank or non-integer text such as "3.5" all give 0.
    this?.toInt() ?: 0
} catch (e: NumberFormatException) {
    0
}
