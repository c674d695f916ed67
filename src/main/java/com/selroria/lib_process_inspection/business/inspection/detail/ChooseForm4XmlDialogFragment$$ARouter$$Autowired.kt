/*
 * Fills a ChooseForm4XmlDialogFragment's fields from its arguments. processInspectionId,
 * detailForms and processInspectionType are read from the bundle, which must be non-null. A
 * missing string or array leaves the field unchanged, and the int falls back to its current value.
 */
package com.selroria.lib_process_inspection.business.inspection.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.selroria.lib_process_inspection.data.FormInfo

class `ChooseForm4XmlDialogFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChooseForm4XmlDialogFragment
        substitute.arguments!!.getString("processInspectionId")?.let {
            substitute.processInspectionId = it
        }
        (substitute.arguments!!.getSerializable("detailForms") as Array<FormInfo>?)?.let {
            substitute.detailForms = it
        }
        // With no key, the type keeps its current value, 0 by default.
        val ARouterSubstitute3 = substitute.processInspectionType
        substitute.processInspectionType =
            substitute.arguments!!.getInt("processInspectionType", ARouterSubstitute3)
    }
}
