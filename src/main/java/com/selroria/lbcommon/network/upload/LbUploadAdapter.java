/*
 * Batches files the same way as the OSS adapter but against the plain upload endpoint. Files go in
 * groups of up to MAX_COUNT through getUploadUrl. Each UploadAddress becomes a FileUploadAddress
 * with one URL, its UUID and its offset, keyed by MD5.
 */
package com.selroria.lbcommon.network.upload;

import com.selroria.lubanmobile.entity.FileUploadAddress;
import com.selroria.lubanmobile.upload.HttpUploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请上传地址适配器
 */
public class LbUploadAdapter implements HttpUploader.HttpUploadAdapter {
	public static final int MAX_COUNT = 20;

	@Override
	public Map<String, FileUploadAddress> applyUploadAddress(List<HttpUploader.HttpUploadAdapter.FileInfo> lstFile) throws Exception {
		if (lstFile == null || lstFile.isEmpty())
			throw new IllegalArgumentException("lstFileMd5 is empty !");

		Map<String, FileUploadAddress> mapAddress = new HashMap<>();

		// For exactly 40 files the remainder is 0, so two full batches; for 41, a third batch
		// carries one file.
		int loopCount = lstFile.size() / MAX_COUNT + (lstFile.size() % MAX_COUNT != 0 ? 1 : 0);
		for (int i = 0; i < loopCount; i++) {
			ApplyUploadUrlEvent.Arg arg = new ApplyUploadUrlEvent.Arg();
			arg.lstFile = new ArrayList<ApplyUploadUrlEvent.UploadInfo>();
			for (int j = 0; j < MAX_COUNT; j++) {
				int nIndex = i * MAX_COUNT + j;
				if (nIndex >= lstFile.size())
					break;
				
				ApplyUploadUrlEvent.UploadInfo item = new ApplyUploadUrlEvent.UploadInfo();
				item.fileMd5 = lstFile.get(nIndex).fileMd5;
				item.fileSize = lstFile.get(nIndex).fileSize;
				item.fileName = lstFile.get(nIndex).fileName;
				arg.lstFile.add(item);
			}

			ApplyUploadUrlEvent.Res res = ApplyUploadUrlJob.getUploadUrl(arg);
			// Any failed or empty batch throws, so callers get either addresses for every batch or
			// an exception.
			if (res == null || res.lstUploadAddr == null || res.lstUploadAddr.size() <= 0)
				throw new RuntimeException("getUploadUrl return null!");

			for (ApplyUploadUrlEvent.UploadAddress item : res.lstUploadAddr) {
				FileUploadAddress uploadAddress = new FileUploadAddress();
				uploadAddress.fileMd5 = item.fileMd5;
				uploadAddress.fileUUID = item.uuid;
				uploadAddress.uploadUrls = new ArrayList<String>();
				// Each address carries exactly one URL, copied as the server returned it.
				uploadAddress.uploadUrls.add(item.url);
				uploadAddress.offset = item.offset;
				mapAddress.put(item.fileMd5, uploadAddress);
			}
		}
		return mapAddress;
	}

}
