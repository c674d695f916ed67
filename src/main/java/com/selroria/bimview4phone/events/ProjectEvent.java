/*
 * Carries data for project update checks and project search. CheckProjectUpdateArg sends a list of
 * ppids, and CheckProjectUpdateRes returns ProjectUpdateInfo entries with model, tree and picture
 * file info. ProjectInfo wraps a project with an item type for a multi-type list.
 * ProjectSearchBVMParam holds the search filters.
 */
package com.selroria.bimview4phone.events;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.LibBimCommonEvent;

import java.util.List;

public class ProjectEvent {

    public static class CheckProjectUpdateArg{
        public List<Integer> ppids;
    }

    public static class CheckProjectUpdateRes extends LbRestMethod.MethodStatus{
        public List<ProjectUpdateInfo> projectInfos;
    }

    public static class ProjectUpdateInfo{
        public Integer ppid;
        public Integer ppStatus;//1:未归档，2:已归档
        public String subtype;//工程子类型

        public LibBimCommonEvent.FileInfo modelInfo;
        public LibBimCommonEvent.FileInfo treeFileInfo;
        public LibBimCommonEvent.ProjectPicFileInfo picFileInfo;
        /**
         * Boxed Integer, so it can be null as well as a number.
         */
        public Integer isExtractLocationTree;
    }


    public static class ProjectInfo implements MultiItemEntity {
        public static final int TYPE_PROJECT = 1;
        public static final int TYPE_EMPTY = 2;
        public static final int TYPE_ERROR = 3;

        public LibBimCommonEvent.ProjectBVMInfo info;
        public int type;

        /**
         * Stores both arguments as given; nothing checks t against the three TYPE_ constants.
         */
        public ProjectInfo(int t, LibBimCommonEvent.ProjectBVMInfo i){
            type = t;
            info = i;
        }

        /**
         * Returns the stored type unchanged, so the row kind is whatever the caller passed in.
         */
        @Override
        public int getItemType() {
            return type;
        }
    }
    public static class ProjectSearchBVMParam {
        public String nodeId;//	模型节点业务id
        public Integer nodeType;//	1053：组织机构;1054：分公司;1057：项目部;1052：项目
        public String searchKey;//  搜索关键字；为空则返回所有工程
        public String beginUpdateTime;//起始更新时间 为空则不作限制条件
        public Integer modifyTimeCount;//更新时间排序的模型个数,为空则不作限制条件
        public Integer count;//数量
        public List<Common.DynamicGroupParam> groups;

        public List<Integer> packageTypes;//工程包类型，可空。 为空时， 默认返回 BIM工程包（当前值为2）
    }

}
