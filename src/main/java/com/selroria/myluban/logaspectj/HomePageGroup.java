/*
 * Singleton set of log callbacks that turn a function group and a function name into a
 * user-operation log record and pass it to LogService; none of them reads its join point. log4 to
 * log7 forward the caller's strings unchanged, while log8, log9 and log10 build the names from
 * BVLogService constants. The one instance is created in the static initializer and returned by
 * aspectOf.
 */
package com.selroria.myluban.logaspectj;

import android.text.TextUtils;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

/**
 * 收集日志
 */
public class HomePageGroup {

    public void log4(JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(functionGroup, function);
    }

    public void log5(JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(functionGroup, function);
    }

    public void log6(JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(functionGroup, function);
    }

    public void log7(JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(functionGroup, function);
    }

    public void log8(JoinPoint joinPoint) {
        // The group is the IM big group joined with single chat through BVLogService.convert; log9
        // differs only in using group chat.
        String functionGroup = BVLogService.convert(BVLogService.BigGroup.IM.getName(), BVLogService.Group.SINGLE_CHAT.getName());
        String function = BVLogService.Function.CHAT_FREQUENCY.getName();
        collectLog(functionGroup, function);
    }

    public void log9(JoinPoint joinPoint) {
        String functionGroup = BVLogService.convert(BVLogService.BigGroup.IM.getName(), BVLogService.Group.GROUP_CHAT.getName());
        String function = BVLogService.Function.CHAT_FREQUENCY.getName();
        collectLog(functionGroup, function);
    }

    public void log10(JoinPoint joinPoint, String recordType) {
        String functionGroup = BVLogService.convert(BVLogService.BigGroup.ACCOUNT.getName(), BVLogService.Group.OFFLINERECORD_REMIND.getName());
        // A non-empty record type is appended in parentheses, so type X yields the remind name
        // followed by (X); a null or empty type adds nothing.
        String function = BVLogService.Function.UNHANDLE_REMIND.getName() + (TextUtils.isEmpty(recordType) ? "" : "(" + recordType + ")");
        collectLog(functionGroup, function);
    }

    /**
     * Each call builds a fresh record that holds only the two names and hands it to the shared
     * LogService instance.
     */
    private void collectLog(String functionGroup, String function) {
        SendLogInfoEvent.BVUserOperLog startupLog = new SendLogInfoEvent.BVUserOperLog();
        startupLog.functionGroup = functionGroup;
        startupLog.function = function;
        LogService.getInstance().addLog(startupLog);
    }

    //-----------------------------------------------------
    public static HomePageGroup aspectOf() {
        // The instance is null only when the static initializer threw, and that stored cause is
        // attached to the exception.
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.selroria.myluban.logaspectj.HomePageGroup", ajc$initFailureCause);
        } else {
            return ajc$perSingletonInstance;
        }
    }

    private static Throwable ajc$initFailureCause;
    public static HomePageGroup ajc$perSingletonInstance;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            // Catching here stops the failure from breaking class loading; it surfaces later
            // through aspectOf instead.
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new HomePageGroup();
    }

    public HomePageGroup() {
    }
}
