/*
 * Holds a person's score and rank alongside their name and organization; every field defaults to
 * null.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep

@Keep
data class ScoreRankRet(
    var jobOrPostName: String? = null,
    var name: String? = null,
    var orgName: String? = null,
    var partName: String? = null,
    var rank: Int? = null,
    var score: Int? = null
)
