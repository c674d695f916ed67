/*
 * Backs an H5 form screen: it resolves the form URL, checks a form's server-side offline lock
 * before download, online save and offline save, takes and releases that lock, and keeps offline
 * form records in the local database. Each pre-check reports refusals and exceptions as text on
 * its own LiveData. A download that passes the check goes on to lockFromReq, whose server reply
 * lands in lockRes. An online or offline save that passes goes on to fetchFormUrl, and an offline
 * save then also releases the lock.
 */
package com.selroria.lib_data_manage.business.h5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selroria.lib_common.Constants
import com.selroria.lib_common.business.form.FormH5BaseViewModel
import com.selroria.lib_common.business.form.QueryFromReq
import com.selroria.lib_common.database.AppDatabase
import com.selroria.lib_common.database.model.OfflineFormModel
import com.selroria.lib_data_manage.api.DataManageApi
import com.selroria.lib_data_manage.data.FromModel
import com.selroria.lib_data_manage.data.OfflineLockReq
import com.selroria.lib_data_manage.data.OfflineLockRes
import com.selroria.lubanmobile.utilities.LogUtil

class AdvancedFormViewModel(val api: DataManageApi) : FormH5BaseViewModel() {
    /**
     * Lazy and nullable: when AppDatabase.INSTANCE is null, every DAO call below is skipped by the
     * safe call, but the status text after it is still posted.
     */
    private val offlineFormDao by lazy { AppDatabase.INSTANCE?.offlineFormDao() }
    /**
     * Set with postValue from inside the fetch blocks, so it can be written off the main thread.
     */
    private val _lockRes = MutableLiveData<OfflineLockRes>()
    val lockRes: LiveData<OfflineLockRes>
        get() = _lockRes

    private val _localFromStatus = MutableLiveData<String>()
    val localFromStatus: LiveData<String>
        get() = _localFromStatus

    private val _downloadResult = MutableLiveData<String>()
    val downloadResult: LiveData<String>
        get() = _downloadResult

    private val _onLineSaveResult = MutableLiveData<String>()
    val onLineSaveResult: LiveData<String>
        get() = _onLineSaveResult

    private val _offLineSaveResult = MutableLiveData<String>()
    val offLineSaveResult: LiveData<String>
        get() = _offLineSaveResult

    /**
     * Any param that is not a QueryFromReq yields null without a request; otherwise the result is
     * the url in the response data, or null when that data is absent.
     */
    override suspend fun doFetchFormUrl(param: Any): String? {
        if (param !is QueryFromReq) return null

        val response =
            api.getAdvancedFormUrl(param.bid, param.id, param.tid, param.type)

        return response.data?.url
    }

    fun lockFromReq(projectId: String?, sectionId: String?, ids: String) {
        // A null or empty projectId or an empty ids makes no request; sectionId may be null.
        if (projectId.isNullOrEmpty() || ids.isEmpty()) return
        fetchWithLoadingText {
            val req =
                OfflineLockReq(mutableListOf(ids), projectId, sectionId)
            val response = api.lockForm(req)
            _lockRes.postValue(response.data)
        }
    }

    /**
     * 预校验，下载
     */
    fun downloadPreSave(id: String, model: FromModel) {
        // With needToast false, exceptions arrive as text on downloadResult rather than as a
        // toast.
        fetchWithLoadingText(needToast = false, handleException = { _downloadResult.postValue(it) }) {
            val response = api.queryLockStatus(id)
            val data = response.data
            if (null != data) {
                // The form counts as locked only if exactly one returned row has this id and its
                // isOfflineLock is 1; zero matches, two matches or a flag of 0 all take the lock
                // branch at the else.
                val filter = data.filter { it.id == id }
                val matchCount = filter.size
                LogUtil.d("TTT", "${filter}")
                if (matchCount == 1 && filter[0].isOfflineLock == 1) {
                    // If Constants.userInfo is null the comparison is against null.
                    if (filter[0].offlineLockOperator == Constants.userInfo?.username) {
                        _downloadResult.postValue("重复下载")
                    } else {
                        _downloadResult.postValue("表单已被其他人锁定，暂时无法下载")
                    }
                } else {
                    // Locks by model.data?.id, not by the id argument; missing data gives "", so
                    // lockFromReq returns without a request.
                    lockFromReq(model.data?.projectId, model.data?.sectionId, model.data?.id ?: "")
                }
            } else {
                // A null data list is reported the same way as a lock held by someone else.
                _downloadResult.postValue("表单已被其他人锁定，暂时无法下载")
            }
        }
    }

    /**
     * 预校验，保存
     */
    fun onLineSavePreSave(id: String, model: FromModel) {
        fetchWithLoadingText(needToast = false, handleException = { _onLineSaveResult.postValue(it) }) {
            val response = api.queryLockStatus(id)
            val data = response.data
            if (null != data) {
                val filter = data.filter { it.id == id }
                val matchCount = filter.size
                LogUtil.d("TTT", "${filter}")
                if (matchCount == 1 && filter[0].isOfflineLock == 1) {
                    if (filter[0].offlineLockOperator == Constants.userInfo?.username) {
                        // Holding the lock yourself and having no lock at all both lead to
                        // fetchFormUrl; if model.req is null, nothing happens and no result is
                        // posted.
                        model.req?.let { fetchFormUrl(it) }
                    } else {
                        _onLineSaveResult.postValue("表单已被其他人锁定，暂时无法保存")
                    }
                } else {
                    model.req?.let { fetchFormUrl(it) }
                }
            } else {
                // A null data list is reported as a lock held by someone else.
                _onLineSaveResult.postValue("表单已被其他人锁定，暂时无法保存")
            }
        }
    }

    /**
     * 预校验，保存
     */
    fun offLineSavePreSave(id: String, model: FromModel) {
        fetchWithLoadingText(needToast = false, handleException = { _offLineSaveResult.postValue(it) }) {
            val response = api.queryLockStatus(id)
            val data = response.data
            if (null != data) {
                val filter = data.filter { it.id == id }
                val matchCount = filter.size
                LogUtil.d("TTT", "${filter}")
                if (matchCount == 1 && filter[0].isOfflineLock == 1) {
                    // Unlike the online path, the offline save goes ahead only when the current
                    // user holds the lock; an unlocked or missing form is reported as invalid.
                    if (filter[0].offlineLockOperator == Constants.userInfo?.username) {
                        model.req?.let { fetchFormUrl(it) }
                        // The lock is released right after fetchFormUrl is called, using the id
                        // argument.
                        unlockFromReq(
                            model.data?.projectId,
                            model.data?.sectionId,
                            id
                        )
                    } else {
                        _offLineSaveResult.postValue("当前表单已失效，将自动清除此表单")
                    }
                } else {
                    _offLineSaveResult.postValue("当前表单已失效，将自动清除此表单")
                }
            } else {
                _offLineSaveResult.postValue("当前表单已失效，将自动清除此表单")
            }
        }
    }

    private fun unlockFromReq(projectId: String?, sectionId: String?, id: String) {
        if (projectId.isNullOrEmpty() || id.isEmpty()) return
        // The release response is ignored, and no result is posted.
        fetch(false, null) {
            LogUtil.d("TTT", "unlockFromReq id =$id")
            val req =
                OfflineLockReq(mutableListOf(id), projectId, sectionId)
            api.fromLockRelease(req)
        }
    }


    fun localSaveOffForm(offlineFormModel: OfflineFormModel?) {
        offlineFormModel?.let {
            // New rows get createTime and status 0; localUpdateOffForm later sets status 1.
            offlineFormModel.createTime = System.currentTimeMillis()
            offlineFormModel.status = 0
            LogUtil.d("TTT", "保存的数据 offlineFormModel = $offlineFormModel")
            fetch(false, null) {
                offlineFormDao?.insertWithReplace(arrayOf(offlineFormModel))
                // The same text goes to both localFromStatus and the toast LiveData.
                _localFromStatus.postValue("缓存表单下载成功")
                _toastText.postValue("缓存表单下载成功")
            }
        }
    }

    fun localUpdateOffForm(offlineFormModel: OfflineFormModel?) {
        offlineFormModel?.let {
            offlineFormModel.updateTime = System.currentTimeMillis()
            // Marks the record as updated with status 1 and stamps updateTime.
            offlineFormModel.status = 1
            fetch(false, null) {
                offlineFormDao?.update(arrayOf(offlineFormModel))
            }
        }
    }

    fun localDeleteOffForm(offlineFormModel: OfflineFormModel?) {
        offlineFormModel?.let {
            // Read before the fetch block starts; it is empty when there is no logged-in user.
            val name = Constants.userInfo?.username.orEmpty()
            fetch(false, null) {
                // Deletes by the model's id together with the username; delete holds the DAO's
                // return value, or null when there is no DAO.
                val delete = offlineFormDao?.deleteModel(offlineFormModel.id, name)
                LogUtil.d(
                    "TTT",
                    "localDeleteOffForm id =$offlineFormModel name = $name delete count = $delete"
                )
                // Posted whatever the delete count was, including zero or null.
                _localFromStatus.postValue("缓存表单删除成功")
            }
        }
    }
}
