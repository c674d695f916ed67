/*
 * Records actions under the project/monitor group as user-operation logs. log1 and log2 each pass
 * their string argument as the function name to collectLog, which builds the record and hands it
 * to the shared LogService. One instance is created when the class loads and is reached through
 * aspectOf.
 */
package com.selroria.bimview4phone.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

/**
 * *****       @类名: MonitorGroup
 * *****       @描述:监控相关的log日志
 */

public class MonitorGroup {

    /**
     * Set once by the static initializer; it stays null if construction threw.
     */
    public static MonitorGroup ajc$perSingletonInstance;
    /**
     * Holds the failure from construction so aspectOf can report it as the cause.
     */
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new MonitorGroup();
    }

    public static MonitorGroup aspectOf() {
        MonitorGroup group = ajc$perSingletonInstance;
        if (group == null) {
            // Reached only when construction failed; the stored cause travels with the exception.
            throw new NoAspectBoundException("com.selroria.bimview4phone.logaspectj.MonitorGroup", ajc$initFailureCause);
        }
        return group;
    }

    public void log1(JoinPoint joinPoint,String menuclick) {
        collectLog(menuclick);
    }

    public void log2(JoinPoint joinPoint,String menuclick2){
        collectLog(menuclick2);
    }

    private void collectLog(String functionName) {
        // Only functionGroup and function are filled here, with the group being the project
        // big-group combined with the monitor group by BVLogService.convert.
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        //添加公共部分日志数据
        log.functionGroup = BVLogService.convert( BVLogService.BigGroup.PROJ.getName() , BVLogService.Group.MONITOR.getName() );
        log.function = functionName;
        LogService.getInstance().addLog(log);
    }

}
