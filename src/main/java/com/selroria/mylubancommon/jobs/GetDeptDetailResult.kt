/*
 * Wraps one optional DeptDetail as the response body of a REST method call.
 */
package com.selroria.mylubancommon.jobs

import androidx.annotation.Keep
import com.selroria.lubanmobile.job.LbRestMethod

@Keep
data class GetDeptDetailResult (
        var deptDetail: DeptDetail?= null
): LbRestMethod.MethodResponse()
