package com.selroria.libboss.job;

import com.selroria.libboss.events.ProgressEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 进度地图筛选条件 (the outer class only holds the request interface; nothing starts it yet).
 */
public class GetProgressMapFilterConditionJob {

    /**
     * Takes no arguments and returns the filter groups for the progress map.
     */
    public interface GetProgressMapFilterCondition {
        @GET("rs/bvm/progress/map/Condition")
        Call<List<ProgressEntity.FilterGroupListItem>> getProgressMapFilterCondition() throws Exception;
    }
}
