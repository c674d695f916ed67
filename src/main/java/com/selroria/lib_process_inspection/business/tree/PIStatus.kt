package com.selroria.lib_process_inspection.business.tree

/**
 * UNKNOWN is the default status of EBSNode and ProcedureNode.
 */
enum class PIStatus {
    UNKNOWN, // 未知
    UNBOUND, // 未绑定
    NOT_STARTED, // 未开始
    IN_PROGRESS, // 进行中
    COMPLETED; // 已完成
}
