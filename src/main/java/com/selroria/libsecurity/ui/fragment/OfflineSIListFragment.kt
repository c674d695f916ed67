/*
 * Security-module version of the offline inspection list. Its module type is fixed to security,
 * and it reads and deletes records through the SIOfflineBusiDataMgr singleton, using
 * SIOfflineBusiDataMgr.TYPE for the record list. Clicking a record starts an asynchronous network
 * check and opens the record in the online editor when the network is reachable, or in the offline
 * editor when it is not.
 */
package com.selroria.libsecurity.ui.fragment

import android.annotation.SuppressLint

import com.blankj.utilcode.util.NetworkUtils
import com.selroria.libsecurity.offline.OfflineSecurityInspectParam
import com.selroria.libsecurity.offline.SIOfflineBusiDataMgr
import com.selroria.libsecurity.ui.activity.OfflineAddSecurityInspectActivity
import com.selroria.libsecurity.ui.activity.OnlineAddSecurityInspectActivity
import com.selroria.mylubancommon.module.ModuleMgr

@SuppressLint("MissingPermission")
class OfflineSIListFragment : BaseOfflineInspectFragment() {

    // Module type is fixed for this list; assignments are ignored
    override var mModuleType: String?
        get() = ModuleMgr.MODULE_TYPE.security.name
        set(value) {}

    override fun getRecordList(): List<OfflineSecurityInspectParam> {
        // The list returned here feeds refreshList in the base class, which shows the empty hint
        // when it is empty.
        return SIOfflineBusiDataMgr.Instance().getAllRecrod(SIOfflineBusiDataMgr.TYPE)
    }

    override fun deleteDbRecrod(item: OfflineSecurityInspectParam?) {
        SIOfflineBusiDataMgr.Instance().deleteRecrod(item?.dbId)
    }

    override fun deleteDbRecrodList(ids: ArrayList<Long>) {
        // Receives only the non-null dbIds gathered by the base class's clear-all step.
        SIOfflineBusiDataMgr.Instance().deleteRecrodList(ids)
    }

    override fun onClickItem(item: OfflineSecurityInspectParam?) {
        // The editor opens from the callback, so it appears only once the check finishes. The
        // module type passed is the same one mModuleType returns.
        NetworkUtils.isAvailableAsync { isAvailable ->
            if (isAvailable) {
                OnlineAddSecurityInspectActivity.onlineEdit(activity, item, ModuleMgr.MODULE_TYPE.security.name)
            } else {
                OfflineAddSecurityInspectActivity.offlineEdit(activity, item, ModuleMgr.MODULE_TYPE.security.name)
            }
        }
    }

}
