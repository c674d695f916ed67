package com.selroria.lib_person.bean

import androidx.annotation.Keep

/**
 * Kept so R8 will not rename or strip the fields. origin defaults to 1 (project version), so
 * standard-version callers must set it.
 */
@Keep
data class CreateRewardOrPunishmentParam(
    var areaId: String? = null, //标准版业务必填项
    var changeTime: Long? = null, //变动时间
    var enclosureVos: List<EnclosureVo>? = null,//附件的集合
    var operatorId: String? = null,//操作人ID
    var origin: Int = 1, // 1项目版业务、2标准版业务
    var partId: String? = null, //标准版业务必填项 分部ID
    var ruleId: String? = null, //积分规则ID
    var score: Int? = null, //分值自定义
    var targetId: String? = null,//目标对象ID 项目版传用户ID标准版传人员ID
    var type: Int? = null,  //奖罚类型:1奖,2罚
)
