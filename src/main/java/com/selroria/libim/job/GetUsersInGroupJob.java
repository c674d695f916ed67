/*
 * Fetches the member list of one IM group and works out whether the signed-in user is a manager of
 * it. The static execute sends the group id as a path segment, with the cached access_token header
 * when one exists, and stores the returned members. It then scans them against the username from
 * SharedData. doExecute just casts its argument to the group id and delegates.
 */
package com.selroria.libim.job;

import android.text.TextUtils;

import com.selroria.lbcommon.application.SharedData;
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
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 获取群成员列表
 */
public class GetUsersInGroupJob extends LBBaseRestJob<IMEntity.GetUsersInGroupResult> {

    protected GetUsersInGroupJob() {
        super(null);
    }

    @Override
    protected IMEntity.GetUsersInGroupResult doExecute(Object arg) {
        return execute((String) arg);
    }

    public static IMEntity.GetUsersInGroupResult execute(String groupId) {

        IMEntity.GetUsersInGroupResult res = new IMEntity.GetUsersInGroupResult();
        Method method = LbRestMethod.getMethod(GetUsersInGroup.class, "getUsersInGroup", String.class);
        ArrayList<LbOKClient.LbHeader> headerList = new ArrayList<>();
        if (IMCache.INSTANCE.accessTokenInfo != null && !TextUtils.isEmpty(IMCache.INSTANCE.accessTokenInfo.token)) {
            headerList.add(new LbOKClient.LbHeader("access_token", IMCache.INSTANCE.accessTokenInfo.token));
        }
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMLCenterMethodWithHeaders(GetUsersInGroup.class, method, headerList, groupId);
        res.fill(netRes);
        // isManager is computed only when the call succeeds; otherwise it keeps its default, and
        // groupUserInfos stays unset.
        if (netRes.isSucc) {
            res.groupUserInfos = (List<IMEvent.GroupUserInfo>) netRes.result;
            // 遍历设置当前用户是否是群管理员
            for (IMEvent.GroupUserInfo info : res.groupUserInfos) {
                if (info.username.equals(SharedData.Instance().getUserName())) {
                    res.isManager = info.level.intValue() == 1;
                }
            }
        }
        return res;
    }

    public interface GetUsersInGroup {

        @ServerName("LubanIMAPServer")
        @GET("rest/group/{groupId}/users")
        Call<List<IMEvent.GroupUserInfo>> getUsersInGroup(@Path("groupId") String groupId) throws Exception;
    }
}
