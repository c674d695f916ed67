/*
 * Shows one editable row per watermark field. Each row is preloaded from a copy of the passed
 * WatermarkInfoV2 and writes every change straight back into that copy. Only the apply button
 * hands the copy back to the caller; the back button closes without a result.
 */
package com.selroria.lib_process_inspection.business.watermark

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_common.ui.rich.DateItem
import com.selroria.lib_common.ui.rich.MultipleTextItem
import com.selroria.lib_common.ui.rich.SingleTextItem
import com.selroria.lib_common.ui.rich.SingleTextView
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.data.WatermarkInfoV2
import com.selroria.lib_process_inspection.databinding.ActivityEditWatermarkBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Edits the watermark fields of one photo. Reads an [EditWatermarkParam] from the "param" extra
 * and returns an [EditWatermarkResult] under "result" (see [EditWatermarkContract]); the switch
 * asks the caller to apply the fields to every photo.
 */
@AndroidEntryPoint
class EditWatermarkActivity : Hilt_EditWatermarkActivity<ActivityEditWatermarkBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_edit_watermark

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val param: EditWatermarkParam? = intent.getParcelableExtra("param")
        // Without a parameter there is nothing to edit, so the screen closes before any view is
        // bound.
        if (param == null) {
            finish()
            return
        }
        // Edited in place on a copy, so a cancelled edit leaves the caller's object untouched.
        val info = param.watermarkInfo.copy()

        binding.topbarEditWatermark.titleTv.text = "编辑水印"
        // Back closes without calling setResult, so the caller receives RESULT_CANCELED and the
        // edits are dropped.
        binding.topbarEditWatermark.backBtn.setOnClickListener { finish() }

        // Each row's listener assigns into the copy; for example, typing in the 工序 row sets
        // info.procedure.
        bindText(binding.stvDeptSection, "项目/标段", info.sectionAndProject) { info.sectionAndProject = it }
        bindText(binding.stvUser, "报验人", info.collectionPerson) { info.collectionPerson = it }
        bindText(binding.stvUnit, "归属组织", info.collectionUnit) { info.collectionUnit = it }
        bindText(binding.stvSite, "验收区域", info.constructionSite) { info.constructionSite = it }
        bindText(binding.stvProcess, "工序", info.procedure) { info.procedure = it }
        bindText(binding.stvWeather, "天气", info.weather) { info.weather = it }
        binding.groupUnit.initData("验收人员")
        bindText(binding.stvExecutionUnit, "施工单位", info.executionUnit) { info.executionUnit = it }
        bindText(binding.stvConstructionUnit, "建设单位", info.constructionUnit) { info.constructionUnit = it }
        bindText(binding.stvSupervisionUnit, "监理单位", info.supervisionUnit) { info.supervisionUnit = it }
        bindText(binding.stvSurveyUnit, "勘察单位", info.surveyUnit) { info.surveyUnit = it }

        binding.dvTime.setItem(DateItem().apply {
            name = "采集时间"
            isEdit = true
            // A missing time is shown as 0 ms, and picking a date stores the chosen millis in the
            // copy.
            timeMillis = info.collectionTime ?: 0L
        }).setOnDataSelectedListener {
            info.collectionTime = it
            true
        }

        binding.mtvAcceptanceText.setItem(MultipleTextItem().apply {
            name = "验收内容"
            isEdit = true
            // A null text shows as empty.
            content = info.acceptanceText.orEmpty()
        }).setOnAfterTextChangedListener { info.acceptanceText = it }

        binding.tvApply.setOnClickListener {
            // param.key goes back unchanged alongside the edited copy, and the switch is read at
            // tap time, not when it flips.
            setResult(Activity.RESULT_OK, Intent().putExtra(
                "result",
                EditWatermarkResult(param.key, info, binding.switchApplyAll.isChecked)
            ))
            finish()
        }
    }

    /**
     * Sets up one single-line row: a null value shows as empty, and onChanged receives the text
     * after each edit.
     */
    private fun bindText(
        view: SingleTextView,
        title: String,
        value: String?,
        onChanged: (String?) -> Unit
    ) {
        view.setItem(SingleTextItem().apply {
            name = title
            isEdit = true
            content = value.orEmpty()
        }).setOnAfterTextChangedListener(onChanged)
    }
}
