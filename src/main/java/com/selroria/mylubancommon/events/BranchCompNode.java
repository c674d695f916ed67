/*
 * Describes one node in a tree of branches below a root for a multi-type list; its type picks the
 * view type and which extra info field applies.
 */
package com.selroria.mylubancommon.events;

import com.chad.library2.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 *根节点下的分支构件节点
 */
public class BranchCompNode implements MultiItemEntity {
    public static final int NODE_TYPE_ROOT = -1;//根节点类型
    public static final int NODE_TYPE_SECTION = 2;
    public static final int NODE_TYPE_DEPT = 1;
    public static final int NODE_TYPE_COMP = 0;
    //根节点ID
    public String parentId;
    public String orgId;
    //节点——文本
    public String orgName;
    //业务类型
    public int type = NODE_TYPE_COMP;
    public DeptInfo deptInfo;//type = 1非空
    public List<SectionInfo> unitInfoList;//type = 2非空

    @Override
    public int getItemType() {
        // Maps node types onto two view types: 0 and -1 give 0, so root and component nodes share
        // one layout, while 1, 2 or any other value gives 1.
        if (type == NODE_TYPE_COMP || type == NODE_TYPE_ROOT) {
            return 0;//构件
        } else {
            return 1;//非构件
        }
    }

    /**
     * 施工标段
     */
    public static class SectionInfo {
        public String name;
        public Integer nodeType;
        public List<Integer> ppids;
        public String nodeId;
    }

    /**
     * 子部门
     */
    public static class DeptInfo {
        public String uuid;//部门ID
        public Boolean hasNew;//是否包含新数据
        public Long attentionTime;//关注时间
        public int deptDataType;
        public boolean attention;//是否已关注
        public boolean hasAuth = true;//是否有权限
        public boolean isRead = true;//是否已读
    }

}
