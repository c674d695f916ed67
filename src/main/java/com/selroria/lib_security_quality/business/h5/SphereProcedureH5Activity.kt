package com.selroria.lib_security_quality.business.h5

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.selroria.lib_basic.ktx.json
import com.selroria.mylubancommon.cache.BimBindCache
import dagger.hilt.android.AndroidEntryPoint

/**
 * 工序 H5 opened from the model (SGD graph / component location) with the selected components.
 * The graph screen puts the selection in BimBindCache.compInfoList before routing here; once the
 * page has loaded, it gets the project ppid, the location-tree flag and those components.
 */
@AndroidEntryPoint
class SphereProcedureH5Activity : Hilt_SphereProcedureH5Activity() {

    @Autowired
    @JvmField
    var ppid = 0

    /** 是否需要暂存平台，自动拾取 (0/1) */
    @Autowired
    @JvmField
    var isExtractLocationTree = 0

    override fun onPageFinished() {
        super.onPageFinished()
        val components = BimBindCache.INSTANCE.compInfoList.map {
            ComponentInfo(path = it.path, handle = it.guid)
        }
        binding.wvBusinessWeb.callJSWithJson(
            "setProcedureComponents",
            ProcedureComponentInfo(ppid, isExtractLocationTree, components).json()
        )
    }
}
