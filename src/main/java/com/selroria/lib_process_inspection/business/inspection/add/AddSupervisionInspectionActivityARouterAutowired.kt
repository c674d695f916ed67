/*
 * Copies the detail, batch summary and inspected percentage extras from the activity's intent into
 * its fields; an extra absent from the intent leaves that field's current value in place.
 */
package com.selroria.lib_process_inspection.business.inspection.add

import com.alibaba.android.arouter.facade.template.ISyringe
import com.selroria.lib_process_inspection.data.BatchSummary
import com.selroria.lib_process_inspection.data.InspectionDetail

/** Fills the routed extras of AddSupervisionInspectionActivity, as ARouter's generated injector does. */
class `AddSupervisionInspectionActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        // Throws ClassCastException for any target that is not AddSupervisionInspectionActivity.
        val substitute = target as AddSupervisionInspectionActivity
        substitute.intent.getParcelableExtra<InspectionDetail>("detail")?.let { substitute.detail = it }
        substitute.intent.getParcelableExtra<BatchSummary>("batchSummary")?.let { substitute.batchSummary = it }
        substitute.inspectedPercentage =
            substitute.intent.getDoubleExtra("inspectedPercentage", substitute.inspectedPercentage)
    }
}
