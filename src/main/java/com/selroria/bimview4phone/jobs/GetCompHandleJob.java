/*
 * Locates components by collecting their full handle list from a scroll-paginated endpoint.
 * doExecute copies the caller's arg2 and arg3 onto the result untouched, then delegates to
 * requestCompHandle. That method loops over pages, feeding each response's scrollId into the next
 * request and gathering handle lists until the first page's totalSize is reached or a page comes
 * back empty. The last response is returned with its handleList replaced by the merged list, so
 * doExecute sees one combined result.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.ComLocationEvent.CompBasicInfo;
import com.selroria.bimview4phone.events.ComLocationEvent.CompHandleArg;
import com.selroria.bimview4phone.events.ComLocationEvent.CompHandleRes;
import com.selroria.bimview4phone.events.ComLocationEvent.CompHandleResult;
import com.selroria.bimview4phone.events.ComLocationEvent.CompnameHandleParam;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * [构件定位]
 */

public class GetCompHandleJob extends LBBaseRestJob<CompHandleRes> {

    public GetCompHandleJob(CompHandleArg arg) {
        super(arg);
    }

    @Override
    protected CompHandleRes doExecute(Object arg) throws Throwable {
        CompHandleArg handleArg = (CompHandleArg)arg;
        CompHandleRes res = new CompHandleRes();
        res.arg2 = handleArg.arg2;
        res.arg3 = handleArg.arg3;
        LbRestMethod.MethodResponse netRes = requestCompHandle(handleArg.getComHandleArg);
        res.fill(netRes);
        if (!res.isSucc) {
            return res;
        }
        res.comBasicInfo = (CompHandleResult)netRes.result;
        return res;

    }

    /**
     * 获取构件handle
     */
    public static LbRestMethod.MethodResponse requestCompHandle(CompnameHandleParam getComHandleArg) {
        int total = 0;
        List<CompBasicInfo> mCompCheckHandleList = null;
        String lastScrollId = "";
        LbRestMethod.MethodResponse netRes;
        while (true) {
            // 分页请求，每次带上上一页返回的scrollId
            getComHandleArg.scrollId = lastScrollId;
            netRes = LbRestMethodProxy.callMethodV2(CompCheckHandleInfo.class, LbRestMethod.getMethod(CompCheckHandleInfo.class, "getCompHandles", getComHandleArg), getComHandleArg);
            if (!netRes.isSucc || netRes.result == null) {
                // A successful call with a null body is also treated as failure, so callers never
                // get isSucc true without a CompHandleResult.
                netRes.isSucc = false;
                break;
            }
            CompHandleResult compHandleResult = (CompHandleResult)netRes.result;

            // A null mCompCheckHandleList marks the first page; only there does a non-positive
            // total end the loop with an error.
            if (mCompCheckHandleList == null && compHandleResult.totalSize <= 0) {
                netRes.isSucc = false;
                netRes.errMsg = "构件handle列表为空";
                break;
            } else {
                lastScrollId = compHandleResult.scrollId;
                if (mCompCheckHandleList == null) {
                    // total is fixed from the first page; e.g. totalSize 250 with pages of 100
                    // takes three requests, reaching 100, 200, then 250 items.
                    total = compHandleResult.totalSize;
                    mCompCheckHandleList = new ArrayList<>(compHandleResult.totalSize);
                }
                if (compHandleResult.handleList != null) {
                    mCompCheckHandleList.addAll(compHandleResult.handleList);
                }
                if (mCompCheckHandleList.size() >= total
                        || compHandleResult.handleList == null || compHandleResult.handleList.isEmpty()) {
                    // Only the final response carries the merged list; earlier responses are
                    // discarded.
                    compHandleResult.handleList = mCompCheckHandleList;
                    break;
                }
            }

        }
        return netRes;
    }

    public interface CompCheckHandleInfo {
        @POST("rs/bvm/compnameSearch/getCompHandleList")
        Call<CompHandleResult> getCompHandles(@Body CompnameHandleParam param) throws Exception;
    }
}
