/*
 * Copies the launch arguments of a ChooseForm4SignDialogFragment into its fields. inject casts the
 * target and reads detailForms, approvalInfo and processInspectionType from its arguments bundle.
 * That bundle must already be set, or the !! calls throw.
 */
package com.selroria.lib_process_inspection.business.inspection.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.selroria.lib_process_inspection.data.ApprovalInfo
import com.selroria.lib_process_inspection.data.FormInfo

class `ChooseForm4SignDialogFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A missing or null entry leaves the matching field as it was, so a lateinit field stays
        // unset.
        val substitute = target as ChooseForm4SignDialogFragment
        (substitute.arguments!!.getSerializable("detailForms") as Array<FormInfo>?)?.let {
            substitute.detailForms = it
        }
        substitute.arguments!!.getParcelable<ApprovalInfo>("approvalInfo")?.let {
            substitute.approvalInfo = it
        }
        // The current field value is the getInt default, so a missing key keeps it, 0 unless
        // changed.
        val ARouterSubstitute3 =
            substitute.processInspectionType
        substitute.processInspectionType =
            substitute.arguments!!.getInt("processInspectionType", ARouterSubstitute3)
    }

}
