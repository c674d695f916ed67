/*
 * Setup data for creating a reward or punishment: a person, an operator tree of departments and a
 * person summary.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep
import com.selroria.lubanmobile.job.LbRestMethod

/**
 * All three parts default to null, so each needs a check before use.
 */
@Keep
data class InitCreateRewardOrPunishmentResult(
    var personInfo: PersonInfo? = null,
    var operatorTree: PersonTree? = null,//由项目分组、操作人所在条线及其下级条线组织成的树结构（仅部门、不包含人员）【操作人所在的条线项目】
    var personSummary: PersonSummary? = null
) :
    LbRestMethod.MethodResponse()
