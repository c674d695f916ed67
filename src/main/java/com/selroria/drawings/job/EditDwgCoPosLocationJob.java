/*
 * Sends a batch of CO location entries to the "bimco" server's updatelocationbatch endpoint. It
 * returns a result event carrying the network outcome plus the caller's isHint and isExitPage
 * flags. doExecute resolves the Rest method by reflection and passes the list through
 * LbRestMethodProxy.callMethodV2.
 */
package com.selroria.drawings.job;

import com.selroria.drawings.jobparam.DwgRelevanceCoEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 上传CO定位信息
 * */

public class EditDwgCoPosLocationJob extends LBBaseRestJob<DwgRelevanceCoEvent.EditDwgCoPosLocaResult> {


	public EditDwgCoPosLocationJob(Object postedEvent) {
		super(postedEvent);
	}

	private interface Rest{
		/***
		 * 上传CO定位信息
		 */
		@ServerName("bimco")
		@POST("rs/co/updatelocationbatch")
		Call <ResponseBody> updateLocation(@Body List <DwgRelevanceCoEvent.CoLocationInfo> locationInfos)throws Exception;
	}

	@Override
	protected DwgRelevanceCoEvent.EditDwgCoPosLocaResult doExecute(Object param) throws Throwable {
		final DwgRelevanceCoEvent.EditDwgCoPosLocaResult event = new DwgRelevanceCoEvent.EditDwgCoPosLocaResult();
		final DwgRelevanceCoEvent.EditDwgCoPosLocaParam locaParam = (DwgRelevanceCoEvent.EditDwgCoPosLocaParam) param;

		// The name and parameter type List.class must match the declaration of updateLocation in
		// Rest, or the reflective lookup cannot find it.
		Method method = LbRestMethod.getMethodEx(Rest.class, "updateLocation", List.class);
		LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(Rest.class, method, locaParam.coLocationInfos);

		event.fill(netRes);

		// The flags are copied whether or not the upload succeeded, so the receiver gets them back
		// in both cases.
		event.isHint = locaParam.isHint;
		event.isExitPage = locaParam.isExitPage;

		return event;
	}
}
