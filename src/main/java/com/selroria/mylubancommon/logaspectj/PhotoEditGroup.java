/*
 * Turns a function group and function name into a user operation log entry and hands it to the
 * shared LogService instance. The static block creates the single instance, and aspectOf returns
 * it or throws NoAspectBoundException carrying any failure from that step. log always passes -1 as
 * the ppid, so its entries carry no ppid list.
 */
package com.selroria.mylubancommon.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class PhotoEditGroup {

    /**
     * Holds whatever initInstance threw, so aspectOf can report why no instance exists.
     */
    private static Throwable initFailureCause;

    public static PhotoEditGroup ajc$perSingletonInstance;
    static {
        try {
            initInstance();
        } catch (Throwable throwable) {
            initFailureCause = throwable;
        }
    }
    private static void initInstance() {
        ajc$perSingletonInstance = new PhotoEditGroup();
    }

    public static PhotoEditGroup aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.selroria.mylubancommon.logaspectj.PhotoEditGroup", initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public void log(JoinPoint joinPoint, String functionGroup, String function) {
        int ppid = -1;
        // The join point is not read; only the two names reach the log entry.
        collectLog(ppid, functionGroup, function);
    }

    private void collectLog(int ppid, String functionGroup, String function) {
        SendLogInfoEvent.BVUserOperLog logInfo = new SendLogInfoEvent.BVUserOperLog();
        logInfo.functionGroup = functionGroup;
        logInfo.function = function;
        // -1 means no ppid is attached
        if (ppid != -1){
            List<Integer> ppids = new ArrayList<>();
            ppids.add(ppid);
            logInfo.ppids = ppids;
        }
        LogService.getInstance().addLog(logInfo);
    }

}
