/*
 * Loads one approval's detail by putting its serial number into a GET path on the "LBprocess"
 * server. After the call, doExecute copies the call status into the result and stops on failure. A
 * missing body also counts as failure. Otherwise it flattens the grouped form components through
 * convert2ComponentJsons, which may flip the same result to a version error when it meets a type
 * this app does not know. convert2ComponentJsons is public and static and can be reused on any
 * grouped component list.
 */
package com.selroria.libco.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lib_basic.network.ErrorCode;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.tools.ListUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 审批详情获取接口
 */
public class GetProcessDetailJob extends LBBaseRestJob<ProcessEntity.GetProcessDetailResult>
{
	public GetProcessDetailJob(String serialNum)
	{
		super(serialNum);
	}

	@Override
	protected ProcessEntity.GetProcessDetailResult doExecute(Object param)
	{

		ProcessEntity.GetProcessDetailResult result=new ProcessEntity.GetProcessDetailResult();

		String serialNum = (String)param;
		Method method=LbRestMethod.getMethod(GetProcessDetail.class,"getProcessDetail",String.class);
		LbRestMethod.MethodResponse callRet=
				LbRestMethodProxy.callMLCenterMethod(GetProcessDetail.class,method, serialNum);
		result.fill(callRet);
		// Returns before reading callRet.result, so detail stays unset on a failed call.
		if(!result.isSucc)
		{
			return result;
		}

		result.detail = (ProcessEntity.ProcessDetail) callRet.result;
		// A successful call with an empty body is still reported as a failure, with its own
		// message.
		if(result.detail == null){
			result.isSucc = false;
			result.errMsg = "审批流程异常";
			return result;
		}

		// The result itself is passed as the status holder, so an unknown component type turns
		// this result into a failure. The known components are still stored in
		// componentJsonsForApp.
		result.detail.componentJsonsForApp=convert2ComponentJsons(result,result.detail.componentJsons);

		return result;
	}

	/**
	 * 因为可能含有不认识的表单类型，转换一遍
	 * @param response 遇到不支持的类型时在此标记失败
	 * @param componentJsons 分组的表单组件
	 * @return 支持的表单组件
	 */
	public static List<ProcessEntity.ComponentValueDetailWrap> convert2ComponentJsons(LbRestMethod.MethodStatus response,
			List<List<ProcessEntity.ComponentValueDetailWrap>> componentJsons){

		List<ProcessEntity.ComponentValueDetailWrap> componentList = new ArrayList<>();

		// A null or empty input gives an empty list and leaves the status untouched.
		if(ListUtil.isEmpty(componentJsons)){
			return componentList;
		}

		// A component is supported when its type string exactly equals the name() of some
		// ComponentType constant, and the match is case-sensitive.
		ProcessEntity.ComponentType[] componentTypes = ProcessEntity.ComponentType.values();
		List<String> componentTypeNames = new ArrayList<>();
		for(ProcessEntity.ComponentType componentType : componentTypes){
			componentTypeNames.add(componentType.name());
		}

		for(List<ProcessEntity.ComponentValueDetailWrap> componentGroup : componentJsons){
			// Null or empty groups are skipped rather than treated as errors.
			if(componentGroup == null || componentGroup.isEmpty()){
				continue;
			}
			for(ProcessEntity.ComponentValueDetailWrap detailWrap : componentGroup){
				if(detailWrap == null){
					continue;
				}

				// An unknown type is dropped but the loop goes on, so later known components are
				// still collected. Every unknown type writes the same failure values.
				if(componentTypeNames.contains(detailWrap.type)){
					componentList.add(detailWrap);
				}else{
					// 审批模板类型校验
					response.isSucc = false;
					response.errMsg = "审批含最新表单类型，请升级至最新版本使用";
					response.errCode = ErrorCode.VERSION_INVALID;
				}

			}
		}

		return componentList;
	}

	/**
	 * serialNum is substituted into the path segment.
	 */
	public interface GetProcessDetail
	{
		@ServerName("LBprocess")
		@GET("approval/common/new/approvalFormDetail/{serialNum}")
		Call<ProcessEntity.ProcessDetail> getProcessDetail(@Path("serialNum") String serialNum) throws Exception;
	}
}
