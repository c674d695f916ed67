/*
 * Pairs a handle string with a path string as one read-only value that compares by both fields.
 */
package com.selroria.lib_common.model

import androidx.annotation.Keep

@Keep
data class HandlePath(val handle: String, val path: String)
