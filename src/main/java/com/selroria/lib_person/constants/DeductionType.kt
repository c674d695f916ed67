/*
 * Two ways to group deductions: by area or by category.
 */
package com.selroria.lib_person.constants

enum class DeductionType(private val desc: String) {
    AREA("按区域"),
    CATEGORY("按类型");
}
