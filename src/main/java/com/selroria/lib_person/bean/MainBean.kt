/*
 * Holds five nullable lists of summary and rank records; every field defaults to null until it is
 * set.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep

@Keep
data class MainBean(
    var personTypeSummary: List<KV>? = null,
    var scoreMinusSummaryByArea: List<KV>? = null,
    var scoreMinusSummaryByType: List<KV>? = null,
    var scoreRankRet: List<ScoreRankRet>? = null,
    var scoreEndRankRet: List<ScoreRankRet>?=null
)
