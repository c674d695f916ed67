/*
 * Loads the photos of one progress photo group by posting the request parameter to
 * rs/bvm/progress/photo/progressPhotoGroupDetail. The server answers with a list of group items,
 * and only the photo list of the first item is returned. Missing data after a successful call
 * still ends in a success result, just without photos.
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
 * 相册
 */
public class GetProgressGroupPhotoListJob extends LBBaseRestJob<ProgressEntity.GetProgressGroupPhotoListResult> {

    public GetProgressGroupPhotoListJob(Object param) {
        super(param);
    }

    @Override
    protected ProgressEntity.GetProgressGroupPhotoListResult doExecute(Object obj) throws Throwable {
        ProgressEntity.GetProgressGroupPhotoListParam param = (ProgressEntity.GetProgressGroupPhotoListParam) obj;
        ProgressEntity.GetProgressGroupPhotoListResult result = new ProgressEntity.GetProgressGroupPhotoListResult();
        // The parameter class is passed so getMethodEx can find the interface method by its
        // signature.
        Method m = LbRestMethod.getMethodEx(GetProgressGroupPhotoList.class, "getProgressGroupPhotoList", ProgressEntity.GetProgressGroupPhotoListParam.class);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMethodV2(GetProgressGroupPhotoList.class, m, param);
        result.fill(response);
        if (!response.isSucc) {
            return result;
        }

        ArrayList<ProgressEntity.ProgressTypeItemInfo> resultList = (ArrayList<ProgressEntity.ProgressTypeItemInfo>) response.result;
        // A null list, an empty list, or a null first entry returns the successful result with
        // photoList unset, so callers should treat a missing list as no photos.
        if (resultList == null
                || resultList.isEmpty()
                || resultList.get(0) == null) {
            return result;
        }

        // Any entries after the first are ignored.
        result.photoList = resultList.get(0).photoList;
        return result;
    }


    public interface GetProgressGroupPhotoList {
        @POST("rs/bvm/progress/photo/progressPhotoGroupDetail")
        Call<List<ProgressEntity.ProgressTypeItemInfo>> getProgressGroupPhotoList(@Body ProgressEntity.GetProgressGroupPhotoListParam param) throws Exception;
    }
}
