/*
 * Copies the docPreviewParam intent extra into a DocPreviewActivity when ARouter injects its
 * fields.
 */
package com.selroria.lib_common.business.doc

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DocPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any target that is not a DocPreviewActivity.
        val substitute = target as DocPreviewActivity
        val docPreviewParam = substitute.intent.getParcelableExtra<DocPreviewParam>("docPreviewParam")
        // When the extra is missing, only an error is logged and the field stays uninitialised, so
        // later reads of it throw.
        if (docPreviewParam != null) {
            substitute.docPreviewParam = docPreviewParam
        } else {
            Log.e(
                "ARouter::", "The field 'docPreviewParam' is null, in class '" + DocPreviewActivity::class.java.name + "!"
            )
        }
    }
}
