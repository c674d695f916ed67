/*
 * Sends a request to follow or unfollow departments and reports the outcome as a result event.
 * doExecute casts the job parameter, looks up the Rest interface's POST method by reflection and
 * calls it through the shared proxy. The parsed response fills the result. Only on success are the
 * same department ids and flag written to the local database, so the cached attention state
 * follows the server.
 */
package com.selroria.mine.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mine.events.MineAttentionEvent;
import com.selroria.mylubancommon.events.LibMineCommonEvent;
import com.selroria.mylubancommon.tools.MylubanDbUtils;

import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class SetAttentionDeptJob extends LBBaseRestJob<LibMineCommonEvent.SetAttentionDeptResult> {

    public SetAttentionDeptJob(Object param) {
        super(param);
    }

    @Override
    protected LibMineCommonEvent.SetAttentionDeptResult doExecute(Object param) throws Throwable {
        LibMineCommonEvent.SetAttentionDeptResult result = new LibMineCommonEvent.SetAttentionDeptResult();

        Class<Rest> restClass = Rest.class;
        // The caller must pass a SetAttentionParam; any other type fails here with a
        // ClassCastException before a request is sent.
        MineAttentionEvent.SetAttentionParam attentionParam = (MineAttentionEvent.SetAttentionParam) param;
        Method restMethod = LbRestMethod.getMethod(Rest.class, "setAttentionDepts", MineAttentionEvent.SetAttentionParam.class);
        LbRestMethod.MethodResponse methodRes = LbRestMethodProxy.callMethodV2(restClass, restMethod, attentionParam);

        // The flag is copied from the request, so listeners learn which action, follow or
        // unfollow, this outcome belongs to.
        result.isAttention = attentionParam.attention;
        result.fill(methodRes);

        if (result.isSucc){
            MylubanDbUtils.updateAttentionToDb(attentionParam.deptIds, attentionParam.attention);
        }

        return result;

    }

    public interface Rest {
        @ServerName("LBBV")
        @POST("rs/bvm/attentionDepartment/attentionDepartments")
        Call<ResponseBody> setAttentionDepts(@Body MineAttentionEvent.SetAttentionParam setAttentionParam) throws Exception;
    }
}
