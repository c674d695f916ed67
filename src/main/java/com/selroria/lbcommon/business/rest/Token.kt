package com.selroria.lbcommon.business.rest

/**
 * Process-wide token shared by all requests. An empty or blank value means requests go out
 * unchanged.
 */
object Token {
    var token: String = ""
}
