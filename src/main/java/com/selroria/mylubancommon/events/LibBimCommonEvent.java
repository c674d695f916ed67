/*
 * Data for BIM project rows and their path of department and section nodes. ProjectPathInfo, keyed
 * by ppid, and NodePathInfo, keyed by nodeId and nodeType, carry the same PathInfo list and apply
 * the same lookups. getSection picks the first entry of node type 3, but only when deptDateType is
 * 2. getDept picks the first entry of node type 2, and getNodePath prefers the section and
 * otherwise falls back to the department. ProjectBVMInfo, the list row with item type 3, reaches
 * the section lookup through its pathInfo. Status exists twice, as int constants marked by the
 * ProjectStatus annotation and as the PROJECT_STATUS enum.
 */
package com.selroria.mylubancommon.events;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.tools.ListUtil;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class LibBimCommonEvent {

    public static class GetAllPathByNodeIdTypeResult extends LbRestMethod.MethodStatus{
        public NodePathInfo pathInfo;
    }

    public static class GetAllPathResult extends LbRestMethod.MethodStatus{
        public ProjectPathInfo pathInfo;
    }

    /**
     * A batch of node ids that share one nodeType.
     */
    public static class NodeIdType{
        public List<String> nodeIds;
        public Integer nodeType;
    }

    public static class ProjectPathInfo{
        public Integer ppid;
        public Integer deptDateType;

        public List<PathInfo> path;

        /**
         * Returns null for a path that ListUtil.isEmpty treats as empty, or when deptDateType is
         * not 2. Otherwise it returns the first entry whose nodeType is 3, or null if there is
         * none. Both deptDateType and each scanned nodeType are unboxed for ==, so a null in
         * either throws NullPointerException once the path is non-empty.
         */
        public PathInfo getSection() {
            if(ListUtil.isEmpty(path)){
                return null;
            }

            return deptDateType == 2 ? path.stream().filter(pathInfo -> pathInfo.nodeType == 3).findFirst().orElse(null) : null;
        }

        /**
         * Returns the first entry with nodeType 2, whatever deptDateType is; as in getSection, a
         * null nodeType among the scanned entries throws.
         */
        public PathInfo getDept() {
            if(ListUtil.isEmpty(path)){
                return null;
            }
            return path.stream().filter(pathInfo -> pathInfo.nodeType == 2).findFirst().orElse(null);
        }

        /**
         * Example: with deptDateType 2 and a path of [type 2 A, type 3 B], the result is B. With
         * deptDateType 1, getSection yields null and the result is A. A path with neither type
         * gives null.
         */
        public PathInfo getNodePath(){
            PathInfo section = getSection();
            if(section != null){
                return section;
            }else{
                return getDept();
            }
        }
    }

    /**
     * Same lookups as ProjectPathInfo, for a path identified by nodeId and nodeType instead of
     * ppid.
     */
    public static class NodePathInfo{
        public String nodeId;
        public Integer nodeType;
        public Integer deptDateType;

        public List<PathInfo> path;

        public PathInfo getSection() {
            if(ListUtil.isEmpty(path)){
                return null;
            }
            return deptDateType == 2 ? path.stream().filter(pathInfo -> pathInfo.nodeType == 3).findFirst().orElse(null) : null;
        }

        public PathInfo getDept() {
            if(ListUtil.isEmpty(path)){
                return null;
            }
            return path.stream().filter(pathInfo -> pathInfo.nodeType == 2).findFirst().orElse(null);
        }

        public PathInfo getNodePath(){
            PathInfo section = getSection();
            if(section != null){
                return section;
            }else{
                return getDept();
            }
        }
    }

    public static class PathInfo{
        public Integer nodeType;
        public String nodeId;
        public String nodeName;
    }

    /**
     * Declared without static, so each instance is tied to an enclosing LibBimCommonEvent;
     * ProjectBVMInfo and GetProjectInfoByPpidEvent.ProjectCoInfo both use it.
     */
    public class FileInfo implements  Serializable{
        public String fileUUID;
        public String fileName;
        /**
         * 文件大小(Long类型)
         */
        public Long fileSize;
        public String md5;
    }

    public static class ProjectPicFileInfo implements  Serializable{
        public Common.ProjectBVMFileInfo bigPicFileInfo;
        public Common.ProjectBVMFileInfo smallPicFileInfo;
    }

    public static class ProjectBVMInfo implements Serializable, MultiItemEntity {
        public String deptId;
        public String deptName;
        public String projName;

        public Long ppid;

        public Integer isExtractLocationTree;
        /**
         * 项目开启的产品
         */
        public Integer productId;
        /**
         * 项目模式
         */
        public Integer projModle;
        /**
         * 项目类型
         */
        public Integer projType;

        public String subType;
        /**
         * 更新时间(String类型)
         */
        public String updateTime;


        public FileInfo modelInfo;

        public FileInfo treeFileInfo;
        public ProjectPicFileInfo picFileInfo;

        /**
         * Starts at PROJECT_STATUS_DEFAULT, which is 1. The annotation has source retention only,
         * so nothing limits the value at run time.
         */
        @ProjectStatus
        public int projectStatus = PROJECT_STATUS_DEFAULT;

        public int progress;

        public ProjectPathInfo pathInfo;

        /**
         * Fixed view type 3 for multi-item list adapters.
         */
        @Override
        public int getItemType() {
            return 3;
        }

        /**
         * Returns null when pathInfo is unset; otherwise it delegates to
         * ProjectPathInfo.getSection, with its deptDateType rule.
         */
        public PathInfo getSection() {
            return pathInfo == null ? null : pathInfo.getSection();
        }
    }

    public static class ProjectResult{
        public int count;
        public List<ProjectBVMInfo> infos;
    }

    public static class ProjectSearchBVMResult extends LbRestMethod.MethodStatus {
        public ProjectResult projectResult;
    }

    /**
     * A flattened form of a project row. File UUIDs and picture infos sit directly on it rather
     * than in FileInfo and ProjectPicFileInfo objects. It holds both an int projectStatus and an
     * enum status.
     */
    public static class RecentlyProjectBVMInfo{
        public int projectStatus = PROJECT_STATUS_DEFAULT;

        public int progress;
        public PROJECT_STATUS status;
        public String lastOpenTime;

        public String sectionId;
        public String sectionName;

        public String deptId;
        public String deptName;

        public String projName;
        public Long ppid;

        public Integer isExtractLocationTree;
        /**
         * 项目开启的产品
         */
        public Integer productId;
        /**
         * 项目模式
         */
        public Integer projModle;
        /**
         * 项目类型
         */
        public Integer projType;

        public String subType;
        /**
         * 更新时间(String类型)
         */
        public String updateTime;

        public String modelFileUUID;
        public String buweiTreeFileUUID;

        public Common.ProjectBVMFileInfo bigPicFileInfo;
        public Common.ProjectBVMFileInfo smallPicFileInfo;
    }

    public enum PROJECT_STATUS {
        /**
         * 已存在,且模型不为最新
         * 不存在
         */
        UNKNOWN_OR_UPDATE,
        /**
         * 接口中,该项目已被删除
         */
        DELETED,
        /**
         * 接口中,该项目不在该用户的当前入口
         */
        NO_PERMISSION
    }

    /**
     * Int status codes 0 to 5, a separate scheme from the PROJECT_STATUS enum; new rows start at
     * 1.
     */
    public static final int PROJECT_STATUS_UNKNOWN = 0;
    public static final int PROJECT_STATUS_DEFAULT = 1;
    public static final int PROJECT_STATUS_DOWNLOADING = 2;
    public static final int PROJECT_STATUS_EXIST = 3;
    public static final int PROJECT_STATUS_FAILED = 4;
    public static final int PROJECT_STATUS_STOP = 5;

    /**
     * Marker annotation with no members; source retention drops it from compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProjectStatus {
    }
}
