/*
 * Loads one component's attribute groups from the v2 compAttr endpoint and converts them for
 * display with CompInfoUtil.handleCompInfo. The request body is the job argument. The
 * CompInfoLocalParam given to the constructor is kept in a field and passed to that conversion.
 * Attribute templates and uuid are copied from the response alongside the converted groups.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.tools.CompInfoUtil;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.CompInfoEvent.CompInfoLocalParam;
import com.selroria.mylubancommon.events.CompInfoEvent.CompInfoParamV2;
import com.selroria.mylubancommon.events.CompInfoEvent.CompInfoResult;
import com.selroria.mylubancommon.events.CompInfoEvent.CompInfoV2;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * [构件信息]
 */

public class GetCompInfoJob extends LBBaseRestJob<CompInfoResult> {
    /**
     * This is not sent to the server; it is only used when converting the response.
     */
    private CompInfoLocalParam localParam;

    public GetCompInfoJob(CompInfoParamV2 arg, CompInfoLocalParam param) {
        super(arg);
        localParam = param;
    }

    @Override
    protected CompInfoResult doExecute(Object arg) throws Throwable {
        CompInfoResult res = new CompInfoResult();
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(GetCompInfo.class,
                LbRestMethod.getMethod(GetCompInfo.class, "getCompInfo", (CompInfoParamV2) arg),
                (CompInfoParamV2) arg);
        res.fill(netRes);
        if (!netRes.isSucc) {
            return res;
        }
        CompInfoV2 lbCompInfoV2 = (CompInfoV2) netRes.result;

        // A successful call without a body or without attrGroups is turned into a failure with
        // errCode 1000, so handleCompInfo never receives missing groups.
        if (null == lbCompInfoV2 || lbCompInfoV2.attrGroups == null) {
            res.isSucc = false;
            res.errCode = 1000;
            return res;
        }
        // v2
        res.result = CompInfoUtil.handleCompInfo(lbCompInfoV2, localParam);
        if (lbCompInfoV2.attrTmplList != null) {
            res.attrTmplList = lbCompInfoV2.attrTmplList;
        }
        res.uuid = lbCompInfoV2.uuid;
        return res;
    }

    public interface GetCompInfo {
        @POST("rs/sl/comp/v2/app/compAttr")
        Call<CompInfoV2> getCompInfo(@Body CompInfoParamV2 param) throws Exception;
    }
}
