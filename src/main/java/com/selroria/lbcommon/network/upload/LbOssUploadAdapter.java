/*
 * Supplies upload addresses to the HTTP uploader by asking the extended endpoint in batches of at
 * most MAX_COUNT files. Each batch entry is marked for resumable upload and fast-upload checking,
 * with support modes 0, 1 and 2. Each returned UploadUrl, already run through handleParam, is
 * copied into a FileUploadAddress. The results are keyed by file MD5.
 */
package com.selroria.lbcommon.network.upload;

import com.selroria.lubanmobile.entity.FileUploadAddress;
import com.selroria.lubanmobile.entity.UploadInfo;
import com.selroria.lubanmobile.entity.UploadUrl;
import com.selroria.lubanmobile.upload.HttpUploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请上传地址适配器
 */
public class LbOssUploadAdapter implements HttpUploader.HttpUploadAdapter {
	public static final int MAX_COUNT = 20;

	@Override
	public Map<String, FileUploadAddress> applyUploadAddress(List<HttpUploader.HttpUploadAdapter.FileInfo> listFile) throws Exception {
		if (listFile == null || listFile.isEmpty())
			throw new IllegalArgumentException("listFileMd5 is empty !");

		Map<String, FileUploadAddress> mapAddress = new HashMap<>();

		// Ceiling division: 45 files give 45 / 20 = 2, plus 1 for the remainder of 5, so three
		// batches of 20, 20 and 5.
		int loopCount = listFile.size() / MAX_COUNT + (listFile.size() % MAX_COUNT != 0 ? 1 : 0);
		for (int i = 0; i < loopCount; i++) {
			List<UploadInfo> uploadInfos = new ArrayList<>();
			ApplyUploadUrlEvent.Arg arg = new ApplyUploadUrlEvent.Arg();
			arg.lstFile = new ArrayList<>();
			for (int j = 0; j < MAX_COUNT; j++) {
				int nIndex = i * MAX_COUNT + j;
				// The last batch stops early here when fewer than MAX_COUNT files remain.
				if (nIndex >= listFile.size())
					break;
				
				UploadInfo info = new UploadInfo();
				info.fileMd5 = listFile.get(nIndex).fileMd5;
				info.fileSize = listFile.get(nIndex).fileSize;
				info.fileName = listFile.get(nIndex).fileName;
				info.isBPUpload = true;
				info.isCheckFastUpload = true;
				List<Integer> suportModes = new ArrayList<>();
				suportModes.add(0);
				suportModes.add(1);
				suportModes.add(2);
				info.suportModes = suportModes;
				uploadInfos.add(info);
			}

			final ApplyUploadUrlEvent.OssUploadRes res = ApplyUploadUrlJob.getOssUploadUrl(uploadInfos);
			// A failed or empty reply for any batch throws, and addresses already gathered from
			// earlier batches are discarded.
			if (res == null || res.uploadUrls == null || res.uploadUrls.isEmpty())
				throw new RuntimeException("getUploadUrl return null!");

			for (UploadUrl item : res.uploadUrls) {
				FileUploadAddress uploadAddress = new FileUploadAddress();
				uploadAddress.fileMd5 = item.fileMd5;
				uploadAddress.fileUUID = item.fileUUID;
				uploadAddress.finished = item.finished;
				uploadAddress.uploadUrls = new ArrayList<>();
				// uploadUrls is always a non-null list; it is empty when the reply carries none.
				if (item.uploadUrls != null && !item.uploadUrls.isEmpty())
					uploadAddress.uploadUrls.addAll(item.uploadUrls);
				uploadAddress.offset = item.offset;
				uploadAddress.fileSize = item.fileSize;
				uploadAddress.headers = item.headerMap;
				uploadAddress.uploadMode = item.uploadMode;
				uploadAddress.ossSdkParam = item.ossSdkParam;
				// Keyed by MD5, so two files with the same MD5 share one entry and the later reply
				// wins.
				mapAddress.put(item.fileMd5, uploadAddress);
			}
		}
		return mapAddress;
	}

}
