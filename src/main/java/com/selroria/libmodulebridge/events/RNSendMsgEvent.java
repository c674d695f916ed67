package com.selroria.libmodulebridge.events;

/**
 * Messages the RN pages send to native code (LocalModule.sendMsgToNative); each body is parsed
 * from JSON into one of these and posted on EventBus.
 */
public class RNSendMsgEvent {

    /**
     * 质量隐患或巡检项选择 ("QualityCheckListSelect")
     */
    public static class QualityCheckSelectParam {
        public String checkId;//检查项id
        public String checkContent;//检查项内容
        public String subCheckId;//检查子项id
        public String subCheckContent;//检查子项内容
        public String explain;//说明
    }

    public static class QualityCheckSelectResult {
        public QualityCheckSelectParam param;

        public QualityCheckSelectResult(QualityCheckSelectParam param) {
            this.param = param;
        }
    }

    /**
     * 巡检项选择 ("SecurityListSelect")
     */
    public static class InspectOptionSelectParam {
        public String checkOptionId;
        public String checkOptionContent;//检查内容
        public String checkSubentryId;
        public String checkSubentryContent;//安全检查细则内容
        public String checkDescId;
        public String checkDesc;
        public String lawBasisContent;//依据及相关条款
        public String reformRequest;//整改要求
    }

    public static class InspectOptionSelectResult {
        public InspectOptionSelectParam param;

        public InspectOptionSelectResult(InspectOptionSelectParam param) {
            this.param = param;
        }
    }

    /**
     * 离开群组 ("leaveGroup")
     */
    public static class LeaveGroupEvent {
        public String targetId;//群组id
    }

    /**
     * 群组名称修改 ("groupNameChange")
     */
    public static class UpdateGroupNameEvent {
        public String targetId;//群组id
        public String groupName;//新的群名称
        public boolean sendGroupNotificationMessage;//是否发送群通知消息
    }

    /**
     * 免打扰状态修改 ("muteStatusChange")
     */
    public static class SetMuteEvent {
        public String targetId;//会话id
        public String conversationType;//"private" 或 "group"
        public boolean muteStatus;//是否免打扰
    }
}
