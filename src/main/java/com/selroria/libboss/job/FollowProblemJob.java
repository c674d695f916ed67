/*
 * Follows or unfollows a problem on the boss server, with the coid, the marker id and the follow
 * flag all placed in the URL path. The static follow method does the work, so it can be called
 * directly as well as through doExecute.
 */
package com.selroria.libboss.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libboss.events.FollowProblemEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.LibBossCommonEvent;

import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class FollowProblemJob extends LBBaseRestJob<LibBossCommonEvent.FollowProblemResult> {

    public FollowProblemJob(Object param) {
        super(param);
    }

    private interface Rest{
        @ServerName("boss")
        @POST("rs/problem/follow/{coid}/{markerid}/{follow}")
        Call<ResponseBody> follow(@Path("coid")String coid, @Path("markerid")Integer markerid, @Path("follow")Boolean follow);
    }

    @Override
    protected LibBossCommonEvent.FollowProblemResult doExecute(Object param) throws Throwable {
        FollowProblemEvent.Arg arg = (FollowProblemEvent.Arg)param;
        return FollowProblemJob.follow(arg);
    }

    public static LibBossCommonEvent.FollowProblemResult follow(FollowProblemEvent.Arg param) {
        LibBossCommonEvent.FollowProblemResult result = new LibBossCommonEvent.FollowProblemResult();

        // Parameter types are given as the boxed classes so the lookup matches the interface
        // signature exactly.
        Method m = LbRestMethod.getMethodEx(Rest.class, "follow", String.class, Integer.class, Boolean.class);
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(Rest.class, m, param.coid, param.markerid, param.follow);

        result.fill(netRes);

        // isFollow and jump are copied from the request only on success, so a failed result leaves
        // both at their defaults.
        if(result.isSucc) {
            result.isFollow = param.follow;
            result.jump = param.jump;
        }

        return result;
    }
}
