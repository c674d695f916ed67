/*
 * Returns the document tag list, served from TagCache unless a refresh is requested or the cache
 * is empty. A network fetch from the pdsdoc server replaces the cache on success. The static
 * execute lets callers use the same logic synchronously.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.cache.TagCache;
import com.selroria.bimview4phone.events.DocTagEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 获取资料标签列表
 */
public class GetDocTagListJob extends LBBaseRestJob<DocTagEntity.GetDocTagListResult> {

    /**
     * The refresh flag travels as the job parameter and is unboxed in doExecute.
     */
    public GetDocTagListJob(boolean isRefresh) {
        super(isRefresh);
    }

    @Override
    protected DocTagEntity.GetDocTagListResult doExecute(Object param) throws Throwable {
        return execute((Boolean) param);
    }

    public static DocTagEntity.GetDocTagListResult execute(boolean isRefresh){
        DocTagEntity.GetDocTagListResult result = new DocTagEntity.GetDocTagListResult();
        // A cached list that is empty always forces a fetch, even when isRefresh is false.
        if(!isRefresh && !TagCache.instance().tagCaches.isEmpty()){
            // The cached list itself is handed out, not a copy.
            result.result = TagCache.instance().tagCaches;
            result.isSucc = true;
        }
        else{
            // This looks up the method by name, with no argument values.
            Method method = LbRestMethod.getMethodEx(GetDocTagList.class, "getDocTagList");
            LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMLCenterMethod(
                    GetDocTagList.class, method);

            result.fill(methodResponse);
            if(result.isSucc) {
                result.result = (List) methodResponse.result;
                // Only a successful call updates the cache, so a failure keeps the old tags for
                // later non-refresh calls.
                TagCache.instance().setTagCaches(result.result);
            }
        }
        return result;
    }

    private interface GetDocTagList {
        @ServerName("pdsdoc")
        @GET("rs/tag")
        Call<List<DocTagEntity.TagInfo>> getDocTagList() throws Exception;
    }
}
