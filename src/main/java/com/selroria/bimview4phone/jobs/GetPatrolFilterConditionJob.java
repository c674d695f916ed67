/*
 * Produces the filter groups for the patrol list. For a project-level request it builds one local
 * group, type 1104, with a "与我相关" option under an empty key and a "全部" option under the key "all".
 * Otherwise it queries the server by department, node id and node type, and on success caches the
 * returned groups under SType.PATROL. deptId and id are copied into the result on both paths so
 * the receiver can match the result to its request.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.cache.FilterConditionCache;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.jobs.GetFilterConditionJob;
import com.selroria.mylubancommon.publics.SType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 获取BV筛选
 */
public class GetPatrolFilterConditionJob extends GetFilterConditionJob {

    public GetPatrolFilterConditionJob(FilterConditionEvent.PatrolFilterParam param) {
        super(param);
    }

    @Override
    protected FilterConditionEvent.FilterResult getFilterConditiondoExecute(Object o) throws Throwable {
        FilterConditionEvent.FilterResult result = new FilterConditionEvent.FilterResult();
        FilterConditionEvent.PatrolFilterParam param = (FilterConditionEvent.PatrolFilterParam) o;
        // The project path never calls the network and is always marked successful.
        if (param.isProj) {
            List<Common.DynamicGroup> groupList = new ArrayList<>();

            Common.DynamicGroup group = new Common.DynamicGroup();
            group.type = 1104;
            group.name = "巡检点查看";
            List<Common.DynamicItem> dynamicItemList = new ArrayList<>();
            Common.DynamicItem relatedItem = new Common.DynamicItem();
            // The empty key selects items related to the current user, while "all" selects
            // everything.
            relatedItem.key = "";
            relatedItem.name = "与我相关";

            Common.DynamicItem allItem = new Common.DynamicItem();
            allItem.key = "all";
            allItem.name = "全部";

            dynamicItemList.add(relatedItem);
            dynamicItemList.add(allItem);

            group.list = dynamicItemList;
            groupList.add(group);

            result.dynamicGroups = groupList;
            result.depId = param.deptId;
            result.id = param.id;
            result.isSucc = true;

        } else {
            LbRestMethod.MethodResponse netRes;
            // getMethodEx selects the method by explicit parameter types (String, String,
            // Integer), so these types must change with the interface signature.
            Method method = LbRestMethod.getMethodEx(GetPatrolFilterCondition.class, "getPatrolFilterCondition", String.class, String.class, Integer.class);
            // Arguments map positionally to deptId, nodeId and nodeType. Retrofit omits a @Query
            // parameter whose value is null.
            netRes = LbRestMethodProxy.callMethod(GetPatrolFilterCondition.class, method, param.deptId, param.nodeId, param.nodeType);

            result.fill(netRes);
            if (netRes.isSucc) {
                // The body is cast without a check, so its element type depends on the interface's
                // declared return type.
                result.dynamicGroups = (List<Common.DynamicGroup>) netRes.result;
                result.depId = param.deptId;
                result.id = param.id;
                // Only successful responses are cached. depId and id are set first, so the cached
                // result carries them.
                FilterConditionCache.instance().setDynamicGroups(result, SType.PATROL);
            }
        }

        return result;
    }


    public interface GetPatrolFilterCondition {

        @GET("rs/bvm/routinginspectiontask/routindinspectioncondition/{deptId}")
        Call<List<Common.DynamicGroup>> getPatrolFilterCondition(@Path("deptId") String deptId, @Query("nodeId") String nodeId, @Query("nodeType")Integer nodeTypeValue) throws Exception;

    }
}
