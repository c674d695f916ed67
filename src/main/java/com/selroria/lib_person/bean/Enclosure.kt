/*
 * Attachment record describing a stored file, the business it belongs to and who created or
 * changed it; every property is nullable and defaults to null, so any field may be absent.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep

@Keep
data class Enclosure(
    var businessId: String? = null,// 业务类型id
    var businessType: Int? = null, //业务类型
    var createTime: Long? = null,
    var createUserName: String? = null,
    var delFlag: Int? = null,
    var epid: Int? = null,
    var fileId: String? = null,
    var fileName: String? = null,
    var fileSize: String? = null,
    var id: String? = null,
    var modifyTime: Long? = null,
    var modifyUserName: String? = null,
)
