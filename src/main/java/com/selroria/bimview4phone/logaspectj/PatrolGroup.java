/*
 * Turns patrol events into user-operation logs for the shared LogService. Each public entry method
 * forwards to one of four private builders: collectLog with ppid, name and log type; the name-only
 * collectLog; collectLog2 for the account group; and myLubanCollectLog for a group chosen by the
 * caller. In the builders that take a ppid, -1 means no project ids are attached. In collectLog, a
 * logType of -1 means no extendInfos are attached.
 */
package com.selroria.bimview4phone.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

/**
 * *****       @类名: PatrolGroup
 * *****       @描述:巡查日志切面
 */

public class PatrolGroup {

    public static PatrolGroup ajc$perSingletonInstance;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new PatrolGroup();
    }

    public static PatrolGroup aspectOf() {
        PatrolGroup group = ajc$perSingletonInstance;
        if (group == null) {
            // Raised when the instance could not be built at class load.
            throw new NoAspectBoundException("com.selroria.bimview4phone.logaspectj.PatrolGroup", ajc$initFailureCause);
        }
        return group;
    }

    /**
     * log, log2 and log4 pass -1 as the log type, so their records carry no extendInfos; the ppid
     * is narrowed to int.
     */
    public void log(JoinPoint joinPoint, long ppid, String searchKey) {
        collectLog((int)ppid, searchKey , -1);
    }

    public void log2(JoinPoint joinPoint, long ppid, String searchKey) {
        collectLog((int)ppid, searchKey , -1);
    }

    public void log4(JoinPoint joinPoint, long ppid, String nodeid) {
        collectLog((int)ppid, nodeid , -1);
    }

    /**
     * Only this entry passes a real log type, which collectLog stores as a LOGTYPE bean.
     */
    public void log3(JoinPoint joinPoint, long ppid, String viewNodeids , int logType) {

        collectLog((int)ppid, viewNodeids, logType);
    }

    /**
     * Logged under the account big-group rather than project/patrol.
     */
    public void log5(JoinPoint joinPoint, String functionName) {
        collectLog2( functionName );
    }

    /**
     * Records under the create big-group, with the node id string as the function name.
     */
    public void log6(JoinPoint joinPoint, long ppid, String ammetnnodeid) {
        myLubanCollectLog((int)ppid, BVLogService.BigGroup.CREATE.getName() , ammetnnodeid );
    }

    /**
     * log7 and log8 log the name alone under project/patrol, with no ppids.
     */
    public void log7(JoinPoint joinPoint, String functionName) {
        collectLog( functionName );
    }

    public void log8(JoinPoint joinPoint, String functionName) {
        collectLog( functionName );
    }


    private void collectLog(int ppid, String searchKey , int logType) {
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        //添加公共部分日志数据
        log.function = searchKey;
        // -1 is the no-project marker; any other value becomes a one-element ppids list.
        if ( ppid != -1 ) {
            List<Integer> ppids = new ArrayList<>();
            ppids.add((int) ppid);
            log.ppids = ppids;
        }
        log.functionGroup = BVLogService.convert( BVLogService.BigGroup.PROJ.getName() , BVLogService.Group.PATROL.getName() );
        if ( logType != -1 ) {
            List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList<>();
            //添加公共部分日志数据
            SendLogInfoEvent.LogBean ctxBean = new SendLogInfoEvent.LogBean();
            ctxBean.key = BVLogService.Key.LOGTYPE.getKey();
            // The type is stored as its decimal string, e.g. 3 becomes "3".
            ctxBean.value = logType + "";

            extendInfos.add(ctxBean);
            log.extendInfos = extendInfos;
        }
        LogService.getInstance().addLog(log);

    }
    /**
     * Same ppid rule as collectLog, but the group comes from the caller instead of being fixed.
     */
    private void myLubanCollectLog(int ppid, String functionGroup, String functionName) {
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        //添加公共部分日志数据
        log.functionGroup = functionGroup;
        log.function = functionName;
        if ( ppid != -1 ) {
            List<Integer> ppids = new ArrayList<>();
            ppids.add((int) ppid);
            log.ppids = ppids;
        }

        LogService.getInstance().addLog(log);

    }
    private void collectLog2( String functionName ) {
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        //添加公共部分日志数据
        log.functionGroup = BVLogService.BigGroup.ACCOUNT.getName();
        log.function = functionName;

        LogService.getInstance().addLog(log);

    }

    private void collectLog( String functionName ) {
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        //添加公共部分日志数据
        log.functionGroup = BVLogService.convert( BVLogService.BigGroup.PROJ.getName() , BVLogService.Group.PATROL.getName() );
        log.function = functionName;
        LogService.getInstance().addLog(log);

    }
}
