/*
 * A contacts result that extends LbRestMethod.MethodStatus. It carries role groups in result and
 * contact groups in data and allData, and it also declares its request types, Arg and Param.
 */
package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.commondata.ContactEntity;

import java.io.Serializable;
import java.util.List;

public class GetContactsEvent extends LbRestMethod.MethodStatus {

    public static class Arg {
        public String deptId;
        public String searchText;
    }

    /**
     * Uses keyword where Arg uses searchText, and adds a refresh flag.
     */
    public static class Param {
        public String deptId;
        public String keyword;
        public boolean isRefresh;
    }

    public List<CoRoleUser> result;
    public List<ContactEntity.BvContactsGroup> data;
    public List<ContactEntity.BvContactsGroup> allData;


    /**
     * Groups ContactEntity.CoUserInfo entries under one role string.
     */
    public static class CoRoleUser implements Serializable{
        public String role;
        public List<ContactEntity.CoUserInfo> users;
    }
}
