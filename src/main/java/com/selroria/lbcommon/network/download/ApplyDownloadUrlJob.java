/*
 * Requests download addresses for a list of file UUIDs from the pdscommon service and wraps the
 * reply in a Res. doExecute and the static getDownloadUrl share one path. The Arg is copied into a
 * request body, the stable flag picks the normal or long-line endpoint, and the type argument
 * picks callMethod or callMethodV2. The returned metadata list is stored only when the call
 * reports success.
 */
package com.selroria.lbcommon.network.download;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** 
 * 申请下载地址 Job
 */
public class ApplyDownloadUrlJob extends LBBaseRestJob<ApplyDownloadUrlEvent.Res> {

	public interface Rest {
		@POST("rs/fileaddress/downloadURLs")
		@ServerName("pdscommon")
		Call<List<FileMetaInfo>> getDownloadURLs(@Body ApplyDownloadUrlEvent.ApplyDownloadUrlParam param);

		@POST("rs/fileaddress/longLineDownloadURLs")
		@ServerName("pdscommon")
		Call<List<FileMetaInfo>> getLongLineDownloadURLs(@Body ApplyDownloadUrlEvent.ApplyDownloadUrlParam param);
	}
	
	public ApplyDownloadUrlJob(ApplyDownloadUrlEvent.Arg arg) {
		super(arg);
	}

	@Override
	protected ApplyDownloadUrlEvent.Res doExecute(Object objArg) {
		return getDownloadUrl((ApplyDownloadUrlEvent.Arg) objArg, 0);
	}

	/**
	 * A type of 1 routes through callMethodV2; any other value, including the 0 passed by
	 * doExecute, uses callMethod.
	 */
	public static ApplyDownloadUrlEvent.Res getDownloadUrl(ApplyDownloadUrlEvent.Arg arg, int type) {
		ApplyDownloadUrlEvent.Res res = new ApplyDownloadUrlEvent.Res();
		
		ApplyDownloadUrlEvent.ApplyDownloadUrlParam param = new ApplyDownloadUrlEvent.ApplyDownloadUrlParam();
		param.fileUUIDList = arg.fileUUIDList;
		param.fileType = arg.fileType;
		LbRestMethod.MethodResponse netRes = null;
		if(!arg.stable){
			// The Rest method is found by its name string and parameter class, so renaming it in
			// the interface without updating this string breaks the lookup.
			Method m = LbRestMethod.getMethodEx(Rest.class, "getDownloadURLs", new Class<?>[] { param.getClass() });
			if(type != 1){
				netRes = LbRestMethodProxy.callMethod(Rest.class, m, param);
			}else {
				netRes = LbRestMethodProxy.callMethodV2(Rest.class, m, param);
			}
		}else {
			Method m = LbRestMethod.getMethodEx(Rest.class, "getLongLineDownloadURLs", new Class<?>[] { param.getClass() });
			if(type != 1){
				netRes = LbRestMethodProxy.callMethod(Rest.class, m, param);
			}else {
				netRes = LbRestMethodProxy.callMethodV2(Rest.class, m, param);
			}
		}
		
		res.fill(netRes);

		// On failure fileInfoList stays null, so callers must check isSucc before reading it.
		if (netRes.isSucc)
			res.fileInfoList = (List<FileMetaInfo>) netRes.result;

		return res;
	}

}
