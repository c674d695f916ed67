/*
 * Status object for a role-based contacts query; its RequestParam filters by search key,
 * department and node, and it adds no result fields.
 */
package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;

public class GetContactsRoleEvent extends LbRestMethod.MethodStatus {

    public static class RequestParam{
        public String searchKey;
        public String  deptId;
        public Integer nodeType;
        public String nodeId;
    }
}
