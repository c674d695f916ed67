/*
 * Groups the string constants that name business type identifiers.
 */
package com.selroria.lib_common.business.process

object BusinessType {

    const val inspection = "inspection"

    const val processInspection = "luban-process-inspection"   // 质量验收
}
