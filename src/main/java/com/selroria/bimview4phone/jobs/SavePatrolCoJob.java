/*
 * Saves a patrol log entry by posting its parameter to the LBBV routinginspectionlog endpoint. The
 * reply body is raw and not parsed, so the returned event carries only what fill takes from the
 * response. The static req can be called directly without building a job.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libmodulebridge.events.SavePatrolCoEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class SavePatrolCoJob extends LBBaseRestJob<SavePatrolCoEvent> {


    @Override
    protected SavePatrolCoEvent doExecute(Object param) throws Throwable {
        return req((SavePatrolCoEvent.RsLogCoParam)param);
    }

    public static SavePatrolCoEvent req(SavePatrolCoEvent.RsLogCoParam param) {
        SavePatrolCoEvent event = new SavePatrolCoEvent();
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(Rest.class,
                LbRestMethod.getMethod(Rest.class, "saveRsLogCo", param), param);
        event.fill(netRes);
        return event;
    }

    /**
     * The job is built with a null parameter, yet doExecute still casts whatever parameter it
     * receives to RsLogCoParam.
     */
    protected SavePatrolCoJob() {
        super(null);
    }

    public interface Rest{

        @POST("rs/bvm/routinginspectionlog/rslogsco")
        @ServerName("LBBV")
        Call<ResponseBody> saveRsLogCo(@Body SavePatrolCoEvent.RsLogCoParam param)throws Exception ;

    }

}
