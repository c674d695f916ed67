/*
 * Rest method response pairing a person with one reward or punishment detail.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep
import com.selroria.lubanmobile.job.LbRestMethod

@Keep
class GetRewardOrPunishmentDetailResult : LbRestMethod.MethodResponse(){
    /**
     * Both fields default to null, so each must be checked separately.
     */
    var personInfo : PersonInfo? = null
    var rewardOrPunishmentDetail : RewardOrPunishmentDetail? = null
}
