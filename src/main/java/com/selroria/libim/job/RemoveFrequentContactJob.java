/*
 * Removes users, given by id, from the frequent contacts list by posting the id list to the
 * contact/remove endpoint. doExecute casts its argument to the id list and attaches the
 * access_token header from IMCache when a non-empty token is cached. It then sends the request
 * through LbRestMethodProxy. Only the call's status is copied into the result; the response body
 * is not read.
 */
package com.selroria.libim.job;

import android.text.TextUtils;

import com.selroria.lbcommon.business.rest.LbOKClient;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libim.cache.IMCache;
import com.selroria.libim.jobparam.IMEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 删除常用联系人
 */
public class RemoveFrequentContactJob extends LBBaseRestJob<IMEntity.RemoveFrequentContactResult> {

    public RemoveFrequentContactJob(List<String> userIds) {
        super(userIds);
    }

    @Override
    protected IMEntity.RemoveFrequentContactResult doExecute(Object arg) {
        IMEntity.RemoveFrequentContactResult removeFrequentContactResult = new IMEntity.RemoveFrequentContactResult();
        //需要移除的人
        List<String> userIds = (List<String>) arg;
        //方法
        Method method = LbRestMethod.getMethod(RemoveFrequentContact.class, "removeFrequentContact", List.class);
        ArrayList<LbOKClient.LbHeader> headerList = new ArrayList<>();
        // The header is optional: without a cached token the request still goes out, just without
        // the token header.
        if (IMCache.INSTANCE.accessTokenInfo != null && !TextUtils.isEmpty(IMCache.INSTANCE.accessTokenInfo.token)) {
            headerList.add(new LbOKClient.LbHeader("access_token", IMCache.INSTANCE.accessTokenInfo.token));
        }
        //请求
        LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMLCenterMethodWithHeaders(
                RemoveFrequentContact.class, method, headerList, userIds);
        // The server's reply string is not stored, so callers learn the outcome only from the
        // status that fill copies in.
        removeFrequentContactResult.fill(methodResponse);

        return removeFrequentContactResult;
    }

    public interface RemoveFrequentContact {
        @ServerName("LubanIMAPServer")
        @POST("rest/user/contact/remove")
        Call<String> removeFrequentContact(@Body List<String> userIds) throws Exception;

    }
}
