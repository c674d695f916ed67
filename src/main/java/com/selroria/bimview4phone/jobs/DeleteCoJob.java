/*
 * Deletes one collaboration by id with an HTTP DELETE to rs/co/remove/{coid} on the "bimco" server
 * and returns a DeleteCoEvent. param must be the collaboration id as a String. It selects the
 * remove method, fills the path, and is copied to result.coid whether or not the delete succeeded.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.DeleteCoEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Path;

/**
 * 删除协作
 */

public class DeleteCoJob extends LBBaseRestJob<DeleteCoEvent> {

    public DeleteCoJob(Object params) {
        super(params);
    }


    @Override
    protected DeleteCoEvent doExecute(Object param) throws Throwable {
        DeleteCoEvent result = new DeleteCoEvent();

        String coId = (String) param;
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(Rest.class, LbRestMethod.getMethod(Rest.class, "remove", coId), coId);
        result.fill(netRes);
        result.coid = coId;
        return result;
    }

    public interface Rest {

        @ServerName("bimco")
        @DELETE("rs/co/remove/{coid}")
        Call<ResponseBody> remove(@Path("coid") String coid) throws Exception;
    }
}
