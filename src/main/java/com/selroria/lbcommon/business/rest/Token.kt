/*
 * Holds one process-wide access token, empty until assigned.
 */
package com.selroria.lbcommon.business.rest

object Token {
    /**
     * Renamed for Java so it does not clash with getToken().
     */
    @get:JvmName("currentToken")
    var token: String = ""

    fun getToken(): String = token
}
