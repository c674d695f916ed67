/*
 * Deletes one progress photo by its id with an HTTP DELETE. It reports only the outcome, because
 * the response is typed as a raw ResponseBody and nothing reads it.
 */
package com.selroria.libboss.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.libboss.events.ProgressEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Path;

public class DeleteProgressPhotoJob extends LBBaseRestJob<ProgressEntity.DeleteProgressPhotoResult> {


    public interface DeleteProgressPhoto {
        @DELETE("rs/bvm/progress/photo/deleteProgress/{progressId}")
        Call<ResponseBody> deleteProgressPhoto(@Path("progressId") String progressId) throws Exception;
    }

    public DeleteProgressPhotoJob(String param) {
        super(param);
    }

    @Override
    protected ProgressEntity.DeleteProgressPhotoResult doExecute(Object param) throws Throwable {
        ProgressEntity.DeleteProgressPhotoResult result = new ProgressEntity.DeleteProgressPhotoResult();
        // The method is looked up with an explicit String parameter type to match the interface.
        // param, the id string given to the constructor, fills the progressId path segment.
        Method m = LbRestMethod.getMethodEx(DeleteProgressPhoto.class, "deleteProgressPhoto", String.class);
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(DeleteProgressPhoto.class, m, param);
        result.fill(netRes);

        return result;
    }
}
