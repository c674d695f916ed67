/*
 * Holds an optional file name and size, both null by default.
 */
package com.selroria.lib_basic.model

data class FileInfo(val fileName: String? = null, val fileSize: Long? = null)
