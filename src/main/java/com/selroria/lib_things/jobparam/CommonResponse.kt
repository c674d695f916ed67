/*
 * Generic reply wrapper holding a status code, a payload and a message.
 */
package com.selroria.lib_things.jobparam

data class CommonResponse<T>(
    var code: Int? = null,
    var data: T? = null,
    var msg: String? = null
)
