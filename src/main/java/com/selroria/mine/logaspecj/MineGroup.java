/*
 * Turns join-point callbacks into user operation log entries and hands them to the shared
 * LogService. A single instance is created when the class initialises and is reached through
 * aspectOf. Each public log method ignores its join point and passes its arguments to one of two
 * private collectLog overloads, which build a BVUserOperLog and add it to the service. The
 * variants taking two strings record the given function group, while the variants taking a long
 * always file the entry under the account group.
 */
package com.selroria.mine.logaspecj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class MineGroup {

    public static MineGroup ajc$perSingletonInstance;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable cause) {
            ajc$initFailureCause = cause;
        }

    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new MineGroup();
    }

    /**
     * Throws NoAspectBoundException, carrying any stored initialisation failure, when the
     * singleton was never created; otherwise every caller gets the same instance.
     */
    public static MineGroup aspectOf() {
        if (ajc$perSingletonInstance == null) throw new NoAspectBoundException("com.selroria.mine.logaspecj.MineGroup", ajc$initFailureCause);
        else return ajc$perSingletonInstance;
    }

    public void log(final JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(-1, functionGroup, function);
    }


    public void log2(final JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(-1, functionGroup, function);
    }


    public void log(final JoinPoint joinPoint, String function, long value) {

        collectLog(function, value);
    }

    public void log4(final JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(-1, functionGroup, function);
    }

    public void log5(final JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(-1, functionGroup, function);
    }

    public void log6(final JoinPoint joinPoint, String function, long value) {

        collectLog(function, value);
    }

    /**
     * 公共部分放在这里
     */
    private void collectLog(int ppid, String functionGroup, String function) {

        SendLogInfoEvent.BVUserOperLog collectLogInfoArg = new SendLogInfoEvent.BVUserOperLog();
        collectLogInfoArg.functionGroup = functionGroup;
        collectLogInfoArg.function = function;
        // -1 means no parent id, so the ppids list is only attached for another value; for
        // example, 7 gives ppids [7].
        if (ppid != -1) {
            List<Integer> list = new ArrayList<Integer>();
            list.add(ppid);
            collectLogInfoArg.ppids = list;
        }

        LogService.getInstance().addLog(collectLogInfoArg);
    }

    /**
     * 账号分组下的日志，清除缓存时附带缓存大小
     */
    private void collectLog(String function, long value) {

        List<SendLogInfoEvent.LogBean> list = new ArrayList<SendLogInfoEvent.LogBean>();

        SendLogInfoEvent.BVUserOperLog collectLogInfoArg = new SendLogInfoEvent.BVUserOperLog();
        collectLogInfoArg.function = function;
        collectLogInfoArg.ppids = null;

        // Only the clear-cache function carries the long as a cache-size extension entry. For
        // example, the account screen passes -1 with its set-head function, which therefore logs
        // no extension info. function must be non-null, or equals throws.
        if (function.equals(BVLogService.Function.CLEAR_CACHE.getName())) {

            SendLogInfoEvent.LogBean logBean = new SendLogInfoEvent.LogBean();
            logBean.key = BVLogService.Key.CACHESIZE.getKey();
            logBean.value = "" + value;

            list.add(logBean);

            collectLogInfoArg.extendInfos = list;

        }

        collectLogInfoArg.functionGroup = BVLogService.BigGroup.ACCOUNT.getName();

        LogService.getInstance().addLog(collectLogInfoArg);
    }
}
