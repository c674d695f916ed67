/*
 * Adapts the download manager's address request to ApplyDownloadUrlJob. A single file key becomes
 * a one-UUID request on the normal endpoint, and the first returned metadata entry is the answer;
 * every other outcome yields null.
 */
package com.selroria.lbcommon.network.download;

import com.selroria.lubanmobile.download.HttpDownloader;
import com.selroria.lubanmobile.entity.FileKeyInfo;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.utilities.LogUtil;

import java.util.ArrayList;

public class LbDownloadAdapter implements HttpDownloader.HttpDownloadAdapter {
    @Override
    public FileMetaInfo applyDownload(final FileKeyInfo fileKeyInfo) throws Throwable {
        // A key rejected by checkFileKeyInfo returns null without any network call.
        if (!HttpDownloader.checkFileKeyInfo(fileKeyInfo))
            return null;

        ApplyDownloadUrlEvent.Arg arg = new ApplyDownloadUrlEvent.Arg();
        arg.fileUUIDList = new ArrayList<>();
        arg.fileUUIDList.add(fileKeyInfo.fileUUID);
        arg.fileType = fileKeyInfo.fileType;

        // stable is left false and type is 0, so this always uses the normal endpoint through
        // callMethod.
        ApplyDownloadUrlEvent.Res res = ApplyDownloadUrlJob.getDownloadUrl(arg,0);
        if (res.isSucc) {
            if (res.fileInfoList != null && !res.fileInfoList.isEmpty())
                return res.fileInfoList.get(0);
        }
        // Reached both on a failed call and on a successful call with an empty or null list.
        LogUtil.e("garin", "getDownloadUrl faild!");
        return null;
    }


}
