package com.selroria.lubanmobile.entity;

import java.util.List;

/**
 * Asks the server for an upload address for one file.
 */
public class UploadInfo {
	public String fileMd5;

	public long fileSize;

	public String fileName;

	/**
	 * 是否断点续传
	 */
	public boolean isBPUpload;

	/**
	 * 是否检查秒传
	 */
	public boolean isCheckFastUpload;

	/**
	 * 支持的上传模式
	 */
	public List<Integer> suportModes;
}
