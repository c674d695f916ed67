/*
 * Shows a dialog listing a process inspection's forms and, when the user taps a form that already
 * has a PDF, opens the signing web page for it. newInstance packs the forms, approval info and
 * type into arguments under the keys the injector reads back into the Autowired fields. initData
 * binds the fragment and a lazily built adapter to the layout. A tap passes the PDF check in the
 * click listener, then gotoSign builds the H5 URL from the PDF, the token and the approval info
 * and routes to SignH5Activity before the dialog is dismissed.
 */
package com.selroria.lib_process_inspection.business.inspection.detail

import android.graphics.Color
import android.net.Uri
import android.graphics.drawable.GradientDrawable

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.ktx.dp
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_basic.ktx.toast
import com.selroria.lib_basic.network.Token
import com.selroria.lib_common.H5Url
import com.selroria.lib_common.ktx.setOnItemClickListenerEx
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.data.ApprovalInfo
import com.selroria.lib_process_inspection.data.FormInfo
import com.selroria.lib_process_inspection.databinding.DialogFragmentChooseForm4signBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ChooseForm4SignDialogFragment : Hilt_ChooseForm4SignDialogFragment<DialogFragmentChooseForm4signBinding>() {

    companion object {

        /**
         * These key names must match the ones the injector reads, or the fields stay unset.
         */
        fun newInstance(
            detailForms: Array<FormInfo>,
            approvalInfo: ApprovalInfo,
            processInspectionType: Int
        ): ChooseForm4SignDialogFragment {
            return ChooseForm4SignDialogFragment().apply {
                arguments = bundleOf(
                    Pair("detailForms", detailForms),
                    Pair("approvalInfo", approvalInfo),
                    Pair("processInspectionType", processInspectionType)
                )
            }
        }

    }

    /**
     * Only forwarded to SignH5Activity; stays 0 when the argument is absent.
     */
    @JvmField
    @Autowired
    var processInspectionType: Int = 0

    /**
     * Must be injected before initData first reads chooseFormAdapter, otherwise the lateinit
     * access throws.
     */
    @Autowired
    lateinit var detailForms: Array<FormInfo>

    @Autowired
    lateinit var approvalInfo: ApprovalInfo

    override fun getLayoutId(): Int = R.layout.dialog_fragment_choose_form4sign

    override fun initData() {
        binding.dialogFragment = this
        binding.adapter = this.chooseFormAdapter
    }

    /**
     * Built once on first access; NONE skips locking, so it must only be touched from the main
     * thread. toMutableList copies the array into a new list for the adapter.
     */
    private val chooseFormAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ChooseFormAdapter(detailForms.toMutableList()).apply {
            setOnItemClickListenerEx {
                // A form without a PDF only shows a toast, and the dialog stays open for another
                // choice.
                if (!it.hasPdf()) {
                    "未生成表单不可进行签名签章".toast()
                    return@setOnItemClickListenerEx
                }
                gotoSign(it)
                // Runs after gotoSign for every tap that passed the PDF check.
                dismiss()
            }
        }
    }

    private fun gotoSign(formInfo: FormInfo) {
        // Re-reads the PDF reference; if advancedForm or its pdf is null, nothing is routed.
        val pdf = formInfo.advancedForm?.pdf ?: return

        "${H5Url.signatureV3}?pdf=${pdf.fileuuid}&fileName=${Uri.encode(pdf.fileName)}&token=${Token.token}&processInstanceId=${approvalInfo.processId}&from=native&iframePostMsg=false&businessType=4&businessId=${formInfo.id}&processId=${approvalInfo.currentProcessNodeId}".let { businessUrl ->
            router("/process_inspection/SignH5Activity") {
                // The URL carries the PDF uuid, the URI-encoded file name, the token, the
                // approval's process and node ids and the form id. Encoding the name keeps spaces
                // or & in it from breaking the query string.
                withString("businessUrl", businessUrl)
                withInt("processInspectionType", processInspectionType)
                // A null PDF id is sent as an empty string.
                withString("fileId", pdf.id ?: "")
            }
        }


    }

    inner class ChooseFormAdapter(data: MutableList<FormInfo>) :
        BaseQuickAdapter<FormInfo, BaseViewHolder>(
            R.layout.rv_choose_form4advanced_item,
            data
        ) {
        override fun convert(holder: BaseViewHolder, item: FormInfo) {
            // Both the badge and its text come from hasPdf, the same test the click listener uses.
            holder.getView<AppCompatTextView>(R.id.tv_status).setStatus(item.hasPdf())
            holder.setText(R.id.tv_form_name, item.centerProcedureFormName)
        }

        private fun AppCompatTextView.setStatus(hasPdf: Boolean) {
            // One color drives both the border and the text, so they always match the state.
            val color = Color.parseColor(if (hasPdf) "#6572FA" else "#999999")
            val name = if (hasPdf) "已生成" else "未生成"
            (background.mutate() as GradientDrawable).setStroke(0.5f.dp.toInt(), color)
            setTextColor(color)
            text = name
        }
    }
}
