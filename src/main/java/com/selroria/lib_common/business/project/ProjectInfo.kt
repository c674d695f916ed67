/*
 * Holds one project's nullable fields and builds a display name with a suffix taken from its
 * model.
 */
package com.selroria.lib_common.business.project

import androidx.annotation.Keep

/**
 * Keeps code shrinkers from removing or renaming this class.
 */
@Keep
data class ProjectInfo(

    var projId: Int? = null,

    var ppid: Int? = null,

    var projName: String? = null,

    var projType: Int? = null,

    // 项目最后一次更新者
    var updateUserName: String? = null,

    var updateRealName: String? = null,

    var updateDate: Long? = null,

    var projSize: Int? = null,

    var extractStatus: Int? = null,

    var priorityOption: String? = null,

    var motor3dType: String? = null,

    var motor3dId: String? = null,

    var projMemo: String? = null,

    var projClassify: Int? = null,

    var projModel: String? = null,

    var nodeType: Int? = null,

    var nodeId: String? = null,

    var nodeName: String? = null,

    var fileuuid: String? = null

) {

    fun getProjNameWithModel(): String {
        return when {
            // YS is tested before SG, so a model such as "YS-SG" yields "name.YS". A null projName
            // gives an empty prefix.
            projModel?.contains("YS") == true -> "${projName ?: ""}.YS"

            projModel?.contains("SG") == true -> "${projName ?: ""}.SG"

            // A null or blank model returns the bare name. Any other model is appended whole, so
            // "X1" gives "name.X1".
            projModel.isNullOrBlank() -> projName ?: ""

            else -> "${projName ?: ""}.${projModel}"
        }
    }
}
