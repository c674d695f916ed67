/*
 * Data types for adding a signature image. Picture describes an image and its thumbnail by name,
 * md5, size and uuid. LocalRequestArg names a file by name and path, and LocalResponseResult
 * returns a uuid for it. HttpRequestArg sends the signature's board size, title, size, md5 and
 * uuid, answered by HttpResponseResult.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

/**
 * Function:签名
 *
 */

public class AddSignatureEvent {

    /**
     * 图片
     */
    public static class Picture {

        /**
         * 临时图片标识(图片标题)
         */
        public String name;

        /**
         * 临时图片的md5Id
         */
        public String md5;

        /**
         * 图片大小
         */
        public Long size;

        /**
         * 缩略图Md5
         */
        public String thumbnailMd5;

        /**
         * 缩略图大小
         */
        public Long thumbnailSize;

        /**
         * 临时图片的uuid
         */
        public String uuid;

        /**
         * 缩略图UUID
         */
        public String thumbnailUuid;

        /**
         * Two pictures are equal when their md5 values match, whatever their names, sizes or uuids
         * differ; a picture with a null md5 equals only itself.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Picture)) {
                return false;
            }
            Picture ani = (Picture) o;
            if (md5 != null && md5.equals(ani.md5)) {
                return true;
            }
            return false;
        }

        /**
         * Matches equals by hashing md5 alone, so md5 must be non-null before the picture is
         * hashed or put in a HashSet or HashMap, or this throws NullPointerException.
         */
        @Override
        public int hashCode() {
            return md5.hashCode();
        }
    }

    public static class LocalRequestArg {

        /**
         * 临时图片md5Id
         */
        public String fileName;
        public String path;
    }

    public static class HttpRequestArg {

        /**
         * 画板生成图片宽高
         */
        public int height;
        public int width;

        /**
         * 签名标题
         */
        public String signName;

        /**
         * 签名大小
         */
        public Long size;

        /**
         * 签名md5
         */
        public String md5;

        /**
         * 签名uuid
         */
        public String uuid;

    }

    public static class LocalResponseResult extends LbRestMethod.MethodResponse {

        /**
         * 临时图片的uuid
         */
        public String uuid;
    }

    public static class HttpResponseResult extends LbRestMethod.MethodResponse {

    }

}
