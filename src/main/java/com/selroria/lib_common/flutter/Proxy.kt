/*
 * Reads the http.proxyHost and http.proxyPort system properties anew on each get.
 */
package com.selroria.lib_common.flutter

/**
 * 系统设置的HTTP代理，格式 "host:port"；未设置代理时为空字符串
 */
val proxy: String
    get() {
        val host = System.getProperty("http.proxyHost")
        if (host.isNullOrBlank()) return ""
        val port = System.getProperty("http.proxyPort")
        // A blank or missing port yields the bare host, with no colon.
        return if (port.isNullOrBlank()) host else "$host:$port"
    }
