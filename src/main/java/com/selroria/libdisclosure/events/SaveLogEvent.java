/*
 * Request and result shapes for saving a log entry: the parameter ties an opType value and one
 * source file's metadata to a task and department, and the result holds only status.
 */
package com.selroria.libdisclosure.events;

import com.selroria.lubanmobile.job.LbRestMethod;

public class SaveLogEvent {
    public static class RequestParam {
        public String sectionId;
        public String disclosureTaskId;
        public String id;
        public int opType;
        public String deptId;
        public String refSourceId;
        public String sourceExtension;
        public String sourceUuid;
        public long sourceSize;
        public String sourceName;
        public String sourceMd5;
    }

    public static class Result extends LbRestMethod.MethodResponse {
    }
}
