package com.selroria.mylubancommon.mmkv

import com.selroria.lbcommon.application.SharedData
import com.tencent.mmkv.MMKV

object CommonKV {

    private val mmkv = MMKV.mmkvWithID("mlcommon")
    /**
     * The store ID is built on each use, so each endpoint, user and enterprise keeps its own
     * store.
     */
    private val mmkvForUser: MMKV
        get() = MMKV.mmkvWithID(
            SharedData.Instance().restEndpoint + "-" + SharedData.Instance().userName + "-" + SharedData.Instance().curEnterpriseId
        )

    @JvmStatic
    fun saveLastOrgId(orgId: String?) {
        mmkvForUser.encode("last_orgId", orgId)
    }

    @JvmStatic
    fun getLastOrgId(): String? {
        return mmkvForUser.decodeString("last_orgId")
    }
}
