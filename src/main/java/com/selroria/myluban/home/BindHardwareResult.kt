package com.selroria.myluban.home

import androidx.annotation.Keep
import com.selroria.lubanmobile.job.LbRestMethod

/**
 * Result of hardware binding, with no fields beyond those inherited from MethodResponse.
 */
@Keep
class BindHardwareResult : LbRestMethod.MethodResponse() {
}
