/*
 * Reads offline-stored forms for the current user from a shared DAO and publishes the results to
 * observers through LiveData. It also asks the server to release form locks, then deletes the
 * matching local rows. Each operation runs its body inside the base class's fetch or
 * fetchWithLoading and posts its result with postValue. Every DAO call is safe-called on the
 * nullable companion DAO, so a missing database yields null results instead of queries.
 * queryLockStatus compares server lock status with the local list and deletes forms the current
 * user no longer holds.
 */
package com.selroria.lib_data_manage.business.offline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_common.Constants
import com.selroria.lib_common.database.AppDatabase
import com.selroria.lib_common.database.dao.OfflineFormDao
import com.selroria.lib_common.database.model.OfflineFormModel
import com.selroria.lib_data_manage.api.DataManageApi
import com.selroria.lib_data_manage.data.FromStatus
import com.selroria.lib_data_manage.data.OfflineBean
import com.selroria.lib_data_manage.data.OfflineLockReq
import com.selroria.lubanmobile.utilities.LogUtil
import com.tencent.mmkv.MMKV

open class OfflineFormViewModel constructor(
    private val api: DataManageApi
) : BaseViewModel() {

    companion object {
        /**
         * The DAO is read once, when the companion is initialised, and all instances share it. If
         * AppDatabase.INSTANCE is null at that moment, it stays null and every query below returns
         * null.
         */
        val formDao: OfflineFormDao? = AppDatabase.INSTANCE?.offlineFormDao()
    }

    /**
     * These are mutable backing holders for the read-only getters below; the internal and
     * protected ones can also be posted to from outside this class's own methods.
     */
    private val _loadProjectList = MutableLiveData<List<OfflineBean>>()
    internal val _loadCategoryList = MutableLiveData<List<OfflineFormModel>>()
    internal val _offlineFormList = MutableLiveData<List<OfflineFormModel>>()
    internal val _fromListStatus = MutableLiveData<List<OfflineFormModel>>()
    private val _deleteOver = MutableLiveData<String>()
    protected val _deleteModel = MutableLiveData<OfflineFormModel>()

    protected val _deleteModelList = MutableLiveData<List<OfflineFormModel>>()

    val deleteModelList : LiveData<List<OfflineFormModel>>
        get() = _deleteModelList

    open val loadProjects: LiveData<List<OfflineBean>>
        get() = _loadProjectList

    open val loadCategories: LiveData<List<OfflineFormModel>>
        get() = _loadCategoryList

    open val offlineFormList: LiveData<List<OfflineFormModel>>
        get() = _offlineFormList

    val fromListStatus: LiveData<List<OfflineFormModel>>
        get() = _fromListStatus

    val deleteOver: LiveData<String>
        get() = _deleteOver

    val deleteModel: LiveData<OfflineFormModel>
        get() = _deleteModel

    fun loadOverFromList() {
        fetch(false) {
            // The stored cutoff under "deleteUserData" defaults to 0 when unset and is passed
            // straight to deleteOverList. The fixed marker string is posted whatever the count,
            // even when the DAO is null.
            val currentTime = MMKV.defaultMMKV().getLong("deleteUserData", 0L)
            val deleteCount = formDao?.deleteOverList(currentTime)
            _deleteOver.postValue("成功")
            LogUtil.d("TTT", "loadOverProjects count = ${deleteCount} ,deleteTime = $currentTime")
        }
    }

    fun deleteModel(offlineFormModel: OfflineFormModel) {
        fetch(false) {
            // Only deletes the local row and posts nothing; queryLockStatus calls this for each
            // form it removes.
            val deleteCount = formDao?.delete(arrayOf(offlineFormModel))
            LogUtil.d("TTT", "deleteModel count = ${deleteCount}")
        }
    }

    fun loadProjects() {
        fetch(false) {
            // With no user info the query runs with an empty username.
            val name = Constants.userInfo?.username ?: ""
            val loadProjectList = formDao?.loadProjectList(name)
            LogUtil.d("TTT", "loadProjects count = ${loadProjectList?.size},name = ${name}")
            val projectList = mutableListOf<OfflineBean>()
            // A null result counts as size 0, so observers receive an empty list rather than null.
            if (loadProjectList?.size ?: 0 > 0) {
                loadProjectList?.forEach {
                    // A null projectType defaults to 1, and null ids or names become empty
                    // strings.
                    val data = OfflineBean(
                        it.projectId ?: "",
                        it.projectName ?: "",
                        it.projectType ?: 1
                    )
                    // Beans equal to one already added are skipped, keeping first-seen order; the
                    // check is a linear scan per row.
                    if (!projectList.contains(data)) {
                        projectList.add(data)
                    }
                }
            }
            _loadProjectList.postValue(projectList)
        }
    }


    fun loadCategoryList(projectId: String, projectType: Int) {
        fetch(false) {
            val userName = Constants.userInfo?.username ?: ""
            val categoryList = formDao?.loadCategoryList(projectId, projectType, userName)
            // Posts null when the DAO is null.
            _loadCategoryList.postValue(categoryList)
        }
    }

    fun loadOfflineFormList(projectId: String, type: Int, sectionId: String, categoryId: String) {
        LogUtil.d(
            "TTT",
            "projectId = $projectId ,type = $type ,sectionId = $sectionId ,categoryId=$categoryId"
        )
        // An empty projectId or categoryId posts an empty list at once without querying. An empty
        // sectionId is still queried.
        if (projectId.isNotEmpty() && categoryId.isNotEmpty()) {
            fetch(false) {
                val userName = Constants.userInfo?.username ?: ""
                val modelList =
                    formDao?.loadUserFormList(projectId, type, sectionId, categoryId, userName)
                _offlineFormList.postValue(modelList)
            }
        } else {
            _offlineFormList.postValue(mutableListOf())
        }
    }

    /**
     * All ids go into one release request, which carries the first non-empty projectId and
     * sectionId found. For example, forms with projectIds null and "p1" send "p1". An empty input
     * sends no ids and empty strings.
     */
    fun unLockAndDeleteList(model: List<OfflineFormModel>) {
        val idList = mutableListOf<String>()
        var projectId: String? = ""
        var sectionId: String? = ""
        model.forEach {
            if (projectId.isNullOrEmpty()) {
                projectId = it.projectId
            }
            if (sectionId.isNullOrEmpty()) {
                sectionId = it.sectionId
            }
            idList.add(it.id)
        }
        // Local rows are deleted only after the release call returns. The error handler posts null
        // so observers can tell failure apart from the list of deleted forms.
        fetch(handleException = {
            _deleteModelList.postValue(null)
        }, block = {
            LogUtil.d("TTT", "unLockAndDelete model =$model")
            val req = OfflineLockReq(idList, projectId, sectionId)
            val fromLockRelease = api.fromLockRelease(req)
            LogUtil.d("TTT", "deleteModel response = ${fromLockRelease.data}")
            model.forEach {
                val deleteCount = formDao?.delete(arrayOf(it))
                LogUtil.d("TTT", "deleteModel count = ${deleteCount}")
            }
            _deleteModelList.postValue(model.toMutableList())
        })
    }

    fun unLockAndDelete(model: OfflineFormModel) {
        // The error handler reports the failure through the list error, so deleteModel is only
        // posted once the lock is released and the local row deleted.
        fetchWithLoading(false, {
            _listError.postValue(it)
        }, block = {
            LogUtil.d("TTT", "unLockAndDelete model =$model")
            val req = OfflineLockReq(mutableListOf(model.id), model.projectId, model.sectionId)
            val fromLockRelease = api.fromLockRelease(req)
            LogUtil.d("TTT", "deleteModel response = ${fromLockRelease.data}")
            val deleteCount = formDao?.delete(arrayOf(model))
            LogUtil.d("TTT", "deleteModel count = $deleteCount")
            _deleteModel.postValue(model)
        })
    }

    /**
     * A failure posts the error and a null status, so observers stop waiting either way.
     */
    fun queryLockStatus(currentList: List<OfflineFormModel>) {
        fetchWithLoading(false, {
            _listError.postValue(it)
            _fromListStatus.postValue(null)
        }) {
            val check = mutableListOf<String>()
            currentList.forEach {
                check.add(it.id)
            }
            // The ids are sent as one comma-joined string, e.g. forms "a" and "b" become "a,b".
            val queryParams = check.joinToString(",")
            val lockRes = api.queryLockStatus(queryParams)
            val resultList = lockRes.data as MutableList<FromStatus>?
            if ((resultList?.size ?: 0 > 0)) {
                val deleteList = mutableListOf<OfflineFormModel>()
                resultList!!.forEach {
                    // Forms locked offline by the current user are kept; all others are removed locally
                    var hasForm = false
                    // A form is kept only when the server marks it offline-locked (value 1) by the
                    // current username. Any other status removes it locally.
                    if (it.isOfflineLock != null && it.isOfflineLock == 1) {
                        if (it.offlineLockOperator == Constants.userInfo?.username) {
                            hasForm = true
                        }
                    }
                    if (!hasForm) {
                        // A status whose id matches no local form removes nothing. Forms the
                        // server does not mention are left alone.
                        currentList.filter { offlineForm -> offlineForm.id == it.id }.forEach {
                            deleteList.add(it)
                            deleteModel(it)
                        }
                    }
                }
                // Observers receive only the forms removed here, or null when nothing was removed
                // or the server returned no statuses.
                if (deleteList.size > 0) {
                    _fromListStatus.postValue(deleteList)

                } else {
                    _fromListStatus.postValue(null)
                }
            } else {
                _fromListStatus.postValue(null)
            }
        }

    }
}
