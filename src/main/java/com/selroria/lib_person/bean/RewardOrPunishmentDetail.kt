/*
 * Holds one record as nullable, mutable properties that all default to null, so an instance can be
 * built with any subset of fields set; it has no behaviour beyond what a data class generates.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class RewardOrPunishmentDetail(
    var areaId: String? = null,
    var areaName: String? = null,
    var behavior: String? = null,
    var canDel: Boolean? = null,
    var changeTime: Long? = null,
    var changeType: String? = null,
    var createTime: Long? = null,
    var createUserName: String? = null,
    var delFlag: Int? = null,
    var enclosureVos: MutableList<EnclosureVo>? = null,
    var epid: Int? = null,
    var id: String? = null,
    var modifyTime: Long? = null,
    var modifyUserName: String? = null,
    var operatorId: String? = null,
    var operatorName: String? = null,
    var origin: Int? = null,
    var ruleId: String? = null,
    var ruleType: String? = null,
    var score: Int? = null,
    var scoreSection: String? = null,
    var targetId: String? = null,
    var targetName: String? = null,
    var type: Int? = null
)
