/*
 * Searches the floors that hold components matching a query and, on success, also fetches the
 * first page of component names for up to the first five floors, so the caller gets both in one
 * result. doExecute calls the floor endpoint through LbRestMethodProxy, then builds a name query
 * and passes it to SearchCompNameListJob.getNetworkData, which posts to the component name search
 * path. The name results are indexed by floor into firstPageSubitems.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.CompSearchEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 搜索构件楼层列表
 */
public class SearchCompFloorListJob extends LBBaseRestJob<CompSearchEvent.SearchFloorRes> {

    public SearchCompFloorListJob(CompSearchEvent.SearchFloorArg inParam) {
        super(inParam);
    }

    @Override
    protected CompSearchEvent.SearchFloorRes doExecute(Object inParam) throws Throwable {
        CompSearchEvent.SearchFloorRes result = new CompSearchEvent.SearchFloorRes();
        CompSearchEvent.SearchFloorArg arg = (CompSearchEvent.SearchFloorArg) inParam;
        Method method = LbRestMethod.getMethod(ICompSearchAPI.class, "searchCompFloorInfos", arg);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMethodV2(ICompSearchAPI.class, method, inParam);
        // A failed call and a null body are handled alike: the proxy response's status is copied
        // into the result and the name lookup is skipped.
        if (!response.isSucc || response.result == null) {
            result.fill(response);
        } else {
            result.floors = (List<CompSearchEvent.CompnameFloorResult>) response.result;
            // Cancellation is checked only here, after the floor list arrives and before the
            // second request; a result returned at this point carries the floors but no name data.
            if (isCancelled()) {
                return result;
            }
            int maxDefaultFloorSize = 5; // 设置楼层默认个数
            // An empty floor list ends the job with code 1005 and a no-components message, so no
            // name search is sent with an empty floor list.
            if (result.floors.isEmpty()) {
                result.errCode = 1005;
                result.errMsg = "没有搜索到相应构件";
                return result;
            }
            CompSearchEvent.SearchFloorCompNameArg nameArg = new CompSearchEvent.SearchFloorCompNameArg();
            nameArg.fill(arg);
            nameArg.page = new Common.BasicPage(1, 20);
            // Example: 8 floors found gives n = 5, so floors 0 to 4 are queried; 3 floors found
            // gives n = 3. The page is always page 1 with size 20.
            int n = Math.min(result.floors.size(), maxDefaultFloorSize);
            nameArg.floorList = new ArrayList<>(n);
            for (int i = 0; i < n; i++) {
                nameArg.floorList.add(result.floors.get(i).floor);
            }
            CompSearchEvent.SearchFloorCompNameRes nameRes = SearchCompNameListJob.getNetworkData(nameArg);
            if (nameRes.isSucc) {
                result.isSucc = true;
                result.floors = (List<CompSearchEvent.CompnameFloorResult>) response.result;
                // Keyed by floor, so if two name entries share a floor the later one replaces the
                // earlier.
                result.firstPageSubitems = new HashMap<>();
                if (nameRes.list != null) {
                    for (CompSearchEvent.CompnameInfoResult item : nameRes.list) {
                        result.firstPageSubitems.put(item.floor, item);
                    }
                }
            } else {
                // On a failed name search only the message is copied onto the result.
                result.errMsg = nameRes.errMsg;
            }
        }
        return result;
    }

    public interface ICompSearchAPI {
        /**
         * 搜索楼层列表
         */
        @POST("rs/bvm/compnameSearch/searchCompFloors")
        Call<List<CompSearchEvent.CompnameFloorResult>> searchCompFloorInfos(@Body CompSearchEvent.SearchFloorArg arg);

    }
}
