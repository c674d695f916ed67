/*
 * Adds users to the current user's frequent contacts. The job receives a list of user ID strings
 * and posts it as the request body to the IM server's contact add endpoint. The access token from
 * IMCache is sent as a header when one is cached. The network response is copied into the result
 * through fill.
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

/**
 * 新增常用联系人(新增联系人)
 */

public class AddFrequentContactJob extends LBBaseRestJob<IMEntity.AddFrequentContactResult> {
    public AddFrequentContactJob(List<String> list) {
        super(list);
    }

    /**
     * Retrofit-style declaration that is looked up by reflection below and routed to the server
     * named LubanIMAPServer.
     */
    public interface AddFrequentContact {
        @ServerName("LubanIMAPServer")
        @POST("rest/user/contact/add")
        Call<String> addFrequentContact(@Body List<String> idList) throws Exception;
    }

    @Override
    protected IMEntity.AddFrequentContactResult doExecute(Object arg) {
        IMEntity.AddFrequentContactResult result = new IMEntity.AddFrequentContactResult();

        // The job argument must be the list given to the constructor; any other type throws
        // ClassCastException here.
        List<String> userIds = (List<String>) arg;

        // Looks up the interface method by name and parameter type List, which must match the
        // declaration above.
        Method method = LbRestMethod.getMethod(AddFrequentContact.class,
                "addFrequentContact", List.class);

        ArrayList<LbOKClient.LbHeader> headers = new ArrayList<>();
        IMCache imCache = IMCache.INSTANCE;
        // Without a cached non-empty token, the request goes out with no access_token header.
        if (imCache.accessTokenInfo != null && !TextUtils.isEmpty(imCache.accessTokenInfo.token)) {
            headers.add(new LbOKClient.LbHeader("access_token", imCache.accessTokenInfo.token));
        }
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMLCenterMethodWithHeaders(AddFrequentContact.class, method, headers, userIds);

        // Success, error and payload all come from fill; this job adds no parsing of its own.
        result.fill(netRes);
        return result;
    }
}
