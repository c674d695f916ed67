package com.selroria.lib_basic.media

import com.blankj.utilcode.util.ObjectUtils

/**
 * @description 预览图片数据缓存
 */
class PhotoDataCache {

    companion object {
        val instance: PhotoDataCache = PhotoDataCacheHolder.holder
    }

    private val photoList: ArrayList<PreviewBean> = ArrayList()

    fun setPhotoList(data: List<PreviewBean>?) {
        // Cleared first, so null or empty input leaves the cache empty.
        photoList.clear()
        if (!ObjectUtils.isEmpty(data)) {
            photoList.addAll(data!!)
        }
    }

    /**
     * Returns the live list, so a later setPhotoList changes what callers hold.
     */
    fun getPhotoList(): List<PreviewBean> = photoList

    private object PhotoDataCacheHolder {
        val holder: PhotoDataCache = PhotoDataCache()
    }

}
