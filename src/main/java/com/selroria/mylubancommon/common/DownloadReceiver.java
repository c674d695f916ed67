/*
 * Broadcast receiver that turns a download broadcast into a flow-log entry, using the operation
 * type and ppid it was built with. It reads the cancel flag and file size from the intent and
 * passes them to collectLog. collectLog wraps the arguments in a JoinPoint and hands them to the
 * SaveFlowGroup aspect's log method.
 */
package com.selroria.mylubancommon.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selroria.bimview4phone.logaspectj.SaveFlowGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DownloadReceiver extends BroadcastReceiver {
    private static JoinPoint.StaticPart collectLogPart;
    private int opertType;
    private int ppid;

    static {
        // The static part must exist before any collectLog call, because each call builds its
        // JoinPoint from it.
        initJoinPoints();
    }

    // 描述collectLog的切点，供SaveFlowGroup切面使用
    private static void initJoinPoints() {
        Factory factory = new Factory("DownloadReceiver.java", DownloadReceiver.class);
        collectLogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog", "com.selroria.mylubancommon.common.DownloadReceiver",
                        "java.lang.String:boolean:long:int", "operttype:cancel:filesize:ppid", "", "void"), 36);
    }

    /**
     * With this constructor opertType is 0, which matches no case, so onReceive logs nothing.
     */
    public DownloadReceiver() {
    }

    public DownloadReceiver(int opertType, int ppid) {
        this.opertType = opertType;
        this.ppid = ppid;
    }

    //收到下载广播后记录流水
    @Override
    public void onReceive(Context context, Intent intent) {
        // Missing extras default to cancel = true and filesize = -1.
        boolean cancel = intent.getBooleanExtra("cancel", true);
        long filesize = intent.getLongExtra("filesize", -1);
        // Only types 1, 2 and 3 are logged, each passed on as its digit string; for example,
        // opertType 2 sends "2".
        switch (opertType) {
            case 1:
                collectLog("1", cancel, filesize, ppid);
                break;
            case 2:
                collectLog("2", cancel, filesize, ppid);
                break;
            case 3:
                collectLog("3", cancel, filesize, ppid);
                break;
        }
    }

    /** 记录下载流水 */
    private void collectLog(String operttype, boolean cancel, long filesize, int ppid) {
        // Primitive arguments are boxed in the same order as the signature described in
        // initJoinPoints.
        JoinPoint point = Factory.makeJP(collectLogPart, this, this,
                new Object[]{operttype, Conversions.booleanObject(cancel), Conversions.longObject(filesize),
                        Conversions.intObject(ppid)});
        SaveFlowGroup.aspectOf().log(point, operttype, cancel, filesize, ppid);
    }
}
