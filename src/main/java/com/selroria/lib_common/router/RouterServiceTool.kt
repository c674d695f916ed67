/*
 * Looks up providers registered with ARouter by path and returns them typed. The result is null
 * when navigation finds nothing or finds an object of another type, and both functions follow this
 * pattern.
 */
package com.selroria.lib_common.router

import com.alibaba.android.arouter.launcher.ARouter
import com.selroria.lib_common.service.IBIMService
import com.selroria.lib_common.service.IPersonService

/**
 * 获取人员服务
 */
fun getPersonService(): IPersonService? {
    val navigationObj = ARouter.getInstance()
        .build("/person/PersonServiceImpl")
        .navigation()

    // A type check takes the place of a cast, so a mismatch gives null instead of throwing.
    return when (navigationObj) {
        is IPersonService -> navigationObj
        else -> null
    }
}

/**
 * 获取BIM服务
 */
fun getBIMService(): IBIMService? {
    val navigationObj = ARouter.getInstance()
        .build("/BIM/BIMService")
        .navigation()

    return when (navigationObj) {
        is IBIMService -> navigationObj
        else -> null
    }
}
