/*
 * Records a toolbar-triggered user-operation log entry through LogService. One shared instance is
 * made when the class is initialized and reached through aspectOf. The public log method forwards
 * ppid and src to collectLog, which names the function and group only when src is 2.
 */
package com.selroria.bimview4phone.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class ToolbarGroup {
    public static ToolbarGroup ajc$perSingletonInstance;
    private static Throwable initFailureCause;

    // Singleton aspect instance, created when the class is initialized
    static {
        try {
            initInstance();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    private static void initInstance() {
        ajc$perSingletonInstance = new ToolbarGroup();
    }

    public static ToolbarGroup aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.selroria.bimview4phone.logaspectj.ToolbarGroup", initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public void log(JoinPoint joinPoint, long ppid, int src) {
        collectLog(ppid, src);
    }

    private void collectLog(long ppid, int src) {
        List<Integer> ppids = new ArrayList<Integer>();
        List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList<SendLogInfoEvent.LogBean>();
        SendLogInfoEvent.BVUserOperLog bvUserOperLog = new SendLogInfoEvent.BVUserOperLog();
        // Only src 2 gets the LOOK_MODEL function and the PROJ/MODEL group. Any other src still
        // builds and submits an entry, but function and functionGroup keep their defaults.
        if (src == 2) {
            bvUserOperLog.function = BVLogService.Function.LOOK_MODEL.getName();
            bvUserOperLog.functionGroup = BVLogService.convert(BVLogService.BigGroup.PROJ.getName(), BVLogService
                    .Group.MODEL.getName());
        }
        // The cast keeps the low 32 bits of ppid, so a value outside the int range wraps:
        // 4294967297L becomes 1.
        ppids.add((int) ppid);
        bvUserOperLog.ppids = ppids;
        LogService.getInstance().addLog(bvUserOperLog);
    }
}
