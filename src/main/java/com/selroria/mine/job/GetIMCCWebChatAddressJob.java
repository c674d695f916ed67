/*
 * Fetches the customer-service chat address. doExecute builds a list of key/value items from the
 * signed-in user and the current enterprise, then posts it through the Rest interface via
 * LbRestMethodProxy. The raw response text becomes the address. Status comes from the response
 * through fill, so callers check isSucc before reading address.
 */
package com.selroria.mine.job;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mine.events.IMCCWebChatEvent;
import com.selroria.mylubancommon.tools.ProductUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 获取在线客服聊天地址
 */
public class GetIMCCWebChatAddressJob extends LBBaseRestJob<IMCCWebChatEvent.GetIMCCWebChatAddressResult> {

    public GetIMCCWebChatAddressJob(Object inData) {
        super(inData);
    }

    @Override
    protected IMCCWebChatEvent.GetIMCCWebChatAddressResult doExecute(Object inData) throws Throwable {
        IMCCWebChatEvent.GetIMCCWebChatAddressResult result = new IMCCWebChatEvent.GetIMCCWebChatAddressResult();
        List<IMCCWebChatEvent.IMCCWebChatParamItem> list = new ArrayList<>();
        final SharedData sharedData = SharedData.Instance();
        // The user name fills user_id, user_nickname and imUserNick alike, and vip status is
        // always sent as "No".
        list.add(new IMCCWebChatEvent.IMCCWebChatParamItem("user_id", sharedData.getUserName()));
        list.add(new IMCCWebChatEvent.IMCCWebChatParamItem("user_nickname", sharedData.getUserName()));
        list.add(new IMCCWebChatEvent.IMCCWebChatParamItem("product_name", "我的鲁班App"));
        list.add(new IMCCWebChatEvent.IMCCWebChatParamItem("user_isvip", "No"));
        list.add(new IMCCWebChatEvent.IMCCWebChatParamItem("product_version",
                ProductUtil.getShortVersionName()));
        list.add(new IMCCWebChatEvent.IMCCWebChatParamItem("imUserNick", sharedData.getUserName()));
        // getCurEnterpriseInfo must return an object here, or this line throws; epid is turned
        // into text by string concatenation.
        list.add(new IMCCWebChatEvent.IMCCWebChatParamItem("epid", sharedData.getCurEnterpriseInfo().epid+""));
        list.add(new IMCCWebChatEvent.IMCCWebChatParamItem("epname", sharedData.getCurEnterpriseInfo().enterpriseName));

        Class restClass = Rest.class;
        Method method = LbRestMethod.getMethod(Rest.class, "getIMCCWebChatAddress", List.class);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMethodV2(restClass, method,list);
        // fill copies the status from the response; when isSucc is false, address stays null.
        result.fill(response);
        if (result.isSucc) {
            ResponseBody responseBody = (ResponseBody) response.result;
            // bytes() reads the whole body, and new String decodes it with the platform's default
            // charset.
            result.address = new String(responseBody.bytes());
        }
        return result;
    }

    public interface Rest {
        @ServerName("pdscommon")
        @POST("rs/imcc/webchat/getWebChatAddress")
        Call<ResponseBody> getIMCCWebChatAddress(@Body List<IMCCWebChatEvent.IMCCWebChatParamItem> list) throws Exception;
    }
}
