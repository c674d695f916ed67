/*
 * Read-only accessors for session values. Each property is a getter, so every read queries the
 * shared singletons again and reflects the current enterprise.
 */
package com.selroria.lib_common

import com.selroria.lbcommon.application.SharedData
import com.selroria.lbcommon.business.enterprise.ChangeEnterpriseEvent
import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr
import com.selroria.lib_common.permission.AuthChecker

object Constants {

    val base_url: String
        get() = SharedData.Instance().restEndpoint

    /**
     * Falls back to an empty string when there is no base URL entry, so the H5 URLs then start
     * with their path.
     */
    val h5_base_url: String
        get() = ServerAddrMgr.Instance()["res-baseurl"] ?: ""

    val enterpriseId: Int
        get() = SharedData.Instance().curEnterpriseId

    val enterpriseName: String
        get() = SharedData.Instance().curEnterpriseName

    val userInfo: ChangeEnterpriseEvent.EnterpriseUserInfo?
        get() = SharedData.Instance().userInfo

    /**
     * Joins the auth codes with semicolons; an empty list gives an empty string.
     */
    val permissionCodeStr: String
        get() = AuthChecker.authCodes.joinToString(";")

    val projectType: String
        get() = getCurrentProject().type
}
