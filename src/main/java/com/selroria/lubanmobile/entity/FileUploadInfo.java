package com.selroria.lubanmobile.entity;

/**
 * One local file to upload: path, size and fingerprint, and the address the server gave for it.
 */
public class FileUploadInfo {
	/**
	 * 本地文件路径
	 */
	public String filePath;

	public long fileSize;

	/**
	 * 文件指纹
	 */
	public String fileMd5;

	/**
	 * 上传地址
	 */
	public FileUploadAddress uploadAddress;

	/**
	 * 是否分块上传
	 */
	public boolean bEnableChunckUpload = true;
}
