/*
 * Records user-operation log entries for the notice feature through LogService. Both entry points
 * log under the notice group and differ only in where the function name comes from: log1 fixes it
 * to notice creation, and log2 takes it from its caller. Neither uses its joinPoint argument.
 */
package com.selroria.notice.logaspectj

import com.selroria.lbcommon.userlog.LogService
import com.selroria.lbcommon.userlog.SendLogInfoEvent
import com.selroria.mylubancommon.common.BVLogService
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.annotation.Aspect

@Aspect
class NoticeGroup {

    fun log1(joinPoint: JoinPoint) {
        val group: String = BVLogService.Group.NOTICE.getName()
        val function: String = BVLogService.Function.NOTICE_CREATE.getName()
        collectLog(group, function)
    }

    fun log2(joinPoint: JoinPoint, function: String) {
        val group: String = BVLogService.Group.NOTICE.getName()
        collectLog(group, function)
    }

    private fun collectLog(groupName: String, function: String) {
        //用户日志埋点
        val userOperLog = SendLogInfoEvent.BVUserOperLog()
        // The stored group combines the notice big-group name with the given group name through
        // BVLogService.convert.
        userOperLog.functionGroup = BVLogService.convert(BVLogService.BigGroup.NOTICE.getName(), groupName)
        userOperLog.function = function
        LogService.getInstance().addLog(userOperLog)
    }

    companion object {
        private val instance = NoticeGroup()

        // The single instance every caller logs through.
        @JvmStatic
        fun aspectOf(): NoticeGroup = instance
    }
}
