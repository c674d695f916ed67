/*
 * Holds one workbench entry's display name, business type and to-do count, all nullable.
 */
package com.selroria.myluban.workbench

data class Workbench(
    val name: String? = null,
    val businessType: String? = null,
    val todoCount: Int? = null
)
