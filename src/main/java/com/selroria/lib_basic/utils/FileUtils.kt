/*
 * Formats byte counts as readable sizes and classifies file suffixes as image or video.
 */
package com.selroria.lib_basic.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Divides by 1024 per unit and returns at the first quotient below 1, rounded half-up to two
 * decimals: 1536 gives "1.50KB" and 500 gives "500B"; TB is the largest unit, so anything larger
 * stays in TB.
 */
fun formatSize(size: Long): String {
    val sizeKB = size.toDouble() / 1024
    if (sizeKB < 1.0) {
        return "${size}B"
    }
    val sizeMB = sizeKB / 1024
    if (sizeMB < 1.0) {
        return BigDecimal(sizeKB.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB"
    }
    val sizeGB = sizeMB / 1024
    if (sizeGB < 1.0) {
        return BigDecimal(sizeMB.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB"
    }
    val sizeTB = sizeGB / 1024
    return if (sizeTB < 1.0) {
        BigDecimal(sizeGB.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB"
    } else BigDecimal(sizeTB.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB"
}

fun isImage(suffix: String?): Boolean {
    // A null suffix stays null and never matches, and case is ignored.
    return listOf("png", "jpg", "jpeg", "bmp").contains(suffix?.lowercase())
}

fun isVideo(suffix: String?): Boolean {
    return listOf("mp4", "mov").contains(suffix?.lowercase())
}
