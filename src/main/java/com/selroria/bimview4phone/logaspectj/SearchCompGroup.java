/*
 * Logs two kinds of component lookup to the shared LogService: a component search and a QR code
 * scan. The two log overloads are told apart by their parameter lists. The one taking dynamic
 * groups, keyword and Integer ppid goes to collectLog, and the one taking four strings goes to
 * qrcoedLog. collectLog builds the same comma-joined condition string and search-type code as a
 * node search but files it under the project/component group. qrcoedLog records usage time, result
 * and a project-type label. aspectOf serves the single instance created at class load.
 */
package com.selroria.bimview4phone.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.events.Common;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

/**
 * *****       @类名: SearchCompGroup
 * *****       @描述: 搜索构件日志切面
 */
public class SearchCompGroup {

    public static SearchCompGroup ajc$perSingletonInstance;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new SearchCompGroup();
    }

    public static SearchCompGroup aspectOf() {
        SearchCompGroup group = ajc$perSingletonInstance;
        if (group == null) {
            // Thrown if the static initializer failed, carrying its cause.
            throw new NoAspectBoundException("com.selroria.bimview4phone.logaspectj.SearchCompGroup", ajc$initFailureCause);
        }
        return group;
    }

    public void log(JoinPoint joinPoint, List<Common.DynamicGroupParam> dynamicGroups, String searchKey, Integer ppid){
        collectLog(dynamicGroups, searchKey, ppid);
    }

    public void log(JoinPoint joinPoint, String ppid, String time,String result,String projtype) {
        qrcoedLog(ppid, time, result,projtype);
    }

    private void collectLog(List<Common.DynamicGroupParam> dynamicGroups, String searchKey, Integer ppid) {

        List<Integer> ppids = new ArrayList<>();
        List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList<>();
        StringBuilder searchCond = new StringBuilder("");
        // Groups with a null or empty value.key are skipped; a null list means no conditions.
        if (dynamicGroups != null) {
            for (Common.DynamicGroupParam dynamicGroup : dynamicGroups) {
                if (dynamicGroup.value.key != null && !dynamicGroup.value.key.isEmpty()) {
                    searchCond.append(dynamicGroup.type + ",");
                }
            }
        }

        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();

        // The Integer ppid is added as-is, so a null becomes a null entry in ppids.
        ppids.add(ppid);
        log.ppids = ppids;
        log.function = BVLogService.Function.SEARCH_COMP.getName();

        SendLogInfoEvent.LogBean ctxBean = new SendLogInfoEvent.LogBean();
        SendLogInfoEvent.LogBean searchKeyBean = new SendLogInfoEvent.LogBean();
        SendLogInfoEvent.LogBean searchCondBean = new SendLogInfoEvent.LogBean();

        // Search-type codes are "1" for keyword only, "2" for conditions only, "3" for neither and
        // "4" for both; the keyword and condition beans are added only when their part is present.
        ctxBean.key = BVLogService.Key.SEARCHTYPE.getKey();

        //搜索类型：1键字，2条件，3默认，4全部
        if (!searchKey.equals("") && searchCond.toString().equals("")) {
            ctxBean.value = "1";
            searchKeyBean.key = BVLogService.Key.SEARCHKEY.getKey();
            searchKeyBean.value = searchKey;
            extendInfos.add(searchKeyBean);
        } else if (searchKey.equals("") && !searchCond.toString().equals("")) {
            ctxBean.value = "2";
            searchCondBean.key = BVLogService.Key.SEARCHCOND.getKey();
            // Cuts the final comma, e.g. "x,y," becomes "x,y".
            searchCondBean.value = searchCond.toString().substring(0, searchCond.length() - 1);
            extendInfos.add(searchCondBean);
        } else if (searchKey.equals("") && searchCond.toString().equals("")) {
            ctxBean.value = "3";
        } else if (!searchKey.equals("") && !searchCond.toString().equals("")) {
            ctxBean.value = "4";
            searchKeyBean.key = BVLogService.Key.SEARCHKEY.getKey();
            searchKeyBean.value = searchKey;
            searchCondBean.key = BVLogService.Key.SEARCHCOND.getKey();
            searchCondBean.value = searchCond.toString().substring(0, searchCond.length() - 1);
            extendInfos.add(searchKeyBean);
            extendInfos.add(searchCondBean);
        }

        // SEARCHTYPE is appended after any keyword or condition bean.
        extendInfos.add(ctxBean);

        log.extendInfos = extendInfos;

        log.functionGroup = BVLogService.convert( BVLogService.BigGroup.PROJ.getName() , BVLogService.Group.COMP.getName() );

        LogService.getInstance().addLog(log);
    }

    /**
     * Unlike collectLog, this takes ppid as a string that may be null, in which case ppids is left
     * unset.
     */
    private void qrcoedLog(String ppid, String time, String result,String projType) {

        List<Integer> ppids = new ArrayList<>();
        List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList<>();
        ppids.clear();
        extendInfos.clear();
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        log.function = BVLogService.Function.QRCODE_COMP.getName();
        if (ppid != null) {
            // Integer.valueOf throws NumberFormatException on a non-numeric ppid, and then no log
            // is added.
            ppids.add(Integer.valueOf(ppid));
            log.ppids = ppids;
        }

        SendLogInfoEvent.LogBean bean1 = new SendLogInfoEvent.LogBean();
        bean1.key = BVLogService.Key.USAGETIME.getKey();
        // Time and result are stored as given, without parsing.
        bean1.value = time;
        extendInfos.add(bean1);

        SendLogInfoEvent.LogBean bean2 = new SendLogInfoEvent.LogBean();
        bean2.key = BVLogService.Key.SUCCESS.getKey();
        bean2.value = result;
        extendInfos.add(bean2);

        SendLogInfoEvent.LogBean bean3 = new SendLogInfoEvent.LogBean();
        bean3.key=BVLogService.Key.PROJTYPE.getKey();
        // When present, projType must parse as an int; a null projType skips the bean entirely.
        if (projType!=null) {
            // Codes map to labels: -1 to "其它", 0–2 to "土建", 3–6 to "安装", 7 to "钢筋", 8 to "Revit"
            // and 9 to "tekla"; e.g. "4" logs "安装". Any other code leaves the value unset, yet the
            // bean is still added.
            switch (Integer.parseInt(projType)) {
                case -1: {
                    bean3.value ="其它";
                    break;
                }
                case 0:
                case 1:
                case 2: {
                    bean3.value = "土建";
                    break;
                }
                case 3:
                case 4:
                case 5:
                case 6: {
                    bean3.value = "安装";
                    break;
                }
                case 7: {
                    bean3.value = "钢筋";
                    break;
                }
                case 8: {
                    bean3.value = "Revit";
                    break;
                }
                case 9: {
                    bean3.value = "tekla";
                    break;
                }
            }
            extendInfos.add(bean3);
        }
            log.extendInfos = extendInfos;
            // Filed under the plain project group, whereas component searches use the
            // project/component pair.
            log.functionGroup = BVLogService.Group.PROJ.getName();
            LogService.getInstance().addLog(log);
    }

}
