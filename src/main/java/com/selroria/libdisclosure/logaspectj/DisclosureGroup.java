/*
 * Turns a function-group name and a function name into a user-operation log entry and hands it to
 * LogService. One instance is created during class initialisation and handed out by aspectOf.
 * Callers such as ConfirmDisclosureActivity pass a join point and the two names to log2.
 */
package com.selroria.libdisclosure.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class DisclosureGroup {
    public static DisclosureGroup ajc$perSingletonInstance;
    private static Throwable ajc$initFailureCause;

    static {
        // If creating the instance throws, the cause is kept instead of failing class loading, so
        // aspectOf can report it later.
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new DisclosureGroup();
    }

    public static DisclosureGroup aspectOf() {
        DisclosureGroup group = ajc$perSingletonInstance;
        // A null instance means initialisation failed, and the exception carries the stored cause.
        if (group == null) {
            throw new NoAspectBoundException("com.selroria.libdisclosure.logaspectj.DisclosureGroup",
                    ajc$initFailureCause);
        }
        return group;
    }

    public void log2(JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(-1, functionGroup, function);
    }

    private void collectLog(int ppid, String functionGroup, String function) {
        SendLogInfoEvent.BVUserOperLog userOperLog = new SendLogInfoEvent.BVUserOperLog();
        userOperLog.functionGroup = functionGroup;
        userOperLog.function = function;
        // -1 means no parent id; any other value is wrapped in a one-element ppids list, so ppid 7
        // gives [7]. log2 always passes -1, so its entries have no ppids.
        if (ppid != -1) {
            List<Integer> ppids = new ArrayList<>();
            ppids.add(ppid);
            userOperLog.ppids = ppids;
        }
        LogService.getInstance().addLog(userOperLog);
    }
}
