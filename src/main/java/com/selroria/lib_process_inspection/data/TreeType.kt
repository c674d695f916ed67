/*
 * Two enum constants, WBS and EBS, with no fields or behavior.
 */
package com.selroria.lib_process_inspection.data

enum class TreeType {
    WBS,
    EBS
}
