/*
 * Loads a user's organization detail plus their user info bean, starting from either a username or
 * an IM UserInfo. For a UserInfo, the user id is first turned into a username through
 * GetUserNameListJob. The detail endpoint is then called with an enterprise id and that username,
 * and on success GetUserInfoJob is run for the same username. Each failing step fills the result
 * and returns early or stops, so later fields stay unset.
 */
package com.selroria.libim.job;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.libim.jobparam.IMEntity;
import com.selroria.libim.jobparam.OrganizationEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.UserInfoEvent;
import com.selroria.mylubancommon.jobs.GetUserInfoJob;

import io.rong.imlib.model.UserInfo;

import java.lang.reflect.Method;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 获取用户详情
 */
public class GetUserDetailJob extends LBBaseRestJob<OrganizationEntity.GetUserDetailResult> {

    public GetUserDetailJob(String username, Integer epid) {
        super(username);
        this.epid = epid;
    }

    public GetUserDetailJob(UserInfo userInfo, Integer epid) {
        super(userInfo);
        this.epid = epid;
    }

    /**
     * Enterprise id used in the detail URL; null or 0 means the current enterprise from SharedData
     * is used instead.
     */
    private Integer epid;

    @Override
    protected OrganizationEntity.GetUserDetailResult doExecute(Object arg) {
        OrganizationEntity.GetUserDetailResult res = new OrganizationEntity.GetUserDetailResult();
        String userName = null;
        // A UserInfo argument triggers an id-to-name lookup; any other argument is cast to String
        // and used as the username.
        if (arg instanceof UserInfo) {
            UserInfo userInfo = (UserInfo) arg;
            IMEntity.GetUserNameListResult getUserNameListResult = GetUserNameListJob.execute(Collections.singletonList(userInfo.getUserId()));
            // A failed lookup is passed through unchanged, and the detail call is skipped.
            if (!getUserNameListResult.isSucc) {
                res.fill(getUserNameListResult);
                return res;
            }

            // Only the first entry is read, since exactly one id was sent. An empty list, an id the
            // server does not know, is returned as a failure.
            if (getUserNameListResult.userInfoList.isEmpty()) {
                res.fill(getUserNameListResult);
                res.isSucc = false;
                return res;
            }
            userName = getUserNameListResult.userInfoList.get(0).username;
        } else {
            userName = (String) arg;
        }

        Method method = LbRestMethod.getMethodEx(GetUserDetail.class, "getUserDetail", Integer.class, String.class);
        // The fallback is written back into the field, so later runs of this same job instance
        // reuse it. Example: new GetUserDetailJob(name, 0) with current enterprise 42 requests
        // rs/sl/userInfo/userDetail/42/name.
        if (epid == null || epid == 0) {
            epid = SharedData.Instance().getCurEnterpriseId();
        }
        String finalUserName = userName;
        LbRestMethod.MethodResponse netRes =
                LbRestMethodProxy.callMethodV2(GetUserDetail.class, method,
                        epid, finalUserName);
        res.fill(netRes);
        if (netRes.isSucc) {
            res.userDetail = (OrganizationEntity.UserDetailVo) netRes.result;
            // 获取用户信息
            UserInfoEvent.UserInfoBeanResult userInfoBeanResult = GetUserInfoJob.execute(userName);
            res.fill(userInfoBeanResult);
            if (userInfoBeanResult.isSucc) {
                res.userInfoBean = userInfoBeanResult.userInfoBean;
            }
        }
        return res;
    }

    public interface GetUserDetail {
        @GET("rs/sl/userInfo/userDetail/{epid}/{username}")
        Call<OrganizationEntity.UserDetailVo> getUserDetail(@Path("epid") Integer epid, @Path("username") String username) throws Exception;
    }

}
