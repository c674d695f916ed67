/*
 * Turns app-scheme business links into web addresses and pulls query values out of URL strings.
 * Both methods work by plain text search, with no URI parsing or decoding. Unmatched or empty
 * input yields "".
 */
package com.selroria.lib_common.utils

import com.selroria.lib_common.Constants

object UrlUtil {

    /**
     * 格式化h5业务url
     * iworksapp://web/?path= -> 内网 h5
     * iworksapp://web/?url= -> 外网 h5
     */
    @JvmStatic
    fun formatBusinessUrl(url: String?): String {
        return when {
            url.isNullOrEmpty() -> ""
            url.startsWith("iworksapp://web/?path=") -> {
                Constants.h5_base_url + url.substringAfter("iworksapp://web/?path=")
            }
            url.startsWith("iworksapp://web/?url=") -> {
                url.substringAfter("iworksapp://web/?url=")
            }
            else -> {
                ""
            }
        }
    }

    /**
     * 通过key获取value
     */
    @JvmStatic
    fun getBusinessValueByKey(url: String?, key: String?): String {
        if (url.isNullOrEmpty() || key.isNullOrEmpty()) return ""
        if (!url.contains(key)) return ""
        var beginIdx = url.indexOf("$key=", 0)
        // This loop skips matches that are not preceded by '?' or '&'. For key "id" in
        // "?uid=1&id=2", the first hit at 2 follows 'u', so the search moves to 7, which follows
        // '&'.
        while (beginIdx > 0 && url[beginIdx - 1] != '?' && url[beginIdx - 1] != '&') {
            beginIdx = url.indexOf("$key=", beginIdx + 1)
        }
        if (beginIdx == -1) return ""
        val endIdx = url.indexOf("&", beginIdx)
        return if (endIdx != -1) {
            // The value starts after "key=" and runs up to the next '&'. In that example it is
            // 7+2+1=10 to the end, giving "2".
            url.substring(beginIdx + key.length + 1, endIdx)
        } else {
            url.substring(beginIdx + key.length + 1)
        }
    }
}
