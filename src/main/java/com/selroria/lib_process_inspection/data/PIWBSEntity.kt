/*
 * Maps status strings and tree types to and from codes. toTreeType falls back to WBS for null or
 * unknown values such as 3.
 */
package com.selroria.lib_process_inspection.data

fun String?.toWbsStatus(): WbsStatus? = when (this) {
    "NEVER_STARTED" -> WbsStatus.NEVER_STARTED
    "UNDER_INSPECTION" -> WbsStatus.UNDER_INSPECTION
    "FINISHED" -> WbsStatus.FINISHED
    else -> null
}

fun TreeType.toInt(): Int = when (this) {
    TreeType.WBS -> 1
    TreeType.EBS -> 2
}

fun Int?.toTreeType(): TreeType = when(this) {
    1 -> TreeType.WBS
    2 -> TreeType.EBS
    else -> TreeType.WBS
}
