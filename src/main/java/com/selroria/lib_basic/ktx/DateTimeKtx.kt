package com.selroria.lib_basic.ktx

import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar

/**
 * 获取当前时间的毫秒数
 */
fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

/**
 * 获取今天零点的毫秒数
 */
fun getTodayFirstMillis(): Long {
    // Uses the local time zone. For example, 15:30 today becomes 00:00:00.000 today.
    return Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}

/**
 * 数据时间格式化
 * @receiver 毫秒数
 * @param pattern 时间格式
 * @return 格式化后的时间
 */
fun Long.dataFormat(pattern: String): String = TimeUtils.millis2String(this, pattern)

/** Function form of [Long.dataFormat], as callers write it: dataFormat(ms, pattern). */
@JvmName("dataFormatOf")
fun dataFormat(time: Long, pattern: String): String = time.dataFormat(pattern)

/**
 * 数据时间格式化
 * @receiver 毫秒数
 * @param pattern 时间格式
 * @return 格式化后的时间，如果Long?为null则返回""
 */
fun Long?.dataFormatOrEmpty(pattern: String = "yyyy.MM.dd"): String = this?.let {
    // A null receiver gives "", while dataFormatWithDefault gives "--".
    TimeUtils.millis2String(
        it,
        pattern
    )
} ?: ""

/**
 * 数据时间格式化
 * @receiver 毫秒数
 * @param pattern 时间格式
 * @return 格式化后的时间，如果Long?为null则返回"--"
 */
fun Long?.dataFormatWithDefault(pattern: String = "yyyy.MM.dd"): String = this?.let {
    // The default pattern gives a dot-separated year.month.day.
    TimeUtils.millis2String(
        it,
        pattern
    )
} ?: "--"
