/*
 * Fetches the flow chart of one approval instance by serial number and approval type id.
 * handleChartNodeFromOrder then rebuilds the node list so that it follows the server's list of
 * history node ids. It indexes the nodes by id and looks each history id up in turn.
 */
package com.selroria.libco.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetFlowChartListJob extends LBBaseRestJob<ProcessEntity.GetFlowChartResult> {

    @Deprecated
    private interface TypeFlowChart {
        @ServerName("LBprocess")
        @GET("approval/flow/flowChart/approvalType/{approvalTypeId}")
        Call<ProcessEntity.FlowChartEntity> getFlowChartList(@Path("approvalTypeId") String type) throws Exception;
    }

    /**
     * The path puts serialNum before approvalTypeId, and the call below passes them in that order.
     */
    private interface InstanceFlowChart {
        @ServerName("LBprocess")
        @GET("approval/flow/flowChart/{serialNum}/{approvalTypeId}")
        Call<ProcessEntity.FlowChartEntity> getFlowChartList(@Path("serialNum") String serialNum, @Path("approvalTypeId") String type) throws Exception;

    }

    public GetFlowChartListJob(Object param) {
        super(param);
    }

    @Override
    protected ProcessEntity.GetFlowChartResult doExecute(Object param) {
        ProcessEntity.GetFlowChartResult result = new ProcessEntity.GetFlowChartResult();
        ProcessEntity.GetFlowChartParam getFlowParam = (ProcessEntity.GetFlowChartParam) param;

        LbRestMethod.MethodResponse res = LbRestMethodProxy.callMLCenterMethod(InstanceFlowChart.class,
                LbRestMethod.getMethodEx(InstanceFlowChart.class, "getFlowChartList", String.class, String.class), getFlowParam.serialNum, getFlowParam.approvalTypeId);

        result.fill(res);
        if (result.isSucc) {
            // 把节点按照后台给返回的实例节点 id 重新排序
            ProcessEntity.FlowChartEntity entity = (ProcessEntity.FlowChartEntity) res.result;
            // Nodes whose ids are not in the history list are left out of chartList.
            result.chartList = handleChartNodeFromOrder(entity);
        }
        return result;
    }

    /**
     * 根据后台返回的历史流程id，重新按照顺序组织返回的流程节点
     */
    private static List<ProcessEntity.FlowChartNode> handleChartNodeFromOrder(ProcessEntity.FlowChartEntity entity) {
        List<ProcessEntity.FlowChartNode> resultList = new ArrayList<>();
        // If there is no entity or no history ids, the result is an empty list, even when
        // flowNodeList has nodes.
        if (entity == null || entity.historyFlowNodeIds == null|| entity.historyFlowNodeIds.isEmpty()) {
            return resultList;
        }
        Map<String, ProcessEntity.FlowChartNode> nodeMap = new HashMap<>();
        // If two nodes share a flowNodeId, the later one replaces the earlier one in the map.
        for (int i = 0; i < entity.flowNodeList.size(); i++) {
            ProcessEntity.FlowChartNode flowChartNode = entity.flowNodeList.get(i);
            nodeMap.put(flowChartNode.flowNodeId, flowChartNode);
        }
        for (int i = 0; i < entity.historyFlowNodeIds.size(); i++) {
            String historyFlowNode = entity.historyFlowNodeIds.get(i);
            // Each history id adds one entry: for nodes A, B, C and history C, A the result is C,
            // A; an id with no matching node adds null, and a repeated id adds the same node
            // twice.
            resultList.add(nodeMap.get(historyFlowNode));
        }
        return resultList;
    }
}
