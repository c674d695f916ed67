package com.selroria.lib_common.business.signature

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the intent extras into [SignatureH5BaseActivity]; ARouter finds this class by its name.
 */
class `SignatureH5BaseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a SignatureH5BaseActivity or one of its subclasses; any other type
        // throws ClassCastException.
        val substitute = target as SignatureH5BaseActivity
        // a missing or null extra leaves the current value untouched
        substitute.intent.extras?.getString("businessUrl")?.let { substitute.businessUrl = it }
        substitute.intent.extras?.getString("fileId")?.let { substitute.fileId = it }
    }
}
