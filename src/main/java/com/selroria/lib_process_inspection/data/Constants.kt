/*
 * Supplies display labels for the two inspection types, maps component variable names to aliases,
 * and maps aliases to units.
 */
package com.selroria.lib_process_inspection.data

val processInspectionTypeNames = listOf("施工自检", "监理抽验")

// 构件别名 -> 构件单位
val aliasUnitMapping: Map<String, String> = mapOf(
    "基坑" to "件",
    "桩基" to "件",
    "承台" to "件",
    "板加腋" to "件",
    "梁" to "件",
    "柱" to "件",
    "楼板" to "间",
    "墙" to "m³",
)

// 构件变量名 -> 构件别名
val varnameAliasMapping = mapOf(
    "%JIKENG" to "基坑",
    "%ZHUANGJI" to "桩基",
    "%CHENGTAI" to "承台",
    "%BANJIAYE" to "板加腋",
    "%LIANG" to "梁",
    "%ZHU" to "柱",
    "%LOUBAN" to "楼板",
    "%QIANG" to "墙",
)

/**
 * The when has no else, so a new ProcessInspectionType entry fails compilation until it gets a
 * label.
 */
fun formatTypeDesc(type: ProcessInspectionType): String = when (type) {
    ProcessInspectionType.CONSTRUCTION -> "施工自检"
    ProcessInspectionType.SUPERVISION -> "监理抽验"
}
