/*
 * Records user operation logs as an AspectJ aspect kept in one static instance. The static
 * initializer builds that instance and stores any error it throws. aspectOf then either returns
 * the instance or fails with NoAspectBoundException carrying that cause. Each log method hands its
 * function group and function name to collectLog, which fills a SendLogInfoEvent.BVUserOperLog and
 * passes it to LogService.
 */
package com.selroria.libboss.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class BossGroup {

    public static BossGroup ajc$perSingletonInstance;
    /**
     * Throws on every call if the static initializer failed, passing the stored cause so the first
     * error is not lost.
     */
    public static BossGroup aspectOf() {
        if(ajc$perSingletonInstance == null) { throw new NoAspectBoundException("com.selroria.libboss.logaspectj.BossGroup", initFailureCause); }
        return ajc$perSingletonInstance;
    }
    private static Throwable initFailureCause;
    static {
        // Any Throwable, errors included, is caught so class loading still completes; the failure
        // then shows up through aspectOf instead.
        try {
            BossGroup.postClinit();
        } catch(Throwable e) { initFailureCause = e;
        }
    }
    private static void postClinit() { ajc$perSingletonInstance = new BossGroup(); }

    /**
     * Like every log method here, this passes -1 as ppid, so the record gets no ppids list.
     */
    public void log2(JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(-1, functionGroup, function);
    }

    public void log(JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(-1, functionGroup, function);
    }

    public void log3(JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(-1, functionGroup, function);
    }

    public void log4(JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(-1, functionGroup, function);
    }

    public void log6(JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(-1, functionGroup, function);
    }

    public void log7(JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(-1, functionGroup, function);
    }

    public void log9(JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(-1, functionGroup, function);
    }

    public void log10(JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(-1, functionGroup, function);
    }

    public void log11(JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(-1, functionGroup, function);
    }

    /**
     * A ppid of -1 means none and leaves ppids unset; any other value becomes a one-element list,
     * e.g. 42 gives [42].
     */
    private void collectLog(int ppid, String functionGroup, String function) {
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        log.functionGroup = functionGroup;
        log.function = function;
        if (ppid != -1) {
            List<Integer> ppids = new ArrayList<>();
            ppids.add(ppid);
            log.ppids = ppids;
        }
        LogService.getInstance().addLog(log);
    }
}
