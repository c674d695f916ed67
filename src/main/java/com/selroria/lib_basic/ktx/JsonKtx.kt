package com.selroria.lib_basic.ktx

import com.google.gson.Gson

/**
 * Object转Json字符串。
 *
 * @receiver Any
 * @return String
 */
fun Any.json(): String = Gson().toJson(this)

/** Function form of [Any.json], as callers write it: json(x). */
@JvmName("jsonOf")
fun json(any: Any): String = any.json()
