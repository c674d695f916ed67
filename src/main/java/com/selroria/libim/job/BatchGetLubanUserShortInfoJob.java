/*
 * Builds a map of user portrait info keyed by user ID, from either a group ID or a list of Rong
 * IDs. For a group, it fetches the members and then the group's info, which supplies the
 * enterprise ID and name. For a list, it resolves the Rong IDs to user names. Both paths then
 * request portraits for those user names in one enterprise, match each portrait back to a user ID,
 * and push the map into RongIMUtil's user info cache. Every step merges its response into the
 * result through fill, and any failed step ends the request early with that result.
 */
package com.selroria.libim.job;

import android.text.TextUtils;

import com.selroria.libim.jobparam.IMEntity;
import com.selroria.libim.tools.RongIMUtil;
import com.selroria.libmodulebridge.events.IMEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mylubancommon.events.UserInfoEntity;
import com.selroria.mylubancommon.jobs.BatchGetUserPortraitInfoJob;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchGetLubanUserShortInfoJob extends LBBaseRestJob<IMEvent.BatchGetLubanUserInfoResult> {

    /**
     * Group mode: leaves enptId null, which is fine because reqData reads it from the group's
     * info.
     */
    public BatchGetLubanUserShortInfoJob(String groupId) {
        super(groupId);
    }

    private Integer enptId;

    public BatchGetLubanUserShortInfoJob(List<String> userList, Integer enptId) {
        super(userList);
        this.enptId = enptId;
    }


    @Override
    protected IMEvent.BatchGetLubanUserInfoResult doExecute(Object arg) {
        // Delegates to the static reqData so the same logic can also run synchronously without
        // scheduling the job.
        return reqData(arg, enptId);
    }


    public static IMEvent.BatchGetLubanUserInfoResult reqData(Object arg, Integer enptId) {
        IMEvent.BatchGetLubanUserInfoResult result = new IMEvent.BatchGetLubanUserInfoResult();
        List<String> userNames = new ArrayList<>();
        Map<String, String> userIdMap = new HashMap<>();
        // A String argument means a group ID; anything else is cast to a list of Rong IDs.
        if (arg instanceof String) {
            String groupId = (String) arg;

            IMEntity.GetUsersInGroupResult usersInGroupResult = GetUsersInGroupJob.execute(groupId);
            result.fill(usersInGroupResult);
            if (!usersInGroupResult.isSucc) {
                return result;
            }

            result.groupUserInfos = usersInGroupResult.groupUserInfos;
            for (IMEvent.GroupUserInfo groupUserInfo : result.groupUserInfos) {
                userNames.add(groupUserInfo.username);
                // User names key the map because the portrait reply is matched by user name; a
                // repeated user name keeps the last user ID.
                userIdMap.put(groupUserInfo.username, groupUserInfo.userId);
            }
            IMEvent.GetMyGroupsResult groupInfoResult = GetGroupInfoJob.execute(Collections.singletonList(groupId));
            result.fill(groupInfoResult);
            // Stops before the portrait request when the group info call fails or returns no
            // groups, so group members are returned without portraits.
            if (!groupInfoResult.isSucc || ListUtil.isEmpty(groupInfoResult.groupInfos)) return result;
            // The group's enterprise ID overrides the one passed in, and is also used for the
            // portrait lookup and cache update below.
            enptId = groupInfoResult.groupInfos.get(0).epid;
            // A null enterprise ID is reported as an empty string, not as the text null.
            result.enterpriseId = enptId == null ? "" : String.valueOf(enptId);
            result.enterpriseName = MylubanTool.getEnterpriseName(enptId);
        } else {
            List<String> rongIds = (List<String>) arg;
            IMEntity.GetUserNameListResult userNameListResult = GetUserNameListJob.execute(rongIds);
            result.fill(userNameListResult);
            if (!userNameListResult.isSucc) {
                return result;
            }
            for (IMEntity.UserInfo userInfo : userNameListResult.userInfoList) {
                userNames.add(userInfo.username);
                userIdMap.put(userInfo.username, userInfo.userId);
            }
        }


        // One request covers all collected user names, within the chosen enterprise.
        UserInfoEntity.BatchGetUserPortraitInfoResult portraitInfoResult = BatchGetUserPortraitInfoJob.execute(
                new UserInfoEntity.BatchGetUserPortraitInfoParam(enptId, userNames));

        result.fill(portraitInfoResult);
        if (!portraitInfoResult.isSucc) {
            return result;
        }

        if (!ListUtil.isEmpty(portraitInfoResult.userList)) {
            for (UserInfoEntity.UserPortraitVo userPortraitVo : portraitInfoResult.userList) {
                String userId = userIdMap.get(userPortraitVo.userName);
                // Portraits whose user name did not come from this request are skipped.
                if (TextUtils.isEmpty(userId)) continue;
                result.userMap.put(userId, userPortraitVo);
            }
            // The cache is only updated when at least one portrait came back.
            RongIMUtil.updateUserInfoCache(result.userMap, enptId);
        }

        return result;
    }
}
