/*
 * Loads the injected businessUrl into the base web view, returns true from isH5InvokeLoadFinished,
 * and supplies a new JSV2Interface as its JavaScript interface.
 */
package com.selroria.lib_common.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 业务H5页面（V2）：加载路由参数 businessUrl 指向的页面，页面自行通知加载完成，
 * 通过 [JSV2Interface] 与原生交互
 */
@Route(path = "/common_new/BusinessWebV2Activity")
open class BusinessWebV2Activity : BaseH5Activity() {

    /** 业务页面地址，由ARouter注入 */
    @Autowired
    lateinit var businessUrl: String

    override fun isH5InvokeLoadFinished() = true

    override fun initJSInterface(): JSV2Interface = JSV2Interface()

    override fun initData(): Boolean {
        binding.webView.loadWrappedUrl(businessUrl)
        return false
    }

    /**
     * Adds nothing to DefaultJSInterface. Being open and inner, it can be subclassed, and each
     * instance is tied to one activity.
     */
    open inner class JSV2Interface : DefaultJSInterface()
}
