/*
 * Loads the organisation and project tree, preferring the copy held by the ProblemCache singleton.
 * When the cached tree is empty, the GET endpoint is called, and a successful response is written
 * into the cache both as project nodes and as the tree, so later calls skip the network. doExecute
 * delegates to the static getProjectTree, which is public and can also be called without a job.
 */
package com.selroria.libboss.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libboss.cache.ProblemCache;
import com.selroria.libboss.events.ProblemEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 获取项目树
 */
public class GetProjectTreeJob extends LBBaseRestJob<ProblemEntity.GetProjectTreeResult> {
    public GetProjectTreeJob(Object requestParam) {
        super(requestParam);
    }

    @Override
    protected ProblemEntity.GetProjectTreeResult doExecute(Object requestParam) throws Throwable {
        // The request parameter is not used.
        return getProjectTree();
    }

    public static ProblemEntity.GetProjectTreeResult getProjectTree() {
        ProblemEntity.GetProjectTreeResult result = new ProblemEntity.GetProjectTreeResult();
        // A failed request leaves the cache empty, so the next call goes to the network again.
        if (ProblemCache.instance().getProjectTree().isEmpty()) {
            LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(GetProjectTree.class, LbRestMethod.getMethod(GetProjectTree.class, "getOrgAndProjectTree", null));
            result.fill(netRes);
            if (netRes.isSucc) {
                result.projectTree = (List<ProblemEntity.Node>)netRes.result;

                // 缓存项目树
                ProblemCache.instance().setProjectNodes(result.projectTree);
                ProblemCache.instance().setProjectTree(result.projectTree);
            }
        } else {
            // A cache hit never calls fill, so success is set by hand and no request is made.
            result.projectTree = ProblemCache.instance().getProjectTree();
            result.isSucc = true;
        }

        return result;
    }

    public interface GetProjectTree {
        @GET("rs/org/getOrgAndProjectTree")
        @ServerName("pdscommon")
        Call<List<ProblemEntity.Node>> getOrgAndProjectTree() throws Exception;
    }
}
