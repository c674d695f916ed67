/*
 * Drives the process-inspection main screen by loading departments, restoring the last chosen one
 * and its sections, and exposing them through LiveData and observable fields. loadDepts publishes
 * the departments and passes the remembered one to getSections, which hands the sections to
 * applySections, which then restores the last section through chooseSection. The chosen department
 * and section are written both to the observable fields and to PICache. getSections also stores
 * the inspection setting in currentTreeType, which onAddClick reads, so until a getSections call
 * completes onAddClick always shows the toast.
 */
package com.selroria.lib_process_inspection.business.main

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_common.business.dept_section.DeptInfo
import com.selroria.lib_common.business.dept_section.SectionInfo
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.TreeType

class PIMainViewModel(private val repository: PIMainRepository) : BaseViewModel() {

    private val _depts = MutableLiveData<List<DeptInfo>>()
    val depts: LiveData<List<DeptInfo>>
        get() = _depts

    private val _sections = MutableLiveData<List<SectionInfo>>()
    val sections: LiveData<List<SectionInfo>>
        get() = _sections

    private val _treeType = MutableLiveData<TreeType>()
    val treeType: LiveData<TreeType>
        get() = _treeType

    val chosenDept: ObservableField<DeptInfo> = ObservableField<DeptInfo>()
    val chosenSection: ObservableField<SectionInfo> = ObservableField<SectionInfo>()
    val todoCount = ObservableInt(0)
    /**
     * Holds the value from repository.getPISetting for the chosen department; onAddClick maps 1 to
     * WBS and 2 to EBS, and any other value, including the initial 0, to a toast.
     */
    private var currentTreeType: Int = 0

    fun loadDepts() {
        fetch(false, {
            // Failures are posted to the page status, paired with a label for the step that
            // failed.
            _pageUiStatus.postValue("项目" to it)
        }) {
            var allDeptInfo = repository.getDepts()
            _depts.postValue(allDeptInfo)
            // When the repository finds a remembered department, its sections load without loading
            // text, so their errors also go to page status rather than a toast.
            repository.getLastDeptInfo(allDeptInfo)?.let {
                getSections(it, false)
            }
        }
    }

    fun getSections(dept: DeptInfo, needLoading: Boolean = true) {
        // needLoading picks both the loading text and the error channel: true sends errors to a
        // toast, false sends them to page status with a section label.
        fetchWithLoadingText(
            loadingText = if (needLoading) "请稍候..." else "",
            needToast = false,
            handleException = {
                if (needLoading) _toastText.postValue(it) else _pageUiStatus.postValue("标段" to it)
            }
        ) {
            // A null department id becomes an empty string here and in getSections below.
            currentTreeType = repository.getPISetting(dept.id ?: "")
            // sections are only loaded for dept type 2
            if (dept.type != 2) {
                // A department of any other type still becomes the chosen one, with an empty
                // section list.
                applySections(dept, emptyList())
                return@fetchWithLoadingText
            }
            val sections = repository.getSections(dept.id ?: "")
            applySections(dept, sections)
        }
    }

    private fun applySections(dept: DeptInfo, sections: List<SectionInfo>) {
        chosenDept.set(dept)
        PICache.deptInfo = dept
        _sections.postValue(sections)
        // chooseSection runs even when the lookup returns null, which clears both the chosen
        // section and the cached one.
        repository.getLastSectionInfo(sections).also { chooseSection(it) }
    }

    fun chooseSection(sectionInfo: SectionInfo?) {
        chosenSection.set(sectionInfo)
        PICache.sectionInfo = sectionInfo
    }

    fun fetchTodoCount() {
        fetch {
            val todoCount = repository.getTodoCount()
            // The qualifier targets the ObservableInt field rather than the local val of the same
            // name.
            this@PIMainViewModel.todoCount.set(todoCount)
        }
    }

    fun onAddClick() {
        when (currentTreeType) {
            1 -> _treeType.postValue(TreeType.WBS)
            2 -> _treeType.postValue(TreeType.EBS)
            else -> _toastText.postValue("该项目在center端未配置工序报验，暂不支持")
        }
    }
}
