/*
 * Records consumption-related user operations as log entries in the project consumption group and
 * hands them to the shared LogService. Each advice method forwards to collectLog, narrowing the
 * long ppid to int and passing -1 to mean "no ppid" or "no type id". The single instance comes
 * from aspectOf, which relies on the static initializer having created it.
 */
package com.selroria.bimview4phone.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class ConsumptionGroup {

    /**
     * Passes extra as the type id, so it becomes an extended key/value bean unless it is -1.
     */
    public void log(JoinPoint joinPoint, long ppid, String function, int extra) {
        // The (int) cast keeps -1 as -1 but truncates ppid values outside the int range to their
        // low 32 bits.
        collectLog((int) ppid, function, extra);
    }

    public void log3(JoinPoint joinPoint, long ppid, String function) {
        collectLog((int) ppid, function, -1);
    }

    public void log4(JoinPoint joinPoint, long ppid, String function) {
        collectLog((int) ppid, function, -1);
    }

    public void log5(JoinPoint joinPoint, long ppid, String function) {
        collectLog((int) ppid, function, -1);
    }

    public void log6(JoinPoint joinPoint, long ppid, String function) {
        collectLog((int) ppid, function, -1);
    }

    /**
     * Sends -1 as the ppid, so the entry carries no ppids list at all.
     */
    public void log10(JoinPoint joinPoint, String function) {
        collectLog(-1, function, -1);
    }

    public void log7(JoinPoint joinPoint, long ppid, String function) {
        collectLog((int) ppid, function, -1);
    }

    public void log8(JoinPoint joinPoint, long ppid, String function) {
        collectLog((int) ppid, function, -1);
    }

    public void log9(JoinPoint joinPoint, long ppid, String function, int extra) {
        collectLog((int) ppid, function, extra);
    }

    public void log11(JoinPoint joinPoint, String function) {
        collectLog(-1, function, -1);
    }

    public static ConsumptionGroup ajc$perSingletonInstance;

    /**
     * Returns the instance built during class initialization; if that failed, the stored cause is
     * attached to the NoAspectBoundException.
     */
    public static ConsumptionGroup aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException(
                "com.selroria.bimview4phone.logaspectj.ConsumptionGroup",
                ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    private static Throwable ajc$initFailureCause;

    static {
        // Catching Throwable lets the class finish loading even when construction fails; the
        // failure is reported later by aspectOf.
        try {
            ajc$postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new ConsumptionGroup();
    }

    private void collectLog(int ppid, String function, int typeId) {
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        log.function = function;
        // -1 means no project: ppids is then left unassigned rather than set to an empty list.
        if (ppid != -1) {
            List<Integer> ppids = new ArrayList<>();
            ppids.add(ppid);
            log.ppids = ppids;
        }
        log.functionGroup = BVLogService.convert(BVLogService.BigGroup.PROJ.getName(),
                                                BVLogService.Group.CONSUMPTION.getName());
        if (typeId != -1) {
            List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList<>();
            SendLogInfoEvent.LogBean bean = new SendLogInfoEvent.LogBean();
            // TYPE_CHOOSE_CONSUMPTION maps to the SELCCONSUMETYPE key and RELATION_CONSUMPTION to
            // SELCRELATETYPE; for any other function the bean is still added but its key is not
            // assigned. function must be non-null here, because equals is called on it.
            if (function.equals(BVLogService.Function.TYPE_CHOOSE_CONSUMPTION.getName())){
                bean.key = BVLogService.Key.SELCCONSUMETYPE.getKey();
            }else if (function.equals(BVLogService.Function.RELATION_CONSUMPTION.getName())){
                bean.key = BVLogService.Key.SELCRELATETYPE.getKey();
            }
            // The type id is logged as its decimal string, e.g. typeId 3 gives "3".
            bean.value = "" + typeId;
            extendInfos.add(bean);
            log.extendInfos = extendInfos;
        }
        LogService.getInstance().addLog(log);
    }
}
