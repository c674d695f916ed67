package com.selroria.libmodulebridge.events;

import java.io.Serializable;

/**
 * Project (department) entities shared by the project list and the "my attention" pages.
 */
public class DeptsEvent {

    /**
     * One project the user follows, as the attention list returns it and as it is rebuilt from
     * the stored DeptOrgInfo rows.
     */
    public static class AttentionDepartment implements Serializable {
        public String deptId;//项目id
        public String deptName;//项目名称
        public String uuid;//项目图片uuid
        public boolean hasAuth = true;//是否有权限
        public boolean hasNew;//是否包含新数据
        public Long attentionTime;//关注时间
        public int deptDataType;
    }
}
