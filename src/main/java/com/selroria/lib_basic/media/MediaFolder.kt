package com.selroria.lib_basic.media

/**
 * @description 图库目录
 * @param dir 目录文件
 * @param name 目录名称
 * @param coverPath 目录封面
 * @param count 目录下文件数量
 * @param medias 图片/视频列表
 */
data class MediaFolder(var dir: String? = null,
                       var name: String? = null,
                       var coverPath: String? = null,
                       var count: Int = 0,
                       var medias: List<MediaBean>? = null
)
