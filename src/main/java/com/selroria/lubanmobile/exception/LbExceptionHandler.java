/*
 * Reports every exception as unhandled, by clearing isExceptionHandled on the status and returning
 * false.
 */
package com.selroria.lubanmobile.exception;

import com.selroria.lubanmobile.entity.LbExceptionInfo;
import com.selroria.lubanmobile.job.LbRestMethod;

public class LbExceptionHandler {

    public boolean handleException(LbExceptionInfo exceptInfo, LbRestMethod.MethodStatus methodStatus) {
        methodStatus.isExceptionHandled = false;

        return false;
    }
}
