/*
 * Fills the @Autowired fields of ChooseForm4AdvancedDialogFragment from its arguments bundle,
 * using the same keys that newInstance writes. inject throws if the fragment's arguments are null.
 */
package com.selroria.lib_process_inspection.business.inspection.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.selroria.lib_process_inspection.data.FormInfo

class `ChooseForm4AdvancedDialogFragment$$ARouter$$Autowired` : ISyringe {

  //依赖注入使用Json序列化服务
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)  
    
    val substitute = target as ChooseForm4AdvancedDialogFragment
    // a missing or null value keeps the current one
    substitute.arguments!!.getString("processInspectionId")?.let { substitute.processInspectionId = it } // String
    // Unlike the other two fields, detailForms is assigned straight from the cast, so a missing
    // key makes the cast throw instead of keeping the current value.
    substitute.detailForms = substitute.arguments!!.getSerializable("detailForms") as Array<FormInfo> // Array
    // A missing key keeps the current value, which is 0 unless something set it earlier.
    substitute.processInspectionType = substitute.arguments!!.getInt("processInspectionType", substitute.processInspectionType) // int
  }
}
