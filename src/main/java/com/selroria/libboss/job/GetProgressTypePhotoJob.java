/*
 * Fetches one group of progress photos for a department and type. doExecute fills the three path
 * segments of the GET endpoint from the parameter and stores the returned list on success. The
 * list is cast as a raw ArrayList; on failure list stays unset and only fill's outcome reaches the
 * caller.
 */
package com.selroria.libboss.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.libboss.events.ProgressEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 获取工程进度照片列表
 */
public class GetProgressTypePhotoJob extends LBBaseRestJob<ProgressEntity.GetProgressTypePhotoResult> {
    public GetProgressTypePhotoJob(ProgressEntity.GetProgressTypePhotoParam requestParam) {
        super(requestParam);
    }

    @Override
    protected ProgressEntity.GetProgressTypePhotoResult doExecute(Object requestParam) throws Throwable {
        ProgressEntity.GetProgressTypePhotoParam param = (ProgressEntity.GetProgressTypePhotoParam)requestParam;
        ProgressEntity.GetProgressTypePhotoResult result = new ProgressEntity.GetProgressTypePhotoResult();
        // The class list mirrors the declared signature of getProgressTypePhoto, and the values
        // are passed in the same order as its parameters.
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(GetProgressTypePhoto.class,
                LbRestMethod.getMethodEx(GetProgressTypePhoto.class, "getProgressTypePhoto", String.class, Integer.class, Integer.class), param.deptId, param.type, param.groupNum);
        result.fill(netRes);
        if (netRes.isSucc) {
            result.list = (ArrayList)netRes.result;
        }
        return result;
    }

    public interface GetProgressTypePhoto {
        /**
         * Retrofit rejects a null path value, so deptId, type and groupNum all need to be set.
         */
        @GET("rs/bvm/progress/photo/progressGroupList/deptId/{deptId}/type/{type}/groupNum/{groupNum}")
        Call<List<ProgressEntity.ProgressTypeItemInfo>> getProgressTypePhoto(@Path("deptId") String deptId, @Path("type") Integer type, @Path("groupNum") Integer groupNum) throws Exception;
    }
}
