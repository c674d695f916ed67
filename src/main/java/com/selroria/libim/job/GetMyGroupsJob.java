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
 * 获取和自己有关的群信息
 */
public class GetMyGroupsJob extends LBBaseRestJob<IMEvent.GetMyGroupsResult> {

    @Override
    protected IMEvent.GetMyGroupsResult doExecute(Object param) {
        return reqData();
    }

    public interface GetMyGroups {
        @ServerName("LubanIMAPServer")
        @GET("rest/group/mygroups/{epid}")
        Call<List<IMEvent.GroupInfo>> getMyGroups(@Path("epid") Integer epid) throws Exception;
    }

    /**
     * Static and parameterless: the enterprise is read from SharedData at call time.
     */
    public static IMEvent.GetMyGroupsResult reqData() {

        IMEvent.GetMyGroupsResult imGroupResult = new IMEvent.GetMyGroupsResult();
        Class<?> methodClass = GetMyGroups.class;
        Method method = LbRestMethod.getMethod(methodClass, "getMyGroups", Integer.class);

        ArrayList<LbOKClient.LbHeader> lbHeaders = new ArrayList<>();
        IMCache imCache = IMCache.INSTANCE;
        if (imCache.accessTokenInfo != null && !TextUtils.isEmpty(imCache.accessTokenInfo.token)) {
            lbHeaders.add(new LbOKClient.LbHeader("access_token", imCache.accessTokenInfo.token));
        }
        // Fetches the groups for whatever enterprise is current when this runs.
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethodWithHeaders(methodClass, method, lbHeaders, SharedData.Instance().curEnterpriseId);
        imGroupResult.fill(response);
        if (imGroupResult.isSucc) {
            imGroupResult.groupInfos = (List<IMEvent.GroupInfo>) response.result;
        }
        return imGroupResult;
    }

    protected GetMyGroupsJob() {
        super(null);
    }
}
