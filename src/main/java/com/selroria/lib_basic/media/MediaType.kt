/*
 * The kind of media a picker request asks for and each item carries.
 */
package com.selroria.lib_basic.media

/**
 * @description 媒体类型
 */
enum class MediaType {
    IMAGE,
    VIDEO
}
