/*
 * Plain holder that groups one folder's path, name, first image path, image count and list of
 * MediaBean items. Nothing here keeps count equal to photos.size().
 */
package com.selroria.lbcommon.ui.photos;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于存储文件夹及对应图片列表
 */
public class ImageFloder {

    /**
     * 图片的文件夹路径
     */
    public String dir;

    /**
     * 第一张图片的路径
     */
    public String firstImagePath;

    /**
     * 文件夹的名称
     */
    public String name;

    /**
     * 图片的个数
     */
    public int count;

    /**
     * Starts as an empty list, so callers can add items without a null check.
     */
    public List<MediaBean> photos = new ArrayList<>();

}
