/*
 * Logs a save-flow action to the shared LogService, with its operation type, whether it was
 * confirmed or cancelled, and the file size on confirm. log forwards to collectLog, and the single
 * instance created at class load is returned by aspectOf.
 */
package com.selroria.bimview4phone.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class SaveFlowGroup {

    public static SaveFlowGroup ajc$perSingletonInstance;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new SaveFlowGroup();
    }

    public static SaveFlowGroup aspectOf() {
        SaveFlowGroup group = ajc$perSingletonInstance;
        if (group == null) {
            // Thrown when instance creation failed during class loading.
            throw new NoAspectBoundException("com.selroria.bimview4phone.logaspectj.SaveFlowGroup", ajc$initFailureCause);
        }
        return group;
    }

    public void log(JoinPoint joinPoint, String operttype, boolean cancel, long filesize, int ppid) {
        collectLog(operttype, cancel, filesize, ppid);
    }

    /**
     * Function and group are fixed save-flow names, and the ppid is attached with no -1 check, so
     * every record carries one.
     */
    private void collectLog(String operttype, boolean cancel, long filesize, int ppid) {
        List<Integer> ppids = new ArrayList<>();
        List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList<>();
        ppids.add((int) ppid);
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        log.function = BVLogService.Function.SAVE_FLOW.getName();
        log.ppids = ppids;
        log.functionGroup = BVLogService.Group.SAVE_FLOW.getName();
        SendLogInfoEvent.LogBean ctxBean = new SendLogInfoEvent.LogBean();
        ctxBean.key = BVLogService.Key.OPERTYPE.getKey();
        ctxBean.value = operttype;
        extendInfos.add(ctxBean);
        SendLogInfoEvent.LogBean bean1 = new SendLogInfoEvent.LogBean();
        // SELECTTYPE is "1" for confirm and "2" for cancel; only a confirm also records FILESIZE
        // as the decimal string of the size.
        bean1.key = BVLogService.Key.SELECTTYPE.getKey();
        //选择 操作类型：1确定，2取消,
        if (!cancel) {
            bean1.value = "1";
            SendLogInfoEvent.LogBean bean2 = new SendLogInfoEvent.LogBean();
            bean2.key = BVLogService.Key.FILESIZE.getKey();
            bean2.value = String.valueOf(filesize);
            extendInfos.add(bean2);
        } else {
            bean1.value = "2";
        }
        // The selection bean goes after the size, e.g. cancel false and size 2048 yield [OPERTYPE,
        // FILESIZE=2048, SELECTTYPE=1], while cancel true yields [OPERTYPE, SELECTTYPE=2].
        extendInfos.add(bean1);
        log.extendInfos = extendInfos;
        LogService.getInstance().addLog(log);
    }
}
