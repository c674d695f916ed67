/*
 * Optionally performs a follow action first, then requests a page of problems from
 * rs/problem/list. Each returned problem's marker, priority, coid and creation time is recorded in
 * ProblemCache, and problems whose coid the caller already holds are then dropped. The static
 * reqData can be called directly, and doExecute only forwards its argument to it.
 */
package com.selroria.libboss.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libboss.cache.ProblemCache;
import com.selroria.libboss.events.FollowProblemEvent;
import com.selroria.libboss.events.ProblemEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.LibBossCommonEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetProblemListJob extends LBBaseRestJob<LibBossCommonEvent.GetProblemListResult> {
    public GetProblemListJob(ProblemEntity.GetProblemListArg param) {
        super(param);
    }

    @Override
    protected LibBossCommonEvent.GetProblemListResult doExecute(Object obj) throws Throwable {
        ProblemEntity.GetProblemListArg arg = (ProblemEntity.GetProblemListArg) obj;
        return reqData(arg);
    }

    public static LibBossCommonEvent.GetProblemListResult reqData(ProblemEntity.GetProblemListArg arg) {
        LibBossCommonEvent.GetProblemListResult result = new LibBossCommonEvent.GetProblemListResult();

        // 1,关注操作
        FollowProblemEvent.Arg follow = arg.followArg;
        // When followArg is set the follow runs before the list request. A failed follow returns
        // at once with its error and no list.
        if (follow != null) {
            LibBossCommonEvent.FollowProblemResult res = FollowProblemJob.follow(follow);
            if (!res.isSucc) {
                result.fill(res);
                return result;
            }
        }

        // 2,获取问题列表
        Method m = LbRestMethod.getMethod(GetProblemList.class, "getProblemList", arg.param);
        LbRestMethod.MethodResponse res = LbRestMethodProxy.callMethodV2(GetProblemList.class, m, arg.param);
        result.fill(res);
        if (res.isSucc) {
            result.result = (LibBossCommonEvent.ProblemListResult) res.result;
            // realNum is the count before duplicates are removed, so it can be larger than the
            // final list: 20 returned items with 3 already-known coids give realNum 20 and 17
            // items.
            result.realNum = result.result.problemList.size();

            List<LibBossCommonEvent.Problem> repeatData = new ArrayList<>();
            LibBossCommonEvent.Problem problem;
            for (int i = 0, size = result.result.problemList.size(); i < size;) {
                problem = result.result.problemList.get(i);
                // A problem counts as a duplicate when its coid is in arg.coids; a null coids list
                // means nothing is a duplicate.
                if (
                        arg.coids != null
                        && arg.coids.contains(problem.coid)
                        ) {
                    repeatData.add(problem);
                }
                // Each returned problem, duplicates included, is recorded in the cache's append
                // map.
                ProblemCache.instance().putProblemAppendMap(problem.markerId, problem.priority, problem.coid, problem.createTimeDate);
                i++;
            }
            // Removal happens after the loop so the index walk stays intact; removeAll drops each
            // element equal to a collected one.
            result.result.problemList.removeAll(repeatData);
        }

        return result;
    }

    public interface GetProblemList {
        @ServerName("boss")
        @POST("rs/problem/list")
        Call<LibBossCommonEvent.ProblemListResult> getProblemList(@Body ProblemEntity.ProblemQueryCondition problemQueryCondition) throws Exception;
    }
}
