package com.selroria.bimview4phone.jobs;

import com.selroria.libmodulebridge.events.LocationEvent;
import com.selroria.mylubancommon.events.Common;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Department lookup; the whole LocationParam is sent as the POST body.
 */
public interface LocationJob$GetLocation {
        @POST("rs/bvm/projectinfo/searchDepartment")
        Call<Common.DynamicGroup> getDeptInfoByLocation(@Body LocationEvent.LocationParam param) throws Exception;
    }
