package com.selroria.libim.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.libim.cache.EntpOrgCache;
import com.selroria.libim.jobparam.OrganizationEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.tools.ListUtil;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 企业人员组织信息 数据获取类
 */
public class GetEntpOrgListJob extends LBBaseRestJob<OrganizationEntity.GetEntpOrgListResult> {

    public interface GetEntpOrgList {
        @GET("rs/bvm/projectinfo/listEpOrgUser/{epid}")
        Call<List<OrganizationEntity.EntpOrgInfo>> getEntpOrgList(@Path("epid") Integer epid) throws Exception;
    }

    public GetEntpOrgListJob(OrganizationEntity.GetEntpOrgListParam param) {
        super(param);
    }

    @Override
    protected OrganizationEntity.GetEntpOrgListResult doExecute(Object param) {
        OrganizationEntity.GetEntpOrgListParam getEntpOrgListParam = (OrganizationEntity.GetEntpOrgListParam) param;

        OrganizationEntity.GetEntpOrgListResult result = new OrganizationEntity.GetEntpOrgListResult();
        // The cache is used only when asked for and not empty. An empty cache falls through to the
        // network request.
        if (getEntpOrgListParam.useCache) {
            EntpOrgCache entpOrgCache = EntpOrgCache.INSTANCE;
            if (!ListUtil.isEmpty(entpOrgCache.entpOrgInfos)) {
                result.isSucc = true;
                // The result holds the cache's own list, not a copy, so changes to either are seen
                // by both.
                result.epOrgUsers = entpOrgCache.entpOrgInfos;
                return result;
            }
        }

        Class<?> methodClass = GetEntpOrgList.class;
        Method method = LbRestMethod.getMethod(methodClass, "getEntpOrgList", Integer.class);

        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMethodV2(methodClass, method, getEntpOrgListParam.epid);
        result.fill(response);
        if (result.isSucc) {
            result.epOrgUsers = (List<OrganizationEntity.EntpOrgInfo>) response.result;
            EntpOrgCache entpOrgCache = EntpOrgCache.INSTANCE;
            // The cache is replaced, not merged, so enterprises fetched earlier do not linger.
            entpOrgCache.entpOrgInfos.clear();
            entpOrgCache.entpOrgInfos.addAll(result.epOrgUsers);
            // Runs after the list is refilled, so it works on the new data.
            entpOrgCache.handleCache();
        }
        return result;
    }
}
