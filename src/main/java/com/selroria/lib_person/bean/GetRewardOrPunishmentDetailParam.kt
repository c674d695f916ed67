/*
 * Request naming one person and one score entry; both ids are non-null.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep

@Keep
data class GetRewardOrPunishmentDetailParam(var personId : String, var scoreId : String)
