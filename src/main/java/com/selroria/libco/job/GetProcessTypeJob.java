/*
 * Returns the list of approval types, using the process-wide ProcessCache singleton for unfiltered
 * requests. A cached list is served without a network call unless refresh is set, the request
 * filters by types, or the cache is empty. Otherwise the types are posted to the "LBprocess"
 * server. Only a successful unfiltered response replaces the cache contents, so a filtered subset
 * never overwrites the full list.
 */
package com.selroria.libco.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libco.cache.ProcessCache;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 获取审批类型列表
 */
public class GetProcessTypeJob extends LBBaseRestJob<ProcessEntity.GetProcessTypeResult>
{
	/**
	 * When true, the cache is bypassed even for unfiltered requests, and the response is written
	 * back to it.
	 */
	private boolean refresh;

	public GetProcessTypeJob(ProcessEntity.GetProcessTypeParam param, boolean refresh)
	{
		super(param);
		this.refresh = refresh;
	}

	@Override
	protected ProcessEntity.GetProcessTypeResult doExecute(Object param)
	{

		ProcessEntity.GetProcessTypeParam typeParam = (ProcessEntity.GetProcessTypeParam)param;
		ProcessEntity.GetProcessTypeResult result =new ProcessEntity.GetProcessTypeResult();

		// A non-empty types list means only a subset is wanted, which the cache cannot answer.
		boolean isFilter = typeParam.types != null && !typeParam.types.isEmpty();
		if(!refresh && !isFilter){
			ProcessCache cache = ProcessCache.INSTANCE;
			// An empty cache counts as a miss, so the first unfiltered call always goes to the
			// network.
			if(!cache.processTypeList.isEmpty()){
				result.isSucc = true;
				// The result shares the cache's own list object, so changes to typeList also
				// change the cache.
				result.typeList = cache.processTypeList;
				return result;
			}
		}

		Method method=LbRestMethod.getMethod(GetProcessType.class,"getProcessType",typeParam);
		LbRestMethod.MethodResponse callRet=
				LbRestMethodProxy.callMLCenterMethod(GetProcessType.class,method, typeParam);
		result.fill(callRet);
		if(callRet.isSucc){
			result.typeList = (List<ProcessEntity.ProcessType>) callRet.result;
			// For example, a request with types set returns its list but leaves the cached full
			// list as it was.
			if(!isFilter){
				ProcessCache cache = ProcessCache.INSTANCE;
				// Clearing before addAll makes the cache hold only the latest response instead of
				// appending duplicates.
				cache.processTypeList.clear();
				cache.processTypeList.addAll(result.typeList);
			}
		}

		return result;
	}

	public interface GetProcessType
	{
		@ServerName("LBprocess")
		@POST("approval/common/new/listApprovalType")
		Call<List<ProcessEntity.ProcessType>> getProcessType(@Body ProcessEntity.GetProcessTypeParam param) throws Exception;
	}
}
