package com.selroria.lib_process_inspection.data

/**
 * @Description: 工序检查表类型
 */
enum class ProcessInspectionType {
    /**
     * 施工单位
     */
    CONSTRUCTION,

    /**
     * 监理单位
     */
    SUPERVISION,
}
