package com.selroria.lib_lbim.business.approval

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this class by the name "<target class>$$ARouter$$Autowired"
class `ApprovalActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * The activity reads instanceId in onCreate, so this must run before that.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        val substitute = target as ApprovalActivity
        // Only overwrite when the extra is present, so an unset value stays untouched
        substitute.intent.extras?.getString("instanceId")?.let { substitute.instanceId = it }

    }
}
