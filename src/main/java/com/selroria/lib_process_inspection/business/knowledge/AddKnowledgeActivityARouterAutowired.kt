/*
 * Copies routed extras into AddKnowledgeActivity: the serializable "ids" list and the
 * "appProcedureId" string. Each field is assigned only when its extra exists.
 */
package com.selroria.lib_process_inspection.business.knowledge

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
class `AddKnowledgeActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not an AddKnowledgeActivity.
        val substitute = target as AddKnowledgeActivity
        (substitute.intent.getSerializableExtra("ids") as java.util.ArrayList<kotlin.String>?)?.let { substitute.ids = it }
        substitute.intent.extras?.getString("appProcedureId")?.let { substitute.appProcedureId = it }

    }
}
