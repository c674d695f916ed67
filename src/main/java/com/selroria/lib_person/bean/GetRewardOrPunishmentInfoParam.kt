/*
 * Filter for a reward or punishment info query; every field is optional and defaults to null.
 */
package com.selroria.lib_person.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this filter can travel in an Intent or Bundle.
 */
@Keep
@Parcelize
data class GetRewardOrPunishmentInfoParam(
    var projectId: String? = null,
    var behavior: String? = null,//行为
    var changeType: String? = null,//变动方式
    var ruleType: String? = null,//代表员工/干部
    var type: Int? = null//0-奖惩权限 1-项目员工权限 ->也就是往changeType传哪个字段进来
) : Parcelable
