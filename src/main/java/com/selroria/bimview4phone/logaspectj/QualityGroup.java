/*
 * Logs an action under the project/quality group. log4 narrows the long ppid to int and passes it
 * with the function name to collectLog, which builds the record and hands it to the shared
 * LogService. The one instance, made at class load, is fetched through aspectOf.
 */
package com.selroria.bimview4phone.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class QualityGroup {

    public static QualityGroup ajc$perSingletonInstance;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new QualityGroup();
    }

    public static QualityGroup aspectOf() {
        QualityGroup group = ajc$perSingletonInstance;
        if (group == null) {
            // Thrown when the static initializer could not create the instance.
            throw new NoAspectBoundException("com.selroria.bimview4phone.logaspectj.QualityGroup", ajc$initFailureCause);
        }
        return group;
    }

    public void log4(JoinPoint joinPoint, long ppid, String searchKey) {
        collectLog((int) ppid, searchKey);
    }

    private void collectLog(int ppid, String searchKey) {

        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        //添加公共部分日志数据
        log.function = searchKey;

        // A ppid of -1 leaves ppids unset; otherwise the record carries a one-element list.
        if (ppid != -1) {
            List<Integer> ppids = new ArrayList<>();
            ppids.add((int) ppid);
            log.ppids = ppids;
        }

        log.functionGroup = BVLogService.convert( BVLogService.BigGroup.PROJ.getName() , BVLogService.Group.QUALITY.getName() );

        LogService.getInstance().addLog(log);

    }
}
