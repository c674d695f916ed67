/*
 * Background job that fetches a login ticket from the "pds" server's summary-info endpoint and
 * returns a GetUserLoginTicketResult; the call sends no request arguments. doExecute looks up the
 * no-argument interface method and invokes it through LbRestMethodProxy. It passes the response to
 * result.fill and sets data to the returned string only on success.
 */
package com.selroria.libldn.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.business.rest.MlCommonRes;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libldn.native_sdk.Protocol;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.GET;

public class GetUserLoginTicketJob extends LBBaseRestJob<Protocol.GetUserLoginTicketResult> {
    public GetUserLoginTicketJob(Protocol.GetUserLoginTicketParam parameter) {
        super(parameter);
    }

    @Override
    protected Protocol.GetUserLoginTicketResult doExecute(Object param) {
        Protocol.GetUserLoginTicketParam parameter = (Protocol.GetUserLoginTicketParam) param;
        Protocol.GetUserLoginTicketResult result = new Protocol.GetUserLoginTicketResult();
        Method method = LbRestMethod.getMethod(GetUserLoginTicket.class, "getUserLoginTicket", null);
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callLubanMethod(GetUserLoginTicket.class, method);
        result.fill(netRes);
        if (netRes.isSucc) {
            result.data = (String) netRes.result;
        }
        // code and sn echo the parameter on both success and failure, so the caller can pair this
        // result with its request.
        result.code = parameter.code;
        result.sn = parameter.sn;
        return result;
    }

    public interface GetUserLoginTicket {
        @ServerName("pds")
        @GET("rs/casLogin/summary-info")
        Call<MlCommonRes> getUserLoginTicket() throws Exception;
    }

}
