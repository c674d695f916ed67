/*
 * Request and reply shapes for listing documents. SearchDocInfoByProjectMobileParam and
 * SearchByPathParam are the two query forms: a project-wide search with groups and a search key,
 * and a browse under one path node. Each query form has a subclass that adds a department id.
 * ProjDocRes returns document rows, a page object and folder nodes together.
 */
package com.selroria.bimview4phone.events;

import com.selroria.libmodulebridge.events.DocPathEntity;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;

import java.util.List;

/**
 * 图档列表
 */
public class GetProjDocEvent {

    /**
     * Tag record that also extends LbRestMethod.MethodStatus, so it can serve as a reply by
     * itself.
     */
    public static class DocTag extends LbRestMethod.MethodStatus {
        public String tagId;
        public String tagName;
    }

    /**
     * 公共参数存储
     */
    public static class SearchDocInfoByProjectMobileParam {
        public Integer ppid;
        public Integer epid;

        /**
         * Time bound kept as text, paired with modifyTimeCount below.
         */
        public String modifyTime;
        public Integer count;
        public List<String> docids;
        public List<Common.DynamicGroupParam> groups;
        public String searchKey;

        /**
         * Starts at 0 rather than null.
         */
        public Integer modifyTimeCount = 0;
    }

    /**
     * Same query with a department id added; all inherited fields and defaults apply.
     */
    public static class SearchDocInfoInDept extends SearchDocInfoByProjectMobileParam {
        public String deptId;  //公司ID
    }

    /**
     * 图档浏览的参数
     */
    public static class SearchByPathParam {
        public Integer ppid;
        public String modifyTime;//时间
        public String pathId;  //节点id
        public Integer pageSize;  //请求数量

        /**
         * Starts at 0, like the matching field in the project-wide query.
         */
        public Integer modifyTimeCount = 0;
    }

    /**
     * Path browse with a department id added.
     */
    public static class SearchByPathParamInDept extends SearchByPathParam {
        public String deptId;
    }

    /**
     * Each of the three parts may be null when the reply leaves it out.
     */
    public static class ProjDocRes extends LbRestMethod.MethodStatus {
        public List<AddAttachBaseAdapter.BvDocInfo> DocRes;
        public DocPathEntity.DocInfoPage docInfoPage;
        public List<DocPathEntity.DocPathTreeBaseResult> folderNodes;
    }
}
