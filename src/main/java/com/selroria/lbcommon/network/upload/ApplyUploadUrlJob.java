/*
 * Requests upload addresses from the pdscommon service by two routes. getUploadUrl, also used by
 * doExecute, posts a list of ApplyUploadUrlEvent.UploadInfo through callMethod and returns
 * UploadAddress entries. getOssUploadUrl posts entity UploadInfo entries through callMethodV2 to
 * the extended endpoint. It then runs handleParam over each returned UploadUrl. handleParam turns
 * the header and extra-parameter key/value lists into maps, decodes the Base64 JSON held under
 * authInfo into an OssUploadSDKParam, and changes the returned objects in place.
 */
package com.selroria.lbcommon.network.upload;

import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.entity.UploadInfo;
import com.selroria.lubanmobile.entity.UploadUrl;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.lubanmobile.upload.OssUploadSDKParam;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** 
 * 申请上传地址 Job
 */
public class ApplyUploadUrlJob extends LBBaseRestJob<ApplyUploadUrlEvent.Res> {

	public interface Rest {
		@POST("rs/file/upload")
		@ServerName("pdscommon")
		Call<List<ApplyUploadUrlEvent.UploadAddress>> getUploadUrl(@Body List<ApplyUploadUrlEvent.UploadInfo> lstFile);
	}
	public interface OssUploadRest {
		@POST("rs/fileaddress/applyUploadUrlEx")
		@ServerName("pdscommon")
		Call<List<UploadUrl>> applyOssUploadAddress(@Body List<UploadInfo> lstFile) throws Exception;
	}
	

	public ApplyUploadUrlJob(ApplyUploadUrlEvent.Arg arg) {
		super(arg);
	}

	@Override
	protected ApplyUploadUrlEvent.Res doExecute(Object objArg) throws Throwable {
		return getUploadUrl((ApplyUploadUrlEvent.Arg) objArg);
	}
	
	/**
	 * lstUploadAddr is assigned only when isSucc holds, so a failed call leaves it null.
	 */
	public static ApplyUploadUrlEvent.Res getUploadUrl(ApplyUploadUrlEvent.Arg arg) {
		ApplyUploadUrlEvent.Res res = new ApplyUploadUrlEvent.Res();
		
		// List.class matches the erased parameter type of getUploadUrl, since generic element
		// types are not visible to reflection.
		Method m = LbRestMethod.getMethod(Rest.class, "getUploadUrl", List.class);
		LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethod(Rest.class, m, arg.lstFile);
		res.fill(netRes);

		if (netRes.isSucc)
			res.lstUploadAddr = (List<ApplyUploadUrlEvent.UploadAddress>) netRes.result;

		return res;
	}

	public static ApplyUploadUrlEvent.OssUploadRes getOssUploadUrl(List<UploadInfo> lstFile) {
		ApplyUploadUrlEvent.OssUploadRes res = new ApplyUploadUrlEvent.OssUploadRes();
		// As with the plain route, the method is looked up by its name string, so this must match
		// the OssUploadRest declaration.
		Method m = LbRestMethod.getMethod(OssUploadRest.class, "applyOssUploadAddress", List.class);
		LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(OssUploadRest.class, m, lstFile);
		res.fill(netRes);
		if (netRes.isSucc) {
			res.uploadUrls = (List<UploadUrl>) netRes.result;
			// handleParam runs only on success and modifies the UploadUrl objects already stored
			// in res.uploadUrls.
			handleParam(res.uploadUrls);
		}
		return res;
	}

	/**
	 * Null entries are skipped, and entries with no headers or no extra params keep headerMap or
	 * ossSdkParam unset.
	 */
	private static void handleParam(List<UploadUrl> uploadUrlList){
		if(uploadUrlList == null || uploadUrlList.isEmpty()){
			return ;
		}
		for(int url_i = 0; url_i<uploadUrlList.size(); url_i++){
			UploadUrl info = uploadUrlList.get(url_i);
			if(info == null){
				continue;
			}
			List<UploadUrl.MapParams> headerList = info.headers;
			if(headerList != null && !headerList.isEmpty()) {
				// Duplicate keys keep the last value, because HashMap.put overwrites earlier ones.
				Map<String,String> headerMap = new HashMap<>();
				for(int header_i = 0; header_i <info.headers.size(); header_i++){
					UploadUrl.MapParams params = info.headers.get(header_i);
					headerMap.put(params.key,params.value);
				}
				info.headerMap = headerMap;
			}
			List<UploadUrl.MapParams> paramssList = info.moreParams;
			if(paramssList != null && !paramssList.isEmpty()){
				Map<String,String> paramsMap = new HashMap<>();
				for(int param_i = 0; param_i <info.moreParams.size(); param_i++){
					UploadUrl.MapParams params = info.moreParams.get(param_i);
					paramsMap.put(params.key,params.value);
				}
				OssUploadSDKParam param = new OssUploadSDKParam();
				// The authInfo value is Base64 text whose decoded bytes form a JSON object holding
				// the storage access settings and callback fields read below.
				String autoInfo = paramsMap.get("authInfo");
				String paramsJson = new String(BinaryUtil.fromBase64String(autoInfo));
				try {
					// getString throws JSONException when a key is missing. ossSdkParam is
					// therefore set only when all ten keys are present; otherwise the exception is
					// printed and the entry keeps its previous SDK param.
					JSONObject jsonObject = new JSONObject(paramsJson);
					param.accessKeyId = jsonObject.getString("oss-AccessKeyId");
					param.accessKeySecret = jsonObject.getString("oss-AccessKeySecret");
					param.endpoint = jsonObject.getString("oss-Endpoint");
					param.sts_token = jsonObject.getString("oss-sts_token");
					param.bucketName = jsonObject.getString("oss-BucketName");
					param.objectName = jsonObject.getString("oss-ObjectName");
					param.callbackUrl = jsonObject.getString("callbackUrl");
					param.callbackBody = jsonObject.getString("callbackBody");
					param.callbackBodyType = jsonObject.getString("callbackBodyType");
					param.callbackVars = jsonObject.getString("x:lbUploadInfo");
					info.ossSdkParam = param;
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
