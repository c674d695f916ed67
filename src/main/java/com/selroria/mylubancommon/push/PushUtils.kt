/*
 * Reports a push message as overdue only when its extras map has status "1".
 */
package com.selroria.mylubancommon.push

/**
 * 通知消息工具
 */
object PushUtils {

    /**
     * 判断是否展示过期的消息
     */
    fun isOverdue(et: Map<String, String>?): Boolean {
        val status = et?.get("status") ?: ""
        return "1" == status
    }
}
