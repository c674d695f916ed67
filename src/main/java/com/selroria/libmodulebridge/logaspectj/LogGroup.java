/*
 * Turns a function group and a function name into a BVUserOperLog record and passes it to addLog
 * on the LogService instance. log2 passes both names through, while log always uses the CREATE
 * name from BVLogService.BigGroup as the group. A single LogGroup is built in the static
 * initializer and handed out by aspectOf.
 */
package com.selroria.libmodulebridge.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

/**
 * Singleton aspect that reports user operation logs to LogService.
 * */
public class LogGroup {

    public LogGroup() {

    }

    public void log2(JoinPoint joinPoint, String majorGroup, String minorGroup) {
        collectLog(majorGroup, minorGroup);
    }

    /**
     * Logs the function under the CREATE group.
     */
    public void log(JoinPoint joinPoint, String minorGroup) {
        collectLog(minorGroup);
    }

    private void collectLog(String funcGroup, String func) {
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        log.functionGroup = funcGroup;
        log.function = func;
        LogService.getInstance().addLog(log);
    }

    private void collectLog(String func) {
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        log.functionGroup = BVLogService.BigGroup.CREATE.getName();
        log.function = func;
        LogService.getInstance().addLog(log);
    }

    /**
     * Returns the instance made during class initialization; if that construction threw, the saved
     * throwable is attached to the NoAspectBoundException instead.
     */
    public static LogGroup aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.selroria.libmodulebridge.logaspectj.LogGroup", initFailureCause);
        }

        return ajc$perSingletonInstance;
    }

    public static LogGroup ajc$perSingletonInstance;

    private static Throwable initFailureCause;

    static {
        // Catching here keeps a failed construction from aborting class loading, and the cause is
        // kept for aspectOf to report.
        try {
            postClinit();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    private static void postClinit() {
        ajc$perSingletonInstance = new LogGroup();
    }
}
