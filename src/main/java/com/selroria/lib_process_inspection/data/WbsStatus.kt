/*
 * Lists four statuses, each with a private string equal to its constant name.
 */
package com.selroria.lib_process_inspection.data

enum class WbsStatus(private val value: String) {
    UNBOUND("UNBOUND"),
    NEVER_STARTED("NEVER_STARTED"),
    UNDER_INSPECTION("UNDER_INSPECTION"),
    FINISHED("FINISHED")
}
