/*
 * Builds a node-search log record from a project id, a list of dynamic search groups and a
 * keyword, then hands it to the shared LogService. The single instance made at class load is
 * returned by aspectOf, and log forwards straight to collectLog. collectLog joins the types of the
 * groups that carry a non-empty key into a comma-separated condition string. It then picks a
 * search-type code from whether the keyword and the conditions are empty, and attaches these as
 * key/value beans in extendInfos.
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
 * *****       @类名: NodeGroup
 * *****       @描述: 节点搜索日志切面
 */
public class NodeGroup {

    public static NodeGroup ajc$perSingletonInstance;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new NodeGroup();
    }

    public static NodeGroup aspectOf() {
        NodeGroup group = ajc$perSingletonInstance;
        if (group == null) {
            // Thrown when the static initializer failed, with its cause attached.
            throw new NoAspectBoundException("com.selroria.bimview4phone.logaspectj.NodeGroup", ajc$initFailureCause);
        }
        return group;
    }

    public void log(JoinPoint joinPoint, long ppid, List<Common.DynamicGroupParam> dynamicGroups, String searchKey){
        collectLog(ppid, dynamicGroups, searchKey);
    }

    private void collectLog(long ppid, List<Common.DynamicGroupParam> dynamicGroups, String searchKey) {

        List<Integer> ppids = new ArrayList<>();
        List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList<>();
        StringBuilder searchCond = new StringBuilder("");
        // A null group list counts as no conditions; only groups whose value.key is non-empty
        // contribute their type, each followed by a comma.
        if (dynamicGroups != null) {
            for (Common.DynamicGroupParam dynamicGroup : dynamicGroups) {
                if (dynamicGroup.value.key != null && !dynamicGroup.value.key.isEmpty()) {
                    searchCond.append(dynamicGroup.type + ",");
                }
            }
        }

        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();

        // The long ppid is narrowed to int, so only its low 32 bits are kept.
        ppids.add((int) ppid);
        log.ppids = ppids;
        log.function = BVLogService.Function.SEARCH_NODE.getName();

        SendLogInfoEvent.LogBean ctxBean = new SendLogInfoEvent.LogBean();
        SendLogInfoEvent.LogBean searchKeyBean = new SendLogInfoEvent.LogBean();
        SendLogInfoEvent.LogBean searchCondBean = new SendLogInfoEvent.LogBean();

        // Type codes are "1" for keyword only, "2" for conditions only, "3" for neither and "4"
        // for both; the four branches cover every combination of the two emptiness checks.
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
            // Drops the trailing comma, e.g. types a and b build "a,b," and log "a,b".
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

        // The search-type bean always goes last, e.g. keyword "wall" with no conditions gives
        // [SEARCHKEY=wall, SEARCHTYPE=1].
        extendInfos.add(ctxBean);

        log.extendInfos = extendInfos;

        // Uses Group.PROJ directly rather than a BVLogService.convert pair.
        log.functionGroup = BVLogService.Group.PROJ.getName();

        LogService.getInstance().addLog(log);
    }
}
