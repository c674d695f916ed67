package com.selroria.lubanmobile.entity;

import java.io.Serializable;
import java.util.List;

/**
 * What the server tells about a stored file: its UUID, name, size, fingerprint and the URLs it can
 * be downloaded from.
 */
public class FileMetaInfo implements Serializable {
	/**
	 * 文件ID
	 */
	public String fileUUID;

	/**
	 * 文件名
	 */
	public String fileName;

	/**
	 * 文件大小
	 */
	public long fileSize;

	/**
	 * 文件指纹
	 */
	public String fileMD5;

	/**
	 * 下载地址
	 */
	public List<String> downloadUrls;

	/**
	 * 文件类型
	 */
	public int fileType;
}
