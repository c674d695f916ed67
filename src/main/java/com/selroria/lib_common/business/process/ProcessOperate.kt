/*
 * Each operation pairs the wire key that toProcessOperate matches with a display label.
 */
package com.selroria.lib_common.business.process

/**
 * 审批节点操作类型
 */
enum class ProcessOperate(val key: String, val value: String) {
    UNKNOWN("", ""),
    CREATE("CREATE", "发起"),
    /**
     * The key has no underscore, so only "INPROGRESS" maps here.
     */
    IN_PROGRESS("INPROGRESS", "审批中"),
    BACK("BACK", "退回"),
    BACK_FIRST("BACKFIRST", "退回至发起人"),
    CANCEL("CANCEL", "撤销"),
    FINISH("FINISH", "结束"),
    DELETE("DELETE", "删除"),

}
