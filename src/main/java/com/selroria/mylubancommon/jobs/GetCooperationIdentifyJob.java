/*
 * Supplies the picture markers used as cooperation identity marks, together with a map of them by
 * id. reqData serves the list held in the shared CooperationCommonCache unless that list is empty
 * or a refresh is requested. In that case it fetches rs/PicMarkers and replaces the cache contents
 * on success. doExecute only unwraps the isRefresh flag from its Param argument.
 */
package com.selroria.mylubancommon.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.cache.CooperationCommonCache;
import com.selroria.mylubancommon.events.GetCooperationIdentifyEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 获取协同用户身份标识
 */
public class GetCooperationIdentifyJob extends LBBaseRestJob<GetCooperationIdentifyEvent> {

    public interface Rest {

        @GET("rs/PicMarkers")
        Call<List<GetCooperationIdentifyEvent.PicMarker>> getPicMarkers() throws Exception;
    }

    public GetCooperationIdentifyJob(Object param) {
        super(param);
    }

    @Override
    protected GetCooperationIdentifyEvent doExecute(Object arg) throws Throwable {
        GetCooperationIdentifyEvent.Param param = (GetCooperationIdentifyEvent.Param) arg;
        return reqData(param.isRefresh);
    }

    public static GetCooperationIdentifyEvent reqData(boolean isRefresh) {
        GetCooperationIdentifyEvent event = new GetCooperationIdentifyEvent();

        if (!CooperationCommonCache.instance().identifys.isEmpty() && !isRefresh) {
            event.isSucc = true;
            // On a cache hit the event's result is the cache list itself, so changing it changes
            // the cache.
            event.result = CooperationCommonCache.instance().identifys;
            event.identifyMap = picMarkerListToMap(CooperationCommonCache.instance().identifys);
        } else {
            // No call arguments follow because getPicMarkers takes none.
            LbRestMethod.MethodResponse restRes = LbRestMethodProxy.callMethodV2(Rest.class,
                    LbRestMethod.getMethod(Rest.class, "getPicMarkers", null));
            event.fill(restRes);
            if (event.isSucc) {
                event.result = (List<GetCooperationIdentifyEvent.PicMarker>) restRes.result;
                event.identifyMap = picMarkerListToMap(event.result);

                // The list is cleared and refilled in place rather than reassigned, so every
                // holder of the cache list sees the new markers. A failed request leaves the old
                // contents intact.
                CooperationCommonCache.instance().identifys.clear();
                CooperationCommonCache.instance().identifys.addAll(event.result);
            }
        }

        return event;
    }

    /**
     * 协同用户身份标识list转map
     */
    private static Map<Integer, GetCooperationIdentifyEvent.PicMarker> picMarkerListToMap(List<GetCooperationIdentifyEvent.PicMarker> picMarkerList) {
        // Null or empty input yields an empty map, never null. Null entries are skipped, and when
        // ids repeat, the later marker replaces the earlier one.
        Map<Integer, GetCooperationIdentifyEvent.PicMarker> picMarkerMap = new HashMap<>();
        if (null == picMarkerList || picMarkerList.isEmpty()) {
            return picMarkerMap;
        }

        for (GetCooperationIdentifyEvent.PicMarker picMarker : picMarkerList) {
            if (null == picMarker) {
                continue;
            }
            picMarkerMap.put(picMarker.id, picMarker);
        }
        return picMarkerMap;
    }
}
