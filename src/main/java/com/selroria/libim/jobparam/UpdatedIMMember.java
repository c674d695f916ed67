package com.selroria.libim.jobparam;

import com.selroria.libmodulebridge.events.IMEvent;

import java.util.List;

/**
 * Sent to the JS side (as JSON) after group members were added (isAdd) or removed.
 */
public class UpdatedIMMember {
    public boolean isAdd;
    public List<IMEvent.NativeToRNUserInfo> userInfos;

    public UpdatedIMMember(boolean isAdd, List<IMEvent.NativeToRNUserInfo> userInfos) {
        this.isAdd = isAdd;
        this.userInfos = userInfos;
    }
}
