/*
 * Creates a supervision inspection tied to an existing construction inspection and one batch. On
 * creation it fills the title and header from the injected detail, batch summary and percentage.
 * It wires Save and Next to the view model's add call, and Next runs only inside a permission
 * check. It then observes the toast, loading and result streams. On a result it sets two PICache
 * refresh flags, then either finishes or opens the form XML screen with the new id.
 */
package com.selroria.lib_process_inspection.business.inspection.add

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_basic.ktx.routerAndFinish
import com.selroria.lib_common.permission.AUTH_CODE_PI_EDIT_SUPERVISION_XML
import com.selroria.lib_common.permission.checkAuth
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.AddInspectionParam
import com.selroria.lib_process_inspection.data.AddProcedureParam
import com.selroria.lib_process_inspection.data.Batch
import com.selroria.lib_process_inspection.data.BatchSummary
import com.selroria.lib_process_inspection.data.InspectionDetail
import com.selroria.lib_process_inspection.data.PIFJFormXmlInitParam
import com.selroria.lib_process_inspection.databinding.ActivityAddSupervisionInspectionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddSupervisionInspectionActivity :
    Hilt_AddSupervisionInspectionActivity<ActivityAddSupervisionInspectionBinding>() {

    /**
     * Supplies every id and procedure field of the request; as a lateinit it must be assigned
     * before onCreate reads it, or access throws.
     */
    @Autowired
    lateinit var detail: InspectionDetail

    @Autowired
    lateinit var batchSummary: BatchSummary

    @Autowired
    @JvmField
    var inspectedPercentage: Double = 0.0

    private val addSupervisionInspectionViewModel: AddSupervisionInspectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            topBarAddSupervisionInspection.titleTv.text = detail.procedure?.procedureName

            headerAddSupervisionInspection.initSupervisionAddData(
                detail, batchSummary, inspectedPercentage
            )

            btnSave.setOnClickListener {
                // Passing false makes the result observer simply finish the screen.
                addSupervisionInspectionViewModel.add(buildAddInspectionParam(), false)
            }

            btnNext.setOnClickListener {
                this@AddSupervisionInspectionActivity.checkAuth(AUTH_CODE_PI_EDIT_SUPERVISION_XML) {
                    // Runs only from the checkAuth callback; true makes the result observer open
                    // the form editor instead of finishing.
                    addSupervisionInspectionViewModel.add(buildAddInspectionParam(), true)
                }
            }
        }
        addSupervisionInspectionViewModel.apply {
            toastText.observeNonNull {
                showToast(it)
            }
            loadingWithText.observeNonNull {
                if (it.first) {
                    // The busy indicator is given cancelLoadingJobs as its cancel action.
                    showBusyIndicator(it.second) { cancelLoadingJobs() }
                } else {
                    dismissBusyIndicator()
                }
            }

            addSupervisionInspectionResult.observeNonNull {
                // Both flags are set on every success, before either exit path.
                PICache.supervisionListNeedsToRefresh = true
                PICache.constructionDetailNeedsToRefresh = true
                if (!it.second) {
                    //保存返回
                    finish()
                } else {
                    //跳转编辑xml
                    routerAndFinish("/process_inspection/FormXmlActivity") {
                        // it.first is the id returned for the new inspection.
                        withParcelable("initParam", PIFJFormXmlInitParam(2, it.first))
                    }
                }
            }
        }
    }

    /**
     * A fresh param is built on each click, so detail and batchSummary are read at click time.
     */
    private fun buildAddInspectionParam(): AddInspectionParam {
        return AddInspectionParam().also {
            it.projectId = detail.projectId
            it.sectionId = detail.sectionId
            it.ppId = detail.ppId
            it.wbsId = detail.wbsId
            it.wbsName = detail.wbsName
            it.wbsPath = detail.wbsPath
            // Fixed to 1 for every request built here.
            it.processInspectionType = 1
            it.treeType = detail.treeType
            // 监理专检
            it.bindConstructionId = detail.id
            it.procedure =
                AddProcedureParam().also { procedureParam ->
                    procedureParam.procedureId = detail.procedure?.procedureId
                    procedureParam.orderTemplateId = detail.procedure?.orderTemplateId
                    procedureParam.batch = Batch(id = batchSummary.id, name = batchSummary.name)
                    procedureParam.part = detail.procedure?.part
                    procedureParam.proportion = detail.procedure?.proportion
                }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_add_supervision_inspection
}
