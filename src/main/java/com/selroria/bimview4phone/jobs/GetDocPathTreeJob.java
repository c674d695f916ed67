/*
 * Loads the document folder tree or searches it locally, chosen by whether a keyword was given at
 * construction. With a null keyword, it fetches the tree from the pdsdoc server, sorts each level,
 * and replaces the contents of the shared DocFolderCache.docPathTrees list. With a non-null
 * keyword, it makes no network call and builds a result from that cached list. A search therefore
 * only sees whatever tree an earlier fetch left in the cache.
 */
package com.selroria.bimview4phone.jobs;

import android.text.TextUtils;

import com.selroria.bimview4phone.cache.DocFolderCache;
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
import retrofit2.http.POST;

/**
 * 获取文档路径树
 */
public class GetDocPathTreeJob extends LBBaseRestJob<DocPathEntity.GetDocPathTreeResult> {

    //搜索关键字
    private String keyword;
    /**
     * This list is rebuilt on every localSearch and filled by recursive, so recursive must only
     * run after localSearch has reset it.
     */
    private List<DocPathEntity.DocPathTreeBaseResult> searchList;
    /**
     * A null key means a remote fetch. An empty string means return all cached top-level nodes.
     */
    public GetDocPathTreeJob(DocPathEntity.DocPathTreeParam param, String key) {
        super(param);
        this.keyword = key;
    }

    @Override
    protected DocPathEntity.GetDocPathTreeResult doExecute(Object param) throws Throwable {
        DocPathEntity.GetDocPathTreeResult result = new DocPathEntity.GetDocPathTreeResult();
        // The local branch always reports success, even if the cache is empty.
        if(keyword!=null){
            DocPathEntity.DocPathTreeResult docPathTreeResult = new DocPathEntity.DocPathTreeResult();
            result.result = docPathTreeResult;
            docPathTreeResult.pathList = localSearch();
            result.isSucc  = true;
        }else {
            DocPathEntity.DocPathTreeParam treeParam = (DocPathEntity.DocPathTreeParam) param;
            Method method = LbRestMethod.getMethod(GetDocPathTree.class, "getDocPathTree", treeParam);
            LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMLCenterMethod(
                    GetDocPathTree.class, method, treeParam);

            result.fill(methodResponse);
            // On failure the cache is left as it was, so later searches still use the earlier
            // tree.
            if(result.isSucc) {
                result.result = (DocPathEntity.DocPathTreeResult) methodResponse.result;
                if (result.result != null) {
                    sortList(result.result.pathList);
                }
                // The cache is cleared before refilling. A successful call with a null body or an
                // empty path list therefore leaves the cache empty.
                DocFolderCache.instance().docPathTrees.clear();
                if (result.result != null) {
                    if (!ListUtil.isEmpty(result.result.pathList)) {
                        DocFolderCache.instance().docPathTrees.addAll(result.result.pathList);
                    }
                }
            }
        }
        return result;
    }


    /**
     * An empty keyword returns the cached root nodes with their subtrees attached. Any other
     * keyword returns a flat list of matches from all depths.
     */
    private List<DocPathEntity.DocPathTreeBaseResult> localSearch(){
        searchList = new ArrayList<>();
        if(TextUtils.isEmpty(keyword)){
            searchList.addAll(DocFolderCache.instance().docPathTrees);
        }else{
            recursive(DocFolderCache.instance().docPathTrees);
        }
        return searchList;
    }

    /**
     * The traversal is depth-first and adds a node before visiting its children, so matches keep
     * tree order. For example, with keyword "plan", a node "Site plan" holding "Floor plan" yields
     * both nodes, parent first. The match is case-sensitive, and a null pathName would fail here.
     */
    private void recursive(List<DocPathEntity.DocPathTreeBaseResult> list){
        if(!ListUtil.isEmpty(list)){
            for (DocPathEntity.DocPathTreeBaseResult result:list){
                if(result.pathName.contains(keyword))
                    searchList.add(result);
                recursive(result.subList);
            }
        }
    }

    /**
     * This repeats the in-place recursive natural-order sort used by the path-list job.
     */
    private void sortList(List<DocPathEntity.DocPathTreeBaseResult> list){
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
     * The tree is fetched from the pdsdoc server via the MLCenter call path.
     */
    public interface GetDocPathTree {
        @POST("rs/path/tree")
        @ServerName("pdsdoc")
        Call<DocPathEntity.DocPathTreeResult> getDocPathTree(@Body DocPathEntity.DocPathTreeParam inParam) throws Exception;
    }
}
