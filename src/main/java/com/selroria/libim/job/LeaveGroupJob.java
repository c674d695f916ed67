/*
 * Removes users from an IM group. Unlike JoinGroupJob, there is no lookup step. The userId already
 * set on each NativeToRNUserInfo in the param is collected into a LeaveGroup body with the group
 * id. That body is posted to the leave endpoint, with the cached access_token header when one
 * exists. On success the param's user list and group id are echoed back in the result, so the
 * caller knows which members left which group.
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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class LeaveGroupJob extends LBBaseRestJob<IMEntity.LeaveGroupResult> {

    public LeaveGroupJob(IMEntity.LeaveGroupParam leaveGroupParam) {
        super(leaveGroupParam);
    }

    @Override
    protected IMEntity.LeaveGroupResult doExecute(Object arg) {
        IMEntity.LeaveGroupResult res = new IMEntity.LeaveGroupResult();
        IMEntity.LeaveGroupParam param = (IMEntity.LeaveGroupParam) arg;

        IMEntity.LeaveGroup leaveGroup = new IMEntity.LeaveGroup();
        leaveGroup.groupId = param.groupId;
        leaveGroup.userIds = new ArrayList<>();
        // Ids are taken as given, in list order; a user whose userId is null contributes a null
        // entry to the body.
        for (IMEvent.NativeToRNUserInfo userInfo : param.userList) {
            leaveGroup.userIds.add(userInfo.userId);
        }

        Method method = LbRestMethod.getMethod(LeaveGroupAPI.class, "leaveGroup", leaveGroup);
        ArrayList<LbOKClient.LbHeader> headerList = new ArrayList<>();
        if (IMCache.INSTANCE.accessTokenInfo != null && !TextUtils.isEmpty(IMCache.INSTANCE.accessTokenInfo.token)) {
            headerList.add(new LbOKClient.LbHeader("access_token", IMCache.INSTANCE.accessTokenInfo.token));
        }
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMLCenterMethodWithHeaders(LeaveGroupAPI.class, method, headerList, leaveGroup);
        res.fill(netRes);
        // On failure userInfos and groupId stay unset, and only the status copied in by fill
        // describes the outcome.
        if (res.isSucc) {
            res.userInfos = param.userList;
            res.groupId = param.groupId;
        }
        return res;
    }

    /**
     * 退出群接口
     */
    public interface LeaveGroupAPI {

        @ServerName("LubanIMAPServer")
        @POST("rest/group/leave")
        Call<String> leaveGroup(@Body IMEntity.LeaveGroup leaveGroup) throws Exception;
    }
}
