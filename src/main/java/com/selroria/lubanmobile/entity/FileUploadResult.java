package com.selroria.lubanmobile.entity;

/**
 * The outcome of one uploaded file: the local file it came from and the UUID the server gave it.
 */
public class FileUploadResult {
	public String filePath;

	public long fileSize;

	public String fileMd5;

	/**
	 * 服务端文件ID，上传完成前为null
	 */
	public String fileUUID;

	public FileUploadResult() {
	}

	public FileUploadResult(FileUploadInfo info) {
		filePath = info.filePath;
		fileSize = info.fileSize;
		fileMd5 = info.fileMd5;
	}

	@Override
	public FileUploadResult clone() {
		FileUploadResult copy = new FileUploadResult();
		copy.filePath = this.filePath;
		copy.fileSize = this.fileSize;
		copy.fileMd5 = this.fileMd5;
		copy.fileUUID = this.fileUUID;
		return copy;
	}
}
