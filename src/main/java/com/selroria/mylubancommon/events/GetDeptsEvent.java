package com.selroria.mylubancommon.events;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Result status for loading departments. result holds MultiItemEntity rows for a list with several
 * row types, and it starts empty. isLoadDb shares its name with the Arg flag.
 * getAtteProjListErrMsg keeps a separate error message.
 */
public class GetDeptsEvent extends LbRestMethod.MethodStatus {

    public static final String DIRECT_PROJECT_DEPARTMENT =  "direct_project_department";
    public static final String MY_ATTENTION_PROJ_ORGID =  "my attention project";

    public static class Arg {

        public boolean isRefresh;
        public boolean isLoadDb;
    }
    public List<MultiItemEntity> result = new ArrayList<>();
    public boolean isLoadDb;

    public String getAtteProjListErrMsg;

    public static class DeptEntityWeb implements  MultiItemEntity , Serializable{

        /**
         * Defaults to true, while hasNew is boxed and stays null until set, which gives it a third
         * state.
         */
        public boolean hasAuth = true;

        public Boolean hasNew;

        public boolean attention;
        public String deptId;
        public String deptName;
        public String uuid;
        public int deptDataType;

        /**
         * Returns the fixed view type 2 that multi-item adapters use to choose this row's layout;
         * ProjectBVMInfo uses 3.
         */
        @Override
        public int getItemType() {
            return 2;
        }
    }

}
