package com.RN.model;

import com.selroria.libmodulebridge.events.IMEvent;

import java.util.ArrayList;

/**
 * Parameters of the JS call that adds members to (add true) or edits the members of an IM group.
 */
public class AddIMGroup {
    public String groupId;
    public String adminUserName;
    public boolean add;
    public ArrayList<IMEvent.RNToNativeUserInfo> allMembers;
    public Integer enterpriseId;
    public String enterpriseName;
}
