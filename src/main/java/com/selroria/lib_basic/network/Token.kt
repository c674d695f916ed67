package com.selroria.lib_basic.network

/**
 * The token this layer's requests and pages carry: the process-wide token that login stores in
 * lbcommon's Token. It is read on every access, so a new login takes effect on the next call.
 */
object Token {
    @get:JvmName("currentToken")
    val token: String
        get() = com.selroria.lbcommon.business.rest.Token.token

    fun getToken(): String = token
}
