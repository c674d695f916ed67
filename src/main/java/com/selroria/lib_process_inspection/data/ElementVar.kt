/*
 * Holds one form variable: nullable, mutable text attributes plus a hidden flag and an integer
 * limit, all defaulting to null so any subset may be filled.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class ElementVar(
    var name: String?=null,
    var varname: String?=null,
    var varoption: String?=null,
    var optionval: String?=null,
    var regExp: String?=null,
    var vartype: String?=null,
    var tip: String?=null,
    var value: String?=null,
    var defaultval: String?=null,
    var vartitles: String?=null,
    var varinputtypes: String?=null,
    var hidden: Boolean?=null,
    var computationalFormula: String?=null,
    var limit: Int?=null
)
