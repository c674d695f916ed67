package com.selroria.lib_basic.network

/**
 * Header name paired with HEADER_URL_TYPE_VALUE.
 */
const val HEADER_URL_TYPE_KEY = "urlType"

const val HEADER_URL_TYPE_VALUE = "stable"

/** Overridable with the system property app.base_url, set before the app starts. */
@JvmField val BASE_URL: String = System.getProperty("app.base_url", "http://203.0.113.10:8182/gateway/")

const val NETWORK_DISABLE: String = "网络连接不可用"

const val NETWORK_ERROR: String = "服务器连接失败，请稍候再试"
