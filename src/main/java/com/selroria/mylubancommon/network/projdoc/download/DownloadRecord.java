/*
 * Holds the state of one project-document download: progress, status, task id, temporary path,
 * document attributes, file key and meta info, and start time. The nested enum maps each status to
 * a fixed int through value() and valueOf(int). ProjDocAttr describes one document, and
 * ProjDocDownloadItem adds per-item progress, task id and status.
 */
package com.selroria.mylubancommon.network.projdoc.download;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lubanmobile.entity.FileKeyInfo;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.mylubancommon.events.GetProjDocEvent;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

public class DownloadRecord {
    /**
     * Starts at 0 with status UNKNOW until the download code updates them.
     */
    public int downloadProgress = 0;
    public PROJ_DOC_STATUS fileStatus = PROJ_DOC_STATUS.UNKNOW;
    public String taskId;
    public String tempFilePath;
    /**
     * Vector's methods are synchronized, so one list can be shared across threads.
     */
    public Vector<ProjDocAttr> vList = new Vector<>();
    public FileKeyInfo fileKeyInfo;
    public FileMetaInfo fileMetaInfo;
    /**
     * Stays "" until updateStartTime is called.
     */
    public String startTime = "";

    public void updateStartTime() {
        // A new formatter is built on each call, so no formatter is shared. The result is local
        // 24-hour time in year-month-day hour:minute:second form.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        startTime = simpleDateFormat.format(new Date());
    }

    public enum PROJ_DOC_STATUS implements Serializable {
        UNKNOW(0),
        FILE_EXIST(1),                      //已下载完成
        FILE_ENABLE_DOWNLOAD(2),            //未下载
        FILE_DOWNLOAD_ING(3),               //下载中
        FILE_DOWNLOAD_STOP(4),               //下载停止
        FILE_DOWNLOAD_FAILD(5),               //下载失败
        ;
        private int value = 0;

        private PROJ_DOC_STATUS(int value) {
            this.value = value;
        }

        /**
         * Overloads the built-in valueOf(String). For example, valueOf(3) gives FILE_DOWNLOAD_ING,
         * and any int outside 0 to 5, such as 6, gives null.
         */
        public static PROJ_DOC_STATUS valueOf(int value) {
            switch (value) {
                case 0:
                    return UNKNOW;
                case 1:
                    return FILE_EXIST;
                case 2:
                    return FILE_ENABLE_DOWNLOAD;
                case 3:
                    return FILE_DOWNLOAD_ING;
                case 4:
                    return FILE_DOWNLOAD_STOP;
                case 5:
                    return FILE_DOWNLOAD_FAILD;
                default:
                    return null;
            }
        }

        /**
         * The inverse of valueOf(int): FILE_DOWNLOAD_STOP.value() is 4 and valueOf(4) is
         * FILE_DOWNLOAD_STOP.
         */
        public int value() {
            return this.value;
        }
    }

    public static class ProjDocAttr {
        /**
         * Read from SharedData when the object is built, so a later change of the current
         * enterprise does not alter existing objects.
         */
        public Integer enterpriseId = SharedData.Instance().curEnterpriseId;
        public String nodeId;
        public String FileUUID;
        public String thumbnailUuid;
        public long DocType;
        public Integer fileType;
        public String FileName;
        public String FileExt;
        public long fileSize;
        public Integer RelateInfo;
        public String relName;
        public Integer nodeType;//节点类型
        public String nodeName;
        public Integer downloadSource;//文件来源
        public Long ProjID;
        public String ProjName;
        public String deptId;
        public String deptName;
        public String UpdateTime;
        public String completedTime;
        public long lastOpenTime;//上次打开时间
        public String UpdatePerson;
        public String DocID;
        public String weaveTime;
        public List<GetProjDocEvent.DocTag> docTagList;
    }

    /**
     * Its fileStatus and taskId are separate from the same-named fields of the enclosing record.
     */
    public static class ProjDocDownloadItem extends ProjDocAttr{
        public int progress;//下载进度:progress
        public String taskId;//下载任务id:taskId
        public PROJ_DOC_STATUS fileStatus;
    }
}
