/*
 * Plain data holder for one organization's group of departments, with the company names, the org
 * id and a list of DeptInfo entries. Only the nested DeptInfo is Serializable.
 */
package com.selroria.mylubancommon.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeptGroupInfo {
    public String branchCompName;
    public String orgId;
    public String compName;

    public List<DeptInfo> deptInfos = new ArrayList<>();

    public static class DeptInfo implements Serializable {

        public String deptId;
        public String deptName;
        public String orgId;

        public int deptDataType;
        /**
         * Boxed, so it can be null as well as true or false.
         */
        public Boolean hasNew;
        public String iconUuid;

        public boolean isAttention;
        public boolean hasAuth;


        public DeptInfo(String deptId, String deptName) {
            this.deptId = deptId;
            this.deptName = deptName;
        }

        public DeptInfo() {
        }

    }
}
