/*
 * Posts a search request to the pdscommon searchUsersOfOrg endpoint and returns an organisation's
 * users. The constructor hands the request parameter to the base job, and doExecute gets it back
 * as its argument. It sends the parameter as the body and copies the reply list into orgUsers only
 * when the filled result reports success.
 */
package com.selroria.mylubancommon.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.GetContactsOrganEvent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetContactOrganJob extends LBBaseRestJob {

    public interface GetOrgUserList {
        @POST("rs/userInfo/searchUsersOfOrg")
        @ServerName("pdscommon")
        Call<List<GetContactsOrganEvent.ResponseData>> getOrgUserList(@Body GetContactsOrganEvent.RequestParam params) throws Exception;
    }

    public GetContactOrganJob(GetContactsOrganEvent.RequestParam param) {
        super(param);
    }

    @Override
    protected GetContactsOrganEvent.Result doExecute(Object arg) throws Throwable {
        GetContactsOrganEvent.Result result = new GetContactsOrganEvent.Result();
        GetContactsOrganEvent.RequestParam param = (GetContactsOrganEvent.RequestParam) arg;

        // The same parameter object is used to resolve the method and as the call's only argument.
        LbRestMethod.MethodResponse restRes = LbRestMethodProxy
                .callMethodV2(GetOrgUserList.class,
                        LbRestMethod.getMethod(GetOrgUserList.class, "getOrgUserList", param),
                        param);

        result.fill(restRes);
        if (result.isSucc) {
            // The cast needs the deserialised body to be an ArrayList instance; when the call
            // fails, orgUsers keeps its default.
            result.orgUsers = (ArrayList<GetContactsOrganEvent.ResponseData>) restRes.result;

        }
        return result;
    }

}
