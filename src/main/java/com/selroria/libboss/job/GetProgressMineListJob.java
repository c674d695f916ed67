/*
 * Posts the personal progress request to rs/bvm/progress/photo/myProgressPhotoList and returns the
 * server's list of ProgressMineInfo entries in the result.
 */
package com.selroria.libboss.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.libboss.events.ProgressEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 个人圈
 */
public class GetProgressMineListJob extends LBBaseRestJob<ProgressEntity.GetProgressMineListResult> {

    public GetProgressMineListJob(ProgressEntity.GetProgressMineListParam param) {
        super(param);
    }

    @Override
    protected ProgressEntity.GetProgressMineListResult doExecute(Object obj) throws Throwable {
        ProgressEntity.GetProgressMineListParam param = (ProgressEntity.GetProgressMineListParam) obj;
        ProgressEntity.GetProgressMineListResult result = new ProgressEntity.GetProgressMineListResult();
        // The method is looked up by the runtime class of param, so param must not be null here.
        Method m = LbRestMethod.getMethodEx(GetProgressMineList.class, "getProgressMineList", param.getClass());
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMethodV2(GetProgressMineList.class, m, param);
        result.fill(response);
        if (response.isSucc) {
            // On failure list stays unset and only the error fields from fill are present.
            result.list = (ArrayList<ProgressEntity.ProgressMineInfo>) response.result;
        }

        return result;
    }

    public interface GetProgressMineList {
        @POST("rs/bvm/progress/photo/myProgressPhotoList")
        Call<List<ProgressEntity.ProgressMineInfo>> getProgressMineList(@Body ProgressEntity.GetProgressMineListParam param) throws Exception;
    }
}
