package com.selroria.lubanmobile.entity;

/**
 * The downloader's own copy of a FileInfo, so the caller's object is not changed while it runs.
 */
public class FileDownloadInfo extends FileInfo {

	public FileDownloadInfo(FileInfo info) {
		if (info != null) {
			fileKeyInfo = info.fileKeyInfo;
			fileMetaInfo = info.fileMetaInfo;
			finalFileName = info.finalFileName;
			tempFileName = info.tempFileName;
			downloadedSize = info.downloadedSize;
		}
	}
}
