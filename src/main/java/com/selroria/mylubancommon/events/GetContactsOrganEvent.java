/*
 * Request and response shapes for organisation-based contacts. RequestParam narrows by search key,
 * department and node. Result lists ResponseData nodes, each with its id, parentId and type plus
 * the Contact entries under it.
 */
package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.ArrayList;
import java.util.List;

public class GetContactsOrganEvent extends LbRestMethod.MethodStatus {

    public static class RequestParam{
        public String searchKey;
        public String  deptId;
        public String nodeId;
        public Integer nodeType;
    }

    public static class Result extends LbRestMethod.MethodResponse {
       /**
        * Both this list and ResponseData.users start empty rather than null.
        */
       public List<ResponseData> orgUsers = new ArrayList<>();
    }

    public static class ResponseData{
        public String id;
        public String name;
        public String parentId;
        public int type;
        public List<Contact> users = new ArrayList<>();
    }

    public static class Contact{
        public String realName;
        public String userName;
        public String portraitUuid;
        public String sourceType;
    }

}
