/*
 * Rest method response holding a nullable list of reward or punishment info entries.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep
import com.selroria.lubanmobile.job.LbRestMethod

@Keep
data class GetRewardOrPunishmentInfoResult(var list : List<RewardOrPunishmentInfo>? = null): LbRestMethod.MethodResponse()
