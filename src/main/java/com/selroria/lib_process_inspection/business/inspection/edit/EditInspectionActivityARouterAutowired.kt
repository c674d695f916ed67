/*
 * Copies intent extras into the fields of EditInspectionActivity. The detail, batchId and
 * procedureDetail fields are assigned only when their extra is present, so a missing extra leaves
 * that lateinit field unset.
 */
package com.selroria.lib_process_inspection.business.inspection.edit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.selroria.lib_process_inspection.data.InspectionDetail
import com.selroria.lib_process_inspection.data.ProcedureDetail

class `EditInspectionActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as EditInspectionActivity
    substitute.intent.getParcelableExtra<InspectionDetail>("detail")?.let { substitute.detail = it }
    substitute.intent.extras?.getString("batchId")?.let { substitute.batchId = it }
    substitute.intent.getParcelableExtra<ProcedureDetail>("procedureDetail")?.let { substitute.procedureDetail = it }
    // If the extra is absent, the field keeps its current value, which is 0.0 unless it was set
    // earlier.
    substitute.inspectedPercentage = substitute.intent.getDoubleExtra("inspectedPercentage",
        substitute.inspectedPercentage)
  }
}
