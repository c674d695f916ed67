package com.selroria.lib_basic.ktx

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 跳到指定路由
 * @param path 路径
 * @param block 设置跳转参数
 */
fun Fragment.router(
    path: String,
    block: Postcard.() -> Unit
) {
    ARouter.getInstance().build(path).run {
        block.invoke(this)
        // Navigates from the host Activity. requireActivity throws if the fragment is detached.
        this.navigation(requireActivity())
    }
}

/**
 * 跳到指定路由并关闭当前Activity
 * @param path 路径
 * @param block 设置跳转参数
 */
fun Fragment.routerAndFinish(
    path: String,
    block: Postcard.() -> Unit
) {
    router(path, block)
    // Finishes the whole host Activity, not just this fragment.
    requireActivity().finish()
}
