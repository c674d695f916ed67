/*
 * Plain data holders for asking the server for download addresses: Arg is the caller's input,
 * ApplyDownloadUrlParam is the request body actually posted, and Res carries the returned file
 * metadata.
 */
package com.selroria.lbcommon.network.download;

import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

/** 
 * 申请下载地址Datas 
 */
public class ApplyDownloadUrlEvent{
    public static class ApplyDownloadUrlParam {
        public List<String> fileUUIDList;
        public Integer fileType;
    }

    /**
     * The stable flag is not copied into the request body; it only chooses which endpoint is
     * called.
     */
    public static class Arg {
        public boolean stable;
        public List<String> fileUUIDList;
        public Integer fileType;
    }

    public static class Res extends LbRestMethod.MethodStatus {
        public List<FileMetaInfo> fileInfoList;
    }
}
