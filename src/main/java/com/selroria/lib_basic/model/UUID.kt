package com.selroria.lib_basic.model

/**
 * A server file UUID as image-load data, so the loader can tell it from a URL or path and fetch
 * the file by its UUID.
 */
data class UUID(val uuid: String)
