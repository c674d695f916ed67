/*
 * Loads the patrol points of a department for one day over REST. The param wraps the request body
 * in arg together with a date. The body is posted, and both date values are copied into the result
 * so the caller can match a response to the day it asked for.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.GetPatrolTaskListEvent;
import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetDeptPatrolTaskListJob extends LBBaseRestJob<GetPatrolTaskListEvent>
{
	public GetDeptPatrolTaskListJob(Object arg)
	{
		super(arg);
	}

	@Override
	protected GetPatrolTaskListEvent doExecute(Object arg) throws Throwable
	{
		GetPatrolTaskListEvent result = new GetPatrolTaskListEvent();
		PatrolEntity.GetDeptPatrolTaskListParam param = (PatrolEntity.GetDeptPatrolTaskListParam)arg;
		// The method is resolved with the runtime class of param.arg as its parameter type, so
		// param.arg must be non-null here or getClass throws.
		Method method = LbRestMethod.getMethodEx(GetPatrolPointList.class, "getPatrolPointList", param.arg.getClass());
		LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethodV2(GetPatrolPointList.class, method, param.arg);
		result.fill(methodResponse);
		// The date fields are set before the success check, so failed results also carry the day
		// they were for.
		result.date = param.date;
		result.dateMillis = param.arg.dateMillis;
		if (result.isSucc)
		{
			// The point list is assigned only on success, and the cast relies on the Call type
			// declared in GetPatrolPointList.
			result.result = (List<GetPatrolTaskListEvent.RsPointVO>) methodResponse.result;
		}
		return result;
	}
	
	public static interface GetPatrolPointList
	{
	  @POST("rs/bvm/routinginspectiontask/listRsPoint")
	  public Call<List<GetPatrolTaskListEvent.RsPointVO>> getPatrolPointList(@Body PatrolEntity.GetDeptPatrolTaskListArg arg) throws Exception;
	}
}
