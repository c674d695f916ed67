/*
 * Empty response type for the create call, adding nothing beyond LbRestMethod.MethodResponse.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep
import com.selroria.lubanmobile.job.LbRestMethod

@Keep
class CreateRewardOrPunishmentResult : LbRestMethod.MethodResponse() {
}
