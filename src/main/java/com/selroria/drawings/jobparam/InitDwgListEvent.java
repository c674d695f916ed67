/*
 * Holds the result of initialising a drawing list: the mixed adapter items, the list type, the
 * department id and the path permission flag. InitArg bundles the update-check argument with one
 * list argument.
 */
package com.selroria.drawings.jobparam;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.ArrayList;
import java.util.List;

public class InitDwgListEvent extends LbRestMethod.MethodStatus{

    public List<MultiItemEntity> result = new ArrayList<>();

    public int type;//0 项目图纸 1WBS 2部门图纸 3我的关注图纸 4根据部门图纸列表
    public String deptId;

    public boolean allPathAuth;

    public static class InitArg{

        public int type;
        public CheckDwgUpdateEvent.Arg checkUpdateArg;
        public GetDwgFileListEvent.Arg projDwgListArg;
        public GetDwgFileListEvent.DeptArg dwgListArg;
        public GetDwgFileListEvent.GetDwgListParam deptDwgListParam;

        /**
         * Each constructor sets the update-check argument and one list argument, leaving the other
         * list arguments null and type at 0 until assigned.
         */
        public InitArg(CheckDwgUpdateEvent.Arg checkUpdateArg, GetDwgFileListEvent.GetDwgListParam deptDwgListParam) {
            this.checkUpdateArg = checkUpdateArg;
            this.deptDwgListParam = deptDwgListParam;
        }

        public InitArg(CheckDwgUpdateEvent.Arg checkUpdateArg, GetDwgFileListEvent.Arg projDwgListArg) {
            this.checkUpdateArg = checkUpdateArg;
            this.projDwgListArg = projDwgListArg;
        }
    }

}
