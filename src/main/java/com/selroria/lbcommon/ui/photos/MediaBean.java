/*
 * Serializable record of one picked image or video: type, source path, cover thumbnail, duration,
 * size and display name. Equality compares only localPath.
 */
package com.selroria.lbcommon.ui.photos;

import java.io.Serializable;

public class MediaBean implements Serializable{

    public Type type;

    public int duration;

    /**
     * 帧缩略图（可能与源文件重叠，所以赋值的时候尽量先赋值源文件）
     */
    public String thumbPath;
    /**
     * 源文件
     */
    public String localPath;

    /**
     * 文件大小
     */
    public long size;

    /**
     * 显示名称
     */
    public String displayName;


    /**
     * For images, thumbPath is set to localPath. For videos this constructor leaves thumbPath null
     * and duration 0. The int size is widened to long.
     */
    public MediaBean(Type type, String localPath,  int size, String displayName){
        this.type = type;
        this.localPath = localPath;
        if (type == Type.Image){
            this.thumbPath = localPath;
        }
        this.size = size;
        this.displayName = displayName;
    }

    public MediaBean(Type type, String localPath, String thumbPath, int duration, long size, String displayName) {
        this.type = type;
        this.localPath = localPath;
        this.thumbPath = thumbPath;
        this.duration = duration;
        this.size = size;
        this.displayName = displayName;
    }

    public enum  Type{
        Image,
        Video
    }

    @Override
    public boolean equals(Object obj) {
        // obj is cast without a type check and localPath is dereferenced, so both sides must be
        // MediaBean items with a non-null localPath. Equal paths make two instances equal whatever
        // their other fields hold.
        if (localPath.equals(((MediaBean)obj).localPath)){
            return true;
        }
        return false;
    }
}
