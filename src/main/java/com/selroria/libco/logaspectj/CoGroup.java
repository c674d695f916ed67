/*
 * Turns calls carrying a join point and an API string into user operation log entries. Each public
 * logN method picks one BVLogService.Group constant and passes it with the API string to
 * collectLog, which files the entry under the APPROVE big group and queues it on the LogService
 * singleton. None of the methods reads the join point, so only the method called and the API
 * string decide what is logged.
 */
package com.selroria.libco.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class CoGroup {

    /**
     * Created once when the class loads, so aspectOf needs no locking and every caller shares this
     * instance, which keeps no state of its own.
     */
    private static final CoGroup INSTANCE = new CoGroup();

    /** The one shared instance the callers pass their join points to. */
    public static CoGroup aspectOf() {
        return INSTANCE;
    }

    /**
     * ***********************************    审批操作类  **************************************************
     */

    public void log1(JoinPoint joinPoint, String api) {
        collectLog(BVLogService.Group.APPROVAL_OPERATION.getName(), api);
    }

    public void log2(JoinPoint joinPoint, String api) {
        collectLog(BVLogService.Group.APPROVAL_OPERATION.getName(), api);
    }

    public void log3(JoinPoint joinPoint, String api) {
        // Unlike the other approval methods, this one files the entry under FLOWCHART rather than
        // APPROVAL_OPERATION.
        collectLog(BVLogService.Group.FLOWCHART.getName(), api);
    }

    public void log4(JoinPoint joinPoint, String api) {
        collectLog(BVLogService.Group.APPROVAL_OPERATION.getName(), api);
    }

    public void log5(JoinPoint joinPoint, String api) {
        collectLog(BVLogService.Group.APPROVAL_OPERATION.getName(), api);
    }


    /**
     * ***********************************    审批统计类  **************************************************
     *
     */
    public void log6(JoinPoint joinPoint, String api) {
        collectLog(BVLogService.Group.APPROVAL_STATISTICS.getName(), api);
    }

    private void collectLog(String functionGroup, String function) {
        final SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        // The group stored on the entry is whatever BVLogService.convert makes of the APPROVE big
        // group name and the group passed in.
        log.functionGroup = BVLogService.convert(BVLogService.BigGroup.APPROVE.getName(), functionGroup);
        log.function = function;
        LogService.getInstance().addLog(log);
    }
}
