/*
 * Returns the problem dynamic filter groups, taking them from ProblemCache when present and
 * otherwise fetching rs/problem/condition. A fetched list is stored in the cache both as filter
 * nodes and as dynamic groups. Other jobs call the static getProblemQueryCondition directly, and
 * doExecute only delegates to it.
 */
package com.selroria.libboss.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libboss.cache.ProblemCache;
import com.selroria.libboss.events.ProblemEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 获取问题过滤条件
 */
public class GetProblemQueryConditionJob extends LBBaseRestJob<ProblemEntity.GetProblemQueryConditionResult> {

    protected GetProblemQueryConditionJob() {
        super(null);
    }

    @Override
    protected ProblemEntity.GetProblemQueryConditionResult doExecute(Object obj) throws Throwable {
        return getProblemQueryCondition();
    }

    public static ProblemEntity.GetProblemQueryConditionResult getProblemQueryCondition() {
        ProblemEntity.GetProblemQueryConditionResult result = new ProblemEntity.GetProblemQueryConditionResult();

        // 1,判断缓存
        if (ProblemCache.instance().getDynamicGroups().isEmpty()) {
            // The cache counts as present only when the group list is non-empty, so an empty
            // server reply leads to a new fetch on every call.
            Method m = LbRestMethod.getMethod(GetProblemQueryCondition.class, "getProblemQueryCondition", null);
            LbRestMethod.MethodResponse res = LbRestMethodProxy.callMethodV2(GetProblemQueryCondition.class, m);
            result.fill(res);
            // 2,缓存数据
            if (res.isSucc) {
                // On success nodes are set before groups; on failure neither cache entry is
                // touched and groups stays unset.
                result.groups = (List<ProblemEntity.DynamicGroup>) res.result;
                // 刷新问题过滤条件
                ProblemCache.instance().setFilterNodes(result.groups);
                // 缓存问题动态过滤条件
                ProblemCache.instance().setDynamicGroups(result.groups);
            }
        } else {
            result.groups = ProblemCache.instance().getDynamicGroups();
            // A cache hit is reported as success without any network call.
            result.isSucc = true;
        }

        return result;
    }

    public interface GetProblemQueryCondition {
        @ServerName("boss")
        @GET("rs/problem/condition")
        Call<List<ProblemEntity.DynamicGroup>> getProblemQueryCondition() throws Exception;
    }
}
