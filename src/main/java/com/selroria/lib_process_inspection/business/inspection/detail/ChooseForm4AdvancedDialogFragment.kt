/*
 * Shows a dialog that lists an inspection's detail forms, each marked generated or not by hasPdf,
 * and opens the advanced form screen for a chosen ungenerated form. newInstance puts the
 * inspection id, form array and type into the arguments, and the ARouter injector copies them into
 * the @Autowired fields. initData binds the dialog and a lazily built adapter that reads
 * detailForms, so the fields must be injected before initData runs, or the lateinit access throws.
 * Picking a form sets the refresh flag in PICache for the matching detail screen, routes to the
 * advanced form and dismisses the dialog.
 */
package com.selroria.lib_process_inspection.business.inspection.detail

import android.graphics.drawable.GradientDrawable

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.ktx.getDp
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_basic.ktx.toast
import com.selroria.lib_common.ktx.setOnItemClickListenerEx
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.FetchAdvancedFormParam
import com.selroria.lib_process_inspection.data.FormInfo
import com.selroria.lib_process_inspection.databinding.DialogFragmentChooseForm4advancedBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseForm4AdvancedDialogFragment : Hilt_ChooseForm4AdvancedDialogFragment<DialogFragmentChooseForm4advancedBinding>() {

    companion object {
        /**
         * These bundle keys must match the keys read in the injector's inject method.
         */
        fun newInstance(
            processInspectionId: String,
            detailForms: Array<FormInfo>,
            processInspectionType: Int,
        ): ChooseForm4AdvancedDialogFragment {
            return ChooseForm4AdvancedDialogFragment().apply {
                arguments = bundleOf(
                    "processInspectionId" to processInspectionId,
                    "detailForms" to detailForms,
                    "processInspectionType" to processInspectionType,
                )
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_choose_form4advanced
    }


    @Autowired
    lateinit var processInspectionId: String

    @Autowired
    lateinit var detailForms: Array<FormInfo>

    @Autowired
    @JvmField
    var processInspectionType: Int = 0

    override fun initData() {
        binding.dialogFragment = this
        binding.adapter = chooseFormAdapter
    }

    /**
     * The adapter is built on first access without synchronization. It copies detailForms into a
     * mutable list, so detailForms must already be set at that point.
     */
    private val chooseFormAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ChooseFormAdapter(detailForms.toMutableList()).apply {
            setOnItemClickListenerEx {
                // 判断是否已生成。
                if (it.hasPdf()) {
                    "该表单已生成，无法重复生成".toast()
                    // A generated form ends the click here, so the dialog stays open and nothing
                    // is routed.
                    return@setOnItemClickListenerEx
                }
                gotoAdvancedForm(it)
                dismiss()
            }
        }
    }

    inner class ChooseFormAdapter(data: MutableList<FormInfo>) : BaseQuickAdapter<FormInfo, BaseViewHolder>(
            R.layout.rv_choose_form4advanced_item,
        data
    ) {
        override fun convert(holder: BaseViewHolder, item: FormInfo) {
            val tvStatus = holder.getView<AppCompatTextView>(R.id.tv_status)
            setStatus(tvStatus, item.hasPdf())
            holder.setText(
                R.id.tv_form_name,
                item.centerProcedureFormName
            )
        }

        /**
         * The tv_status background must be a GradientDrawable, or the cast below throws. A
         * generated form gets a #6572FA stroke and text reading 已生成, and any other form gets
         * #999999 with 未生成.
         */
        private fun setStatus(target: AppCompatTextView, hasPdf: Boolean) {
            val color: Int = if (hasPdf) {
                "#6572FA".toColorInt()
            } else {
                "#999999".toColorInt()
            }
            val statusText = if (hasPdf) "已生成" else "未生成"
            (target.background as GradientDrawable).setStroke(
                0.5f.getDp().toInt(),
                color
            )
            target.setTextColor(color)
            target.text = statusText
        }
    }

    private fun gotoAdvancedForm(formInfo: FormInfo) {
        // Type 1 flags the supervision detail for refresh. Every other value, including the
        // default 0, flags the construction detail.
        if (processInspectionType == 1) {
            // 监理检查
            PICache.supervisionDetailNeedsToRefresh = true
        } else {
            // 施工自检
            PICache.constructionDetailNeedsToRefresh = true
        }
        // A missing detail id or form id is sent as an empty string, not as null.
        router("/process_inspection/AdvancedFormActivity") {
            withParcelable(
                "param",
                FetchAdvancedFormParam(
                    processInspectionId,
                    formInfo.detail?.id ?: "",
                    formInfo.centerProcedureFormId ?: ""
                )
            )
        }
    }
}
