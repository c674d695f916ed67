/*
 * Fetches fund figures for the child nodes of a parent node from the boss server and regroups them
 * by time type. getOutputData makes the call and records the parent id. On success it builds the
 * per-time-type map with converData and hands it to OutputCache, keyed by that parent id.
 * doExecute only unwraps the argument, so getOutputData can also be called directly.
 */
package com.selroria.libboss.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libboss.cache.OutputCache;
import com.selroria.libboss.events.SpecificOutputParam;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetOutTypeDataJob extends LBBaseRestJob<SpecificOutputParam.SpecificOutputRes> {

    public interface Rest{
        @ServerName("boss")
        @GET("rs/funds/getFundsList/{parNodeId}/{nodeType}")
        Call<List<SpecificOutputParam.NodeFundsInfo>> getFundsList(@Path("parNodeId") String node, @Path("nodeType") Integer
                nodeType) throws Exception;
    }

    public GetOutTypeDataJob(SpecificOutputParam.Arg param) {
        super(param);
    }

    @Override
    protected SpecificOutputParam.SpecificOutputRes doExecute(Object param) throws Throwable {
        SpecificOutputParam.Arg p = (SpecificOutputParam.Arg)param;
        return getOutputData(p);
    }

    public static SpecificOutputParam.SpecificOutputRes getOutputData(SpecificOutputParam.Arg p){
        SpecificOutputParam.SpecificOutputRes result = new SpecificOutputParam.SpecificOutputRes();
        // The lookup uses the runtime classes of parNodeId and nodeType. Both must therefore be
        // non-null and be a String and an Integer to match getFundsList.
        Method m = LbRestMethod.getMethodEx(Rest.class, "getFundsList", p.parNodeId.getClass(), p.nodeType.getClass());
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(Rest.class, m, p.parNodeId, p.nodeType);

        // parNodeId is set on the result whether or not the call succeeded.
        result.parNodeId = p.parNodeId;
        if (netRes.isSucc) {
            result.resList = (List<SpecificOutputParam.NodeFundsInfo>) netRes.result;
            result.listMap = converData(result.resList);
            // OutputCache is handed a new map that holds only this parent id's entry.
            Map<String, Map<Integer, List<SpecificOutputParam.MnodeFundsInfo>>> listData = new HashMap<>();
            listData.put(p.parNodeId, result.listMap);
           OutputCache.instance().setListData(listData);
        }
        // fill runs after the success-only fields have been set.
        result.fill(netRes);
        return result;
    }

    // For each time type 1..6: a totals entry first, followed by the sorted child node entries.
    public static Map<Integer, List<SpecificOutputParam.MnodeFundsInfo>> converData(List<SpecificOutputParam.NodeFundsInfo> resList) {
        // Keys 1 to 6 are always present. With a null or empty resList, each key maps to an empty
        // list and no totals entry is made.
        Map<Integer, List<SpecificOutputParam.MnodeFundsInfo>> listMap = new HashMap<>();

        for (int i = 1; i <= 6; i++) {
            double planAllOutput;
            double faceAllOutput;
            List<SpecificOutputParam.MnodeFundsInfo> infos = new ArrayList<>();
            if(resList != null && resList.isEmpty() == false) {
                planAllOutput = 0.0;
                faceAllOutput = 0.0;
                SpecificOutputParam.MnodeFundsInfo allInfo = new SpecificOutputParam.MnodeFundsInfo(1);

                List<SpecificOutputParam.MnodeFundsInfo> tempInfos = new ArrayList<>();
                for (SpecificOutputParam.NodeFundsInfo nodeFundsInfo : resList) {
                    // Each child gets its own map, keyed childPlanOutput and childfaceOutput,
                    // holding its sums for this time type.
                    Map<String, Double> map = new HashMap<>();
                    double childPlanOutput = 0.0, childfaceOutput = 0.0;
                    // Because of the break, only the first funds entry whose timeType equals i
                    // counts for a node. A node with no matching entry still gets a child entry,
                    // with both values at 0.0.
                    for (SpecificOutputParam.NodeFundsMoney fundsMoney : nodeFundsInfo.funds) {
                        if (fundsMoney.timeType == i) {
                            planAllOutput += fundsMoney.planMoney;
                            faceAllOutput += fundsMoney.factMoney;
                            childPlanOutput += fundsMoney.planMoney;
                            childfaceOutput += fundsMoney.factMoney;
                            break;
                        }
                    }
                    map.put("childPlanOutput", childPlanOutput);
                    map.put("childfaceOutput", childfaceOutput);

                    SpecificOutputParam.MnodeFundsInfo mInfo = new SpecificOutputParam.MnodeFundsInfo(2);
                    mInfo.dataMap = map;
                    mInfo.nodeId = nodeFundsInfo.nodeId;
                    mInfo.hasChildren = nodeFundsInfo.hasChildren;
                    mInfo.nodeName = nodeFundsInfo.nodeName;
                    mInfo.nodeType = nodeFundsInfo.nodeType;
                    mInfo.sortType = nodeFundsInfo.sortType;

                    tempInfos.add(mInfo);

                }
                // Example: node A has {timeType 1, plan 10, fact 4}; node B has {timeType 1, plan
                // 5, fact 5} and {timeType 2, plan 3, fact 1}. Key 1 gets totals 15 and 9, with
                // children 10/4 and 5/5. Key 2 gets totals 3 and 1, with A at 0/0 and B at 3/1.
                allInfo.allPlanMoney = planAllOutput;
                allInfo.allFaceMoney = faceAllOutput;
                infos.add(allInfo);

                // Children are sorted by MnodeFundsInfo's own ordering and appended after the
                // totals entry, so the totals always stay at index 0.
                Collections.sort(tempInfos);
                infos.addAll(tempInfos);
            }
            listMap.put(i, infos);
        }
        return listMap;
    }
}
