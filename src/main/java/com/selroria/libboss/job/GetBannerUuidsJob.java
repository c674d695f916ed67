/*
 * Fetches the slideshow id strings for a department id and returns them in a GetBannerUuidsResult.
 */
package com.selroria.libboss.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.libboss.events.ProgressEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetBannerUuidsJob extends LBBaseRestJob<ProgressEntity.GetBannerUuidsResult> {
    public interface GetBannerUuids {
        @GET("rs/bvm/progress/map/slideshow/deptId/{deptId}")
        Call<List<String>> getBannerUuids(@Path("deptId") String deptId) throws Exception;
    }

    public GetBannerUuidsJob(String param) {
        super(param);
    }

    @Override
    protected ProgressEntity.GetBannerUuidsResult doExecute(Object param) {
        ProgressEntity.GetBannerUuidsResult result = new ProgressEntity.GetBannerUuidsResult();
        Method m = LbRestMethod.getMethodEx(GetBannerUuids.class, "getBannerUuids", String.class);
        // param is the department id string handed to the constructor, and it fills the deptId
        // path segment.
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(GetBannerUuids.class, m, param);
        result.fill(netRes);
        if (netRes.isSucc) {
            // The list is assigned only when the call succeeded. The unchecked cast relies on the
            // proxy returning the body with the interface's type, a List of String.
            result.uuids = (List<String>) netRes.result;
        }
        return result;
    }
}
