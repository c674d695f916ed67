/*
 * Records user operations in the IM area. The three public log entry points each take a join
 * point, a function group and a function name, and all of them pass through one private builder.
 * That builder places the group under the IM big group and hands an operation log record to the
 * shared LogService. A single instance is created during class initialization and handed out by
 * aspectOf.
 */
package com.selroria.libim.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class IMGroup {
    public static IMGroup ajc$perSingletonInstance;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            // A failure while creating the instance is kept, so aspectOf can report it as the
            // cause instead of losing it.
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new IMGroup();
    }

    public static IMGroup aspectOf() {
        IMGroup group = ajc$perSingletonInstance;
        // Null here means static initialization did not produce an instance, and the stored cause
        // is carried by NoAspectBoundException.
        if (group == null) {
            throw new NoAspectBoundException("com.selroria.libim.logaspectj.IMGroup", ajc$initFailureCause);
        }
        return group;
    }

    public void log1(JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(functionGroup, function);
    }

    public void log2(JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(functionGroup, function);
    }

    public void log3(JoinPoint joinPoint, String functionGroup, String function) {
        collectLog(functionGroup, function);
    }

    private void collectLog(String groupName, String function) {
        SendLogInfoEvent.BVUserOperLog userOperLog = new SendLogInfoEvent.BVUserOperLog();
        // The stored group is the result of BVLogService.convert applied to the IM big group name
        // and the caller's group name.
        userOperLog.functionGroup = BVLogService.convert(BVLogService.BigGroup.IM.getName(), groupName);
        userOperLog.function = function;

        // Each call adds one record, and no duplicate check happens here.
        LogService.getInstance().addLog(userOperLog);
    }

}
