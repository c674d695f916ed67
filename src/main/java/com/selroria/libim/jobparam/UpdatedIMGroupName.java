package com.selroria.libim.jobparam;

/**
 * Sent to the JS side (as JSON) after a group was renamed.
 */
public class UpdatedIMGroupName {
    public String targetId;
    public String groupName;

    public UpdatedIMGroupName(String targetId, String groupName) {
        this.targetId = targetId;
        this.groupName = groupName;
    }
}
