/*
 * Describes one attachment that the attachment adapter and view show. fileType decides how it is
 * drawn and previewed, and extData carries the matching payload, such as a Pair of paths.
 */
package com.selroria.mylubancommon.ui.view.attachment;

import android.net.Uri;

import java.io.Serializable;

public class AttachmentEntity {

    public static class AttachmentInfo implements Serializable {
        public String path;
        public String thumbPath;
        public int fileType; // 1 - 图片  2 - BvDoc 3 - CoTemplateNode 4 - video 5 - other file
        public String fileName;
        public long fileSize;
        public Uri uri;
        public Object extData; // 扩展信息，如 BvDocInfo、CoTemplateNode、MediaBean
        public int sourceType; // 4 - 从视频选择页选择
    }
}
