/*
 * Posts a component name search for a list of floors and returns the matching names. The static
 * getNetworkData does the request and is shared with SearchCompFloorListJob and
 * SearchCompNameListExJob; doExecute adds the job tag and the requested floors so results of
 * several concurrent jobs can be told apart.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.CompSearchEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 搜索构件名称列表-支持多任务
 */
public class SearchCompNameListJob extends LBBaseRestJob<CompSearchEvent.SearchFloorCompNameRes> {

    public SearchCompNameListJob(CompSearchEvent.SearchFloorCompNameArg inParam) {
        super(inParam);
    }

    @Override
    protected CompSearchEvent.SearchFloorCompNameRes doExecute(Object inParam) throws Throwable {
        CompSearchEvent.SearchFloorCompNameArg arg = (CompSearchEvent.SearchFloorCompNameArg) inParam;
        CompSearchEvent.SearchFloorCompNameRes compNameRes = getNetworkData(arg);
        compNameRes.jobTag = getTag();
        compNameRes.floorList = arg.floorList;
        return compNameRes;
    }

    /**
     * Resolves searchCompnameInfos on this class's ICompSearchAPI by reflection, calls it through
     * LbRestMethodProxy.callMethodV2, and copies the response status into a fresh result. The list
     * is assigned only on success, so callers check isSucc before reading it.
     */
    public static CompSearchEvent.SearchFloorCompNameRes getNetworkData(final CompSearchEvent.SearchFloorCompNameArg arg) {
        Method method = LbRestMethod.getMethod(ICompSearchAPI.class, "searchCompnameInfos", arg);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMethodV2(ICompSearchAPI.class, method, arg);
        CompSearchEvent.SearchFloorCompNameRes compNameRes = new CompSearchEvent.SearchFloorCompNameRes();
        compNameRes.fill(response);
        if (response.isSucc) {
            compNameRes.list = (List<CompSearchEvent.CompnameInfoResult>) response.result;
        }
        return compNameRes;
    }

    public interface ICompSearchAPI {
        /**
         * 搜索构件名称
         */
        @POST("rs/bvm/compnameSearch/searchCompnames")
        Call<List<CompSearchEvent.CompnameInfoResult>> searchCompnameInfos(@Body CompSearchEvent.SearchFloorCompNameArg arg);


    }
}
