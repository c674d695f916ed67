/*
 * Holds shared lookups for opening local files: the FileProvider authority built from the running
 * app's package name, and a table from file suffix to MIME type. ContextKtx reads both when it
 * hands a file to an outside viewer, so an entry here decides which apps the system offers for a
 * suffix.
 */
package com.selroria.lib_basic.constant

import com.blankj.utilcode.util.AppUtils

/**
 * FileProvider的authority
 */
val providerAuthorities = "${AppUtils.getAppPackageName()}.FileProvider"

/**
 * Keys are lowercase suffixes without the dot, and lookups are exact. So "pdf" gives
 * application/pdf, while "PDF" or ".pdf" gives null and leaves the viewer intent with no type.
 * Several suffixes share one type: for example, mpe, mpeg and mpg all map to video/mpeg.
 */
val mapFileMIME: Map<String, String> =
    mutableMapOf<String, String>().apply {
        put("3gp", "video/3gpp")
        put("avi", "video/x-msvideo")
        put("mp4", "video/mp4")
        put("asf", "video/x-ms-asf")
        put("m4u", "video/vnd.mpegurl")
        put("m4v", "video/x-m4v")
        put("mov", "video/quicktime")
        put("mpe", "video/mpeg")
        put("mpeg", "video/mpeg")
        put("mpg", "video/mpeg")
        put("mpg4", "video/mp4")
        put("rmvb", "audio/x-pn-realaudio")
        put("wav", "audio/x-wav")
        put("wma", "audio/x-ms-wma")
        put("wmv", "video/x-ms-wmv")
        put("m3u", "audio/x-mpegurl")
        put("m4a", "audio/mp4a-latm")
        put("m4b", "audio/mp4a-latm")
        put("m4p", "audio/mp4a-latm")
        put("mp3", "audio/x-mpeg")
        put("bmp", "image/bmp")
        put("jpeg", "image/jpeg")
        put("jpg", "image/jpeg")
        put("png", "image/png")
        put("gif", "image/gif")
        put("doc", "application/msword")
        put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
        put("xls", "application/vnd.ms-excel")
        put("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
        put("ppt", "application/vnd.ms-powerpoint")
        put("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation")
        put("wps", "application/vnd.ms-works")
        put("txt", "text/plain")
        put("xml", "text/plain")
        put("log", "text/plain")
        put("htm", "text/html")
        put("html", "text/html")
        put("pdf", "application/pdf")
        put("rtf", "application/rtf")
        put("zip", "application/x-zip-compressed")
        put("tar", "application/x-tar")
        put("gtar", "application/x-gtar")
        put("gz", "application/x-gzip")
        put("jar", "application/java-archive")
        put("tgz", "application/x-compressed")
        put("apk", "application/vnd.android.package-archive")
    }
