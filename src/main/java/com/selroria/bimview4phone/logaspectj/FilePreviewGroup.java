/*
 * Logs online file-preview actions: log passes the caller's function name to collectLog, which
 * files it under the file-look/online-preview group with no project ids or extra beans and hands
 * it to LogService.
 */
package com.selroria.bimview4phone.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class FilePreviewGroup {

    public void log(JoinPoint joinPoint, String function){
        collectLog(function);
    }

    public static FilePreviewGroup ajc$perSingletonInstance;

    /**
     * Throws NoAspectBoundException, carrying the initialization error, if the static initializer
     * could not create the instance.
     */
    public static FilePreviewGroup aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException(
                    "com.selroria.bimview4phone.logaspectj.FilePreviewGroup",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new FilePreviewGroup();
    }

    /**
     * type is used as the function name exactly as passed in.
     */
    private void collectLog(String type){
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        log.functionGroup = BVLogService.convert(BVLogService.BigGroup.FILE_LOOK.getName(), BVLogService.Group.ONLINE_PREVIEW.getName());
        log.function = type;
        LogService.getInstance().addLog(log);
    }
}
