/*
 * Routed web activity that keeps the top bar shown, titles it from the title extra, and loads the
 * url extra.
 */
package com.selroria.lib_common.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 第三方网页：显示标题栏，加载路由参数 url 指向的页面
 */
@Route(path = "/common_new/ThirdWebActivity")
class ThirdWebActivity : BaseH5Activity() {

    /** 标题 */
    @Autowired
    @JvmField
    var title: String? = null

    /** 网页地址 */
    @Autowired
    @JvmField
    var url: String? = null

    override fun topBarGone() = false

    /**
     * A missing title is shown as an empty string.
     */
    override fun topBarTitle() = title ?: ""

    override fun initData(): Boolean {
        // Nothing is loaded when url is null.
        url?.let { binding.webView.loadUrl(it) }
        return false
    }
}
