package com.selroria.mylubancommon.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.UserInfoEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 通过userName批量获取用户头像信息
 */
public class BatchGetUserPortraitInfoJob extends LBBaseRestJob<UserInfoEntity.BatchGetUserPortraitInfoResult> {

    public interface Rest {
        @ServerName("pdscommon")
        @POST("rs/userInfo/batchUserPortraitInfo")
        Call<List<UserInfoEntity.UserPortraitVo>> batchGetUserPortraitInfo(@Body UserInfoEntity.BatchGetUserPortraitInfoParam param) throws Exception;
    }

    public BatchGetUserPortraitInfoJob(UserInfoEntity.BatchGetUserPortraitInfoParam param) {
        super(param);
    }

    @Override
    protected UserInfoEntity.BatchGetUserPortraitInfoResult doExecute(Object arg) throws Throwable {
        return execute((UserInfoEntity.BatchGetUserPortraitInfoParam) arg);
    }

    /**
     * Blocking call that can be used without running a job. userList is set only on success.
     */
    public static UserInfoEntity.BatchGetUserPortraitInfoResult execute(UserInfoEntity.BatchGetUserPortraitInfoParam param) {
        UserInfoEntity.BatchGetUserPortraitInfoResult result = new UserInfoEntity.BatchGetUserPortraitInfoResult();
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callDataMethod(Rest.class,
                LbRestMethod.getMethod(Rest.class, "batchGetUserPortraitInfo", UserInfoEntity.BatchGetUserPortraitInfoParam.class),
                param);
        result.fill(netRes);
        if (netRes.isSucc) {
            //noinspection unchecked
            result.userList = (List<UserInfoEntity.UserPortraitVo>) netRes.result;
        }
        return result;
    }
}
