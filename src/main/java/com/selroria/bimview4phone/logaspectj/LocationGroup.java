/*
 * Logs two project actions: locating a component, with the time it took, and changing how the
 * model is loaded. Each log overload forwards to its own collector, which builds a BVUserOperLog
 * with the project id and hands it to LogService. The single instance comes from aspectOf once the
 * static initializer has created it.
 */
package com.selroria.bimview4phone.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class LocationGroup {

    /**
     * @param joinPoint
     * @param ppid
     * @param finishOpenTime
     * @param startOpenTime
     */
    public void log(JoinPoint joinPoint, int ppid, long finishOpenTime, long startOpenTime){
        // The finish time comes before the start time, in the same order as collectLog's
        // parameters.
        collectLog(ppid, finishOpenTime, startOpenTime);
    }

    /**
     * 改变模型加载方式
     * @param joinPoint
     * @param ppid
     */
    public void log(JoinPoint joinPoint, int ppid){
        collectLog2(ppid);
    }


    public static LocationGroup ajc$perSingletonInstance;
    public static LocationGroup aspectOf() {
        // Throws NoAspectBoundException with the saved cause if the static initializer failed to
        // create the instance.
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException(
                    "com.selroria.bimview4phone.logaspectj.LocationGroup",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    private static Throwable ajc$initFailureCause;

    static {
        try {
            // A construction failure is stored rather than rethrown, so aspectOf can report it
            // later.
            ajc$postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new LocationGroup();
    }

    private void collectLog(int ppid, long finishOpenTime, long startOpenTime){
        List<Integer> ppids = new ArrayList<>();
        List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList<>();
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        log.function = BVLogService.Function.LOCATION_COMP.getName();
        ppids.add(ppid);
        log.ppids = ppids;
        SendLogInfoEvent.LogBean bean1 = new SendLogInfoEvent.LogBean();
        bean1.key = BVLogService.Key.USAGETIME.getKey();
        // Usage time is finish minus start; e.g. finish 5200 and start 5000 give "200".
        bean1.value = Long.toString(finishOpenTime - startOpenTime);
        extendInfos.add(bean1);
        log.extendInfos = extendInfos;
        // The group is the bare LOCATION group name, not combined with a big group through
        // convert.
        log.functionGroup = BVLogService.Group.LOCATION.getName();
        LogService.getInstance().addLog(log);
    }

    private void collectLog2(int ppid){
        List<Integer> ppids = new ArrayList<>();
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        log.function = BVLogService.Function.CHANGE_MODEL_LOAD.getName();
        ppids.add(ppid);
        log.ppids = ppids;
        // The model-load change is filed under the bare PROJ group name, with no extended info.
        log.functionGroup = BVLogService.Group.PROJ.getName();
        LogService.getInstance().addLog(log);
    }
}
