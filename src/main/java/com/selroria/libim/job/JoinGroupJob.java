/*
 * Adds users to an IM group in two requests. The users arrive as usernames, so GetUserInfoListJob
 * first resolves them to ids. The ids and group id are then posted to the join endpoint with the
 * cached access_token header. On success the resolved ids are written back into the caller's user
 * objects, which are returned as the result's userInfos. A failed lookup returns before the join
 * is attempted.
 */
package com.selroria.libim.job;

import android.text.TextUtils;

import com.selroria.lbcommon.business.rest.LbOKClient;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libim.cache.IMCache;
import com.selroria.libim.jobparam.IMEntity;
import com.selroria.libmodulebridge.events.IMEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class JoinGroupJob extends LBBaseRestJob<IMEntity.JoinGroupResult> {

    public JoinGroupJob(IMEntity.JoinGroupParam joinGroupParam) {
        super(joinGroupParam);
    }

    @Override
    protected IMEntity.JoinGroupResult doExecute(Object arg) {
        IMEntity.JoinGroupResult res = new IMEntity.JoinGroupResult();
        IMEntity.JoinGroupParam param = (IMEntity.JoinGroupParam) arg;
        // userName列表
        List<String> userNameList = new ArrayList<>();
        for (IMEvent.NativeToRNUserInfo userInfo : param.userList) {
            userNameList.add(userInfo.userName);
        }
        // userName -> userId
        IMEntity.GetUserInfoListResult getUserInfoListResult = GetUserInfoListJob.execute(userNameList);
        res.fill(getUserInfoListResult);
        if (!getUserInfoListResult.isSucc) {
            return res;
        }

        IMEntity.JoinGroup joinGroup = new IMEntity.JoinGroup();
        joinGroup.groupId = param.groupId;
        joinGroup.userIds = new ArrayList<>();
        Map<String, String> userNameIdMap = new HashMap<>();
        // userIds follow the order the server returned, and only names the server resolved are
        // sent. The map keeps the same pairs for writing ids back later; a repeated username keeps
        // its last id.
        for (IMEntity.UserInfo userInfo : getUserInfoListResult.userInfoList) {
            joinGroup.userIds.add(userInfo.userId);
            userNameIdMap.put(userInfo.username, userInfo.userId);
        }

        Method method = LbRestMethod.getMethod(JoinGroupAPI.class, "joinGroup", joinGroup);
        ArrayList<LbOKClient.LbHeader> headerList = new ArrayList<>();
        if (IMCache.INSTANCE.accessTokenInfo != null && !TextUtils.isEmpty(IMCache.INSTANCE.accessTokenInfo.token)) {
            headerList.add(new LbOKClient.LbHeader("access_token", IMCache.INSTANCE.accessTokenInfo.token));
        }
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMLCenterMethodWithHeaders(JoinGroupAPI.class, method, headerList, joinGroup);
        res.fill(netRes);
        if (res.isSucc) {
            // These are the param's own objects, so the caller's list is updated in place. A name
            // the lookup did not return gets a null userId: users [a, x] with only a resolved
            // leave x.userId null.
            for (IMEvent.NativeToRNUserInfo userInfo : param.userList) {
                userInfo.userId = userNameIdMap.get(userInfo.userName);
            }
            res.userInfos = param.userList;
        }
        return res;
    }

    /**
     * 加入群接口
     */
    public interface JoinGroupAPI {

        @ServerName("LubanIMAPServer")
        @POST("rest/group/join")
        Call<String> joinGroup(@Body IMEntity.JoinGroup joinGroupParam) throws Exception;
    }

}
