/*
 * Request and result shapes: a task id in, only the call status out.
 */
package com.selroria.libdisclosure.events;

import com.selroria.lubanmobile.job.LbRestMethod;

public class RecePersonConfirmEvent {
    public static class RequestParam {
        public String taskId;
    }

    public static class Result extends LbRestMethod.MethodResponse {
    }
}
