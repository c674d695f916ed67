/*
 * Supplies the list of cooperation types, served from CooperationCache unless the cache is empty
 * or a refresh is asked for. doExecute reads isRefresh from a GetCooperationTypeEvent.Param and
 * delegates to the static reqData, which can also be called directly. On a network fetch convert
 * filters the raw CoType list and maps it to CoTypeVo objects, and the cache is replaced only when
 * the call succeeds.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.cache.CooperationCache;
import com.selroria.bimview4phone.events.GetCooperationTypeEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 获取协作类型
 */
public class GetCooperationTypeJob extends LBBaseRestJob<GetCooperationTypeEvent> {
    public GetCooperationTypeJob(Object request) {
        super(request);
    }

    @Override
    protected GetCooperationTypeEvent doExecute(Object param) throws Throwable {
        return reqData(((GetCooperationTypeEvent.Param)param).isRefresh);
    }

    public static GetCooperationTypeEvent reqData(boolean isRefresh) {
        GetCooperationTypeEvent ret = new GetCooperationTypeEvent();
        // A cache hit puts the cache's own list object into the event, so changes made through the
        // event's list also change the cache.
        if (!CooperationCache.instance().types.isEmpty() && !isRefresh) {
            ret.isSucc = true;
            ret.result = CooperationCache.instance().types;
        } else {
            final Class<Rest> clazz = Rest.class;
            Method method = LbRestMethod.getMethod(clazz, "getTypeList", null);
            LbRestMethod.MethodResponse response = LbRestMethodProxy.callMethodV2(clazz, method);
            ret.fill(response);
            if(ret.isSucc) {
                final List<GetCooperationTypeEvent.CoType> oriList = (List<GetCooperationTypeEvent.CoType>) response.result;
                ret.result = convert(oriList);
                // Clearing and refilling keeps the same cache list object; a failed call leaves
                // the old cache contents in place.
                CooperationCache.instance().types.clear();
                CooperationCache.instance().types.addAll(ret.result);
            }
        }
        return ret;
    }

    private static List<GetCooperationTypeEvent.CoTypeVo> convert(final List<GetCooperationTypeEvent.CoType> oriList) {
        final List<GetCooperationTypeEvent.CoTypeVo> ret = new ArrayList<>();
        // Null or empty input gives an empty list, which then also empties the cache.
        if (oriList == null || oriList.isEmpty()) {
            return ret;
        }
        for (GetCooperationTypeEvent.CoType coType : oriList) {
            // Items are skipped only when a field is present and excluded: isShow set and not 1,
            // or productId equal to 40. For example isShow null with productId 40 is skipped,
            // while isShow 1 with productId null is kept.
            if (coType.isShow != null && coType.isShow != 1) {
                continue;
            } else if (coType.productId != null && coType.productId == 40) {
                continue;
            }

            final GetCooperationTypeEvent.CoTypeVo vo = new GetCooperationTypeEvent.CoTypeVo();
            vo.name = coType.name;
            vo.color = coType.color;
            vo.typeId = coType.typeId;
            ret.add(vo);
        }
        return ret;
    }

    public interface Rest {
        @ServerName("bimco")
        @GET("rs/co/typeList")
        Call<List<GetCooperationTypeEvent.CoType>> getTypeList() throws Exception;
    }
}
