package com.selroria.libim.job;

import android.text.TextUtils;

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
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 根据群组Id获取群信息
 */
public class GetGroupInfoJob extends LBBaseRestJob<IMEvent.GetMyGroupsResult> {

    @Override
    protected IMEvent.GetMyGroupsResult doExecute(Object param) {
        // param must be a List<String> of group ids. The unchecked cast only fails when an element
        // is read.
        return execute((List<String>) param);
    }

    public interface GetGroupInfo {
        @ServerName("LubanIMAPServer")
        @POST("rest/group/list")
        Call<List<IMEvent.GroupInfo>> getGroupInfo(@Body List<String> groupIds) throws Exception;
    }

    /**
     * Static, so callers can run it synchronously without creating the job.
     */
    public static IMEvent.GetMyGroupsResult execute(List<String> groupIds) {

        IMEvent.GetMyGroupsResult imGroupResult = new IMEvent.GetMyGroupsResult();
        Class<?> methodClass = GetGroupInfo.class;
        // List.class must match the declared @Body parameter type, or the method lookup fails.
        Method method = LbRestMethod.getMethod(methodClass, "getGroupInfo", List.class);

        ArrayList<LbOKClient.LbHeader> lbHeaders = new ArrayList<>();
        IMCache imCache = IMCache.INSTANCE;
        if (imCache.accessTokenInfo != null && !TextUtils.isEmpty(imCache.accessTokenInfo.token)) {
            lbHeaders.add(new LbOKClient.LbHeader("access_token", imCache.accessTokenInfo.token));
        }
        // The group ids are sent as the POST body. groupInfos is set only on success and stays
        // unset otherwise.
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethodWithHeaders(methodClass, method, lbHeaders, groupIds);
        imGroupResult.fill(response);
        if (imGroupResult.isSucc) {
            imGroupResult.groupInfos = (List<IMEvent.GroupInfo>) response.result;
        }
        return imGroupResult;

    }

    protected GetGroupInfoJob() {
        super(null);
    }
}
