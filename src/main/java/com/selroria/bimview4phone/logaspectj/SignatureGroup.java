/*
 * Logs an action whose group and function names both come from the caller. log2 forwards them to
 * collectLog, which builds the record and hands it to the shared LogService. aspectOf returns the
 * single instance created at class load.
 */
package com.selroria.bimview4phone.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class SignatureGroup {

    public static SignatureGroup ajc$perSingletonInstance;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new SignatureGroup();
    }

    public static SignatureGroup aspectOf() {
        SignatureGroup group = ajc$perSingletonInstance;
        if (group == null) {
            // Reached only when creation failed in the static initializer.
            throw new NoAspectBoundException("com.selroria.bimview4phone.logaspectj.SignatureGroup", ajc$initFailureCause);
        }
        return group;
    }

    public void log2(JoinPoint joinPoint, String functionGroup, String function) {

        // Always passes -1, so records from this path never carry ppids.
        collectLog(-1, functionGroup, function);
    }

    private void collectLog(int ppid, String functionGroup, String functionName) {
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        //添加公共部分日志数据

        log.functionGroup = functionGroup;
        log.function = functionName;
        // Any ppid other than -1 becomes a one-element list.
        if (ppid != -1) {
            List<Integer> ppids = new ArrayList<>();
            ppids.add(ppid);
            log.ppids = ppids;
        }

        LogService.getInstance().addLog(log);

    }
}
