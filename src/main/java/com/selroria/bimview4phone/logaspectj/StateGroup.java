/*
 * Builds user-operation log entries for model-state events and hands each one to LogService. Each
 * public log overload takes a JoinPoint and forwards to the private collectLog with the matching
 * parameters. collectLog fills a SendLogInfoEvent.BVUserOperLog with a function name, a
 * one-element ppid list, optional success, usage-time and toMinute extras, and the PROJ/MODEL
 * function group. One shared instance is created when the class is initialized and is reached
 * through aspectOf. The class holds no other state between calls.
 */
package com.selroria.bimview4phone.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class StateGroup {
    /**
     * Shared instance returned by aspectOf; it stays null if construction in the static block
     * threw.
     */
    public static StateGroup ajc$perSingletonInstance;
    /**
     * Holds the Throwable from a failed initInstance so that aspectOf can attach it as the cause.
     */
    private static Throwable initFailureCause;

    // Singleton aspect instance, created when the class is initialized
    static {
        // Catching Throwable stops a construction failure from failing class initialization; the
        // error is reported on each later aspectOf call instead.
        try {
            initInstance();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    private static void initInstance() {
        ajc$perSingletonInstance = new StateGroup();
    }

    /**
     * Throws NoAspectBoundException, carrying initFailureCause, whenever the shared instance is
     * null; otherwise it returns the same instance on every call.
     */
    public static StateGroup aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.selroria.bimview4phone.logaspectj.StateGroup", initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    /**
     * Timed variant with a caller-chosen function name; passing -1 for either time suppresses the
     * success, usage-time and toMinute extras.
     */
    public void log(JoinPoint joinPoint, String function, boolean isSucc, int ppid, long finishOpenTime,
                    long startOpenTime, boolean toMinute) {
        collectLog(function, isSucc, ppid, finishOpenTime, startOpenTime, toMinute);
    }

    /**
     * Timed variant whose function name is fixed to FINISH_COMPSTATE inside collectLog; here the
     * extras are always attached.
     */
    public void log(JoinPoint joinPoint, boolean isSucc, int ppid, long finishOpenTime, long startOpenTime, boolean
            toMinute) {
        collectLog(isSucc, ppid, finishOpenTime, startOpenTime, toMinute);
    }

    /**
     * Untimed variant: the entry carries only the function, the ppid and the group.
     */
    public void log(JoinPoint joinPoint, String function, boolean isSucc, int ppid) {
        collectLog(function, isSucc, ppid);
    }

    private void collectLog(String function, boolean isSucc, int ppid, long finishOpenTime, long startOpenTime,
                            boolean toMinute) {
        List<Integer> ppids = new ArrayList<Integer>();
        List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList<SendLogInfoEvent.LogBean>();
        SendLogInfoEvent.BVUserOperLog bvUserOperLog = new SendLogInfoEvent.BVUserOperLog();
        bvUserOperLog.function = function;
        ppids.add(ppid);
        bvUserOperLog.ppids = ppids;


        // A value of -1 in either timestamp marks an untimed call, so no extras are built and
        // extendInfos is never assigned on the entry. Example: finish 5400 and start 2000 give a
        // usage time of "3400", while finish 5400 and start -1 give no extras at all.
        if (finishOpenTime != -1 && startOpenTime != -1) {
            SendLogInfoEvent.LogBean logBean = new SendLogInfoEvent.LogBean();
            logBean.key = BVLogService.Key.SUCCESS.getKey();
            logBean.value = String.valueOf(isSucc);
            extendInfos.add(logBean);
            logBean = new SendLogInfoEvent.LogBean();
            logBean.key = BVLogService.Key.USAGETIME.getKey();
            logBean.value = Long.toString(finishOpenTime - startOpenTime);
            extendInfos.add(logBean);
            logBean = new SendLogInfoEvent.LogBean();
            logBean.key = BVLogService.Key.TOMINUTE.getKey();
            logBean.value = "" + toMinute;
            extendInfos.add(logBean);
            bvUserOperLog.extendInfos = extendInfos;
        }
        // Every entry from this class is filed under one group, built by BVLogService.convert from
        // the PROJ big-group name and the MODEL group name.
        bvUserOperLog.functionGroup = BVLogService.convert(BVLogService.BigGroup.PROJ.getName(), BVLogService
                .Group.MODEL.getName());
        LogService.getInstance().addLog(bvUserOperLog);
    }

    private void collectLog(boolean isSucc, int ppid, long finishOpenTime, long startOpenTime, boolean toMinute) {
        List<Integer> ppids = new ArrayList<Integer>();
        List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList<SendLogInfoEvent.LogBean>();
        SendLogInfoEvent.BVUserOperLog bvUserOperLog = new SendLogInfoEvent.BVUserOperLog();
        bvUserOperLog.function = BVLogService.Function.FINISH_COMPSTATE.getName();
        ppids.add(ppid);
        bvUserOperLog.ppids = ppids;

        SendLogInfoEvent.LogBean logBean = new SendLogInfoEvent.LogBean();
        logBean.key = BVLogService.Key.SUCCESS.getKey();
        logBean.value = String.valueOf(isSucc);
        extendInfos.add(logBean);
        logBean = new SendLogInfoEvent.LogBean();
        logBean.key = BVLogService.Key.USAGETIME.getKey();
        // There is no -1 check on this path, so the subtraction uses whatever is passed: finish
        // 5400 and start 2000 give "3400".
        logBean.value = Long.toString(finishOpenTime - startOpenTime);
        extendInfos.add(logBean);
        logBean = new SendLogInfoEvent.LogBean();
        logBean.key = BVLogService.Key.TOMINUTE.getKey();
        logBean.value = "" + toMinute;
        extendInfos.add(logBean);
        bvUserOperLog.extendInfos = extendInfos;

        bvUserOperLog.functionGroup = BVLogService.convert(BVLogService.BigGroup.PROJ.getName(), BVLogService
                .Group.MODEL.getName());
        LogService.getInstance().addLog(bvUserOperLog);
    }

    private void collectLog(String function, boolean isSucc, int ppid) {
        List<Integer> ppids = new ArrayList<Integer>();
        List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList<SendLogInfoEvent.LogBean>();
        SendLogInfoEvent.BVUserOperLog bvUserOperLog = new SendLogInfoEvent.BVUserOperLog();
        bvUserOperLog.function = function;
        ppids.add(ppid);
        bvUserOperLog.ppids = ppids;
        bvUserOperLog.functionGroup = BVLogService.convert(BVLogService.BigGroup.PROJ.getName(), BVLogService
                .Group.MODEL.getName());
        LogService.getInstance().addLog(bvUserOperLog);
    }
}
