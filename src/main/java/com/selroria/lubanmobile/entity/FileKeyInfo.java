package com.selroria.lubanmobile.entity;

import java.io.Serializable;

/**
 * Identifies a file on the server: its UUID and its type (1, 2 ... as the callers use them).
 */
public class FileKeyInfo implements Serializable {
	/**
	 * 文件ID
	 */
	public String fileUUID;

	/**
	 * 文件类型
	 */
	public Integer fileType;
}
