/*
 * Shows a dialog listing a process inspection's forms, so the user can pick one and open the page
 * for editing its XML data. newInstance puts the id, the forms and the type into arguments, from
 * which the Autowired fields are read. initData then binds the fragment and a lazily built adapter
 * to the layout. A tap goes through editFormXml, which refuses signed forms, asks for confirmation
 * when a PDF already exists and otherwise calls gotoEditFormXml straight away. gotoEditFormXml
 * routes to FormXmlActivity and then closes the dialog.
 */
package com.selroria.lib_process_inspection.business.inspection.detail

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_basic.ktx.toast
import com.selroria.lib_common.ktx.setOnItemClickListenerEx
import com.selroria.lib_common.ui.adapter.CommonAppCompactTextViewRecyclerAdapter
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.data.FormInfo
import com.selroria.lib_process_inspection.data.PIFJFormXmlInitParam
import com.selroria.lib_process_inspection.databinding.DialogFragmentChooseForm4xmlBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ChooseForm4XmlDialogFragment : Hilt_ChooseForm4XmlDialogFragment<DialogFragmentChooseForm4xmlBinding>() {

    companion object {

        fun newInstance(
            processInspectionId: String,
            detailForms: Array<FormInfo>,
            processInspectionType: Int
        ): ChooseForm4XmlDialogFragment {
            return ChooseForm4XmlDialogFragment().apply {
                arguments = bundleOf(
                    Pair("processInspectionId", processInspectionId),
                    Pair("detailForms", detailForms),
                    Pair("processInspectionType", processInspectionType)
                )
            }
        }

    }

    /**
     * Read when chooseFormAdapter is first built, so it must be injected before initData.
     */
    @Autowired
    lateinit var detailForms: Array<FormInfo>

    @JvmField
    @Autowired
    var processInspectionType: Int = 0

    /**
     * Passed unchanged into the edit page's init param.
     */
    @Autowired
    lateinit var processInspectionId: String


    override fun getLayoutId(): Int = R.layout.dialog_fragment_choose_form4xml

    override fun initData() {
        binding.dialogFragment = this
        binding.adapter = this.chooseFormAdapter
    }

    /**
     * Created on first access without locking, so it is for main-thread use only. Each tap hands
     * the tapped item to editFormXml.
     */
    private val chooseFormAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ChooseFormAdapter(detailForms.toMutableList()).apply {
            setOnItemClickListenerEx {
                editFormXml(it)
            }
        }
    }

    /**
     * 编辑表单 XML
     * - 已生成 PDF 的表单提示是否修改
     */
    private fun editFormXml(formInfo: FormInfo) {

        //已签名表单不允许修改报验数据
        (formInfo.advancedForm != null && formInfo.advancedForm?.pdf != null && formInfo.advancedForm?.pdf!!.hasSigned()).let {
            // The && chain stops before pdf!! when advancedForm or its pdf is null. A signed form
            // gets a toast, and the chooser stays open.
            if (it) {
                "该表单已签名签章，无法编辑数据".toast()
                return
            }
        }

        (formInfo.hasPdf()).let { hasPdf ->
            if (hasPdf) {
                // Confirming opens the editor. Cancelling or tapping outside closes only the alert
                // and leaves the chooser open.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle("提示")
                    .setMessage("${formInfo.centerProcedureFormName}已生成过表单，若修改报验数据，需重新生成表单")
                    .setPositiveButton("确定") { _, _ -> gotoEditFormXml(formInfo) }
                    .setNegativeButton("取消", null)
                    .show()
                    .setCanceledOnTouchOutside(true)
            } else {
                // A form without a PDF opens the editor at once, with no prompt.
                gotoEditFormXml(formInfo)
            }
        }

    }

    /**
     * 跳转到编辑表单 XML 页面
     */
    private fun gotoEditFormXml(formInfo: FormInfo) {
        // The whole FormInfo travels as detailXmlInfo inside one Parcelable init param.
        router("/process_inspection/FormXmlActivity") {
            // processInspectionType 1 maps to sourcePage 4. Any other value, including the
            // default 0, maps to 3.
            withParcelable(
                "initParam",
                PIFJFormXmlInitParam(
                    sourcePage = if (processInspectionType == 1) 4 else 3,
                    processInspectionId = processInspectionId,
                    detailXmlInfo = formInfo
                )
            )
        }
        // Runs after routing, so the chooser closes only once the editor has been requested.
        dismiss()
    }

    inner class ChooseFormAdapter(data: MutableList<FormInfo>) :
        CommonAppCompactTextViewRecyclerAdapter<FormInfo>(data) {
        /**
         * A null form name shows as an empty row rather than the text "null".
         */
        override fun bindContent(item: FormInfo): String {
            return item.centerProcedureFormName ?: ""
        }
    }
}
