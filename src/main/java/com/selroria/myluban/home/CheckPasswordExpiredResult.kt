package com.selroria.myluban.home

import androidx.annotation.Keep
import com.selroria.lubanmobile.job.LbRestMethod

/**
 * Adds a nullable expired flag, which stays null unless a successful check sets it.
 */
@Keep
data class CheckPasswordExpiredResult(var expired: Boolean? = null): LbRestMethod.MethodResponse() {
}
