/*
 * Decides which inspection forms can be auto-created for a WBS node, then asks the repository to
 * create the chosen ones, and reports both results through LiveData.
 * filterAvailableInspectionForms splits the given forms by isMultiInstance. It asks the repository
 * whether the node's components are finished only when single-instance forms exist, then posts the
 * resulting list. autoCreateInspectionForms sends the chosen ids and posts true once the
 * repository call returns. Errors from the filter step go to _listError with the toast turned off.
 */
package com.selroria.lib_process_inspection.business.inspection.auto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_process_inspection.business.inspection.InspectionRepository
import com.selroria.lib_process_inspection.data.AutoCreateInspectionFormsLocalParam
import com.selroria.lib_process_inspection.data.AutoCreateInspectionFormsParam
import com.selroria.lib_process_inspection.data.InspectionInfo

class AutoCreateInspectionFormsViewModel(private val repository: InspectionRepository) : BaseViewModel() {

    private val _availableInspectionForms = MutableLiveData<List<InspectionInfo>?>()
    val availableInspectionForms: LiveData<List<InspectionInfo>?>
        get() = _availableInspectionForms

    fun filterAvailableInspectionForms(localParam: AutoCreateInspectionFormsLocalParam) {
        fetch(
            needToast = false,
            handleException = {
                _listError.postValue(it)
            },
        ) {
            // 分开找 多实例和非多实例
            val multiInstanceForms = localParam.forms.filter { it.isMultiInstance == 1 }
            // Forms whose isMultiInstance is neither 1 nor 0, such as null or 2, fall into neither
            // list and are left out of the result.
            val singleInstanceForms = localParam.forms.filter { it.isMultiInstance == 0 }
            // The repository check is skipped when there are no single-instance forms, since its
            // answer only decides whether that list is offered.
            val finished = if (singleInstanceForms.isNotEmpty()) {
                repository.isWbsCenterProcedureComponentsFinished(
                    wbsId = localParam.wbsId,
                    centerProcedureId = localParam.centerProcedureId,
                )
            } else {
                false
            }
            // 多实例放前面
            val forms = if (finished) multiInstanceForms + singleInstanceForms else multiInstanceForms
            _availableInspectionForms.postValue(forms)
        }
    }

    private val _autoCreateStatus = MutableLiveData<Boolean>()
    val autoCreateStatus: LiveData<Boolean>
        get() = _autoCreateStatus

    fun autoCreateInspectionForms(
        appProcedureId: String?,
        inspectionFormIds: List<String>,
    ) {
        fetchWithLoadingText(
            loadingText = "正在自动建表...",
        ) {
            repository.autoCreateInspectionForms(
                AutoCreateInspectionFormsParam(
                    appProcedureId = appProcedureId,
                    dataTemplateItemIds = inspectionFormIds,
                )
            )
            // This runs only after the repository call returns without throwing, so a failed
            // creation never posts a status.
            _autoCreateStatus.postValue(true)
        }
    }
}
