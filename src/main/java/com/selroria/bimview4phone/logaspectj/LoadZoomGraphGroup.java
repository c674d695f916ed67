/*
 * Logs model and drawing operations for a project under the project/model function group. The long
 * log overload passes a numeric function code to collectGraphLog, which builds one of three kinds
 * of entry: a drawing load with timing, floor and success beans; a drawing operation with its type
 * and object; or a bare entry for display control or axis-net visibility. The short overload logs
 * a caller-named function with only the project id. Both reach LogService through the instance
 * that aspectOf returns after static initialization.
 */
package com.selroria.bimview4phone.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class LoadZoomGraphGroup {

    /**
     * 加载图纸
     *
     * @param joinPoint
     * @param ppid
     * @param function
     * @param type
     * @param floor
     * @param buildName
     * @param isSucc
     * @param graphMode
     * @param startTime
     * @param finishTime
     * @param startLoadTime
     * @param endLoadTime
     */
    public void log(JoinPoint joinPoint, int ppid, int function, int type, String floor, String buildName,
                    boolean isSucc, int graphMode, long startTime, long finishTime, long startLoadTime,
                    long endLoadTime) {

        // Passes every argument unchanged; graphMode inside collectGraphLog decides which of the
        // two timing pairs is used.
        collectGraphLog(ppid, function, type, floor, buildName, isSucc, graphMode, startTime, finishTime,
                startLoadTime, endLoadTime);

    }

    /**
     *
     * @param joinPoint
     * @param ppid
     * @param function
     */
    public void log(JoinPoint joinPoint, int ppid, String function){
        // Unlike the graph overload, the function name comes from the caller rather than from a
        // numeric code.
        collectLog(ppid, function);
    }

    public static LoadZoomGraphGroup ajc$perSingletonInstance;

    /**
     * Returns the instance created during class initialization, or throws NoAspectBoundException
     * with the stored failure cause.
     */
    public static LoadZoomGraphGroup aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException(
                    "com.selroria.bimview4phone.logaspectj.LoadZoomGraphGroup",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    private static Throwable ajc$initFailureCause;

    static {
        try {
            // Any Throwable from construction is saved for aspectOf to report, so loading the
            // class does not fail.
            ajc$postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new LoadZoomGraphGroup();
    }

    /**
     * ppid is added with no sentinel check, so any value, including -1 or 0, is logged as a
     * project id.
     */
    private void collectLog(int ppid, String function){
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        log.functionGroup = BVLogService.convert(BVLogService.BigGroup.PROJ.getName(), BVLogService.Group.MODEL.getName());
        log.function = function;
        List<Integer> ppids = new ArrayList<>();
        ppids.add(ppid);
        log.ppids = ppids;
        LogService.getInstance().addLog(log);
    }

    private void collectGraphLog(int ppid, int function, int type, String floor, String buildName, boolean isSucc,
                                 int graphMode, long startTime, long finishTime, long startLoadTime,
                                 long endLoadTime) {
        // Function codes are 1 for loading a drawing, 2 and 3 for drawing operations, 4 for
        // display control and 5 for axis-net show/hide; any other code sends nothing.
        if (function == 1) {
            //加载图纸
            List<Integer> ppids = new ArrayList<>();
            List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList<>();
            SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
            log.functionGroup = BVLogService.convert(BVLogService.BigGroup.PROJ.getName(),
                    BVLogService.Group.MODEL.getName());
            log.function = BVLogService.Function.LOAD_GRAPH.getName();
            ppids.add(ppid);
            log.ppids = ppids;
            // Mode 1 measures endLoadTime minus startLoadTime and records "floor/building"; e.g.
            // load times 1000 and 3500 with floor "F2" and building "B1" give "2500" and "F2/B1".
            // Mode 2 uses finishTime minus startTime and the floor alone. Any other mode adds no
            // timing or floor beans.
            if (graphMode == 1) {
                SendLogInfoEvent.LogBean bean1 = new SendLogInfoEvent.LogBean();
                bean1.key = BVLogService.Key.USAGETIME.getKey();
                bean1.value = Long.toString(endLoadTime - startLoadTime);
                extendInfos.add(bean1);
                SendLogInfoEvent.LogBean bean2 = new SendLogInfoEvent.LogBean();
                bean2.key = BVLogService.Key.FLOORREGION.getKey();
                bean2.value = floor + "/" + buildName;
                extendInfos.add(bean2);
            }else if(graphMode == 2){
                SendLogInfoEvent.LogBean bean1 = new SendLogInfoEvent.LogBean();
                bean1.key = BVLogService.Key.USAGETIME.getKey();
                bean1.value = Long.toString(finishTime - startTime);
                extendInfos.add(bean1);
                SendLogInfoEvent.LogBean bean2 = new SendLogInfoEvent.LogBean();
                bean2.key = BVLogService.Key.FLOORREGION.getKey();
                bean2.value = floor;
                extendInfos.add(bean2);
            }
            // The success flag is logged for every load whatever the mode, as "true" or "false".
            SendLogInfoEvent.LogBean bean3 = new SendLogInfoEvent.LogBean();
            bean3.key = BVLogService.Key.SUCCESS.getKey();
            bean3.value = String.valueOf(isSucc);
            extendInfos.add(bean3);
            log.extendInfos = extendInfos;
            LogService.getInstance().addLog(log);
        } else if (function == 2) {
            List<Integer> ppids = new ArrayList<>();
            List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList<>();
            SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
            log.functionGroup = BVLogService.convert(BVLogService.BigGroup.PROJ.getName(),
                    BVLogService.Group.MODEL.getName());
            log.function = BVLogService.Function.OPERT_GRAPH.getName();
            ppids.add(ppid);
            log.ppids = ppids;
            SendLogInfoEvent.LogBean bean1 = new SendLogInfoEvent.LogBean();
            bean1.key = BVLogService.Key.OPERTYPE.getKey();
            bean1.value = "1";
            extendInfos.add(bean1);
            SendLogInfoEvent.LogBean bean2 = new SendLogInfoEvent.LogBean();
            bean2.key = BVLogService.Key.OPEROBJ.getKey();
            bean2.value = String.valueOf(type);
            extendInfos.add(bean2);
            log.extendInfos = extendInfos;
            LogService.getInstance().addLog(log);
        }else if(function == 3){
            List<Integer> ppids = new ArrayList<>();
            List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList<>();
            SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
            log.functionGroup = BVLogService.convert(BVLogService.BigGroup.PROJ.getName(),
                    BVLogService.Group.MODEL.getName());
            log.function = BVLogService.Function.OPERT_GRAPH.getName();
            ppids.add(ppid);
            log.ppids = ppids;
            SendLogInfoEvent.LogBean bean1 = new SendLogInfoEvent.LogBean();
            bean1.key = BVLogService.Key.OPERTYPE.getKey();
            bean1.value = "2";
            extendInfos.add(bean1);
            SendLogInfoEvent.LogBean bean2 = new SendLogInfoEvent.LogBean();
            bean2.key = BVLogService.Key.OPEROBJ.getKey();
            bean2.value = String.valueOf(type);
            extendInfos.add(bean2);
            log.extendInfos = extendInfos;
            LogService.getInstance().addLog(log);
        }else if(function == 4){
            //GA显示控制
            List<Integer> ppids = new ArrayList<>();
            List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList<>();
            SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
            log.functionGroup = BVLogService.convert(BVLogService.BigGroup.PROJ.getName(),
                    BVLogService.Group.MODEL.getName());
            // Display-control and axis-net entries carry only function, group and project id, with
            // no extended info attached.
            log.function = BVLogService.Function.GRAPH_SHOW_CONTROL.getName();
            ppids.add(ppid);
            log.ppids = ppids;
            LogService.getInstance().addLog(log);
        }else if(function == 5){
            //轴网图显示隐藏
            List<Integer> ppids = new ArrayList<>();
            List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList<>();
            SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
            log.functionGroup = BVLogService.convert(BVLogService.BigGroup.PROJ.getName(),
                    BVLogService.Group.MODEL.getName());
            log.function = BVLogService.Function.AXIS_NET_SHOW.getName();
            ppids.add(ppid);
            log.ppids = ppids;
            LogService.getInstance().addLog(log);
        }
    }
}
