/*
 * Fetches the collaborator information for one cooperation id from the bimco endpoint and wraps it
 * together with that id.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libmodulebridge.events.NotifiCoInfoEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 获取协同信息查询
 */
public class GetNotifiCoInfoJob extends LBBaseRestJob<NotifiCoInfoEvent.NotifiCoInfoRes> {

    public GetNotifiCoInfoJob(Object param) {
        super(param);
    }

    public interface Rest {
        @ServerName("bimco")
        @GET("rs/co/coCollaborator/{coid}")
        Call<NotifiCoInfoEvent.CoCollaborInfo> getCoCollaborator(@Path(value = "coid") String coid) throws Exception;
    }

    @Override
    protected NotifiCoInfoEvent.NotifiCoInfoRes doExecute(Object param) throws Throwable {
        // The param is the cooperation id itself and fills the coid path segment.
        String coid = (String) param;
        NotifiCoInfoEvent.NotifiCoInfoRes coInfo = new NotifiCoInfoEvent.NotifiCoInfoRes();
        LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethod(Rest.class, LbRestMethod.getMethod(Rest.class, "getCoCollaborator", coid), coid);

        if (methodResponse.isSucc) {
            coInfo.coInfo = (NotifiCoInfoEvent.CoCollaborInfo) methodResponse.result;
            // coid is set only on success, so a failed result carries neither the info nor the id.
            coInfo.coid = coid;
        }

        // The status is filled after the payload is copied, whatever the outcome.
        coInfo.fill(methodResponse);

        return coInfo;
    }

}
