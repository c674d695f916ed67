package com.selroria.lib_person.bean

import androidx.annotation.Keep

/**
 * 根据相关信息检测人员是否已经添加
 */
@Keep
data class CheckPersonParam(
    var buildType: Int? = null,
    var deptId: String? = null,         //部门id
    var partId: String? = null,
    var personId: String? = null,       //人员id
    var code: String? = null,           //作业人员信息卡
    var phone: String? = null,          //手机号
    var idCard: String? = null          //身份证
)
