/*
 * Holds two nullable strings as mutable state shared app-wide.
 */
package com.selroria.mylubancommon.cache

object ShareCache {
    var id: String? = null
    var tp: String? = null
}
