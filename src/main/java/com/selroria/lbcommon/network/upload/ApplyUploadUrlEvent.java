/*
 * Data holders for upload-address requests. Arg lists the UploadInfo entries to post, Res holds
 * the UploadAddress replies from the plain upload endpoint, and OssUploadRes holds the UploadUrl
 * replies from the extended endpoint.
 */
package com.selroria.lbcommon.network.upload;

import com.selroria.lubanmobile.entity.UploadUrl;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

/** 
 * 申请上传地址Datas 
 */
public class ApplyUploadUrlEvent{
	
	public static class UploadInfo {
		public String fileName;
		public String fileMd5;
		public long fileSize;
	}
	
	public static class Arg {
		public List<UploadInfo> lstFile;
	}
	
	public static class UploadAddress {
		public String fileMd5;
		public String uuid;
		public String url;
		/**
		 * LbUploadAdapter copies this offset unchanged into the FileUploadAddress it builds.
		 */
		public int offset;
	}
	
	public static class Res extends LbRestMethod.MethodStatus {
		public List<UploadAddress> lstUploadAddr;
	}
	public static class OssUploadRes extends LbRestMethod.MethodStatus {
		public List<UploadUrl> uploadUrls;
	}

}
