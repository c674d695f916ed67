package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Contacts grouped by role, as the server returns them.
 */
public class ContactResponseResult extends LbRestMethod.MethodStatus {
    public ArrayList<ContactUser> userList;

    /** A role and the contacts holding it. */
    public static class ContactUser implements Serializable {
        public String role;
        public ArrayList<Contact> users;
    }

    /** A contact: login name, real name, portrait file and whether the person has left. */
    public static class Contact implements Serializable {
        public String userName;
        public String realName;
        public String portraitUuid;
        public boolean isLeave;
    }
}
