/*
 * Holds the request and reply shapes for a project's file and image data. The argument carries
 * only a project id. Res returns a list of image paths, and ProjectTotalFileInfo returns four
 * named file records, each a BVFileInfo plus an update time.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

/**
 * 云文档 图档大小
 */

public class GetProRateInfoEvent {
    public static class GetProRateInfoArg {
        public Integer ppid;    //项目ID
    }

    /**
     * Reply carrying image paths of the image loader's ImagePath type.
     */
    public static class Res extends LbRestMethod.MethodStatus {

        public List<ImageLoaderHelper.ImagePath> pathList;
    }

    /**
     * Each of the four fields may be null when the reply omits that file.
     */
    public static class ProjectTotalFileInfo extends LbRestMethod.MethodStatus {
        public BVProjFileInfo projPic_big;
        public BVProjFileInfo projPic_small;
        public BVProjFileInfo state_progress;
        public BVProjFileInfo state_thumb;
    }

    /**
     * Adds only an update time, kept as text, to the base file record.
     */
    public static class BVProjFileInfo extends BVFileInfo {
        public String updateTime;
    }

    public static class BVFileInfo {

        public String fileUuid;
        public String fileName;
        /**
         * Primitive long, so a missing size reads 0.
         */
        public long fileSize;

        public String fileMd5;
    }


}
