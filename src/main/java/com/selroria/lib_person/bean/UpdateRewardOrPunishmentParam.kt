/*
 * Request bean matching the local param, but with attachments carried as EnclosureVo items; being
 * a data class, its equality comes from these constructor properties.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep

@Keep
data class UpdateRewardOrPunishmentParam(
    var areaId: String? = null,
    var changeTime: Long?= null, //变化时间
    var enclosureVos: List<EnclosureVo>?= null,
    var id: String?= null,
    var operatorId: String?= null,
    var origin: Int = 1, // 来源
    var partId: String?= null,
    var ruleId: String?= null, //规则id
    var score: Int?= null, //分数
    var targetId: String?= null,// 目标id
    var type: Int?= null //变化类型
)
