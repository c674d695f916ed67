/*
 * Copies the route arguments from an AddInspectionActivity's intent into its injectable
 * properties. Each parcelable extra is assigned only when present, so an absent one leaves its
 * lateinit property unset. inspectedPercentage falls back to its current value.
 */
package com.selroria.lib_process_inspection.business.inspection.add

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.selroria.lib_process_inspection.data.BatchSummary
import com.selroria.lib_process_inspection.data.ProcedureDetail
import com.selroria.lib_process_inspection.data.WbsBasicInfo

class `AddInspectionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject receives any other target.
        val substitute = target as AddInspectionActivity
        substitute.intent.getParcelableExtra<WbsBasicInfo>("wbs")?.let { substitute.wbs = it }
        substitute.intent.getParcelableExtra<ProcedureDetail>("procedureDetail")
            ?.let { substitute.procedureDetail = it }
        substitute.intent.getParcelableExtra<BatchSummary>("batchSummary")
            ?.let { substitute.batchSummary = it }
        // The field's current value, 0.0 unless already set, is used as the default when the extra
        // is missing.
        substitute.inspectedPercentage =
            substitute.intent.getDoubleExtra(
                "inspectedPercentage",
                substitute.inspectedPercentage
            )
    }
}
