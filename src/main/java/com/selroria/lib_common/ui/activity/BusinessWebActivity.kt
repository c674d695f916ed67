/*
 * Routed web activity that, when its data is initialised, loads the injected businessUrl into the
 * base class's web view.
 */
package com.selroria.lib_common.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 业务H5页面：加载路由参数 businessUrl 指向的页面
 */
@Route(path = "/common_new/BusinessWebActivity")
open class BusinessWebActivity : BaseH5Activity() {

    /** 业务页面地址，由ARouter注入 */
    @Autowired
    lateinit var businessUrl: String

    override fun initData(): Boolean {
        // If injection left businessUrl unset, this read throws
        // UninitializedPropertyAccessException.
        binding.webView.loadWrappedUrl(businessUrl)
        return false
    }
}
