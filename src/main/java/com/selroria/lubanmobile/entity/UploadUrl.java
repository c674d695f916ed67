/*
 * Carries upload target data like FileUploadAddress, but also keeps extra parameters and headers
 * as lists of MapParams key/value pairs beside headerMap. The finished field starts as false and
 * fileSize starts as 0.
 */
package com.selroria.lubanmobile.entity;

import com.selroria.lubanmobile.upload.OssUploadSDKParam;

import java.util.List;
import java.util.Map;

public class UploadUrl {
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

	public List<MapParams> moreParams;

	public List<MapParams> headers;

	public int uploadMode;
	/**
	 * 文件是否已经上传完成
	 */
	public boolean finished = false;

	public long fileSize = 0;

	public static class MapParams {
		public String key;
		public String value;
	}

	/**
	 * 上传附加的头信息。
	 */
	public Map<String, String> headerMap;
	/**
	 * 使用阿里云OSS的参数
	 */
	public OssUploadSDKParam ossSdkParam;
}
