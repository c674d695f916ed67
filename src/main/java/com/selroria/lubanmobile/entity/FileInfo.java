package com.selroria.lubanmobile.entity;

/**
 * One file to download: its key on the server, its meta info once known, where it ends up
 * (finalFileName) and where the bytes go until it is complete (tempFileName), and how much of it
 * is already there.
 */
public class FileInfo implements java.io.Serializable {
	public FileKeyInfo fileKeyInfo;

	public FileMetaInfo fileMetaInfo;

	/**
	 * 下载完成后的文件路径
	 */
	public String finalFileName;

	/**
	 * 下载中的临时文件路径
	 */
	public String tempFileName;

	/**
	 * 已下载的大小
	 */
	public long downloadedSize;
}
