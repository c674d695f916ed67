package com.selroria.lib_common.ui.attachment

/**
 * 获取源类型
 */
enum class SourceType {
    UNKNOWN,
    SOURCE_TYPE_CAPTURE_PHOTO, // 图片 - 拍照
    SOURCE_TYPE_CAPTURE_VIDEO, // 视频 - 拍摄
    SOURCE_TYPE_ALBUM_PHOTO, // 图片 - 相册
    SOURCE_TYPE_ALBUM_VIDEO, // 视频 - 相册
    SOURCE_TYPE_LOCAL_DOC, // 选择文件
    /**
     * Only this value makes the adapter load thumbnails by UUID.
     */
    SOURCE_TYPE_WEB // 网络
}
