/*
 * Sends the location lookup as a POST through LbRestMethodProxy and wraps the answer in a
 * LocationEvent.LocationResult. doExecute builds the call from the GetLocation interface and
 * passes the response to result.fill. It copies the returned Common.DynamicGroup only when the
 * call succeeded.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.libmodulebridge.events.LocationEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Looks up the department group of a location (province, city, county).
 */
public class LocationJob extends LBBaseRestJob<LocationEvent.LocationResult> {

    public LocationJob(LocationEvent.LocationParam param) {
        super(param);
    }

    @Override
    protected LocationEvent.LocationResult doExecute(Object param) throws Throwable {
        LocationEvent.LocationResult result = new LocationEvent.LocationResult();
        // The method is found by the name "getDeptInfoByLocation", so renaming it in GetLocation
        // breaks the lookup; the same param object is used both to choose the method and as the
        // body.
        LbRestMethod.MethodResponse mRes = LbRestMethodProxy.callMethod(GetLocation.class,
                LbRestMethod.getMethod(GetLocation.class, "getDeptInfoByLocation", param), param);
        result.fill(mRes);
        // On failure dynamicGroup is not touched, so callers should check the outcome before
        // reading it.
        if (mRes.isSucc) {
            result.dynamicGroup = (Common.DynamicGroup) mRes.result;
        }
        return result;
    }

    /**
     * Department lookup; the whole LocationParam is sent as the POST body.
     */
    public interface GetLocation {
        @POST("rs/bvm/projectinfo/searchDepartment")
        Call<Common.DynamicGroup> getDeptInfoByLocation(@Body LocationEvent.LocationParam param) throws Exception;
    }
}
