/*
 * Holds the argument and result types for picture compression: CompressPicMgr fills
 * CompressPicArg, and CompressPicJob reads it.
 */
package com.selroria.lbcommon.business.piccompress;

import com.selroria.lubanmobile.job.LbRestMethod;

public class CompressPictureEvent {

    public static class CompressPicArg {
        public String path;
        public int quality = 2; // 为2时同时生成压缩大图
        public String bigImagePath;
        public String thumbImagePath; ///< 图片的缩略图路径
    }

    public static class CompressPicRes extends LbRestMethod.MethodStatus {
        public boolean success;
    }

}
