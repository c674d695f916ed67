/*
 * Holds the request and result types for the document preview URL call: TrendsViewInfo is sent as
 * the POST body, and the returned string lands in docPreviewUrl.
 */
package com.selroria.lbcommon.business.previewdoc;

import com.selroria.lubanmobile.job.LbRestMethod;

/** 获取协同资料转换后的文档预览地址 */
public class GetDocPreviewUrlEvent {

    public static class GetDocPreviewUrlArg {
        public TrendsViewInfo info;
    }

    public static class TrendsViewInfo {
        public String fileName;         //!< 协同资料原文件名
        public String uuid;             //!< 协同文件唯一id
    }

    public static class GetDocPreviewUrlResult extends LbRestMethod.MethodStatus {
        public String docPreviewUrl;    //!< 资料的后台转换路径
    }

}
