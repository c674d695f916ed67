/*
 * Pair of nullable strings k and v, compared by value as a data class.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep

@Keep
data class KV(var k : String? = null, var v : String? = null)
