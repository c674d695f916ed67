/*
 * Fetches the IM groups saved to the current user's contacts. The job takes no argument and calls
 * the IM server's group contact list endpoint with a GET. The cached access token is added as a
 * header when present. On success the parsed list of group info becomes the result's groups.
 */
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
import retrofit2.http.GET;

public class GetContactGroupsJob extends LBBaseRestJob<IMEntity.GetContactGroupsResult> {

    public GetContactGroupsJob() {
        // Passes null because the request needs no input.
        super(null);
    }

    public interface GetContactGroups {
        @ServerName("LubanIMAPServer")
        @GET("rest/user/groupcontact/list")
        Call<List<IMEvent.GroupInfo>> getContactGroups() throws Exception;
    }

    @Override
    protected IMEntity.GetContactGroupsResult doExecute(Object arg) {
        IMEntity.GetContactGroupsResult result = new IMEntity.GetContactGroupsResult();
        // Uses getMethodEx for a method that takes no parameters.
        Method method = LbRestMethod.getMethodEx(GetContactGroups.class,
                "getContactGroups");

        ArrayList<LbOKClient.LbHeader> headers = new ArrayList<>();
        IMCache imCache = IMCache.INSTANCE;
        // With no cached non-empty token, the request is sent with no access_token header.
        if (imCache.accessTokenInfo != null && !TextUtils.isEmpty(imCache.accessTokenInfo.token)) {
            headers.add(new LbOKClient.LbHeader("access_token", imCache.accessTokenInfo.token));
        }
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMLCenterMethodWithHeaders(GetContactGroups.class, method, headers);

        result.fill(netRes);
        if (result.isSucc) {
            // The response is already parsed into the list type declared on the interface method.
            List<IMEvent.GroupInfo> doResult = (List<IMEvent.GroupInfo>) netRes.result;
            // On failure the groups field is not set here and keeps whatever the result type gives
            // it by default.
            result.groups = doResult;
        }


        return result;
    }


}
