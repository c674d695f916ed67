package com.selroria.lib_basic.ktx

import android.view.View

/** 设置View可见，Gone转换为Visible */
fun View.visible(){
    visibility = View.VISIBLE
}

/** 隐藏View，Visible转换为Gone */
fun View.gone(){
    // GONE also frees the view's layout space; INVISIBLE is never used here.
    visibility = View.GONE
}

/**
 * 根据条件隐藏或显示View
 * @param condition 解析逻辑表达式的结果
 */
fun View.goneIf(condition: Boolean){
    // true hides the view and false shows it.
    if (condition){
        gone()
    }else{
        visible()
    }
}

/** Function forms of [View.visible], [View.gone] and [View.goneIf], as callers write them: visible(view). */
fun visible(vararg views: View) = views.forEach { it.visible() }

fun gone(vararg views: View) = views.forEach { it.gone() }

@JvmName("goneIfView")
fun goneIf(view: View, condition: Boolean) = view.goneIf(condition)
