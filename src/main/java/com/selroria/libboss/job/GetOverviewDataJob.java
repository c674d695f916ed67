/*
 * Builds one OverviewDataRes for the overview and attention lists by first checking which
 * main-page modules the user may use, then gathering output data and problem data into it. Output
 * data is fetched through GetOutTypeDataJob only when refreshOutput is set and the output module
 * is permitted; otherwise it is read from OutputCache. When the problem module is permitted, three
 * steps run in order: dynamic filter groups (cache first), the problem append list, then problem
 * statistics. A failure in an earlier step stops the method. The called jobs and getFilterPar also
 * update ProblemCache along the way.
 */
package com.selroria.libboss.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libboss.cache.OutputCache;
import com.selroria.libboss.cache.ProblemCache;
import com.selroria.libboss.events.OverviewDataParam;
import com.selroria.libboss.events.ProblemEntity;
import com.selroria.libboss.events.SpecificOutputParam;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.module.ModuleMgr;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *  总览和关注 的列表数据获取
 */
public class GetOverviewDataJob extends LBBaseRestJob<OverviewDataParam.OverviewDataRes> {
    /**
     * Copied into every result as res.refreshOutput; when false, output data is read from
     * OutputCache instead of the network.
     */
    private boolean refreshOutput;
    /**
     * param goes to the base job, and doExecute casts the object it receives to
     * SpecificOutputParam.Arg when it refreshes output.
     */
    public GetOverviewDataJob(SpecificOutputParam.Arg param, boolean refreshOutput) {
        super(param);
        this.refreshOutput = refreshOutput;
    }

    @Override
    protected OverviewDataParam.OverviewDataRes doExecute(Object obj) throws Throwable {
        OverviewDataParam.OverviewDataRes res = new OverviewDataParam.OverviewDataRes();
        res.refreshOutput = refreshOutput;

        //判断权限
        boolean hasOutputAuth = false;
        boolean hasProblemAuth = false;
        // One module id grants output data and another grants problem data, and each flag is set
        // only when that module also reports getHasPermission true.
        List<com.selroria.mylubancommon.database.Module> modules = ModuleMgr.getInstance().getMainPageModules();
        for (com.selroria.mylubancommon.database.Module module : modules) {
            if ("c2ec828ec6b0de1d29ecdbafdc767015".equals(module.getModuleId()) && module.getHasPermission()) {
                hasOutputAuth = true;
                // continue skips the second check, since a module that matched the first id cannot
                // match the other one.
                continue;
            }
            
            if ("41dc4a48fde84326c497316e2709c6fe".equals(module.getModuleId()) && module.getHasPermission()) {
                hasProblemAuth = true;
            }
        }

        // 产值
        if (refreshOutput && hasOutputAuth) {
            // On failure the error is copied in by fill and the method returns without any problem
            // data, even when the problem module is permitted.
            SpecificOutputParam.SpecificOutputRes outputRes = GetOutTypeDataJob.getOutputData((SpecificOutputParam.Arg) obj);
            res.fill(outputRes);
            if (!outputRes.isSucc) {
                return res;
            }

            res.outputDatas = outputRes.resList;
        } else {
            // This branch counts as success even when hasOutputAuth is false, and it takes outputs
            // from the cache entry stored under the key "-1".
            res.isSucc = true;
            res.outputDatas = OutputCache.instance().getData("-1");
        }

        // 问题
        if (hasProblemAuth) {
            // 1,问题动态 条件过滤
            if (ProblemCache.instance().getDynamicGroups().isEmpty()) {
                // An empty cached group list triggers a network fetch, and
                // getProblemQueryCondition stores the fetched groups in ProblemCache, so the next
                // run takes the else branch.
                ProblemEntity.GetProblemQueryConditionResult getCondition = GetProblemQueryConditionJob.getProblemQueryCondition();
                if (!getCondition.isSucc) {
                    res.fill(getCondition);
                    return res;
                } else {
                    res.groups = getCondition.groups;
                }
            } else {
                res.groups = ProblemCache.instance().getDynamicGroups();
            }

            // 2,获取问题标注列表
            ProblemEntity.GetProblemAppendResult getAppend = GetProblemAppendJob.GetProblemAppend(ProblemCache.instance().problemLimit);
            // The request uses the cached problemLimit flag, and that same flag is echoed back in
            // res.limit.
            if (!getAppend.isSucc) {
                res.fill(getAppend);
                return res;
            }
            res.appends = getAppend.appends;
            res.limit = ProblemCache.instance().problemLimit;

            // 3,问题动态统计
            OverviewDataParam.OverviewDataRes filterRes = getFilterPar(ProblemCache.instance().filters);
            if (filterRes.isSucc) {
                res.problemStatsList = filterRes.problemStatsList;
            }
            // fill runs whatever the outcome, so the success flag of the whole result follows the
            // statistics call. A failed statistics call leaves groups and appends filled but
            // problemStatsList unset.
            res.fill(filterRes);
        }

        return res;
    }

    /**
     * Posts the filter list to rs/problem/stats. On success it clears the cached problemStatses
     * and then refills it with the returned list, so entries from earlier calls do not pile up.
     */
    private OverviewDataParam.OverviewDataRes getFilterPar(List<ProblemEntity.ProblemFilter> filters) {
        OverviewDataParam.OverviewDataRes res = new OverviewDataParam.OverviewDataRes();
        Method m = LbRestMethod.getMethod(GetAttentionDataRest.class, "getProblemStats", List.class);
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(GetAttentionDataRest.class, m, filters);
        if (netRes.isSucc) {
            res.problemStatsList = (List<OverviewDataParam.ProblemStats>) netRes.result;
            ProblemCache.instance().problemStatses.clear();
            ProblemCache.instance().problemStatses.addAll(res.problemStatsList);
        }

        res.fill(netRes);
        return res;
    }

    /**
     * Retrofit interface routed to the "boss" server; the filter list is sent as the request body.
     */
    public interface GetAttentionDataRest{
        @ServerName("boss")
        @POST("rs/problem/stats")
        Call<List<OverviewDataParam.ProblemStats>> getProblemStats(@Body List<ProblemEntity.ProblemFilter> badData)throws Exception;
    }
}
