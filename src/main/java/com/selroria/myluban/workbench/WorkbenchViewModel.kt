/*
 * Holds the workbench menu list and the app update check. The list loads once when the view model
 * is created and reloads on each later getWorkbenchList call. Both actions run through
 * BaseViewModel fetch helpers and report through its shared _listError and _toastText streams.
 */
package com.selroria.myluban.workbench

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_common.business.app_update.AppUpdateApi
import com.selroria.mylubancommon.tools.MylubanTool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkbenchViewModel(
    private val workbenchRepository: WorkbenchRepository,
    private val appUpdateApi: AppUpdateApi,
) : BaseViewModel() {

    /** 首页--功能列表 */
    private val _workbenchList = MutableLiveData<List<Workbench>>()
    val workbenchList: LiveData<List<Workbench>> = _workbenchList

    init {
        getWorkbenchList()
    }


    /** 获取业务类型查询单据数量(工作台-菜单列表) */
    fun getWorkbenchList() {
        fetchWithRefreshing(
            false,
            handleException = {
                if (_workbenchList.value.isNullOrEmpty()) {
                    _listError.postValue(it)
                } else {
                    _toastText.postValue(it)
                }
            },
            block = {
                _workbenchList.postValue(workbenchRepository.getWorkbenchList())
            }
        )
    }

    /** 检查客户端升级 */
    fun checkAppUpdate() {
        fetchWithLoadingText(
            "正在检查版本更新",
            false,
            { _toastText.postValue("当前已是最新版本") },
        ) {
            val checkAppUpdateParam = MylubanTool.makeCheckUpdateArg()
            val res = appUpdateApi.checkUpdate(checkAppUpdateParam)
            res?.run {
                // The update response is handed to MylubanTool.doUpgrade on the main dispatcher; a
                // null response does nothing.
                withContext(Dispatchers.Main) {
                    MylubanTool.doUpgrade(this@run)
                }
            }
        }
    }
}
