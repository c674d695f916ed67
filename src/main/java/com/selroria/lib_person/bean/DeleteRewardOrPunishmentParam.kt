/*
 * Request body naming the reward or punishment record IDs to delete.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep

@Keep
data class DeleteRewardOrPunishmentParam(
    var ids: List<String>? = null, // 奖罚记录ID
)
