/*
 * Fetches the approval line nodes for a form by posting the form parameter to the "LBprocess"
 * server. doExecute casts the job parameter and hands it to the static reqData, which callers can
 * also use directly without running a job. reqData looks up the interface method by reflection and
 * runs it through LbRestMethodProxy. It then copies the call status into the result and reads the
 * node list only when that status is success.
 */
package com.selroria.libco.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libco.jobparam.ProcessEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetNodeFromFormJob extends LBBaseRestJob<ProcessEvent.GetNodeFromFormResult>
{
	public GetNodeFromFormJob(ProcessEvent.GetNodeFromFormParam param)
	{
		super(param);
	}

	@Override
	protected ProcessEvent.GetNodeFromFormResult doExecute(Object param) throws Throwable
	{
		// The job is built with a GetNodeFromFormParam, so this cast holds for jobs built through
		// the constructor.
		ProcessEvent.GetNodeFromFormParam fl_param = (ProcessEvent.GetNodeFromFormParam)param;
		return reqData(fl_param);
	}

	public static ProcessEvent.GetNodeFromFormResult reqData(ProcessEvent.GetNodeFromFormParam param)
	{
		ProcessEvent.GetNodeFromFormResult result=new ProcessEvent.GetNodeFromFormResult();

		// The method is found by name plus parameter class, so renaming getFlowChartList or
		// changing its parameter type breaks this lookup.
		Method method= LbRestMethod.getMethodEx(GetApprovalNode.class,"getFlowChartList",ProcessEvent.GetNodeFromFormParam.class);
		LbRestMethod.MethodResponse callRet=
				LbRestMethodProxy.callMLCenterMethod(GetApprovalNode.class,method,param);
		result.fill(callRet);
		// On failure nodeList keeps its default, and the caller reads the reason from the filled
		// status.
		if(result.isSucc)
		{
			result.nodeList=(List<ProcessEntity.NodeFromForm>) callRet.result;
		}
		return  result;
	}

	/**
	 * The POST body is the request parameter, and the response is parsed as a list of nodes.
	 */
	private interface GetApprovalNode
	{
		@ServerName("LBprocess")
		@POST("approval/flow/listApprovalLineNode")
		Call<List<ProcessEntity.NodeFromForm>> getFlowChartList(@Body ProcessEvent.GetNodeFromFormParam request) throws Exception;
	}
}
