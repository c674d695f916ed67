/*
 * Decides which project applies from the current enterprise ID. The Epid flags compare against
 * fixed IDs, and getCurrentProject maps an ID to a Project.
 */
package com.selroria.lib_common

import com.selroria.lbcommon.application.SharedData

// 按当前企业 id 判断所属项目
object Epid {
    @JvmStatic
    val isBaZhong: Boolean
        get() = Constants.enterpriseId == 90001150 || Constants.enterpriseId == 90001244

    @JvmStatic
    val isPingWu: Boolean
        get() = Constants.enterpriseId == 90001204
}

/**
 * Reads the same ID that Constants.enterpriseId returns; any ID not listed falls back to STANDARD.
 */
fun getCurrentProject() = when (SharedData.Instance().curEnterpriseId) {
    90001150 -> Project.TEST
    90001244 -> Project.BAZHONG
    90001204 -> Project.PINGWU
    90001229 -> Project.TIANQIONG
    90000120 -> Project.JIUMIAN
    else -> Project.STANDARD
}
