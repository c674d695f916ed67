/*
 * Fetches the approval form list by posting a ProcessListParam to the "LBprocess" server. The flow
 * is the same as the other jobs: doExecute casts and delegates to the static reqData. reqData
 * resolves the interface method reflectively, calls it through LbRestMethodProxy, and fills the
 * call status. It then stores the response entity only on success.
 */
package com.selroria.libco.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 审批列表
 */
public class GetProcessListJob extends LBBaseRestJob<ProcessEntity.GetProcessListResult>
{
	public GetProcessListJob(Object param)
	{
		super(param);
	}

	@Override
	protected ProcessEntity.GetProcessListResult doExecute(Object param)
	{
		// The constructor accepts any Object, so a parameter that is not a ProcessListParam fails
		// here with ClassCastException.
		return reqData((ProcessEntity.ProcessListParam)param);
	}

	public static ProcessEntity.GetProcessListResult reqData(ProcessEntity.ProcessListParam param)
	{
		ProcessEntity.GetProcessListResult result = new ProcessEntity.GetProcessListResult();

		// The lookup depends on the exact method name and parameter class declared in Rest.
		Method method=LbRestMethod.getMethodEx(Rest.class,"getProcessList",ProcessEntity.ProcessListParam.class);
		LbRestMethod.MethodResponse callRet=
				LbRestMethodProxy.callMLCenterMethod(Rest.class,method, param);
		result.fill(callRet);
		// processListEntity stays unset when the call fails.
		if(result.isSucc){
			result.processListEntity = (ProcessEntity.ProcessListEntity) callRet.result;
		}
		
		return result;
	}

	/**
	 * Private because only reqData calls it, through the reflective lookup above.
	 */
	private interface Rest
	{
		@ServerName("LBprocess")
		@POST("approval/common/new/pageApprovalForm")
		Call<ProcessEntity.ProcessListEntity> getProcessList(@Body ProcessEntity.ProcessListParam param) throws Exception;
	}
}
