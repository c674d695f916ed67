/*
 * Collection helpers that replace a list's or set's contents in place, copy to an ArrayList, or
 * strip nulls from nullable iterables.
 */
package com.selroria.lib_basic.ktx

/** 重置list集合 */
fun <E> MutableList<E>.reset(list: Collection<E>){
    clear()
    addAll(list)
}

/** 重置Set集合 */
fun <E> MutableSet<E>.reset(list: Collection<E>){
    clear()
    addAll(list)
}

fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)

fun <T : Any> Iterable<T?>?.orNonNullEmpty(): List<T> = this?.mapNotNull { it } ?: emptyList()
