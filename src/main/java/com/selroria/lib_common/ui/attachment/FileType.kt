/*
 * Kinds of attachment that decide how the list draws thumbnails.
 */
package com.selroria.lib_common.ui.attachment

/**
 * 文件类型
 */
enum class FileType {
    UNKNOWN,
    PHOTO, VIDEO, DOC
}
