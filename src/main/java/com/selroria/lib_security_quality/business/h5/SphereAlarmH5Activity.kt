/*
 * Hosts an H5 page and, once it has loaded, passes the injected json to one of two JavaScript
 * functions chosen by type.
 */
package com.selroria.lib_security_quality.business.h5

import com.alibaba.android.arouter.facade.annotation.Autowired
import dagger.hilt.android.AndroidEntryPoint

// 圆圈告警页面的 H5
@AndroidEntryPoint
class SphereAlarmH5Activity : Hilt_SphereAlarmH5Activity() {

    @Autowired
    @JvmField
    var type = 0
    @Autowired
    lateinit var json: String

    override fun onPageFinished() {
        super.onPageFinished()
        // The default 0 and any value besides 13 or 14 show a parameter-error toast and close the
        // activity.
        when (type) {
            13 -> binding.wvBusinessWeb.callJSWithJson("setAlarmInfo", json)
            14 -> binding.wvBusinessWeb.callJSWithJson("setWarningInfo", json)
            else -> {
                showToast("参数异常")
                finish()
            }
        }
    }
}
