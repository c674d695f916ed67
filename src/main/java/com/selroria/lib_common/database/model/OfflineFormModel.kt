/*
 * Holds one offline form record as a mutable data class whose constructor properties cover
 * project, section, catalog, template, process, lock and file details plus timestamps. Every
 * parameter has a default, so it can be built with no arguments: id and offlineLockOperator start
 * as empty strings, createTime, updateTime and status as 0, and the rest as null. @Keep stops the
 * shrinker from removing or renaming it, so its member names stay as written.
 */
package com.selroria.lib_common.database.model

import androidx.annotation.Keep

/**
 * 离线表单信息
 */
@Keep
data class OfflineFormModel(
    var uid: Int? = null,
    var id: String = "",
    var epid: String? = null,
    var projectId: String? = null,
    var projectName: String? = null,
    var projectType: Int? = null,
    var sectionId: String? = null,
    var sectionName: String? = null,
    var categoryId: String? = null,
    var categoryName: String? = null,
    var catalogId: String? = null,
    var parentId: String? = null,
    var formName: String? = null,
    var formCode: String? = null,
    var catalogName: String? = null,
    var dataTemplateId: String? = null,
    var dataTemplateItemId: String? = null,
    var formTemplateId: String? = null,
    var formInstanceId: String? = null,
    var toFormInstanceId: String? = null,
    var toFormId: String? = null,
    var startBy: String? = null,
    var firstProcessNodeId: String? = null,
    var currentProcessNodeId: String? = null,
    var processTemplateId: String? = null,
    var processInstanceId: String? = null,
    var processNodeId: String? = null,
    var approveStatus: String? = null,
    var multiInstance: Int? = null,
    var selectInstance: Int? = null,
    var refType: Int? = null,
    var sort: Int? = null,
    var signInWholeProcess: Int? = null,
    var signInCurrProcessNode: Int? = null,
    var offlineLock: Int? = null,
    var offlineLockOperator: String? = "",
    var createBy: String? = null,
    var createAt: Long? = null,
    var updateBy: String? = null,
    var updateAt: Long? = null,
    var originType: Int? = null,
    var startDate: Long? = null,
    var finishDate: Long? = null,
    var reqiredApprove: Int? = null,
    var fileId: String? = null,
    var extensions: String? = null,
    var size: String? = null,
    var md5: String? = null,
    var fileName: String? = null,
    var authvarue: Int? = null,
    var location_sign: Int? = null,
    var createTime: Long? = 0,
    var updateTime: Long? = 0,
    var status: Int? = 0,
    var cacheUrl: String? = null
) {
    // Declared in the body rather than the constructor, so the generated equals, hashCode,
    // toString, copy and component functions ignore it. Two models that differ only in selection
    // compare equal, and copy() resets it to false.
    var selected: Boolean = false
}
