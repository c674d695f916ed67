/*
 * Loads the form template for a process type and prepares it for display. The type's typeId is
 * sent in a GET path to the "LBprocess" server. Grouped components are flattened into
 * componentsForApp, keeping only types that match a ComponentType constant name. The first unknown
 * type ends the job with a version error. The parameter's isSupportEmpty flag decides whether a
 * missing or empty template counts as success or as a template error.
 */
package com.selroria.libco.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lib_basic.network.ErrorCode;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 审批表单模板获取接口，以及初始化工作
 */
public class InitProcessJob extends LBBaseRestJob<ProcessEntity.InitProcessResult>
{
	public InitProcessJob(ProcessEntity.InitProcessParam param)
	{
		super(param);
	}

	@Override
	protected ProcessEntity.InitProcessResult doExecute(Object param)
	{
		ProcessEntity.InitProcessResult result = new ProcessEntity.InitProcessResult();
		ProcessEntity.InitProcessParam initParam = (ProcessEntity.InitProcessParam)param;

		// Copied before the call so the caller gets the process type back even when the request
		// fails. initParam.processType must not be null, because its typeId is read next.
		result.processType = initParam.processType;

		Method method = LbRestMethod.getMethod(GetProcessFormTemplateDetail.class,"getProcessFormTemplateDetail",result.processType.typeId);
		LbRestMethod.MethodResponse callRet=
				LbRestMethodProxy.callMLCenterMethod(GetProcessFormTemplateDetail.class,method,
						result.processType.typeId);
		result.fill(callRet);
		if(!result.isSucc){
			return result;
		}

		result.formDetail = (ProcessEntity.ProcessFormDetail) callRet.result;
		// Flattening only runs when the template body exists and has at least one group.
		if(result.formDetail != null && result.formDetail.components != null && !result.formDetail.components.isEmpty()){
			// 收集支持的字段类型，遇到不支持的类型直接报错
			result.formDetail.componentsForApp = new ArrayList<>();

			// Names are compared exactly and case-sensitively against each component's type
			// string.
			ProcessEntity.ComponentType[] componentTypes = ProcessEntity.ComponentType.values();
			List<String> componentTypeNames = new ArrayList<>();
			for(ProcessEntity.ComponentType componentType : componentTypes){
				componentTypeNames.add(componentType.name());
			}

			for(List<ProcessEntity.ComponentValueDetail> componentGroup : result.formDetail.components){
				// Null or empty groups and null entries are skipped silently.
				if(componentGroup == null || componentGroup.isEmpty()){
					continue;
				}
				for(ProcessEntity.ComponentValueDetail componentDetail : componentGroup){
					if(componentDetail == null){
						continue;
					}

					if(componentTypeNames.contains(componentDetail.type)){
						result.formDetail.componentsForApp.add(componentDetail);
					}else{
						// 审批模板类型校验
						result.isSucc = false;
						result.errMsg = "审批含最新表单类型，请升级至最新版本使用";
						result.errCode = ErrorCode.VERSION_INVALID;
						// Returns at once, so componentsForApp holds only the components collected
						// before the unknown one.
						return result;
					}
				}
			}

			// This can happen when every group is empty or every entry is null, even though
			// components itself was not empty.
			if(result.formDetail.componentsForApp.isEmpty()){
				// With isSupportEmpty set, the result stays successful and carries an empty
				// componentsForApp.
				if(!initParam.isSupportEmpty){
					result.isSucc = false;
					result.errMsg = "审批模板异常";
				}
			}
		} else {
			// This covers a null body, null components or an empty group list. These fail only
			// when empty templates are not allowed, and componentsForApp is left unset.
			if(!initParam.isSupportEmpty){
				result.isSucc = false;
				result.errMsg = "审批模板异常";
			}
		}
		
		return result;
	}

	public interface GetProcessFormTemplateDetail
	{
		@ServerName("LBprocess")
		@GET("approval/common/new/approvalFormTemplateDetail/{approvalTypeId}")
		Call<ProcessEntity.ProcessFormDetail> getProcessFormTemplateDetail(@Path("approvalTypeId") String typeId) throws Exception;
	}

	/**
	 * Declares a GET of the approval node list for a type, with the type id in the path.
	 */
	public interface GetProcessNode
	{
		@ServerName("LBprocess")
		@GET("approval/flow/listApprovalNode/{approvalTypeId}")
		Call<List<ProcessEntity.ProcessNode>> getProcessNode(@Path("approvalTypeId") String typeId) throws Exception;
	}

}
