/*
 * Records construction-drawing operation logs. Each logN entry point takes a JoinPoint plus an
 * optional project or department id and sub-function code, and all of them funnel into collectLog.
 * collectLog builds one BVUserOperLog and hands it to the LogService singleton. A single shared
 * instance is created during class initialization and obtained through aspectOf; the JoinPoint
 * argument is accepted but never read.
 */
package com.selroria.drawings.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class DrawingGroup {
    public static DrawingGroup ajc$perSingletonInstance;
    private static Throwable ajc$initFailureCause;

    static {
        // A failure while creating the instance is kept rather than rethrown, so the class still
        // loads and aspectOf can report the cause later.
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new DrawingGroup();
    }

    /**
     * Returns the one shared instance, or throws NoAspectBoundException carrying the stored cause
     * when initialization did not produce it.
     */
    public static DrawingGroup aspectOf() {
        DrawingGroup group = ajc$perSingletonInstance;
        if (group == null) {
            throw new NoAspectBoundException("com.selroria.drawings.logaspectj.DrawingGroup", ajc$initFailureCause);
        }
        return group;
    }

    public void log1(JoinPoint joinPoint, long ppid, String function) {
        // The long is narrowed to int, so ids beyond the int range wrap, e.g. 4294967297 becomes
        // 1.
        collectLog((int) ppid, function, -1);
    }

    public void log2(JoinPoint joinPoint, int ppid, String function) {
        collectLog(ppid, function, -1);
    }

    public void log3(JoinPoint joinPoint, int ppid, String function, int func) {
        collectLog(ppid, function, func);
    }

    public void log5(JoinPoint joinPoint, String function) {
        collectLog(-1, function, -1);
    }

    public void log6(JoinPoint joinPoint, String function) {
        collectLog(-1, function, -1);
    }

    /**
     * -1 marks both deptId and subFunction as absent, so a real id of -1 is logged as no id at
     * all.
     */
    private void collectLog(int deptId, String function, int subFunction) {

        SendLogInfoEvent.BVUserOperLog bvUserOperLog = new SendLogInfoEvent.BVUserOperLog();
        //功能
        bvUserOperLog.function = function;
        //部门id列表/项目id列表
        if (deptId != -1) {
            List<Integer> ppids = new ArrayList<>();
            ppids.add(deptId);
            bvUserOperLog.ppids = ppids;
        }
        //大组/组
        bvUserOperLog.functionGroup = BVLogService.convert(BVLogService.BigGroup.PROJ.getName(), BVLogService.Group.CONSTRUCTION_DRAWING.getName());
        //子功能
        if (subFunction != -1) {
            List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList<>();
            SendLogInfoEvent.LogBean extendInfo = new SendLogInfoEvent.LogBean();
            extendInfo.key = BVLogService.Key.FUNC.getKey();
            // The sub-function code is sent as its decimal text under the FUNC key, e.g. 3 becomes
            // "3".
            extendInfo.value = "" + subFunction;
            extendInfos.add(extendInfo);
            bvUserOperLog.extendInfos = extendInfos;
        }
        LogService.getInstance().addLog(bvUserOperLog);
    }

}
