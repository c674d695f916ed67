/*
 * Loads the list of rectification statuses and serves it from the shared CooperationCache when
 * possible. A non-empty cached list is returned directly unless the argument asks for a refresh.
 * Otherwise the bimco endpoint is queried, and a successful reply both replaces the cache and is
 * returned.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.cache.CooperationCache;
import com.selroria.bimview4phone.events.AddUpdateEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public class GetRectifyStatusJob extends LBBaseRestJob<AddUpdateEvent.RectifyStatusResult>
{
    public GetRectifyStatusJob(Object object)
    {
        super(object);
    }

    @Override
    protected AddUpdateEvent.RectifyStatusResult doExecute(Object o) throws Throwable
    {
        AddUpdateEvent.RectifyStatusArg arg = (AddUpdateEvent.RectifyStatusArg) o;
        AddUpdateEvent.RectifyStatusResult result = new AddUpdateEvent.RectifyStatusResult();

        // An empty cached list counts as missing, so an empty server reply leads to a new request
        // on every call.
        if (CooperationCache.instance().rectifyStatuses != null
                && !CooperationCache.instance().rectifyStatuses.isEmpty()
                && !arg.isRefresh)
        {
            result.isSucc = true;
            result.statuses = CooperationCache.instance().rectifyStatuses;
            return result;
        }

        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethod(GetRectifyStatus.class, LbRestMethod.getMethod(GetRectifyStatus.class, "getBVRectifyStatus", null));
        result.fill(netRes);
        if(netRes.isSucc){
            // The cache and the result hold the same list reference. On failure the cache keeps
            // its old value.
            CooperationCache.instance().rectifyStatuses = (List<Common.DynamicItem>) netRes.result;
            result.statuses = (List<Common.DynamicItem>) netRes.result;
        }else{
            // The fixed message is used only when the response brought no error text of its own.
            if(netRes.errMsg == null || netRes.errMsg.isEmpty()){
                result.errMsg = "获取问题整改状态列表失败";
            }
        }

        return result;
    }

    public interface GetRectifyStatus{
        @ServerName("bimco")
        @GET("rs/co/rectifyStatus")
        Call<List<Common.DynamicItem>> getBVRectifyStatus() throws Exception;
    }
}
