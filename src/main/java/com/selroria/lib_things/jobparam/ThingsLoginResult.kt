/*
 * Login payload: an access token and the index page URL.
 */
package com.selroria.lib_things.jobparam

data class ThingsLoginResult(
    var token: String? = null,
    var index: String? = null
)
