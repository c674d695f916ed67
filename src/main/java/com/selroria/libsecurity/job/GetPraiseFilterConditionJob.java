/*
 * Builds the praise list filter without any network call. It always reports success, copies the
 * department id from the request onto depId, and offers a single common time-range group labelled
 * as the initiation time. The group is keyed by COMMON_KEY_TIME_1 and its choices come from
 * COMMON_TIME_ITEM_LIST.
 */
package com.selroria.libsecurity.job;

import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.jobs.GetFilterConditionJob;

public class GetPraiseFilterConditionJob extends GetFilterConditionJob {

    public GetPraiseFilterConditionJob(FilterConditionEvent.BaseFilterRequestParam jobParam) {
        super(jobParam);
    }

    @Override
    protected FilterConditionEvent.FilterResult getFilterConditiondoExecute(Object o) {
        FilterConditionEvent.FilterResult result = new FilterConditionEvent.FilterResult();

        FilterConditionEvent.BaseFilterRequestParam param = (FilterConditionEvent.BaseFilterRequestParam) o;
        result.isSucc = true;
        result.depId = param.deptId;
        result.dynamicGroups = makeCommonTimeDynamicGroup("发起时间", FilterConditionEvent.COMMON_KEY_TIME_1, FilterConditionEvent.COMMON_TIME_ITEM_LIST);
        return result;
    }

}
