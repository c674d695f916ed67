/*
 * Extends LbRestMethod.MethodResponse with a nullable EnclosureVo list that stays null until
 * assigned.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep

import com.selroria.lubanmobile.job.LbRestMethod

@Keep
class UpdateRewardOrPunishmentResult() : LbRestMethod.MethodResponse() {

    var enclosureVos: List<EnclosureVo>? = null


}
