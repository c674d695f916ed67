/*
 * Result of a portrait lookup; it holds the fetched file metadata, and its nested Arg names the
 * user to query.
 */
package com.selroria.lbcommon.ui.usericon;

import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LbRestMethod;

public class GetHeadIconEvent extends LbRestMethod.MethodStatus {

    public FileMetaInfo portraiDownloadInfo;

    public static class Arg {

        public String username;

        public Arg(String username) {
            this.username = username;
        }
    }
}
