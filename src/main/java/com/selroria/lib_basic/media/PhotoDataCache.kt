package com.selroria.lib_basic.media

import com.blankj.utilcode.util.ObjectUtils

/**
 * @description 预览图片数据缓存
 */
class PhotoDataCache {

    companion object {
        @JvmStatic
        fun getInstance(): PhotoDataCache = PhotoDataCacheHolder.holder
    }

    private val photos: ArrayList<PreviewBean> = ArrayList()

    /**
     * Reads the live list, so a later setPhotoList changes what callers hold. Assigning runs
     * setPhotoList.
     */
    var photoList: List<PreviewBean>
        get() = photos
        @JvmName("assignPhotoList") set(value) = setPhotoList(value)

    fun setPhotoList(data: List<PreviewBean>?) {
        // Cleared first, so null or empty input leaves the cache empty.
        photos.clear()
        if (!ObjectUtils.isEmpty(data)) {
            photos.addAll(data!!)
        }
    }

    private object PhotoDataCacheHolder {
        val holder: PhotoDataCache = PhotoDataCache()
    }

}
