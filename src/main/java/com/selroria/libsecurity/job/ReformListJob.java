/*
 * Fetches one page of reform list entries by posting a RecityListParam to the pageForm path of the
 * module type given at construction. doExecute casts its argument, calls the interface method
 * reflectively with that module type, and copies the content into the result only on success.
 */
package com.selroria.libsecurity.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.jobparam.RecityEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class ReformListJob extends LBBaseRestJob<RecityEntity.RecityListResult>{

    public interface Rest {
        @ServerName("LBprocess")
        @POST("reform/instance/{type}/pageForm")
        Call<RecityEntity.RecityListContent>
        getRecityList(@Body RecityEntity.RecityListParam param,
                      @Path("type") String type) throws Exception;
    }

    private String moduleType;

    public ReformListJob(Object param, String moduleType) {
        super(param);
        this.moduleType = moduleType;
    }


    @Override
    protected RecityEntity.RecityListResult doExecute(Object object) throws Throwable {
        RecityEntity.RecityListResult result = new RecityEntity.RecityListResult();
        Class restClass = Rest.class;
        // The argument must be a RecityListParam; any other type throws ClassCastException.
        RecityEntity.RecityListParam param = (RecityEntity.RecityListParam) object;
        Method method = LbRestMethod.getMethodEx(Rest.class, "getRecityList",
                RecityEntity.RecityListParam.class, String.class);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethod(restClass,
                method, param, moduleType);
        result.fill(response);
        // Success is read from the raw response here, not from the filled result; content stays
        // null when the call does not succeed.
        if (response.isSucc) {
            result.content = (RecityEntity.RecityListContent) response.result;
        }
        return result;
    }
}
