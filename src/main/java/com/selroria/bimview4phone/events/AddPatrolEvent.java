/*
 * Event for adding a patrol record, carrying the request in arg and the returned log ids in
 * result, with call status inherited from LbRestMethod.MethodStatus. Arg extends
 * PatrolEntity.RsLogParam with photos, text, GPS position, project and offline-task data.
 * PatrolState converts the stored "is normal" codes -1, 0 and 1 to display names and back.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Function: 添加巡检
 */

public class AddPatrolEvent extends LbRestMethod.MethodStatus {

    public Arg arg;
    public RsLogId result;
    /**
     * Set on the event itself; Arg keeps its own isLaunchCo, and nothing here copies one into the
     * other.
     */
    public boolean isLaunchCo;//是否现场联络中发起 巡检

    public static class Arg extends PatrolEntity.RsLogParam {
        public List<AttachmentEntity.AttachmentInfo> photoInfos = new ArrayList<>(); //图片
        public String remark; //位置
        public String patrolName; //巡检名称
        public String patrolDes; //巡检描述
        public double latitude;
        public double longitude;
        public String address; //地址
        public boolean isLaunchCo; //是否在现场联络中创建巡检
        /**
         * Defaults to false unless the caller marks the request as an offline task.
         */
        public boolean isOffline = false; //离线任务

        public ProjInfo projInfo;
        public String offlineTaskId; //保存本地任务数据
        public List<PatrolEntity.RsTaskBean> canAddRsMarks; //新增巡检可取标记
        public List<PatrolEntity.RsLogDataLocal> RsLogDataList; //保存本地的巡检日志数据
        public GraphDefine.CompInfo   compInfo;   //构件定位
    }

    /**
     * Serializable on its own, unlike the enclosing event, so the two id lists can be written out
     * without it.
     */
    public static class RsLogId implements Serializable {

        public List<String> yRsLogIds;
        public List<String> nRsLogIds;
    }

    //巡检记录表 - 【是否正常】的值
    public enum PatrolState{
        READY(-1,"待巡检"),  //默认 在巡检队列中
        PASS(0,"正常"),
        ERROR(1,"异常");

        /**
         * Reverse of getName: matches the exact display string, for example "异常" gives 1. Any
         * unknown name also gives -1, the same code as READY, and a null name throws
         * NullPointerException from the string switch.
         */
        public static int getValue(String name) {
            switch (name) {
                case "待巡检":
                    return READY.valueOf();
                case "正常":
                    return PASS.valueOf();
                case "异常":
                    return ERROR.valueOf();
                default:
                    return -1;
            }
        }

        /**
         * Maps a stored code to its display name, for example 0 gives "正常"; any code outside -1 to
         * 1 gives null.
         */
        public static String getName(int value) {
            switch (value) {
                case -1:
                    return READY.nameOf();
                case 0:
                    return PASS.nameOf();
                case 1:
                    return ERROR.nameOf();
                default:
                    return null;
            }
        }
        private int value;
        private String name;

        PatrolState(int paraValue,String paraName) {
            this.value = paraValue;
            this.name = paraName;
        }

        /**
         * Instance method with no arguments, separate from the static valueOf(String) every enum
         * has, which looks a constant up by its identifier.
         */
        public int valueOf() {
            return value;
        }
        public String nameOf(){
            return name;
        }
    }
}
