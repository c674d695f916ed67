/*
 * Gson model of the code/msg/data envelope, checked by the response converter.
 */
package com.selroria.lib_basic.network.response

import androidx.annotation.Keep

@Keep
class ServerResponse<T> {
    var code: Int = 0
    private var success: Boolean? = null
    private var msg: String? = null
    var data: T? = null

    val errMsg: String
        get() {
            return if (msg.isNullOrBlank()) "服务器连接失败，请稍候再试" else msg!!
        }

    /**
     * A missing success field (null) passes; only an explicit false fails.
     */
    val isSuccessful: Boolean
        get() = code == 200 && success != false

}
