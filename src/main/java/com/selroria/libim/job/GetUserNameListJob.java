/*
 * Resolves IM user ids to user records carrying usernames by posting the ids to the user/id
 * endpoint. It does the reverse of GetUserInfoListJob. The static execute builds the optional
 * access_token header from IMCache, calls the proxy and copies the list on success, while
 * doExecute only delegates. GetUserDetailJob calls execute directly with a one-element list.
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

public class GetUserNameListJob extends LBBaseRestJob<IMEntity.GetUserNameListResult> {

    /**
     * The job is built with a null argument, and the constructor is protected, so code outside
     * this package and its subclasses uses the static execute.
     */
    protected GetUserNameListJob() {
        super(null);
    }

    @Override
    protected IMEntity.GetUserNameListResult doExecute(Object arg) {

        return execute((List<String>) arg);
    }

    /**
     * 获取rong im的用户信息
     *
     * @param userIds 用户id列表
     * @return 结果
     */
    public static IMEntity.GetUserNameListResult execute(List<String> userIds) {

        IMEntity.GetUserNameListResult res = new IMEntity.GetUserNameListResult();
        Method method = LbRestMethod.getMethod(GetUserNameList.class, "getUserNameList", List.class);
        ArrayList<LbOKClient.LbHeader> headerList = new ArrayList<>();
        if (IMCache.INSTANCE.accessTokenInfo != null && !TextUtils.isEmpty(IMCache.INSTANCE.accessTokenInfo.token)) {
            headerList.add(new LbOKClient.LbHeader("access_token", IMCache.INSTANCE.accessTokenInfo.token));
        }
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMLCenterMethodWithHeaders(GetUserNameList.class, method, headerList, userIds);
        res.fill(netRes);
        // userInfoList is set only on success; callers such as GetUserDetailJob check isSucc
        // before reading it.
        if (res.isSucc) {
            res.userInfoList = (List<IMEntity.UserInfo>) netRes.result;
        }
        return res;
    }

    /**
     * 通过用户ID获取用户name列表
     */
    public interface GetUserNameList {

        @ServerName("LubanIMAPServer")
        @POST("rest/user/id")
        Call<List<IMEntity.UserInfo>> getUserNameList(@Body List<String> userIdList) throws Exception;
    }
}
