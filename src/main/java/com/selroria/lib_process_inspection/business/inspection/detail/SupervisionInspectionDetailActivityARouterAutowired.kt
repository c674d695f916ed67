package com.selroria.lib_process_inspection.business.inspection.detail

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the routed extra of SupervisionInspectionDetailActivity, as ARouter's generated injector does. */
class `SupervisionInspectionDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as SupervisionInspectionDetailActivity
        substitute.intent.getStringExtra("supervisionPiId")?.let { substitute.supervisionPiId = it }
    }
}
