package com.selroria.lib_common.business.process

/**
 * 流程状态（由 [toProcessStatus] 从接口的状态字符串转换而来）
 */
enum class ProcessStatus {
    // 未开始
    NOT_START,

    // 进行中
    IN_PROGRESS,

    // 已通过
    PASSED,
}
