/*
 * Runs a group-admin transfer as a REST job. doExecute unpacks the TransferGroupParam and finds
 * the transferGroupAdmin method on TransferGroupAdminAPI by reflection. It then sends the
 * groupAdmin part as the POST body through LbRestMethodProxy, adding the cached access token as a
 * header when there is one. The groupOwner part is never sent to the server; it is copied onto the
 * result so the caller gets it back with the response.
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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class TransferGroupAdminJob extends LBBaseRestJob<IMEntity.TransferGroupAdminResult> {

    public TransferGroupAdminJob(IMEntity.TransferGroupParam params) {
        super(params);
    }

    @Override
    protected IMEntity.TransferGroupAdminResult doExecute(Object paramsObj) {
        IMEntity.TransferGroupAdminResult res = new IMEntity.TransferGroupAdminResult();
        //java reflect
        Method m =
                LbRestMethod.getMethod(TransferGroupAdminAPI.class, "transferGroupAdmin", ((IMEntity.TransferGroupParam) paramsObj).groupAdmin);
        ArrayList<LbOKClient.LbHeader> headers = new ArrayList<>();
        // The access_token header is added only when token info exists and its token is non-empty;
        // otherwise the request goes out with an empty header list.
        if (IMCache.INSTANCE.accessTokenInfo != null && !TextUtils.isEmpty(IMCache.INSTANCE.accessTokenInfo.token))
            headers.add(new LbOKClient.LbHeader("access_token", IMCache.INSTANCE.accessTokenInfo.token));
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMLCenterMethodWithHeaders(TransferGroupAdminAPI.class, m, headers, ((IMEntity.TransferGroupParam) paramsObj).groupAdmin);
        // Takes the network response into the result before the local-only field is set below.
        res.fill(netRes);
        // Echoed from the job's input rather than read from the server reply.
        res.groupOwner = ((IMEntity.TransferGroupParam) paramsObj).groupOwner;
        return res;
    }

    /**
     * Retrofit-style interface used only as a reflection target: its annotations give the server
     * name and POST path, and the body is the TransferGroupAdmin object.
     */
    public interface TransferGroupAdminAPI {
        /**
         * 转让群组
         */
        @ServerName("LubanIMAPServer")
        @POST("rest/group/transfer_admin")
        Call<String> transferGroupAdmin(@Body IMEntity.TransferGroupAdmin groupAdmin) throws Exception;
    }
}
