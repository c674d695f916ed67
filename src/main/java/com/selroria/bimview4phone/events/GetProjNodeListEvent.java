/*
 * Request and reply shapes for a project's node list. NodalPointSearchBVMParam carries the
 * project, a time bound, groups, a search key and a count. ProNodeInfoRes returns
 * NodalPointBVMInfo records. Each record refers to a model file through the shared FileInfo type
 * and to a small picture through ProjectBVMFileInfo.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.LibBimCommonEvent;

import java.util.List;

public class GetProjNodeListEvent {

    /**
     * Every field is a nullable reference except modifyTimeCount, which starts at 0.
     */
    public static class NodalPointSearchBVMParam {
        public Integer ppid;
        public String modifyTime;
        public List<Common.DynamicGroupParam> groups;
        public String searchKey;
        public Integer count;

        public Integer modifyTimeCount = 0;
    }

    /**
     * Reply list; null until filled.
     */
    public static class ProNodeInfoRes extends LbRestMethod.MethodStatus {
        public List<NodalPointBVMInfo> proNodeInfos;
    }

    /**
     * Node record; dates and level are kept as text, not parsed values.
     */
    public static class NodalPointBVMInfo {
        public String npid;
        public String name;
        public String floor;
        public String anpos;
        public String memo;
        public String createtime;
        public String modifytime;
        public String createuser;
        public String modifyuser;
        public String level;
        public LibBimCommonEvent.FileInfo modelInfo; //bvm fileinfo
        /**
         * Uses this file's own ProjectBVMFileInfo rather than the shared FileInfo used for the
         * model.
         */
        public ProjectBVMFileInfo smallPicFileInfo;

    }

    /**
     * File record with boxed size and type, so either may be null; downloadURL gives a direct
     * location next to the uuid.
     */
    public static class ProjectBVMFileInfo {
        public String fileUUID;
        public String fileName;
        public Integer filetype;
        public String md5;
        public Long fileSize;

        public String downloadURL;
        public Integer ppid;
    }


}
