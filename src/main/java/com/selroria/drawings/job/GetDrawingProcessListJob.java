/*
 * Requests the approval processes located on one drawing from the "LBprocess" service and returns
 * them in a result event. doExecute casts the job parameter and delegates to the static reqData,
 * which can also be called directly. reqData copies drawingId and drawingType into the request
 * body, resolves the interface method by reflection and calls it through callMLCenterMethod.
 */
package com.selroria.drawings.job;

import com.selroria.drawings.jobparam.DwgRelevanceCoEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetDrawingProcessListJob extends LBBaseRestJob<DwgRelevanceCoEvent.GetDwgProcessListResult> {
	public GetDrawingProcessListJob(DwgRelevanceCoEvent.GetDrawingProcessListLocalParam postedEvent) {
		super(postedEvent);
	}

	public interface GetDwgProcessList {

		@ServerName("LBprocess")
		@POST("approval/common/listApprovalLocationByDrawing")
		Call<List<DwgRelevanceCoEvent.DwgProcessInfo>> getDwgProcessList(@Body DwgRelevanceCoEvent.GetDrawingProcessListParam param) throws Exception;
	}

	@Override
	protected DwgRelevanceCoEvent.GetDwgProcessListResult doExecute(Object param) {
		DwgRelevanceCoEvent.GetDrawingProcessListLocalParam p = (DwgRelevanceCoEvent.GetDrawingProcessListLocalParam) param;
		return reqData(p);
	}

	public static DwgRelevanceCoEvent.GetDwgProcessListResult reqData(DwgRelevanceCoEvent.GetDrawingProcessListLocalParam p) {
		final DwgRelevanceCoEvent.GetDwgProcessListResult result = new DwgRelevanceCoEvent.GetDwgProcessListResult();
		DwgRelevanceCoEvent.GetDrawingProcessListParam getDrawingProcessListParam = new DwgRelevanceCoEvent.
				GetDrawingProcessListParam();
		getDrawingProcessListParam.drawingId = p.drawingId;
		getDrawingProcessListParam.drawingType = p.drawingType;
		Method method = LbRestMethod.getMethod(GetDwgProcessList.class, "getDwgProcessList", getDrawingProcessListParam);
		LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMLCenterMethod(GetDwgProcessList.class,
				method, getDrawingProcessListParam);

		result.fill(netRes);
		// isFirst is echoed back whether or not the call succeeded, so the receiver always gets
		// the caller's value.
		result.isFirst = p.isFirst;

		// On failure, processInfoList keeps its default value; only the filled status describes
		// the error.
		if (netRes.isSucc) {
			result.processInfoList = (List<DwgRelevanceCoEvent.DwgProcessInfo>) netRes.result;
		}
		return result;
	}
}
