package com.selroria.libboss.job;

import com.selroria.libboss.events.ProgressEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Takes no arguments and returns the filter groups for the progress map.
 */
public interface GetProgressMapFilterConditionJob$GetProgressMapFilterCondition {
    @GET("rs/bvm/progress/map/Condition")
    Call<List<ProgressEntity.FilterGroupListItem>> getProgressMapFilterCondition() throws Exception;
}
