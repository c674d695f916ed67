/*
 * Fetches the dynamic filter groups for a department or project consumption view over REST and
 * stores them in the shared FilterConditionCache. The incoming filter param is copied into a
 * DeptConsumptionArg, the Retrofit interface method is looked up by name, and the call goes
 * through LbRestMethodProxy. On success the groups are placed in the result, and the cache slot is
 * chosen from the param's ppid and type before storing.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.cache.FilterConditionCache;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.DynamicGroupEvent;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.jobs.GetFilterConditionJob;
import com.selroria.mylubancommon.publics.SType;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetDeptConsumptionFilterConditionJob extends GetFilterConditionJob
{
	public GetDeptConsumptionFilterConditionJob(Object arg)
	{
		super(arg);
	}
	
	@Override
	protected FilterConditionEvent.FilterResult getFilterConditiondoExecute(Object arg)
	{
		FilterConditionEvent.FilterResult result = new FilterConditionEvent.FilterResult();
		// The job argument must be a DeptConsumptionFilterParam; any other type fails here with a
		// ClassCastException.
		FilterConditionEvent.DeptConsumptionFilterParam param = (FilterConditionEvent.DeptConsumptionFilterParam)arg;
		DynamicGroupEvent.DeptConsumptionArg filterArg = new DynamicGroupEvent.DeptConsumptionArg(param.deptId, param.projTypes, param.ppid, param.type);
		// nodeId and nodeType are not constructor arguments, so they are copied separately; nodeId
		// is also used later as the result id.
		filterArg.nodeId =  param.nodeId;
		filterArg.nodeType =  param.nodeType;
		// The method is found by its name string, so renaming the interface method means updating
		// this string too.
		Method method = LbRestMethod.getMethod(GetDeptConsumptionFilterCondition.class, "getDeptConsumptionFilterCondition", DynamicGroupEvent.DeptConsumptionArg.class);
		LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethod(GetDeptConsumptionFilterCondition.class, method, filterArg);
		result.fill(methodResponse);
		if (methodResponse.isSucc)
		{
			result.dynamicGroups = (List<Common.DynamicGroup>)methodResponse.result;
			result.id = filterArg.nodeId;
			// Picks the cache slot: any non-null ppid means a project view; otherwise type 2 means
			// the dynamic department view, and any other type keeps the statistic slot. For
			// example, ppid 7 gives CONSUMPTION_PROJ_DYNAMIC, while a null ppid with type 2 gives
			// CONSUMPTION_DEPT_DYNAMIC.
			SType use = SType.CONSUMPTION_DEPT_STATISTIC; 
			if(param.ppid != null)
			{
				use = SType.CONSUMPTION_PROJ_DYNAMIC;
			}
			else
			{
				if(param.type == 2)
				{
					use = SType.CONSUMPTION_DEPT_DYNAMIC; 
				}	
			}
			// The cache is written only after a successful call, so a failed call leaves the
			// previously cached groups in place.
			FilterConditionCache.instance().setDynamicGroups(result, use);
		}
		return result;
	}
	
	public static interface GetDeptConsumptionFilterCondition
	{
	  @POST("rs/bvm/consumption/consumptioncondition")
	  public Call<List<Common.DynamicGroup>> getDeptConsumptionFilterCondition(@Body DynamicGroupEvent.DeptConsumptionArg arg) throws Exception;
	}
}
