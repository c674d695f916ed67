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

	/**
	 * The copy gets its own uploadUrls list, which is never null and is empty when the source has
	 * none. headers and ossSdkParam are not copied and stay null in the copy.
	 */
	@Override
	public FileUploadAddress clone() {
		FileUploadAddress temp = new FileUploadAddress();
		temp.fileMd5 = this.fileMd5;
		temp.fileUUID = this.fileUUID;
		if(this.uploadUrls != null && !this.uploadUrls.isEmpty()){
			temp.uploadUrls =  new ArrayList<String>();
			temp.uploadUrls.addAll(this.uploadUrls);
		}else{
			temp.uploadUrls = new ArrayList<>();
		}
		
		temp.offset = this.offset;
		temp.uploadMode = this.uploadMode;
		temp.finished = this.finished;
		temp.fileSize = this.fileSize;
		return temp;
	}
}
