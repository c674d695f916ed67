/*
 * Singleton set of log callbacks for the department area, each turning a fixed or given name into
 * a user-operation log record sent through LogService. log1 and log2 use a BIM or CO group
 * combined with the department big group, while log5 and log6 use the bare department big group.
 * The instance comes from the static initializer and is returned by aspectOf.
 */
package com.selroria.myluban.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

/**
 * 收集日志
 */
public class MainPageGroup {

    public void log1(JoinPoint joinPoint) {
        String functionGroup = BVLogService.convert(BVLogService.BigGroup.DEPT.getName(), BVLogService.Group.BIM.getName());
        String function = BVLogService.Function.SWITCH_BIM_MODUL.getName();
        collectLog(functionGroup, function);
    }

    public void log2(JoinPoint joinPoint) {
        String functionGroup = BVLogService.convert(BVLogService.BigGroup.DEPT.getName(), BVLogService.Group.CO.getName());
        String function = BVLogService.Function.SWITCH_CO_MODUL.getName();
        collectLog(functionGroup, function);
    }

    public void log5(JoinPoint joinPoint) {
        String functionGroup = BVLogService.BigGroup.DEPT.getName();
        String function = BVLogService.Function.SWITCH_PROG.getName();
        collectLog(functionGroup, function);
    }

    public void log6(JoinPoint joinPoint, String title) {
        String functionGroup = BVLogService.BigGroup.DEPT.getName();
        // The caller's title becomes the function name exactly as given, so a null title yields a
        // record with a null function.
        String function = title;
        collectLog(functionGroup, function);
    }

    private void collectLog(String functionGroup, String function) {
        SendLogInfoEvent.BVUserOperLog startupLog = new SendLogInfoEvent.BVUserOperLog();
        startupLog.functionGroup = functionGroup;
        startupLog.function = function;
        LogService.getInstance().addLog(startupLog);
    }

    /**
     * Throws NoAspectBoundException, carrying any stored initializer failure, when the instance
     * was never created.
     */
    public static MainPageGroup aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.selroria.myluban.logaspectj.MainPageGroup", ajc$initFailureCause);
        } else {
            return ajc$perSingletonInstance;
        }
    }


    private static Throwable ajc$initFailureCause;
    public static MainPageGroup ajc$perSingletonInstance;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }

    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new MainPageGroup();
    }

    public MainPageGroup() {
    }
}
