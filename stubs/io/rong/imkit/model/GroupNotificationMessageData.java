// Stand-in for the RongCloud IM SDK (cannot run here: its client is native and talks to the vendor servers):
// the data of a group notice (JSON in GroupNotificationMessage.getData()).
package io.rong.imkit.model;

public class GroupNotificationMessageData {

    private String operatorNickname;
    private String targetGroupName;

    public GroupNotificationMessageData() {
    }

    public String getOperatorNickname() {
        return operatorNickname;
    }

    public void setOperatorNickname(String operatorNickname) {
        this.operatorNickname = operatorNickname;
    }

    public String getTargetGroupName() {
        return targetGroupName;
    }

    public void setTargetGroupName(String targetGroupName) {
        this.targetGroupName = targetGroupName;
    }
}
