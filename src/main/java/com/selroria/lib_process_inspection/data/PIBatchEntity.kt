/*
 * True when the Batch is null or its ppId is null or non-positive.
 */
package com.selroria.lib_process_inspection.data

fun Batch?.isNoEbs(): Boolean {
    return (this?.ppId ?: 0) <= 0
}
