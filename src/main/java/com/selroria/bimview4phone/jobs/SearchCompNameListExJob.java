/*
 * Runs the component name search for a set of floors and wraps its result in a
 * SearchFloorCompNameResEx, so the outcome arrives as a different result type from
 * SearchCompNameListJob. The request goes through SearchCompNameListJob.getNetworkData; doExecute
 * does not call this class's own ICompSearchAPI.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.CompSearchEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 根据楼层搜索下面所有构件名称-支持多任务
 */
public class SearchCompNameListExJob extends LBBaseRestJob<CompSearchEvent.SearchFloorCompNameResEx> {


    public SearchCompNameListExJob(CompSearchEvent.SearchFloorCompNameArg inParam) {
        super(inParam);
    }

    @Override
    protected CompSearchEvent.SearchFloorCompNameResEx doExecute(Object inParam) throws Throwable {
        CompSearchEvent.SearchFloorCompNameArg arg = (CompSearchEvent.SearchFloorCompNameArg) inParam;
        CompSearchEvent.SearchFloorCompNameRes compNameRes = SearchCompNameListJob.getNetworkData(arg);
        // The job tag and the requested floor list are attached so a receiver running several of
        // these jobs can match each result to the request that produced it.
        compNameRes.jobTag = getTag();
        compNameRes.floorList = arg.floorList;
        CompSearchEvent.SearchFloorCompNameResEx resEx = new CompSearchEvent.SearchFloorCompNameResEx();
        resEx.result = compNameRes;
        return resEx;
    }

    public interface ICompSearchAPI {
        /**
         * 搜索构件名称
         */
        @POST("rs/bvm/compnameSearch/searchCompnames")

        Call<List<CompSearchEvent.CompnameInfoResult>> searchCompnameInfos(@Body CompSearchEvent.SearchFloorCompNameArg arg);


    }



}
