/*
 * Maps raw status and operation strings onto the ProcessStatus and ProcessOperate enums, and falls
 * back to a default for null or unmatched text. The JvmName gives Java callers the class
 * ProcessKt.
 */
@file:JvmName("ProcessKt")

package com.selroria.lib_common.business.process

fun String?.toProcessStatus(): ProcessStatus {
    return when {
        // Matching is exact and case-sensitive, so "inprogress" or null yields NOT_START.
        this == "InProgress" -> ProcessStatus.IN_PROGRESS
        this == "Passed" -> ProcessStatus.PASSED
        else -> ProcessStatus.NOT_START
    }

}

fun String?.toProcessOperate(): ProcessOperate {
    // Compares against each constant's key, so "BACKFIRST" yields BACK_FIRST, while null or "Back"
    // yields UNKNOWN.
    return when (this) {
        ProcessOperate.IN_PROGRESS.key -> ProcessOperate.IN_PROGRESS
        ProcessOperate.BACK_FIRST.key -> ProcessOperate.BACK_FIRST
        ProcessOperate.BACK.key -> ProcessOperate.BACK
        ProcessOperate.CANCEL.key -> ProcessOperate.CANCEL
        ProcessOperate.CREATE.key -> ProcessOperate.CREATE
        ProcessOperate.DELETE.key -> ProcessOperate.DELETE
        ProcessOperate.FINISH.key -> ProcessOperate.FINISH
        else -> ProcessOperate.UNKNOWN
    }
}
