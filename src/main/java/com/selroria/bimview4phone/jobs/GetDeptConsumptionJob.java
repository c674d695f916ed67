/*
 * Requests department consumption statistics from the server and returns them as a list of
 * ConsumptionInfo inside a GetConsumptionStatisticResult. The param object is posted unchanged as
 * the request body through the Retrofit interface declared below.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetDeptConsumptionJob extends LBBaseRestJob<ConsumptionEntity.GetConsumptionStatisticResult>
{

	public GetDeptConsumptionJob(ConsumptionEntity.GetDeptConsumptionStatisticParam param)
	{
		super(param);
	}

	@Override
	protected ConsumptionEntity.GetConsumptionStatisticResult doExecute(Object arg)
			throws Throwable
	{
		ConsumptionEntity.GetConsumptionStatisticResult result = new ConsumptionEntity.GetConsumptionStatisticResult();
		ConsumptionEntity.GetDeptConsumptionStatisticParam param = (ConsumptionEntity.GetDeptConsumptionStatisticParam)arg;
		// The interface method is looked up by the name "getDeptConsumption", so this string must
		// match the declaration in GetDeptConsumption.
		Method method = LbRestMethod.getMethod(GetDeptConsumption.class, "getDeptConsumption", param);
		LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethod(GetDeptConsumption.class, method, param);
		result.fill(methodResponse);
		// The list is read only when the filled result reports success; otherwise
		// consumptionInfoList keeps whatever the new result was constructed with.
		if (result.isSucc)
		{
			// This is an unchecked cast whose type comes from the Call<List<ConsumptionInfo>>
			// declared in the interface.
			result.consumptionInfoList = (List<ConsumptionEntity.ConsumptionInfo>) methodResponse.result;
		}
		return result;
	}
	
	public static interface GetDeptConsumption
	{
	  @POST("rs/bvm/consumption/countdeptconsumption")
	  public Call<List<ConsumptionEntity.ConsumptionInfo>> getDeptConsumption(@Body ConsumptionEntity.GetDeptConsumptionStatisticParam arg) throws Exception;
	}
	

}
