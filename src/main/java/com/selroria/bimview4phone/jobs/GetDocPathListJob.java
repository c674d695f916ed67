/*
 * Fetches the folder tree of paths that contain documents from the pdsdoc server and returns it
 * with the allPathAuth flag. reqData sorts every level of the tree in place before returning. It
 * also stores the list in DocFolderCache as department labels for nodeType 1 or project labels for
 * nodeType 5. reqData is static, so it can run synchronously outside the job.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.cache.DocFolderCache;
import com.selroria.bimview4phone.events.ProLabelEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libmodulebridge.events.DocPathEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.tools.ListUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 获取部门目录和项目目录资料标签文件夹列表
 */
public class GetDocPathListJob extends LBBaseRestJob<ProLabelEvent.LabelListRes> {
    public GetDocPathListJob(DocPathEntity.GetDocPathTreeParam param) {
        super(param);
    }

    @Override
    protected ProLabelEvent.LabelListRes doExecute(Object param) throws Throwable {
        return reqData((DocPathEntity.GetDocPathTreeParam) param);
    }

    /**
     * Request nodeType values other than 1 and 5 still return the tree but leave the cache
     * untouched.
     */
    public static ProLabelEvent.LabelListRes reqData(DocPathEntity.GetDocPathTreeParam param) {
        ProLabelEvent.LabelListRes res = new ProLabelEvent.LabelListRes();

        Method method = LbRestMethod.getMethod(Rest.class, "getPathTree", param);
        LbRestMethod.MethodResponse wrappedMethodResponse = LbRestMethodProxy.callMLCenterMethod(Rest.class,
                method, param);

        // Status is copied before the body is read, so a failed call returns with docPathList
        // unset and no cache write.
        res.fill(wrappedMethodResponse);
        if (wrappedMethodResponse.isSucc) {
            DocPathEntity.DocPathTreeResult result = (DocPathEntity.DocPathTreeResult) wrappedMethodResponse.result;
            // When the body is null, this empty list is what gets stored in the cache.
            List<DocPathEntity.DocPathTreeBaseResult> list = new ArrayList<>();
            if(result!=null){
                // Sorting happens before the list is exposed, so the returned list and the cache
                // share the same ordered list object.
                sortList(result.pathList);
                res.allPathAuth = result.allPathAuth;
                res.docPathList = list = result.pathList;
            }
            // 存到缓存
            if(param.nodeType == 1){
                DocFolderCache.instance().setDeptLabels(list);
            }else if(param.nodeType == 5){
                DocFolderCache.instance().setProjLabels(list);
            }
        }
        return res;
    }
    /**
     * Collections.sort uses the elements' natural ordering, which requires them to be Comparable.
     * Recursion descends through each non-null node's subList, so every level ends up ordered.
     * Null or empty lists are left alone.
     */
    private static void sortList(List<DocPathEntity.DocPathTreeBaseResult> list){
        if(!ListUtil.isEmpty(list)){
            Collections.sort(list);
            for (DocPathEntity.DocPathTreeBaseResult result:list){
                if(result!=null) {
                    sortList(result.subList);
                }
            }
        }
    }
    /**
     * getPathTree is routed to the pdsdoc server by ServerName. getTagTree is not used in this
     * file.
     */
    public interface Rest {
        @POST("rs/path/treeOfExistDoc")
        @ServerName("pdsdoc")
        Call<DocPathEntity.DocPathTreeResult> getPathTree(@Body DocPathEntity.GetDocPathTreeParam inParam) throws Exception;

        @GET("rs/bvm/docinfo/tag/{deptid}")
        Call<List<ProLabelEvent.Node>> getTagTree(@Path("deptid") String deptid) throws Exception;
    }
}
