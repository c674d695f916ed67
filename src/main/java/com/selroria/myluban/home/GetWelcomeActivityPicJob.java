/*
 * Runs a blocking REST call for welcome images and packs the outcome into a result. On success the
 * payload is stored in pic. On failure pic stays null, and the status copied by fill says why.
 */
package com.selroria.myluban.home;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import retrofit2.Call;
import retrofit2.http.GET;

public class GetWelcomeActivityPicJob extends LBBaseRestJob<GetWelcomeActivityPicEntity.GetWelcomeActivityPicResult> {

    public GetWelcomeActivityPicJob() {
        super(null);
    }

    @Override
    protected GetWelcomeActivityPicEntity.GetWelcomeActivityPicResult doExecute(Object o) {
        GetWelcomeActivityPicEntity.GetWelcomeActivityPicResult result = new GetWelcomeActivityPicEntity.GetWelcomeActivityPicResult();
        // The proxy resolves the getPic method on the GetPic interface and runs it.
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callLubanMethod(GetPic.class, LbRestMethod.getMethod(GetPic.class, "getPic", null));
        result.fill(netRes);
        if (netRes.isSucc) {
            // The cast assumes the payload matches the Call type declared on GetPic.
            result.pic = (GetWelcomeActivityPicEntity.GetWelcomeActivityPic) netRes.result;
        }
        return result;
    }

    public interface GetPic {
        /**
         * A GET to this path on the server registered under "pdscommon".
         */
        @GET("rs/image/infolist")
        @ServerName("pdscommon")
        Call<GetWelcomeActivityPicEntity.GetWelcomeActivityPic> getPic() throws Exception;
    }
}
