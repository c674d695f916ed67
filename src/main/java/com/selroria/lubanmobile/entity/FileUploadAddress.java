/*
 * Describes where and how one file is uploaded: its fingerprint and ID, the target URLs, the bytes
 * already sent, the upload mode, extra headers, a completion flag, the file size and the OSS SDK
 * parameters.
 */
package com.selroria.lubanmobile.entity;

import com.selroria.lubanmobile.upload.OssUploadSDKParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileUploadAddress {
	/**
	 * 文件指纹
	 */
	public String fileMd5;
	/**
	 * 文件ID
	 */
	public String fileUUID;
	/**
	 * 上传url
	 */
	public List<String> uploadUrls;
	
	/**
	 * 已上传的文件大小
	 */
	public long offset;
	
	/**
	 * 上传模式
	 */
	public int uploadMode;
	
	/**
	 * 上传附加的头信息。
	 */
	public Map<String, String> headers;
	
	/**
	 * 文件是否已经上传完成
	 */
	public boolean finished;
	
	public long fileSize;
	/**
	 * 使用阿里云OSS的参数
	 */
	public OssUploadSDKParam ossSdkParam;

	@Override
	public FileUploadAddress clone() {
		FileUploadAddress copy = new FileUploadAddress();
		copy.fileMd5 = this.fileMd5;
		copy.fileUUID = this.fileUUID;
		// The copy always gets its own non-null list, which is empty when the source list is null
		// or empty, so editing the copy's URLs does not touch the original. The headers and
		// ossSdkParam fields are not copied and stay null.
		if(this.uploadUrls != null && !this.uploadUrls.isEmpty()){
			copy.uploadUrls =  new ArrayList<String>();
			copy.uploadUrls.addAll(this.uploadUrls);
		}else{
			copy.uploadUrls = new ArrayList<>();
		}
		
		copy.offset = this.offset;
		copy.uploadMode = this.uploadMode;
		copy.finished = this.finished;
		copy.fileSize = this.fileSize;
		return copy;
	}
}
