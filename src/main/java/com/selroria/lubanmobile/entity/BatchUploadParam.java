/*
 * Bundles the inputs of one batch upload: the file paths, the target URL, a failure handler, an
 * HTTP adapter, integer flags keyed by string, and a chunked-upload switch. The constructor stores
 * each reference as given, so later changes to the passed set or map are visible here.
 */
package com.selroria.lubanmobile.entity;

import com.selroria.lubanmobile.exception.UploadExceptionHandler;
import com.selroria.lubanmobile.upload.HttpUploader;

import java.util.Map;
import java.util.Set;

public class BatchUploadParam {
	public Set<String> filePaths;
	
	public String uploadUrl;
	
	public UploadExceptionHandler handler;
	
	public HttpUploader.HttpUploadAdapter adapter;

	public Map<String, Integer> fileFlags;
	
	public boolean bEnableChunckUpload = true;
	
	public BatchUploadParam(Set<String> filePaths, String uploadUrl, UploadExceptionHandler handler, HttpUploader.HttpUploadAdapter adapter, Map<String, Integer> fileFlags, boolean bEnableChunckUpload) {
		this.filePaths = filePaths;
		this.uploadUrl = uploadUrl;
		this.handler = handler;
		this.adapter = adapter;
		this.fileFlags = fileFlags;
		this.bEnableChunckUpload = bEnableChunckUpload;
	}
}
