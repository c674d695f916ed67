/*
 * Username and password sent as the body of the login request.
 */
package com.selroria.lib_things.jobparam

data class ThingsLoginParam(
    var username: String? = null,
    var password: String? = null
)
