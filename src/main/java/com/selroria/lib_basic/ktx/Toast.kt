package com.selroria.lib_basic.ktx

import com.blankj.utilcode.util.ToastUtils

/** 显示短时间吐司 */
fun String.toast() {
    // Shown with the short duration.
    ToastUtils.showShort(this)
}

/** Function form of [String.toast], as callers write it: toast("..."). */
@JvmName("toastText")
fun toast(text: String) = text.toast()
