package com.selroria.mylubancommon.mmkv

import com.selroria.lbcommon.application.SharedData
import com.tencent.mmkv.MMKV

object CommonKV {

    private val mmkv = MMKV.mmkvWithID("mlcommon")
    /**
     * The store ID is built once, on first use of CommonKV; later changes to endpoint, user or
     * enterprise keep writing to that first store.
     */
    private val mmkvForUser = MMKV.mmkvWithID(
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
