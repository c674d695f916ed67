/*
 * Maps notice types between integer codes, numeric strings and display labels. Unknown input falls
 * back to the "other" label, to null or to 0 respectively.
 */
package com.selroria.notice.tools

fun formatNoticeType(type: Int?) =
        when (type) {
            1 -> "临时通知"
            2 -> "会议纪要"
            else -> "其他类型"
        }

fun convertNoticeType(typeStr: String): Int? =
        when (typeStr) {
            "0" -> 0
            "1" -> 1
            "2" -> 2
            else -> null
        }

fun String.convertNoticeStr(): Int =
        when (this) {
            "临时通知" -> 1
            "会议纪要" -> 2
            else -> 0
        }
