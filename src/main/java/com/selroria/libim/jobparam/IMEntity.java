/*
 * Groups plain data holders for the IM jobs. Request bodies and job params sit alongside result
 * types that extend LbRestMethod.MethodResponse and add the fields a job fills. A param type can
 * pair a wire body with local-only data: TransferGroupParam holds the TransferGroupAdmin that
 * TransferGroupAdminJob posts, plus an IMGroupOwner that the job copies into its
 * TransferGroupAdminResult unchanged. EnptMessageItem is the one type with behaviour, an ordering
 * by latest sent time.
 */
package com.selroria.libim.jobparam;

import com.selroria.libmodulebridge.events.IMEvent;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.UserInfoEntity;

import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IMEntity {

    public static class GetCrossTokenResult extends LbRestMethod.MethodResponse {
        public String crossToken;
    }

    public static class GetRongAppKeyResult extends LbRestMethod.MethodResponse {
        public String appKey;
    }

    public static class AccessTokenInfo {
        public String token;
        public String userId;
    }

    /**
     * Wraps the token and user id in a nested AccessTokenInfo instead of holding them as flat
     * fields.
     */
    public static class GetRongTokenResult extends LbRestMethod.MethodResponse {
        public AccessTokenInfo accessTokenInfo;
    }

    public static class UserProperty {
        public String realname;
        public String portraitUri;
    }

    public static class AddFrequentContactResult extends LbRestMethod.MethodResponse {
    }

    public static class RemoveFrequentContactResult extends LbRestMethod.MethodResponse {
    }

    public static class GetFrequentContactListResult extends LbRestMethod.MethodResponse {
        public List<OrganizationEntity.FrequentContact> contactList;
    }

    /**
     * Group-creation body: the user ids are plain strings, unlike the full user-info lists carried
     * by the join and leave params.
     */
    public static class AddGroup {
        public String adminUser;
        public String groupName;
        public String groupIcon;
        public List<String> userIds;
    }

    public static class CreateGroupResult extends LbRestMethod.MethodResponse {
        public String groupId;
        public String groupName;
    }

    public static class DismissGroupResult extends LbRestMethod.MethodResponse {

    }

    public static class JoinGroup {
        public String groupId;
        public List<String> userIds;
    }

    /**
     * Carries full user info objects, where JoinGroup holds only string ids for the same group.
     */
    public static class JoinGroupParam {
        public String groupId;
        public List<IMEvent.NativeToRNUserInfo> userList;
    }

    public static class JoinGroupResult extends LbRestMethod.MethodResponse {
        public List<IMEvent.NativeToRNUserInfo> userInfos;
    }

    public static class LeaveGroup {
        public String groupId;
        public List<String> userIds;
    }

    public static class LeaveGroupParam {
        public String groupId;
        public List<IMEvent.NativeToRNUserInfo> userList;
    }

    /**
     * Also returns the groupId, which JoinGroupResult does not carry.
     */
    public static class LeaveGroupResult extends LbRestMethod.MethodResponse {
        public List<IMEvent.NativeToRNUserInfo> userInfos;
        public String groupId;
    }

    public static class ModifyGroupResult extends LbRestMethod.MethodResponse {
    }

    /**
     * Posted as-is as the request body by TransferGroupAdminJob.
     */
    public static class TransferGroupAdmin {
        public String adminId;
        public String groupId;
    }

    public static class TransferGroupAdminResult extends LbRestMethod.MethodResponse {
        /**
         * Set by TransferGroupAdminJob from its input param, not parsed from the server reply.
         */
        public IMGroupOwner groupOwner;
    }

    /**
     * Only groupAdmin goes over the network; groupOwner stays local and travels to the result.
     */
    public static class TransferGroupParam {
        public TransferGroupAdmin groupAdmin;
        public IMGroupOwner groupOwner;
    }

    public static class GetUsersInGroupResult extends LbRestMethod.MethodResponse {
        public List<IMEvent.GroupUserInfo> groupUserInfos;
        /**
         * Defaults to false when nothing sets it.
         */
        public boolean isManager;
    }

    public static class GetContactGroupsResult extends LbRestMethod.MethodResponse {
        public List<IMEvent.GroupInfo> groups;
    }

    public static class GetConversationCurEnptResult extends LbRestMethod.MethodResponse {
        public List<Conversation> enptConversation;
        public ArrayList<EnptMessageItem> haveUnReadEnptList;
    }

    public static class GetConversationCurEnptParam {
        public List<Conversation> conversations;
        /**
         * A plain int, so it is 0 when the caller leaves it unset.
         */
        public int curEpid;
    }

    public static class EnptMessageItem implements Serializable, Comparable<EnptMessageItem> {

        public String enterpriseName;
        public int enterpriseId;
        public int unReadNum;
        public long latestSentTime;

        @Override
        public int compareTo(EnptMessageItem another) {
            // Orders ascending by latestSentTime, and a null other counts as time 0; e.g. an item
            // with time 5 compared to null gives compare(5, 0) > 0, so it sorts after. A plain
            // sort therefore puts the oldest item first.
            return Long.compare(this.latestSentTime, another == null ? 0 : another.latestSentTime);
        }
    }

    public static class IMBatchGetUserPortraitInfoParam {
        public UserInfoEntity.BatchGetUserPortraitInfoParam param;
        public Map<String, String> userIdNameMap;
    }

    /**
     * Adds no fields; it reuses the UserInfoEntity result shape under an IM-specific type.
     */
    public static class IMBatchGetUserPortraitInfoResult extends UserInfoEntity.BatchGetUserPortraitInfoResult {

    }

    public static class GetUserInfoListResult extends LbRestMethod.MethodResponse {
        public List<UserInfo> userInfoList;
    }

    public static class GetUserNameListResult extends LbRestMethod.MethodResponse {
        public List<UserInfo> userInfoList;
    }

    public static class UserInfo {
        public String portraitUri;
        public String username;
        public String userId;
        public String appKey;
    }

    public static class GetUserInfoResult extends LbRestMethod.MethodResponse {
        public LubanUserInfo userInfo;
    }

    /**
     * Fuller user profile than UserInfo; the int and boolean fields default to 0 and false when
     * absent.
     */
    public static class LubanUserInfo {
        public String userId;
        public String username;
        public String realName;
        public String email;
        public int enterpriseId;
        public String role;
        public String enterpriseName;
        public String enterpriseAddress;
        public String mobile;
        public boolean canDelete;
        public boolean canEdit;
    }

    public static class LubanUserShortInfo {
        public String uuid;
        public String username;
        public String realName;
    }
}
