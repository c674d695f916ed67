package com.selroria.mylubancommon.commondata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Contacts for choosing collaboration members: users, their list items grouped by role, and what
 * the chooser starts with.
 */
public class ContactEntity {

    /** A user: id, login name and real name. */
    public static class CoUserInfo implements Serializable {
        public String uuid;
        public String username;
        public String realname;
    }

    /** A user as a list item: role, and whether checked, creator or asked to sign. */
    public static class CoUserInfoItem extends CoUserInfo {
        public String role;
        public boolean isChecked;
        public boolean isCreater;
        public boolean isSign;
    }

    /** The users holding one role. */
    public static class BvContactsGroup implements Serializable {
        public int groupId;
        public String groupName;
        public boolean isChecked;
        public List<CoUserInfoItem> contactItems = new ArrayList<>();
    }

    /**
     * What the contact chooser starts with: the department, single or multiple choice, the login
     * names already chosen, the creators and those to sign, and whether signing is handled.
     */
    public static class ChooseContactsArg implements Serializable {
        public String deptId;
        public boolean isMultiMode;
        public boolean needSign;
        public List<String> contacts;
        public List<String> creaters;
        public List<String> signContacts;
    }
}
