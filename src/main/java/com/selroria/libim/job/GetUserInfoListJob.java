/*
 * Maps a list of usernames to IM user records by posting the list to the user/list endpoint. The
 * static execute does the work so that other jobs, such as JoinGroupJob, can call it directly
 * during their own execution. doExecute only casts the job argument and delegates. When IMCache
 * holds an access token, it is sent as a header.
 */
package com.selroria.libim.job;

import android.text.TextUtils;

import com.selroria.lbcommon.business.rest.LbOKClient;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libim.cache.IMCache;
import com.selroria.libim.jobparam.IMEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetUserInfoListJob extends LBBaseRestJob<IMEntity.GetUserInfoListResult> {

    public GetUserInfoListJob(List<String> userNames) {
        super(userNames);
    }

    @Override
    protected IMEntity.GetUserInfoListResult doExecute(Object arg) {

        return execute((List<String>) arg);
    }

    /**
     * 获取rong im的用户信息
     *
     * @param userNames 用户名列表
     * @return 结果
     */
    public static IMEntity.GetUserInfoListResult execute(List<String> userNames) {

        IMEntity.GetUserInfoListResult res = new IMEntity.GetUserInfoListResult();
        // List.class matches the single body parameter of getUserInfoList.
        Method method = LbRestMethod.getMethod(GetUserInfoList.class, "getUserInfoList", List.class);
        ArrayList<LbOKClient.LbHeader> headerList = new ArrayList<>();
        // With no cached token, or an empty one, the request is still sent, with an empty header
        // list, rather than failing here.
        if (IMCache.INSTANCE.accessTokenInfo != null && !TextUtils.isEmpty(IMCache.INSTANCE.accessTokenInfo.token)) {
            headerList.add(new LbOKClient.LbHeader("access_token", IMCache.INSTANCE.accessTokenInfo.token));
        }
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMLCenterMethodWithHeaders(GetUserInfoList.class, method, headerList, userNames);
        res.fill(netRes);
        // userInfoList is left unset on failure. On success it holds whatever entries the server
        // returned; the code does not check that they match the input's count or order.
        if (res.isSucc) {
            res.userInfoList = (List<IMEntity.UserInfo>) netRes.result;
        }
        return res;
    }

    /**
     * 通过用户名获取用户信息列表
     */
    public interface GetUserInfoList {

        @ServerName("LubanIMAPServer")
        @POST("rest/user/list")
        Call<List<IMEntity.UserInfo>> getUserInfoList(@Body List<String> userNameList) throws Exception;
    }
}
