/*
 * Groups the request and result types for the followed-items feature: a parameter to follow or
 * unfollow departments, a department list result, and a combined result made of one bean per
 * section.
 */
package com.selroria.mine.events;

import com.selroria.libmodulebridge.events.DeptsEvent;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

public class MineAttentionEvent {
    public static class MineAttentionResult extends LbRestMethod.MethodStatus {
        public List<MineAttentionBean> attentionItemList;

    }

    public static class  SetAttentionParam{
//        attention:是否关注
//        dept_ids:关注部门ID
        public List<String> deptIds;
        public boolean attention;

        public SetAttentionParam(List<String> deptIds, boolean attention) {
            this.deptIds = deptIds;
            this.attention = attention;
        }
    }

    public static class MineAttentionDeptResult extends LbRestMethod.MethodStatus {
        public List<DeptsEvent.AttentionDepartment> mineAttentionDeptList;

    }

    public static class MineAttentionBean{
        //名称
        public String attentionItemName;
        /**
         * The type tells what attentionList holds: AttentionDepartment objects for DEPT, Problem
         * objects for REFORM. Readers must cast the elements according to this type.
         */
        public AttentionType attentionType;
        //关注子项结果
        public List<Object> attentionList;

        //关注列表数量
        public int attentionListNum;

        //是否加载成功
        public boolean isLoadSucc;
    }


    //我关注项目：DEPT；我关注的整改：REFORM
    public enum AttentionType{
        DEPT,
        REFORM
    }
}
